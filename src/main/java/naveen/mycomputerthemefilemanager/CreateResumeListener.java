package naveen.mycomputerthemefilemanager;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

// Declaration tab "Create" of the resume with photo: collects every tab's fields into the
// fragment, then asks for the resume type (ResumeExportListener writes it).
final class CreateResumeListener implements View.OnClickListener
{
    final ResumeFragment2 fragment;

    CreateResumeListener(ResumeFragment2 resumeFragment2) {
        fragment = resumeFragment2;
    }

    @Override
    public void onClick(View v) {

        try {
            fragment.declarationText = ResumeFragment2.declarationView.getText().toString();
            fragment.declarationDate = ResumeFragment2.dateField.getText().toString();
            fragment.declarationPlace = ResumeFragment2.placeField.getText().toString();
            fragment.signatoryName = ResumeFragment2.signatureField.getText().toString();

            fragment.fullName = PhotoInfoFragment.name.getText().toString();
            fragment.addressLine1 = PhotoInfoFragment.address1.getText().toString();
            fragment.addressLine2 = PhotoInfoFragment.address2.getText().toString();
            fragment.addressLine3 = PhotoInfoFragment.address3.getText().toString();
            fragment.cityName = PhotoInfoFragment.address4.getText().toString();
            fragment.districtName = PhotoInfoFragment.address5.getText().toString();
            fragment.mobileNo = PhotoInfoFragment.mobileNo.getText().toString();
            fragment.emailId = PhotoInfoFragment.emailId.getText().toString();
            fragment.fatherName = PhotoInfoFragment.fathersName.getText().toString();
            fragment.dateOfBirth = PhotoInfoFragment.dob.getText().toString();
            fragment.languagesKnown = PhotoInfoFragment.languagesKnown.getText().toString();
            fragment.hobbies = PhotoInfoFragment.hobbies.getText().toString();
            fragment.maritalStatus = PhotoInfoFragment.maritalStatus.getText().toString();
            fragment.gender = PhotoInfoFragment.gender.getText().toString();
            fragment.strength = PhotoInfoFragment.strengths.getText().toString();

            fragment.careerObjective = ObjectiveFragment.objectiveText.getText().toString();

            fragment.qualificationNames = EducationFragment.qualifications.toArray(new String[EducationFragment.qualifications.size()]);
            fragment.instituteNames = EducationFragment.schoolNames.toArray(new String[EducationFragment.schoolNames.size()]);
            fragment.boardNames = EducationFragment.boardUniversities.toArray(new String[EducationFragment.boardUniversities.size()]);
            fragment.passingYearsFrom = EducationFragment.fromDates.toArray(new String[EducationFragment.fromDates.size()]);
            fragment.passingYearsTo = EducationFragment.toDates.toArray(new String[EducationFragment.toDates.size()]);
            fragment.marksPercentages = EducationFragment.percentages.toArray(new String[EducationFragment.percentages.size()]);
            fragment.qualificationCount = fragment.qualificationNames.length;
            fragment.optionalDetailOne = EducationFragment.qualificationInput.getText().toString();
            fragment.optionalDetailTwo = EducationFragment.schoolNameInput.getText().toString();
            fragment.optionalDetailThree = EducationFragment.boardUniversityInput.getText().toString();
            fragment.optionalDetailFour = EducationFragment.fromDateInput.getText().toString();
            fragment.optionalDetailFive = EducationFragment.toDateInput.getText().toString();
            fragment.optionalDetailSix = EducationFragment.percentageInput.getText().toString();

            fragment.experienceCompanies = ProfessionalFragment.companyNames.toArray(new String[ProfessionalFragment.companyNames.size()]);
            fragment.experienceTechnologies = ProfessionalFragment.technologies.toArray(new String[ProfessionalFragment.technologies.size()]);
            fragment.experienceStartDates = ProfessionalFragment.fromDates.toArray(new String[ProfessionalFragment.fromDates.size()]);
            fragment.experienceEndDates = ProfessionalFragment.toDates.toArray(new String[ProfessionalFragment.toDates.size()]);
            fragment.experienceProjectNames = ProfessionalFragment.projectNames.toArray(new String[ProfessionalFragment.projectNames.size()]);
            fragment.experienceProjectDescriptions = ProfessionalFragment.projectDescriptions.toArray(new String[ProfessionalFragment.projectDescriptions.size()]);
            fragment.experienceMainRoles = ProfessionalFragment.mainRoles.toArray(new String[ProfessionalFragment.mainRoles.size()]);
            fragment.experienceCount = fragment.experienceCompanies.length;
            fragment.optionalDetailSeven = ProfessionalFragment.companyNameField.getText().toString();
            fragment.optionalDetailEight = ProfessionalFragment.technologyField.getText().toString();
            fragment.optionalDetailNine = ProfessionalFragment.fromDateField.getText().toString();
            fragment.optionalDetailTen = ProfessionalFragment.toDateField.getText().toString();
            fragment.optionalDetailEleven = ProfessionalFragment.projectNameField.getText().toString();
            fragment.optionalDetailTwelve = ProfessionalFragment.projectDescriptionField.getText().toString();
            fragment.previousEmployer = ProfessionalFragment.mainRoleField.getText().toString();

            fragment.projectNames = TrainingFragment.projectNames.toArray(new String[TrainingFragment.projectNames.size()]);
            fragment.projectDescriptions = TrainingFragment.projectDescriptions.toArray(new String[TrainingFragment.projectDescriptions.size()]);
            fragment.projectTechnologies = TrainingFragment.technologies.toArray(new String[TrainingFragment.technologies.size()]);
            fragment.projectStartDates = TrainingFragment.fromDates.toArray(new String[TrainingFragment.fromDates.size()]);
            fragment.projectEndDates = TrainingFragment.toDates.toArray(new String[TrainingFragment.toDates.size()]);
            fragment.projectCount = fragment.projectNames.length;
            fragment.previousRole = TrainingFragment.projectNameField.getText().toString();
            fragment.previousLocation = TrainingFragment.projectDescriptionField.getText().toString();
            fragment.previousPeriod = TrainingFragment.technologyField.getText().toString();
            fragment.extraNoteOne = TrainingFragment.fromDateField.getText().toString();
            fragment.extraNoteTwo = TrainingFragment.toDateField.getText().toString();

            fragment.extraNoteThree = AchievementsFragment.awardField.getText().toString();

            fragment.referenceName = ReferencesFragment.refName.getText().toString();
            fragment.referenceCompany = ReferencesFragment.refCompanyName.getText().toString();
            fragment.referenceDesignation = ReferencesFragment.refDesignation.getText().toString();

            fragment.skills = SkillsFragment.skills.getText().toString();

            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setTitle("Select Your Resume");
            builder.setItems(ResumeFragment2.resumeTypes, new ResumeExportListener(this));
            builder.create().show();

        } catch (Exception e) {

            Toast.makeText(fragment.getActivity(), "Please Check once all the values entered or not : ", Toast.LENGTH_LONG).show();
        }
    }
}
