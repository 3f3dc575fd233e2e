/*
 * Bottom popup listing five fixed order statuses in a grid. Tapping a cell sends its label and
 * position to StatusListener and closes the popup, and the confirm button only closes it. It
 * reuses the car-type popup layout, which is why the ids start with car_type.
 */
package coms.tima.carteam.view.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.GridView;

import coms.tima.carteam.R;
import coms.tima.carteam.model.entity.CarType;
import coms.tima.carteam.view.adapter2.CommonAdapter2;
import coms.tima.carteam.view.adapter2.ViewHolder2;
import coms.tima.carteam.widget.basepopup.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusPopup extends BasePopupWindow {

    private Context context;
    /**
     * Set by onCreatePopupView. It has no initializer, so a value assigned while the super
     * constructor runs is not reset afterwards; adding an initializer would wipe it.
     */
    private View contentView;
    private GridView gridView;
    private StatusListener listener;
    /**
     * Order here is the position reported to the listener. Example: tapping "提货" reports ("提货",
     * 2).
     */
    private List<CarType> statuses = new ArrayList<>();
    private List<CarType> selectedStatuses=new ArrayList<>();

    public OrderStatusPopup(Activity context) {
        super(context);
        this.context = context;
        setupViews();
    }

    private void setupViews() {
        statuses.add(new CarType("抢单",false));
        statuses.add(new CarType("接单",false));
        statuses.add(new CarType("提货",false));
        statuses.add(new CarType("签收",false));
        statuses.add(new CarType("完成",false));

        findViewById(R.id.car_type_bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Grid cells use the order-type item layout, whose text view carries both the label and
        // the background.
        gridView = (GridView) findViewById(R.id.car_type_gv);

        gridView.setAdapter(new CommonAdapter2<CarType>(context, statuses, R.layout.tima_grid_item_order_type) {
            @Override
            public void convert(final ViewHolder2 holder, final CarType carType, final int position) {
                holder.setText2(R.id.item_tv_order_type,carType.getType());
                // No code here changes an entry's flag, so cells are drawn with the unselected
                // background.
                if (carType.isSelected()){
                    holder.setBackgroundRes(R.id.item_tv_order_type,R.drawable.tima_drawable_order_type_item_selected_bg);
                }else {
                    holder.setBackgroundRes(R.id.item_tv_order_type,R.drawable.tima_drawable_order_type_item_bg);
                }
                holder.setOnClickListener2(R.id.item_tv_order_type, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setStatusListener must be called before the user taps a cell, since the
                        // listener is used directly.
                        listener.onStatusSelected(carType.getType(),position);
                        dismiss();
                    }
                });
            }
        });
    }

    /**
     * Replaces any earlier listener; only one receives the status.
     */
    public void setStatusListener(StatusListener listener){
        this.listener=listener;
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
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.tima_popup_layout_select_car_type, null);
        return contentView;
    }

    public interface StatusListener{
        void onStatusSelected(String status,int index);
    }
}
