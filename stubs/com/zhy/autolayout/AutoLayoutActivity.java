// Stand-in for hongyang's autolayout AutoLayoutActivity: an AppCompatActivity whose content view is rescaled by AutoUtils.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

public class AutoLayoutActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Scales the whole content tree once here, where the library swaps in its auto layouts
        // during inflation.
        AutoUtils.autoSize(findViewById(android.R.id.content));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        AutoUtils.autoSize(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        AutoUtils.autoSize(view);
    }
}
