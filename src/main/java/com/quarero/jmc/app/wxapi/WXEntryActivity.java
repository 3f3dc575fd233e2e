/*
 * Subclasses Umeng's WXCallbackActivity as is, adding no behavior of its own.
 */
package com.quarero.jmc.app.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
