/*
 * Declares an activity that adds nothing to BaseActivity.
 */
package com.velranor.app.ui.huodong;

import com.velranor.app.base.BaseActivity;

public class GetSaleActivity extends BaseActivity {
}
