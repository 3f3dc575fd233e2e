/*
 * Adapter base in which every position allows swiping unless a subclass overrides this.
 */
package com.velranor.app.views.swipe;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {

	public boolean getSwipEnableByPosition(int position) {
		return true;
	}

}
