/*
 * Binds a list of SnapshotInfo status readings to RecyclerView rows, each row showing an icon, a
 * title, a value and an optional unit label. The constructor sorts the given list in place by
 * getPosition() and keeps that same list; updateData swaps in another list without sorting, and
 * removeItem deletes from whichever list is current. onCreateViewHolder inflates one row layout,
 * and its holder records the value view's starting padding and the unit's starting visibility.
 * onBindViewHolder restores those, then matches the row's status code against a fixed set of codes
 * to pick the icon, the text and the highlight colour. Click and long-click callbacks report the
 * row's layout position at the moment of the press.
 */
package com.quarero.jmc.core.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One list field feeds getItemCount, getItem and binding, and removeItem and updateData change it,
 * so every adapter query reflects the list that is current at that moment.
 */
public class QueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty list is replaced in the constructor by the caller's own list, not a copy, so later
     * changes the caller makes to that list show up here, though the adapter is not notified of
     * them.
     */
    private List<SnapshotInfo> snapshotInfos = new ArrayList<>();

    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    /**
     * The raw List parameter is used unchecked as a List of SnapshotInfo; sortList reorders the
     * caller's list itself before any row is bound.
     */
    public QueryAdapter(Context ctx, List msgs) {
        this.context = ctx;
        snapshotInfos = msgs;
        sortList(msgs);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a recycled holder is only
        // ever rebound at the same position. The per-code settings that onBindViewHolder does not
        // reset, such as the icon padding, rely on this.
        return position;
    }

    /**
     * Sorts ascending by getPosition() using that value's own compareTo; Collections.sort is
     * stable, so items with equal positions keep their input order.
     */
    private void sortList(List<SnapshotInfo> list) {
        Collections.sort(list, new Comparator<SnapshotInfo>() {
            @Override
            public int compare(SnapshotInfo lhs, SnapshotInfo rhs) {
                return lhs.getPosition().compareTo(rhs.getPosition());
            }
        });
    }

    /**
     * List.remove throws IndexOutOfBoundsException for a pos outside the list, before any
     * notification is sent.
     */
    public void removeItem(int pos) {
        snapshotInfos.remove(pos);
        //notify
        notifyItemRemoved(pos);
        // If the removed row was the last one, pos now equals the size and nothing follows it;
        // otherwise the rows after it are rebound. Example: five rows, remove pos 1, size becomes
        // 4, and rows 1 to 3 (count 3) are marked changed so they are rebound at their new
        // positions.
        if (pos != snapshotInfos.size()) {
            notifyItemRangeChanged(pos, snapshotInfos.size() - pos);
        }
    }

    /**
     * 更新adapter数据
     *
     * @param dataList
     */
    public void updateData(List dataList) {
        // The new list is neither sorted nor copied, so unlike the constructor the rows appear in
        // the order given; notifyDataSetChanged rebinds every row.
        snapshotInfos = dataList;
        notifyDataSetChanged();
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is not used here: every row, whatever its position-based type, gets the same
        // layout and the same holder class.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_main_auto_query_item, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int
            position) {

        // Only ItemViewHolder rows are filled in; a holder of any other type is left as it is.
        if (holder instanceof ItemViewHolder) {
            //需要长按删除的听监听
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read at press time rather than capturing the bound
                        // position, so after removeItem shifts rows the callback receives the
                        // row's current place.
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                });
                // The long press is consumed when a long-click listener is set; otherwise it is
                // left unconsumed, so the click listener also fires when the press is released.
                // This listener is only attached when a click
                // listener is set, and the long-click listener is looked up at press time.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        if (onItemLongClickListener != null) {
                            onItemLongClickListener.onItemLongClick(holder.itemView, pos);
                            return true;
                        }
                        return false;
                    }
                });
            }


            // Starting string resource; each branch that shows a resource assigns its own value
            // before calling setText.
            int res = R.string.str_tima_unknown_center;

            // Restores the title, the blue text colour, the unit's visibility and the value
            // padding captured when the holder was built, since branches below change these.
            SnapshotInfo info = snapshotInfos.get(position);
            ((ItemViewHolder) holder).tvMsgTitle.setText(info.getStatusNameCn());
            ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_blue));
            ((ItemViewHolder) holder).tvInfoValueUnit.setVisibility(((ItemViewHolder) holder).unitVisibility);
            ((ItemViewHolder) holder).tvValue.setPadding(((ItemViewHolder) holder).valuePaddingLeft, ((ItemViewHolder) holder).valuePaddingTop,
                    ((ItemViewHolder) holder).valuePaddingRight, ((ItemViewHolder) holder).valuePaddingBottom);
            // Each status code below is tested with its own if rather than else-if, and every
            // comparison ignores case; a code that matches none of them leaves the icon and the
            // value text unchanged.
            String value;
            //电量
            if (info.getStatusCode().equalsIgnoreCase("E010")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.dianliang);

                // The raw value string is shown as is, and the unit stays at its restored
                // visibility.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    ((ItemViewHolder) holder).tvValue.setText(R.string.str_tima_unknown_center);
                } else {
                    ((ItemViewHolder) holder).tvValue.setText(value);
                }
            }

            //续航
            if (info.getStatusCode().equalsIgnoreCase("V052")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.xuhang);
                // Same as the E010 branch, except that the unit label is made visible.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    ((ItemViewHolder) holder).tvValue.setText(R.string.str_tima_unknown_center);
                } else {
                    ((ItemViewHolder) holder).tvValue.setText(value);
                }
                ((ItemViewHolder) holder).tvInfoValueUnit.setVisibility(View.VISIBLE);
            }
            //机油寿命
            if (info.getStatusCode().equalsIgnoreCase("V067")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_engine_oil);
                // When the value is empty no text is set for this code.
                String value_text = info.getStatusVal();
                if (!TextUtils.isEmpty(value_text)) {
                    // Float.valueOf throws NumberFormatException for text that is not a number.
                    float value_raw = Float.valueOf(value_text);
                    // The raw value is scaled by one tenth, rounded and capped at 10. Example:
                    // "87" gives 8.7, rounded to 9; "150" gives 15, capped to 10.
                    float value_render = Math.round(value_raw * 0.1f);
                    if (value_render > 10) {
                        value_render = 10;
                    }
                    // A positive raw value that rounds to 0 is shown as 1, so only zero or
                    // negative readings show 0; "3" gives 0.3, rounded to 0, then raised to 1.
                    // Because value_render is a float, the text reads like "9.0".
                    if (value_raw > 0 && value_render == 0) {
                        value_render = 1;
                    }
                    ((ItemViewHolder) holder).tvValue.setText(value_render + "");
                }
            }
            //里程
            if (info.getStatusCode().equalsIgnoreCase("V015")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_mileage);
                // The unit label is made visible only when a value is present.
                value = info.getStatusVal();

                if (TextUtils.isEmpty(value)) {
                    ((ItemViewHolder) holder).tvValue.setText(R.string.str_tima_unknown_center);
                } else {
                    int mileage;
                    // For these two series codes the value is floored; for all other series it is
                    // rounded to nearest. Example: "12345.6" shows 12345 for the two series and
                    // 12346 otherwise.
                    if (UserContext.seriesCode.equals(UserContext.SeriesCode.N800HP) ||
                            UserContext.seriesCode.equals(UserContext.SeriesCode.N806_2)) {
                        mileage = (int) Math.floor(Float.parseFloat(value));
                    } else {
                        mileage = Math.round(Float.parseFloat(value));
                    }

                    String valueStr = String.format("%s", mileage);
                    // Five-digit and larger values are drawn at 80% size with raw pixel padding of
                    // 10 above and 8 below so the smaller digits sit lower; the padding reset at
                    // the start of binding undoes this on the next bind.
                    if (mileage < 10000) {
                        ((ItemViewHolder) holder).tvValue.setText(valueStr);
                    } else {
                        SpannableString spanString = new SpannableString(valueStr);
                        RelativeSizeSpan span = new RelativeSizeSpan(0.80F);
                        spanString.setSpan(span, 0, valueStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        ((ItemViewHolder) holder).tvValue.setText(spanString);
                        //设置使字体往下靠
                        ((ItemViewHolder) holder).tvValue.setPadding(0, 10, 0, 8);
                    }
                    ((ItemViewHolder) holder).tvInfoValueUnit.setVisibility(View.VISIBLE);
                }

            }
            //车门锁
            if (info.getStatusCode().equalsIgnoreCase("V014")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_lock);

                // Only "1" and "0" are recognised; "0" (unlocked) is highlighted yellow while the
                // locked state stays blue, and any other text shows unknown.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if (value.equals("1")) {
                    res = R.string.str_tima_door_lock;
                } else if (value.equals("0")) {
                    res = R.string.str_tima_door_unlock;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //左前门
            if (info.getStatusCode().equalsIgnoreCase("V006")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_drive_door_left);

                // "1" shows open in yellow, "0" shows closed, and empty or any other text shows
                // unknown.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if ("1".equals(value)) {
                    res = R.string.str_tima_open;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if ("0".equals(value)) {
                    res = R.string.str_tima_close;
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //右前门
            if (info.getStatusCode().equalsIgnoreCase("V005")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_drive_door_right);

                // Same mapping as the V006 branch, with the right-hand door icon.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if ("1".equals(value)) {
                    res = R.string.str_tima_open;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if ("0".equals(value)) {
                    res = R.string.str_tima_close;
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }

            //发动机状态
            if (info.getStatusCode().equalsIgnoreCase("P001")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_engine);

                // "1" and "6" both show the running string in yellow, "0" shows stopped, and
                // anything else shows unknown.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if (value.equals("0")) {
                    res = R.string.str_tima_stop;

                } else if (value.equals("1")) {
                    res = R.string.str_tima_run;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));

                } else if (value.equals("6")) {
                    res = R.string.str_tima_run;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //空调
            if (info.getStatusCode().equalsIgnoreCase("V046")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_aircondition);

                // "1" shows open in yellow, "0" shows closed, anything else unknown.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if (value.equals("0")) {
                    res = R.string.str_tima_close;
                } else if (value.equals("1")) {
                    res = R.string.str_tima_open;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //车外温度
            if (info.getStatusCode().equalsIgnoreCase("V017")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_temperature);

                // When a value is present, compound drawables are cleared first so a reused view
                // does not keep an earlier icon. The reading is rounded with Math.round, which
                // rounds halves upward: "23.5" shows 24℃ and "-2.5" shows -2℃.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    ((ItemViewHolder) holder).tvValue.setText(R.string.str_tima_unknown_center);
                } else {
                    ((ItemViewHolder) holder).tvValue.setCompoundDrawables(null, null, null, null);
                    // The ice icon is added on the right only when isNormal() returns true; its
                    // bounds are set from its minimum size because setCompoundDrawables draws a
                    // drawable only within bounds already set.
                    if (info.isNormal()) {
                        Drawable errorDrawable = UiUtils.getResources().getDrawable(R.mipmap.icon_diagnosis_temperature_ice);
                        ((ItemViewHolder) holder).tvValue.setCompoundDrawablePadding(18);
                        errorDrawable.setBounds(0, 0, errorDrawable.getMinimumWidth(), errorDrawable.getMinimumHeight());
                        ((ItemViewHolder) holder).tvValue.setCompoundDrawables(null, null, errorDrawable, null);
                    }
                    ((ItemViewHolder) holder).tvValue.setText(Math.round(Float.parseFloat(value)) + "℃");
                }
            }
            //车内温度
            if (info.getStatusCode().equalsIgnoreCase("V016")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_temperatureincar);

                // Readings at or below 4 turn the text yellow. The value is parsed twice, once for
                // this check and once for the rounded text: "3.6" is yellow and shows 4℃.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    ((ItemViewHolder) holder).tvValue.setText(R.string.str_tima_unknown_center);
                } else {
                    if ((Float.parseFloat(value)) <= 4) {
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                        ((ItemViewHolder) holder).tvValue.setCompoundDrawablePadding(18);
                    }
                    ((ItemViewHolder) holder).tvValue.setText(Math.round(Float.parseFloat(value)) + "℃");

                }
            }
            //水温
            if (info.getStatusCode().equalsIgnoreCase("P003")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_water_temperature);

                // The reading itself is never displayed; once it is non-empty only isNormal()
                // decides, with true showing the error string in yellow and false showing the
                // normal string.
                String coolantTemp = info.getStatusVal();
                if (TextUtils.isEmpty(coolantTemp)) {
                    res = R.string.str_tima_unknown_center;
                } else {
                    if (info.isNormal()) {
                        res = R.string.str_tima_sky_error;
                        ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                    } else {
                        res = R.string.str_tima_normal;
                    }
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //车灯
            if (info.getStatusCode().equalsIgnoreCase("V010")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_position_lamp);
                ((ItemViewHolder) holder).ivMsgIcon.setPadding(0, 5, 0, 0);
                // With the literal first, a null value makes equalsIgnoreCase return false, so
                // null falls through to unknown rather than throwing; the same holds for the two
                // lamp branches after this one.
                value = info.getStatusVal();
                if ("1".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_open;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if ("0".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_close;
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //前雾灯
            if (info.getStatusCode().equalsIgnoreCase("V009")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_front_fog_lamp);

                // Same mapping as the V010 branch, without the extra icon padding.
                value = info.getStatusVal();
                if ("1".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_open;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if ("0".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_close;
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //后雾灯
            if (info.getStatusCode().equalsIgnoreCase("V008")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_back_fog_lamp);

                // Same mapping as the V010 branch, without the extra icon padding.
                value = info.getStatusVal();
                if ("1".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_open;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if ("0".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_close;
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //驻车制动器
            if (info.getStatusCode().equalsIgnoreCase("V037")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_parke);

                // Any non-empty value other than "1" shows the closed string, so unknown appears
                // only for an empty value.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if (value.equalsIgnoreCase("1")) {
                    res = R.string.str_tima_open;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else {
                    res = R.string.str_tima_close;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //电机状态
            if (info.getStatusCode().equalsIgnoreCase("E028")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_motor_icon);

                // "1" shows consumption in yellow, "2" shows generating, "3" shows closed, "-1"
                // shows the error string in yellow, and any other non-empty text shows the invalid
                // string.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if (value.equalsIgnoreCase("1")) {
                    res = R.string.str_tima_motor_state_consumption;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if (value.equalsIgnoreCase("2")) {
                    res = R.string.str_tima_motor_state_generate;
                } else if (value.equalsIgnoreCase("3")) {
                    res = R.string.str_tima_close;
                } else if (value.equalsIgnoreCase("-1")) {
                    res = R.string.str_tima_sky_error;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else {
                    res = R.string.str_tima_sky_invalid;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //机油压力
            if (info.getStatusCode().equalsIgnoreCase("V139")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_engine_oil);

                // "1" shows the error string in yellow, "0" shows normal, anything else unknown.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if (value.equalsIgnoreCase("1")) {
                    res = R.string.str_tima_sky_error;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if (value.equalsIgnoreCase("0")) {
                    res = R.string.str_tima_normal;
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //制动液
            if (info.getStatusCode().equalsIgnoreCase("V066")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_brake_fluid);

                // "1" shows the low string in yellow, "0" shows normal, anything else unknown.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if (value.equalsIgnoreCase("1")) {
                    res = R.string.str_tima_low;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if (value.equalsIgnoreCase("0")) {
                    res = R.string.str_tima_normal;
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            // This code, V147, V146, V145 and V149 share one rule: "0" is closed, an empty or null
            // value or an integer at or below zero is unknown, and a positive integer is open
            // without highlight. Example: "2" is open, "-1" unknown. Integer.valueOf throws
            // NumberFormatException for text such as "1.0".
            if ("V148".equalsIgnoreCase(info.getStatusCode())) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_drive_door_left);
                value = info.getStatusVal();

                if ("0".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_close;
                } else if (TextUtils.isEmpty(value) || Integer.valueOf(value) <= 0) {
                    res = R.string.str_tima_unknown_center;
                } else {
                    res = R.string.str_tima_open;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            // Same rule as the V148 branch, with the right-hand door icon.
            if ("V147".equalsIgnoreCase(info.getStatusCode())) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_drive_door_right);
                value = info.getStatusVal();

                if ("0".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_close;
                } else if (TextUtils.isEmpty(value) || Integer.valueOf(value) <= 0) {
                    res = R.string.str_tima_unknown_center;
                } else {
                    res = R.string.str_tima_open;
                }

                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            // Same rule as the V148 branch, with the left-hand door icon.
            if ("V146".equalsIgnoreCase(info.getStatusCode())) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_drive_door_left);
                value = info.getStatusVal();

                if ("0".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_close;
                } else if (TextUtils.isEmpty(value) || Integer.valueOf(value) <= 0) {
                    res = R.string.str_tima_unknown_center;
                } else {
                    res = R.string.str_tima_open;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            // Same rule as the V148 branch, with the right-hand door icon.
            if ("V145".equalsIgnoreCase(info.getStatusCode())) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_drive_door_right);
                value = info.getStatusVal();

                if ("0".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_close;
                } else if (TextUtils.isEmpty(value) || Integer.valueOf(value) <= 0) {
                    res = R.string.str_tima_unknown_center;
                } else {
                    res = R.string.str_tima_open;
                }


                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //天窗
            if ("V149".equalsIgnoreCase(info.getStatusCode())) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_skylight);
                // Same rule as the V148 branch, with the skylight icon.
                value = info.getStatusVal();

                if ("0".equalsIgnoreCase(value)) {
                    res = R.string.str_tima_close;
                } else if (TextUtils.isEmpty(value) || Integer.valueOf(value) <= 0) {
                    res = R.string.str_tima_unknown_center;
                } else {
                    res = R.string.str_tima_open;
                }

                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //轮胎压力
            if (info.getStatusCode().equalsIgnoreCase("V1000")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_tire_preture_system);

                // "1" shows the error string in yellow, "0" shows normal, anything else unknown.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if (value.equalsIgnoreCase("1")) {
                    res = R.string.str_tima_sky_error;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else if (value.equalsIgnoreCase("0")) {
                    res = R.string.str_tima_normal;
                } else {
                    res = R.string.str_tima_unknown_center;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);
            }
            //尿素液位
            if (info.getStatusCode().equalsIgnoreCase("V112")) {
                ((ItemViewHolder) holder).ivMsgIcon.setImageResource(R.mipmap.icon_diagnosis_urea_level);

                // Readings at or below 12 show the error string in yellow, higher ones show
                // normal: "12" is flagged and "12.5" is not. Non-numeric text makes
                // Float.parseFloat throw.
                value = info.getStatusVal();
                if (TextUtils.isEmpty(value)) {
                    res = R.string.str_tima_unknown_center;
                } else if (Float.parseFloat(value) <= 12) {
                    res = R.string.str_tima_sky_error;
                    ((ItemViewHolder) holder).tvValue.setTextColor(UiUtils.getColor(R.color.tima_colors_color_progress_yellow));
                } else {
                    res = R.string.str_tima_normal;
                }
                ((ItemViewHolder) holder).tvValue.setText(res);

            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts whichever list is current, so it changes as soon as removeItem or updateData
        // changes the list.
        return snapshotInfos.size();
    }

    /**
     * Holds the four row views plus the unit visibility and value padding as they were right after
     * inflation, which onBindViewHolder writes back at the start of every bind.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMsgIcon;
        TextView tvMsgTitle;
        TextView tvValue;
        TextView tvInfoValueUnit;
        /**
         * Captured once in the constructor and never changed afterwards, so each bind starts from
         * the same baseline whatever earlier binds set.
         */
        int unitVisibility;
        int valuePaddingLeft;
        int valuePaddingTop;
        int valuePaddingRight;
        int valuePaddingBottom;

        public ItemViewHolder(View view) {
            super(view);
            // autoSize runs before the child views are looked up and their paddings read, so the
            // captured values are the ones left after that call.
            AutoUtils.autoSize(itemView);
            ivMsgIcon = (ImageView) view.findViewById(R.id.iv_info_icon);
            tvMsgTitle = (TextView) view.findViewById(R.id.tv_info_name);
            tvValue = (TextView) view.findViewById(R.id.tv_info_value);
            tvInfoValueUnit = (TextView) view.findViewById(R.id.tv_info_value_unit);
            unitVisibility = tvInfoValueUnit.getVisibility();
            valuePaddingLeft = tvValue.getPaddingLeft();
            valuePaddingTop = tvValue.getPaddingTop();
            valuePaddingRight = tvValue.getPaddingRight();
            valuePaddingBottom = tvValue.getPaddingBottom();
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Reads the current list directly and throws IndexOutOfBoundsException for a position outside
     * it.
     */
    public SnapshotInfo getItem(int position) {
        return snapshotInfos.get(position);
    }

    /**
     * Listeners are attached during binding, so setting this affects only rows bound after the
     * call.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The field is read at each long press, so a new value applies to rows already bound, but only
     * to rows that got a long-click handler because a click listener was set when they were bound.
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * postion is the holder's layout position read when the click happens, not the position it was
     * bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * position is the holder's layout position at the long press; the press counts as handled
     * whenever this listener is set.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

}
