/*
 * Writes the editor text over the note's existing file and closes the screen, reporting through
 * FileTextReader. A missing file is never created; the user gets a message instead. Any other
 * failure while writing keeps the screen open, so the typed text is not lost.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

final class TxtDryEditSaveListener
  implements View.OnClickListener
{
final TxtDryEditNote note;

TxtDryEditSaveListener(TxtDryEditNote txtDryEditNote)
{
  this.note = txtDryEditNote;
}

public final void onClick(View paramView)
{
  try
  {
    FileTextReader localFileTextReader = new FileTextReader(this.note);
    String str1 = this.note.filePath;
    String str2 = this.note.bodyEditor.getText().toString();
    try
    {
      File localFile = new File(str1);
      if (localFile.exists())
      {
        // false means the file is truncated, so shorter text leaves no trailing part of the old
        // content.
        FileWriter localFileWriter = new FileWriter(localFile, false);
        BufferedWriter localBufferedWriter = new BufferedWriter(localFileWriter);
        try
        {
          localBufferedWriter.write(new String(str2));
        }
        finally
        {
          // Closing in finally flushes the buffer and releases the file, even if the write throws.
          localBufferedWriter.close();
        }
        localFileTextReader.showMessage("File was updated.");
      }
      else
      {
        // After this message the code still reaches finish() below, so the screen closes without
        // saving.
        localFileTextReader.showMessage("Cannot update. File does not exist.");
      }
    }
    catch (NullPointerException localNullPointerException)
    {
      localNullPointerException.printStackTrace();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      localFileTextReader.showMessage("Cannot update file.");
      // Returning here skips finish(), so after a write error the user stays in the editor.
      return;
    }
    this.note.finish();
  }
  catch (Exception localException2)
  {
    localException2.printStackTrace();
  }
}
}
