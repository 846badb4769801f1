/*
 * Turns the resume type chosen in a dialog into a PDF. It stores the chosen index in
 * ResumeFragment2.selectedIndex and matches the type label. In each of the three branches it
 * builds an A4 iText Document and writes it to a timestamped file in a MyResume folder on external
 * storage. A fragment writer method fills the content, then the document is closed, opened through
 * viewPdf and its path shown in a toast. Any label other than the first two falls through to the
 * professional layout.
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

final class ResumeExportListener implements android.content.DialogInterface.OnClickListener
{
	
final CreateResumeListener r;

ResumeExportListener(CreateResumeListener listener)
{
r=listener;
}	
	
@Override
public final void onClick(DialogInterface resumeDialog, int which)
{
// The index is used directly to index resumeTypes, so it must fall within that array.
ResumeFragment2.selectedIndex=which;

if(ResumeFragment2.resumeTypes[ResumeFragment2.selectedIndex].equals("Basic Resume"))
{

		Document document;
		String filePath;
		String fileName="BasicResume ";

		try
		{
				
Date now=new Date();
// The name pattern is day-month-two-digit-year, underscore, hour-minute, giving "BasicResume
// dd-MM-yy_HH-mm.pdf". Two exports in the same minute produce the same file name.
SimpleDateFormat curFormatter=new SimpleDateFormat("dd-MM-yy_HH-mm");
String date1=curFormatter.format(now);
												 
filePath=Environment.getExternalStorageDirectory().toString()+"/MyResume/"+fileName+date1+".pdf";
				



		document = new Document (PageSize.A4);

		String path=Environment.getExternalStorageDirectory().toString();
		File folder=new File(path+ "/MyResume");
		// Creates the folder before the FileOutputStream below, which cannot create missing
		// directories itself. A folder that already exists is left as it is.
		folder.mkdirs();

		try
		{
			// The writer must be attached before open(), and open() must come before the writer
			// method adds any content.
			PdfWriter.getInstance(document, new FileOutputStream(filePath));
			document.open();
			r.fragment.writeResumeFormat(document);
		}
		catch (FileNotFoundException e)
		{

			e.printStackTrace();
			// If the file cannot be opened, this returns before close, viewPdf and the toast.
			return;

		}
		catch (DocumentException e)
		{

			// A content error is only logged, so the document is still closed and shown.
			e.printStackTrace();

		}

		// close() finishes the PDF on disk and must come before viewPdf so the viewer gets the
		// whole file.
		document.close();

		r.fragment.viewPdf(filePath);


	Toast.makeText(r.fragment.getActivity(),"PDF File is Created. Location : "+filePath,Toast.LENGTH_LONG).show();
		}catch(Exception e)
		{
			e.printStackTrace();
		}


}

else
	if(ResumeFragment2.resumeTypes[ResumeFragment2.selectedIndex].equals("Experienced Resume"))
{
		Document document;
		String filePath;
		String fileName="Experienced ";

		try
		{

			Date now=new Date();
			SimpleDateFormat curFormatter=new SimpleDateFormat("dd-MM-yy_HH-mm");
			String date1=curFormatter.format(now);

			filePath=Environment.getExternalStorageDirectory().toString()+"/MyResume/"+fileName+date1+".pdf";





		document = new Document (PageSize.A4);

		String path=Environment.getExternalStorageDirectory().toString();
		File folder=new File(path+ "/MyResume");
		folder.mkdirs();

		try
		{
			PdfWriter.getInstance(document, new FileOutputStream(filePath));
			document.open();
			// For "Experienced Resume", the content comes from writeCurriculumVitaeBasic, and the
			// file name starts with "Experienced ".
			r.fragment.writeCurriculumVitaeBasic(document);
		}
		catch (FileNotFoundException e)
		{

			e.printStackTrace();
			return;

		}
		catch (DocumentException e)
		{

			e.printStackTrace();

		}

		document.close();

		r.fragment.viewPdf(filePath);


	Toast.makeText(r.fragment.getActivity(),"PDF File is Created. Location : "+filePath,Toast.LENGTH_LONG).show();
		}catch(Exception e)
		{
			e.printStackTrace();
		}
}
else
{


		Document document;
		String filePath;
		String fileName="Professional ";

		try
		{

			Date now=new Date();
			SimpleDateFormat curFormatter=new SimpleDateFormat("dd-MM-yy_HH-mm");
			String date1=curFormatter.format(now);

			filePath=Environment.getExternalStorageDirectory().toString()+"/MyResume/"+fileName+date1+".pdf";


			document = new Document (PageSize.A4);

			String path=Environment.getExternalStorageDirectory().toString();
			File folder=new File(path+ "/MyResume");
			folder.mkdirs();

			try
			{
				PdfWriter.getInstance(document, new FileOutputStream(filePath));
				document.open();
				// Every other label uses writeCurriculumVitaeNarrative and a file name starting
				// with "Professional ".
				r.fragment.writeCurriculumVitaeNarrative(document);
			}
			catch (FileNotFoundException e)
			{

				e.printStackTrace();
				return;

			}
			catch (DocumentException e)
			{

				e.printStackTrace();

			}

			document.close();
			
			r.fragment.viewPdf(filePath);

			Toast.makeText(r.fragment.getActivity(),"PDF File is Created. Location : "+filePath,Toast.LENGTH_LONG).show();

		}catch(Exception e)
		{
			e.printStackTrace();;
		}

}

}
}
