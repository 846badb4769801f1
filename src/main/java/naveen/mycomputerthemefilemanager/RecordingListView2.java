/*
 * Lists the files of the MyComputer ForU/Recording folder on external storage, with share, set-as,
 * rename and delete actions from a long-press menu and a delete-all confirmation from the options
 * menu. onCreate loads and wires the list right away, with no runtime permission request, and a
 * row tap goes to RecordingItemOpenListener. onCreateContextMenu keeps the pressed file's name in
 * the static selectedName, and onContextItemSelected derives selectedFile from it.
 * registerAsRingtone reads both of these together with the three isX flags, so they must be set
 * before it runs.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RecordingListView2 extends Activity {
   /**
    * Static fields hold one value for the whole class, shared by every instance of this activity.
    * recordingDir is reassigned by loadFiles and by onOptionsItemSelected.
    */
   public static File recordingDir;
    public static File unusedDir;
    public static File unusedFile;
    /**
     * Set in onCreateContextMenu. It is null when the pressed row lies outside fileNames.
     */
    public static String selectedName;
    public static String unusedText1;
    public static String unusedText2;
    public static File selectedFile;
    public static File recordingsFolder;



    ListView listView;

    InterstitialAd interstitialAd = null;



    /**
     * A row position from the context menu indexes this list directly, so the rows must be shown
     * in the same order as this list.
     */
    ArrayList fileNames;
    File[] files;
    /**
     * Start out null and are read by registerAsRingtone, both as column values and to choose the
     * default-sound type.
     */
    Boolean isRingtone, isNotification, isAlarm;

    AdView adView;

    int unusedCount1 = 0;
    int unusedCount2 = 0;
    public Context context = this;
    /**
     * Sorts fileNames in place at the end of loadFiles.
     */
    Comparator comparator = new RecordingDateComparator2(this);


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.record_activity_recording_list);
        listView = (ListView) this.findViewById(R.id.listviewrecord);

        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener3(this));
        LinearLayout rootView = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        rootView.addView(adView, adParams);
        Bundle extras = new AdExtrasBuilder()
                .setIncomeLimit()
                .enableAwesomeSauce()
                .toBundle();
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(SampleAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);




            // No permission check comes first, so the folder is read with whatever storage access
            // the app already holds. If listFiles fails, the list stays empty.
            fileNames = new ArrayList();
            loadFiles();
         registerForContextMenu(listView);
            // Force the overflow menu to show even on devices with a hardware menu key
            try {
                ViewConfiguration config = ViewConfiguration.get(this);
                Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
                if (menuKeyField != null) {
                    menuKeyField.setAccessible(true);
                    menuKeyField.setBoolean(config, false);
                }

            } catch (Exception e) {
            }




       listView.setOnItemClickListener(new RecordingItemOpenListener(this));




    }



    /**
     * super.onBackPressed finishes the activity by default, and finish() is then called on it as
     * well.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, RecordingActivity.class);
        finish();



    }
    /**
     * Rebuilds fileNames from the current folder contents on each call, attaches a fresh
     * RecordingAdapter and sorts the names with comparator. A missing folder yields an empty list
     * rather than an error.
     */
    public final void loadFiles() {
        fileNames = new ArrayList();
        recordingDir = new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/");
        files = recordingDir.listFiles();
        // listFiles() returns null while the folder does not exist yet
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                fileNames.add(files[i].getName());
            }
        }
        String[] names = new String[fileNames.size()];
        names = (String[])fileNames.toArray(names);
        listView.setAdapter(new RecordingAdapter(this, (byte) 0));
        // The sort changes fileNames in place, and this is the list that onCreateContextMenu
        // indexes by row position.
        Collections.sort(fileNames, comparator);
    }
    //REGISTERING AS RINGTONE
    protected final void registerAsRingtone(){
        recordingsFolder = new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/");

        ContentResolver cr = this.getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        // from Android 10 the media store takes no paths: it gets the file's bytes
        if (Build.VERSION.SDK_INT < 29) values.put(MediaStore.MediaColumns.DATA, RecordingListView2.selectedFile.getAbsolutePath());
        else values.put(MediaStore.MediaColumns.DISPLAY_NAME, RecordingListView2.selectedName);
        values.put(MediaStore.MediaColumns.TITLE, RecordingListView2.selectedName);
        // The MIME type is fixed to audio/mpeg whatever the file's real format is.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.MediaColumns.SIZE, RecordingListView2.selectedFile.length());
        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, isRingtone);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNotification);
        values.put(MediaStore.Audio.Media.IS_ALARM, isAlarm);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
