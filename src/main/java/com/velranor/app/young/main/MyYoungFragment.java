package com.velranor.app.young.main;

import android.content.Intent;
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
import com.velranor.app.entity.UserInfo;
import com.velranor.app.ui.my.MyBuyCarActivity;
import com.velranor.app.ui.my.MyContentActivity;
import com.velranor.app.ui.my.MyMarketingActivity;
import com.velranor.app.ui.set.OpinionActivity;
import com.velranor.app.ui.set.SetActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.common.PersonalBean;

/**
 * 首页"我"标签：我的车辆、预约、卡包等入口的列表
 */
public class MyYoungFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /** 名称与 GalnoVex 的页面编号 */
    private static final String[] NAMES = {"我的车辆", "我的预约", "卡包", "抽奖活动", "推荐渠道", "个人资料", "我的活动", "我的购车订单", "意见反馈", "设置"};
    private static final int[] PAGES = {10221001, 10121001, 10021001, 10131001, 10231001};
    /** 其后各项打开的页面 */
    private static final Class<?>[] SCREENS = {MyContentActivity.class, MyMarketingActivity.class, MyBuyCarActivity.class, OpinionActivity.class, SetActivity.class};

    public static MyYoungFragment newInstance(String param1, String param2) {
        MyYoungFragment fragment = new MyYoungFragment();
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
            final int page = i < PAGES.length ? PAGES[i] : 0;
            final Class<?> screen = i < PAGES.length ? null : SCREENS[i - PAGES.length];
            TextView item = new TextView(mContext);
            item.setText(NAMES[i]);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(Color.BLACK);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (screen == null) {
                        GalnoVex.go(mContext, page);
                    } else if (!UserManage.isLogin(mContext)) {
                        UserManage.loginPage(mContext);
                    } else {
                        // 个人资料 opens on the shell's name and mobile
                        PersonalBean person = UserManage.getPersonInfo(mContext);
                        UserInfo info = new UserInfo();
                        info.setUSER_NAME(person.getName());
                        info.setPHONE(person.getMobile());
                        mContext.startActivity(new Intent(mContext, screen).putExtra("myInformation", info));
                    }
                }
            });
            list.addView(item);
        }
        scrollView.addView(list);
        return scrollView;
    }
}
