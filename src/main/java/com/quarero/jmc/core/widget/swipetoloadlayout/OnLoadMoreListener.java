package com.quarero.jmc.core.widget.swipetoloadlayout;

/**
 * Told when the list reaches its end (or is set loading more) to load the next page.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