//Insert it into the database
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(RecordingListView2.selectedFile.getAbsolutePath());
        final Uri newUri = cr.insert(uri, values);
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                // The stream is closed in finally, so it is released even when reading or writing
                // fails. The exception then reaches the outer catch.
                java.io.OutputStream stream = cr.openOutputStream(newUri);
                try {
                    stream.write(java.nio.file.Files.readAllBytes(RecordingListView2.selectedFile.toPath()));
                } finally {
                    stream.close();
                }
            }
            // Alarm wins over notification, which wins over ringtone. For example, isAlarm=false
            // and isNotification=true select TYPE_NOTIFICATION. A null flag fails unboxing and is
            // swallowed by the catch, like any other error here.
            RingtoneManager.setActualDefaultRingtoneUri(
                    getApplicationContext(),
                    isAlarm ? RingtoneManager.TYPE_ALARM : isNotification ? RingtoneManager.TYPE_NOTIFICATION : RingtoneManager.TYPE_RINGTONE,
                    newUri
            );
            Log.v("started notification", "notification");
            return;
        } catch (Throwable t) {
        }
    }


    /**
     * The bounds check maps any position outside fileNames, for example 3 in a three-item list, to
     * a null selectedName, which then also becomes the menu title.
     */
    public void onCreateContextMenu(ContextMenu contextMenu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(contextMenu, v, menuInfo);
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        int listPosition = info.position;
        selectedName = (listPosition <= (fileNames.size() - 1) && listPosition >= 0) ? (String) fileNames.get(listPosition) : null;
        contextMenu.setHeaderTitle(selectedName);
        // Ids 36 to 39 must match the cases in onContextItemSelected.
        contextMenu.add(0, 36, 0, "Share...");
        contextMenu.add(0, 37, 0, "Set As...");
        contextMenu.add(0, 38, 0, "Rename...");
        contextMenu.add(0, 39, 0, "Delete");
    }

    /**
     * Derives selectedFile from selectedName each time, so the latest long press decides the
     * target. A null name gives a path ending in "null". Unknown ids return false so that other
     * handlers can process them.
     */
    public boolean onContextItemSelected(MenuItem menuItem) {
        boolean returnValue = true;
        selectedFile = new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/" + selectedName);
        switch (menuItem.getItemId()) {
            case 36:
                //Share file
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("*/*");
                shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, selectedName);
                // getUriForFile throws IllegalArgumentException for files outside the paths
                // configured for this authority. The read flag lets the chosen app open the Uri.
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.example.mycomputerthemefilemanager.provider", selectedFile));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share File"));



                break;

            case 37:

                // Rows Ringtone, Notification and Alarm reach SortOptionClickListener2 as indexes
                // 0, 1 and 2.
                final CharSequence[] sortOptionsList = new CharSequence[]{"Ringtone", "Notification", "Alarm"};
                AlertDialog.Builder sortOptionsDialogBox = new AlertDialog.Builder(this);
                sortOptionsDialogBox.setTitle("Set as...");
                sortOptionsDialogBox.setIcon(R.drawable.icon);
                sortOptionsDialogBox.setItems(sortOptionsList, new SortOptionClickListener2(this));
                sortOptionsDialogBox.show();
                break;

            case 38:
                recordingsFolder = new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/");
               AlertDialog.Builder renameDialogBox = new AlertDialog.Builder(context);
                renameDialogBox.setTitle("Rename to");
                renameDialogBox.setMessage("Enter Name to Change");
                final EditText editText = new EditText(context);
                editText.setText(selectedName);
                renameDialogBox.setView(editText);
                renameDialogBox.setPositiveButton("OK", new RenameClickListener2(this, editText));
                renameDialogBox.setNegativeButton("CANCEL", new CancelClickListener2(this));
                AlertDialog alertDialog = renameDialogBox.create();
                alertDialog.show();
                break;
            case 39:
                AlertDialog.Builder deleteDialogBox = new AlertDialog.Builder(this);
                deleteDialogBox.setTitle("Warning ");
                deleteDialogBox.setIcon(R.drawable.icon);
                deleteDialogBox.setMessage("Deleting " + selectedName + " cannot be undone. Are you sure you want to delete?");
                // With cancelable false, back presses and outside taps leave the dialog open until
                // a button is pressed.
                deleteDialogBox.setCancelable(false);
                deleteDialogBox.setNegativeButton("Cancel", new CloseDialogClickListener2(this));
                deleteDialogBox.setPositiveButton("Delete", new DeleteItemClickListener(this));
                AlertDialog alertDialog1 = deleteDialogBox.create();
                alertDialog1.show();
                break;

            default:
                returnValue = false;
        }
        return returnValue;
    }


    /**
     * Renames the file at full path oldName to newName within the same folder, re-adding the old
     * extension. For example, "/sdcard/Rec/a.m4a" with "b" becomes "/sdcard/Rec/b.m4a" and returns
     * 0. An empty newName or a failed renameTo returns -1. oldName must contain '/', or
     * substring(0, -1) throws.
     */
    public static int renameFile(String oldName, String newName) {
        int returnValue = -1;
        File localFile = new File(oldName);
        String str = "";
        if (localFile.isFile() && oldName.lastIndexOf(".") >= 0)
            str = oldName.substring(oldName.lastIndexOf("."), oldName.length());
        if (newName.length() > 0) {
            oldName = oldName.substring(0, oldName.lastIndexOf("/"));
            if (localFile.renameTo(new File(oldName + "/" + newName + str)))
                return 0;
            returnValue = -1;
        }
        return returnValue;
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Deleteall opens a non-cancelable confirmation. Any other item is passed to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean returnValue = true;
        switch (menuItem.getItemId()) {
            case R.id.Deleteall:
                RecordingListView2.recordingDir = new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/");
                AlertDialog.Builder alertDeleteAll = new AlertDialog.Builder(this);
                alertDeleteAll.setTitle("Confirmation ");
                alertDeleteAll.setIcon(R.drawable.icon);
                alertDeleteAll.setMessage("Are you sure want to delete all files?");
                alertDeleteAll.setCancelable(false);
                alertDeleteAll.setNegativeButton("Cancel", new DismissDialogClickListener(this));
                alertDeleteAll.setPositiveButton("Delete", new DeleteAllClickListener2(this));
                AlertDialog goDeleteall = alertDeleteAll.create();
                goDeleteall.show();
                break;
            default:
                returnValue = super.onOptionsItemSelected(menuItem);
        }
        return returnValue;
    }


}
