/*
 * Shows a title and a fixed block of text. initView inflates the same text-page layout
 * DiscoverActivity uses, and initData fills its title and content views from string resources. The
 * two screens differ only in those two string ids.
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
 * 用户协议: the terms the user accepts when binding the device.
 */
public class LicenseActivity extends WEActivity {

    /**
     * No component is built, so this screen has no injected dependencies.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_text_page, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        TimaTitleView titleView = (TimaTitleView) findViewById(R.id.ttv_text_page);
        titleView.setTitle(getString(R.string.str_tima_license_title));
        TextView tvContent = (TextView) findViewById(R.id.tv_text_page_content);
        tvContent.setText(R.string.str_tima_license_content);
    }
}
