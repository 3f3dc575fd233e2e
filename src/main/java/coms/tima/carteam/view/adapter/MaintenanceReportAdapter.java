/*
 * Lists maintenance report items in a RecyclerView, one row per item showing a bracketed type
 * label and the item's title. Rows are created by onCreateViewHolder and filled in
 * onBindViewHolder, and setItems swaps the backing list and asks the view to redraw every row. If
 * a click listener is set before binding, it is attached to each row and reports the row view with
 * the position it was bound at.
 */
package coms.tima.carteam.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import coms.tima.carteam.R;
import coms.tima.carteam.model.entity.response.MaintenanceReportInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<MaintenanceReportInfoResponse.PageVoBean.ItemsBean> items = new ArrayList<>();

    public MaintenanceReportAdapter(List<MaintenanceReportInfoResponse.PageVoBean.ItemsBean> items) {
        // Stores the caller's list reference in place of the empty default; a null list would make
        // getItemCount throw.
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.tima_team_list_item_maintenance, parent, false);
        return new MaintenanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MaintenanceViewHolder) {
            // maintType values 1 to 4 each pick their own label, and any other value keeps this
            // initial label, the same one used for type 1. For example, maintType 3 takes the
            // third branch and the row shows that label inside 【】.
            String type="保险";
            MaintenanceReportInfoResponse.PageVoBean.ItemsBean item = items.get(position);
            int maintType = item.getMaintType();
            if (maintType==1){
                type="保险";
            }else if (maintType==2){
                type="小修";
            }else if (maintType==3){
                type="保养";
            }else if (maintType==4){
                type="大修";
            }
            ((MaintenanceViewHolder) holder).typeView.setText("【"+type+"】");
            ((MaintenanceViewHolder) holder).titleView.setText(item.getMaintTitle());
            // The listener is read at bind time, so a listener set after rows are bound reaches
            // them only when they bind again, and the captured position is the one passed at this
            // bind.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size() == 0 ? 0 : items.size();
    }

    static class MaintenanceViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView typeView;

        public MaintenanceViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            titleView = (TextView)itemView.findViewById(R.id.tv_title);
            typeView = (TextView) itemView.findViewById(R.id.tv_type);
        }

    }
    private ItemClickListener itemClickListener;
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setItems(List<MaintenanceReportInfoResponse.PageVoBean.ItemsBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }
}
