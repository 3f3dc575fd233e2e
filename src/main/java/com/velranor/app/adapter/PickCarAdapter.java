/*
 * Lists pick-up and delivery orders for one vehicle in a RecyclerView. The VIN and plate passed to
 * the constructor fill every row, while each PickCarBean supplies the order type, status and time;
 * listed codes map to fixed Chinese labels. The list starts empty and is replaced through
 * changeData. Tapping a row passes the bean's OWNER_CODE and TAKE_DELIVERY_ID to the ToDetail
 * callback, if one is set.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.entity.PickCarBean;

import java.util.ArrayList;
import java.util.List;

public class PickCarAdapter extends RecyclerView.Adapter<PickCarAdapter.ViewHolder> {
    private Context context;
    private String vin;
    private String license;
    /**
     * Read at click time, so setToDetail may be called before or after binding; while it is null,
     * taps do nothing.
     */
    private ToDetail toDetail;
    /**
     * Empty until changeData runs, so getItemCount starts at 0.
     */
    private List<PickCarBean> data = new ArrayList<>();

    public PickCarAdapter(Context context, String vin, String license) {
        this.context = context;
        this.vin = vin;
        this.license = license;
    }

    public void setToDetail(ToDetail toDetail) {
        this.toDetail = toDetail;
    }

    //改变数据
    public void changeData(List<PickCarBean> data) {
        // A null list is ignored and the previous rows stay. Otherwise the caller's list is held
        // by reference, not copied, and a full rebind is requested.
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater does not apply the layout_ attributes on the
        // item root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_substitution_car, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PickCarBean bean = data.get(position);
        // Concatenation shows a null vin or license as the text "null"; getTAKE_DELIVERY_TIME
        // below is handled the same way.
        holder.tvSubsitutionVin.setText("" + vin);
        holder.tvSubsitutionNo.setText("" + license);
        holder.tvSubsitutionOrderName.setText("取送类型");
        holder.tvSubsitutionTimeName.setText("取送时间");
        // Only the listed codes set a label. An empty or unlisted ORDER_TYPE or ORDER_STATUS
        // leaves whatever text this recycled holder last showed.
        if (!TextUtils.isEmpty(bean.getORDER_TYPE())) {
            if (bean.getORDER_TYPE().equals("12521001")) {
                holder.tvSubsitutionOrder.setText("取车");
            } else if (bean.getORDER_TYPE().equals("12521002")) {
                holder.tvSubsitutionOrder.setText("送车");
            }
        }
        if (!TextUtils.isEmpty(bean.getORDER_STATUS())) {
            if (bean.getORDER_STATUS().equals("12531001")) {
                holder.tvCarStatus.setText("未下单");
            } else if (bean.getORDER_STATUS().equals("12531002")) {
                holder.tvCarStatus.setText("已下单");
            } else if (bean.getORDER_STATUS().equals("12531003")) {
                holder.tvCarStatus.setText("已取消");
            } else if (bean.getORDER_STATUS().equals("12531004")) {
                holder.tvCarStatus.setText("已派单");
            } else if (bean.getORDER_STATUS().equals("12531005")) {
                holder.tvCarStatus.setText("已送达");
            }
        }
        holder.tvSubsitutionTime.setText("" + bean.getTAKE_DELIVERY_TIME());
        // The refresh control in this item layout is hidden on every row.
        holder.tvSubsitutionRefresh.setVisibility(View.GONE);

        //点击查看详情
        holder.itemRootSubCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is this row's captured entry, and the null check lets the list work
                // before any ToDetail is set.
                if (PickCarAdapter.this.toDetail != null) {
                    PickCarAdapter.this.toDetail.goDetail(bean.getOWNER_CODE(), bean.getTAKE_DELIVERY_ID());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once in its constructor, so binding only sets text and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSubsitutionVin;
        private TextView tvSubsitutionNo;
        private TextView tvSubsitutionOrder;
        private TextView tvSubsitutionTime;
        private TextView tvCarStatus;
        private TextView tvSubsitutionRefresh;
        private LinearLayout itemRootSubCar;
        private TextView tvSubsitutionOrderName;
        private TextView tvSubsitutionTimeName;

        public ViewHolder(View itemView) {
            super(itemView);
            itemRootSubCar = itemView.findViewById(R.id.item_root_sub_car);
            tvSubsitutionVin = itemView.findViewById(R.id.tv_subsitution_vin);
            tvSubsitutionNo = itemView.findViewById(R.id.tv_subsitution_no);
            tvSubsitutionOrder = itemView.findViewById(R.id.tv_subsitution_order);
            tvSubsitutionTime = itemView.findViewById(R.id.tv_subsitution_time);
            tvCarStatus = itemView.findViewById(R.id.tv_car_status);
            tvSubsitutionRefresh = itemView.findViewById(R.id.tv_subsitution_refresh);
            tvSubsitutionOrderName  = itemView.findViewById(R.id.tv_subsitution_order_name);
            tvSubsitutionTimeName  = itemView.findViewById(R.id.tv_subsitution_time_name);
        }
    }

    /**
     * Implemented by the host to act on the tapped row's owner code and delivery id.
     */
    public interface ToDetail {
        void goDetail(String OWNER_CODE, String TAKE_DELIVERY_ID);
    }
}
