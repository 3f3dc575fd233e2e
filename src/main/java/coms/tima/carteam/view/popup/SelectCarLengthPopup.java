/*
 * Bottom popup on the car-length layout whose only wired control is the confirm button, which
 * dismisses it. No value is read from the layout or reported to a caller.
 */
package coms.tima.carteam.view.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.basepopup.BasePopupWindow;

public class SelectCarLengthPopup extends BasePopupWindow {

    private Context context;
    /**
     * Assigned in onCreatePopupView and read by the dismiss-area and animation lookups.
     */
    private View contentView;


    public SelectCarLengthPopup(Activity context) {
        super(context);
        this.context = context;
        setupViews();
    }

    private void setupViews() {
        findViewById(R.id.car_type_bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View getClickToDismissView() {
        return contentView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View initAnimaView() {
        return contentView.findViewById(R.id.popup_anima);
    }

    @Override
    protected Animation initShowAnimation() {
        return getTranslateAnimation(500, 0, 300);
    }


    @Override
    public View onCreatePopupView() {
        // The dismiss area and the animated view are looked up by id in this layout.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.tima_popup_layout_select_car_length, null);
        return contentView;
    }
}
