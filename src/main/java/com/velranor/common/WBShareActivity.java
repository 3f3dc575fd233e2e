/*
 * Inherits all share callback handling from Umeng's WBShareCallBackActivity, unchanged.
 */
package com.velranor.common;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
