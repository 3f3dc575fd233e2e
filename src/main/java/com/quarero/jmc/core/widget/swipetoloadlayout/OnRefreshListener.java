package com.quarero.jmc.core.widget.swipetoloadlayout;

/**
 * Told when the list is pulled down (or set refreshing) to reload.
 */
public interface OnRefreshListener {
    void onRefresh();
}
