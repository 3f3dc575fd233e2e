/*
 * Contract for popups that supply their content view and the view to animate.
 */
package coms.tima.carteam.widget.basepopup;

import android.view.View;

/**
 * 弹窗
 */
public interface BasePopup {
    View onCreatePopupView();

    View initAnimaView();
}
