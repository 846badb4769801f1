package naveen.mycomputerthemefilemanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// Tools 25 "Video Shortcut" (paramName ring) and 29 "Audio Shortcut": pick a video or an
// audio file, then open its preview, whose shortcut button makes the home-screen shortcut.
public class RingAudiPickerMainActivity extends Activity {
    static final int PICK_FILE = 1;
    static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".webm"};
    static final String[] AUDIO_EXTENSIONS = {".mp3", ".wav", ".m4a", ".amr", ".ogg", ".aac"};
    boolean videoMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoMode = "ring".equals(getIntent().getStringExtra("paramName"));
        if (savedInstanceState == null) {
            Intent pick = new Intent(this, VideoEditFilePicker.class);
            pick.putExtra(VideoEditFilePicker.EXTRA_ACCEPTED_FILE_EXTENSIONS, videoMode ? VIDEO_EXTENSIONS : AUDIO_EXTENSIONS);
            startActivityForResult(pick, PICK_FILE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null) {
            Intent preview = new Intent(this, videoMode ? VideoEditPreviewActivity.class : AudioPreviewActivity.class);
            preview.putExtra("filepath", data.getStringExtra(VideoEditFilePicker.EXTRA_FILE_PATH));
            startActivity(preview);
        }
        finish();
    }
}
