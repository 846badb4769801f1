/*
 * Saves one work-experience entry from the fields of ProfessionalFragment. The entry is stored
 * only if all seven trimmed values are non-empty; each value is then appended to its matching
 * static list and its field is cleared. If any value is missing, a toast asks for all fields and
 * nothing is stored. Fields and lists are reached through statics, so the fragment's view must
 * exist when the button is clicked.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.Toast;

final class ProfessionalSaveListener implements View.OnClickListener {

    final ProfessionalFragment professionalFragment;

    ProfessionalSaveListener(ProfessionalFragment professionalFragment1){
        professionalFragment=professionalFragment1;
    }

    @Override
    public void onClick(View view) {
        // trim() makes a field holding only spaces count as empty, so "   " fails the check below.
        String companyName=ProfessionalFragment.companyNameField.getText().toString().trim();
        String technology=ProfessionalFragment.technologyField.getText().toString().trim();
        String fromDate=ProfessionalFragment.fromDateField.getText().toString().trim();
        String toDate=ProfessionalFragment.toDateField.getText().toString().trim();
        String projectName=ProfessionalFragment.projectNameField.getText().toString().trim();
        String projectDescription=ProfessionalFragment.projectDescriptionField.getText().toString().trim();
        String mainRole=ProfessionalFragment.mainRoleField.getText().toString().trim();
        // All-or-nothing check that keeps the seven lists the same length. After two good saves
        // every list has size 2, and index 1 across them is the second project; if one blank field
        // were allowed through, that list would fall behind and the records would no longer line
        // up.
        if(companyName.length()>0 && technology.length()>0 && fromDate.length()>0 && toDate.length()>0 && projectName.length()>0 && projectDescription.length()>0 && mainRole.length()>0) {
            if (companyName.length() != 0) {
                ProfessionalFragment.companyNames.add(companyName);
                // Clearing each field after its value is stored readies the form for the next
                // entry; a rejected save leaves the fields as typed.
                ProfessionalFragment.companyNameField.setText("");
            }
            if (technology.length() != 0) {
                ProfessionalFragment.technologies.add(technology);
                ProfessionalFragment.technologyField.setText("");
            }
            if (fromDate.length() != 0) {
                ProfessionalFragment.fromDates.add(fromDate);
                ProfessionalFragment.fromDateField.setText("");
            }
            if (toDate.length() != 0) {
                ProfessionalFragment.toDates.add(toDate);
                ProfessionalFragment.toDateField.setText("");
            }
            if (projectName.length() != 0){
                ProfessionalFragment.projectNames.add(projectName);
                ProfessionalFragment.projectNameField.setText("");
            }
            if (projectDescription.length() != 0){
                ProfessionalFragment.projectDescriptions.add(projectDescription);
                ProfessionalFragment.projectDescriptionField.setText("");
            }
            if (mainRole.length() != 0){
                ProfessionalFragment.mainRoles.add(mainRole);
                ProfessionalFragment.mainRoleField.setText("");
            }
        }
        else
            Toast.makeText(professionalFragment.getActivity(),"Enter all fields",Toast.LENGTH_LONG).show();
    }
}
