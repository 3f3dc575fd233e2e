/*
 * A view holder that passes its item view to AutoUtils.autoSize when it is created.
 */
package com.velranor.apppro.window.beans;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

public class HomeViewHolder extends BaseViewHolder {

    public HomeViewHolder(View view) {
        super(view);
        // Runs after super, because the base constructor is what stores the view in itemView.
        AutoUtils.autoSize(itemView);
    }

}
