/*
 * Same empty WXCallbackActivity subclass, placed in the apptest wxapi package.
 */
package com.quarero.jmc.apptest.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
