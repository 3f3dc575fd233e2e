/*
 * Binds each usable coupon record into a list row: validity dates, dealer name, coupon id, usage
 * remark and coupon kind with its amount. An expand control shows or hides the remark. Taps on the
 * use button and on the expand area go to the adapter's child-click listener, which must tell them
 * apart by view id.
 */
package com.velranor.kotlin.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;
import com.velranor.app.utils.StringUtil;
import com.velranor.kotlin.model.DiscountBean;

import java.util.List;

public class AbleUseDiscountAdapter extends BaseQuickAdapter<DiscountBean.Tickets.Records, BaseViewHolder> {

    public AbleUseDiscountAdapter(@Nullable List<DiscountBean.Tickets.Records> data) {
        super(R.layout.item_able_use_discount, data);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, DiscountBean.Tickets.Records item) {
        // Keeps the first ten characters of each begin and end value; a null value or one shorter
        // than ten characters throws.
        viewHolder.setText(R.id.tv_activitytime, item.getCOUPON_BEGIN().substring(0, 10) + "至" + item.getCOUPON_END().substring(0, 10));
        viewHolder.setText(R.id.tv_faxinghang, item.getDEALER_NAME());
        viewHolder.setText(R.id.tv_activityNo, item.getCOUPON_ID());
        viewHolder.setText(R.id.tv_use_mark, item.getCONPON_USE_REMARK());
        // A null type, or any type other than 0, 3 or 4, leaves the type label and money view as
        // the recycled row last had them.
        if (item.getCOUPON_TYPE() != null) {
            if (item.getCOUPON_TYPE().equals("0")) {
                viewHolder.getView(R.id.tv_money).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.tv_cheap_type, "现金券");
                viewHolder.setText(R.id.tv_money, "¥" + item.getCOUPON_COST());
            }
            if (item.getCOUPON_TYPE().equals("3")) {
                viewHolder.getView(R.id.tv_money).setVisibility(View.GONE);
                viewHolder.setText(R.id.tv_cheap_type, "免费券");
            }
            if (item.getCOUPON_TYPE().equals("4")) {
                viewHolder.getView(R.id.tv_money).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.tv_cheap_type, "折扣券");
                // DISCOUNT is multiplied by ten before formatting, so "0.8" gives 8.0 and then
                // StringUtil's output plus "折". A non-numeric string throws NumberFormatException.
                viewHolder.setText(R.id.tv_money, StringUtil.printNoMoreZero(Double.parseDouble(item.getDISCOUNT()) * 10) + "折");
            }
        }
        // When isTake is true, the remark shows. Otherwise it is INVISIBLE, which keeps its layout
        // space so the row height does not change.
        if (item.isTake()) {
            ((ImageView) viewHolder.getView(R.id.img_zhankai)).setImageResource(R.mipmap.galnovex_yhq_sq);
            viewHolder.getView(R.id.tv_use_mark).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) viewHolder.getView(R.id.img_zhankai)).setImageResource(R.mipmap.galnovex_yhq_zk);
            viewHolder.getView(R.id.tv_use_mark).setVisibility(View.INVISIBLE);
        }
        // Both ids report to the same listener, which must check the view id.
        viewHolder.addOnClickListener(R.id.tv_use);
        viewHolder.addOnClickListener(R.id.rl_zhankai);
    }

}
