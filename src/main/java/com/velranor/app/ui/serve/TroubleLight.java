/*
 * Activity implementing a click listener whose handler ignores every click.
 */
package com.velranor.app.ui.serve;

import android.view.View;

import com.velranor.app.base.BaseActivity;

public class TroubleLight extends BaseActivity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
