/*
 * Turns every image file in the gallery's image folder into a PDF, one centred image per A4 page,
 * off the UI thread. onPreExecute shows a progress dialog. doInBackground calls createPdf, which
 * writes Watermarkfree.pdf, and addWatermark then stamps each page into name.pdf. onPostExecute
 * dismisses the dialog; if createPdf failed (returned null) it only shows a failure toast, otherwise
 * it opens the result. The single String parameter is both the file name and the mode: "Preview" only opens the file, while any other name also deletes the source images and
 * Preview.pdf and finishes the activity.
 */
package naveen.mycomputerthemefilemanager;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Random;

final class PdfCreatorTask extends AsyncTask {

    private ProgressDialog progressDialog;
    /**
     * Path of the watermarked result, set by createPdf on the worker thread and read later by
     * onPostExecute.
     */
    String outputPath;
    String watermarkFreePath;
    final PFAndroidCustomGalleryActivity galleryActivity;

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.createPdf((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        // result is the name createPdf returned, or null when an exception stopped the PDF.
        String name = (String) result;
        super.onPostExecute(name);
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (name == null) {
            Toast.makeText(this.galleryActivity.getApplicationContext(), "Pdf could not be created", Toast.LENGTH_SHORT).show();
            return;
        }

        Toast.makeText(this.galleryActivity.getApplicationContext(), "Please find the Pdf Document in MyPdfScaner folder", Toast.LENGTH_LONG).show();
        Log.v("---", name);
        // trim() lets a name with surrounding spaces still select preview mode.
        if(name.trim().equals("Preview")) {
            openPdfFile(outputPath);
        }else {
            openPdfFile(outputPath);
            // Only the folder's direct entries are deleted; a non-empty subfolder stays, because
            // File.delete returns false for it. The gallery finishes here only when the folder
            // exists.
            File imageFile = new File(galleryActivity.storageRoot + galleryActivity.imageDir);
            if(imageFile.isDirectory()){
                String[] newArray = imageFile.list();
                for(int i = 0; i < newArray.length; i++ ){
                    new File(imageFile, newArray[i]).delete();
                }
                galleryActivity.finish();
            }
            String previewFilePath=galleryActivity.storageRoot + galleryActivity.pdfDir + "/Preview.pdf";

            File previewFile = new File(previewFilePath);
            // The "Deleted" toast appears only when a preview file existed and was removed.
            if(previewFile.delete()){
                Toast.makeText(this.galleryActivity.getApplicationContext(), "Deleted", Toast.LENGTH_SHORT).show();
            }
            this.galleryActivity.finish();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // onPreExecute runs on the UI thread before doInBackground, so the dialog is showing by
        // the time work starts.
        this.progressDialog = new ProgressDialog(this.galleryActivity);
        this.progressDialog.setMessage("Creating PDF please wait...");
        this.progressDialog.show();
    }

    private PdfCreatorTask(PFAndroidCustomGalleryActivity activity) {
        super();
        this.galleryActivity = activity;
    }

    PdfCreatorTask(PFAndroidCustomGalleryActivity activity, byte unused) {
        this(activity);
    }

    private String createPdf(String... options) {
        String name = options[0];
        // name becomes the file name, so "Preview" writes Preview.pdf, the file a later
        // non-preview run deletes.
        outputPath = galleryActivity.storageRoot + galleryActivity.pdfDir + "/" +  name + ".pdf";
        watermarkFreePath = galleryActivity.storageRoot + galleryActivity.pdfDir + "/Watermarkfree.pdf";
        Document  document = null;
        FileOutputStream pdfOut = null;
        try
        {
            int random;
            Random rand = new Random();
            random = rand.nextInt(999);
            // First create our new document and set margins
            document = new Document(PageSize.A4,10,10,10,10);
            document.addAuthor("Acme");
            document.addTitle("Sample Book");
            // Create a writer for this document that writes to the watermark-free file
            pdfOut = new FileOutputStream(this.watermarkFreePath);
            PdfWriter.getInstance(document, pdfOut);
            document.open();
            document.newPage();

            // Margins shrink to 0.1 pt after the first page is open; the image fitting below reads
            // these values.
            document.setMargins(0.1f, 0.1f, 0.1f, 0.1f);
            document.topMargin();

            String imagePath = galleryActivity.storageRoot + galleryActivity.imageDir;
            Log.d("Files", "Path: " + imagePath );
            File imageReader = new File(imagePath);
            // If the folder is missing, listFiles returns null and files.length throws. The outer
            // catch logs it, and no PDF is produced.
            File[] files = imageReader.listFiles();
            Log.d("Files", "Size: "+ files.length);

            for (int i = 0; i < files.length; i++)
            {
                Log.d("Files", "FileName:" + files[i].getAbsolutePath());
                //start code for image resolution
                BitmapFactory.Options options1 = new BitmapFactory.Options();
                // With inJustDecodeBounds set, this decode returns no bitmap but fills the image
                // size in options1. calculateInSampleSize reads that size, and its result sets the
                // subsampling for the real decode below.
                options1.inJustDecodeBounds = true;
                Bitmap bitmap = BitmapFactory.decodeFile(files[i].getAbsolutePath(), options1);

                options1.inSampleSize = PFAndroidCustomGalleryActivity.calculateInSampleSize(options1);

//inJustDecodeBounds = false is used to load the bitmap into memory
                options1.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(files[i].getAbsolutePath(), options1);
                if (bitmap == null) {
                    continue;
                }

                Image img = null;

                try
                {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as PNG bytes because Image.getInstance takes
                    // encoded image data, not an Android Bitmap.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    img = Image.getInstance(stream.toByteArray());
                    img.setBorder(Image.BOX);
                    img.setBorderWidth(1);

                    // scaleToFit keeps the aspect ratio. Example: a 1200x1600 image on A4 (595x842
                    // pt) with 0.1 margins scales by min(594.8/1200, 841.8/1600), about 0.496, to
                    // about 594.8x793.1. It is then centred at x 0.1, y about 24.5.
                    img.scaleToFit(document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin(), document.getPageSize().getHeight() - document.topMargin() - document.bottomMargin());
                    Log.e("Document - Image  = Height", document.getPageSize().getHeight() + " - " + img.getScaledHeight());
                    // Centring uses the full page size, not the margin box. Absolute positioning
                    // places the image independently of the text flow.
                    img.setAbsolutePosition((document.getPageSize().getWidth() - img.getScaledWidth()) / 2, (document.getPageSize().getHeight()-img.getScaledHeight()) / 2);
                }
                catch (BadElementException e)
                {
                    e.printStackTrace();
                }
                catch (MalformedURLException e)
                {
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                //end code for image resolution
                try
                {
                    document.add(img);
                }
                catch (DocumentException e)
                {
                    e.printStackTrace();
                }

                // Each image is followed by newPage, so the next image starts on its own page.
                document.newPage();
            }
            document.close();
            addWatermark();

        }
        catch (Exception e)
        {
            Log.v("Exce", String.valueOf(e));
            if (document != null && document.isOpen()) {
                try { document.close(); } catch (Exception ignored) { }
            }
            if (pdfOut != null) {
                try { pdfOut.close(); } catch (IOException ignored) { }
            }
            new File(this.watermarkFreePath).delete();
            return null;
        }
        return name;
    }

    /**
     * Copies the watermark-free PDF to outputPath with a fixed phrase stamped on every page in 30
     * pt Times at half opacity. Any error is logged and rethrown.
     */
    private void addWatermark() {
        try
        {
            PdfReader reader = new PdfReader(this.watermarkFreePath);
            int pages = reader.getNumberOfPages();
            PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(outputPath));
            Font FONT = new Font(Font.FontFamily.TIMES_ROMAN, 30);
            Phrase buzTxt = new Phrase("Acme Studio", FONT);
            PdfContentByte pageContent;
            float x, y;
            PdfGState gs = new PdfGState();
            gs.setFillOpacity(.5f);
            // PdfReader numbers pages from 1, hence the loop runs 1..pages inclusive.
            for (int i = 1; i <= pages; i++) {
                Rectangle pageRectangle = reader.getPageSizeWithRotation(i);
                // The text is centred 100 pt left of the right edge and 30 pt above the bottom; on
                // A4 that is x = 495, y = 30. getPageSizeWithRotation measures rotated pages as
                // displayed.
                x = pageRectangle.getRight() - 100;
                y = pageRectangle.getBottom() + 30;
                pageContent = stamp.getOverContent(i);

                pageContent.saveState(); // to preserve the page settings for the following process we must save it.
                pageContent.setGState(gs);
                Log.v("waa", "=" + x + "=" + y);
                ColumnText.showTextAligned(pageContent,
                        Element.ALIGN_CENTER, buzTxt,
                        x, y, 0);
                // Restoring here keeps the 0.5 opacity from applying to anything drawn later on
                // the over-content layer.
                pageContent.restoreState();
            }
            // Closing the stamper writes the output; the reader stays open until then because the
            // stamper reads from it.
            stamp.close();
            reader.close();

        }catch(Exception e) {
            Log.v("Whatermark", String.valueOf(e));
            throw new RuntimeException(e);
        }
    }

    /**
     * Opens the PDF at fname in an external viewer and shows a toast if no app can handle it.
     */
    private void openPdfFile(String fname) {
        Log.v("------", fname);
        File fileName = new File(fname);
        String extension = ".pdf";
        //open code for pdf files
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(extension));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // M+ needs a content URI from the FileProvider
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // getUriForFile throws IllegalArgumentException unless a provider with this authority
            // is declared for the app. The grant flag lets the viewer read the returned content
            // URI.
            Uri file = FileProvider.getUriForFile(galleryActivity, "com.example.mycomputerthemefilemanager.provider", fileName);
            intent.setDataAndType(file, "application/pdf");
            try {
                galleryActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(galleryActivity, "Sorry, couldn't find a pdf viewer", Toast.LENGTH_SHORT).show();
            }
        } else {
            // below M a file URI is used
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(fileName), "application/pdf");
            try {
                galleryActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(galleryActivity, "Sorry, couldn't find a pdf viewer", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
