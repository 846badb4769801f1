/*
 * Shows an image and overlays movable bitmap items on it, drawn in list order so later items
 * appear on top. ImageTouchListener, attached in both constructors, reads and writes the
 * package-private items, selectedItem, selecting and history fields directly and invalidates the
 * view after each event. onDraw computes the on-screen rectangle of the image, stores it in bounds
 * and clips items to it. addItem then uses bounds to place new items at the image's top-left
 * corner, and item placements are recorded as MatrixSnapshot entries on history.
 */
package com.garbevio.vlcamera.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.garbevio.vlcamera.imaging.BitmapWrapper;
import com.garbevio.vlcamera.imaging.MatrixSnapshot;
import com.garbevio.vlcamera.imaging.SnapshotType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Stack;

public class DraggableImageView extends ImageView {
    /**
     * Index 0 is drawn first (bottom) and the last element last (top), which is also the order hit
     * tests favor.
     */
    List items;
    boolean selecting = false;

    private Paint selectionPaint = new Paint();
    BitmapWrapper selectedItem = null;

    private RectF bounds = null;
    Stack history = new Stack();

    private View.OnTouchListener touchListener = new ImageTouchListener(this);

    public DraggableImageView(Context c) {
        super(c);

        initItems();

        this.setOnTouchListener(touchListener);
    }

    public DraggableImageView(Context c, AttributeSet ats) {
        super(c, ats);

        initItems();

        this.setOnTouchListener(touchListener);
    }

    private void initItems() {
        this.items = new ArrayList();
    }

    public final void deleteSelected() {
        if (selectedItem != null) {
            items.remove(selectedItem);
        }
    }

    public final void addItem(BitmapWrapper item) {
        Matrix im = new Matrix();
        // Depends on bounds from an earlier onDraw that had a drawable; the item starts with its
        // top-left at the image's top-left corner.
        im.postTranslate(bounds.left, bounds.top);
        item.setInitialMatrix(im);

        Matrix m = new Matrix();
        m.postConcat(im);
        item.setMatrix(m);

        // Two entries per new item: a NEW marker with no matrix, then a MOVE holding the starting
        // matrix.
        history.push(new MatrixSnapshot(item, null, SnapshotType.NEW));
        history.push(new MatrixSnapshot(item, item.getMatrix(), SnapshotType.MOVE));

        items.add(item);
    }

    public final void bringSelectedToFront() {
        // Appending before removing keeps idx valid, since the append does not shift earlier
        // indices; e.g. [A,B,C] with A selected becomes [A,B,C,A], then [B,C,A].
        int idx = items.indexOf(selectedItem);
        items.add(selectedItem);
        items.remove(idx);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF imageBound = new RectF();

        if (this.getDrawable() == null) {
            imageBound = null;
        } else {
            // The drawable's intrinsic size mapped through the image matrix gives the rectangle
            // the image actually occupies in the view.
            imageBound.right = this.getDrawable().getIntrinsicWidth();
            imageBound.bottom = this.getDrawable().getIntrinsicHeight();
            this.getImageMatrix().mapRect(imageBound);
        }

        if (imageBound != null) {
            bounds = imageBound;
            // Clipping keeps items from drawing outside the shown image.
            canvas.clipRect(bounds);

            for (Enumeration e = Collections.enumeration(items); e
                    .hasMoreElements();) {
                BitmapWrapper item = (BitmapWrapper) e.nextElement();

                if (item.getMatrix() != null) {
                    canvas.drawBitmap(item.bitmap, item.getMatrix(), null);

                    // Area covered by the item after its transformation
                    RectF selectionBounds;
                    if (item.bitmap == null) {
                        selectionBounds = null;
                    } else {
                        selectionBounds = new RectF(0, 0, item.bitmap.getWidth(),
                                item.bitmap.getHeight());
                        item.getMatrix().mapRect(selectionBounds);
                    }

                    // Shade the selected item while it is being touched
                    if (selecting && item == selectedItem) {
                        selectionPaint.setColor(Color.TRANSPARENT);
                        selectionPaint.setStyle(Paint.Style.FILL);
                        // Setting alpha after the transparent color leaves black at alpha 20 of
                        // 255, a faint dark overlay.
                        selectionPaint.setAlpha(20);

                        canvas.drawRect(selectionBounds, selectionPaint);
                    }

                }
            }
        }
    }
}
