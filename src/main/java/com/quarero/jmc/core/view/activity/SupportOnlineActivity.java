package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;

/**
 * 在线客服: hands over to the app's online service and closes.
 */
public class SupportOnlineActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperCommonImplUtils.getSuperCommon().gotoServiceOnline(this);
        finish();
    }
}
