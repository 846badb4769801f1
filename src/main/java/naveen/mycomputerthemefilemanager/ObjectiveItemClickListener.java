/*
 * Fills the shared objective field with the tapped sentence: the list position indexes the array
 * the fragment also gave its adapter, so tapping row 2 writes the third objective.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.AdapterView;

final class ObjectiveItemClickListener implements AdapterView.OnItemClickListener {

    final ObjectiveFragment objectiveFragment;
    final String[] objectives;

    ObjectiveItemClickListener(ObjectiveFragment objectiveFragment, String[] objectives){
        this.objectiveFragment=objectiveFragment;
        this.objectives=objectives;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ObjectiveFragment.objectiveText.setText(objectives[position]);
    }
}
