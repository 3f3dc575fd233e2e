/*
 * A Dialog without a title whose body is one caller-supplied view, wrapped in a FrameLayout whose
 * padding carries the Builder's margins. The Builder collects the view, gravity, full-width flag
 * and margins, and create passes it whole to the constructor. show applies the gravity and width
 * to the window each time the dialog is shown.
 */
package com.velranor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 自定义内容的对话框：位置（gravity）、是否占满宽度与四周边距（px）由 Builder 设置
 */
public class BaseDialog extends Dialog {

    private final Builder builder;

    private BaseDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        // The no-title feature has to be requested before setContentView, because Android refuses
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(builder.context);
        root.setPadding(builder.left, builder.top, builder.right, builder.bottom);
        // A view can have only one parent, so the content is detached from any earlier parent
        // before it is added here.
        if (builder.contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) builder.contentView.getParent()).removeView(builder.contentView);
        }
        root.addView(builder.contentView);
        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // With a transparent window background, the margins around the content are left
            // uncoloured.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = builder.gravity;
            // Without fillWidth the width keeps the window's default.
            if (builder.fillWidth) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            window.setAttributes(lp);
        }
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        /**
         * The defaults are centred, not full width and no margins.
         */
        private int gravity = Gravity.CENTER;
        private boolean fillWidth;
        private int left;
        private int top;
        private int right;
        private int bottom;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setFillWidth(boolean fillWidth) {
            this.fillWidth = fillWidth;
            return this;
        }

        public Builder setMargin(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return this;
        }

        public BaseDialog create() {
            return new BaseDialog(this);
        }
    }
}
