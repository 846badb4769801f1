/*
 * Shows the files in the MyComputer ForU/Recording folder on external storage as a list, with
 * share, set-as, rename and delete actions from a long-press menu and a delete-all confirmation
 * from the options menu. On Android 6 and later, onCreate first asks for storage permission and,
 * only when nothing is missing, calls loadFiles and wires the list. Otherwise
 * onRequestPermissionsResult does that wiring after a full grant. onCreateContextMenu stores the
 * pressed file's name in the static selectedName, and onContextItemSelected turns it into
 * selectedFile before opening the chosen action's dialog. registerAsRingtone reads selectedFile,
 * selectedName and the three isX flags, so all of them must be set before it runs.
 */
package naveen.mycomputerthemefilemanager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.app.ActivityCompat;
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
import java.util.List;

public class RecordingListView extends Activity {
   /**
    * Static fields hold one value for the whole class, shared by every instance of this activity.
    * recordingDir is reassigned by loadFiles and by onOptionsItemSelected.
    */
   public static File recordingDir;
    public static File unusedDir;
    public static File unusedFile;
    /**
     * Name of the long-pressed file, set in onCreateContextMenu. It is null when the pressed
     * position falls outside fileNames.
     */
    public static String selectedName;
    public static String unusedText1;
    public static String unusedText2;
    /**
     * Built from selectedName in onContextItemSelected, then read by registerAsRingtone for its
     * path, size and bytes.
     */
    public static File selectedFile;
    public static File recordingsFolder;



    ListView listView;

    InterstitialAd interstitialAd = null;



    /**
     * Names of the files in the recording folder, rebuilt by each loadFiles call. A context-menu
     * row position is used directly as an index into this list, so the rows must appear in the
     * same order as this list.
     */
    ArrayList fileNames;
    File[] files;
    /**
     * Boxed flags that registerAsRingtone writes into the media-store row and uses to pick the
     * default-sound type. They start out null.
     */
    Boolean isRingtone, isNotification, isAlarm;

    AdView adView;
    int unusedCount1 = 0;
    int unusedCount2 = 0;
    public Context context = this;
    /**
     * Stays true below Android 6, where no runtime request is made. onCreate clears it when it has
     * to ask, and onRequestPermissionsResult sets it again only when every requested permission is
     * granted.
     */
    boolean permissionGranted = true;


