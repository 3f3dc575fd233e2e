/*
 * Shows the new-features layout through BaseActivity and does no view setup in initView.
 */
package com.velranor.apppro.window.activity;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.base.BaseActivity;

public class TestXmlActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.timanet_activity_new_features;
    }

    @Override
    public void initView() {
    }
}
