/*
 * Shows a list of vehicle status snapshots in a RecyclerView, one row per SnapshotInfo, each with
 * an icon, a title and a formatted value. The constructor keeps the given list and sorts it in
 * place by position. updateData swaps in a new list without sorting, and removeItem deletes one
 * entry and refreshes the rows after it. onBindViewHolder picks the icon and value text by
 * matching the status code against a fixed set of codes. It either parses a numeric value or maps
 * a flag string to open, closed, error, normal, start, stop or unknown text. Click and long-click
 * callbacks receive the row's layout position at the moment of the tap.
 */
package com.quarero.jmc.core.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QueryJH476Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is shared by reference with the caller, because the constructor and updateData keep
     * the passed list object itself. As a result, removeItem and sortList also change the caller's
     * list.
     */
    private List<SnapshotInfo> snapshotInfos = new ArrayList<>();
    /**
     * Used only to get a LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * Read when a row is bound. If it is null at that moment, the row gets neither a click nor a
     * long-click listener.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * The sort runs on the passed list itself, so the caller sees its own list reordered. A null
     * list makes Collections.sort throw before anything is shown.
     */
    public QueryJH476Adapter(Context context, List snapshotInfos) {
        this.context = context;
        this.snapshotInfos = snapshotInfos;
        sortList(snapshotInfos);
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a recycled
     * holder only for the same position. onCreateViewHolder ignores the type beyond that.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Sorts ascending by getPosition() using its compareTo. Collections.sort is stable, so entries
     * with equal positions keep their incoming order.
     */
    private void sortList(List<SnapshotInfo> list) {
        Collections.sort(list, new Comparator<SnapshotInfo>() {
            @Override
            public int compare(SnapshotInfo lhs, SnapshotInfo rhs) {
                return lhs.getPosition().compareTo(rhs.getPosition()); // 从小到大排序
            }
        });
    }

    /**
     * Expects 0 <= position < size; otherwise remove throws IndexOutOfBoundsException before any
     * notification. After notifyItemRemoved, the rows from position onward shift down by one, so
     * they are rebound to refresh their positions. Example: with 5 items, removing index 2 leaves
     * 4, so rows 2 and 3 are rebound.
     */
    public void removeItem(int position) {
        snapshotInfos.remove(position);
        notifyItemRemoved(position);
        if (position != snapshotInfos.size()) { // 如果移除的是最后一个，忽略
            notifyItemRangeChanged(position, snapshotInfos.size() - position);
        }
    }

    /**
     * Replaces the list reference as given and redraws every row. Unlike the constructor, this
     * does not sort by position.
     */
    public void updateData(List data) {
        this.snapshotInfos = data;
        notifyDataSetChanged();
    }

    /**
     * Every row uses the same layout whatever viewType is. attachToRoot is false because
     * RecyclerView adds the view to parent itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /**
         * 实例化Viewholder
         */
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_auto_query_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {

            // The long-click handler is attached only inside this check as well, so it runs only
            // on rows bound while a click listener was set.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read at tap time rather than using the bound
                        // position, so the callback gets the row's current place after removals.
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, position);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = holder.getLayoutPosition();
                        if (onItemLongClickListener != null) {
                            onItemLongClickListener.onItemLongClick(holder.itemView, position);
                        }
                        // The long press is consumed when a long-click listener handles it, so the
                        // click listener does not also run when the finger is lifted.
                        return onItemLongClickListener != null;
                    }
                });
            }
            // Starts as unknown, and the value text starts blue; each status branch below
            // overrides these. Because the codes are distinct literals, at most one branch runs
            // for a row.
            int textRes = R.string.str_tima_unknown_center;
            // position indexes the current list directly. The title comes from getStatusNameCn
            // whatever the code is.
            SnapshotInfo info = snapshotInfos.get(position);
            ((ItemViewHolder) holder).tvMsgTitle.setText(info.getStatusNameCn());
            ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_blue));

            if (info.getStatusCode().equalsIgnoreCase("T045")) {//油箱余量
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_t045);
                // A null or empty value shows the unknown text in the default blue.
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                    ((ItemViewHolder) holder).tvValue.setText(textRes);
                } else {
                    // The value is parsed as a float and rounded to an int before the unit is
                    // appended: "35.6" gives 36, shown as "36m³". A non-numeric value makes
                    // parseFloat throw NumberFormatException out of the bind.
                    int tankLeft = Math.round(Float.parseFloat(value));
                    String res = String.format("%sm³", tankLeft);
                    SpannableString spanString = new SpannableString(res);
                    RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
                    // The 0.8 size span covers the whole string, unit included. The padding values
                    // here are pixels.
                    spanString.setSpan(span, 0, res.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((ItemViewHolder) holder).tvValue.setText(spanString);
                    ((ItemViewHolder) holder).tvValue.setPadding(0,10,0,8);
                }
            }
            if (info.getStatusCode().equalsIgnoreCase("P007")) {//机油量
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_p007);
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                    ((ItemViewHolder) holder).tvValue.setText(textRes);
                } else {
                    // Uses the same rounding as the tank branch: "4.5" rounds to 5 and is shown as
                    // "5L".
                    int oilLevel = Math.round(Float.parseFloat(value));
                    String res = String.format("%sL", oilLevel);
                    SpannableString spanString = new SpannableString(res);
                    RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
                    spanString.setSpan(span, 0, res.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((ItemViewHolder) holder).tvValue.setText(spanString);
                    ((ItemViewHolder) holder).tvValue.setPadding(0,10,0,8);
                }
            }
            if (info.getStatusCode().equalsIgnoreCase("V116")) {//发动机工作时长
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_v116);
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                    ((ItemViewHolder) holder).tvValue.setText(textRes);
                } else {
                    // The hours are rounded to a whole number: "1203.2" shows "1203h".
                    int engineHours = Math.round(Float.parseFloat(value));
                    String res = String.format("%sh", engineHours);
                    SpannableString spanString = new SpannableString(res);
                    RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
                    spanString.setSpan(span, 0, res.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ((ItemViewHolder) holder).tvValue.setText(spanString);
                    ((ItemViewHolder) holder).tvValue.setPadding(0,10,0,8);

                }
            }
            if (info.getStatusCode().equalsIgnoreCase("V015")) {//累计车辆里程
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_mileage);
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                    ((ItemViewHolder) holder).tvValue.setText(textRes);
                } else {
                    int mileage = Math.round(Float.parseFloat(value));
                    String res = String.format("%sKM", mileage);
                    // Readings under 10000 after rounding keep full-size text, and 10000 and above
                    // get the 0.8 span. For example, "9999.4" gives a plain "9999KM", while
                    // "12345.6" gives a scaled "12346KM".
                    if (mileage < 10000) {
                        ((ItemViewHolder) holder).tvValue.setText(res);
                    } else {
                        SpannableString spanString = new SpannableString(res);
                        RelativeSizeSpan span = new RelativeSizeSpan(0.8f);
                        spanString.setSpan(span, 0, res.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ((ItemViewHolder) holder).tvValue.setText(spanString);
                        ((ItemViewHolder) holder).tvValue.setPadding(0,10,0,8);

                    }
                }
            }
            if (info.getStatusCode().equalsIgnoreCase("V014")) {//车辆锁止状态
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_lock);
                String value = info.getStatusVal();
                // Locked and unlocked are both shown in yellow. Anything other than exactly "0" or
                // "1", null included, keeps the default blue with the unknown text.
                if ("0".equals(value)) {
                    textRes = R.string.str_tima_door_unlock;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if ("1".equals(value)) {
                    textRes = R.string.str_tima_door_lock;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else {
                    textRes = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V006")) {//驾驶员侧车门
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_drive_door_left);
                String value = info.getStatusVal();
                // equalsIgnoreCase returns false for null, so a missing value falls through to
                // unknown. "1" means open in yellow, and "0" means closed in the default blue.
                if ("1".equalsIgnoreCase(value)) {
                    textRes = R.string.str_tima_open;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if ("0".equalsIgnoreCase(value)) {
                    textRes = R.string.str_tima_close;
                } else {
                    textRes = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V005")) {//副驾驶侧车门
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_drive_door_right);
                String value = info.getStatusVal();
                // Uses the same mapping as the driver's door: "1" is open in yellow, "0" is
                // closed, and anything else is unknown.
                if ("1".equalsIgnoreCase(value)) {
                    textRes = R.string.str_tima_open;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if ("0".equalsIgnoreCase(value)) {
                    textRes = R.string.str_tima_close;
                } else {
                    textRes = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V111")) {//前后轮气压
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_brake_pressure);
                String value = info.getStatusVal();
                // Two readings arrive as "a;b", split at the last semicolon. Example: "7.2;5.9"
                // gives 7.2 and 5.9. Either side below 6.1 shows the error text; an empty side is
                // skipped. Only both sides empty shows unknown. Any extra semicolon stays in the
                // first part and fails to parse.
                if (!TextUtils.isEmpty(value) && value.contains(";")) {
                    String value1 = value.substring(0, value.lastIndexOf(";"));
                    String value2 = value.substring(value.lastIndexOf(";") + 1, value.length());
                    // Each side is compared with the float limit 6.1f, so an input of exactly
                    // "6.1" is not below the limit.
                    if (TextUtils.isEmpty(value1) && TextUtils.isEmpty(value2)) {
                        textRes = R.string.str_tima_unknown_center;
                    } else if ((!TextUtils.isEmpty(value1) && Float.parseFloat(value1) < 6.1f)
                            || (!TextUtils.isEmpty(value2) && Float.parseFloat(value2) < 6.1f)) {
                        textRes = R.string.str_tima_sky_error;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                    } else {
                        textRes = R.string.str_tima_normal;
                    }
                } else if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                } else if (Float.parseFloat(value) < 6.1f) {
                    // Without a semicolon, the whole value is one reading checked against the same
                    // limit: "5.8" shows the error text in yellow, and "6.5" shows normal.
                    textRes = R.string.str_tima_sky_error;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else {
                    textRes = R.string.str_tima_normal;
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V118")) {//驾驶室翻转状态
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_cabin_tilt);
                String value = info.getStatusVal();
                // Uses the same open, closed and unknown mapping as the door rows.
                if ("1".equalsIgnoreCase(value)) {
                    textRes = R.string.str_tima_open;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if ("0".equalsIgnoreCase(value)) {
                    textRes = R.string.str_tima_close;
                } else {
                    textRes = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("P002")) {//发动机状态
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_engine);
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                } else {
                    // The value string only decides empty versus not empty. Start or stop comes
                    // from info.isNormal(), and start is shown in yellow.
                    if (info.isNormal()) {
                        textRes = R.string.str_tima_start;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                    } else {
                        textRes = R.string.str_tima_stop;
                    }
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V017")) {// 车内温度
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_temperature);
                // A non-empty value is rounded and suffixed with ℃: "21.5" gives "22℃", and "-3.7"
                // gives "-4℃".
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                    ((ItemViewHolder) holder).tvValue.setText(textRes);
                } else {
                    // When isNormal() is true, an icon is placed to the right of the value with 18
                    // px padding. setCompoundDrawables uses the drawable's own bounds, so they are
                    // set first to its minimum size.
                    if (info.isNormal()) {
                        Drawable icon = UiUtils.getResources().getDrawable(R.mipmap.icon_diagnosis_temperature_ice);
                        ((ItemViewHolder) holder).tvValue.setCompoundDrawablePadding(18);
                        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                        ((ItemViewHolder) holder).tvValue.setCompoundDrawables(null, null, icon, null);                    }
                    ((ItemViewHolder) holder).tvValue.setText(Math.round(Float.parseFloat(value)) + "℃");
                }
            }
            if (info.getStatusCode().equalsIgnoreCase("P003")) {// 发动机冷却液温度
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_water_temperature);
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                } else {
                    // Here isNormal() true selects the error text in yellow, and false selects
                    // normal. The value itself is only checked for emptiness.
                    if (info.isNormal()) {
                        textRes = R.string.str_tima_sky_error;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                    } else {
                        textRes = R.string.str_tima_normal;
                    }
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V112")) {// 尿素液位
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_urea_level);
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                } else {
                    // The limit is inclusive: "12" shows the error text, while "12.5" shows
                    // normal.
                    if (Float.parseFloat(value) <= 12) {
                        textRes = R.string.str_tima_sky_error;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                    } else {
                        textRes = R.string.str_tima_normal;
                    }
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V010")) {//位置灯
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_position_lamp);
                ((ItemViewHolder) holder).ivMsgIcon.setPadding(0,8,0,0);
                // This row's icon also gets 8 px of top padding.
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                } else {
                    // Only "1" means open in yellow; any other non-empty value, "0" or not, shows
                    // closed.
                    if (value.equalsIgnoreCase("1")) {
                        textRes = R.string.str_tima_open;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));

                    } else {
                        textRes = R.string.str_tima_close;

                    }
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V009")) {//前雾灯
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_front_fog_lamp);
                // Uses the same empty, "1" and other mapping as the position lamp.
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                } else {
                    if (value.equalsIgnoreCase("1")) {
                        textRes = R.string.str_tima_open;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));

                    } else {
                        textRes = R.string.str_tima_close;

                    }
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V008")) {//后雾灯
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_back_fog_lamp);
                // Uses the same empty, "1" and other mapping as the position lamp.
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                } else {
                    if (value.equalsIgnoreCase("1")) {
                        textRes = R.string.str_tima_open;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));

                    } else {
                        textRes = R.string.str_tima_close;

                    }
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V037")) {//驻车挡信号状态
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_parke);
                // Uses the same empty, "1" and other mapping as the lamp rows.
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                } else {
                    if (value.equalsIgnoreCase("1")) {
                        textRes = R.string.str_tima_open;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                    } else {
                        textRes = R.string.str_tima_close;
                    }
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V139")) {//机油压力灯状态
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_engine_oil);
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                } else {
                    // Here "1" is the error state in yellow and "0" is normal. Unlike the lamp
                    // rows, any other non-empty value shows unknown.
                    if (value.equalsIgnoreCase("1")) {
                        textRes = R.string.str_tima_sky_error;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow) );
                    } else if (value.equalsIgnoreCase("0")) {
                        textRes = R.string.str_tima_normal;
                    } else {
                        textRes = R.string.str_tima_unknown_center;
                    }
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
            if (info.getStatusCode().equalsIgnoreCase("V038")) {//空档信号状态
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_gears_level);
                ((ItemViewHolder) holder).ivMsgIcon.setPadding(0,8,0,0);
                // Follows the lamp-row mapping, with the same 8 px top padding on the icon as the
                // position lamp.
                String value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    textRes = R.string.str_tima_unknown_center;
                } else {
                    if (value.equalsIgnoreCase("1")) {
                        textRes = R.string.str_tima_open;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));

                    } else {
                        textRes = R.string.str_tima_close;

                    }
                }
                ((ItemViewHolder) holder).tvValue.setText(textRes);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list currently held, which is whatever the constructor or updateData last
        // set.
        return snapshotInfos.size();
    }

    public SnapshotInfo getItem(int position) {
        // Follows the same index rules as List.get, so a position out of range throws
        // IndexOutOfBoundsException.
        return snapshotInfos.get(position);
    }

    /**
     * 条目点击事件
     *
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Must be set before rows are bound for any listeners to be attached. Once attached, the
        // handler reads this field at tap time, so swapping in another listener takes effect
        // without a rebind.
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        // Read at long-press time, but it can only be reached on rows bound while a click listener
        // was set.
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int position);
    }

    /**
     * 正常条目
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMsgIcon;
        TextView tvMsgTitle;
        TextView tvValue;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize runs once per holder on the inflated row, before the three child
            // views are looked up by id.
            AutoUtils.autoSize(itemView);
            ivMsgIcon = (ImageView) itemView.findViewById(R.id.iv_info_icon);
            tvMsgTitle = (TextView) itemView.findViewById(R.id.tv_info_name);
            tvValue = (TextView) itemView.findViewById(R.id.tv_info_value);
        }
    }


    /**
     * 脚部
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View itemview) {
            super(itemview);
        }
    }
}
