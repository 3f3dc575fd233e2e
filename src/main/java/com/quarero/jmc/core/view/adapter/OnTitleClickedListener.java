package com.quarero.jmc.core.view.adapter;

import android.view.View;

/**
 * Told when the title row of a list entry is tapped.
 */
public interface OnTitleClickedListener {
    void onTitleClicked(View view, int position);
}
