/*
 * Skills page: one free-text field, published as a static and cleared on view destruction only
 * while it still belongs to this view.
 */
package naveen.mycomputerthemefilemanager;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public final class SkillsFragment extends Fragment {
    public static EditText skills;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rmskills, container, false);
        skills=(EditText)rootView.findViewById(R.id.skills_edittext);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Leaves the static alone if a newer view has already replaced it.
        if (getView().findViewById(R.id.skills_edittext) == skills) {
            skills = null;
        }
        super.onDestroyView();
    }
}
