/*
 * Handles a tap on the merge button. If either video has not been chosen on the audio-edit
 * activity, it shows a toast naming the first missing one. Only when both are set does it put the
 * activity's dialog mode to 1 and open the edit dialog.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.Toast;

final class MergeClickListener implements View.OnClickListener {
	
	final AudioEditMainActivity audioedit;
    
    MergeClickListener(AudioEditMainActivity audioedit){
    	this.audioedit=audioedit;
    }
    
    @Override
    public final void onClick(View v) {
        if (audioedit.selectedVideo != null) {
            if (audioedit.secondVideo != null) {
                audioedit.dialogMode = 1;
                AudioEditDialog customDialog = new AudioEditDialog(audioedit,audioedit);
                customDialog.show();
            } else {
                Toast.makeText(audioedit.getApplicationContext(), "Upload 2nd video",Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(audioedit.getApplicationContext(), "Upload video",Toast.LENGTH_LONG).show();
        }
    }
}
