/*
 * Screen for writing or editing a note in a ruled body. The launching intent's "edit" and "dbsend"
 * extras are copied into static fields, so other code can read the current mode, name and text. In
 * edit mode the note text is read from the "notes" table of the "myDB" database at
 * DryDatabase.selectedPosition and loaded into the body. Save, clear, share and delete are each
 * handled by a listener built with this activity. onDestroy closes the cursor and the database
 * that onCreate opened.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DryNewNote extends Activity{

    /**
     * Static, so the values outlive one instance: if reading the extras fails, editMode keeps
     * whatever an earlier launch stored.
     */
    public static int editMode;
    public static String noteName, noteText;

    LinearLayout editLayout, newLayout;
    TextView titleView;
    SQLiteDatabase database;
    SharedPreferences dbPrefs;
    SharedPreferences prefs;
    public  DryNewNote() {
        super();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    DryNewNote$LineEditText noteBody;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Context context = getApplicationContext();
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        int screenLayoutCheck = context.getResources().getConfiguration().screenLayout;
        setContentView(R.layout.drynote_edit);

        dbPrefs = getSharedPreferences("db", 0);
        noteBody = (DryNewNote$LineEditText) findViewById(R.id.body);
        editLayout = (LinearLayout) findViewById(R.id.editlayout);
        newLayout = (LinearLayout) findViewById(R.id.newlayout);
        titleView = (TextView) findViewById(R.id.textView1);

        editLayout.setVisibility(View.INVISIBLE);
        newLayout.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.INVISIBLE);
        noteBody.setVisibility(View.VISIBLE);

        try {
            // Any failure in this block, such as missing extras or a database error, is swallowed
            // by the empty catch, and the screen then keeps the new-note layout set above.
            database = openOrCreateDatabase("myDB", SQLiteDatabase.OPEN_READWRITE,
                    null);
            Bundle extras = getIntent().getExtras();
            editMode = extras.getInt("edit");
            noteName = extras.getString("dbsend");
            if (editMode == 1) {
                editLayout.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.VISIBLE);
                noteBody.setVisibility(View.INVISIBLE);
                newLayout.setVisibility(View.INVISIBLE);
                // Takes column 0 of the row at DryDatabase.selectedPosition; if that position is
                // outside the result, moveToPosition returns false and getString throws, which the
                // catch absorbs.
                notesCursor = database.rawQuery("select * from notes", null);
                notesCursor.moveToPosition(DryDatabase.selectedPosition);
                DryNewNote.noteText = notesCursor.getString(0);
                titleView.setText(noteText);

            } else {
                editLayout.setVisibility(View.INVISIBLE);
                newLayout.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.INVISIBLE);
                noteBody.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
        Button saveButton = (Button) findViewById(R.id.save);
        Button clearButton = (Button) findViewById(R.id.clear);
        Button shareButton = (Button) findViewById(R.id.share);
        Button delButton = (Button) findViewById(R.id.delete);
        prefs = getSharedPreferences("colour", 0);
        prefs = getSharedPreferences("backGround", 0);
        prefs.getInt("bg", 0);
        noteBody.setBackgroundResource(R.drawable.n8);
        noteBody.setLinkTextColor(Color.RED);

        // Runs after the first edit-mode branch and reverses its visibility choices, so edit mode
        // ends up showing the new-note layout with the loaded text in the editable body.
        if (editMode == 1) {
            editLayout.setVisibility(View.INVISIBLE);
            newLayout.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.INVISIBLE);
            noteBody.setVisibility(View.VISIBLE);
            noteBody.setText(noteText);
        }

        // Each listener gets this activity so it can reach the body, the database and the fields.
        saveButton.setOnClickListener(new SaveNoteListener(this));
        clearButton.setOnClickListener(new ClearNoteListener(this));
        shareButton.setOnClickListener(new ShareNoteListener(this));
        delButton.setOnClickListener(new DeleteNoteListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // The cursor exists only after an edit-mode query, and the database only if opening it
        // succeeded, hence the null checks; the cursor is closed before its database.
        if (notesCursor != null) {
            notesCursor.close();
        }
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    /**
     * Held open from the edit-mode query until onDestroy.
     */
    Cursor notesCursor;
}
