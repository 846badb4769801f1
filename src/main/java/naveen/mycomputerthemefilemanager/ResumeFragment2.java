/*
 * Renders resume data held in this fragment's fields into an iText PDF Document in one of three
 * layouts, and shows the declaration form screen. onCreateView inflates the declaration layout,
 * stores its form views in static references and hands this fragment to two click listeners;
 * onDestroyView releases those statics. writeResumeFormat, writeCurriculumVitaeBasic and
 * writeCurriculumVitaeNarrative each read the same string fields, counts and parallel arrays, plus
 * an optional photo file from external storage. Each appends sections in a fixed order to a
 * Document the caller has already opened, then finishes with newPage. viewPdf passes a file path
 * to an external viewer through a FileProvider content URI.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Every value a layout prints is a package-private field, so the fields must be filled before a
 * write method runs. The write methods only read them, apart from photo. A String left null prints
 * as the literal text null, because Java string concatenation converts a null reference that way.
 */
public final class ResumeFragment2
        extends Fragment {

    String fullName;
    String addressLine1;
    String addressLine2;
    String addressLine3;
    String cityName;
    String districtName;
    String mobileNo;
    String emailId;
    String fatherName;
    String dateOfBirth;
    String languagesKnown;
    String hobbies;
    String maritalStatus;
    String gender;
    String strength;
    String careerObjective;
    String optionalDetailOne;
    String optionalDetailTwo;
    String optionalDetailThree;
    String optionalDetailFour;
    String optionalDetailFive;
    String optionalDetailSix;
    String optionalDetailSeven;
    String optionalDetailEight;
    String optionalDetailNine;
    String optionalDetailTen;
    String optionalDetailEleven;
    String optionalDetailTwelve;
    String previousEmployer;
    String previousRole;
    String previousLocation;
    String previousPeriod;
    String extraNoteOne;
    String extraNoteTwo;
    String extraNoteThree;
    String referenceName;
    String referenceCompany;
    String referenceDesignation;
    String skills;

    /**
     * These are the row counts for the three repeating sections. Each loop runs i from 0 to count
     * minus 1 and reads every array of its group at the same i. Each array must therefore hold at
     * least count entries, or the loop throws ArrayIndexOutOfBoundsException. Entries beyond the
     * count are ignored, and a count of 0 leaves the section with its heading only.
     */
    int qualificationCount;
    int projectCount;
    int experienceCount;

    /**
     * These are parallel arrays: entry i of each array in a group describes the same item.
     * Education reads the six arrays qualificationNames through marksPercentages. Projects read
     * the five project arrays. Experience reads the seven experience arrays, and only the two
     * curriculum vitae writers use those.
     */
    String qualificationNames[];
    String instituteNames[];
    String boardNames[];
    String passingYearsFrom[];
    String passingYearsTo[];
    String marksPercentages[];
    String projectNames[];
    String projectDescriptions[];
    String projectTechnologies[];
    String projectStartDates[];
    String projectEndDates[];
    String experienceCompanies[];
    String experienceTechnologies[];
    String experienceStartDates[];
    String experienceEndDates[];
    String experienceProjectNames[];
    String experienceProjectDescriptions[];
    String experienceMainRoles[];

    /**
     * Each write method reassigns this from the photo file just before placing it in the document.
     * Because it is a field, a failed load in one call leaves whatever an earlier call stored
     * here, or null if none succeeded.
     */
    public Image photo;
    /**
     * These values fill the closing block of every layout: the declaration paragraph, the Date
     * line, the Place cell and the name in parentheses at the right.
     */
    String declarationText;
    String declarationDate;
    String declarationPlace;
    String signatoryName;
    /**
     * These references are static, so every instance of this fragment shares one set. onCreateView
     * overwrites them, and onDestroyView clears them only when they still point into the view
     * being destroyed. Because they are public, other classes can reach the form fields without
     * holding the fragment.
     */
    public static TextView declarationView;
    public static EditText dateField;
    public static EditText placeField;
    public static EditText signatureField;


    /**
     * Three labels in a fixed order. Like selectedIndex below, the array is static, so all
     * instances share it and any caller can change it in place.
     */
    public static CharSequence resumeTypes[] = {"Basic Resume", "Experienced Resume", "Professional Resume"};

    public static int selectedIndex;

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must stay and must take no parameters. Data reaches the fragment through its fields instead.
     */
    public ResumeFragment2() {
    }

    // Opens the given PDF file in an external viewer.
    void viewPdf(String path) {
        // Logs the requested path at verbose level before any lookup, so the exact path appears in
        // the log when the viewer cannot open it.
        Log.v("------", path);
        File file = new File(path);
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(".pdf"));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FileProvider wraps the file in a content URI under the given authority, which must match
        // a provider declared in the app manifest. getUriForFile throws IllegalArgumentException
        // when the file lies outside that provider's configured paths. The type is set to
        // application/pdf, so the system picks a viewer by type and not by the file name.
        intent.setDataAndType(android.support.v4.content.FileProvider.getUriForFile(getActivity(), "com.example.mycomputerthemefilemanager.provider", file), "application/pdf");
        // This flag grants the receiving app temporary read access to the content URI. Without it,
        // the viewer is refused when it opens the stream.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no installed app handles application/pdf, startActivity throws
        // ActivityNotFoundException, and this method does not catch it.
        startActivity(intent);
    }

    // Builds the declaration form and wires its buttons.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the layout_ attributes on the root element
        // of rmdeclaration are not applied. The container is used only when the system attaches
        // the returned view.
        View root = inflater.inflate(R.layout.rmdeclaration, null);

        // findViewById returns null if the layout lacks create_resume or open_resume1, and the
        // setOnClickListener calls below would then throw NullPointerException.
        Button b1 = (Button) root.findViewById(R.id.create_resume);
        Button b2 = (Button) root.findViewById(R.id.open_resume1);
        // Every inflation overwrites the static form references, so when more than one instance
        // exists, the most recently created view wins.
        declarationView = (TextView) root.findViewById(R.id.decl);
        dateField = (EditText) root.findViewById(R.id.date);
        placeField = (EditText) root.findViewById(R.id.place);
        signatureField = (EditText) root.findViewById(R.id.signature);

        // A new pair of listeners is created on each inflation, each given this fragment, so
        // rebuilding the view attaches fresh listeners to the fresh buttons.
        b2.setOnClickListener(new OpenResumeListener(this));
        b1.setOnClickListener(new CreateResumeListener(this));

        return root;
    }

    @Override
    public void onDestroyView() {
        // The statics are cleared only when the decl view in this fragment's own hierarchy is the
        // same object the static holds. If another instance inflated later and replaced the
        // statics, this identity check fails and that instance's references stay intact.
        if (getView().findViewById(R.id.decl) == declarationView) {
            declarationView = null;
            dateField = null;
            placeField = null;
            signatureField = null;
        }
        super.onDestroyView();
    }

    /**
     * Renders the boxed layout. It starts with a centered RESUME title, the optional photo and the
     * contact block. Career Objective, Educational Qualifications, Project Details, Skills,
     * Personal Details, Reference and Declaration follow, each under a framed header bar. It has
     * no experience section, so experienceCount and the experience arrays are not read. The
     * Document must already be open. DocumentException from any add propagates, except inside the
     * photo block. The method ends with newPage and leaves closing to the caller.
     */
    public final void writeResumeFormat(Document resume) throws DocumentException {

        // The title uses the 22pt bold underlined black fontResume. Header bars and grid headings
        // use the 16pt bold fontSecond. The address, contact and personal-details lines use the
        // 12pt bold fontResumeName, and running text uses the 12pt normal fontResumeText.
        Font fontFirst=new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        Font fontSecond=new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
        Font fontResume=new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD|Font.UNDERLINE, BaseColor.BLACK);
        Font fontResumeName=new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font fontResumeText=new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
        Font fontFourth=new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);

        // The title sits in a borderless one-column table at full width, so the cell's center
        // alignment centers it across the whole text width. The trailing newline adds height below
        // it.
        PdfPTable resumeTable=new PdfPTable(1);
        resumeTable.setWidthPercentage(100);

        PdfPCell resumeCell=new PdfPCell(new ResumeTextPhrase11(this,"RESUME\n",fontResume));
        resumeCell.setBorder(Rectangle.NO_BORDER);
        resumeCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        resumeTable.addCell(resumeCell);
        resume.add(resumeTable);

        // The photo is optional. Any exception in this block is swallowed by the outer catch, so a
        // missing or broken picture is skipped and the rest of the resume is still written.
        try {

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Reads MyResumeP.png from the root of external storage and scales it to 70 by 70
            // pixels with filtering, whatever its proportions; a 140 by 70 image is squashed to
            // half its width. decodeFile returns null when the file is absent or cannot be
            // decoded, the scaling call then throws, and the outer catch absorbs it.
            Bitmap resizePic = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(android.os.Environment.getExternalStorageDirectory() + "/MyResumeP.png"), 70, 70, true);
            // The scaled bitmap is re-encoded as PNG into memory so iText can build an Image from
            // bytes. PNG is lossless, so the quality argument of 100 does not change the output.
            resizePic.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {
                // If Image.getInstance fails, the inner catches only print the stack trace, so
                // photo keeps its earlier value. When that value is null, the next line throws and
                // the outer catch skips the photo.
                photo = Image.getInstance(stream.toByteArray());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Right alignment puts the image on its own line at the right margin, above the name
            // block.
            photo.setAlignment(Image.ALIGN_RIGHT);
            resume.add(photo);

        } catch (Exception e) {

        }

        // Prints the name and address. With fullName "A", addressLine1 "B", addressLine2 "C" and
        // addressLine3 "D", the three lines are "A", "B," and "C, D,". The font is set before the
        // strings are added, so the added text takes the 12pt bold font.
        Paragraph personalDetails = new Paragraph();
        personalDetails.setFont(fontResumeName);
        personalDetails.add(fullName + "\n");
        personalDetails.add(addressLine1 + ",\n");
        personalDetails.add(addressLine2 + ", " + addressLine3 + ",\n");
        personalDetails.setAlignment(Paragraph.ALIGN_LEFT);
        resume.add(personalDetails);

        // A two-column table fills its cells row by row, so the six cells below form three rows.
        // The rows are city and mobile, district and email, then an empty cell and a newline cell
        // that add space beneath. Left cells align left and right cells align right, so the
        // contact details sit flush with the right margin.
        PdfPTable contactTable=new PdfPTable(2);
        contactTable.setWidthPercentage(100);
        // cityName gets the suffix " (Dt.),", so "X" prints as X (Dt.),. The district cell below
        // it adds a trailing period.
        PdfPCell cityCell=new PdfPCell(new ResumeTextPhrase22(this,cityName+" (Dt.),",fontResumeName));
        cityCell.setBorder(Rectangle.NO_BORDER);
        cityCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        contactTable.addCell(cityCell);

        PdfPCell mobileCell=new PdfPCell(new ResumeTextPhrase33(this, "MobileNo : " + mobileNo,fontResumeName));
        mobileCell.setBorder(Rectangle.NO_BORDER);
        mobileCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        contactTable.addCell(mobileCell);

        PdfPCell districtCell=new PdfPCell(new ResumeTextPhrase42(this, districtName + ".",fontResumeName));
        districtCell.setBorder(Rectangle.NO_BORDER);
        districtCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        contactTable.addCell(districtCell);

        // The email text ends in a newline, which gives the second row an extra line of height.
        PdfPCell emailCell=new PdfPCell(new ResumeTextPhrase43(this, "EmailId : " + emailId + "\n",fontResumeName));
        emailCell.setBorder(Rectangle.NO_BORDER);
        emailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        contactTable.addCell(emailCell);

        // The empty cell and the newline cell complete the third row. iText does not render an
        // incomplete final row, so removing one of them would also drop the other.
        PdfPCell PinStateCell=new PdfPCell(new ResumeTextPhrase44(this, "",fontResumeName));
        PinStateCell.setBorder(Rectangle.NO_BORDER);
        PinStateCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        contactTable.addCell(PinStateCell);

        PdfPCell detailsCell=new PdfPCell(new ResumeTextPhrase45(this, "\n",fontResumeName));
        detailsCell.setBorder(Rectangle.NO_BORDER);
        detailsCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        contactTable.addCell(detailsCell);

        resume.add(contactTable);

        // Each section heading is a one-column, full-width table, so its box border spans the text
        // width. Every section in this method repeats this bar-then-content pattern.
        PdfPTable objTable=new PdfPTable(1);
        objTable.setWidthPercentage(100);
        PdfPCell objectiveCell=new PdfPCell(new CareerObjectiveHeaderCell(this, " Career Objective :",fontSecond));
        objectiveCell.setBorder(Rectangle.LEFT|Rectangle.RIGHT|Rectangle.TOP|Rectangle.BOTTOM);
        objectiveCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        objTable.addCell(objectiveCell);
        resume.add(objTable);

        // Three leading spaces indent the objective, and the Chunk.NEWLINE after it leaves a blank
        // line before the next bar.
        Paragraph objectiveText = new Paragraph();
        objectiveText.setFont(fontResumeText);
        objectiveText.add("   " + careerObjective);
        objectiveText.setAlignment(Paragraph.ALIGN_LEFT);
        resume.add(objectiveText);
        resume.add(Chunk.NEWLINE);

        PdfPTable educationalDetailsTable = new PdfPTable(1);
        educationalDetailsTable.setWidthPercentage(100);

        PdfPCell educationalDetailsHeaderCell = new PdfPCell(new EducationHeaderCell(this, " Educational Qualifications :",fontSecond));
        educationalDetailsHeaderCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        educationalDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        educationalDetailsTable.addCell(educationalDetailsHeaderCell);
        resume.add(educationalDetailsTable);

        resume.add(Chunk.NEWLINE);

        // Five equal columns at 95 percent of the text width, narrower than the full-width bars.
        // The first five cells form the gray heading row, and each qualification then adds exactly
        // five cells. With qualificationCount 2 there are 15 cells in three rows.
        PdfPTable educationTable = new PdfPTable(5);
        educationTable.setWidthPercentage(95);

        PdfPCell qualificationCell = new PdfPCell(new QualificationHeaderCell(this, "Qualification",fontSecond));
        qualificationCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        qualificationCell.setBackgroundColor(BaseColor.GRAY);
        qualificationCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        educationTable.addCell(qualificationCell);

        PdfPCell instituteCell = new PdfPCell(new InstituteHeaderCell(this, "Institute Name",fontSecond));
        instituteCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        instituteCell.setBackgroundColor(BaseColor.GRAY);
        instituteCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        educationTable.addCell(instituteCell);

        PdfPCell boardCell = new PdfPCell(new BoardHeaderCell(this, "Board/University",fontSecond));
        boardCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        boardCell.setBackgroundColor(BaseColor.GRAY);
        boardCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        educationTable.addCell(boardCell);

        PdfPCell yearCell = new PdfPCell(new PassingYearHeaderCell(this, "Year of Passing",fontSecond));
        yearCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        yearCell.setBackgroundColor(BaseColor.GRAY);
        yearCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        educationTable.addCell(yearCell);

        PdfPCell marksCell = new PdfPCell(new MarksHeaderCell(this, "% of marks",fontSecond));
        marksCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        marksCell.setBackgroundColor(BaseColor.GRAY);
        marksCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        educationTable.addCell(marksCell);

        // The loop is bounded by qualificationCount, not by array length. Its cells follow the
        // heading order: qualification, institute, board, years, marks.
        for (int i = 0; i < this.qualificationCount; i++) {


            // Data cells use a plain Phrase with no font argument, so they render in iText's
            // default font, not the Times fonts used elsewhere.
            PdfPCell presentQualificationCell=new PdfPCell(new Phrase(qualificationNames[i]));
            presentQualificationCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
            presentQualificationCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            educationTable.addCell(presentQualificationCell);

            PdfPCell presentInstitueCell=new PdfPCell(new Phrase(instituteNames[i]));
            presentInstitueCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
            presentInstitueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            educationTable.addCell(presentInstitueCell);

            PdfPCell presentBoardCell=new PdfPCell(new Phrase(boardNames[i]));
            presentBoardCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
            presentBoardCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            educationTable.addCell(presentBoardCell);

            // The two year arrays are joined with a hyphen, so passingYearsFrom "2015" and
            // passingYearsTo "2019" give 2015-2019.
            PdfPCell presentYearCell=new PdfPCell(new Phrase(passingYearsFrom[i]+"-"+passingYearsTo[i]));
            presentYearCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
            presentYearCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            educationTable.addCell(presentYearCell);


            // Marks print exactly as stored, so any percent sign must already be in the string for
            // this grid.
            PdfPCell presentMarksCell=new PdfPCell(new Phrase(marksPercentages[i]));
            presentMarksCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
            presentMarksCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            educationTable.addCell(presentMarksCell);

        }
        resume.add(educationTable);
        resume.add(Chunk.NEWLINE);
        PdfPTable projectDetailsTable=new PdfPTable(1);
        projectDetailsTable.setWidthPercentage(100);
        PdfPCell projectDetailsHeaderCell = new PdfPCell(new ProjectHeaderCell(this, " Project Details :",fontSecond));
        projectDetailsHeaderCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        projectDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        projectDetailsTable.addCell(projectDetailsHeaderCell);

        resume.add(projectDetailsTable);
        // All projects go into one paragraph. For project i the loop appends a blank line, then
        // Project Name and Technology, then a Duration such as 01/2020 - 06/2020. The Discription
        // label follows, then the description indented by nine spaces and ended with a period.
        // With projectCount 0 an empty paragraph is added.
        Paragraph projectDetails = new Paragraph();
        projectDetails.setFont(fontResumeText);
        for (int i = 0; i < this.projectCount; i++) {
            projectDetails.add("\n");
            projectDetails.add(" Project Name : " + projectNames[i] + "\n");
            projectDetails.add(" Technology : " + projectTechnologies[i] + "\n");
            projectDetails.add(" Duration : " + projectStartDates[i] + " - " + projectEndDates[i] + "\n");
            projectDetails.add(" Discription : \n");
            projectDetails.add("         " + projectDescriptions[i] + ".\n");
            // Alignment applies to the whole paragraph, so setting it on every pass has the same
            // effect as setting it once.
            projectDetails.setAlignment(Paragraph.ALIGN_LEFT);
        }
        resume.add(projectDetails);
        resume.add(Chunk.NEWLINE);

        PdfPTable skillDetailsTable=new PdfPTable(1);
        skillDetailsTable.setWidthPercentage(100);
        PdfPCell skillDetailsHeaderCell = new PdfPCell(new SkillsHeaderCell(this, " Skills :",fontSecond));
        skillDetailsHeaderCell.setBorder(Rectangle.LEFT|Rectangle.RIGHT|Rectangle.TOP|Rectangle.BOTTOM);
        skillDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        skillDetailsTable.addCell(skillDetailsHeaderCell);
        resume.add(skillDetailsTable);


        Paragraph skillDetails = new Paragraph();
        skillDetails.setFont(fontResumeText);
        // skills is printed as one free-text string; nothing here splits it into a list.
        skillDetails.add("   Skills : " + skills + "\n");
        skillDetails.setAlignment(Paragraph.ALIGN_LEFT);
        resume.add(skillDetails);
        resume.add(Chunk.NEWLINE);


        PdfPTable personalDetailsTable=new PdfPTable(1);
        personalDetailsTable.setWidthPercentage(100);
        PdfPCell personalDetailsHeaderCell = new PdfPCell(new PersonalHeaderCell(this, " Personal Details :",fontSecond));
        personalDetailsHeaderCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        personalDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        personalDetailsTable.addCell(personalDetailsHeaderCell);
        resume.add(personalDetailsTable);



        // Here the blank line comes between the bar and the text, while the Skills line follows
        // its bar directly.
        resume.add(Chunk.NEWLINE);
        Paragraph personalDetailsText = new Paragraph();
        personalDetailsText.setFont(fontResumeName);
        // Labels are padded with spaces so the colons roughly line up. Times is proportional, so
        // the alignment is only approximate.
        personalDetailsText.add("   Father's Name        : " + fatherName + " \n");
        personalDetailsText.add("   Date Of Birth          : " + dateOfBirth + " \n");
        personalDetailsText.add("   Languages Known : " + languagesKnown + " \n");
        personalDetailsText.add("   Hobbies                   : " + hobbies + " \n");
        personalDetailsText.add("   Marital Status        : " + maritalStatus + " \n");
        personalDetailsText.add("   Gender                    : " + gender + " \n");
        personalDetailsText.add("   Strength                  : " + strength + " \n");
        personalDetailsText.add(" \n");
        personalDetailsText.setAlignment(Paragraph.ALIGN_LEFT);
        resume.add(personalDetailsText);
        resume.add(Chunk.NEWLINE);

        // The reference bar reuses the boxed style. Its text paragraph starts with a newline,
        // which leaves space under the box.
        PdfPTable referenceDetailsTable=new PdfPTable(1);
        referenceDetailsTable.setWidthPercentage(100);
        PdfPCell referenceDetailsCell=new PdfPCell(new ResumeTextPhrase1(this," Reference :",fontSecond));
        referenceDetailsCell.setBorder(Rectangle.LEFT|Rectangle.RIGHT|Rectangle.TOP|Rectangle.BOTTOM);
        referenceDetailsCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        referenceDetailsTable.addCell(referenceDetailsCell);
        resume.add(referenceDetailsTable);



        Paragraph referenceNameText = new Paragraph();
        referenceNameText.setFont(fontResumeText);
        referenceNameText.add("\n");
        referenceNameText.add("   Name                   : " + referenceName + "\n");
        referenceNameText.add("   Compaany name  : " + referenceCompany + "\n");
        referenceNameText.add("   Designation          : " + referenceDesignation + "\n");
        referenceNameText.setAlignment(Paragraph.ALIGN_LEFT);
        resume.add(referenceNameText);
        resume.add(Chunk.NEWLINE);

        // The declaration bar is followed by the declaration text, the Date line and a two-column
        // row for Place and signatory.
        PdfPTable decTable=new PdfPTable(1);
        decTable.setWidthPercentage(100);
        PdfPCell decCell=new PdfPCell(new ResumeTextPhrase2(this," Declaration :",fontSecond));
        decCell.setBorder(Rectangle.LEFT|Rectangle.RIGHT|Rectangle.TOP|Rectangle.BOTTOM);
        decCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        decTable.addCell(decCell);

        resume.add(decTable);

        // A leading newline, then declarationText indented by three spaces.
        Paragraph previousEmploymentText = new Paragraph();
        previousEmploymentText.setFont(fontResumeText);
        previousEmploymentText.add("\n");
        previousEmploymentText.add("   " + declarationText+"\n");
        previousEmploymentText.setAlignment(Paragraph.ALIGN_LEFT);

        resume.add(previousEmploymentText);
        resume.add(Chunk.NEWLINE);
        // The Date line is a paragraph of its own above the table, so Date and Place stack at the
        // left margin.
        Paragraph date = new Paragraph();
        date.setFont(fontResumeText);
        date.add(" Date   : "+declarationDate + "\n");
        date.setAlignment(Paragraph.ALIGN_LEFT);

        resume.add(date);

        PdfPTable dateTable=new PdfPTable(2);
        dateTable.setWidthPercentage(100);
        // The Place cell uses a default-font Phrase while the name cell uses fontSecond, so the
        // two sides of the row differ in size and weight.
        PdfPCell dateTextCell=new PdfPCell(new Phrase("Place : "+declarationPlace));
        dateTextCell.setBorder(Rectangle.NO_BORDER);
        dateTextCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        dateTable.addCell(dateTextCell);

        // The signatory name is wrapped in parentheses, for example "(A B)", and right-aligned in
        // the second column.
        PdfPCell placeTextCell=new PdfPCell(new ResumeTextPhrase3(this, "(" + signatoryName + ")",fontSecond));
        placeTextCell.setBorder(Rectangle.NO_BORDER);
        placeTextCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        dateTable.addCell(placeTextCell);

        resume.add(dateTable);

        // Ends the page, so whatever the caller adds next to the same Document starts on a fresh
        // page.
        resume.newPage();
    }

    /**
     * Renders the underlined-heading layout. It starts with a centered Curriculum Vitae title, the
     * optional photo and the contact block. Career Objective, Educational Qualifications,
     * Experience, Project Details, Skills, Reference, Personal Details and Declaration follow.
     * Headings use the 18pt bold fontFirst in cells with only a bottom border, which draws a rule
     * under each heading instead of a box. Compared with writeResumeFormat, it adds the experience
     * section, puts Reference before Personal Details, and leaves the grid headings unshaded.
     */
    public final void writeCurriculumVitaeBasic(Document curriculumVitae) throws DocumentException {
        Font fontFirst = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        Font fontSecond = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
        Font fontThird = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE, BaseColor.BLACK);
        Font fontFourth = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font fontPersonalDetails = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
        Font fontFifth = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);

        // The title is a centered paragraph rather than the one-cell table of writeResumeFormat,
        // and the trailing newline adds space below it.
        Paragraph topText = new Paragraph();
        topText.setFont(fontThird);
        topText.add("Curriculum Vitae \n");

        topText.setAlignment(Paragraph.ALIGN_CENTER);
        curriculumVitae.add(topText);

        // Photo loading matches writeResumeFormat: if MyResumeP.png is missing or undecodable, the
        // outer catch takes over and the document continues without a picture.
        try {

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap resizePic = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(android.os.Environment.getExternalStorageDirectory() + "/MyResumeP.png"), 70, 70, true);
            resizePic.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {
                photo = Image.getInstance(stream.toByteArray());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            photo.setAlignment(Image.ALIGN_RIGHT);
            curriculumVitae.add(photo);


        } catch (Exception e) {

        }

        // The name and address block has the same content as the boxed layout, printed in the 12pt
        // bold fontFourth.
        Paragraph personalDetails = new Paragraph();
        personalDetails.setFont(fontFourth);
        personalDetails.add(fullName + "\n");
        personalDetails.add(addressLine1 + ",\n");
        personalDetails.add(addressLine2 + ", " + addressLine3 + ",\n");
        personalDetails.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitae.add(personalDetails);

        // Same two-column, six-cell contact grid as the boxed layout. The final empty cell and
        // newline cell are still needed to complete the third row.
        PdfPTable contactTable=new PdfPTable(2);
        contactTable.setWidthPercentage(100);
        PdfPCell cityCell=new PdfPCell(new ResumeTextPhrase4(this,cityName+" (Dt.),",fontFourth));
        cityCell.setBorder(Rectangle.NO_BORDER);
        cityCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        contactTable.addCell(cityCell);

        PdfPCell mobileCell=new PdfPCell(new ResumeTextPhrase5(this, "MobileNo : " + mobileNo,fontFourth));
        mobileCell.setBorder(Rectangle.NO_BORDER);
        mobileCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        contactTable.addCell(mobileCell);

        PdfPCell districtCell=new PdfPCell(new ResumeTextPhrase6(this, districtName + ".",fontFourth));
        districtCell.setBorder(Rectangle.NO_BORDER);
        districtCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        contactTable.addCell(districtCell);

        PdfPCell emailCell=new PdfPCell(new ResumeTextPhrase7(this, "EmailId : " + emailId + "\n",fontFourth));
        emailCell.setBorder(Rectangle.NO_BORDER);
        emailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        contactTable.addCell(emailCell);

        PdfPCell PinStateCell=new PdfPCell(new ResumeTextPhrase8(this, "",fontFourth));
        PinStateCell.setBorder(Rectangle.NO_BORDER);
        PinStateCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        contactTable.addCell(PinStateCell);

        PdfPCell detailsCell=new PdfPCell(new ResumeTextPhrase9(this, "\n",fontFourth));
        detailsCell.setBorder(Rectangle.NO_BORDER);
        detailsCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        contactTable.addCell(detailsCell);

        curriculumVitae.add(contactTable);

        // Rectangle.BOTTOM alone draws a line under the heading text, and every section heading in
        // this method uses that same border.
        PdfPTable objTable=new PdfPTable(1);
        objTable.setWidthPercentage(100);
        PdfPCell objectiveCell=new PdfPCell(new ResumeTextPhrase10(this, " Career Objective :",fontFirst));
        objectiveCell.setBorder(Rectangle.BOTTOM);
        objectiveCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        objTable.addCell(objectiveCell);
        curriculumVitae.add(objTable);

        Paragraph objectiveText = new Paragraph();
        objectiveText.setFont(fontPersonalDetails);
        objectiveText.add("   " + careerObjective);
        objectiveText.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitae.add(objectiveText);
        curriculumVitae.add(Chunk.NEWLINE);

        PdfPTable educationalDetailsTable = new PdfPTable(1);
        educationalDetailsTable.setWidthPercentage(100);

        PdfPCell educationalDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase12(this, " Educational Qualifications :",fontFirst));
        educationalDetailsHeaderCell.setBorder(Rectangle.BOTTOM);
        educationalDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        educationalDetailsTable.addCell(educationalDetailsHeaderCell);
        curriculumVitae.add(educationalDetailsTable);

        curriculumVitae.add(Chunk.NEWLINE);

        // The five-column grid here has 18pt headings and no background fill. Rows still take five
        // cells per qualification, so a count of 3 yields 20 cells in four rows.
        PdfPTable educationTable = new PdfPTable(5);
        educationTable.setWidthPercentage(95);

        PdfPCell qualificationCell = new PdfPCell(new ResumeTextPhrase13(this, "Qualification",fontFirst));
        qualificationCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        qualificationCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        educationTable.addCell(qualificationCell);

        PdfPCell instituteCell = new PdfPCell(new ResumeTextPhrase14(this, "Institute Name",fontFirst));
        instituteCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        instituteCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        educationTable.addCell(instituteCell);

        PdfPCell boardCell = new PdfPCell(new ResumeTextPhrase15(this, "Board/University",fontFirst));
        boardCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        boardCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        educationTable.addCell(boardCell);

        PdfPCell yearCell = new PdfPCell(new ResumeTextPhrase16(this, "Year of Passing",fontFirst));
        yearCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        yearCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        educationTable.addCell(yearCell);

        PdfPCell marksCell = new PdfPCell(new ResumeTextPhrase17(this, "% of marks",fontFirst));
        marksCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
        marksCell.setHorizontalAlignment(Element.ALIGN_CENTER);
        educationTable.addCell(marksCell);

        // Data rows are built exactly as in writeResumeFormat, with each value in the default
        // font.
        for (int i = 0; i < this.qualificationCount; i++) {


            PdfPCell presentQualificationCell=new PdfPCell(new Phrase(qualificationNames[i]));
            presentQualificationCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
            presentQualificationCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            educationTable.addCell(presentQualificationCell);

            PdfPCell presentInstitueCell=new PdfPCell(new Phrase(instituteNames[i]));
            presentInstitueCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
            presentInstitueCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            educationTable.addCell(presentInstitueCell);

            PdfPCell presentBoardCell=new PdfPCell(new Phrase(boardNames[i]));
            presentBoardCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
            presentBoardCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            educationTable.addCell(presentBoardCell);

            PdfPCell presentYearCell=new PdfPCell(new Phrase(passingYearsFrom[i]+"-"+passingYearsTo[i]));
            presentYearCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
            presentYearCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            educationTable.addCell(presentYearCell);


            PdfPCell presentMarksCell=new PdfPCell(new Phrase(marksPercentages[i]));
            presentMarksCell.setBorder(Rectangle.LEFT | Rectangle.RIGHT | Rectangle.TOP | Rectangle.BOTTOM);
            presentMarksCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            educationTable.addCell(presentMarksCell);

        }
        curriculumVitae.add(educationTable);
        curriculumVitae.add(Chunk.NEWLINE);

        // The Experience heading. Its entries come from the seven experience arrays, bounded by
        // experienceCount.
        PdfPTable experienceDetailsTable=new PdfPTable(1);
        experienceDetailsTable.setWidthPercentage(100);
        PdfPCell experienceDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase18(this, " Experience :",fontFirst));
        experienceDetailsHeaderCell.setBorder(Rectangle.BOTTOM);
        experienceDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        experienceDetailsTable.addCell(experienceDetailsHeaderCell);
        curriculumVitae.add(experienceDetailsTable);

        // This paragraph gets a font and an alignment but no text before it is added.
        Paragraph experienceDetails = new Paragraph();
        experienceDetails.setFont(fontFourth);

        experienceDetails.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitae.add(experienceDetails);
        curriculumVitae.add(Chunk.NEWLINE);
        // One paragraph holds every job. For job i it appends six indented lines: Company Name,
        // Technology, Duration, Project Name, Project Discription and Main  Role. Duration joins
        // start and end with a bare hyphen, so "2018" and "2021" print as 2018-2021, while project
        // durations use " - " with spaces. No blank line separates one job from the next.
        Paragraph experienceCompleteText = new Paragraph();
        experienceCompleteText.setFont(fontPersonalDetails);
        for (int i = 0; i < this.experienceCount; i++) {

            experienceCompleteText.add("   " + "Company Name     : " + experienceCompanies[i] + "\n");
            experienceCompleteText.add("   " + "Technology            : " + experienceTechnologies[i] + "\n");
            experienceCompleteText.add("   " + "Duration                 : " + experienceStartDates[i] + "-" + experienceEndDates[i] + "\n");
            experienceCompleteText.add("   " + "Project Name         : " + experienceProjectNames[i] + "\n");
            experienceCompleteText.add("   " + "Project Discription : " + experienceProjectDescriptions[i] + "\n");
            experienceCompleteText.add("   " + "Main  Role             : " + experienceMainRoles[i] + "\n");
            experienceCompleteText.setAlignment(Paragraph.ALIGN_LEFT);

        }
        curriculumVitae.add(experienceCompleteText);
        curriculumVitae.add(Chunk.NEWLINE);

        // Project Details uses the same per-project text format as the boxed layout, in the 12pt
        // normal font.
        PdfPTable projectDetailsTable=new PdfPTable(1);
        projectDetailsTable.setWidthPercentage(100);
        PdfPCell projectDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase19(this, " Project Details :",fontFirst));
        projectDetailsHeaderCell.setBorder(Rectangle.BOTTOM);
        projectDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        projectDetailsTable.addCell(projectDetailsHeaderCell);

        curriculumVitae.add(projectDetailsTable);
        Paragraph projectDetails = new Paragraph();
        projectDetails.setFont(fontPersonalDetails);
        for (int i = 0; i < this.projectCount; i++) {
            projectDetails.add("\n");
            projectDetails.add(" Project Name : " + projectNames[i] + "\n");
            projectDetails.add(" Technology : " + projectTechnologies[i] + "\n");
            projectDetails.add(" Duration : " + projectStartDates[i] + " - " + projectEndDates[i] + "\n");
            projectDetails.add(" Discription : \n");
            projectDetails.add("         " + projectDescriptions[i] + ".\n");
            projectDetails.setAlignment(Paragraph.ALIGN_LEFT);
        }
        curriculumVitae.add(projectDetails);
        curriculumVitae.add(Chunk.NEWLINE);

        // The Skills heading with its bottom rule, then the single skills line in the 12pt normal
        // font.
        PdfPTable skillDetailsTable=new PdfPTable(1);
        skillDetailsTable.setWidthPercentage(100);
        PdfPCell skillDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase20(this, " Skills :",fontFirst));
        skillDetailsHeaderCell.setBorder(Rectangle.BOTTOM);
        skillDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        skillDetailsTable.addCell(skillDetailsHeaderCell);
        curriculumVitae.add(skillDetailsTable);


        Paragraph skillDetails = new Paragraph();
        skillDetails.setFont(fontPersonalDetails);
        skillDetails.add("   Skills : " + skills + "\n");
        skillDetails.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitae.add(skillDetails);
        curriculumVitae.add(Chunk.NEWLINE);

        // In this layout Reference comes before Personal Details. Its lines have no leading
        // newline, so they sit directly under the heading rule.
        PdfPTable referenceDetailsTable=new PdfPTable(1);
        referenceDetailsTable.setWidthPercentage(100);
        PdfPCell referenceDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase21(this, " Reference :",fontFirst));
        referenceDetailsHeaderCell.setBorder(Rectangle.BOTTOM);
        referenceDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        referenceDetailsTable.addCell(referenceDetailsHeaderCell);
        curriculumVitae.add(referenceDetailsTable);


        Paragraph referenceNameText = new Paragraph();
        referenceNameText.setFont(fontPersonalDetails);
        referenceNameText.add("   Name                   : " + referenceName + "\n");
        referenceNameText.add("   Compaany name  : " + referenceCompany + "\n");
        referenceNameText.add("   Designation          : " + referenceDesignation + "\n");
        referenceNameText.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitae.add(referenceNameText);
        curriculumVitae.add(Chunk.NEWLINE);


        // The Personal Details heading is followed by a blank line and then the labelled rows in
        // the 12pt bold fontFourth. Each row ends in a space before its newline.
        PdfPTable personalDetailsTable=new PdfPTable(1);
        personalDetailsTable.setWidthPercentage(100);
        PdfPCell personalDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase23(this, " Personal Details :",fontFirst));
        personalDetailsHeaderCell.setBorder(Rectangle.BOTTOM);
        personalDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        personalDetailsTable.addCell(personalDetailsHeaderCell);
        curriculumVitae.add(personalDetailsTable);

        curriculumVitae.add(Chunk.NEWLINE);

        Paragraph personalDetailsText = new Paragraph();
        personalDetailsText.setFont(fontFourth);
        personalDetailsText.add("   Father's Name        : " + fatherName + " \n");
        personalDetailsText.add("   Date Of Birth          : " + dateOfBirth + " \n");
        personalDetailsText.add("   Languages Known : " + languagesKnown + " \n");
        personalDetailsText.add("   Hobbies                   : " + hobbies + " \n");
        personalDetailsText.add("   Marital Status        : " + maritalStatus + " \n");
        personalDetailsText.add("   Gender                    : " + gender + " \n");
        personalDetailsText.add("   Strength                  : " + strength + " \n");
        personalDetailsText.add(" \n");
        personalDetailsText.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitae.add(personalDetailsText);
        curriculumVitae.add(Chunk.NEWLINE);

        // The Declaration heading, then the indented declaration text, the Date line and the Place
        // and signatory row. This closing matches the boxed layout except for the heading style.
        PdfPTable decTable=new PdfPTable(1);
        decTable.setWidthPercentage(100);
        PdfPCell decCell=new PdfPCell(new ResumeTextPhrase24(this," Declaration :",fontFirst));
        decCell.setBorder(Rectangle.BOTTOM);
        decCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        decTable.addCell(decCell);
        curriculumVitae.add(decTable);

        Paragraph previousEmploymentText = new Paragraph();
        previousEmploymentText.setFont(fontPersonalDetails);
        previousEmploymentText.add("\n");
        previousEmploymentText.add("   " + declarationText+"\n");
        previousEmploymentText.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitae.add(previousEmploymentText);
        curriculumVitae.add(Chunk.NEWLINE);

        Paragraph date = new Paragraph();
        date.setFont(fontPersonalDetails);
        date.add(" Date   : "+(declarationDate) + "\n");
        date.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitae.add(date);

        PdfPTable placeTable=new PdfPTable(2);
        placeTable.setWidthPercentage(100);
        PdfPCell placeCell=new PdfPCell(new Phrase("Place : "+declarationPlace));
        placeCell.setBorder(Rectangle.NO_BORDER);
        placeCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        placeTable.addCell(placeCell);

        // The signature cell holds the name in parentheses in the 16pt bold fontSecond,
        // right-aligned opposite the default-font Place cell.
        PdfPCell daetTextCell=new PdfPCell(new ResumeTextPhrase25(this, "(" + signatoryName + ")",fontSecond));
        daetTextCell.setBorder(Rectangle.NO_BORDER);
        daetTextCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        placeTable.addCell(daetTextCell);

        curriculumVitae.add(placeTable);

        // Ends the page; the Document stays open for the caller to add more or to close.
        curriculumVitae.newPage();
    }

    /**
     * Renders the prose layout with the same section order as writeCurriculumVitaeBasic. Headings
     * use an underlined 18pt font in borderless cells, and education is written as one sentence
     * per qualification instead of a grid. Experience, projects, skills, references and personal
     * details keep their labelled-line formats. The Document must already be open, and the method
     * ends with newPage without closing it.
     */
    public final void writeCurriculumVitaeNarrative(Document curriculumVitaeNarrative) throws DocumentException {
        // Here fontFirst carries Font.UNDERLINE. The heading cells use NO_BORDER, so this
        // underline is the only line marking a heading.
        Font fontFirst = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD | Font.UNDERLINE);
        Font fontSecond = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
        Font fontThird = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE, BaseColor.BLACK);
        Font fontFourth = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font fontPersonalDetails = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
        Font fontFifth = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);

        Paragraph topText = new Paragraph();
        topText.setFont(fontThird);
        topText.add("Curriculum Vitae \n");
        topText.setAlignment(Paragraph.ALIGN_CENTER);
        curriculumVitaeNarrative.add(topText);

        // Photo handling matches the other writers, including skipping the image when the file
        // cannot be read or decoded.
        try {

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            Bitmap resizePic = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(android.os.Environment.getExternalStorageDirectory() + "/MyResumeP.png"), 70, 70, true);
            resizePic.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {
                photo = Image.getInstance(stream.toByteArray());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            photo.setAlignment(Image.ALIGN_RIGHT);
            curriculumVitaeNarrative.add(photo);

        } catch (Exception e) {

        }

        Paragraph personalDetails = new Paragraph();
        personalDetails.setFont(fontFourth);
        personalDetails.add(fullName + "\n");
        personalDetails.add(addressLine1 + ",\n");
        personalDetails.add(addressLine2 + ", " + addressLine3 + ",\n");
        personalDetails.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitaeNarrative.add(personalDetails);

        PdfPTable contactTable=new PdfPTable(2);
        contactTable.setWidthPercentage(100);
        PdfPCell cityCell=new PdfPCell(new ResumeTextPhrase26(this,cityName+" (Dt.),",fontFourth));
        cityCell.setBorder(Rectangle.NO_BORDER);
        cityCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        contactTable.addCell(cityCell);

        PdfPCell mobileCell=new PdfPCell(new ResumeTextPhrase27(this, "MobileNo : " + mobileNo,fontFourth));
        mobileCell.setBorder(Rectangle.NO_BORDER);
        mobileCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        contactTable.addCell(mobileCell);

        PdfPCell districtCell=new PdfPCell(new ResumeTextPhrase28(this, districtName + ".",fontFourth));
        districtCell.setBorder(Rectangle.NO_BORDER);
        districtCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        contactTable.addCell(districtCell);

        PdfPCell emailCell=new PdfPCell(new ResumeTextPhrase29(this, "EmailId : " + emailId + "\n",fontFourth));
        emailCell.setBorder(Rectangle.NO_BORDER);
        emailCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        contactTable.addCell(emailCell);

        PdfPCell PinStateCell=new PdfPCell(new ResumeTextPhrase30(this, "",fontFourth));
        PinStateCell.setBorder(Rectangle.NO_BORDER);
        PinStateCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        contactTable.addCell(PinStateCell);

        PdfPCell detailsCell=new PdfPCell(new ResumeTextPhrase31(this, "\n",fontFourth));
        detailsCell.setBorder(Rectangle.NO_BORDER);
        detailsCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        contactTable.addCell(detailsCell);

        curriculumVitaeNarrative.add(contactTable);

        PdfPTable objTable=new PdfPTable(1);
        objTable.setWidthPercentage(100);
        // No cell border is drawn here; the underline in fontFirst marks the heading instead of a
        // rule or a box.
        PdfPCell objectiveCell=new PdfPCell(new ResumeTextPhrase32(this, " Career Objective :",fontFirst));
        objectiveCell.setBorder(Rectangle.NO_BORDER);
        objectiveCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        objTable.addCell(objectiveCell);
        curriculumVitaeNarrative.add(objTable);

        Paragraph objectiveText = new Paragraph();
        objectiveText.setFont(fontPersonalDetails);
        // This layout adds a leading newline before the objective, while the other two place the
        // objective directly under the heading.
        objectiveText.add("\n");
        objectiveText.add("   " + careerObjective);
        objectiveText.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitaeNarrative.add(objectiveText);
        curriculumVitaeNarrative.add(Chunk.NEWLINE);

        PdfPTable educationalDetailsTable = new PdfPTable(1);
        educationalDetailsTable.setWidthPercentage(100);

        PdfPCell educationalDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase34(this, " Educational Qualifications :",fontFirst));
        educationalDetailsHeaderCell.setBorder(Rectangle.NO_BORDER);
        educationalDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        educationalDetailsTable.addCell(educationalDetailsHeaderCell);
        curriculumVitaeNarrative.add(educationalDetailsTable);

        curriculumVitaeNarrative.add(Chunk.NEWLINE);

        // Builds one sentence per qualification inside a single paragraph. With qualificationNames
        // "B.Sc", instituteNames "X College", boardNames "Y University", marksPercentages "80",
        // passingYearsFrom "2015" and passingYearsTo "2018", the sentence reads: I Compleated B.Sc
        // in X College, Y University with 80% in the acadamic yea of 2015-2018.
        Paragraph educationText = new Paragraph();
        educationText.setFont(fontPersonalDetails);
        for (int i = 0; i < this.qualificationCount; i++) {


            // A percent sign is appended after the marks here, so a marks string that already
            // contains one prints it twice in this layout, but only once in the grids.
            educationText.add("   I Compleated " + qualificationNames[i] + " in " + instituteNames[i] + ", " + boardNames[i] + " with " + marksPercentages[i] + "% in the acadamic yea of " + passingYearsFrom[i] + "-" + passingYearsTo[i] + ".\n");
            educationText.setAlignment(Paragraph.ALIGN_LEFT);
        }
        curriculumVitaeNarrative.add(educationText);
        curriculumVitaeNarrative.add(Chunk.NEWLINE);

        // The Experience heading, then an empty paragraph and a blank line before the entries, as
        // in writeCurriculumVitaeBasic.
        PdfPTable experienceDetailsTable=new PdfPTable(1);
        experienceDetailsTable.setWidthPercentage(100);
        PdfPCell experienceDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase35(this, " Experience :",fontFirst));
        experienceDetailsHeaderCell.setBorder(Rectangle.NO_BORDER);
        experienceDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        experienceDetailsTable.addCell(experienceDetailsHeaderCell);
        curriculumVitaeNarrative.add(experienceDetailsTable);

        Paragraph experienceDetails = new Paragraph();
        experienceDetails.setFont(fontFourth);

        experienceDetails.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitaeNarrative.add(experienceDetails);
        curriculumVitaeNarrative.add(Chunk.NEWLINE);

        Paragraph experienceCompleteText = new Paragraph();
        experienceCompleteText.setFont(fontPersonalDetails);


        // Same six labelled lines per job as the basic curriculum vitae, with the same bounds.
        // experienceCount must not exceed the length of any experience array.
        for (int i = 0; i < this.experienceCount; i++) {
            experienceCompleteText.add("   " + "Company Name     : " + experienceCompanies[i] + "\n");
            experienceCompleteText.add("   " + "Technology            : " + experienceTechnologies[i] + "\n");
            experienceCompleteText.add("   " + "Duration                 : " + experienceStartDates[i] + "-" + experienceEndDates[i] + "\n");
            experienceCompleteText.add("   " + "Project Name         : " + experienceProjectNames[i] + "\n");
            experienceCompleteText.add("   " + "Project Discription : " + experienceProjectDescriptions[i] + "\n");
            experienceCompleteText.add("   " + "Main  Role             : " + experienceMainRoles[i] + "\n");
            experienceCompleteText.setAlignment(Paragraph.ALIGN_LEFT);

        }
        curriculumVitaeNarrative.add(experienceCompleteText);
        curriculumVitaeNarrative.add(Chunk.NEWLINE);

        // The Project Details heading is borderless and underlined, and the shared per-project
        // text format follows it.
        PdfPTable projectDetailsTable=new PdfPTable(1);
        projectDetailsTable.setWidthPercentage(100);
        PdfPCell projectDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase36(this, " Project Details :",fontFirst));

        projectDetailsHeaderCell.setBorder(Rectangle.NO_BORDER);
        projectDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        projectDetailsTable.addCell(projectDetailsHeaderCell);
        curriculumVitaeNarrative.add(projectDetailsTable);


        Paragraph projectDetails = new Paragraph();
        projectDetails.setFont(fontPersonalDetails);
        for (int i = 0; i < this.projectCount; i++) {
            projectDetails.add("\n");
            projectDetails.add(" Project Name : " + projectNames[i] + "\n");
            projectDetails.add(" Technology : " + projectTechnologies[i] + "\n");
            projectDetails.add(" Duration : " + projectStartDates[i] + " - " + projectEndDates[i] + "\n");
            projectDetails.add(" Discription : \n");
            projectDetails.add("         " + projectDescriptions[i] + ".\n");
            projectDetails.setAlignment(Paragraph.ALIGN_LEFT);
        }
        curriculumVitaeNarrative.add(projectDetails);
        curriculumVitaeNarrative.add(Chunk.NEWLINE);

        PdfPTable skillDetailsTable=new PdfPTable(1);
        skillDetailsTable.setWidthPercentage(100);
        PdfPCell skillDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase37(this, " Skills :",fontFirst));

        skillDetailsHeaderCell.setBorder(Rectangle.NO_BORDER);
        skillDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        skillDetailsTable.addCell(skillDetailsHeaderCell);
        curriculumVitaeNarrative.add(skillDetailsTable);



        // The skills line has newlines on both sides, which gives it more space above and below
        // than the other layouts use.
        Paragraph skillDetails = new Paragraph();
        skillDetails.setFont(fontPersonalDetails);
        skillDetails.add("\n");
        skillDetails.add("   " + "Skills : " + skills + "\n");
        skillDetails.add("\n");
        skillDetails.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitaeNarrative.add(skillDetails);
        curriculumVitaeNarrative.add(Chunk.NEWLINE);

        PdfPTable referenceDetailsTable=new PdfPTable(1);
        referenceDetailsTable.setWidthPercentage(100);
        PdfPCell referenceDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase38(this, " Reference :",fontFirst));

        referenceDetailsHeaderCell.setBorder(Rectangle.NO_BORDER);
        referenceDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        referenceDetailsTable.addCell(referenceDetailsHeaderCell);
        curriculumVitaeNarrative.add(referenceDetailsTable);

        // The reference lines start after a newline so they clear the heading; the labels match
        // the other layouts.
        Paragraph referenceNameText = new Paragraph();
        referenceNameText.setFont(fontPersonalDetails);
        referenceNameText.add("\n");
        referenceNameText.add("   " + "Name                   : " + referenceName + "\n");
        referenceNameText.add("   " + "Compaany name  : " + referenceCompany + "\n");
        referenceNameText.add("   " + "Designation          : " + referenceDesignation + "\n");
        referenceNameText.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitaeNarrative.add(referenceNameText);
        curriculumVitaeNarrative.add(Chunk.NEWLINE);


        // Unlike the basic curriculum vitae, these rows use the 12pt normal font and begin with a
        // newline instead of a separate Chunk.NEWLINE.
        PdfPTable personalDetailsTable=new PdfPTable(1);
        personalDetailsTable.setWidthPercentage(100);
        PdfPCell personalDetailsHeaderCell = new PdfPCell(new ResumeTextPhrase39(this, " Personal Details :",fontFirst));

        personalDetailsHeaderCell.setBorder(Rectangle.NO_BORDER);
        personalDetailsHeaderCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        personalDetailsTable.addCell(personalDetailsHeaderCell);
        curriculumVitaeNarrative.add(personalDetailsTable);


        Paragraph personalDetailsText = new Paragraph();
        personalDetailsText.setFont(fontPersonalDetails);
        personalDetailsText.add("\n");
        personalDetailsText.add("   " + "Father's Name        : " + fatherName + " \n");
        personalDetailsText.add("   " + "Date Of Birth          : " + dateOfBirth + " \n");
        personalDetailsText.add("   " + "Languages Known : " + languagesKnown + " \n");
        personalDetailsText.add("   " + "Hobbies                   : " + hobbies + " \n");
        personalDetailsText.add("   " + "Marital Status        : " + maritalStatus + " \n");
        personalDetailsText.add("   " + "Gender                    : " + gender + " \n");
        personalDetailsText.add("   " + "Strength                  : " + strength + " \n");
        personalDetailsText.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitaeNarrative.add(personalDetailsText);
        curriculumVitaeNarrative.add(Chunk.NEWLINE);

        // The Declaration block in the borderless style, followed by the Date line and the Place
        // and signatory row as in the other layouts.
        PdfPTable decTable=new PdfPTable(1);
        decTable.setWidthPercentage(100);
        PdfPCell decCell=new PdfPCell(new ResumeTextPhrase40(this," Declaration :",fontFirst));

        decCell.setBorder(Rectangle.NO_BORDER);
        decCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        decTable.addCell(decCell);
        curriculumVitaeNarrative.add(decTable);

        Paragraph previousEmploymentText = new Paragraph();
        previousEmploymentText.setFont(fontPersonalDetails);
        previousEmploymentText.add("\n");
        previousEmploymentText.add("   " + declarationText+"\n");
        previousEmploymentText.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitaeNarrative.add(previousEmploymentText);
        curriculumVitaeNarrative.add(Chunk.NEWLINE);

        Paragraph date = new Paragraph();
        date.setFont(fontPersonalDetails);
        date.add(" Date   : "+(declarationDate) + "\n");
        date.setAlignment(Paragraph.ALIGN_LEFT);
        curriculumVitaeNarrative.add(date);

        PdfPTable placeTable=new PdfPTable(2);
        placeTable.setWidthPercentage(100);
        PdfPCell placeCell=new PdfPCell(new Phrase("Place : "+declarationPlace));
        placeCell.setBorder(Rectangle.NO_BORDER);
        placeCell.setHorizontalAlignment(Element.ALIGN_LEFT);
        placeTable.addCell(placeCell);

        PdfPCell daetTextCell=new PdfPCell(new ResumeTextPhrase41(this, "(" + signatoryName + ")",fontSecond));
        daetTextCell.setBorder(Rectangle.NO_BORDER);
        daetTextCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        placeTable.addCell(daetTextCell);

        curriculumVitaeNarrative.add(placeTable);

        // Ends the page like the other two writers, leaving the Document open for the caller.
        curriculumVitaeNarrative.newPage();
    }

}
