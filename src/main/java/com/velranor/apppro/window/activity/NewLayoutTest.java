/*
 * BaseActivity that inflates the banner layout and does nothing in initView, so the layout shows
 * as it is.
 */
package com.velranor.apppro.window.activity;

import android.view.View;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.base.BaseActivity;

public class NewLayoutTest extends BaseActivity {
    private View view;

    @Override
    public int getLayoutId() {
        return R.layout.banner;
    }

    @Override
    public void initView() {

    }
}
