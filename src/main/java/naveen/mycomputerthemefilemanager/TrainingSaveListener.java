/*
 * Saves one training record from the fields of TrainingFragment. The record is stored only when
 * all five trimmed values are non-empty; each value is then appended to its static list and its
 * field emptied. Otherwise a toast asks for all fields and no list changes.
 */
package naveen.mycomputerthemefilemanager;

import android.view.View;
import android.widget.Toast;

final class TrainingSaveListener implements View.OnClickListener {

    final TrainingFragment trainingFragment;

    TrainingSaveListener(TrainingFragment fragment){
        trainingFragment=fragment;
    }

    @Override
    public void onClick(View v) {
        String projectName=TrainingFragment.projectNameField.getText().toString().trim();
        String projectDescription=TrainingFragment.projectDescriptionField.getText().toString().trim();
        String technology=TrainingFragment.technologyField.getText().toString().trim();
        String fromDate=TrainingFragment.fromDateField.getText().toString().trim();
        String toDate=TrainingFragment.toDateField.getText().toString().trim();
        // All five must pass, so the lists grow together. Three good saves give each list size 3,
        // and index 2 is the third training project everywhere.
        if(projectName.length()>0 && projectDescription.length()>0 && technology.length()>0 && fromDate.length()>0 && toDate.length()>0) {
            if (projectName.length() != 0){
                TrainingFragment.projectNames.add(projectName);
                TrainingFragment.projectNameField.setText("");
            }
            if (projectDescription.length() != 0){
                TrainingFragment.projectDescriptions.add(projectDescription);
                TrainingFragment.projectDescriptionField.setText("");
            }
            if (technology.length() != 0){
                TrainingFragment.technologies.add(technology);
                TrainingFragment.technologyField.setText("");
            }
            if (fromDate.length() != 0){
                TrainingFragment.fromDates.add(fromDate);
                TrainingFragment.fromDateField.setText("");
            }
            if (toDate.length() != 0){
                TrainingFragment.toDates.add(toDate);
                TrainingFragment.toDateField.setText("");
            }
        }
        else
            Toast.makeText(trainingFragment.getActivity(),"Enter all fields",Toast.LENGTH_LONG).show();
    }
}
