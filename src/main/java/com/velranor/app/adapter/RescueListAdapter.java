/*
 * Shows road rescue requests as RecyclerView rows, one RoadRescueBean per row, and reports taps
 * back through the onItemClick callback. A caller builds the adapter with a Context, registers a
 * listener with setOnItemClick and pushes lists through changeData, and onBindViewHolder then
 * fills each reused holder from the bean at its position. Tapping the evaluate label calls
 * clickEvaluate with the rescue id and bean, while tapping elsewhere on the row container calls
 * clickId with only the id. Taps made while no listener is set are dropped.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.entity.RoadRescueBean;

import java.util.ArrayList;
import java.util.List;

public class RescueListAdapter extends RecyclerView.Adapter<RescueListAdapter.ViewHolder> {
    private Context context;
    private List<RoadRescueBean> roadRescueBeans = new ArrayList<>();
    private onItemClick onItemClick;

    public RescueListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClick(RescueListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * A null list is ignored so the current rows stay; otherwise the given list object becomes the
     * backing data and every row is redrawn.
     */
    public void changeData(List<RoadRescueBean> roadRescueBeans) {
        if (roadRescueBeans != null) {
            this.roadRescueBeans = roadRescueBeans;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rescue_list, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every text is cleared first because holders are reused: without this, an empty field on
        // this bean would still show the value of the row that last used the holder.
        RoadRescueBean bean = roadRescueBeans.get(position);
        holder.tv_vehicle_no.setText("");
        holder.tv_service_time.setText("");
        holder.tv_apply_time.setText("");
        holder.tv_status.setText("");
        if (!TextUtils.isEmpty(bean.getLICENSE())) {
            holder.tv_vehicle_no.setText(bean.getLICENSE());
        }
        if (!TextUtils.isEmpty(bean.getRESCUE_TYPE_NAME())) {
            // When IS_SSP equals 10041001 the rescue type name gets the suffix "-服务包", so a name X
            // shows as "X-服务包"; any other value shows the name alone.
            if (bean.getIS_SSP() == 10041001) {
                holder.tv_service_time.setText(bean.getRESCUE_TYPE_NAME()+"-服务包");
            }else{
                holder.tv_service_time.setText(bean.getRESCUE_TYPE_NAME());
            }
        }
        if (!TextUtils.isEmpty(bean.getCREATED_AT())) {
            holder.tv_apply_time.setText(bean.getCREATED_AT());
        }
        if (!TextUtils.isEmpty(bean.getLICENSE())) {
            holder.tv_vehicle_no.setText(bean.getLICENSE());
        }

        if (!TextUtils.isEmpty(bean.getRESCUE_NAME())) {
            holder.tv_status.setText(bean.getRESCUE_NAME());
        }
        // setFlags replaces the paint's whole flag set with the underline flag alone.
        holder.tv_evaluate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // IS_SHOW_PY 0 hides the label but keeps its space, 1 shows "未评价" and 2 shows "已评价"; any
        // other value changes neither text nor visibility, so the label keeps what the holder's
        // previous row left.
        if (bean.getIS_SHOW_PY() == 0) {
            holder.tv_evaluate.setVisibility(View.INVISIBLE);
        } else if (bean.getIS_SHOW_PY() == 1) {
            holder.tv_evaluate.setText("未评价");
            holder.tv_evaluate.setVisibility(View.VISIBLE);
        } else if (bean.getIS_SHOW_PY() == 2) {
            holder.tv_evaluate.setText("已评价");
            holder.tv_evaluate.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on each bind so they capture this position's bean rather than
        // one from an earlier use of the holder.
        holder.tv_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.clickEvaluate(bean.getROAD_RESCUE_ID(), bean);
                }
            }
        });
        holder.ll_item_rescue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.clickId(bean.getROAD_RESCUE_ID());

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return roadRescueBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_item_rescue;

        private TextView tv_vehicle_no;
        private TextView tv_service_time;
        private TextView tv_apply_time;
        private TextView tv_evaluate;
        private TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item_rescue = (LinearLayout) itemView.findViewById(R.id.ll_item_rescue);
            tv_vehicle_no = (TextView) itemView.findViewById(R.id.tv_vehicle_no);
            tv_service_time = (TextView) itemView.findViewById(R.id.tv_service_time);
            tv_apply_time = (TextView) itemView.findViewById(R.id.tv_apply_time);
            tv_evaluate = (TextView) itemView.findViewById(R.id.tv_evaluate);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }

    /**
     * Row tap callbacks; both receive the value of getROAD_RESCUE_ID, and clickEvaluate also gets
     * the whole bean.
     */
    public interface onItemClick {
        void clickId(int id);

        void clickEvaluate(int roadResueId,RoadRescueBean bean);

    }


}
