package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextEditorToolTest {

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void writeListEditShareAndDeleteTextFiles() throws Exception {
        TxtGfMainActivity main = Robolectric.buildActivity(TxtGfMainActivity.class,
                new Intent()).setup().get();

        // new text -> Save -> name -> <name>.txt
        main.findViewById(R.id.gallery).performClick();
        Intent newNote = shadowOf(main).getNextStartedActivity();
        TxtDryNewNote writer = Robolectric.buildActivity(TxtDryNewNote.class, newNote).setup().get();
        ((EditText) writer.findViewById(R.id.body)).setText("first line\nsecond line");

        writer.findViewById(R.id.share).performClick();
        Intent share = (Intent) shadowOf(writer).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("first line\nsecond line", share.getStringExtra(Intent.EXTRA_TEXT));

        writer.findViewById(R.id.save).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_yes).performClick();       // no name yet: stays
        assertFalse(writer.isFinishing());
        ((EditText) prompt.findViewById(R.id.edit)).setText("shopping");
        prompt.findViewById(R.id.btn_yes).performClick();
        File file = new File(new File(Environment.getExternalStorageDirectory(), "ForU Text Files"),
                "shopping.txt");
        assertEquals("first line\nsecond line", read(file));
        assertTrue(writer.isFinishing());

        // list -> tap -> editor shows the file; save writes it back
        main.findViewById(R.id.take_picture).performClick();
        TxtPdfListActivity list = Robolectric.buildActivity(TxtPdfListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.pdflistgrid);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        TxtDryEditNote editor = Robolectric.buildActivity(TxtDryEditNote.class, open).setup().get();
        EditText body = (EditText) editor.findViewById(R.id.body);
        assertEquals("first line\nsecond line", body.getText().toString());
        body.setText("only line");
        editor.findViewById(R.id.save).performClick();
        assertEquals("only line", read(file));

        editor = Robolectric.buildActivity(TxtDryEditNote.class, open).setup().get();
        editor.findViewById(R.id.share).performClick();
        share = (Intent) shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("only line", share.getStringExtra(Intent.EXTRA_TEXT));

        // delete asks, then removes the file
        editor.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void deleteOnANewTextOnlyDiscardsIt() {
        TxtDryNewNote writer = Robolectric.buildActivity(TxtDryNewNote.class, new Intent()).setup().get();
        writer.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(writer.isFinishing());
    }
}
