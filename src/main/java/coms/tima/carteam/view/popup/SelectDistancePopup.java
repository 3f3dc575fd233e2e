/*
 * Bottom popup with a range seek bar for distance. Every value change sends only the selected
 * maximum, as a string, to DistanceListener, and the confirm button dismisses the popup.
 */
package coms.tima.carteam.view.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.basepopup.BasePopupWindow;
import coms.tima.carteam.widget.myseekbar.RangeSeekBar;

public class SelectDistancePopup extends BasePopupWindow {

    private Context context;
    private View contentView;
    private DistanceListener listener;


    public SelectDistancePopup(Activity context) {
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

        RangeSeekBar rangeSeekBar = (RangeSeekBar) findViewById(R.id.rsb_select_distance);
        rangeSeekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                // minValue and maxValue are ignored; the value is read back from the bar, and its
                // toString text is what the caller receives.
                listener.onDistanceSelected(bar.getSelectedMaxValue().toString());
            }
        });
        // Puts the maximum thumb at 0 after the change listener is registered.
        rangeSeekBar.setSelectedMaxValue(0);


    }

    /**
     * Must be called before the user moves the bar, because the change callback uses the listener
     * directly.
     */
    public void setDistanceListener(DistanceListener listener) {
        this.listener = listener;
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
        // Supplies the click_to_dismiss and popup_anima views that the overrides above look up.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.tima_popup_layout_select_distance, null);
        return contentView;
    }

    public interface DistanceListener {
        void onDistanceSelected(String distance);
    }
}
