/*
 * Callback for a long press on an item, given a recycler id and a position.
 */
package com.velranor.apppro.window.interfaces;

public interface AppManageItemLongClickListener
{
    void appManageItemLongClickListener(int recyclerId,int position);
}
