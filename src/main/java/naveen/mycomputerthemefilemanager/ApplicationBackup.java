/*
 * Lists user-installed apps in a grid, shows how many there are, and applies the saved background
 * and text colours. onCreate binds the layout and fills the apps list through loadDownloadedApps.
 * Only after that does it create the grid's BackupAppsAdapter, and it gives the backup-all button
 * a BackupAllClickListener. The grid and the two colour values are static fields, so every
 * instance shares them. Colours are read from the ManagerPrefsFile preferences after the adapter
 * is set.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ApplicationBackup extends Activity {

    /**
     * Raw list of ApplicationInfo entries; it must exist before loadDownloadedApps appends to it.
     */
    ArrayList apps;
    public static GridView backupGrid;
    /**
     * Created at field initialisation, with this activity passed to BackupHandler.
     */
    Handler handler = new BackupHandler(this);
    PackageManager packageManager;
    ProgressDialog progressDialog;
    RelativeLayout backgroundLayout;
    public static int appSkin, color;
    int textColor = Color.BLACK;
    private TextView label;
    private SharedPreferences prefs;


    private void loadDownloadedApps() {
        // GET_UNINSTALLED_PACKAGES also includes apps that were uninstalled but still have their
        // data directories.
        final List<ApplicationInfo> packages = packageManager
                .getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        // Keep only apps installed by the user
        for (ApplicationInfo packageInfo : packages) {

            // An app is kept only if it is neither a system app nor an updated system app, and its
            // flags word is not zero.
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && (packageInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 && packageInfo.flags != 0) {
                apps.add(packageInfo);
            }
        }

        // The count is taken after filtering; for example, 12 matching apps gives "You have 12
        // downloaded apps".
        label.setText("You have " + apps.size() + " downloaded apps");

    }

    public static boolean isTablet(Context context) {
        // 4 is the SCREENLAYOUT_SIZE_XLARGE value, so large and xlarge screens count as tablets
        // and small or normal ones do not.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Convert dips to pixels
     */
    public final int dpToPx(final int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10 dp at density
        // 1.5 gives 15.5, which becomes 15, and 3 dp at 1.5 gives 4.5 + 0.5, which becomes 5.
        return (int) ((dp * this.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.backup_layout);
        label = (TextView) findViewById(R.id.backup_label);
        Button backupAll = (Button) findViewById(R.id.backup_button_all);
        backgroundLayout=(RelativeLayout) findViewById(R.id.backlay);
        backupGrid = (GridView) findViewById(R.id.backuplist);

        apps = new ArrayList();

        packageManager = getPackageManager();



        loadDownloadedApps();

        // The adapter is built only after the list has been filled.
        backupGrid.setAdapter(new BackupAppsAdapter(this, (byte) 0));

        backupAll.setOnClickListener(new BackupAllClickListener(this));
        // Mode 0 is private mode, so only this app reads the file.
        prefs = this.getSharedPreferences("ManagerPrefsFile", 0);
        // The stored skin is used directly as a colour int; with nothing stored, the default 0
        // gives a fully transparent background.
        appSkin = prefs.getInt("app skin", 0);
        backgroundLayout.setBackgroundColor(appSkin);
        color=prefs.getInt("color",Color.BLACK);
        // Text falls back to black when no colour is stored.
        textColor=color;
        label.setTextColor(textColor);

    }

}
