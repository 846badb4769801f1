/*
 * Handles the choice made in the resume-type dialog. It records the chosen index, builds an A4 PDF
 * with a timestamped name under the MyResume folder of external storage, and hands the open
 * document to the matching ResumeFragment writer. It then closes the file, opens it in a viewer
 * and shows its path. The writers read the fields that GenerateResumeListener copied into the
 * fragment before it showed this dialog, so that copy must run first. The three branches differ
 * only in the file-name prefix and the writer they call.
 */
package naveen.mycomputerthemefilemanager;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

final class CreatePdfListener implements DialogInterface.OnClickListener
{
    // ====================================== Objects =================================================
    // declaring a parent class object to associate with the activity class
    final GenerateResumeListener parent;

    // ======================================== Constructor ===========================================
    CreatePdfListener(GenerateResumeListener generateResumeListener) {
        parent = generateResumeListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Stores the tapped position in the shared static index, which then picks the label from
        // resumeTypes that is compared below.
        ResumeFragment.resumeIndex = which;

        // Branches on the label text, not the position, so resumeTypes must hold these exact
        // strings; any other label falls through to the professional branch.
        if(ResumeFragment.resumeTypes[ResumeFragment.resumeIndex].equals("Basic Resume")) {
            try {

                // Names carry a timestamp down to the minute only, so two resumes of the same type
                // made within one minute get the same path, and the second FileOutputStream
                // overwrites the first.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy_HH-mm");
                String date = sdf.format(new Date());
                String myFile = Environment.getExternalStorageDirectory().toString() + "/MyResume/BasicResume " + date + ".pdf";
                // step 1
                Document document = new Document(PageSize.A4);
                // step 2
                String storagePath = Environment.getExternalStorageDirectory().toString();
                File directory = new File(storagePath + "/MyResume");
                // Creates the folder and any missing parents before the stream is opened; a false
                // result because it already exists is ignored.
                directory.mkdirs();

                try {

                    // The writer has to be bound to the document before open() so that the content
                    // added by the writer method reaches the file.
                    PdfWriter.getInstance(document, new FileOutputStream(myFile));

                    // step 3
                    document.open();

                    // step 4
                    parent.activity.writeBasicResume(document);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Leaves without closing the document, opening a viewer or showing a toast
                    // when the file cannot be created.
                    return;
                } catch (DocumentException de) {
                    // After this catch, execution still closes the document and opens whatever was
                    // written.
                    de.printStackTrace();
                }

                // Closing finishes and flushes the PDF; it has to come before openPdf so the
                // viewer gets a complete file.
                document.close();
                ResumeFragment.openPdf(parent.activity, myFile);
                Toast.makeText(parent.activity.getActivity(), "PDF File is Created. Location : " + myFile, Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                // Any other failure, such as a runtime error inside a writer, is only logged, and
                // no toast is shown.
                e.printStackTrace();
            }
        }

        else if(ResumeFragment.resumeTypes[ResumeFragment.resumeIndex].equals("Experienced Resume")) {
            try {

                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy_HH-mm");
                String date = sdf.format(new Date());
                // Same steps as the basic branch, with the Experienced prefix and the experienced
                // writer.
                String myFile = Environment.getExternalStorageDirectory().toString() + "/MyResume/Experienced " + date + ".pdf";
                // step 1
                Document document = new Document(PageSize.A4);
                // step 2
                String storagePath = Environment.getExternalStorageDirectory().toString();
                File directory = new File(storagePath + "/MyResume");
                directory.mkdirs();

                try {

                    PdfWriter.getInstance(document, new FileOutputStream(myFile));

                    // step 3
                    document.open();

                    // step 4
                    parent.activity.writeExperiencedResume(document);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (DocumentException de) {
                    de.printStackTrace();
                }

                document.close();
                ResumeFragment.openPdf(parent.activity, myFile);
                Toast.makeText(parent.activity.getActivity(), "PDF File is Created. Location : " + myFile, Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {

                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy_HH-mm");
                String date = sdf.format(new Date());
                // Default branch: the Professional prefix and the professional writer.
                String myFile = Environment.getExternalStorageDirectory().toString() + "/MyResume/Professional " + date + ".pdf";
                // step 1
                Document document = new Document(PageSize.A4);
                // step 2
                String storagePath = Environment.getExternalStorageDirectory().toString();
                File directory = new File(storagePath + "/MyResume");
                directory.mkdirs();

                try {

                    PdfWriter.getInstance(document, new FileOutputStream(myFile));

                    // step 3
                    document.open();

                    // step 4
                    parent.activity.writeProfessionalResume(document);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (DocumentException de) {
                    de.printStackTrace();
                }

                document.close();
                ResumeFragment.openPdf(parent.activity, myFile);
                Toast.makeText(parent.activity.getActivity(), "PDF File is Created. Location : " + myFile, Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
