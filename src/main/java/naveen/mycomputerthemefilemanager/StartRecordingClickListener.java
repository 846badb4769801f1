/*
 * Starts an audio recording when the record button is pressed. It starts the on-screen timer,
 * creates the MediaRecorder if needed, names the output file from the current time, then prepares
 * and starts recording. On success the button switches to the activity's stop listener. On failure
 * the timer and recorder are torn down and the button keeps this listener.
 */
package naveen.mycomputerthemefilemanager;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;

final class StartRecordingClickListener implements View.OnClickListener {
	final RecordingActivity activity;

	StartRecordingClickListener(RecordingActivity parent) {
		activity = parent;
	}

	public final void onClick(View localView) {
		activity.recordButton = ((Button) activity.findViewById(R.id.button1));
		// Captured before recording starts; TimerUpdateRunnable measures elapsed time from it.
		activity.startTime = SystemClock.uptimeMillis();
		activity.timerHandler.postDelayed(activity.timerRunnable, 0L);
		try {
			// Reuses an existing recorder; configuration errors are swallowed and surface later at
			// prepare or start.
			if (activity.recorder == null) {
				try {
					activity.recorder = new MediaRecorder();
					activity.recorder.setAudioSource(1);
					activity.recorder.setOutputFormat(0);
					activity.recorder.setAudioEncoder(0);
				} catch (Exception localException1) {
				}
			}
			activity.calendar = Calendar.getInstance(TimeZone.getDefault());
			activity.hour = activity.calendar.get(Calendar.HOUR);
			activity.minute = activity.calendar.get(Calendar.MINUTE);
			activity.second = activity.calendar.get(Calendar.SECOND);
			activity.millisecond = activity.calendar.get(Calendar.MILLISECOND);
			activity.day = activity.calendar.get(Calendar.DAY_OF_MONTH);
			activity.month = activity.calendar.get(Calendar.MONTH);
			activity.year = activity.calendar.get(Calendar.YEAR);
			// Name is "Recording", a tab, year-month-day, a tab, then 24-hour hour-minute-second;
			// month gets +1 because Calendar.MONTH counts from 0.
			activity.fileName = ("Recording\t" + activity.year + "-" + (activity.month + 1) + "-"
					+ activity.day + "\t" + activity.calendar.get(Calendar.HOUR_OF_DAY) + "-" + activity.minute + "-"
					+ activity.second);
			// The folder is created and the output path set only when external storage is mounted.
			if (("mounted".equals(Environment.getExternalStorageState()))) {
				File file = new File(
						Environment.getExternalStorageDirectory()
								+ "/MyComputer ForU/Recording");
				if (!file.exists()) {
					file.mkdirs();
				}
				String filename = activity.fileName + ".mp3";
				String fullPath = file + "/" + filename;
				activity.recorder.setOutputFile(fullPath);
			}
			activity.recorder.prepare();
			activity.recorder.start();
			activity.recordingIndicator.setVisibility(View.VISIBLE);
			// Posting through the indicator view runs the animation start on the UI thread after
			// the view is shown.
			activity.recordingIndicator.post(new StartTimerRunnable(this));
		} catch (IllegalStateException e) {

			e.printStackTrace();
			// Stops the timer posted above and releases the recorder so the next press builds a
			// fresh one.
			abortRecording();
			return;
		} catch (IOException e) {

			e.printStackTrace();
			abortRecording();
			return;
		}
		// Swapping the listener makes the next press of the same button stop the recording.
		activity.recordButton.setBackgroundResource(R.drawable.rec_stop21);
		activity.recordButton.setOnClickListener(activity.stopClickListener);
	}

	private void abortRecording() {
		activity.timerHandler.removeCallbacks(activity.timerRunnable);
		if (activity.recorder != null) {
			activity.recorder.release();
			activity.recorder = null;
		}
	}
}
