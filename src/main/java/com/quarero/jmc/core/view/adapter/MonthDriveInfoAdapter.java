/*
 * Binds a list of monthly driving summaries to RecyclerView rows, each showing distance, drive
 * time, rapid acceleration and braking, sharp turns, and average and top speed. Rows alternate
 * background colour by position, and each entry's isOpen flag decides whether its detail block is
 * expanded. Taps on a row header are not acted on here but forwarded, with the row position, to a
 * listener set through setOnTitleClickedListener.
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
import com.quarero.jmc.core.model.entity.SelectMonthDriveInfo;
import com.quarero.jmc.core.util.MathUtils;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthDriveInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<SelectMonthDriveInfo> selectMonthDriveInfos = new ArrayList<>();

    /**
     * The given list is kept by reference rather than copied, replacing the empty initial list.
     * Passing null makes getItemCount throw.
     */
    public MonthDriveInfoAdapter(Context context, List<SelectMonthDriveInfo> selectMonthDriveInfos) {
        this.context = context;
        this.selectMonthDriveInfos = selectMonthDriveInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, since viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_drive_analysis_item_year
                , parent, false);
        DriveAnalysisItemViewHolder viewHolder = new DriveAnalysisItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final SelectMonthDriveInfo selectMonthDriveInfo = selectMonthDriveInfos.get(position);
        DriveAnalysisItemViewHolder viewHolder = (DriveAnalysisItemViewHolder) holder;
        // When the static SHARPTURN switch is off, the sharp-turn block becomes INVISIBLE, so it
        // keeps its space in the row.
        if (!ModelServiceContext.SHARPTURN) {
            viewHolder.rellaySharpTurn.setVisibility(View.INVISIBLE);
        }
        // Each numeric value goes through MathUtils.reservedInteger, and string concatenation
        // turns the result into text before display.
        viewHolder.tvDistance.setText(""
                +MathUtils.reservedInteger(selectMonthDriveInfo.getMonthDriveInfo().getTravelOdograph()));
        viewHolder.tvDriveTime.setText(TimaDateUtil.secondToHours(selectMonthDriveInfo.getMonthDriveInfo().getTravelTime()));
        viewHolder.tvRapidAcc.setText(""
                +MathUtils.reservedInteger(selectMonthDriveInfo.getMonthDriveInfo().getRapidAccelerate()));
        viewHolder.tvRapidBrake.setText(""
                +MathUtils.reservedInteger(selectMonthDriveInfo.getMonthDriveInfo().getRapidBreak()));
        viewHolder.tvSharpTurn.setText(""
                +MathUtils.reservedInteger(selectMonthDriveInfo.getMonthDriveInfo().getSharpTurn()));
        viewHolder.tvSpeedAverage.setText(""
                +MathUtils.reservedInteger(selectMonthDriveInfo.getMonthDriveInfo().getAvgSpeed()));
        viewHolder.tvSpeedMax.setText(""
                +MathUtils.reservedInteger(selectMonthDriveInfo.getMonthDriveInfo().getHighestSpeed()));


        // Even positions get one background colour and odd positions the other, so rows 0, 2 and 4
        // share the first colour.
        if (position % 2 == 0) {
            // 偶数
            viewHolder.rlContainer.setBackgroundColor(context.getResources().getColor(R.color.tima_colors_driver_analysis_item_bg));
        } else {
            // 奇数
            viewHolder.rlContainer.setBackgroundColor(context.getResources().getColor(R.color.tima_colors_driver_analysis_item_bg1));
        }

        // In an open row the header background is then replaced by the top-piece image, overriding
        // the parity colour, while a closed row keeps the colour. Both branches set the detail
        // block's visibility and the arrow image, so recycled holders never keep a previous row's
        // state.
        if (selectMonthDriveInfo.isOpen()) {
            viewHolder.llContainer.setVisibility(View.VISIBLE);
            viewHolder.ivArrow.setImageResource(R.mipmap.icon_drive_analysis_arrow1);
            viewHolder.rlContainer.setBackgroundResource(R.mipmap.drive_analysis_item_bg_top);
        } else {
            viewHolder.llContainer.setVisibility(View.GONE);
            viewHolder.ivArrow.setImageResource(R.mipmap.icon_drive_analysis_arrow);
        }

        // A new listener is attached on every bind. It reports the row's item view with the
        // position captured at bind time, and does nothing while no listener is set.
        viewHolder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleClickedListener != null) {
                    onTitleClickedListener.onTitleClicked(holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectMonthDriveInfos.size();
    }

    /**
     * Optional callback for header taps, null by default and checked before each use.
     */
    private OnTitleClickedListener onTitleClickedListener;

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    /**
     * Caches a row's views once per holder, so binds skip repeated findViewById lookups.
     */
    static class DriveAnalysisItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvDistance;
        TextView tvDriveTime;
        TextView tvSharpTurn;
        TextView tvSpeedAverage;
        TextView tvSpeedMax;
        TextView tvRapidBrake;
        TextView tvRapidAcc;
        ImageView ivArrow;
        RelativeLayout rlContainer;
        LinearLayout rellaySharpTurn;
        LinearLayout llContainer;

        public DriveAnalysisItemViewHolder(View itemView) {
            super(itemView);
            // The row is passed to AutoUtils.autoSize once, when the holder is created and before
            // its children are looked up.
            AutoUtils.autoSize(itemView);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_item_distance);
            tvDriveTime = (TextView) itemView.findViewById(R.id.tv_item_drive_time);
            tvRapidAcc = (TextView) itemView.findViewById(R.id.tv_item_rapid_accelerate);
            tvRapidBrake = (TextView) itemView.findViewById(R.id.tv_item_rapid_brake);
            tvSharpTurn = (TextView) itemView.findViewById(R.id.tv_item_sharp_turn);
            tvSpeedAverage = (TextView) itemView.findViewById(R.id.tv_item_speed_average);
            tvSpeedMax = (TextView) itemView.findViewById(R.id.tv_item_speed_max);

            ivArrow = (ImageView) itemView.findViewById(R.id.iv_item_arrow);
            rlContainer = (RelativeLayout) itemView.findViewById(R.id.rl_item_container);
            rellaySharpTurn = (LinearLayout) itemView.findViewById(R.id.rellay_sharp_turn);
            llContainer = (LinearLayout) itemView.findViewById(R.id.ll_item_container);
        }
    }
}
