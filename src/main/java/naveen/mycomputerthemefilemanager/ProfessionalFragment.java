/*
 * Work-experience page: seven text fields plus a save button that appends one project record at a
 * time to seven static lists. The lists are parallel: index i in every list belongs to the same
 * saved entry. They are created on a fresh view and kept when the fragment is restored, and they
 * are not touched in onDestroyView, so entries outlive the fields. ProfessionalSaveListener reads
 * the fields and fills the lists.
 */
package naveen.mycomputerthemefilemanager;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

public final class ProfessionalFragment extends Fragment {
    Button saveButton;
    /**
     * Parallel to the other six lists; ProfessionalSaveListener adds to all seven together, so
     * they keep equal length.
     */
    public static ArrayList<String> companyNames;
    public static ArrayList<String> technologies;
    public static ArrayList<String> fromDates;
    public static ArrayList<String> toDates;
    public static ArrayList<String> projectNames;
    public static ArrayList<String> projectDescriptions;
    public static ArrayList<String> mainRoles;
    public static EditText companyNameField;
    public static EditText technologyField;
    public static EditText fromDateField;
    public static EditText toDateField;
    public static EditText projectNameField;
    public static EditText projectDescriptionField;
    public static EditText mainRoleField;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // A fresh creation (no saved state) empties all seven lists. A restore keeps earlier
        // entries, unless the lists were never created, in which case they are created to avoid a
        // null list on the first save.
        if (savedInstanceState==null || companyNames==null) {
        companyNames=new ArrayList();
        technologies=new ArrayList();
        fromDates=new ArrayList();
        toDates=new ArrayList();
        projectNames=new ArrayList();
        projectDescriptions=new ArrayList();
        mainRoles=new ArrayList();
        }
        View rootView = inflater.inflate(R.layout.rmprofessional, container, false);
        companyNameField=(EditText)rootView.findViewById(R.id.company_name);
        technologyField=(EditText)rootView.findViewById(R.id.technology);
        fromDateField=(EditText)rootView.findViewById(R.id.from_date);
        toDateField=(EditText)rootView.findViewById(R.id.to_date);
        projectNameField=(EditText)rootView.findViewById(R.id.project_name);
        projectDescriptionField=(EditText)rootView.findViewById(R.id.project_description);
        mainRoleField=(EditText)rootView.findViewById(R.id.main_role);
        saveButton=(Button)rootView.findViewById(R.id.saveadd2);
        saveButton.setOnClickListener(new ProfessionalSaveListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Only the field references are cleared, and only if they still belong to this view; the
        // saved lists are left as they are.
        if (getView().findViewById(R.id.company_name) == companyNameField) {
            companyNameField = null;
            technologyField = null;
            fromDateField = null;
            toDateField = null;
            projectNameField = null;
            projectDescriptionField = null;
            mainRoleField = null;
        }
        super.onDestroyView();
    }
}
