/*
 * Single-method hook that receives a SwipeMenu to fill in.
 */
package com.velranor.app.views.swipe;

public interface SwipeMenuCreator {
	public void create(SwipeMenu menu);
}
