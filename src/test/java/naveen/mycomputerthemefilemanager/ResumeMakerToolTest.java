package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResumeMakerToolTest {
    @Before
    public void forgetFileProviderRoots() {
        AppBackupFixture.resetFileProvider();
    }

    // the pdf goes out as the FileProvider's content Uri, with the right to read it
    private static void assertShared(File pdf, Intent intent, Uri uri) {
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.example.mycomputerthemefilemanager.provider", pdf), uri);
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }


    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the tab on screen: the pager keeps every tab, and some tabs share field ids
    private static View page;

    private static void type(Activity a, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static ViewPager show(Activity a, int tab) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
        a.getActionBar().setSelectedNavigationItem(tab);     // the user taps the tab
        idle();
        assertEquals(tab, pager.getCurrentItem());
        page = ((FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
        return pager;
    }

    /** Fills every tab of the resume screen the way a user would, tab by tab. */
    private static void fillTabs(Activity a, boolean withPhoto) {
        show(a, 0);
        ((ListView) a.findViewById(R.id.olist)).performItemClick(null, 2, 2);
        show(a, 1);
        type(a, R.id.qualification, "B.Sc Physics");
        type(a, R.id.school_name, "City College");
        type(a, R.id.boarduniversity, "State University");
        type(a, R.id.from_date, "2010");
        type(a, R.id.to_date, "2013");
        type(a, R.id.percentage, "81");
        page.findViewById(R.id.saveadd).performClick();
        show(a, 2);
        type(a, R.id.tr_project_name, "Weather Station");
        type(a, R.id.tr_project_description, "Logs sensors");
        type(a, R.id.tr_technology, "C");
        type(a, R.id.tr_from_date, "2012");
        type(a, R.id.tr_to_date, "2013");
        page.findViewById(R.id.saveadd1).performClick();
        show(a, 3);
        type(a, R.id.company_name, "Acme Tools");
        type(a, R.id.technology, "Java");
        type(a, R.id.from_date, "2014");
        type(a, R.id.to_date, "2019");
        type(a, R.id.project_name, "Stock Keeper");
        type(a, R.id.project_description, "Inventory");
        type(a, R.id.main_role, "Developer");
        page.findViewById(R.id.saveadd2).performClick();
        show(a, 4);
        String w = withPhoto ? "w" : "";
        type(a, id(a, "name" + w), "Asha Verma");
        type(a, id(a, "address1" + w), "12 Lake Road");
        type(a, id(a, "mobile_no" + w), "5550101");
        type(a, id(a, "email_id" + w), "asha@example.org");
        show(a, 5);
        type(a, R.id.award, "Science fair winner");
        show(a, 6);
        type(a, R.id.skills_edittext, "Soldering, Java");
        show(a, 7);
        type(a, R.id.ref_name, "R. Iyer");
        show(a, 8);
        type(a, R.id.date, "01-02-2026");
        type(a, R.id.place, "Pune");
        type(a, R.id.signature, "Asha Verma");
    }

    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    private static File onlyResume() {
        File[] made = new File(Environment.getExternalStorageDirectory(), "MyResume").listFiles();
        assertNotNull(made);
        assertEquals(1, made.length);
        return made[0];
    }

    private static String pdfText(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        PdfTextExtractor extractor = new PdfTextExtractor(reader);
        for (int page = 1; page <= reader.getNumberOfPages(); page++) text.append(extractor.getTextFromPage(page));
        reader.close();
        return text.toString();
    }

    @Test
    public void createsResumePdfFromTheTabsAndOpensIt() throws Exception {
        RMFirstActivity first = Robolectric.buildActivity(RMFirstActivity.class, new Intent()).setup().get();
        first.findViewById(R.id.createbtn).performClick();
        Intent start = shadowOf(first).getNextStartedActivity();
        assertEquals(RMMainActivity.class.getName(), start.getComponent().getClassName());
        RMMainActivity main = Robolectric.buildActivity(RMMainActivity.class, start).setup().get();
        assertEquals(9, main.getActionBar().getTabCount());

        fillTabs(main, false);
        show(main, 4);          // back past the job tab: the rows entered there stay
        show(main, 8);
        main.findViewById(R.id.create_resume).performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(types).clickOnItem(1);                           // Experienced Resume
        File pdf = onlyResume();
        assertTrue(pdf.getName(), pdf.getName().startsWith("Experienced "));
        String text = pdfText(pdf);
        assertTrue(text, text.contains("Asha Verma"));
        assertTrue(text, text.contains("City College"));
        assertTrue(text, text.contains("Acme Tools"));
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertShared(pdf, view, view.getData());

        // "Open" lists MyResume and opens the one picked
        main.findViewById(R.id.open_resume1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertShared(pdf, open, open.getData());
    }

    @Test
    public void savedRowsSurviveTurningTheScreen() throws Exception {
        ActivityController<RMMainActivity> controller = Robolectric.buildActivity(RMMainActivity.class, new Intent()).setup();
        fillTabs(controller.get(), false);
        RMMainActivity main = controller.recreate().get();          // the screen turns
        show(main, 8);
        main.findViewById(R.id.create_resume).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // Experienced Resume
        String text = pdfText(onlyResume());
        assertTrue(text, text.contains("City College"));
        assertTrue(text, text.contains("Weather Station"));
        assertTrue(text, text.contains("Acme Tools"));
    }

    @Test
    public void educationRowIsSavedOnlyWhole() throws Exception {
        RMMainActivity main = Robolectric.buildActivity(RMMainActivity.class, new Intent()).setup().get();
        show(main, 1);                                   // qualification left empty
        type(main, R.id.school_name, "Old School");
        type(main, R.id.boarduniversity, "Old Board");
        type(main, R.id.from_date, "2005");
        type(main, R.id.to_date, "2008");
        type(main, R.id.percentage, "60");
        page.findViewById(R.id.saveadd).performClick();
        assertEquals("Enter all fields", ShadowToast.getTextOfLatestToast());

        fillTabs(main, false);
        show(main, 8);
        main.findViewById(R.id.create_resume).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // Basic Resume
        String text = pdfText(onlyResume());
        assertTrue(text, text.contains("City College"));
        assertTrue(text, !text.contains("Old School"));
    }

    @Test
    public void createsResumeWithPhoto() throws Exception {
        RMFirstActivity first = Robolectric.buildActivity(RMFirstActivity.class, new Intent()).setup().get();
        first.findViewById(R.id.createwibtn).performClick();
        RMMainActivitywi main = Robolectric.buildActivity(RMMainActivitywi.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        fillTabs(main, true);

        // Personal tab: pick a photo from the gallery, then save it
        show(main, 4);
        File picked = new File(Environment.getExternalStorageDirectory(), "face.png");
        FileOutputStream out = new FileOutputStream(picked);
        Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        main.findViewById(R.id.logo).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri image = Uri.parse("content://gallery.test/images/7");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(java.util.Arrays.asList(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][] {{picked.getPath()}});
        shadowOf(main.getContentResolver()).setCursor(image, row);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        main.findViewById(R.id.save).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "MyResumeP.png").exists());

        show(main, 8);
        main.findViewById(R.id.create_resume).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // Basic Resume
        File pdf = onlyResume();
        assertTrue(pdf.getName(), pdf.getName().startsWith("BasicResume "));
        String text = pdfText(pdf);
        assertTrue(text, text.contains("Asha Verma"));
        assertTrue(text, text.contains("B.Sc Physics"));
        PdfReader reader = new PdfReader(pdf.getPath());
        assertTrue("photo embedded", new String(reader.getPageContent(1), "ISO-8859-1").contains(" Do"));
        reader.close();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertShared(pdf, open, open.getData());
    }

    @Test
    public void resumeListOpensOrMailsAPdf() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "MyResume");
        dir.mkdirs();
        File pdf = new File(dir, "BasicResume 01-01-26_10-00.pdf");
        new FileOutputStream(pdf).close();
        RMFirstActivity first = Robolectric.buildActivity(RMFirstActivity.class, new Intent()).setup().get();
        first.findViewById(R.id.openbtn).performClick();
        RMPdfListActivity list = Robolectric.buildActivity(RMPdfListActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.pdflistgrid);
        assertEquals(1, grid.getAdapter().getCount());

        grid.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertShared(pdf, view, view.getData());

        grid.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        Intent mail = (Intent) shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertShared(pdf, mail, (Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
