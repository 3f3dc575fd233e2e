/*
 * Fills a RecyclerView with one expandable row per SelectDriveInfo, using the week layout and the
 * figures from getDriveInfo. As in the daily adapter, each item's open flag decides at bind time
 * whether the detail block shows. Title taps only reach the listener set through
 * setOnTitleClickedListener, so the caller must change the flag and notify the adapter. The
 * sharp-turn figure is hidden when ModelServiceContext.SHARPTURN is false.
 */
package com.quarero.jmc.core.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.entity.SelectDriveInfo;
import com.quarero.jmc.core.util.MathUtils;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DriveInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor overwrites this with the caller's list, which must be non-null because
     * getItemCount calls size on it.
     */
    private List<SelectDriveInfo> selectDriveInfos = new ArrayList<>();

    public DriveInfoListAdapter(Context context, List<SelectDriveInfo> selectDriveInfos) {
        this.context = context;
        this.selectDriveInfos = selectDriveInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row, and viewType is ignored.
        View v = LayoutInflater.from(context).inflate(R.layout.item_drive_analysis_item_week, parent, false);
        return new DriveAnalysisItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        SelectDriveInfo selectDriveInfo = selectDriveInfos.get(position);

        DriveAnalysisItemViewHolder viewHolder = (DriveAnalysisItemViewHolder) holder;
        // INVISIBLE hides the sharp-turn block but keeps its space in the row.
        if (!ModelServiceContext.SHARPTURN) {
            viewHolder.rellaySharpTurn.setVisibility(View.INVISIBLE);
        }
        viewHolder.tvDistance.setText(MathUtils.reservedInteger(selectDriveInfo.getDriveInfo().getTravelOdograph()) + "");
        // This layout shows travel time in tvTime, converted by TimaDateUtil.secondToHours.
        viewHolder.tvTime.setText(TimaDateUtil.secondToHours(selectDriveInfo.getDriveInfo().getTravelTime()));
        // The three event counts are appended to an empty string as they come, without
        // MathUtils.reservedInteger, unlike distance and the speeds.
        viewHolder.tvRapidAcc.setText(selectDriveInfo.getDriveInfo().getRapidAccelerate() + "");
        viewHolder.tvRapidBrake.setText(selectDriveInfo.getDriveInfo().getRapidBreak() + "");
        viewHolder.tvSharpTurn.setText(selectDriveInfo.getDriveInfo().getSharpTurn() + "");
        viewHolder.tvSpeedAverage.setText(MathUtils.reservedInteger(selectDriveInfo.getDriveInfo().getAvgSpeed()) + "");
        viewHolder.tvSpeedMax.setText(MathUtils.reservedInteger(selectDriveInfo.getDriveInfo().getHighestSpeed()) + "");

        // Alternates the two stripe colours by position: even rows take the first and odd rows the
        // second, so row 3 gets the second.
        if (position % 2 == 0) {
            viewHolder.rlContainer.setBackgroundColor(context.getResources().getColor(R.color.tima_colors_driver_analysis_item_bg));
        } else {
            viewHolder.rlContainer.setBackgroundColor(context.getResources().getColor(R.color.tima_colors_driver_analysis_item_bg1));
        }

        //设置初始显示
        if (selectDriveInfo.isOpen()) {
            // An open row shows its details, the expanded arrow icon and a background image. The
            // image is set after the stripe colour, so it replaces the colour on open rows.
            viewHolder.llContainer.setVisibility(View.VISIBLE);
            viewHolder.ivArrow.setImageResource(R.mipmap.icon_drive_analysis_arrow1);
            viewHolder.rlContainer.setBackgroundResource(R.mipmap.drive_analysis_item_bg_top);

        } else {
            // A closed row keeps its stripe colour and collapses the details with GONE.
            viewHolder.llContainer.setVisibility(View.GONE);
            viewHolder.ivArrow.setImageResource(R.mipmap.icon_drive_analysis_arrow);
        }

        //title的点击事件
        viewHolder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is set. A set listener gets the row view and
                // the position captured at bind time.
                if (onTitleClickedListener != null) {
                    onTitleClickedListener.onTitleClicked(holder.itemView, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return selectDriveInfos.size();
    }

    private OnTitleClickedListener onTitleClickedListener;

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    /**
     * Holds the week row's views, looked up once after AutoUtils.autoSize runs on the row.
     */
    static class DriveAnalysisItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvDistance;
        TextView tvTime;
        TextView tvRapidAcc;
        TextView tvRapidBrake;
        TextView tvSharpTurn;
        TextView tvSpeedAverage;
        TextView tvSpeedMax;
        ImageView ivArrow;
        RelativeLayout rlContainer;
        LinearLayout rellaySharpTurn;
        LinearLayout llContainer;

        public DriveAnalysisItemViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tvDistance = itemView.findViewById(R.id.tv_item_distance);
            tvTime = itemView.findViewById(R.id.tv_item_time);
            tvRapidAcc = itemView.findViewById(R.id.tv_item_rapid_accelerate);
            tvRapidBrake = itemView.findViewById(R.id.tv_item_rapid_brake);
            tvSharpTurn = itemView.findViewById(R.id.tv_item_sharp_turn);
            tvSpeedAverage = itemView.findViewById(R.id.tv_item_speed_average);
            tvSpeedMax = itemView.findViewById(R.id.tv_item_speed_max);
            ivArrow = itemView.findViewById(R.id.iv_item_arrow);
            rlContainer = itemView.findViewById(R.id.rl_item_container);
            rellaySharpTurn = itemView.findViewById(R.id.rellay_sharp_turn);
            llContainer = itemView.findViewById(R.id.ll_item_container);
        }
    }
}
