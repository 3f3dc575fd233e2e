/*
 * Lists substitution car orders, one SubstitutionCarBean per row, alongside a VIN and licence
 * number that are fixed at construction and shown identically on every row. onBindViewHolder maps
 * each order's ORDER_STATUS to a status label and, for two of the statuses, to a confirm button
 * whose tap reports the next status through ToDetail.toRefresh. A tap on the row root asks
 * ToDetail.goDetail to open the order. The first list comes from the constructor and later lists
 * from changeData, which ignores null.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.entity.SubstitutionCarBean;

import java.util.ArrayList;
import java.util.List;

public class SubstitutionCarAdapter extends RecyclerView.Adapter<SubstitutionCarAdapter.ViewHolder> {
    private Context context;
    private List<SubstitutionCarBean> data = new ArrayList<>();
    private String vin;
    private String license;

    /**
     * license and vin stay for the adapter's lifetime; changeData replaces only the list of
     * orders.
     */
    public SubstitutionCarAdapter(Context context, String license, String vin, List<SubstitutionCarBean> data) {
        this.data = data;
        this.context = context;
        this.license = license;
        this.vin = vin;
    }

    private ToDetail toDetail;

    public void setToDetail(ToDetail toDetail) {
        this.toDetail = toDetail;
    }

    public void changeData(List<SubstitutionCarBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_substitution_car, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SubstitutionCarBean bean = data.get(position);
        // Concatenating with an empty string turns every value into text, so a null field shows as
        // the word null.
        holder.tvSubsitutionVin.setText("" + vin);
        holder.tvSubsitutionNo.setText("" + license);
        holder.tvSubsitutionOrder.setText("" + bean.getORDER_NO());
        holder.tvSubsitutionTime.setText("" + bean.getCREATED_AT());
        // The description, the confirm button and the status label are reset before the status
        // checks because holders are reused; an empty or unrecognised status therefore leaves an
        // empty label and no button.
        holder.tvCarStatusDes.setVisibility(View.GONE);
        holder.tvSubsitutionRefresh.setVisibility(View.GONE);
        holder.tvCarStatus.setText("");
        if (!TextUtils.isEmpty(bean.getORDER_STATUS())) {
            // 12881001 and 12881003 show the confirm button with "确认借车" and "确认还车"; 12881002 also
            // shows the remaining days from AVAILABLE_DAY in #d80c01; 12881004 and 12881005 only
            // set the label.
            if (bean.getORDER_STATUS().equals("12881001")) {
                holder.tvCarStatus.setText("待确认借车");
                holder.tvSubsitutionRefresh.setVisibility(View.VISIBLE);
                holder.tvSubsitutionRefresh.setText("确认借车");
            } else if (bean.getORDER_STATUS().equals("12881002")) {
                holder.tvCarStatus.setText("已确认借车");
                holder.tvSubsitutionRefresh.setVisibility(View.GONE);
                holder.tvCarStatusDes.setVisibility(View.VISIBLE);
                String content = "权益剩余天数：<font color=\"#d80c01\">" + bean.getAVAILABLE_DAY() + "</font>";
                holder.tvCarStatusDes.setText(Html.fromHtml(content));
            } else if (bean.getORDER_STATUS().equals("12881003")) {
                holder.tvCarStatus.setText("待确认还车");
                holder.tvSubsitutionRefresh.setVisibility(View.VISIBLE);
                holder.tvSubsitutionRefresh.setText("确认还车");
            } else if (bean.getORDER_STATUS().equals("12881004")) {
                holder.tvCarStatus.setText("已确认还车");
                holder.tvSubsitutionRefresh.setVisibility(View.GONE);
            } else if (bean.getORDER_STATUS().equals("12881005")) {
                holder.tvCarStatus.setText("已取消");
                holder.tvSubsitutionRefresh.setVisibility(View.GONE);
            }
        }

        // The row tap is ignored until setToDetail has been called.
        holder.itemRootSubCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != toDetail) {
                    toDetail.goDetail(bean.getOWNER_CODE(), bean.getORDER_NO(), bean.getORDER_ID());
                }
            }
        });

        // The button moves the order one step on: status 12881001 sends 12881002 and 12881003
        // sends 12881004, each with ORDER_ID. The button is visible only for those two statuses,
        // so a bound row shows no button for any other status.
        holder.tvSubsitutionRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toDetail != null) {
                    if (bean.getORDER_STATUS().equals("12881001")) {
                        toDetail.toRefresh(bean.getORDER_ID(), "12881002");
                    } else if (bean.getORDER_STATUS().equals("12881003")) {
                        toDetail.toRefresh(bean.getORDER_ID(), "12881004");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemRootSubCar;                                //整个布局的根布局
        private TextView tvSubsitutionVin;                                 //代步车---车架号
        private TextView tvSubsitutionNo;                                 //代步车---车牌号
        private TextView tvSubsitutionOrder;                         //代步车---订单编号
        private TextView tvSubsitutionTime;                             //代步车---申请时间
        private TextView tvSubsitutionRefresh;                             //确认借车   确认还车
        private LinearLayout llCarStatus;                                    //带有剩余天数的布局
        private TextView tvCarStatus;                                        //借还车的状态
        private TextView tvCarStatusDes;                                //权益剩余天数显示

        public ViewHolder(View itemView) {
            super(itemView);
            itemRootSubCar = (LinearLayout) itemView.findViewById(R.id.item_root_sub_car);
            tvSubsitutionVin = (TextView) itemView.findViewById(R.id.tv_subsitution_vin);
            tvSubsitutionNo = (TextView) itemView.findViewById(R.id.tv_subsitution_no);
            tvSubsitutionOrder = (TextView) itemView.findViewById(R.id.tv_subsitution_order);
            tvSubsitutionTime = (TextView) itemView.findViewById(R.id.tv_subsitution_time);
            tvSubsitutionRefresh = (TextView) itemView.findViewById(R.id.tv_subsitution_refresh);
            llCarStatus = (LinearLayout) itemView.findViewById(R.id.ll_car_status);
            tvCarStatus = (TextView) itemView.findViewById(R.id.tv_car_status);
            tvCarStatusDes = (TextView) itemView.findViewById(R.id.tv_car_status_des);
        }
    }

    public interface ToDetail {
        /**
         * 查看代步车的详情
         *
         * @param owenerCode 用户唯一标识
         * @param orderNo    订单编号
         * @param orderId    订单id
         */
        void goDetail(String owenerCode, String orderNo, String orderId);

        /**
         * 代步车借车  还车确认
         *
         * @param orderId
         */
        void toRefresh(String orderId, String status);
    }
}
