/*
 * Passes each waveform buffer captured by the audio visualizer to the activity's visualizerView
 * for drawing; FFT captures are received but ignored.
 */
package naveen.mycomputerthemefilemanager;

import android.media.audiofx.Visualizer;

final class VisualizerCaptureListener
    implements android.media.audiofx.Visualizer.OnDataCaptureListener
{

    final AudioPreviewActivity activity;

    VisualizerCaptureListener(AudioPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFftDataCapture(Visualizer visualizer, byte bytes[], int i)
    {
    }

    @Override
    public final void onWaveFormDataCapture(Visualizer visualizer, byte bytes[], int i)
    {
        activity.visualizerView.setWaveform(bytes);
    }
}
