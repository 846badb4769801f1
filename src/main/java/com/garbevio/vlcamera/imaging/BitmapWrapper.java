/*
 * Wraps a bitmap with the transform state that the image view and touch listener use to place it.
 * It keeps a current matrix, a saved matrix that gestures restart from, and an initial matrix that
 * hit tests use while no current one exists. The setters store copies, but the getters return the
 * stored objects, so callers that post-translate, scale or rotate getMatrix() change the item
 * directly. Activation and flagging are simple switches that the touch listener sets; flagging is
 * never undone here.
 */
package com.garbevio.vlcamera.imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapWrapper {
    private int index = -1;

    public Bitmap bitmap;
    private boolean active;
    private Matrix initialMatrix;
    private Matrix matrix = null;
    private Matrix savedMatrix = null;

    private boolean flagged;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
        active = false;
    }

    public final Matrix getMatrix() {
        return matrix;
    }

    public final void setMatrix(Matrix matrix) {
        this.matrix = null;
        this.matrix = new Matrix(matrix);
    }

    public final Matrix getSavedMatrix() {
        return savedMatrix;
    }

    public final void setSavedMatrix(Matrix matrix) {
        this.savedMatrix = null;
        this.savedMatrix = new Matrix(matrix);
    }

    public final void activate() {
        active = true;
    }

    public final void setInitialMatrix(Matrix initialMatrix) {
        this.initialMatrix = null;
        this.initialMatrix = new Matrix(initialMatrix);
    }

    public final void deactivate() {
        active = false;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    public final void flag() {
        flagged = true;
    }

    public final Matrix getInitialMatrix() {
        return initialMatrix;
    }
}
