/*
 * Lists cities under group headings; each item's type picks its row layout, 1 for a heading and 2
 * for a city.
 */
package com.velranor.apppro.window.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.AllCityBean;
import com.velranor.apppro.window.beans.HomeViewHolder;

import java.util.List;

/**
 * 城市列表适配器（类型1为分组标题，类型2为城市）
 */

public class AllCityAdapter extends BaseMultiItemQuickAdapter<AllCityBean, HomeViewHolder> {
    private static final String TAG = "AiSearchAdapter";

    public AllCityAdapter(List<AllCityBean> listdata) {
        super(listdata);
        // Each item's type from AllCityBean must be one of these two registered values to get a
        // layout.
        addItemType(1, R.layout.allcity_item1);
        addItemType(2, R.layout.allcity_item2);
    }

    @Override
    protected void convert(HomeViewHolder helper, AllCityBean item) {
        // Heading and city rows use different text view ids, so the name goes to catalog for type
        // 1 and to title for type 2; any other type sets no text.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.catalog,item.getCityname());
                break;
            case 2:
                helper.setText(R.id.title,item.getCityname());
                break;
        }
    }


}
