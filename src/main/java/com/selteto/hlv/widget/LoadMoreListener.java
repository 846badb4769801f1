package com.selteto.hlv.widget;

/**
 * Listener for "load more" events, raised when the view was scrolled to its right end.
 */
public interface LoadMoreListener {

}
