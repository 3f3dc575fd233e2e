/*
 * Bottom popup that lets the user toggle several of eleven fixed car types in a grid. Each tap
 * flips the CarType's selected flag, redraws the grid and adds or removes the entry in
 * selectedCarTypes. It then passes that list to OnCarTypesSelectedListener, so the caller always
 * gets the current selection and the confirm button only dismisses.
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

public class SelectCarTypePopup extends BasePopupWindow {

    private Context context;
    private View contentView;
    private GridView gridView;
    private OnCarTypesSelectedListener listener;
    private List<CarType> carTypes = new ArrayList<>();
    /**
     * One list instance is passed on every toggle, so the listener receives the same object each
     * time and sees later changes if it keeps the reference. Flags and list live with the popup,
     * so a selection persists across shows of the same instance.
     */
    private List<CarType> selectedCarTypes=new ArrayList<>();

    public SelectCarTypePopup(Activity context) {
        super(context);
        this.context = context;
        setupViews();
    }

    private void setupViews() {
        // "不限" gets no special case; it toggles and combines with the others like any entry.
        carTypes.add(new CarType("不限",false));
        carTypes.add(new CarType("平板",false));
        carTypes.add(new CarType("高栏",false));
        carTypes.add(new CarType("厢式",false));
        carTypes.add(new CarType("高低板",false));
        carTypes.add(new CarType("高温",false));
        carTypes.add(new CarType("冷藏",false));
        carTypes.add(new CarType("危险品",false));
        carTypes.add(new CarType("自卸车",false));
        carTypes.add(new CarType("中卡",false));
        carTypes.add(new CarType("面包",false));

        gridView = (GridView) findViewById(R.id.car_type_gv);

        gridView.setAdapter(new CommonAdapter2<CarType>(context, carTypes, R.layout.tima_grid_item_order_type) {
            @Override
            public void convert(final ViewHolder2 holder, final CarType carType, final int position) {
                // The background follows the flag, which is why each toggle calls
                // notifyDataSetChanged before the lists change.
                if (carType.isSelected()){
                    holder.setBackgroundRes(R.id.item_tv_order_type,R.drawable.tima_drawable_order_type_item_selected_bg);
                }else {
                    holder.setBackgroundRes(R.id.item_tv_order_type,R.drawable.tima_drawable_order_type_item_bg);
                }
                holder.setText2(R.id.item_tv_order_type,carType.getType());
                holder.setOnClickListener2(R.id.item_tv_order_type, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: tapping 平板 then 厢式 reports [平板, 厢式]; tapping 平板 again reports
                        // [厢式].
                        if (carType.isSelected()){
                            carType.setSelected(false);
                            notifyDataSetChanged();
                            // Removes the same CarType object that the earlier tap added.
                            selectedCarTypes.remove(carType);
                            // The listener must be set before the first tap; it is called on both
                            // branches.
                            listener.onCarTypesSelected(selectedCarTypes);
                        }else {
                            carType.setSelected(true);
                            notifyDataSetChanged();
                            selectedCarTypes.add(carType);
                            listener.onCarTypesSelected(selectedCarTypes);
                        }

                    }
                });
            }
        });
        findViewById(R.id.car_type_bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnCarTypesSelectedListener(OnCarTypesSelectedListener listener){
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


    public interface OnCarTypesSelectedListener {
        void onCarTypesSelected(List<CarType> selectedCarTypes);
    }
}
