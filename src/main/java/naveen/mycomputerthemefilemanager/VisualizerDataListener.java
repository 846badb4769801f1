/*
 * Forwards each waveform buffer captured by an audio Visualizer to the activity's visualizer view;
 * FFT captures arrive but are ignored.
 */
package naveen.mycomputerthemefilemanager;

import android.media.audiofx.Visualizer;

final class VisualizerDataListener implements Visualizer.OnDataCaptureListener {



    final AudioEditMainActivity activity;

    VisualizerDataListener(AudioEditMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {

    }

    @Override
    public final void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
        activity.visualizerView.setWaveform(bytes);
    }
}
