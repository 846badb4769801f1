package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Closes the template dialog when a grid cell is tapped. It returns the tapped position in the
 * POSITION extra with result code -1, which is Activity.RESULT_OK.
 */
final class TemplateItemClickListener implements AdapterView.OnItemClickListener {
    final TemplateSelectDialog dialog;

    TemplateItemClickListener(TemplateSelectDialog templateSelectDialog) {
        this.dialog = templateSelectDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent output = new Intent();
        output.putExtra("POSITION", i);
        this.dialog.setResult(-1, output);
        this.dialog.finish();
    }
}
