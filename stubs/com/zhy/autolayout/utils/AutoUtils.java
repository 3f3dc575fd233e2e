// Stand-in for hongyang's autolayout AutoUtils: rescales a view tree's pixel sizes (layout size, margins, padding, text size) from the design width named by the manifest's "design_width" meta-data to the screen width; without that meta-data sizes stay as they are.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {

    private static final java.util.Map<View, Boolean> scaled = new java.util.WeakHashMap<>();

    private AutoUtils() {
    }

    private static float scale(Context context) {
        int designWidth = 0;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) designWidth = info.metaData.getInt("design_width", 0);
        } catch (PackageManager.NameNotFoundException e) {
            designWidth = 0;
        }
        if (designWidth <= 0) return 1f;
        return context.getResources().getDisplayMetrics().widthPixels / (float) designWidth;
    }

    /** Scales view and its descendants once; a view already scaled is left alone. */
    public static void autoSize(View view) {
        float scale = scale(view.getContext());
        if (scale != 1f) autoSize(view, scale);
    }

    private static void autoSize(View view, float scale) {
        if (scaled.put(view, Boolean.TRUE) != null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * scale);
            if (lp.height > 0) lp.height = Math.round(lp.height * scale);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.setMargins(Math.round(mlp.leftMargin * scale), Math.round(mlp.topMargin * scale),
                        Math.round(mlp.rightMargin * scale), Math.round(mlp.bottomMargin * scale));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) autoSize(group.getChildAt(i), scale);
        }
    }
}
