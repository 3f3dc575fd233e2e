/*
 * Callback for a child-view click on an item, given a recycler id and a position.
 */
package com.velranor.apppro.window.interfaces;

public interface AppManageItemChildClickListener
{
    void AppManageChildItemClick(int recyclerId, int position);
}
