/*
 * Training-project page: five text fields and a save button that appends one training record at a
 * time to five parallel static lists. Index i in every list is the same record. The lists are
 * rebuilt on a fresh view and kept on restore. onDestroyView clears only the field references,
 * never the lists. TrainingSaveListener does the reading and appending.
 */
package naveen.mycomputerthemefilemanager;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

public final class TrainingFragment extends Fragment {
    Button saveButton;
    /**
     * Parallel to the other four lists; entries are only ever added to all five at once.
     */
    public static ArrayList<String> projectNames;
    public static ArrayList<String> projectDescriptions;
    public static ArrayList<String> technologies;
    public static ArrayList<String> fromDates;
    public static ArrayList<String> toDates;
    public static EditText projectNameField;
    public static EditText projectDescriptionField;
    public static EditText technologyField;
    public static EditText fromDateField;
    public static EditText toDateField;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // A new, unrestored fragment empties the lists, and a restore keeps them. The null check
        // covers a restore where the lists were never created.
        if(savedInstanceState==null || projectNames==null) {
        projectNames=new ArrayList();
        projectDescriptions=new ArrayList();
        technologies=new ArrayList();
        fromDates=new ArrayList();
        toDates=new ArrayList();
        }
        View rootView = inflater.inflate(R.layout.rmtraining, container, false);
        projectNameField=(EditText)rootView.findViewById(R.id.tr_project_name);
        projectDescriptionField=(EditText)rootView.findViewById(R.id.tr_project_description);
        technologyField=(EditText)rootView.findViewById(R.id.tr_technology);
        fromDateField=(EditText)rootView.findViewById(R.id.tr_from_date);
        toDateField=(EditText)rootView.findViewById(R.id.tr_to_date);
        saveButton=(Button)rootView.findViewById(R.id.saveadd1);
        saveButton.setOnClickListener(new TrainingSaveListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears only this view's field references, leaving the saved training records in place.
        if (getView().findViewById(R.id.tr_project_name) == projectNameField) {
            projectNameField = null;
            projectDescriptionField = null;
            technologyField = null;
            fromDateField = null;
            toDateField = null;
        }
        super.onDestroyView();
    }
}
