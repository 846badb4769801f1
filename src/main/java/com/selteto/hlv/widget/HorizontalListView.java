/*
 * Horizontally scrolling adapter view that keeps only the on-screen children attached and recycles
 * the rest. Touches go from dispatchTouchEvent into a GestureDetector whose GestureListener
 * changes scrollX or starts the Scroller, and each path then requests layout. onLayout turns the
 * change in scrollX into a shift, drops children that left the screen, asks the adapter for new
 * ones on either side and positions them. ListDataObserver and GestureListener lock this view's
 * monitor while they touch shared scroll state, the same monitor onLayout holds.
 */
package com.selteto.hlv.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

public class HorizontalListView extends AdapterView {
    /**
     * Set by the data observer; the next onLayout rebuilds the children while keeping the scroll
     * offset.
     */
    boolean needsReset;
    ListAdapter adapter;
    int scrollX; // how far the user has scrolled
    boolean loadingMore; // flag to prevent repeated "load more" events
    /**
     * Adapter index of the item just left of the first attached child, so child i shows position
     * leftIndex + 1 + i; -1 means nothing is hidden on the left.
     */
    int leftIndex = -1;
    PointF lastTouchPoint = new PointF();
    AdapterView.OnItemLongClickListener onItemLongClickListener;
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemSelectedListener onItemSelectedListener;
    private int lastScrollX;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Adapter index of the next item to attach on the right, one past the last attached child.
     */
    private int rightIndex = 0;
    /**
     * Left coordinate of the first attached child.
     */
    private int leftEdge = 0;
    private boolean touchReleased; // was touch released by the user?
    /**
     * Unknown until the last item has been laid out, so the right-edge cap has no effect before
     * then.
     */
    private int maxScrollX = Integer.MAX_VALUE;
    /**
     * Views removed from either end, handed back to the adapter as convertView.
     */
    private Queue recycledViews = new LinkedList();
    private DataSetObserver dataSetObserver = new ListDataObserver(this);
    private Scroller scroller;
    private GestureDetector gestureDetector;
    /**
     * Created in a field initializer, which runs before the constructor body, so it already exists
     * when reset() hands it to the GestureDetector.
     */
    private GestureDetector.OnGestureListener gestureListener = new GestureListener(this);
    private LoadMoreListener loadMoreListener;
    public boolean scrollEnabled = true;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        reset();
    }

    /**
     * An index of -1 appends on the right and 0 prepends on the left. Children are measured up to
     * the list's width and exactly its height. Passing true to addViewInLayout keeps the addition
     * from requesting another layout while onLayout runs.
     */
    private void attachView(View view, int index) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        }
        addViewInLayout(view, index, params, true);
        view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
    }

    /**
     * Returns the scroll state to the start with nothing attached, and a fresh Scroller drops any
     * running fling.
     */
    private synchronized void reset() {
        leftIndex = -1;
        rightIndex = 0;
        leftEdge = 0;
        lastScrollX = scrollX = 0;
        maxScrollX = Integer.MAX_VALUE;
        scroller = new Scroller(getContext());
        gestureDetector = new GestureDetector(getContext(), gestureListener);
    }

    /**
     * Unlike the needsReset path in onLayout, this also drops the scroll position and goes back to
     * the first item.
     */
    public final synchronized void clearAndRelayout() {
        reset();
        removeAllViewsInLayout();
        requestLayout();
    }

    /**
     * Needs a non-null adapter. The old adapter is unregistered first so its data changes no
     * longer reset this view.
     */
    public final void bindAdapter(ListAdapter listAdapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = listAdapter;
        this.adapter.registerDataSetObserver(dataSetObserver);
        clearAndRelayout();
    }

    protected final boolean flingScroll(float velocity) {
        synchronized (this) {
            // Velocity is negated because a leftward swipe, which has negative velocity, must
            // increase scrollX; the fling is bounded to 0..maxScrollX.
            scroller.fling(scrollX, 0, (int) -velocity, 0, 0, maxScrollX, 0, 0);
        }
        requestLayout();
        return true;
    }

    protected final boolean stopFling() {
        // Called on touch down so that a finger halts a fling in place.
        scroller.forceFinished(true);
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // invalidate and clean values
                touchReleased = false;
                break;
            case MotionEvent.ACTION_UP:
                touchReleased = true;
                break;
            default:
                break;
        }
        // The non-short-circuit | makes sure the gesture detector sees every event, even when a
        // child consumed it.
        boolean bv = super.dispatchTouchEvent(event) | gestureDetector.onTouchEvent(event);
        Log.v("", "samLog" + bv);
        return bv;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        boolean bInterceptTouchEvent = false;
        // The mask strips the pointer index so multi-touch events match the plain action
        // constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:

                float xDiff = Math.abs(event.getX() - lastTouchX);
                float yDiff = Math.abs(event.getY() - lastTouchY);
                // Once the finger moves more than 10 px on either axis the drag is taken from the
                // children, which still receive plain taps.
                if (xDiff > 10 || yDiff > 10) {
                    bInterceptTouchEvent = true;
                }
                break;
            default:
                bInterceptTouchEvent = super.onInterceptTouchEvent(event);
                break;
        }
        return bInterceptTouchEvent;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        if (needsReset) {
            // reset() sets the lastScrollX field to 0, so the old offset is kept here and restored
            // into scrollX.
            int lastScrollX = this.lastScrollX; // save position info
            // that'll be clobbered by
            // reset()
            reset();
            // With no children and lastScrollX at 0, deltaX becomes minus the old offset. The fill
            // below starts at item 0 and shifts everything left by that amount, which lands back
            // on the same scroll position.
            removeAllViewsInLayout();
            scrollX = lastScrollX;
            needsReset = false;
        }
        // keep scrolling on "fling" events
        if (scroller.computeScrollOffset()) {
            // During a fling the Scroller supplies the new offset for each layout pass.
            scrollX = scroller.getCurrX();
        }
        // cap scroll to left edge
        if (scrollX <= 0) {
            scrollX = 0;
            scroller.forceFinished(true);
        }
        // cap scroll to right edge
        if (scrollX >= maxScrollX) {
            scrollX = maxScrollX;
            scroller.forceFinished(true);
        }
        // determine deltaX between consecutive layouts
        int deltaX = lastScrollX - scrollX;
        // clean up left-behind Views
        View curChild = getChildAt(0);
        while (curChild != null) {
            // A child whose right edge would sit at or left of 0 after the shift is off screen.
            // Its width and right-padding gap are added to leftEdge so the next child keeps its place.
            if (curChild.getRight() + deltaX <= 0) {
                leftEdge += curChild.getMeasuredWidth() + curChild.getPaddingRight();
                recycledViews.offer(curChild);
                removeViewInLayout(curChild);
                leftIndex++;
            } else {
                break;
            }
            curChild = getChildAt(0);
        }
        // clean up right-behind Views
        curChild = getChildAt(getChildCount() - 1);
        while (curChild != null) {
            // In the same way, a child whose left edge would reach the view's width is off screen
            // on the right.
            if (curChild.getLeft() + deltaX >= getWidth()) {
                recycledViews.offer(curChild);
                removeViewInLayout(curChild);
                rightIndex--;
            } else {
                break;
            }
            curChild = getChildAt(getChildCount() - 1);
        }
        // get/add right Views
        curChild = getChildAt(getChildCount() - 1);
        int childIterator = curChild != null ? curChild.getRight() + curChild.getPaddingRight() : 0;
        // Keeps adding items until the shifted right edge reaches the view's width or the adapter
        // runs out of items.
        while (childIterator + deltaX < getWidth() && rightIndex < adapter.getCount()) {
            curChild = adapter.getView(rightIndex, (View) recycledViews.poll(), this);
            attachView(curChild, -1);
            childIterator += curChild.getMeasuredWidth() + curChild.getPaddingRight();
            if (rightIndex == adapter.getCount() - 1) {
                // Right edge in content coordinates minus the view width. With lastScrollX 100,
                // the last item ending at 700 and a 480 px view, maxScrollX is 100 + 700 - 480 =
                // 320.
                maxScrollX = lastScrollX + childIterator - curChild.getPaddingRight() - getWidth();
            }
            if (maxScrollX < 0) {
                // Content narrower than the view cannot scroll at all.
                maxScrollX = 0;
            }
            rightIndex++;
        }
        // get/add left Views
        curChild = getChildAt(0);
        childIterator = curChild != null ? curChild.getLeft() : 0;
        // Fills leftward while there is a gap at the left and items remain before the first
        // attached one; leftEdge moves left by each added width and its right-padding gap.
        while (childIterator + deltaX > 0 && leftIndex >= 0) {
            curChild = adapter.getView(leftIndex, (View) recycledViews.poll(), this);
            attachView(curChild, 0);
            childIterator -= curChild.getMeasuredWidth() + curChild.getPaddingRight();
            leftIndex--;
            leftEdge -= curChild.getMeasuredWidth() + curChild.getPaddingRight();
        }
        if (getChildCount() > 0) {
            // Applies this pass's shift once, to the first child's left; every other child is
            // placed after it.
            leftEdge += deltaX;
            int curLeft = leftEdge;
            for (int i = 0; i < getChildCount(); i++) {
                curChild = getChildAt(i);
                int childWidth = curChild.getMeasuredWidth();
                curChild.layout(curLeft, 0, curLeft + childWidth, curChild.getMeasuredHeight());
                // Each child's right padding is added again as the gap before the next child.
                curLeft += childWidth + curChild.getPaddingRight();
            }
        }
        // Remembered so that the next pass can compute its own deltaX.
        lastScrollX = scrollX;
        if (!scroller.isFinished()) {
            // Requesting layout again from a posted message keeps the fling animating until the
            // Scroller finishes.
            post(new LayoutRunnable(this));
        }
        if (scroller.isFinished() && !loadingMore && touchReleased && adapter != null) {
            // have we scrolled to the right side?
            if (rightIndex == adapter.getCount()) {
                Log.e("test", "*****load more");
                if (loadMoreListener != null) {
                    // set a flag to keep redundant calls from being made
                    loadingMore = true;
                }
            }
        }

    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Anything that isn't a ListAdapter throws ClassCastException here.
        bindAdapter((ListAdapter) adapter);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void setSelection(int position) {
    }
}
