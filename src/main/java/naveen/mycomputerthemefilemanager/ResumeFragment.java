/*
 * Builds one of three fixed resume layouts as content in an iText PDF Document, using values held
 * in this fragment's fields, and sets up the form screen that holds the two buttons. Each write
 * method appends sections in a fixed order: a heading, a contact block, the career objective and
 * education, and then the remaining sections. Each section is headed by a one-cell table, and each
 * method ends with document.newPage(). The per-entry arrays are read in parallel by index, up to
 * educationCount, projectCount and experienceCount. onCreateView publishes four form views through
 * static fields, onDestroyView clears them, and openPdf hands a finished file to an outside viewer
 * through a FileProvider content URI.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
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
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.File;

public final class ResumeFragment extends Fragment {
    public static int resumeIndex;
    /**
     * These references are static, so every instance shares one set. Each call to onCreateView
     * overwrites them with views from the newest hierarchy. onDestroyView clears them only when
     * they still belong to the hierarchy being destroyed.
     */
    public static EditText dateField;
    public static EditText placeField;
    public static EditText signatureField;
    public static TextView declarationText;

    public static CharSequence[] resumeTypes ;
    static {


        // Three labels at indices 0, 1 and 2, listed in the same order as the three write methods
        // below.
        resumeTypes = new CharSequence[]{"Basic Resume", "Experienced Resume", "Professional Resume"};
    }
    /**
     * Single-value resume fields that the write methods concatenate straight into PDF text. A
     * field left null prints as the literal word null, because Java string concatenation converts
     * null that way.
     */
    String declaration;
