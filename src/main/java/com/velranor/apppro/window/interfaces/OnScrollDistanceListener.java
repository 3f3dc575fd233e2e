/*
 * Callback that receives a single int scroll distance.
 */
package com.velranor.apppro.window.interfaces;

public interface OnScrollDistanceListener
{
    void onScrollDistance(int distance);
}
