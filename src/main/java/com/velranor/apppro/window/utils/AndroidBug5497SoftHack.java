/*
 * On each layout pass the listener measures the window's visible height and, when it has changed,
 * either pins the content view to that height or restores MATCH_PARENT; the last height is kept
 * between passes.
 */
package com.velranor.apppro.window.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * In a full-screen window adjustResize does not shrink the content when the soft keyboard opens
 * (Android bug 5497). This watches the frame's visible height and sets the content view's height
 * to it, so the content stays above the keyboard.
 */
public class AndroidBug5497SoftHack {

    private final View frame;
    private final View content;
    /**
     * Starts at 0, so the first pass with a positive visible height always applies.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity, int frameId, int contentId) {
        // The instance stays reachable through the listener it registers, so nothing needs to hold
        // on to it.
        new AndroidBug5497SoftHack(activity, frameId, contentId);
    }

    private AndroidBug5497SoftHack(final Activity activity, final int frameId, final int contentId) {
        View root = activity.findViewById(android.R.id.content);
        View frameView = activity.findViewById(frameId);
        View contentView = activity.findViewById(contentId);
        // Without a view for frameId, the activity's android.R.id.content is measured instead.
        frame = frameView != null ? frameView : root;
        content = contentView;
        if (frame == null || content == null) {
            return;
        }
        frame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        frame.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // This guard stops a loop: requestLayout causes another global layout, which then sees the
        // same height and returns.
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            int fullHeight = frame.getRootView().getHeight();
            // E.g. root 1920, visible 1100: 820 hidden exceeds 480, so the content gets 1100;
            // visible 1850 hides only 70 and restores MATCH_PARENT.
            if (fullHeight - usableHeightNow > fullHeight / 4) {
                params.height = usableHeightNow;
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            content.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