String date;

    String place;
    String signatureName;
    String name;
    String address;
    String city;
    String spareText1;
    String spareText2;
    String spareText3;
    String spareText4;
    String spareText5;
    String spareText6;
    String spareText7;
    String spareText8;
    String spareText9;
    String spareText10;
    String spareText11;
    String spareText12;
    String spareText13;
    String spareText14;
    String spareText15;
    String spareText16;
    String spareText17;
    String spareText18;
    String spareText19;
    String pinCode;
    String applyDate;
    String occupation;
    String mobileNumber;
    String emailId;
    String fatherName;
    String dateOfBirth;
    String languagesKnown;
    String hobbies;
    String maritalStatus;
    String gender;
    String strength;
    String careerObjective;
    String referenceName;
    String referenceCompany;
    String referenceDesignation;
    String skills;
    /**
     * Loop bounds for the education, project and experience sections. Each array in a section must
     * hold at least this many elements, or the loop throws ArrayIndexOutOfBoundsException. A count
     * of zero or less renders only the section header.
     */
    int educationCount;
    int projectCount;
    int experienceCount;
    /**
     * Education arrays are read in parallel: index i of qualifications, institutes, boards,
     * startYears, endYears and percentages together describe one row or sentence.
     */
    String[] qualifications;
    String[] institutes;
    String[] boards;
    String[] startYears;
    String[] endYears;
    String[] percentages;
    /**
     * Project arrays are read in parallel by the same index i, so entry i of each array describes
     * one project.
     */
    String[] projectNames;
    String[] projectDescriptions;
    String[] projectTechnologies;
    String[] projectStartDates;
    String[] projectEndDates;
    /**
     * Experience arrays are read in parallel: index i of companyNames through mainRoles together
     * describe one job block.
     */
    String[] companyNames;
    String[] experienceTechnologies;
    String[] experienceStartDates;
    String[] experienceEndDates;
    String[] experienceProjectNames;
    String[] experienceProjectDescriptions;
    String[] mainRoles;

    // Opens the given PDF file in an external viewer.
    static void openPdf(ResumeFragment fragment, String path) {
        // The path is logged verbatim at verbose level before the file is resolved.
        Log.v("------", path);
        File file = new File(path);
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(".pdf"));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile turns the path into a content URI through the FileProvider registered
        // under this authority. The file must lie inside one of that provider's configured paths,
        // or the call throws IllegalArgumentException. The fragment must also be attached, because
        // getActivity() supplies the Context.
        intent.setDataAndType(android.support.v4.content.FileProvider.getUriForFile(fragment.getActivity(), "com.example.mycomputerthemefilemanager.provider", file), "application/pdf");
        // The read grant lets the receiving viewer open the content URI. Without it, the viewer
        // cannot read a file that belongs to this app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no installed app handles ACTION_VIEW for application/pdf, startActivity throws
        // ActivityNotFoundException.
        fragment.startActivity(intent);
    }

    /**
     * Appends the bordered layout: a centered RESUME title, then address, contact grid, objective,
     * an education grid, projects, skills, personal details, reference, declaration and a
     * place/signature row. The document must already be open, because iText rejects content added
     * before open(). The method ends on a new page, so a later call starts cleanly.
     */
    public final void writeBasicResume(Document document) throws DocumentException {
        Font officeNumberFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        Font titleFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
        Font resumeTitleFont = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE, BaseColor.BLACK);
        Font addressFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font normalLetterFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
        Font boldLetterFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);

        //top part
        PdfPTable topTable = new PdfPTable(1);
        // A full-width single-column table holds the title. Because the title sits in a cell, it
        // is centered by the cell's horizontal alignment rather than by paragraph alignment.
        topTable.setWidthPercentage(100);
        // Each cell content object in this method is built from the fragment, its display text and
        // a font.
        PdfPCell cell1 = new PdfPCell(new ResumeTitleCellEvent(this,"RESUME\n", resumeTitleFont));
        cell1.setBorder(Rectangle.NO_BORDER);
        cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
        topTable.addCell(cell1);
        document.add(topTable);

        Paragraph address = new Paragraph();
        // The font must be set before add(String). Phrase.add(String) wraps each string in a Chunk
        // that uses the paragraph's current font, so strings added before setFont would keep the
        // old font.
        address.setFont(addressFont);
        address.add(this.name+"\n");
        address.add(this.address+",\n");
        // For example, city Pune and pinCode 411001 render as "Pune, 411001," on the third address
        // line.
        address.add(this.city+", "+this.pinCode+",\n");
        address.setAlignment(Element.ALIGN_LEFT);
        document.add(address);
        //2nd part
        PdfPTable table2 = new PdfPTable(2);
        // A two-column table fills its cells left to right and wraps after every second cell. The
        // six cells below therefore form three rows: date beside mobile, occupation beside email,
        // and an empty cell beside a newline.
        table2.setWidthPercentage(100);
        // The apply date gets the suffix " (Dt.),". For example, 01-06-2020 renders as "01-06-2020
        // (Dt.),".
        PdfPCell cell2 = new PdfPCell(new ApplyDateCellEvent(this,this.applyDate+" (Dt.),", addressFont));
        cell2.setBorder(Rectangle.NO_BORDER);
        cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell2);
        PdfPCell cell3 = new PdfPCell(new MobileCellEvent(this,"MobileNo : "+this.mobileNumber, addressFont));
        cell3.setBorder(Rectangle.NO_BORDER);
        // Right alignment pushes the mobile and email labels against the right margin, opposite
        // the left-aligned date and occupation.
        cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table2.addCell(cell3);

        PdfPCell cell4 = new PdfPCell(new OccupationCellEvent(this,this.occupation+".", addressFont));
        cell4.setBorder(Rectangle.NO_BORDER);
        cell4.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell4);
        PdfPCell cell5 = new PdfPCell(new EmailCellEvent(this,"EmailId : "+this.emailId+"\n", addressFont));
        cell5.setBorder(Rectangle.NO_BORDER);
        cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table2.addCell(cell5);

        // The empty and newline cells complete the third row. iText renders only complete rows,
        // and this pair adds vertical space before the first section header.
        PdfPCell cell6 = new PdfPCell(new EmptyCellEvent(this,"", addressFont));
        cell6.setBorder(Rectangle.NO_BORDER);
        cell6.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell6);
        PdfPCell cell7 = new PdfPCell(new NewlineCellEvent(this,"\n", addressFont));
        cell7.setBorder(Rectangle.NO_BORDER);
        cell7.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table2.addCell(cell7);
        document.add(table2);


        //table3
        PdfPTable table3 = new PdfPTable(1);
        // Section headers here are one-cell tables with all four borders, which draws a boxed
        // title bar across the full width.
        table3.setWidthPercentage(100);
        PdfPCell cell8 = new PdfPCell(new CareerObjectiveHeaderEvent(this," Career Objective :",titleFont));
        cell8.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell8.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(cell8);
        document.add(table3);
        Paragraph carrierObjective = new Paragraph();
        carrierObjective.setFont(normalLetterFont);
        // The three leading spaces give a small indent, because Paragraph has no first-line indent
        // set here.
        carrierObjective.add("   "+this.careerObjective);
        carrierObjective.setAlignment(Element.ALIGN_LEFT);
        document.add(carrierObjective);
        // Chunk.NEWLINE adds a blank line between sections. The same pattern follows each section
        // below.
        document.add(Chunk.NEWLINE);

        //table 4
        PdfPTable table4 = new PdfPTable(1);
        table4.setWidthPercentage(100);
        PdfPCell cell9 = new PdfPCell(new EducationHeaderEvent(this," Educational Qualifications :",titleFont));
        cell9.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell9.setHorizontalAlignment(Element.ALIGN_LEFT);
        table4.addCell(cell9);
        document.add(table4);
        document.add(Chunk.NEWLINE);

        //table5
        PdfPTable table5 = new PdfPTable(5);
        // The five-column grid takes 95% of the page width. PdfPTable centers itself by default,
        // so about 2.5% of margin is left on each side.
        table5.setWidthPercentage(95);
        PdfPCell cell10 = new PdfPCell(new QualificationHeaderEvent(this,"Qualification",titleFont));
        cell10.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        // Only in this layout do the grid's header cells get a gray background. The experienced
        // layout keeps them plain.
        cell10.setBackgroundColor(BaseColor.GRAY);
        cell10.setHorizontalAlignment(Element.ALIGN_CENTER);
        table5.addCell(cell10);
        PdfPCell cell11 = new PdfPCell(new InstituteHeaderEvent(this,"Institute Name",titleFont));
        cell11.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell11.setBackgroundColor(BaseColor.GRAY);
        cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
        table5.addCell(cell11);
        PdfPCell cell12 = new PdfPCell(new BoardHeaderEvent(this,"Board/University",titleFont));
        cell12.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell12.setBackgroundColor(BaseColor.GRAY);
        cell12.setHorizontalAlignment(Element.ALIGN_CENTER);
        table5.addCell(cell12);
        PdfPCell cell13 = new PdfPCell(new YearHeaderEvent(this,"Year of Passing",titleFont));
        cell13.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell13.setBackgroundColor(BaseColor.GRAY);
        cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
        table5.addCell(cell13);
        PdfPCell cell14 = new PdfPCell(new MarksHeaderEvent(this,"% of marks",titleFont));
        cell14.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell14.setBackgroundColor(BaseColor.GRAY);
        cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
        table5.addCell(cell14);
        // Each pass adds exactly five cells, one full row. With educationCount 2, the table has 15
        // cells: the header row plus two data rows.
        for(int i=0;i<educationCount;i++)
        {
            // These cells use a plain Phrase with iText's default font, not the fonts created at
            // the top of the method.
            PdfPCell cell15 = new PdfPCell(new Phrase(this.qualifications[i]));
            cell15.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
            cell15.setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.addCell(cell15);

            PdfPCell cell16 = new PdfPCell(new Phrase(this.institutes[i]));
            cell16.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
            cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.addCell(cell16);

            PdfPCell cell17 = new PdfPCell(new Phrase(this.boards[i]));
            cell17.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
            cell17.setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.addCell(cell17);

            // The year cell joins start and end with a hyphen. For example, 2016 and 2020 become
            // "2016-2020".
            PdfPCell cell18 = new PdfPCell(new Phrase(this.startYears[i]+"-"+this.endYears[i]));
            cell18.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
            cell18.setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.addCell(cell18);

            PdfPCell cell19 = new PdfPCell(new Phrase(this.percentages[i]));
            cell19.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
            cell19.setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.addCell(cell19);
        }
        document.add(table5);
        document.add(Chunk.NEWLINE);

        // The project header uses the same boxed single-cell pattern as the other section headers.
        PdfPTable table6 = new PdfPTable(1);
        table6.setWidthPercentage(100);
        PdfPCell cell20 = new PdfPCell(new ProjectHeaderEvent(this," Project Details :",titleFont));
        cell20.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell20.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell20);
        document.add(table6);
        Paragraph projectDetails = new Paragraph();
        projectDetails.setFont(normalLetterFont);
        // Every project is appended to one shared paragraph. A leading newline before each entry
        // separates the entries, and it also puts a blank line directly under the header.
        for(int i=0;i<projectCount;i++)
        {
            projectDetails.add("\n");
            projectDetails.add(" Project Name : "+this.projectNames[i]+"\n");
            projectDetails.add(" Technology : "+this.projectTechnologies[i]+"\n");
            projectDetails.add(" Duration : "+this.projectStartDates[i]+" - "+this.projectEndDates[i]+"\n");
            projectDetails.add(" Discription : \n");
            // The description is indented with nine spaces, and a period is appended after it. So
            // "Inventory app" renders as "Inventory app.".
            projectDetails.add("         "+this.projectDescriptions[i]+".\n");
            // The alignment is set inside the loop. When projectCount is zero, the paragraph is
            // added with no text and its default alignment.
            projectDetails.setAlignment(Element.ALIGN_LEFT);
        }
        document.add(projectDetails);
        document.add(Chunk.NEWLINE);

        //Skills
        PdfPTable table7 = new PdfPTable(1);
        // The skills field is printed as one line after a "Skills :" label, under a boxed header.
        table7.setWidthPercentage(100);
        PdfPCell cell21 = new PdfPCell(new SkillsHeaderEvent(this," Skills :",titleFont));
        cell21.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell21.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(cell21);
        document.add(table7);
        Paragraph skills = new Paragraph();
        skills.setFont(normalLetterFont);
        skills.add("   Skills : "+this.skills+"\n");
        skills.setAlignment(Element.ALIGN_LEFT);
        document.add(skills);
        document.add(Chunk.NEWLINE);

        //table8
        PdfPTable table8 = new PdfPTable(1);
        // The personal details header is followed by a blank line, and the details paragraph below
        // is bold at 12pt.
        table8.setWidthPercentage(100);
        PdfPCell cell22 = new PdfPCell(new PersonalHeaderEvent(this," Personal Details :",titleFont));
        cell22.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell22.setHorizontalAlignment(Element.ALIGN_LEFT);
        table8.addCell(cell22);
        document.add(table8);
        document.add(Chunk.NEWLINE);

        Paragraph personalDetails = new Paragraph();
        personalDetails.setFont(addressFont);
        // The label padding uses spaces, so the colons line up only roughly in the proportional
        // Times font.
        personalDetails.add("   Father's Name        : "+this.fatherName+" \n");
        personalDetails.add("   Date Of Birth          : "+this.dateOfBirth+" \n");
        personalDetails.add("   Languages Known : "+this.languagesKnown+" \n");
        personalDetails.add("   Hobbies                   : "+this.hobbies+" \n");
        personalDetails.add("   Marital Status        : "+this.maritalStatus+" \n");
        personalDetails.add("   Gender                    : "+this.gender+" \n");
        personalDetails.add("   Strength                  : "+this.strength+" \n");
        // The trailing " \n" line together with the Chunk.NEWLINE below leaves extra space before
        // the reference header.
        personalDetails.add(" \n");
        personalDetails.setAlignment(Element.ALIGN_LEFT);
        document.add(personalDetails);
        document.add(Chunk.NEWLINE);

        //table9
        PdfPTable table9 = new PdfPTable(1);
        // The reference section lists name, company and designation, one per line, after an
        // opening newline.
        table9.setWidthPercentage(100);
        PdfPCell cell23 = new PdfPCell(new ReferenceHeaderEvent(this," Reference :",titleFont));
        cell23.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell23.setHorizontalAlignment(Element.ALIGN_LEFT);
        table9.addCell(cell23);
        document.add(table9);
        Paragraph reference = new Paragraph();
        reference.setFont(normalLetterFont);
        reference.add("\n");
        reference.add("   Name                   : "+this.referenceName+"\n");
        reference.add("   Compaany name  : "+this.referenceCompany+"\n");
        reference.add("   Designation          : "+this.referenceDesignation+"\n");
        reference.setAlignment(Element.ALIGN_LEFT);
        document.add(reference);
        document.add(Chunk.NEWLINE);

        //declaration
        PdfPTable table10 = new PdfPTable(1);
        // The declaration text is printed after a blank line, and then the date on its own line.
        table10.setWidthPercentage(100);
        PdfPCell cell24 = new PdfPCell(new DeclarationHeaderEvent(this," Declaration :",titleFont));
        cell24.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell24.setHorizontalAlignment(Element.ALIGN_LEFT);
        table10.addCell(cell24);
        document.add(table10);

        Paragraph declaration = new Paragraph();
        declaration.setFont(normalLetterFont);
        declaration.add("\n");
        declaration.add("   "+this.declaration+"\n");
        declaration.setAlignment(Element.ALIGN_LEFT);
        document.add(declaration);

        document.add(Chunk.NEWLINE);

        Paragraph date = new Paragraph();
        date.setFont(normalLetterFont);
        date.add(" Date   : "+this.date+"\n");
        date.setAlignment(Element.ALIGN_LEFT);
        document.add(date);


        // The final two-column row puts "Place : " plus the place on the left and the
        // parenthesized signature name on the right. For example, Anil prints as "(Anil)".
        PdfPTable table11 = new PdfPTable(2);
        table11.setWidthPercentage(100);
        PdfPCell cell25 = new PdfPCell(new Phrase("Place : "+this.place));
        cell25.setBorder(Rectangle.NO_BORDER);
        cell25.setHorizontalAlignment(Element.ALIGN_LEFT);
        table11.addCell(cell25);
        PdfPCell cell26 = new PdfPCell(new SignatureCellEvent(this,"("+this.signatureName+")", titleFont));
        cell26.setBorder(Rectangle.NO_BORDER);
        cell26.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table11.addCell(cell26);

        document.add(table11);

    // Starting a new page here means anything added after this method begins on a fresh page.
    document.newPage();
    }

    /**
     * Appends the experienced layout. A centered "Curriculum Vitae" paragraph replaces the boxed
     * title, and section headers are 18pt bold with only a bottom rule. An Experience section
     * follows education. Reference comes before personal details, which is the reverse of the
     * basic layout. The document must already be open, and the method ends with
     * document.newPage().
     */
    public final void writeExperiencedResume(Document document) throws DocumentException {
        Font officeNumberFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
        Font titleFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
        Font resumeTitleFont = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE, BaseColor.BLACK);
        Font addressFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
        Font boldLetterFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);

        //top part
        Paragraph title = new Paragraph();
        // The title is a plain centered paragraph with no table, in the 22pt bold underlined font.
        title.setFont(resumeTitleFont);
        title.add("Curriculum Vitae \n");
        title.setAlignment(Element.ALIGN_CENTER);
        document.add(title);
        Paragraph address = new Paragraph();
        address.setFont(addressFont);
        address.add(this.name+"\n");
        address.add(this.address+",\n");
        address.add(this.city+", "+this.pinCode+",\n");
        address.setAlignment(Element.ALIGN_LEFT);
        document.add(address);

        //2nd part
        PdfPTable table2 = new PdfPTable(2);
        // This contact grid matches the basic layout: two columns and three rows, built from the
        // Cv-prefixed content objects.
        table2.setWidthPercentage(100);
        PdfPCell cell2 = new PdfPCell(new CvDateCellEvent(this,this.applyDate+" (Dt.),", addressFont));
        cell2.setBorder(Rectangle.NO_BORDER);
        cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell2);
        PdfPCell cell3 = new PdfPCell(new CvMobileCellEvent(this,"MobileNo : "+this.mobileNumber, addressFont));
        cell3.setBorder(Rectangle.NO_BORDER);
        cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table2.addCell(cell3);

        PdfPCell cell4 = new PdfPCell(new CvOccupationCellEvent(this,this.occupation+".", addressFont));
        cell4.setBorder(Rectangle.NO_BORDER);
        cell4.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell4);
        PdfPCell cell5 = new PdfPCell(new CvEmailCellEvent(this,"EmailId : "+this.emailId+"\n", addressFont));
        cell5.setBorder(Rectangle.NO_BORDER);
        cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table2.addCell(cell5);

        PdfPCell cell6 = new PdfPCell(new CvEmptyCellEvent(this,"", addressFont));
        cell6.setBorder(Rectangle.NO_BORDER);
        cell6.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell6);
        PdfPCell cell7 = new PdfPCell(new CvNewlineCellEvent(this,"\n", addressFont));
        cell7.setBorder(Rectangle.NO_BORDER);
        cell7.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table2.addCell(cell7);
        document.add(table2);
    //table3
        PdfPTable table3 = new PdfPTable(1);
        // Rectangle.BOTTOM draws only the lower edge of the cell, so each header reads as a title
        // with a rule under it.
        table3.setWidthPercentage(100);
        PdfPCell cell8 = new PdfPCell(new CvObjectiveHeaderEvent(this," Career Objective :",officeNumberFont));
        cell8.setBorder(Rectangle.BOTTOM);
        cell8.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(cell8);
        document.add(table3);
        Paragraph carrierObjective = new Paragraph();
        carrierObjective.setFont(normalFont);
        carrierObjective.add("   "+this.careerObjective);
        carrierObjective.setAlignment(Element.ALIGN_LEFT);
        document.add(carrierObjective);
     document.add(Chunk.NEWLINE);
    //table 4
        PdfPTable table4 = new PdfPTable(1);
        table4.setWidthPercentage(100);
        PdfPCell cell9 = new PdfPCell(new CvEducationHeaderEvent(this," Educational Qualifications :",officeNumberFont));
        cell9.setBorder(Rectangle.BOTTOM);
        cell9.setHorizontalAlignment(Element.ALIGN_LEFT);
        table4.addCell(cell9);
        document.add(table4);
        document.add(Chunk.NEWLINE);
        //table5
        PdfPTable table5 = new PdfPTable(5);
        // The grid is again 95% wide and centered. The header cells use the 18pt bold font and no
        // background color.
        table5.setWidthPercentage(95);
        PdfPCell cell10 = new PdfPCell(new CvQualificationHeaderEvent(this,"Qualification",officeNumberFont));
        cell10.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell10.setHorizontalAlignment(Element.ALIGN_CENTER);
        table5.addCell(cell10);
        PdfPCell cell11 = new PdfPCell(new CvInstituteHeaderEvent(this,"Institute Name",officeNumberFont));
        cell11.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
        table5.addCell(cell11);
        PdfPCell cell12 = new PdfPCell(new CvBoardHeaderEvent(this,"Board/University",officeNumberFont));
        cell12.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell12.setHorizontalAlignment(Element.ALIGN_CENTER);
        table5.addCell(cell12);
        PdfPCell cell13 = new PdfPCell(new CvYearHeaderEvent(this,"Year of Passing",officeNumberFont));
        cell13.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell13.setHorizontalAlignment(Element.ALIGN_CENTER);
        table5.addCell(cell13);
        PdfPCell cell14 = new PdfPCell(new CvMarksHeaderEvent(this,"% of marks",officeNumberFont));
        cell14.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
        cell14.setHorizontalAlignment(Element.ALIGN_CENTER);
        table5.addCell(cell14);
        // Each pass adds five cells, one full row per education entry, as in the basic layout.
        for(int i=0;i<educationCount;i++)
        {
            PdfPCell cell15 = new PdfPCell(new Phrase(this.qualifications[i]));
            cell15.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
            cell15.setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.addCell(cell15);

            PdfPCell cell16 = new PdfPCell(new Phrase(this.institutes[i]));
            cell16.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
            cell16.setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.addCell(cell16);

            PdfPCell cell17 = new PdfPCell(new Phrase(this.boards[i]));
            cell17.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
            cell17.setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.addCell(cell17);

            PdfPCell cell18 = new PdfPCell(new Phrase(this.startYears[i]+"-"+this.endYears[i]));
            cell18.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
            cell18.setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.addCell(cell18);

            PdfPCell cell19 = new PdfPCell(new Phrase(this.percentages[i]));
            cell19.setBorder(Rectangle.TOP | Rectangle.BOTTOM  | Rectangle.LEFT | Rectangle.RIGHT);
            cell19.setHorizontalAlignment(Element.ALIGN_CENTER);
            table5.addCell(cell19);
        }
        document.add(table5);
        document.add(Chunk.NEWLINE);
        //experinc
        PdfPTable experienceTable = new PdfPTable(1);
        experienceTable.setWidthPercentage(100);
        PdfPCell cell29 = new PdfPCell(new CvExperienceHeaderEvent(this," Experience :",officeNumberFont));
        cell29.setBorder(Rectangle.BOTTOM);
        cell29.setHorizontalAlignment(Element.ALIGN_LEFT);
        experienceTable.addCell(cell29);
        document.add(experienceTable);
        // This paragraph gets only a font and an alignment, and no text, before it is added ahead
        // of the blank line.
        Paragraph experience = new Paragraph();
        experience.setFont(addressFont);
        experience.setAlignment(Element.ALIGN_LEFT);
        document.add(experience);
        document.add(Chunk.NEWLINE);

        Paragraph experienceDetails = new Paragraph();
        experienceDetails.setFont(normalFont);
        // Each job appends six labeled lines to one shared paragraph, and consecutive jobs follow
        // with no blank line between them. The duration joins start and end with a bare hyphen,
        // for example "Jan 2019-Mar 2021".
        for(int i=0;i<experienceCount;i++)
        {
            experienceDetails.add("   Company Name     : "+this.companyNames[i]+"\n");
            experienceDetails.add("   Technology            : "+this.experienceTechnologies[i]+"\n");
            experienceDetails.add("   Duration                 : "+this.experienceStartDates[i]+"-"+this.experienceEndDates[i]+"\n");
            experienceDetails.add("   Project Name         : "+this.experienceProjectNames[i]+"\n");
            experienceDetails.add("   Project Discription : "+this.experienceProjectDescriptions[i]+"\n");
            experienceDetails.add("   Main  Role             : "+this.mainRoles[i]+"\n");
            // The alignment is set inside the loop. With experienceCount zero, the paragraph is
            // added empty with its default alignment.
            experienceDetails.setAlignment(Element.ALIGN_LEFT);
        }
        document.add(experienceDetails);
        document.add(Chunk.NEWLINE);

        PdfPTable table6 = new PdfPTable(1);
        // The project block repeats the basic layout's loop: a newline before each entry, and a
        // period after each description.
        table6.setWidthPercentage(100);
        PdfPCell cell20 = new PdfPCell(new CvProjectHeaderEvent(this," Project Details :",officeNumberFont));
        cell20.setBorder(Rectangle.BOTTOM);
        cell20.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell20);
        document.add(table6);

        Paragraph projectDetails = new Paragraph();
        projectDetails.setFont(normalFont);
        for(int i=0;i<projectCount;i++)
        {
            projectDetails.add("\n");
            projectDetails.add(" Project Name : "+this.projectNames[i]+"\n");
            projectDetails.add(" Technology : "+this.projectTechnologies[i]+"\n");
            projectDetails.add(" Duration : "+this.projectStartDates[i]+" - "+this.projectEndDates[i]+"\n");
            projectDetails.add(" Discription : \n");
            projectDetails.add("         "+this.projectDescriptions[i]+".\n");
            projectDetails.setAlignment(Element.ALIGN_LEFT);
        }
        document.add(projectDetails);
        document.add(Chunk.NEWLINE);

        //Skills
        PdfPTable table7 = new PdfPTable(1);
        // The skills section is a single labeled line under a bottom-ruled header.
        table7.setWidthPercentage(100);
        PdfPCell cell21 = new PdfPCell(new CvSkillsHeaderEvent(this," Skills :",officeNumberFont));
        cell21.setBorder(Rectangle.BOTTOM);
        cell21.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(cell21);
        document.add(table7);
        Paragraph skills = new Paragraph();
        skills.setFont(normalFont);
        skills.add("   Skills : "+this.skills+"\n");
        skills.setAlignment(Element.ALIGN_LEFT);
        document.add(skills);
        document.add(Chunk.NEWLINE);

        //table9
        PdfPTable table9 = new PdfPTable(1);
        // In this layout the reference section comes before personal details. Unlike the basic
        // layout, the reference has no leading newline.
        table9.setWidthPercentage(100);
        PdfPCell cell23 = new PdfPCell(new CvReferenceHeaderEvent(this," Reference :",officeNumberFont));
        cell23.setBorder(Rectangle.BOTTOM);
        cell23.setHorizontalAlignment(Element.ALIGN_LEFT);
        table9.addCell(cell23);
        document.add(table9);
        Paragraph reference = new Paragraph();
        reference.setFont(normalFont);
        reference.add("   Name                   : "+this.referenceName+"\n");
        reference.add("   Compaany name  : "+this.referenceCompany+"\n");
        reference.add("   Designation          : "+this.referenceDesignation+"\n");
        reference.setAlignment(Element.ALIGN_LEFT);
        document.add(reference);
        document.add(Chunk.NEWLINE);


        //table8
        PdfPTable table8 = new PdfPTable(1);
        // The personal details header is followed by Chunk.NEWLINE, and the details use the 12pt
        // bold font.
        table8.setWidthPercentage(100);
        PdfPCell cell22 = new PdfPCell(new CvPersonalHeaderEvent(this," Personal Details :",officeNumberFont));
        cell22.setBorder(Rectangle.BOTTOM);
        cell22.setHorizontalAlignment(Element.ALIGN_LEFT);
        table8.addCell(cell22);
        document.add(table8);
        document.add(Chunk.NEWLINE);

        Paragraph personalDetails = new Paragraph();
        personalDetails.setFont(addressFont);
        personalDetails.add("   Father's Name        : "+this.fatherName+" \n");
        personalDetails.add("   Date Of Birth          : "+this.dateOfBirth+" \n");
        personalDetails.add("   Languages Known : "+this.languagesKnown+" \n");
        personalDetails.add("   Hobbies                   : "+this.hobbies+" \n");
        personalDetails.add("   Marital Status        : "+this.maritalStatus+" \n");
        personalDetails.add("   Gender                    : "+this.gender+" \n");
        personalDetails.add("   Strength                  : "+this.strength+" \n");
        personalDetails.add(" \n");
        personalDetails.setAlignment(Element.ALIGN_LEFT);
        document.add(personalDetails);
        document.add(Chunk.NEWLINE);

        //declaration
        PdfPTable table10 = new PdfPTable(1);
        // The declaration, date and place/signature rows match the basic layout, with only the
        // header style changed.
        table10.setWidthPercentage(100);
        PdfPCell cell24 = new PdfPCell(new CvDeclarationHeaderEvent(this," Declaration :",officeNumberFont));
        cell24.setBorder(Rectangle.BOTTOM);
        cell24.setHorizontalAlignment(Element.ALIGN_LEFT);
       table10.addCell(cell24);
        document.add(table10);

        Paragraph declaration = new Paragraph();
        declaration.setFont(normalFont);
        declaration.add("\n");
        declaration.add("   "+this.declaration+"\n");
        declaration.setAlignment(Element.ALIGN_LEFT);
        document.add(declaration);

        document.add(Chunk.NEWLINE);

        Paragraph date = new Paragraph();
        date.setFont(normalFont);
        date.add(" Date   : "+this.date+"\n");
        date.setAlignment(Element.ALIGN_LEFT);
        document.add(date);


        // The left cell is a plain Phrase with the default font. The right cell shows the
        // signature name in parentheses, built from the Cv-prefixed content object.
        PdfPTable table11 = new PdfPTable(2);
        table11.setWidthPercentage(100);
        PdfPCell cell25 = new PdfPCell(new Phrase("Place : "+this.place));
        cell25.setBorder(Rectangle.NO_BORDER);
        cell25.setHorizontalAlignment(Element.ALIGN_LEFT);
        table11.addCell(cell25);
        PdfPCell cell26 = new PdfPCell(new CvSignatureCellEvent(this,"("+this.signatureName+")", titleFont));
        cell26.setBorder(Rectangle.NO_BORDER);
        cell26.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table11.addCell(cell26);

        document.add(table11);

        // The method ends with a page break, like the other two write methods.
        document.newPage();
    }

    /**
     * Appends the professional layout. Section headers are borderless cells in an 18pt bold
     * underlined font. Education is written as one sentence per entry instead of a grid. The
     * section order is objective, education, experience, projects, skills, reference, personal
     * details and declaration. The document must already be open, and the method ends with
     * document.newPage().
     */
    public final void writeProfessionalResume(Document document) throws DocumentException {
        // Unlike the other two layouts, this header font adds UNDERLINE. Because the header cells
        // have NO_BORDER, the underline is the only visual mark on a section title.
        Font officeNumberFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD | Font.UNDERLINE);
        Font titleFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
        Font resumeTitleFont = new Font(Font.FontFamily.TIMES_ROMAN, 22, Font.BOLD | Font.UNDERLINE, BaseColor.BLACK);
        Font addressFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);
        Font normalFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
        Font boldLetterFont = new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD);

        //top part
        Paragraph title = new Paragraph();
        // The title paragraph and the contact grid match the experienced layout, built from the
        // Professional-prefixed content objects.
        title.setFont(resumeTitleFont);
        title.add("Curriculum Vitae \n");
        title.setAlignment(Element.ALIGN_CENTER);
        document.add(title);
        Paragraph address = new Paragraph();
        address.setFont(addressFont);
        address.add(this.name+"\n");
        address.add(this.address+",\n");
        address.add(this.city+", "+this.pinCode+",\n");
        address.setAlignment(Element.ALIGN_LEFT);
        document.add(address);

        //2nd part
        PdfPTable table2 = new PdfPTable(2);
        // The two-column grid wraps after every second cell, giving three rows: date/mobile,
        // occupation/email and empty/newline.
        table2.setWidthPercentage(100);
        PdfPCell cell2 = new PdfPCell(new ProfessionalDateCellEvent(this,this.applyDate+" (Dt.),", addressFont));
        cell2.setBorder(Rectangle.NO_BORDER);
        cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell2);
        PdfPCell cell3 = new PdfPCell(new ProfessionalMobileCellEvent(this,"MobileNo : "+this.mobileNumber, addressFont));
        cell3.setBorder(Rectangle.NO_BORDER);
        cell3.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table2.addCell(cell3);

        PdfPCell cell4 = new PdfPCell(new ProfessionalOccupationCellEvent(this,this.occupation+".", addressFont));
        cell4.setBorder(Rectangle.NO_BORDER);
        cell4.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell4);
        PdfPCell cell5 = new PdfPCell(new ProfessionalEmailCellEvent(this,"EmailId : "+this.emailId+"\n", addressFont));
        cell5.setBorder(Rectangle.NO_BORDER);
        cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table2.addCell(cell5);

        PdfPCell cell6 = new PdfPCell(new ProfessionalEmptyCellEvent(this,"", addressFont));
        cell6.setBorder(Rectangle.NO_BORDER);
        cell6.setHorizontalAlignment(Element.ALIGN_LEFT);
        table2.addCell(cell6);
        PdfPCell cell7 = new PdfPCell(new ProfessionalNewlineCellEvent(this,"\n", addressFont));
        cell7.setBorder(Rectangle.NO_BORDER);
        cell7.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table2.addCell(cell7);
        document.add(table2);
        //table3
        PdfPTable table3 = new PdfPTable(1);
        // The borderless header relies on the underlined font for emphasis. The objective
        // paragraph below opens with a newline, which leaves a blank line under the header.
        table3.setWidthPercentage(100);
        PdfPCell cell8 = new PdfPCell(new ProfessionalObjectiveHeaderEvent(this," Career Objective :",officeNumberFont));
        cell8.setBorder(Rectangle.NO_BORDER);
        cell8.setHorizontalAlignment(Element.ALIGN_LEFT);
        table3.addCell(cell8);
        document.add(table3);
        Paragraph carrierObjective = new Paragraph();
        carrierObjective.setFont(normalFont);
        carrierObjective.add("\n");
        carrierObjective.add("   "+this.careerObjective);
        carrierObjective.setAlignment(Element.ALIGN_LEFT);
        document.add(carrierObjective);
        document.add(Chunk.NEWLINE);
        //table 4
        PdfPTable table4 = new PdfPTable(1);
        // The education header is followed by Chunk.NEWLINE, and then the sentences.
        table4.setWidthPercentage(100);
        PdfPCell cell9 = new PdfPCell(new ProfessionalEducationHeaderEvent(this," Educational Qualifications :",officeNumberFont));
        cell9.setBorder(Rectangle.NO_BORDER);
        cell9.setHorizontalAlignment(Element.ALIGN_LEFT);
        table4.addCell(cell9);
        document.add(table4);
        document.add(Chunk.NEWLINE);

        // All education sentences go into one paragraph, one line per entry, with no table.
        Paragraph educationDetails = new Paragraph();
        educationDetails.setFont(normalFont);
        for(int i=0;i<educationCount;i++)
        {
            // This builds one sentence per entry from qualification, institute, board, percentage,
            // start year and end year. A "%" is appended directly after the percentage, so a
            // stored "72" prints as "72%" and a stored "72%" would print as "72%%".
            educationDetails.add("   I Compleated "+this.qualifications[i]+" in "+this.institutes[i]+", "+this.boards[i]+" with "+this.percentages[i]+"% in the acadamic yea of "+this.startYears[i]+"-"+this.endYears[i]+".\n");
            // The alignment is set inside the loop. With educationCount zero, the paragraph is
            // added with no text and its default alignment.
            educationDetails.setAlignment(Element.ALIGN_LEFT);
        }
        document.add(educationDetails);
        document.add(Chunk.NEWLINE);
        //experinc
        PdfPTable experienceTable = new PdfPTable(1);
        experienceTable.setWidthPercentage(100);
        PdfPCell cell29 = new PdfPCell(new ProfessionalExperienceHeaderEvent(this," Experience :",officeNumberFont));
        cell29.setBorder(Rectangle.NO_BORDER);
        cell29.setHorizontalAlignment(Element.ALIGN_LEFT);
        experienceTable.addCell(cell29);
        document.add(experienceTable);
        // This paragraph gets only a font and an alignment, and no text, before the blank line is
        // added.
        Paragraph experience = new Paragraph();
        experience.setFont(addressFont);
        experience.setAlignment(Element.ALIGN_LEFT);
        document.add(experience);
        document.add(Chunk.NEWLINE);

        Paragraph experienceDetails = new Paragraph();
        experienceDetails.setFont(normalFont);
        // Each job appends six labeled lines to one paragraph, with no separator between
        // consecutive jobs.
        for(int i=0;i<experienceCount;i++)
        {
            experienceDetails.add("   Company Name     : "+this.companyNames[i]+"\n");
            experienceDetails.add("   Technology            : "+this.experienceTechnologies[i]+"\n");
            experienceDetails.add("   Duration                 : "+this.experienceStartDates[i]+"-"+this.experienceEndDates[i]+"\n");
            experienceDetails.add("   Project Name         : "+this.experienceProjectNames[i]+"\n");
            experienceDetails.add("   Project Discription : "+this.experienceProjectDescriptions[i]+"\n");
            experienceDetails.add("   Main  Role             : "+this.mainRoles[i]+"\n");
            experienceDetails.setAlignment(Element.ALIGN_LEFT);
        }
        document.add(experienceDetails);
        document.add(Chunk.NEWLINE);

        PdfPTable table6 = new PdfPTable(1);
        // The project loop puts a newline before each entry and a period after each description,
        // the same as the other layouts.
        table6.setWidthPercentage(100);
        PdfPCell cell20 = new PdfPCell(new ProfessionalProjectHeaderEvent(this," Project Details :",officeNumberFont));
        cell20.setBorder(Rectangle.NO_BORDER);
        cell20.setHorizontalAlignment(Element.ALIGN_LEFT);
        table6.addCell(cell20);
        document.add(table6);

        Paragraph projectDetails = new Paragraph();
        projectDetails.setFont(normalFont);
        for(int i=0;i<projectCount;i++)
        {
            projectDetails.add("\n");
            projectDetails.add(" Project Name : "+this.projectNames[i]+"\n");
            projectDetails.add(" Technology : "+this.projectTechnologies[i]+"\n");
            projectDetails.add(" Duration : "+this.projectStartDates[i]+" - "+this.projectEndDates[i]+"\n");
            projectDetails.add(" Discription : \n");
            projectDetails.add("         "+this.projectDescriptions[i]+".\n");
            projectDetails.setAlignment(Element.ALIGN_LEFT);
        }
        document.add(projectDetails);
        document.add(Chunk.NEWLINE);

        //Skills
        PdfPTable table7 = new PdfPTable(1);
        // The skills line is wrapped in newlines on both sides. With the Chunk.NEWLINE that
        // follows, this leaves more space than in the other layouts.
        table7.setWidthPercentage(100);
        PdfPCell cell21 = new PdfPCell(new ProfessionalSkillsHeaderEvent(this," Skills :",officeNumberFont));
        cell21.setBorder(Rectangle.NO_BORDER);
        cell21.setHorizontalAlignment(Element.ALIGN_LEFT);
        table7.addCell(cell21);
        document.add(table7);
        Paragraph skills = new Paragraph();
        skills.setFont(normalFont);
        skills.add("\n");
        skills.add("   Skills : "+this.skills+"\n");
        skills.add("\n");
        skills.setAlignment(Element.ALIGN_LEFT);
        document.add(skills);
        document.add(Chunk.NEWLINE);

        //table9
        PdfPTable table9 = new PdfPTable(1);
        // The reference section opens with a newline under its borderless header.
        table9.setWidthPercentage(100);
        PdfPCell cell23 = new PdfPCell(new ProfessionalReferenceHeaderEvent(this," Reference :",officeNumberFont));
        cell23.setBorder(Rectangle.NO_BORDER);
        cell23.setHorizontalAlignment(Element.ALIGN_LEFT);
        table9.addCell(cell23);
        document.add(table9);
        Paragraph reference = new Paragraph();
        reference.setFont(normalFont);
        reference.add("\n");
        reference.add("   Name                   : "+this.referenceName+"\n");
        reference.add("   Compaany name  : "+this.referenceCompany+"\n");
        reference.add("   Designation          : "+this.referenceDesignation+"\n");
        reference.setAlignment(Element.ALIGN_LEFT);
        document.add(reference);
        document.add(Chunk.NEWLINE);


        //table8
        PdfPTable table8 = new PdfPTable(1);
        // The personal details here use the normal 12pt font and start with a newline. The other
        // two layouts use bold and add a separate Chunk.NEWLINE before them.
        table8.setWidthPercentage(100);
        PdfPCell cell22 = new PdfPCell(new ProfessionalPersonalHeaderEvent(this," Personal Details :",officeNumberFont));
        cell22.setBorder(Rectangle.NO_BORDER);
        cell22.setHorizontalAlignment(Element.ALIGN_LEFT);
        table8.addCell(cell22);
        document.add(table8);

        Paragraph personalDetails = new Paragraph();
        personalDetails.setFont(normalFont);
        personalDetails.add("\n");
        personalDetails.add("   Father's Name        : "+this.fatherName+" \n");
        personalDetails.add("   Date Of Birth          : "+this.dateOfBirth+" \n");
        personalDetails.add("   Languages Known : "+this.languagesKnown+" \n");
        personalDetails.add("   Hobbies                   : "+this.hobbies+" \n");
        personalDetails.add("   Marital Status        : "+this.maritalStatus+" \n");
        personalDetails.add("   Gender                    : "+this.gender+" \n");
        personalDetails.add("   Strength                  : "+this.strength+" \n");
        personalDetails.setAlignment(Element.ALIGN_LEFT);
        document.add(personalDetails);
        document.add(Chunk.NEWLINE);

        //declaration
        PdfPTable table10 = new PdfPTable(1);
        // The declaration, date and place/signature rows match the other layouts, with a
        // borderless underlined header.
        table10.setWidthPercentage(100);
        PdfPCell cell24 = new PdfPCell(new ProfessionalDeclarationHeaderEvent(this," Declaration :",officeNumberFont));
        cell24.setBorder(Rectangle.NO_BORDER);
        cell24.setHorizontalAlignment(Element.ALIGN_LEFT);
        table10.addCell(cell24);
        document.add(table10);

        Paragraph declaration = new Paragraph();
        declaration.setFont(normalFont);
        declaration.add("\n");
        declaration.add("   "+this.declaration+"\n");
        declaration.setAlignment(Element.ALIGN_LEFT);
        document.add(declaration);

        document.add(Chunk.NEWLINE);

        Paragraph date = new Paragraph();
        date.setFont(normalFont);
        date.add(" Date   : "+this.date+"\n");
        date.setAlignment(Element.ALIGN_LEFT);
        document.add(date);


        PdfPTable table11 = new PdfPTable(2);
        table11.setWidthPercentage(100);
        PdfPCell cell25 = new PdfPCell(new Phrase("Place : "+this.place));
        cell25.setBorder(Rectangle.NO_BORDER);
        cell25.setHorizontalAlignment(Element.ALIGN_LEFT);
        table11.addCell(cell25);
        // The signature cell is built from the Professional-prefixed content object with the 16pt
        // bold font.
        PdfPCell cell26 = new PdfPCell(new ProfessionalSignatureCellEvent(this,"("+this.signatureName+")", titleFont));
        cell26.setBorder(Rectangle.NO_BORDER);
        cell26.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table11.addCell(cell26);

        document.add(table11);

        // The method ends with a page break, like the other two write methods.
        document.newPage();
    }
    /**
     * Inflates the declaration form, copies four of its views into the static fields, and attaches
     * one listener to each button. Each listener gets this fragment.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // The layout is inflated without a parent, so it is not attached here. The framework
        // attaches the returned view to the container itself.
        View view = inflater.inflate(R.layout.rmdeclaration, null);

        final Button createResume = (Button)view.findViewById(R.id.create_resume);
        Button openResume = (Button) view.findViewById(R.id.open_resume1);
        // These assignments overwrite any references left by another instance, because the fields
        // are static.
        declarationText = (TextView)view.findViewById(R.id.decl);
        dateField = (EditText)view.findViewById(R.id.date);
        placeField = (EditText)view.findViewById(R.id.place);
        signatureField = (EditText) view.findViewById(R.id.signature);
        openResume.setOnClickListener(new ShowPdfListListener(this));
        createResume.setOnClickListener(new GenerateResumeListener(this));

        return view;
    }

    /**
     * Clears the static view references, but only when they still belong to this fragment's view.
     * getView() still returns that view at this point, because super.onDestroyView() has not yet
     * run.
     */
    @Override
    public void onDestroyView() {
        // The identity check compares the decl view in this hierarchy with the stored one. If
        // another instance has already replaced the statics, they point at that instance's live
        // views and are left alone.
        if (getView().findViewById(R.id.decl) == declarationText) {
            declarationText = null;
            dateField = null;
            placeField = null;
            signatureField = null;
        }
        // Superclass teardown runs only after the check, because the check needs the view that
        // getView() still returns.
        super.onDestroyView();
    }
}
