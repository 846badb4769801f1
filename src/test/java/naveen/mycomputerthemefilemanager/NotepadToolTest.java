package naveen.mycomputerthemefilemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotepadToolTest {

    private static DryDatabase openList() {
        return Robolectric.buildActivity(DryDatabase.class, new Intent()).setup().get();
    }

    private static DryNewNote openNote(Intent intent) {
        return Robolectric.buildActivity(DryNewNote.class, intent).setup().get();
    }

    private static String rows(DryDatabase list) {
        SQLiteDatabase db = list.openOrCreateDatabase("myDB", 0, null);
        Cursor c = db.rawQuery("select note from notes", null);
        StringBuilder s = new StringBuilder();
        while (c.moveToNext()) s.append(c.getString(0)).append('|');
        c.close();
        return s.toString();
    }

    private static String bodyOf(DryNewNote note) {
        return ((EditText) note.findViewById(R.id.body)).getText().toString();
    }

    @Test
    public void addEditShareAndDeleteNotes() {
        DryDatabase list = openList();
        assertEquals("0", ((TextView) list.findViewById(R.id.textView1)).getText().toString());
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()),
                ((TextView) list.findViewById(R.id.textView2)).getText().toString());

        // add two notes
        for (String text : new String[] {"buy milk", "call home"}) {
            list.findViewById(R.id.add).performClick();
            DryNewNote note = openNote(shadowOf(list).getNextStartedActivity());
            ((EditText) note.findViewById(R.id.body)).setText(text);
            note.findViewById(R.id.save).performClick();
            assertTrue(note.isFinishing());
        }
        assertEquals("buy milk|call home|", rows(list));

        // the list shows them when opened again
        list = openList();
        ListView notes = (ListView) list.findViewById(R.id.listView1);
        assertEquals(2, notes.getAdapter().getCount());
        assertEquals("2", ((TextView) list.findViewById(R.id.textView1)).getText().toString());

        // tap the second one: its text is loaded; edit and save updates that row only
        notes.performItemClick(null, 1, 1);
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(DryNewNote.class.getName(), edit.getComponent().getClassName());
        DryNewNote note = openNote(edit);
        assertEquals("call home", bodyOf(note));
        ((EditText) note.findViewById(R.id.body)).setText("call home at six");
        note.findViewById(R.id.save).performClick();
        assertEquals("buy milk|call home at six|", rows(list));

        // share sends the text
        note = openNote(edit);
        note.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(note).getNextStartedActivity();
        Intent share = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("call home at six", share.getStringExtra(Intent.EXTRA_TEXT));

        // clear empties the editor
        note.findViewById(R.id.clear).performClick();
        assertEquals("", bodyOf(note));

        // delete asks, then removes the row and the list entry
        notes.performItemClick(null, 0, 0);
        note = openNote(shadowOf(list).getNextStartedActivity());
        note.findViewById(R.id.delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(note.isFinishing());
        assertEquals("call home at six|", rows(list));
        assertEquals(1, DryDatabase.notes.size());
    }
}
