/*
 * Fills a ListView with sale-activity rows. Each row shows the bean's name, remark, models,
 * dealers and code, the shared time string, and a total discount made of the part and project
 * amounts. Rows with status "1" always show the image and hide the claim button. Other rows follow
 * the XListView's check state through updateBackground, which also adds beans to or removes them
 * from the caller's selection list. Each row also has a usage-notes panel that starts collapsed on
 * every bind and toggles on tap.
 */
package com.velranor.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.entity.SaleActivityBean;
import com.velranor.app.ui.huodong.SaleDetailsActivity2;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * ListView适配器 活动列表样式
 *
 */
public class MultiselectAdapter extends BaseAdapter {
    private List<SaleActivityBean> list;
    /**
     * The selection list owned by the caller. It changes only when a row is bound through getView,
     * so it is updated as rows scroll into view rather than at the moment of checking.
     */
    private List<SaleActivityBean> list_selsect_itme;
    private Context mContext;
    private Activity mactivity;
    /**
     * One time string shown on every row, fixed at construction.
     */
    private String time;
    /**
     * The list whose checked positions updateBackground reads.
     */
    private XListView myListView;
    /**
     * Prints at least one integer digit and exactly two decimals: 0 gives "0.00" and 1234.5 gives
     * "1234.50". DecimalFormat rounds HALF_EVEN by default.
     */
    DecimalFormat df = new DecimalFormat("######0.00");//保留两位小数


    /**
     * Receives an adapterClickListener() call from each getView.
     */
    private SaleDetailsActivity2 view;

