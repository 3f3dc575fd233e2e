/*
 * Inherits all WeChat callback handling from Umeng's WXCallbackActivity, unchanged.
 */
package com.velranor.apppro.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