    /**
     * Sorts fileNames in place at the end of loadFiles.
     */
    Comparator comparator = new RecordingDateComparator(this);


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.record_activity_recording_list);
        listView = (ListView) this.findViewById(R.id.listviewrecord);

        // Builds a banner ad in code and appends it as the last child of rootViewGroup, carrying
        // extras for SampleAdapter in its request.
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
        // Runtime permission checks exist only from Android 6 (API 23). Each missing storage
        // permission is collected so that one request covers both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck2 = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionCheck3 = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            List<String> listPermissionsNeeded = new ArrayList<String>();
            if (permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissionCheck3 != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            // permsArray stays null when both permissions are already granted, which skips the
            // request and leaves permissionGranted true.
            String[] permsArray = null;
            if (!listPermissionsNeeded.isEmpty()) {
                permsArray = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
            }
            if (permsArray != null && permsArray.length > 0) {
                // onRequestPermissionsResult matches on request code 100. The list setup below is
                // then deferred to that callback.
                ActivityCompat.requestPermissions(this, permsArray, 100);
                permissionGranted = false;
            }
        }
        // Each setup step sits in its own try, so a failure in one does not stop the next.
        if (permissionGranted) {

            try {

                fileNames = new ArrayList();
                loadFiles();
            } catch (Exception e) {

            }

            try {
                registerForContextMenu(listView);
            } catch (Exception e) {

            }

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




       listView.setOnItemClickListener(new RecordingItemClickListener(this));



        }
    }



    /**
     * Proceeds only for request 100 with a non-empty result and no denial. An empty grantResults
     * array (an interrupted request) or any single denial leaves the list unloaded and unwired. It
     * repeats onCreate's setup, apart from the overflow-menu tweak.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 100 || grantResults.length == 0) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        permissionGranted = true;
        fileNames = new ArrayList();
        loadFiles();
        registerForContextMenu(listView);
        listView.setOnItemClickListener(new RecordingItemClickListener(this));
    }

    /**
     * super.onBackPressed already finishes the activity by default. The explicit finish and the
     * new RecordingActivity start send the user to that screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, RecordingActivity.class);
        finish();
        startActivity(intent);



    }
    /**
     * Lists the recording folder afresh on each call, fills fileNames with the bare file names,
     * attaches a new adapter and then sorts fileNames with comparator. With a folder holding c.mp3
     * and a.mp3, fileNames ends with both names in the comparator's order. With a missing folder
     * it ends empty.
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
        listView.setAdapter(new RecordingListAdapter(this, (byte) 0));
        // Sorting changes fileNames in place, and this is the same list that onCreateContextMenu
        // indexes by row position.
        Collections.sort(fileNames, comparator);
    }
    //REGISTERING AS RINGTONE
    protected final void registerAsRingtone(){
        recordingsFolder = new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/");

        ContentResolver cr = this.getApplicationContext().getContentResolver();
        ContentValues values = new ContentValues();
        // from Android 10 the media store takes no paths: it gets the file's bytes
        if (Build.VERSION.SDK_INT < 29) values.put(MediaStore.MediaColumns.DATA, RecordingListView.selectedFile.getAbsolutePath());
        else values.put(MediaStore.MediaColumns.DISPLAY_NAME, RecordingListView.selectedName);
        // TITLE and the media flags below are set on both sides of the version split.
        values.put(MediaStore.MediaColumns.TITLE, RecordingListView.selectedName);
        // The MIME type is fixed to audio/mpeg whatever the file's real format is.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.MediaColumns.SIZE, RecordingListView.selectedFile.length());
        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, isRingtone);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNotification);
        values.put(MediaStore.Audio.Media.IS_ALARM, isAlarm);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
//Insert it into the database
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(RecordingListView.selectedFile.getAbsolutePath());
        final Uri newUri = cr.insert(uri, values);
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                // try-with-resources closes the output stream even when reading the file or
                // writing throws.
                try (java.io.OutputStream stream = cr.openOutputStream(newUri)) {
                    stream.write(java.nio.file.Files.readAllBytes(RecordingListView.selectedFile.toPath()));
                }
            }
            // The type is chosen with alarm first, then notification, then ringtone. For example,
            // isAlarm=false and isNotification=true give TYPE_NOTIFICATION, and all false gives
            // TYPE_RINGTONE. A null flag fails unboxing here and, like any other error in the try,
            // is swallowed by the catch.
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
     * Runs on a long press of a list row and records which file the later menu choice applies to.
     * The bounds check turns a position outside fileNames, such as 5 in a three-item list, into a
     * null selectedName.
     */
    public void onCreateContextMenu(ContextMenu contextMenu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(contextMenu, v, menuInfo);
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        int listPosition = info.position;
        selectedName = (listPosition <= (fileNames.size() - 1) && listPosition >= 0) ? (String) fileNames.get(listPosition) : null;
        contextMenu.setHeaderTitle(selectedName);
        // onContextItemSelected switches on item ids 36 to 39, so these ids and that switch must
        // change together.
        contextMenu.add(0, 36, 0, "Share...");
        contextMenu.add(0, 37, 0, "Set As...");
        contextMenu.add(0, 38, 0, "Rename...");
        contextMenu.add(0, 39, 0, "Delete");
    }

    /**
     * Rebuilds selectedFile from selectedName every time, so it depends on onCreateContextMenu
     * having run for this menu. A null name produces a path ending in "null". Returns false for
     * ids it does not own, so other handlers may take them.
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
                // FileProvider maps only files under the paths configured for this authority in
                // the manifest, and throws IllegalArgumentException otherwise. The read-grant flag
                // lets the receiving app open the content Uri.
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.example.mycomputerthemefilemanager.provider", selectedFile));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share File"));



                break;

            case 37:

                // Row order Ringtone, Notification, Alarm gives indexes 0, 1 and 2 to the click
                // listener.
                final CharSequence[] sortOptionsList = new CharSequence[]{"Ringtone", "Notification", "Alarm"};
                AlertDialog.Builder sortOptionsDialogBox = new AlertDialog.Builder(this);
                sortOptionsDialogBox.setTitle("Set as...");
                sortOptionsDialogBox.setIcon(R.drawable.icon);
                sortOptionsDialogBox.setItems(sortOptionsList, new SortOptionClickListener(this));
                sortOptionsDialogBox.show();
                break;

            case 38:
                recordingsFolder = new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/");
               AlertDialog.Builder renameDialogBox = new AlertDialog.Builder(context);
                renameDialogBox.setTitle("Rename to");
                renameDialogBox.setMessage("Enter Name to Change");
                final EditText editText = new EditText(context);
                // The rename box starts with the full current name, extension included.
                editText.setText(selectedName);
                renameDialogBox.setView(editText);
                renameDialogBox.setPositiveButton("OK", new RenameClickListener(this, editText));
                renameDialogBox.setNegativeButton("CANCEL", new CancelClickListener(this));
                AlertDialog alertDialog = renameDialogBox.create();
                alertDialog.show();
                break;
            case 39:
                AlertDialog.Builder deleteDialogBox = new AlertDialog.Builder(this);
                deleteDialogBox.setTitle("Warning ");
                deleteDialogBox.setIcon(R.drawable.icon);
                deleteDialogBox.setMessage("Deleting " + selectedName + " cannot be undone. Are you sure you want to delete?");
                // Not cancelable: back presses and outside taps do not close it, so only Cancel or
                // Delete ends it.
                deleteDialogBox.setCancelable(false);
                deleteDialogBox.setNegativeButton("Cancel", new CloseDialogClickListener(this));
                deleteDialogBox.setPositiveButton("Delete", new DeleteRecordingClickListener(this));
                AlertDialog alertDialog1 = deleteDialogBox.create();
                alertDialog1.show();
                break;

            default:
                returnValue = false;
        }
        return returnValue;
    }


    /**
     * Renames the file at the full path oldName to newName in the same folder, keeping the old
     * extension. Example: oldName "/sdcard/MyComputer ForU/Recording/a.mp3" and newName "b" give
     * extension ".mp3", folder "/sdcard/MyComputer ForU/Recording" and target ".../b.mp3",
     * returning 0 on success. It returns -1 when newName is empty or renameTo fails. oldName must
     * contain '/', since substring(0, -1) throws.
     */
    public static int renameFile(String oldName, String newName) {
        int returnValue = -1;
        File localFile = new File(oldName);
        // An extension is taken only for an existing regular file whose path has a dot. Otherwise
        // str stays empty and newName is used as given.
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
        // Returning true shows the inflated menu, which holds the Deleteall item handled below.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Only Deleteall is handled here. Other items go to the superclass, whose result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean returnValue = true;
        switch (menuItem.getItemId()) {
            case R.id.Deleteall:
                RecordingListView.recordingDir = new File(Environment.getExternalStorageDirectory().toString() + "/MyComputer ForU/Recording/");
                AlertDialog.Builder alertDeleteAll = new AlertDialog.Builder(this);
                alertDeleteAll.setTitle("Confirmation ");
                alertDeleteAll.setIcon(R.drawable.icon);
                alertDeleteAll.setMessage("Are you sure want to delete all files?");
                alertDeleteAll.setCancelable(false);
                alertDeleteAll.setNegativeButton("Cancel", new DismissClickListener3(this));
                alertDeleteAll.setPositiveButton("Delete", new DeleteAllClickListener(this));
                AlertDialog goDeleteall = alertDeleteAll.create();
                goDeleteall.show();
                break;
            default:
                returnValue = super.onOptionsItemSelected(menuItem);
        }
        return returnValue;
    }

}
