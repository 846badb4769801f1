/*
 * Gathers every resume input from the section fragments' static views and lists into fields of the
 * owning ResumeFragment. It then shows a dialog of resume types, and CreatePdfListener handles the
 * pick using those fields. The copy runs in a single try block, section by section in order. If
 * any static view is null because its page has no live view, the NullPointerException stops the
 * collection, only a toast appears and no dialog opens. Fields copied before the failure keep
 * their new values.
 */
package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

final class GenerateResumeListener implements View.OnClickListener
{
    // ====================================== Objects =================================================
    // declaring a parent class object to associate with the activity class
    final ResumeFragment activity;

    // ======================================== Constructor ===========================================
    GenerateResumeListener(ResumeFragment resumeFragment) {
        activity = resumeFragment;
    }

    @Override
    public void onClick(View v) {

        try {
            // ========================= From Resume Fragment ==========================================

            activity.declaration = ResumeFragment.declarationText.getText().toString();
            activity.date = ResumeFragment.dateField.getText().toString();
            activity.place = ResumeFragment.placeField.getText().toString();
            activity.signatureName = ResumeFragment.signatureField.getText().toString();

            // ==========================================================================================

            // ========================= From Personal Info Fragment ====================================
            activity.name = PersonalInfoFragment.name.getText().toString();
            // The five address inputs map by position to address, city, pin code, apply date and
            // occupation, so reordering those inputs needs the same change here.
            activity.address = PersonalInfoFragment.address1.getText().toString();
            activity.city = PersonalInfoFragment.address2.getText().toString();
            activity.pinCode = PersonalInfoFragment.address3.getText().toString();
            activity.applyDate = PersonalInfoFragment.address4.getText().toString();
            activity.occupation = PersonalInfoFragment.address5.getText().toString();
            activity.mobileNumber = PersonalInfoFragment.mobileNo.getText().toString();
            activity.emailId = PersonalInfoFragment.emailId.getText().toString();
            activity.fatherName = PersonalInfoFragment.fathersName.getText().toString();
            activity.dateOfBirth = PersonalInfoFragment.dob.getText().toString();
            activity.languagesKnown = PersonalInfoFragment.languagesKnown.getText().toString();
            activity.hobbies= PersonalInfoFragment.hobbies.getText().toString();
            activity.maritalStatus= PersonalInfoFragment.maritalStatus.getText().toString();
            activity.gender = PersonalInfoFragment.gender.getText().toString();
            activity.strength = PersonalInfoFragment.strengths.getText().toString();
            // ==========================================================================================

            // ===================== From Objective Fragment ============================================
            activity.careerObjective = ObjectiveFragment.objectiveText.getText().toString();
            // ==========================================================================================

            // ====================== From Education Fragment ===========================================
            activity.qualifications = EducationFragment.qualifications.toArray(new String[EducationFragment.qualifications.size()]);
            // Each toArray call fills a new array sized to its own list, so the resume uses a
            // snapshot, and later additions to the static lists do not change it.
            activity.institutes = EducationFragment.schoolNames.toArray(new String[EducationFragment.schoolNames.size()]);
            activity.boards = EducationFragment.boardUniversities.toArray(new String[EducationFragment.boardUniversities.size()]);
            activity.startYears = EducationFragment.fromDates.toArray(new String[EducationFragment.fromDates.size()]);
            activity.endYears = EducationFragment.toDates.toArray(new String[EducationFragment.toDates.size()]);
            activity.percentages = EducationFragment.percentages.toArray(new String[EducationFragment.percentages.size()]);
            // The education count comes from the qualifications list alone, while each other array
            // is sized by its own list; with 3 qualifications and 2 percentages, the count is 3
            // but the percentages array has 2 entries. An empty list gives a count of 0.
            activity.educationCount = activity.qualifications.length;

            // Spare variables for Education Fragment
            activity.spareText1 = EducationFragment.qualificationInput.getText().toString();
            // The spare texts take the current contents of the single-entry input boxes, which are
            // kept apart from the rows already added to the lists.
            activity.spareText2 = EducationFragment.schoolNameInput.getText().toString();
            activity.spareText3 = EducationFragment.boardUniversityInput.getText().toString();
            activity.spareText4 = EducationFragment.fromDateInput.getText().toString();
            activity.spareText5 = EducationFragment.toDateInput.getText().toString();
            activity.spareText6 = EducationFragment.percentageInput.getText().toString();

            // ==========================================================================================

            // ====================== From Professional Fragment ========================================
            activity.companyNames = ProfessionalFragment.companyNames.toArray(new String[ProfessionalFragment.companyNames.size()]);
            activity.experienceTechnologies = ProfessionalFragment.technologies.toArray(new String[ProfessionalFragment.technologies.size()]);
            activity.experienceStartDates = ProfessionalFragment.fromDates.toArray(new String[ProfessionalFragment.fromDates.size()]);
            activity.experienceEndDates = ProfessionalFragment.toDates.toArray(new String[ProfessionalFragment.toDates.size()]);
            activity.experienceProjectNames = ProfessionalFragment.projectNames.toArray(new String[ProfessionalFragment.projectNames.size()]);
            activity.experienceProjectDescriptions = ProfessionalFragment.projectDescriptions.toArray(new String[ProfessionalFragment.projectDescriptions.size()]);
            activity.mainRoles = ProfessionalFragment.mainRoles.toArray(new String[ProfessionalFragment.mainRoles.size()]);
            // The experience count likewise comes only from the company list, so the seven
            // professional lists are expected to grow together; for example, 2 companies but 1
            // main role gives a count of 2 with a one-element roles array.
            activity.experienceCount = activity.companyNames.length;

            // Spare variables for Professional Fragment
            activity.spareText7 = ProfessionalFragment.companyNameField.getText().toString();
            // The spare texts 7 to 13 take the professional entry boxes in the order company,
            // technology, from, to, project name, description and main role.
            activity.spareText8 = ProfessionalFragment.technologyField.getText().toString();
            activity.spareText9 = ProfessionalFragment.fromDateField.getText().toString();
            activity.spareText10 = ProfessionalFragment.toDateField.getText().toString();
            activity.spareText11 = ProfessionalFragment.projectNameField.getText().toString();
            activity.spareText12 = ProfessionalFragment.projectDescriptionField.getText().toString();
            activity.spareText13 = ProfessionalFragment.mainRoleField.getText().toString();
            // ==========================================================================================

            // ====================== From Training Fragment ============================================
            activity.projectNames = TrainingFragment.projectNames.toArray(new String[TrainingFragment.projectNames.size()]);
            activity.projectDescriptions = TrainingFragment.projectDescriptions.toArray(new String[TrainingFragment.projectDescriptions.size()]);
            activity.projectTechnologies = TrainingFragment.technologies.toArray(new String[TrainingFragment.technologies.size()]);
            activity.projectStartDates = TrainingFragment.fromDates.toArray(new String[TrainingFragment.fromDates.size()]);
            activity.projectEndDates = TrainingFragment.toDates.toArray(new String[TrainingFragment.toDates.size()]);
            // The project count is taken from the training project names; the description,
            // technology and date arrays each keep their own lengths.
            activity.projectCount = activity.projectNames.length;

            // Spare Variables for Training Fragment
            activity.spareText14 = TrainingFragment.projectNameField.getText().toString();
            // The spare texts 14 to 18 hold the training entry boxes: project name, description,
            // technology, from date and to date.
            activity.spareText15 = TrainingFragment.projectDescriptionField.getText().toString();
            activity.spareText16 = TrainingFragment.technologyField.getText().toString();
            activity.spareText17 = TrainingFragment.fromDateField.getText().toString();
            activity.spareText18 = TrainingFragment.toDateField.getText().toString();
            // ==========================================================================================

            // ====================== From Achievements Fragment ========================================
            activity.spareText19 = AchievementsFragment.awardField.getText().toString();
            // ==========================================================================================

            // ====================== From References Fragment ==========================================
            activity.referenceName = ReferencesFragment.refName.getText().toString();
            // Reference name, company and designation are single text fields, not lists, so only
            // one reference is carried into the resume.
            activity.referenceCompany = ReferencesFragment.refCompanyName.getText().toString();
            activity.referenceDesignation = ReferencesFragment.refDesignation.getText().toString();
            // ==========================================================================================

            // ====================== From Skills Fragment ==============================================
            activity.skills = SkillsFragment.skills.getText().toString();
            // ==========================================================================================


            AlertDialog.Builder builder = new AlertDialog.Builder(activity.getActivity());
            builder.setTitle("Select Your Resume");
            // The dialog lists the shared resumeTypes array, and the tapped position goes to
            // CreatePdfListener, which reaches the fields set above through this listener's
            // activity field.
            builder.setItems(ResumeFragment.resumeTypes,new CreatePdfListener(this));
            // The dialog appears only after the whole copy has succeeded, so every writer it
            // triggers sees a complete set of fields.
            builder.create().show();


        } catch (Exception e) {

            // Catches any exception from the copy or the dialog setup; the exception is neither
            // logged nor named in the message, so the failing section is not reported.
            Toast.makeText(activity.getActivity(),"Please Check once all the values entered or not : ", Toast.LENGTH_LONG).show();
        }

    }

}
