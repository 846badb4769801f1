/*
 * Reads a remote text file line by line on a background thread, storing each line in the
 * activity's promoPackage2 field. For each line it shows a long toast built from the current value
 * of promoPackage4. A read that completes leaves promoPackage2 null, because the loop ends only on
 * a null readLine. Exceptions are swallowed, and the task returns null to an empty onPostExecute.
 */
package naveen.mycomputerthemefilemanager;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

final class FetchLinkTenTask extends AsyncTask {
    final PipMainActivity activity;

    FetchLinkTenTask(PipMainActivity activity) {
        this.activity = activity;
    }

    private String fetchLinkText() {
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new URL("http://promo-links.example/link10.txt").openStream()))) {
            // The assignment sits in the loop test. With a two-line file, promoPackage2 becomes
            // line one, then line two, then null.
            while ((activity.promoPackage2 = bufferedReader.readLine()) != null) {
                Toast.makeText(activity.getApplicationContext(), "msg msg: " + activity.promoPackage4, Toast.LENGTH_LONG).show();
            }
        }
        catch (MalformedURLException malformedURLException) {
        }
        catch (IOException iOException) {
        }
        catch (Exception exception) {
            // empty catch block
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] objectArray) {
        return this.fetchLinkText();
    }

    @Override
    protected final void onPostExecute(Object object) {
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final void onProgressUpdate(Object[] objectArray) {
        Log.d("ANDRO_ASYNC", ((String[])objectArray)[0]);
    }
}
