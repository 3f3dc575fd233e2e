/*
 * Lists all questions as FAQ titles, using the same row layout and binding as the instant-search
 * list.
 */
package com.velranor.apppro.window.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.AllQuestTionDataBean;
import com.velranor.apppro.window.beans.HomeViewHolder;

import java.util.List;

/**
 * 全部问题列表适配器
 */

public class AllQuestionAdapter extends BaseQuickAdapter<AllQuestTionDataBean.DataBean, HomeViewHolder> {
    private static final String TAG = "AiSearchAdapter";

    public AllQuestionAdapter(List<AllQuestTionDataBean.DataBean> listdata) {
        super(R.layout.tima_aiitemview, listdata);
    }

    @Override
    protected void convert(HomeViewHolder helper, AllQuestTionDataBean.DataBean item) {
        // The divider is shown only when isShow() is true; for example, an item whose isShow() is
        // false shows its title with no line below it.
        helper.setGone(R.id.tima_aisearch_itemline, item.isShow());
        helper.setText(R.id.tima_aisearch_itemtext,item.getFaqTitle());
    }


}
