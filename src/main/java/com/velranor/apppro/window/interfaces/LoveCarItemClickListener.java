/*
 * Item-click callback that reports a root view id and the clicked position.
 */
package com.velranor.apppro.window.interfaces;

public interface LoveCarItemClickListener
{
    void AppManageItemClick(int rootId, int position);
}
