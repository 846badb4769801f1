package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/* Reads a whole text file for the text editor and shows its messages. */
public final class FileTextReader
{
  final Activity activity;

  public FileTextReader(Activity activity)
  {
    this.activity = activity;
  }

  public final String readText(String path)
  {
    StringBuilder text = new StringBuilder();
    try (BufferedReader reader = new BufferedReader(new FileReader(path)))
    {
      char[] buffer = new char[4096];
      int count;
      while ((count = reader.read(buffer)) != -1)
        text.append(buffer, 0, count);
    }
    catch (IOException e)
    {
      showMessage("Cannot read " + path);
    }
    return text.toString();
  }

  public final void showMessage(String message)
  {
    Toast.makeText(this.activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
  }
}
