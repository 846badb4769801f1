/*
 * Holds one history entry: an item, a matrix (null for a new item) and a SnapshotType mode, as
 * pushed by the image view.
 */
package com.garbevio.vlcamera.imaging;

import android.graphics.Matrix;

public final class MatrixSnapshot {
    int mode;
    BitmapWrapper item;
    Matrix matrix;

    public MatrixSnapshot(BitmapWrapper item, Matrix matrix, int mode) {
        this.item = item;
        this.matrix = matrix;
        this.mode = mode;
    }
}
