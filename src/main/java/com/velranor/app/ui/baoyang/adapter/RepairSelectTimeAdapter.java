/*
 * Shows the appointment time slots of one time type out of a full list, and styles each cell by
 * whether bookings remain, whether the slot is free, and whether it is checked. setAllDatas copies
 * the full list into mAllDatas, and setTimeType changes the active type. Both then call refresh,
 * which filters mAllDatas by mTimeType and passes the subset to setNewData. convert runs for each
 * bound row. It resets the row's free icon and background first, then applies one of five text and
 * background styles.
 */
package com.velranor.app.ui.baoyang.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;
import com.velranor.app.entity.Timeinfo;

import java.util.ArrayList;
import java.util.List;

public class RepairSelectTimeAdapter extends BaseQuickAdapter<Timeinfo, BaseViewHolder>{

    /**
     * Time type whose slots are shown. It starts at 1, so rows of type 1 show until setTimeType is
     * called.
     */
    private int mTimeType = 1;
    /**
     * Unfiltered source list. The adapter's own data is only the filtered subset that refresh
     * builds from this list.
     */
    private List<Timeinfo> mAllDatas = new ArrayList<Timeinfo>();

    public RepairSelectTimeAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Timeinfo item) {

        // A row is visible only when its type equals mTimeType, even if a row of another type
        // reaches the adapter.
        if (mTimeType == item.getTimeType()){
            helper.setVisible(R.id.rl_parent_time, true);
        } else {
            helper.setVisible(R.id.rl_parent_time, false);
        }
        // Views are recycled, so the free icon is hidden first. Otherwise a row reused from a free
        // slot would keep showing it.
        helper.getView(R.id.img_byyy_free).setVisibility(View.INVISIBLE);
        // Default text and background are set first. Then the booking count decides: empty, or a
        // parsed value of 0 or less (for example "0"), marks the slot as full. A non-numeric count
        // makes Integer.parseInt throw NumberFormatException.
        helper.setText(R.id.text, item.getTimeInfo()).setBackgroundRes(R.id.text,
                R.mipmap.galnovex_icon_yyddsj_tyh);
        //判断当前时间能否被选择
        if (TextUtils.isEmpty(item.getBookingNum()) || Integer.parseInt(item.getBookingNum()) <= 0){

            //该时间段已经不能选了
            helper.setTextColor(R.id.text, Color.WHITE)
                    .setBackgroundRes(R.id.text, R.mipmap.galnovex_icon_yyddsj_tyshh);
        } else {
            //该时间尚可选择

            if (TextUtils.equals(item.getFreeFlag(), "1")){
                //这个时间段的免费名额尚未用完
                helper.setVisible(R.id.img_byyy_free, true);
                // In a free slot a checked cell gets white text and the selected background, and
                // an unchecked one gets black text.
                if (item.isChecked()){
                    helper.setTextColor(R.id.text, Color.WHITE)
                            .setBackgroundRes(R.id.text, R.mipmap.galnovex_icon_yyddsj_tys);
                } else {
                    helper.setTextColor(R.id.text, Color.BLACK)
                            .setBackgroundRes(R.id.text, R.mipmap.galnovex_icon_yyddsj_tyh);
                }
            } else {
                //可以预约，但是不是免费时间段
                if (item.isChecked()){
                    helper.setTextColor(R.id.text, Color.WHITE)
                            .setBackgroundRes(R.id.text, R.mipmap.galnovex_icon_yyddsj_tys);
                } else {
                    // An unchecked bookable slot that is not free uses grey #626262 text instead
                    // of black, so it looks different from an unchecked free slot.
                    helper.setBackgroundRes(R.id.text, R.mipmap.galnovex_icon_yyddsj_tyh)
                            .setTextColor(R.id.text, Color.parseColor("#626262"));
                }
            }

        }

    }

    /**
     * Switching the type filters the stored list again at once. Rows already shown are replaced,
     * not just hidden.
     */
    public void setTimeType(int index){
        mTimeType = index;
        refresh();
    }

    /**
     * A null list is ignored and the previous data stays. Otherwise the references are copied into
     * mAllDatas, so later changes to the caller's list object do not affect the adapter.
     */
    public void setAllDatas(List<Timeinfo> datas){
        if (datas != null){
            mAllDatas.clear();
            mAllDatas.addAll(datas);
            refresh();
        }
    }

    public void refresh(){

        List<Timeinfo> nowDatas = new ArrayList<Timeinfo>();
        notifyDataSetChanged();
        // Keeps only the slots whose type matches. For example, types [1, 1, 2] with mTimeType 2
        // give a list of one slot.
        for (Timeinfo info: mAllDatas){
            if (info.getTimeType() == mTimeType){
                nowDatas.add(info);
            }
        }
        // The filtered list becomes the adapter's data. An empty match gives an empty list, not
        // null.
        setNewData(nowDatas);

    }
}
