/*
 * Lists instant-search answers, one FAQ title per row.
 */
package com.velranor.apppro.window.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.AiUsualDataBean;
import com.velranor.apppro.window.beans.HomeViewHolder;

import java.util.List;

/**
 * AI即时搜索适配器
 */

public class AiSearchAdapter extends BaseQuickAdapter<AiUsualDataBean.DataBean, HomeViewHolder> {
    private static final String TAG = "AiSearchAdapter";

    public AiSearchAdapter(List<AiUsualDataBean.DataBean> listdata) {
        super(R.layout.tima_aiitemview, listdata);
    }

    @Override
    protected void convert(HomeViewHolder helper, AiUsualDataBean.DataBean item) {
        // The divider under a row is visible only when the item's isShow() is true and GONE
        // otherwise, so the data decides where separators appear.
        helper.setGone(R.id.tima_aisearch_itemline, item.isShow());
        helper.setText(R.id.tima_aisearch_itemtext,item.getFaqTitle());
    }


}
