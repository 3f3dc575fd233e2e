/*
 * Callback contract that ShareView uses for share-option taps and dismiss taps.
 */
package com.velranor.app.views.share.listener;

import com.velranor.app.views.share.ShareView;

public interface OnShareClickListener {
        void onShareClick(ShareView.ShareType shareType);
    void onDis(ShareView.ShareType shareType);
}
