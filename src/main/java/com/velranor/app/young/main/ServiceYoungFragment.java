package com.velranor.app.young.main;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velranor.Interface.GalnoVex;
import com.velranor.app.base.BaseFragment;

/**
 * 首页"服务"标签：服务功能的列表，点选打开对应页面
 */
public class ServiceYoungFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /** 名称与 GalnoVex 的页面编号 */
    private static final String[] NAMES = {"维修预约", "维修履历", "救援出险", "保养套餐", "保养计算器", "指示灯查询", "维修站查询", "附近停车场", "附近加油站", "违章查询", "车型查看", "延长保修", "扫码验真伪", "取送车"};
    private static final int[] PAGES = {10041001, 10051001, 10071001, 10091001, 10101001, 10111001, 10171001, 10181001, 10191001, 10061001, 10211001, 10281001, 10301001, 10311001};

    public static ServiceYoungFragment newInstance(String param1, String param2) {
        ServiceYoungFragment fragment = new ServiceYoungFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(mContext);
        LinearLayout list = new LinearLayout(mContext);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < NAMES.length; i++) {
            final int page = PAGES[i];
            TextView item = new TextView(mContext);
            item.setText(NAMES[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(Color.BLACK);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GalnoVex.go(mContext, page);
                }
            });
            list.addView(item);
        }
        scrollView.addView(list);
        return scrollView;
    }
}
