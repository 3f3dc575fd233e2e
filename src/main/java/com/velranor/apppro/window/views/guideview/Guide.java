/*
 * Shows and hides the guide overlay by adding a full-window MaskView to the activity's decor view
 * and removing it again; maskView is non-null exactly while that view is attached. show adds the
 * mask and posts layoutTarget, which places the highlight rectangle and each Component once the
 * mask has a size, and onDraw then darkens the window and erases that rectangle. Every setting is
 * read from the builder at layout, draw or touch time. Touch handling ends in dismiss, which also
 * calls the listener's onDismiss.
 */
package com.velranor.apppro.window.views.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide layer over the activity: a dark mask with a rounded hole over the target view and the
 * builder's Components placed around it by their anchor and fit. A touch on the target passes
 * through to it (unless overlayTarget is set) and dismisses the guide; a touch elsewhere dismisses
 * it, or passes through to the views below when outsideTouchable is set.
 */
public class Guide {

    /**
     * Kept as the same object GuideBuilder passes in, so a builder value changed after createGuide
     * is seen at the next layout, draw or touch.
     */
    private final GuideBuilder builder;
    private boolean shouldCheckLocInWindow = true;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /**
     * true measures the target in window coordinates (for a target inside a dialog or under the
     * status bar); false in screen coordinates.
     */
    public void setShouldCheckLocInWindow(boolean shouldCheckLocInWindow) {
        this.shouldCheckLocInWindow = shouldCheckLocInWindow;
    }

    public void show(Activity activity) {
        if (maskView != null || builder.targetView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new MaskView(activity);
        decor.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Posted because the mask has no size or position until it has been laid out; the null
        // check skips the work if dismiss ran first.
        maskView.post(new Runnable() {
            @Override
            public void run() {
                if (maskView != null) {
                    maskView.layoutTarget();
                }
            }
        });
        // onShown fires at once, before the posted layout has placed the components.
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        private final RectF target = new RectF();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; without this the mask and hole are never drawn.
            setWillNotDraw(false);
            // A software layer gives the mask its own bitmap, so the CLEAR paint erases to
            // transparent pixels rather than leaving a black patch.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void layoutTarget() {
            View view = builder.targetView;
            int[] loc = new int[2];
            int[] self = new int[2];
            if (shouldCheckLocInWindow) {
                view.getLocationInWindow(loc);
                getLocationInWindow(self);
            } else {
                view.getLocationOnScreen(loc);
                getLocationOnScreen(self);
            }
            float density = getResources().getDisplayMetrics().density;
            float pad = builder.padding * density;
            // Both locations come from one coordinate space, so the difference is the target's
            // offset inside the mask. Example: target at (100, 300), 200 by 80, mask at (0, 50),
            // padding 4 dp at density 2: pad 8, rect 92, 242, 308, 338.
            float left = loc[0] - self[0];
            float top = loc[1] - self[1];
            target.set(left - pad, top - pad, left + view.getWidth() + pad, top + view.getHeight() + pad);
            // Clearing old children keeps a repeated layout from stacking copies of the
            // components.
            removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (Component component : builder.components) {
                View child = component.getView(inflater);
                child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                // LEFT and TOP put the component's far edge against the hole, RIGHT and BOTTOM its
                // near edge; any other anchor places it at the mask's top-left corner.
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = target.left - w;
                        y = fit(component, target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = target.right;
                        y = fit(component, target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(component, target.left, target.right, w);
                        y = target.top - h;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = fit(component, target.left, target.right, w);
                        y = target.bottom;
                        break;
                    default:
                        x = 0;
                        y = 0;
                        break;
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = (int) x + component.getXOffset();
                lp.topMargin = (int) y + component.getYOffset();
                addView(child, lp);
            }
            invalidate();
        }

        /**
         * Aligns a length of size inside start..end. Example with start 92, end 308, size 100:
         * FIT_END gives 208, FIT_CENTER gives 150, any other fit 92.
         */
        private float fit(Component component, float start, float end, int size) {
            int fit = component.getFitPosition();
            if (fit == Component.FIT_END) {
                return end - size;
            } else if (fit == Component.FIT_CENTER) {
                return (start + end - size) / 2;
            }
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // onDraw runs before the children are drawn, so the components are painted over both
            // the fill and the hole.
            canvas.drawARGB(builder.alpha, 0, 0, 0);
            float corner = builder.corner * getResources().getDisplayMetrics().density;
            canvas.drawRoundRect(target, corner, corner, clear);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false on the target lets the touch go on to the views under the mask, the
            // target among them; the mask then gets no more events of that gesture, so dismiss is
            // posted on ACTION_DOWN to run after the current dispatch.
            if (!builder.overlayTarget && target.contains(event.getX(), event.getY())) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    });
                }
                return false;
            }
            if (builder.outsideTouchable) {
                return false;
            }
            // Returning true keeps the rest of the gesture here, so the guide closes on ACTION_UP.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
