/*
 * Screen with a shared title bar above a content frame; its only behaviour is closing itself when
 * the back icon is tapped. getLayoutId names the layout, and initView looks up that layout's views
 * by id and wires the back icon. initView therefore finds these views only after that layout has
 * been set as the content view.
 */
package com.velranor.apppro.window.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.base.BaseActivity;

public class YongyouNewsActivity extends BaseActivity {
    protected View timaCommonActionbar;
    protected ImageView timaNewcommonBack;
    protected TextView timaNewcommonTitle;
    protected TextView timaCommonEditBtn;
    protected TextView timaNewcommonRight;
    protected LinearLayout layoutTitle;
    protected FrameLayout layoutContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_yongyou_news;
    }

    @Override
    public void initView() {
        // Each lookup is cast to the widget type the layout is expected to hold; a different
        // widget under one of these ids fails here with a ClassCastException.
        timaCommonActionbar=(View)findViewById(R.id.tima_common_actionbar);
        timaNewcommonBack=(ImageView)findViewById(R.id.tima_newcommon_back);
        timaNewcommonTitle=(TextView)findViewById(R.id.tima_newcommon_title);
        timaCommonEditBtn=(TextView)findViewById(R.id.tima_common_edit_btn);
        timaNewcommonRight=(TextView)findViewById(R.id.tima_newcommon_right);
        layoutTitle=(LinearLayout)findViewById(R.id.layout_title);
        layoutContent=(FrameLayout)findViewById(R.id.layout_content);
        timaNewcommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns the user to the screen that launched it.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