    public MultiselectAdapter(Activity activity, Context context, List<SaleActivityBean> list, List<SaleActivityBean> list_selsect_itme, XListView myListView, String time, SaleDetailsActivity2 view) {
        this.mContext = context;
        this.list = list;
        this.time = time;
        this.myListView = myListView;
        mactivity = activity;
        this.list_selsect_itme = list_selsect_itme;
        this.view = view;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SaleActivityBean item = list.get(position);
        final ViewHolder viewHolder;

        // Inflates the row and looks up its views only for a new row; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_getsale3, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
            viewHolder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.tv_activitycar = (TextView) convertView.findViewById(R.id.tv_activitycar);
            viewHolder.shiyongshuoming = (TextView) convertView.findViewById(R.id.shiyongshuoming);
            viewHolder.tv_activitytime = (TextView) convertView.findViewById(R.id.tv_activitytime_1);
            viewHolder.tv_type = (ImageView) convertView.findViewById(R.id.img_activity_type);
            viewHolder.img_zhankai = (ImageView) convertView.findViewById(R.id.img_zhankai);
            viewHolder.tv_activityNo = (TextView) convertView.findViewById(R.id.tv_activityNo);
            viewHolder.tv_dianjilingqu = (TextView) convertView.findViewById(R.id.item_dianjilingqu);
            viewHolder.textView29 = (TextView) convertView.findViewById(R.id.TextView29);
            viewHolder.chakangengduo = (LinearLayout) convertView.findViewById(R.id.ll_directions);
            viewHolder.chakan_rel = (RelativeLayout) convertView.findViewById(R.id.rl_zhankai);


            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Null or empty strings count as zero, and a non-numeric string makes parseDouble throw
        // NumberFormatException out of getView. Example: part "12.5" and project "" give 12.5,
        // shown as "￥12.50".
        double discountPart = 0.00; // 配件折扣金额
        double discountProject = 0.00; // 项目折扣金额
        if (!TextUtils.isEmpty(item.getDiscountPart())) {
            discountPart = Double.parseDouble(item.getDiscountPart());
        }
        if (!TextUtils.isEmpty(item.getDiscountProject())) {
            discountProject = Double.parseDouble(item.getDiscountProject());
        }
        double discountMoney = discountPart + discountProject;
        String disCountM = df.format(discountMoney);

        viewHolder.tv_name.setText(item.getActivityName());
        viewHolder.tv_remark.setText(item.getActivityRemark());
        viewHolder.tv_money.setText("￥" + disCountM);
        viewHolder.tv_activitycar.setText(item.getModelNames());
        //设置时间信息
        viewHolder.tv_activitytime.setText(time);
        viewHolder.shiyongshuoming.setText("适用销售店:" + item.getDealers());
        viewHolder.tv_activityNo.setText("活动码 :" + item.getActivityNo());
        viewHolder.tv_activityNo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewHolder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewHolder.tv_money.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // 加载是否领取图片和点此领取按钮，确定是否能点击

        if ("1".equals(item.getActivityStatus())) {
            viewHolder.tv_type.setVisibility(View.VISIBLE);
            viewHolder.tv_type.setImageResource(Tools.getAttr(mactivity, R.attr.item_getsale3_image));
            viewHolder.tv_dianjilingqu.setVisibility(View.INVISIBLE);
        } else {
            // The image is made visible first because updateBackground only hides it when
            // unchecked; when checked it just sets the image.
            viewHolder.tv_type.setVisibility(View.VISIBLE);
            viewHolder.tv_dianjilingqu.setVisibility(View.VISIBLE);
            updateBackground(position, viewHolder.tv_type, viewHolder.tv_dianjilingqu);
        }
        // Called once for each bound row, so it runs many times while the list scrolls.
        view.adapterClickListener();
        // The collapsed state is restored on every bind, so a recycled row that was expanded
        // starts closed again.
        viewHolder.chakangengduo.setVisibility(View.GONE);
        viewHolder.textView29.setText("使用说明");
        viewHolder.img_zhankai.setBackgroundResource(R.mipmap.galnovex_ico_hdmzk_young_xx);
        viewHolder.img_zhankai.setVisibility(View.VISIBLE);
        //点击查看更多
        final ViewHolder clickHolder = viewHolder;
        viewHolder.chakan_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles by reading the panel's current visibility: visible collapses it back to
                // 使用说明 with the first icon, and anything else expands it to 收起 with the up arrow.
                if (clickHolder.chakangengduo.getVisibility() == View.VISIBLE) {
                    clickHolder.chakangengduo.setVisibility(View.GONE);
                    clickHolder.textView29.setText("使用说明");
                    clickHolder.img_zhankai.setBackgroundResource(R.mipmap.galnovex_ico_hdmzk_young_xx);
                    clickHolder.img_zhankai.setVisibility(View.VISIBLE);
                } else {
                    clickHolder.chakangengduo.setVisibility(View.VISIBLE);
                    clickHolder.textView29.setText("收起");
                    clickHolder.img_zhankai.setVisibility(View.VISIBLE);
                    clickHolder.img_zhankai.setBackgroundResource(R.mipmap.galnovex_jiantou_xiangshang);
                }
            }
        });

        return convertView;
    }


    /**
     * The check is read at position + 1, so the list's checked positions run one ahead of adapter
     * positions. A checked row's bean is added once to list_selsect_itme; an unchecked row's bean
     * is removed from it.
     */
    public void updateBackground(int position, ImageView view, TextView tv_view) {
        if (myListView.isItemChecked(position + 1)) {
            view.setImageResource(Tools.getAttr(mactivity, R.attr.item_getsale3_image));// 选择图片
            tv_view.setVisibility(View.INVISIBLE);
            // The contains check keeps the bean from being added twice when the same checked row
            // is bound again.
            if (!list_selsect_itme.contains(list.get(position))) {
                list_selsect_itme.add(list.get(position));
            }
        } else {
            // Removing a bean that is absent does nothing, so an unchecked row can safely run this
            // on every bind. Hiding the image also undoes the VISIBLE that getView just set.
            list_selsect_itme.remove(list.get(position));
            tv_view.setVisibility(View.VISIBLE);
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Caches each row's child views on the row's tag, so findViewById runs once per inflated row.
     */
    class ViewHolder {
        TextView tv_name;
        TextView tv_remark;
        TextView tv_money;
        TextView tv_activitycar; // 适用车型
        TextView tv_activitytime; // 适用时间
        TextView tv_dianjilingqu;
        ImageView tv_type; // 是否已领取控件
        ImageView img_select;
        ImageView img_zhankai, img_zhankai2;
        TextView shiyongshuoming;//适用销售店
        TextView tv_activitydian;
        TextView tv_activityNo;//活动码
        TextView textView29;
        RelativeLayout chakan_rel;
        LinearLayout chakangengduo; //查看更多布局
    }

}
