/*
 * Text-to-speech screen that loads a banner ad, makes sure an app folder tree exists on external
 * storage, and adapts its title and ringtone button to a "paramName" extra. It then creates a
 * TextToSpeech engine with an init listener and hands the speak, audio and ringtone buttons
 * listeners that hold this activity. Storage permission is requested with request code 1, and the
 * matching result handler registers a music file in MediaStore and makes it the default ringtone
 * once system-settings write access exists. The engine is stopped and released in onDestroy.
 */
package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class TexttoSpeechMainActivity extends Activity {

    private AdView adView;

    // TTS object
    TextToSpeech myTTS;
    Button speakButton;
    // EditText box for the text
    EditText inputText;
    /**
     * Name of the file under the app's Music folder that the permission handler registers as the
     * ringtone.
     */
    private String fileName = "cut_video1.mp3";
    /**
     * Evaluated once, when the activity object is constructed, and used as the root for every
     * folder made in onCreate.
     */
    String storageRoot = Environment.getExternalStorageDirectory()
            .toString();

    String audioFolder = "/MyComputer ForU/Audio";
    String appFolderName = "MyComputer ForU";

    private String ringtoneUri = "android.resource://com.set.ringtone.from.raw.folder/raw/"
            + "kiss_me";
    private Button ringtoneButton;
    int spareCode = 9;
    int saveMode;
    private Button audioButton;

    // true when external storage may be written
    boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        return result == PackageManager.PERMISSION_GRANTED;
    }

    void requestPermission() {
        // When the system says a rationale should be shown, only a toast is displayed and no
        // request is made; otherwise the request uses code 1, which is the only code
        // onRequestPermissionsResult handles.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.texttospeechactivity_main);

        adView = (AdView) this.findViewById(R.id.adView);

        // A network extras bundle is built and attached to the request for SampleAdapter before
        // the banner is loaded.
        Bundle networkExtras = new AdExtrasBuilder().setIncomeLimit().enableAwesomeSauce().toBundle();
        AdRequest adRequest =
                new AdRequest.Builder().addNetworkExtrasBundle(SampleAdapter.class, networkExtras).build();
        adView.loadAd(adRequest);

        inputText = (EditText) findViewById(R.id.editText);
        inputText.setTextColor(Color.RED);
        // get a reference to the button element listed in the XML layout
        speakButton = (Button) findViewById(R.id.button);
        // File.mkdir creates a single level only, so the root folder is created before its Music,
        // Video, Pictures, Images and Audio children; both branches end with the same five
        // subfolders present. Any exception here is swallowed, so the screen still opens if the
        // folders cannot be made.
        try {

            File folder = new File(storageRoot + "/" + appFolderName);
            File pictureFolder = new File(storageRoot + "/" + appFolderName + "/Music/");
            File docsFolder = new File(storageRoot + "/" + appFolderName + "/Video/");
            File mobileFolder = new File(storageRoot + "/" + appFolderName + "/Pictures/");
            File notesFolder = new File(storageRoot + "/" + appFolderName + "/Images/");
            File birdFolder = new File(storageRoot + "/" + appFolderName + "/Audio/");

            if (!folder.exists()) {
                folder.mkdir();
                if (!pictureFolder.exists()) {
                    pictureFolder.mkdir();
                }
                if (!docsFolder.exists()) {
                    docsFolder.mkdir();
                }
                if (!mobileFolder.exists()) {
                    mobileFolder.mkdir();
                }
                if (!notesFolder.exists()) {
                    notesFolder.mkdir();
                }
                if (!birdFolder.exists()) {
                    birdFolder.mkdir();
                }
            } else {

                if (!birdFolder.exists()) {
                    birdFolder.mkdir();
                }

                if (!pictureFolder.exists()) {
                    pictureFolder.mkdir();
                }
                if (!docsFolder.exists()) {
                    docsFolder.mkdir();
                }
                if (!mobileFolder.exists()) {
                    mobileFolder.mkdir();
                }
                if (!notesFolder.exists()) {
                    notesFolder.mkdir();
                }
            }


        } catch (Exception _e) {

        }

        audioButton = (Button) findViewById(R.id.txtAudio);
        audioButton.setVisibility(View.VISIBLE);
        audioButton.setOnClickListener(new WriteSettingsRequestListener(this));
        ringtoneButton = (Button) findViewById(R.id.txtRingtone);

        // With no extras the title and ringtone button keep their layout defaults. "ring" shows
        // the ringtone button and sets the ringtone title; "mp3" only changes the title. With
        // extras present, a null "paramName" would fail on equals.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("paramName");
            if (value.equals("ring")) {
                ringtoneButton.setVisibility(View.VISIBLE);
                TextView textViewTitle = (TextView) findViewById(R.id.textviewhead);
                textViewTitle.setText("My Name Rinngtone");
            }
            if (value.equals("mp3")) {
                TextView textViewTitle = (TextView) findViewById(R.id.textviewhead);
                textViewTitle.setText("Text to Mp3/Audio");
            }
            //The key argument here must match that used in the other activity
        }
        ringtoneButton.setOnClickListener(new SaveImageClickListener(this));

        // TextToSpeech initializes asynchronously and reports through TtsInitListener. The speak
        // listener is attached after the engine is created, so myTTS is already assigned when it
        // is clicked.
        myTTS = new TextToSpeech(getApplicationContext(), new TtsInitListener(this));
        speakButton.setOnClickListener(new SpeakTextClickListener(this));
    }

    @Override
    public void onDestroy() {

        // stop() halts any speech in progress before shutdown() releases the engine. The null
        // check covers a destroy before onCreate assigned it.
        if (myTTS != null) {
            myTTS.stop();
            myTTS.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {

                // An empty grantResults array means the request was interrupted; it is treated
                // like a denial and only logged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("value", "Permission Granted, Now you can save image .");
                    if (Build.VERSION.SDK_INT >= 23) {
                        AudioManager myAudioManager;
                        if (Build.VERSION.SDK_INT >= 23) {
                            // RingtoneManager.setActualDefaultRingtoneUri needs the
                            // system-settings write permission. Without it, the user is sent to
                            // this package's manage-write-settings screen, and the ringtone is not
                            // set on this pass.
                            if (!android.provider.Settings.System.canWrite(this)) {

                                // FLAG_ACTIVITY_NEW_TASK starts the system settings screen in its
                                // own task.
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS)
                                        .setData(Uri.parse("package:" + getPackageName()))
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                startActivity(intent);


                            } else {
                                myAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
                                // Forces normal ringer mode so the new ringtone is audible rather
                                // than silenced or vibrate-only.
                                myAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL); //silent, vibration, normal
                                // The path is external storage plus /MyComputer ForU/Music plus
                                // fileName. The parent folders are created if missing, but the
                                // file itself is not, and File.length() reports 0 for a file that
                                // does not exist.
                                File k = new File(Environment.getExternalStorageDirectory() + "/MyComputer ForU/Music", fileName);

                                if (!k.getParentFile().exists())
                                    k.getParentFile().mkdirs();

                                // Save the name and description of a sound file into the content provider
                                ContentResolver cr = this.getContentResolver();
                                ContentValues values = new ContentValues();
                                // Flags mark the row as a ringtone only, not notification, alarm
                                // or music, so it is listed among ringtones.
                                values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
                                values.put(MediaStore.MediaColumns.TITLE, "ankDroid ringtone1");
                                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                                values.put(MediaStore.MediaColumns.SIZE, k.length());
                                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                                values.put(MediaStore.Audio.Media.IS_ALARM, false);
                                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                                //Insert it into the database
                                try {


                                    // getContentUriForPath picks the internal or external audio
                                    // table from the path's prefix; a path under external storage
                                    // maps to the external table.
                                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());

                                    // insert returns the URI of the new MediaStore row, and that
                                    // URI is what becomes the default ringtone below.
                                    Uri newUri = cr.insert(uri, values);

                                    //Set it as ringtone
                                    RingtoneManager.setActualDefaultRingtoneUri(getBaseContext(),
                                            RingtoneManager.TYPE_RINGTONE,
                                            newUri);

                                    Toast.makeText(TexttoSpeechMainActivity.this, new StringBuilder().append("Ringtone set successfully"), Toast.LENGTH_LONG).show();
                                } catch (Throwable t) {

                                    // Any failure during insert or ringtone assignment ends here,
                                    // shown as a toast without rethrowing.
                                    Toast.makeText(TexttoSpeechMainActivity.this, new StringBuilder().append("Ringtone feature is not working"), Toast.LENGTH_LONG).show();
                                }


                            }
                        }

                    }
                } else {
                    Log.e("value", "Permission Denied, You cannot save image.");
                }
                break;
            }
        }
    }

}
