/*
 * Binds each coupon record into a claimable row: validity dates, coupon kind with amount, and a
 * claim button. The button is gray with "已领取" once taken and red with "领取" otherwise. Only the
 * claim button reports child clicks.
 */
package com.velranor.kotlin.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;
import com.velranor.app.utils.StringUtil;
import com.velranor.kotlin.model.DiscountBean;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<DiscountBean.Tickets.Records, BaseViewHolder> {

    public DiscountAdapter(@Nullable List<DiscountBean.Tickets.Records> data) {
        super(R.layout.item_discount, data);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, DiscountBean.Tickets.Records item) {
        // Only the first ten characters of each begin and end value are kept; a null value or one
        // shorter than ten characters throws.
        viewHolder.setText(R.id.tv_activitytime, item.getCOUPON_BEGIN().substring(0, 10) + "至" + item.getCOUPON_END().substring(0, 10));
        // Types other than 0, 3 and 4 leave the type name and money view unchanged from the row's
        // previous bind.
        if (item.getCOUPON_TYPE() != null) {
            if (item.getCOUPON_TYPE().equals("0")) {
                viewHolder.getView(R.id.tv_money).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.tv_type_name, "现金券");
                viewHolder.setText(R.id.tv_money, "¥" + item.getCOUPON_COST());
            }
            if (item.getCOUPON_TYPE().equals("3")) {
                viewHolder.getView(R.id.tv_money).setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_type_name, "免费券");
            }
            if (item.getCOUPON_TYPE().equals("4")) {
                viewHolder.getView(R.id.tv_money).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.tv_type_name, "折扣券");
                // For example, a DISCOUNT of "0.8" times ten gives 8.0 before StringUtil formats
                // it and "折" is appended. Non-numeric text throws.
                viewHolder.setText(R.id.tv_money, StringUtil.printNoMoreZero(Double.parseDouble(item.getDISCOUNT()) * 10) + "折");
            }
        }
        // Both branches set the background, the text colour and the text, so a recycled row never
        // keeps the other state's look.
        if (item.isTake()) {
            ((TextView) viewHolder.getView(R.id.tv_take)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_5dp_gray));
            viewHolder.setTextColor(R.id.tv_take, mContext.getResources().getColor(R.color.gray));
            viewHolder.setText(R.id.tv_take, "已领取");
        } else {
            ((TextView) viewHolder.getView(R.id.tv_take)).setBackground(mContext.getResources().getDrawable(R.drawable.bg_text_focused));
            viewHolder.setTextColor(R.id.tv_take, mContext.getResources().getColor(R.color.red));
            viewHolder.setText(R.id.tv_take, "领取");
        }
        // The adapter's child-click listener receives taps on the claim button for every row,
        // taken or not.
        viewHolder.addOnClickListener(R.id.tv_take);
    }

}
