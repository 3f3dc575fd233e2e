/*
 * Displays a fixed explanation page. initView inflates the link-notice layout, and initData looks
 * up that layout's title and content views by id and sets both from string resources. There is no
 * presenter and no network work.
 */
package com.quarero.jmc.core.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

/**
 * 紧急联系人说明: what the emergency contact is for.
 */
public class LinkNoticeActivity extends WEActivity {

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_link_notice, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The casts assume the views under these ids are a TimaTitleView and a TextView. A
        // different class throws ClassCastException, and an id missing from the attached layout
        // yields null and a NullPointerException on the next call.
        TimaTitleView titleView = (TimaTitleView) findViewById(R.id.ttv_link_notice);
        titleView.setTitle(getString(R.string.str_tima_link_notice_title));
        TextView tvContent = (TextView) findViewById(R.id.tv_link_notice_content);
        tvContent.setText(R.string.str_tima_link_notice_content);
    }
}
