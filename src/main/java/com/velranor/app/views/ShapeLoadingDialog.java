/*
 * A subclass of CarLoadingViewDialog that adds nothing to it.
 */
package com.velranor.app.views;

import android.content.Context;

/**
 * 上传等耗时操作时的加载框：转圈加文字，与 CarLoadingViewDialog 相同
 */
public class ShapeLoadingDialog extends CarLoadingViewDialog {

    public ShapeLoadingDialog(Context context) {
        super(context);
    }
}
