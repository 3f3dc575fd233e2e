/*
 * Fills a RecyclerView with one expandable row per SelectDayDriveInfo, showing the daily figures
 * from getDayDriveInfo. onBindViewHolder reads each item's open flag to decide whether the detail
 * block is shown. Title taps go to the listener set through setOnTitleClickedListener. The adapter
 * never flips the open flag itself, so the caller must update the item and notify the adapter to
 * expand or collapse a row. The global ModelServiceContext.SHARPTURN flag decides whether the
 * sharp-turn figure is visible.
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
import com.quarero.jmc.core.model.entity.SelectDayDriveInfo;
import com.quarero.jmc.core.util.MathUtils;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DayDriveInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this with the caller's own list, which must not be null because
     * getItemCount calls size on it.
     */
    private List<SelectDayDriveInfo> selectDayDriveInfos = new ArrayList<>();

    public DayDriveInfoAdapter(Context context, List<SelectDayDriveInfo> selectDayDriveInfos) {
        this.context = context;
        this.selectDayDriveInfos = selectDayDriveInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same month layout, since getItemViewType is not overridden and
        // viewType is ignored.
        View v = LayoutInflater.from(context).inflate(R.layout.item_drive_analysis_item_month, parent, false);
        return new DriveAnalysisItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        SelectDayDriveInfo selectDayDriveInfo = selectDayDriveInfos.get(position);

        DriveAnalysisItemViewHolder viewHolder = (DriveAnalysisItemViewHolder) holder;
        // When the sharp-turn feature is off, that block is made INVISIBLE rather than GONE, so
        // its space in the row layout is kept.
        if (!ModelServiceContext.SHARPTURN) {
            viewHolder.rellaySharpTurn.setVisibility(View.INVISIBLE);
        }
        // Distance and the counts below pass through MathUtils.reservedInteger, and appending an
        // empty string turns each result into text for setText.
        viewHolder.tvDistance.setText(MathUtils.reservedInteger(selectDayDriveInfo.getDayDriveInfo().getTravelOdograph()) + "");
        viewHolder.tvDriveTime.setText(TimaDateUtil.secondToHours(selectDayDriveInfo.getDayDriveInfo().getTravelTime()));
        viewHolder.tvRapidAcc.setText(MathUtils.reservedInteger(selectDayDriveInfo.getDayDriveInfo().getRapidAccelerate()) + "");
        viewHolder.tvRapidBrake.setText(MathUtils.reservedInteger(selectDayDriveInfo.getDayDriveInfo().getRapidBreak()) + "");
        viewHolder.tvSharpTurn.setText(MathUtils.reservedInteger(selectDayDriveInfo.getDayDriveInfo().getSharpTurn()) + "");
        viewHolder.tvSpeedAverage.setText(MathUtils.reservedInteger(selectDayDriveInfo.getDayDriveInfo().getAvgSpeed()) + "");
        viewHolder.tvSpeedMax.setText(MathUtils.reservedInteger(selectDayDriveInfo.getDayDriveInfo().getHighestSpeed()) + "");

        // Stripes the rows by position: rows 0, 2 and 4 get the first background colour, and rows
        // 1, 3 and 5 get the second.
        if (position % 2 == 0) {
            viewHolder.rlContainer.setBackgroundColor(context.getResources().getColor(R.color.tima_colors_driver_analysis_item_bg));
        } else {
            viewHolder.rlContainer.setBackgroundColor(context.getResources().getColor(R.color.tima_colors_driver_analysis_item_bg1));
        }

        //设置初始显示
        if (selectDayDriveInfo.isOpen()) {
            // An open row shows its detail block, the expanded arrow and a background image. This
            // must run after the stripe step, or the colour would overwrite the image.
            viewHolder.llContainer.setVisibility(View.VISIBLE);
            viewHolder.rlContainer.setBackgroundResource(R.mipmap.drive_analysis_item_bg_top);
            viewHolder.ivArrow.setImageResource(R.mipmap.icon_drive_analysis_arrow1);

        } else {
            // A closed row keeps its stripe colour and hides the detail block with GONE, so the
            // row shrinks to its title.
            viewHolder.llContainer.setVisibility(View.GONE);
            viewHolder.ivArrow.setImageResource(R.mipmap.icon_drive_analysis_arrow);
        }

        //title的点击事件
        viewHolder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound, and the listener gets
                // the whole row view rather than the title container.
                if (onTitleClickedListener != null) {
                    onTitleClickedListener.onTitleClicked(holder.itemView, position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return selectDayDriveInfos.size();
    }

    /**
     * Optional: while it is null, title taps are ignored.
     */
    private OnTitleClickedListener onTitleClickedListener;

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    /**
     * Caches the month row's views. AutoUtils.autoSize runs on the row before the views are looked
     * up.
     */
    static class DriveAnalysisItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvDistance;
        TextView tvDriveTime;
        TextView tvRapidAcc;
        TextView tvRapidBrake;
        TextView tvSharpTurn;
        TextView tvSpeedAverage;
        TextView tvSpeedMax;
        ImageView ivArrow;
        RelativeLayout rlContainer;
        LinearLayout rellaySharpTurn;
        LinearLayout llContainer;
        TextView tvTime;
        TextView tvRapidAccTitle;
        TextView tvRapidBrakeTitle;
        TextView tvSharpTurnTitle;

        public DriveAnalysisItemViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            tvDistance = itemView.findViewById(R.id.tv_item_distance);
            tvDriveTime = itemView.findViewById(R.id.tv_item_drive_time);
            tvRapidAcc = itemView.findViewById(R.id.tv_item_rapid_accelerate);
            tvRapidAccTitle = itemView.findViewById(R.id.tv_item_rapid_accelerate_title);
            tvRapidBrake = itemView.findViewById(R.id.tv_item_rapid_brake);
            tvRapidBrakeTitle = itemView.findViewById(R.id.tv_item_rapid_brake_title);
            tvSharpTurn = itemView.findViewById(R.id.tv_item_sharp_turn);
            tvSharpTurnTitle = itemView.findViewById(R.id.tv_item_sharp_turn_title);
            tvSpeedAverage = itemView.findViewById(R.id.tv_item_speed_average);
            tvSpeedMax = itemView.findViewById(R.id.tv_item_speed_max);
            ivArrow = itemView.findViewById(R.id.iv_item_arrow);
            rlContainer = itemView.findViewById(R.id.rl_item_container);
            rellaySharpTurn = itemView.findViewById(R.id.rellay_sharp_turn);
            llContainer = itemView.findViewById(R.id.ll_item_container);
        }
    }
}
