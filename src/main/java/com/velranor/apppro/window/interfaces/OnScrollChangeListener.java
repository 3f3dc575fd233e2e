/*
 * Callback that receives two int scroll values, named l and t.
 */
package com.velranor.apppro.window.interfaces;

public interface OnScrollChangeListener
{
    void onScrollChanged(int l, int t);
}
