/*
 * Opens the note editor for the tapped row and passes that row's path under "path". The tap
 * position is used as an index into the activity's pathList, so that list must be in the same
 * order as the rows shown.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class TxtPdfItemClickListener implements AdapterView.OnItemClickListener {
    final TxtPdfListActivity activity;

    TxtPdfItemClickListener( TxtPdfListActivity context ) {
        this.activity = context;
    }

    
    @Override
    public final void onItemClick(AdapterView<?> myAdapter, View myView, int myItemInt, long myLong) {

        String s=(String) activity.pathList.get(myItemInt);
        Log.v("------",s);

        Intent intent=new Intent(activity,TxtDryEditNote.class);
        intent.putExtra("path",s);
        activity.startActivity(intent);
    }
}
