/*
 * Keeps a reference to the editing activity as a SelectionListener, and declares no methods of its
 * own.
 */
package naveen.mycomputerthemefilemanager;

import com.garbevio.vlcamera.support.SelectionListener;

final class EditorSelectionListener implements SelectionListener {
    final TCRGestureImageActivity activity;

    EditorSelectionListener(TCRGestureImageActivity tCRGestureImageActivity) {
        this.activity = tCRGestureImageActivity;
    }
}
