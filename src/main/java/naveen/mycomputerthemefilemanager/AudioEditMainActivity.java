package naveen.mycomputerthemefilemanager;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import java.io.File;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;

import views.VideoEditVisualizerView;

// Tool 22 "Audio Editor to Make Ring tone": a video plays in a loop inside the range chosen on the
// range bar; trim, cut, merge, audio over video and convert to audio remux the samples of the range
// (MediaExtractor -> MediaMuxer); the result opens in its preview, or is set as the ringtone.
public class AudioEditMainActivity extends android.support.v7.app.AppCompatActivity {
    static final int REQUEST_PICK = 1;
    static final int REQUEST_STORAGE = 100;
    static final int REQUEST_PLAY = 101;
    static final int REQUEST_CONVERT = 102;
    static final String APP_FOLDER = "/MyComputer ForU/";

    // where a piece's samples go in the output
    static final int AT_START = 0;
    static final int AFTER = 1;
    static final int OVER = 2;

    RangeSeekBar<Integer> rangeSeekBar;
    TextView startTimeText;
    TextView endTimeText;
    int durationSeconds;
    Runnable seekUpdater;
    VideoView videoView;
    MediaPlayer player;
    MediaPlayer audioPlayer;
    Visualizer visualizer;
    VideoEditVisualizerView visualizerView;
    View playbackButton;
    InterstitialAd interstitialAd;
    View rootLayout;
    Uri selectedVideo;
    Uri secondVideo;
    Uri audioUri;
    int actionType;
    int selectedAction;
    int dialogMode;
    int progressVisibility;
    Context dialogContext;
    String ringtoneTitle;

    // One piece of a source: the samples from startUs up to endUs of its tracks of one kind
    // ("video", "audio"; null = all), placed at the start, after what is written, or over it.
    static final class Piece {
        final Uri source;
        final long startUs;
        final long endUs;
        final String kind;
        final int place;

        Piece(Uri source, long startUs, long endUs, String kind, int place) {
            this.source = source;
            this.startUs = startUs;
            this.endUs = endUs;
            this.kind = kind;
            this.place = place;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audioedit_activity_main);
        dialogContext = this;
        rootLayout = findViewById(R.id.rootLayout);
        videoView = (VideoView) findViewById(R.id.videoView);
        startTimeText = (TextView) findViewById(R.id.tvStartTime);
        endTimeText = (TextView) findViewById(R.id.tvEndTime);
        rangeSeekBar = (RangeSeekBar<Integer>) findViewById(R.id.rangeSeekBar);
        rangeSeekBar.setEnabled(false);
        visualizerView = (VideoEditVisualizerView) findViewById(R.id.visualizerView);
        playbackButton = findViewById(R.id.btnPlayAudio);

