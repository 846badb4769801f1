/*
 * Passes adapter changes on to the horizontal list. A content change keeps the scroll position and
 * rebuilds on the next layout, while invalidation starts over from the first item.
 */
package com.selteto.hlv.widget;

import android.database.DataSetObserver;

final class ListDataObserver extends DataSetObserver {
    final HorizontalListView listView;

    ListDataObserver(HorizontalListView view) {
        listView = view;
    }

    @Override
    public final void onChanged() {
        synchronized (this.listView) {
            // Set under the view's monitor, which onLayout also holds, so a layout pass sees both
            // flags together.
            listView.needsReset = true;
            listView.loadingMore = false;
        }
        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public final void onInvalidated() {
        listView.clearAndRelayout();
        listView.invalidate();
        listView.requestLayout();
    }
}
