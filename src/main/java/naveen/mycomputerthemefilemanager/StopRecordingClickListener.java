/*
 * Stops the current recording, hides the indicator and stops the timer. It then opens the
 * recordings list and closes this activity.
 */
package naveen.mycomputerthemefilemanager;

import android.content.Intent;
import android.view.View;

final class StopRecordingClickListener implements View.OnClickListener{
	final RecordingActivity activity;

	StopRecordingClickListener(RecordingActivity parent){
		activity = parent;
	}

	public final void onClick(View localView)
	{
		try{
			// MediaRecorder.stop throws a RuntimeException when nothing valid was recorded;
			// catching it separately still lets release run.
			try{
				activity.recorder.stop();
			}catch(RuntimeException stopError){
				stopError.printStackTrace();
			}
			activity.recorder.release();
			activity.recordingAnimation.stop();
			activity.recordingIndicator.setVisibility(View.GONE);
		}catch(Exception e){
			e.printStackTrace();
		}
		// Adds this session's time into the running total read by TimerUpdateRunnable.
		activity.accumulatedTime+=activity.elapsedTime;

		// Ends the self-reposting timer loop.
		activity.timerHandler.removeCallbacks(activity.timerRunnable);
		Intent mIntent = new Intent(activity, RecordingListView.class);
		activity.startActivity(mIntent);
		activity.finish();

		// Resets the button so a later press starts recording again.
		activity.recordButton.setBackgroundResource(R.drawable.record);
		activity.recordButton.setOnClickListener(activity.startClickListener);
	}
}