        findViewById(R.id.btnUploadVideo).setOnClickListener(new StoragePermissionClickListener(this));
        findViewById(R.id.btnTrim).setOnClickListener(new TrimModeClickListener(this));
        findViewById(R.id.btnCut).setOnClickListener(new CutModeClickListener(this));
        findViewById(R.id.btnMerge).setOnClickListener(new MergeModeClickListener(this));
        findViewById(R.id.btnConvert).setOnClickListener(new ConvertModeClickListener(this));
        findViewById(R.id.btnSecondVideo).setOnClickListener(new VideoUploadClickListener(this));
        findViewById(R.id.btnMergeVideos).setOnClickListener(new MergeClickListener(this));
        findViewById(R.id.btnAudio).setOnClickListener(new VideoUploadClickListener2(this));
        findViewById(R.id.btnAudioGallery).setOnClickListener(new UploadVideoClickListener(this));
        findViewById(R.id.btnAudioOverVideo).setOnClickListener(new AudioEditStartListener(this));
        playbackButton.setOnClickListener(new PermissionPlayClickListener(this));
        findViewById(R.id.btnRingtone).setOnClickListener(new SettingsPermissionClickListener(this));
        findViewById(R.id.btnRingtoneShortcut).setOnClickListener(new ShortcutClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_idb));
        interstitialAd.setAdListener(new AdReloadListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopSeekUpdater();
        if (visualizer != null) {
            visualizer.release();
        }
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    void stopSeekUpdater() {
        if (seekUpdater instanceof VideoSeekTask) {
            ((VideoSeekTask) seekUpdater).handler.removeCallbacks(seekUpdater);
        }
    }

    // "HH:MM:SS" of a time in seconds
    static String formatTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    static String buildRingtoneName(AudioEditMainActivity activity, String title) {
        return "RingTone_" + title;
    }

    static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.audioedit_progress_dialog);
        return dialog;
    }

    // ---- choosing the files

    void pickFile(String[] extensions) {
        Intent pick = new Intent(this, VideoEditFilePicker.class);
        pick.putExtra(VideoEditFilePicker.EXTRA_ACCEPTED_FILE_EXTENSIONS, extensions);
        startActivityForResult(pick, REQUEST_PICK);
    }

    // the video to edit
    void onStoragePermissionGranted() {
        selectedAction = 0;
        pickFile(RingAudiPickerMainActivity.VIDEO_EXTENSIONS);
    }

    // the second video, for merging
    void startVideoUpload() {
        pickFile(RingAudiPickerMainActivity.VIDEO_EXTENSIONS);
    }

    // the audio to put over the video
    static void pickAudio(AudioEditMainActivity activity) {
        activity.pickFile(RingAudiPickerMainActivity.AUDIO_EXTENSIONS);
    }

    // the same from the system's picker
    static void pickAudioFromSystem(AudioEditMainActivity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = data.getStringExtra(VideoEditFilePicker.EXTRA_FILE_PATH);
        Uri picked = path != null ? Uri.fromFile(new File(path)) : data.getData();
        if (picked == null) {
            return;
        }
        if (selectedAction == 5) {
            secondVideo = picked;
            Toast.makeText(this, "2nd video loaded", Toast.LENGTH_SHORT).show();
        } else if (selectedAction == 6 || selectedAction == 7) {
            audioUri = picked;
            playbackButton.setEnabled(true);
            Toast.makeText(this, "Audio loaded", Toast.LENGTH_SHORT).show();
        } else {
            selectedVideo = picked;
            String name = picked.getLastPathSegment();
            ringtoneTitle = name != null && name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
            rangeSeekBar.setEnabled(false);
            stopSeekUpdater();
            videoView.setOnPreparedListener(new PreparedListener(this));
            videoView.setVideoURI(picked);
            videoView.start();
        }
    }

    // ---- permissions

    boolean hasPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        return false;
    }

    static void checkStoragePermission(AudioEditMainActivity activity) {
        if (activity.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_STORAGE)) {
            activity.onStoragePermissionGranted();
        }
    }

    static void checkPermissionAndPlay(AudioEditMainActivity activity) {
        if (activity.hasPermission(Manifest.permission.RECORD_AUDIO, REQUEST_PLAY)) {
            activity.playAudio();
        }
    }

    void checkPermissionAndConvert() {
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CONVERT)) {
            convert();
        }
    }

    static void checkSettingsPermission(AudioEditMainActivity activity) {
        if (Settings.System.canWrite(activity)) {
            activity.onSettingsPermissionGranted();
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
        } else if (requestCode == REQUEST_STORAGE) {
            onStoragePermissionGranted();
        } else if (requestCode == REQUEST_PLAY) {
            playAudio();
        } else if (requestCode == REQUEST_CONVERT) {
            convert();
        }
    }

    // the ringtone: asks first, then saves the sound of the range
    void onSettingsPermissionGranted() {
        new ProgressDialogClickListener(this).onClick(rootLayout);
    }

    // ---- the chosen audio

    void playAudio() {
        if (audioUri == null) {
            Toast.makeText(this, "load/select Audio", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            if (visualizer != null) {
                visualizer.release();
            }
            if (audioPlayer != null) {
                audioPlayer.release();
            }
            audioPlayer = MediaPlayer.create(this, audioUri);
            visualizer = new Visualizer(audioPlayer.getAudioSessionId());
            visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            visualizer.setDataCaptureListener(new VisualizerDataListener(this), Visualizer.getMaxCaptureRate() / 2, true, false);
            visualizer.setEnabled(true);
            audioPlayer.setOnCompletionListener(new PlaybackCompletionListener3(this));
            audioPlayer.start();
        } catch (Exception e) {
            Toast.makeText(this, "Cannot play this audio", Toast.LENGTH_SHORT).show();
        }
    }

    // ---- the edits

    long startUs() {
        return rangeSeekBar.getSelectedMinValue().intValue() * 1000000L;
    }

    long endUs() {
        return rangeSeekBar.getSelectedMaxValue().intValue() * 1000000L;
    }

    static File outputFile(String folder, String prefix, String extension) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + APP_FOLDER + folder);
        int n = 1;
        File file;
        while ((file = new File(dir, prefix + n + extension)).exists()) {
            n++;
        }
        return file;
    }

    // trim: keeps the range
    static void trimVideo(AudioEditMainActivity activity) {
        File out = outputFile("Video", "trim_video", ".mp4");
        activity.showResult(out, activity.remux(out, new Piece(activity.selectedVideo, activity.startUs(), activity.endUs(), null, AT_START)), VideoEditPreviewActivity.class);
    }

    // cut (drops the range), or the ringtone of the range with its preview (actionType 232)
    static void cutVideo(AudioEditMainActivity activity, int startMs, int endMs) {
        if (activity.actionType == 232) {
            File ringtone = activity.saveRingtone(buildRingtoneName(activity, activity.ringtoneTitle));
            if (ringtone != null) {
                activity.showResult(ringtone, true, AudioPreviewActivity.class);
            }
            return;
        }
        File out = outputFile("Video", "cut_video", ".mp4");
        activity.showResult(out, activity.remux(out,
                new Piece(activity.selectedVideo, 0, startMs * 1000L, null, AT_START),
                new Piece(activity.selectedVideo, endMs * 1000L, Long.MAX_VALUE, null, AFTER)), VideoEditPreviewActivity.class);
    }

    // merge: the range, then the second video
    static void mergeVideos(AudioEditMainActivity activity, int startMs, int endMs) {
        if (activity.secondVideo == null) {
            Toast.makeText(activity, "Upload 2nd video", Toast.LENGTH_LONG).show();
            return;
        }
        File out = outputFile("Video", "merge_video", ".mp4");
        activity.showResult(out, activity.remux(out,
                new Piece(activity.selectedVideo, startMs * 1000L, endMs * 1000L, null, AT_START),
                new Piece(activity.secondVideo, 0, Long.MAX_VALUE, null, AFTER)), VideoEditPreviewActivity.class);
    }

    // convert: the sound of the range
    void convert() {
        File out = outputFile("Music", "audio_video", ".m4a");
        showResult(out, remux(out, new Piece(selectedVideo, startUs(), endUs(), "audio", AT_START)), AudioPreviewActivity.class);
    }

    // the name prompt's edits: merge the two videos (1), or the chosen audio over the video
    void saveEdit(String name) {
        File out = new File(outputFile("Video", "", ".mp4").getParentFile(), name + ".mp4");
        boolean done;
        if (dialogMode == 1) {
            done = remux(out, new Piece(selectedVideo, 0, Long.MAX_VALUE, null, AT_START),
                    new Piece(secondVideo, 0, Long.MAX_VALUE, null, AFTER));
        } else {
            done = remux(out, new Piece(selectedVideo, 0, Long.MAX_VALUE, "video", AT_START),
                    new Piece(audioUri, 0, Long.MAX_VALUE, "audio", OVER));
        }
        showResult(out, done, VideoEditPreviewActivity.class);
    }

    // the sound of the range, stored as the default ringtone
    File saveRingtone(String name) {
        File out = new File(outputFile("Music", "", ".m4a").getParentFile(), name + ".m4a");
        if (!remux(out, new Piece(selectedVideo, startUs(), endUs(), "audio", AT_START))) {
            out.delete();
            Toast.makeText(this, "No sound in this range", Toast.LENGTH_SHORT).show();
            return null;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp4");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            // from Android 10 the media store takes no paths: it gets the file's bytes
            if (Build.VERSION.SDK_INT < 29) {
                values.put(MediaStore.MediaColumns.DATA, out.getAbsolutePath());
                values.put(MediaStore.MediaColumns.SIZE, out.length());
            } else {
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, out.getName());
            }
            Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            if (Build.VERSION.SDK_INT >= 29) {
                try (OutputStream stream = getContentResolver().openOutputStream(newUri)) {
                    stream.write(Files.readAllBytes(out.toPath()));
                }
            }
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
            Toast.makeText(this, "Ringtone set: " + name, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
                        Toast.makeText(this, "error", Toast.LENGTH_SHORT).show();
        }
        return out;
    }

    void showResult(File out, boolean done, Class<?> preview) {
        if (!done) {
            out.delete();
            Toast.makeText(this, "Nothing to save in this range", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, preview);
        intent.putExtra("filepath", out.getAbsolutePath());
        startActivity(intent);
    }

    // ---- the engine: copies the samples of the pieces into one file

    static String kindOf(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null) {
            return null;
        }
        return mime.startsWith("video/") ? "video" : mime.startsWith("audio/") ? "audio" : null;
    }

    MediaExtractor open(Uri source) throws java.io.IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(this, source, null);
        } catch (java.io.IOException e) {
            extractor.release();
            throw e;
        }
        return extractor;
    }

    boolean remux(File out, Piece... pieces) {
        MediaMuxer muxer = null;
        MediaExtractor opened = null;
        try {
            out.getParentFile().mkdirs();
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            HashMap<String, Integer> tracks = new HashMap<String, Integer>();
            for (Piece piece : pieces) {
                MediaExtractor extractor = opened = open(piece.source);
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String kind = kindOf(format);
                    if (kind != null && (piece.kind == null || piece.kind.equals(kind)) && !tracks.containsKey(kind)) {
                        tracks.put(kind, muxer.addTrack(format));
                    }
                }
                extractor.release();
                opened = null;
            }
            if (tracks.isEmpty()) {
                return false;
            }
            muxer.start();
            int written = 0;
            long end = 0;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (Piece piece : pieces) {
                long offset = piece.place == AFTER ? end : 0;
                long limit = piece.place == OVER ? end : Long.MAX_VALUE;
                long pieceEnd = offset;
                MediaExtractor probe = opened = open(piece.source);
                int count = probe.getTrackCount();
                probe.release();
                opened = null;
                for (int i = 0; i < count; i++) {
                    MediaExtractor extractor = opened = open(piece.source);
                    MediaFormat format = extractor.getTrackFormat(i);
                    String kind = kindOf(format);
                    if (kind == null || (piece.kind != null && !piece.kind.equals(kind))) {
                        extractor.release();
                        opened = null;
                        continue;
                    }
                    int track = tracks.get(kind);
                    extractor.selectTrack(i);
                    int capacity = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                            ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
                    ByteBuffer buffer = ByteBuffer.allocate(capacity);
                    long previous = -1;
                    // a video piece starts at a key frame, as players can only decode from one
                    boolean waitForKeyFrame = "video".equals(kind);
                    int size;
                    while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                        long time = extractor.getSampleTime();
                        long pts = offset + time - piece.startUs;
                        int flags = extractor.getSampleFlags();
                        if (waitForKeyFrame && (flags & MediaExtractor.SAMPLE_FLAG_SYNC) != 0) {
                            waitForKeyFrame = time < piece.startUs;
                        }
                        if (time >= piece.startUs && time < piece.endUs && pts < limit && !waitForKeyFrame) {
                            info.set(0, size, pts, flags);
                            muxer.writeSampleData(track, buffer, info);
                            written++;
                            pieceEnd = Math.max(pieceEnd, pts + (previous < 0 ? 0 : pts - previous));
                            previous = pts;
                        }
                        buffer.clear();
                        if (!extractor.advance()) {
                            break;
                        }
                    }
                    extractor.release();
                    opened = null;
                }
                end = Math.max(end, pieceEnd);
            }
            muxer.stop();
            return written > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (opened != null) {
                opened.release();
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception e) {
                }
            }
        }
    }
}
