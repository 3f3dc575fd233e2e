/*
 * Shows a subclass-built view in a PopupWindow that fills the screen, centred over the activity's
 * window. The constructor asks the subclass for three views: the content view, the view to animate
 * and the view whose click dismisses. showPopupWindow then shows the window and starts a freshly
 * requested opening animation on the animated view each time it is called. dismiss only acts while
 * the window is showing, so calling it again does nothing.
 */
package coms.tima.carteam.widget.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * A full-screen popup over the activity: the subclass gives its view, the part that animates in,
 * the part that closes it when touched, and the animation shown on opening.
 */
public abstract class BasePopupWindow implements BasePopup {
    private final Activity context;
    private final PopupWindow popupWindow;
    private final View popupView;
    private final View animaView;

    public BasePopupWindow(Activity context) {
        this.context = context;
        popupView = onCreatePopupView();
        animaView = initAnimaView();
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable together with setOutsideTouchable lets a touch outside the content
        // close the window, and focusability gives the popup key events so Back closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        View dismissView = getClickToDismissView();
        // When the subclass gives no dismiss view, no click closes the popup, though Back and
        // outside touches still do.
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public abstract View getClickToDismissView();

    protected abstract Animation initShowAnimation();

    public Context getContext() {
        return context;
    }

    public View findViewById(int id) {
        return popupView == null ? null : popupView.findViewById(id);
    }

    public void showPopupWindow() {
        // Anchoring on the decor view with CENTER and zero offsets puts the full-size window over
        // the whole activity; initShowAnimation is asked on every show, so a subclass may return a
        // new animation each time.
        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation showAnimation = initShowAnimation();
        if (showAnimation != null && animaView != null) {
            animaView.startAnimation(showAnimation);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * A vertical slide from fromY to toY pixels that lasts the given milliseconds.
     */
    protected Animation getTranslateAnimation(int fromY, int toY, int duration) {
        // X stays 0 at both ends; for example, getTranslateAnimation(300, 0, 250) slides the view
        // up from 300 px below its place into its place in 250 ms.
        Animation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(duration);
        return animation;
    }
}
