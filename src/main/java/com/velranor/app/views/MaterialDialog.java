/*
 * Subclasses the drakeet MaterialDialog and overrides each setter to call super and then return
 * this as the subclass type. Chained calls therefore stay typed as this class.
 */
package com.velranor.app.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 提示框：me.drakeet.materialdialog.MaterialDialog，链式调用返回本类
 */
public class MaterialDialog extends me.drakeet.materialdialog.MaterialDialog {

    public MaterialDialog(Context context) {
        super(context);
    }

    /**
     * Each override in this class follows the same pattern: delegate to super, then return this.
     */
    @Override
    public MaterialDialog setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public MaterialDialog setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public MaterialDialog setContentView(View view) {
        super.setContentView(view);
        return this;
    }

    @Override
    public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        return this;
    }

    @Override
    public MaterialDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        return this;
    }
}
