/*
 * show() attaches a clickable FrameLayout to the decor view and posts render(). render() computes
 * each shown view's rect relative to the overlay and asks its callback for the tip margins. It
 * then lets the shape cut into a freshly filled mask bitmap, inflates the tip, and finally sets
 * the mask as the background. position picks the step, and an attached overlay is what counts as
 * showing.
 */
package com.velranor.apppro.window.utils.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide overlay on the activity's window: a mask of maskColor with a hole (LightShape) over each
 * highlighted view and that view's tip layout placed by its OnPosCallback. With enableNext the
 * highlights are shown one at a time (next() moves on, and removes the overlay after the last);
 * else all at once. A click on the mask goes to the OnClickCallback, or removes the overlay when
 * autoRemove is on; a click on a tip goes to the OnChildClickCallback.
 */
public class SuperHighLight {

    /** Where a tip is placed, in pixels from the overlay's edges. */
    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    /** A highlighted view: its place on the overlay and its tip. */
    public static class ViewPosInfo {
        public int layoutId = -1;
        /**
         * Set by render, in overlay coordinates; shapes read it from here.
         */
        public RectF rectF;
        public MarginInfo marginInfo;
        public View view;
        public OnPosCallback onPosCallback;
        public LightShape lightShape;
    }

    public interface OnPosCallback {
        /**
         * rightMargin and bottomMargin are the view's distances from the overlay's right and bottom
         * edges; the callback writes the tip's margins into marginInfo.
         */
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public interface LightShape {
        /**
         * Gets the mask bitmap itself and edits it in place before the bitmap becomes the
         * overlay's background.
         */
        void shape(Bitmap bitmap, ViewPosInfo viewPosInfo);
    }

    private final Context context;
    private final List<ViewPosInfo> viewPosInfos = new ArrayList<>();
    private boolean autoRemove = true;
    private boolean next;
    /**
     * -1 shows every highlight at once; 0 or more is the index of the single highlight shown.
     */
    private int position = -1;
    private int maskColor = 0xCC000000;
    private FrameLayout overlay;
    private SuperHighLightInterface.OnClickCallback clickCallback;
    private SuperHighLightInterface.OnChildClickCallback childClickCallback;
    private SuperHighLightInterface.OnRemoveCallback removeCallback;

    public SuperHighLight(Context context) {
        this.context = context;
    }

    public SuperHighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public SuperHighLight enableNext() {
        this.next = true;
        return this;
    }

    public SuperHighLight maskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public SuperHighLight addHighLight(View view, int layoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        ViewPosInfo info = new ViewPosInfo();
        info.view = view;
        info.layoutId = layoutId;
        info.onPosCallback = onPosCallback;
        info.lightShape = lightShape;
        viewPosInfos.add(info);
        return this;
    }

    public SuperHighLight setClickCallback(SuperHighLightInterface.OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    public SuperHighLight setChildClickCallback(SuperHighLightInterface.OnChildClickCallback childClickCallback) {
        this.childClickCallback = childClickCallback;
        return this;
    }

    public SuperHighLight setOnRemoveCallback(SuperHighLightInterface.OnRemoveCallback removeCallback) {
        this.removeCallback = removeCallback;
        return this;
    }

    private boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public void show() {
        // Calling show again while showing, or with no highlights added, does nothing.
        if (isShowing() || viewPosInfos.isEmpty()) {
            return;
        }
        // The context must be an Activity; any other context fails this cast.
        final ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        overlay = new FrameLayout(context);
        // Clickable so the overlay takes the touches and the views under it get none.
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallback != null) {
                    clickCallback.onClick();
                }
                if (autoRemove) {
                    remove();
                }
            }
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Reset on each show, so a guide shown again starts from its first step.
        position = next ? 0 : -1;
        // Deferred so that render runs after the overlay is laid out and has its width and height.
        overlay.post(new Runnable() {
            @Override
            public void run() {
                render();
            }
        });
    }

    /** Shows the next highlight; after the last one the overlay is removed. */
    public void next() {
        if (!isShowing()) {
            return;
        }
        // In all-at-once mode position goes from -1 to 0, so next() switches to showing only the
        // first highlight.
        position++;
        // With three highlights the steps are 0, 1 and 2; the third next() makes 3 and removes the
        // overlay.
        if (position >= viewPosInfos.size()) {
            remove();
        } else {
            render();
        }
    }

    public void remove() {
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        // Cleared so a later show() builds a new overlay, and a render posted before removal
        // returns early.
        overlay = null;
        if (removeCallback != null) {
            removeCallback.onRemove();
        }
    }

    private void render() {
        if (overlay == null) {
            return;
        }
        // Drops the previous step's tips before this step's tips are added.
        overlay.removeAllViews();
        // A size of at least 1 keeps createBitmap from rejecting an overlay that is not yet laid
        // out.
        int width = Math.max(overlay.getWidth(), 1);
        int height = Math.max(overlay.getHeight(), 1);
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A fresh, fully masked bitmap each time, so holes from the previous step do not remain.
        new Canvas(mask).drawColor(maskColor);
        int[] overlayLoc = new int[2];
        overlay.getLocationInWindow(overlayLoc);
        List<ViewPosInfo> shown = position >= 0 ? viewPosInfos.subList(position, position + 1) : viewPosInfos;
        for (ViewPosInfo info : shown) {
            int[] loc = new int[2];
            info.view.getLocationInWindow(loc);
            // Window coordinates minus the overlay's origin give the rect on the overlay.
            float left = loc[0] - overlayLoc[0];
            float top = loc[1] - overlayLoc[1];
            info.rectF = new RectF(left, top, left + info.view.getWidth(), top + info.view.getHeight());
            info.marginInfo = new MarginInfo();
            // E.g. overlay 1080x1920, view at (100,200) sized 300x100: rect 100,200,400,300, with
            // distances of 680 right and 1620 bottom. The callback gets a copy, so changing it
            // leaves info.rectF as it is.
            info.onPosCallback.getPos(width - info.rectF.right, height - info.rectF.bottom, new RectF(info.rectF), info.marginInfo);
            if (info.lightShape != null) {
                info.lightShape.shape(mask, info);
            }
            // Inflated against the overlay without attaching it; the layout params are replaced by
            // lp below.
            View tip = LayoutInflater.from(context).inflate(info.layoutId, overlay, false);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = (int) info.marginInfo.leftMargin;
            lp.topMargin = (int) info.marginInfo.topMargin;
            lp.rightMargin = (int) info.marginInfo.rightMargin;
            lp.bottomMargin = (int) info.marginInfo.bottomMargin;
            // A nonzero right or bottom margin anchors the tip to that edge; e.g. right 50 and top
            // 300 give RIGHT|TOP.
            lp.gravity = (info.marginInfo.rightMargin != 0 ? android.view.Gravity.RIGHT : android.view.Gravity.LEFT)
                    | (info.marginInfo.bottomMargin != 0 ? android.view.Gravity.BOTTOM : android.view.Gravity.TOP);
            // Tip clicks do not reach the overlay's listener, so they never auto-remove the
            // overlay.
            tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childClickCallback != null) {
                        childClickCallback.onClick();
                    }
                }
            });
            overlay.addView(tip, lp);
        }
        // Set last, after every shape has cut its hole into the mask.
        overlay.setBackgroundDrawable(new android.graphics.drawable.BitmapDrawable(context.getResources(), mask));
    }
}
