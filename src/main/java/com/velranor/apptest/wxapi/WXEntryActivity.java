/*
 * Like its apppro namesake, adds nothing to Umeng's WXCallbackActivity.
 */
package com.velranor.apptest.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
