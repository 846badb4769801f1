/*
 * Posted by onLayout while a fling runs, so that each layout schedules the next one.
 */
package com.selteto.hlv.widget;

final class LayoutRunnable implements Runnable {
    final HorizontalListView listView;

    LayoutRunnable(HorizontalListView view) {
        listView = view;
    }

    @Override
    public final void run() {
        listView.requestLayout();
    }
}
