/*
 * Lists service package items, one ServiceItemBean per row, showing each item's name, a free
 * amount and a remaining amount, and turns taps into calls on the onItemClick listener. The row
 * container and the use label both route through toUse, which picks a callback from
 * PRODUCT_CHILD_TYPE and a tap-target flag, while the description label passes the item's CONTENT
 * to toCheckMsg. The listener field is read at click time, so setOnItemClick works whether it is
 * called before or after data arrives through changeData.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.entity.ServiceItemBean;

import java.util.ArrayList;
import java.util.List;

public class ServicePackageAdapter extends RecyclerView.Adapter<ServicePackageAdapter.ViewHolder> {
    private Context context;
    private List<ServiceItemBean> serviceItemBeans = new ArrayList<>();
    private onItemClick onItemClick;

    public ServicePackageAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClick(ServicePackageAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Null is ignored; any other list replaces the backing data by reference and every row is
     * redrawn.
     */
    public void changeData(List<ServiceItemBean> serviceItemBeans) {
        if (serviceItemBeans != null) {
            this.serviceItemBeans = serviceItemBeans;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_package, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceItemBean bean = serviceItemBeans.get(position);
        // The name falls back to an empty string so a reused holder does not keep the previous
        // row's name.
        if (!TextUtils.isEmpty(bean.getPRODUCT_NAME())) {
            holder.tvItemName.setText(bean.getPRODUCT_NAME());
        } else {
            holder.tvItemName.setText("");
        }

        // The unit word depends on the child type: 56741004 uses "天" and every other type "次". The
        // number sits in a font tag so Html.fromHtml colours it #d80c01; for example BALANCE_TIMES
        // "3" on type 56741004 renders as "免费3天" with the 3 coloured. An empty or null count shows
        // as 0.
        if (!TextUtils.isEmpty(bean.getBALANCE_TIMES())) {
            if (bean.getPRODUCT_CHILD_TYPE().equals("56741004")) {
                String content = "免费<font color=\"#d80c01\">" + bean.getBALANCE_TIMES() + "</font>天";
                holder.tvFreeDay.setText(Html.fromHtml(content));
            } else {
                String content = "免费<font color=\"#d80c01\">" + bean.getBALANCE_TIMES() + "</font>次";
                holder.tvFreeDay.setText(Html.fromHtml(content));
            }
        } else {
            if (bean.getPRODUCT_CHILD_TYPE().equals("56741004")) {
                String content = "免费<font color=\"#d80c01\">0</font>天";
                holder.tvFreeDay.setText(Html.fromHtml(content));
            } else {
                String content = "免费<font color=\"#d80c01\">0</font>次";
                holder.tvFreeDay.setText(Html.fromHtml(content));
            }
        }

        // The remaining amount follows the same rules with the "剩余" prefix: an empty
        // AVAILABLE_TIMES shows 0, otherwise the value in #d80c01 followed by "天" for type
        // 56741004 or "次" for any other type.
        if (!TextUtils.isEmpty(bean.getAVAILABLE_TIMES())) {
            if (bean.getPRODUCT_CHILD_TYPE().equals("56741004")) {
                String content = "剩余<font color=\"#d80c01\">" + bean.getAVAILABLE_TIMES() + "</font>天";
                holder.tvAvalilableDay.setText(Html.fromHtml(content));
            } else {
                String content = "剩余<font color=\"#d80c01\">" + bean.getAVAILABLE_TIMES() + "</font>次";
                holder.tvAvalilableDay.setText(Html.fromHtml(content));
            }
        } else {
            if (bean.getPRODUCT_CHILD_TYPE().equals("56741004")) {
                String content = "剩余<font color=\"#d80c01\">0</font>天";
                holder.tvAvalilableDay.setText(Html.fromHtml(content));
            } else {
                String content = "剩余<font color=\"#d80c01\">0</font>次";
                holder.tvAvalilableDay.setText(Html.fromHtml(content));
            }

        }
        // setFlags overwrites all paint flags with the underline flag alone, which is why
        // anti-aliasing is switched back on right after it.
        holder.tvItemNameDes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvItemNameDes.getPaint().setAntiAlias(true);

        holder.tvItemUse.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvItemUse.getPaint().setAntiAlias(true);

        // Only the last row hides its bottom divider; with four items, position 3 hides it and
        // positions 0 to 2 show it. The else branch is needed because a reused holder may come
        // from a former last row.
        if (position == serviceItemBeans.size() - 1) {
            holder.viewBottomLine.setVisibility(View.GONE);
        } else {
            holder.viewBottomLine.setVisibility(View.VISIBLE);
        }


        holder.tvItemNameDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description tap does nothing unless a listener is set and the item has
                // non-empty CONTENT.
                if (onItemClick != null && !TextUtils.isEmpty(bean.getCONTENT())) {
                    onItemClick.toCheckMsg(bean.getCONTENT());
                }
            }
        });

        /**
         * 点击服务包条目
         */
        holder.ll_iten_service_package.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // A whole-row tap passes 0 as tapTarget.
                    toUse(bean, 0);
                }
            }
        });

        holder.tvItemUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // A tap on the use label passes 1 as tapTarget.
                    toUse(bean, 1);
                }
            }
        });
    }

    /**
     * tapTarget is 0 for a whole-row tap and 1 for a use-label tap. The pick-car and Jiuyuan callbacks are
     * mapped in opposite orders: a row tap opens toPickCar but toJiuyuanOrder. Type 56741004
     * ignores tapTarget, and a type not listed here does nothing.
     */
    private void toUse(ServiceItemBean bean, int tapTarget) {
        Log.e("toJiuyuan", "bean" + bean.getPRODUCT_CHILD_TYPE());
        if (bean.getPRODUCT_CHILD_TYPE().equals("56741004")) {
            if (onItemClick != null) {
                onItemClick.toSubstitutionCar();
            }
        } else if (bean.getPRODUCT_CHILD_TYPE().equals("56741002")) {
            if (onItemClick != null) {
                if (tapTarget == 0) {
                    onItemClick.toPickCar(bean.getPRODUCT_NO());
                } else {
                    onItemClick.toPickCarOrder(bean.getPRODUCT_NO());//订单
                }
            }
        } else if (bean.getPRODUCT_CHILD_TYPE().equals("56741011") ||
                bean.getPRODUCT_CHILD_TYPE().equals("56741012") ||
                bean.getPRODUCT_CHILD_TYPE().equals("56741013") ||
                bean.getPRODUCT_CHILD_TYPE().equals("56741014")) {
            if (onItemClick != null) {
                if (tapTarget == 0) {
                    onItemClick.toJiuyuanOrder(bean.getPRODUCT_NO());//订单
                } else {
                    onItemClick.toJiuyuan(bean.getPRODUCT_NO(), bean.getPRODUCT_CHILD_TYPE());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return serviceItemBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_iten_service_package;
        private TextView tvItemName;
        private TextView tvFreeDay;
        private TextView tvAvalilableDay;
        private TextView tvItemNameDes;
        private TextView tvItemUse;
        private View viewBottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_iten_service_package = (LinearLayout) itemView.findViewById(R.id.ll_iten_service_package);
            tvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
            tvFreeDay = (TextView) itemView.findViewById(R.id.tv_free_day);
            tvAvalilableDay = (TextView) itemView.findViewById(R.id.tv_avalilable_day);
            tvItemNameDes = (TextView) itemView.findViewById(R.id.tv_item_name_des);
            tvItemUse = (TextView) itemView.findViewById(R.id.tv_item_use);
            viewBottomLine = itemView.findViewById(R.id.view_bottom_line);
        }
    }

    /**
     * Navigation callbacks: the product ones receive PRODUCT_NO, toCheckMsg receives the item's
     * CONTENT text, and toSubstitutionCar takes no argument because type 56741004 routes there
     * whatever was tapped.
     */
    public interface onItemClick {
        void toSubstitutionCar();

        void toJiuyuan(String mProductNo, String PRODUCT_CHILD_TYPE);

        void toPickCar(String productNo);

        void toPickCarOrder(String productNo);

        void toJiuyuanOrder(String productNo);

        void toCheckMsg(String msg);
    }


}
