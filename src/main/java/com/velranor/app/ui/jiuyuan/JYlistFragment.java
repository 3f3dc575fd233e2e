/*
 * Lists rescue points in an XListView, showing each one's name, address, tags, distance, star
 * rating and emergency phone. The rows come from rescueList_screen on the hosting JiuYuanAvtivity,
 * so the fragment works only inside that activity, because it casts getActivity() to it.
 * ButterKnife binds the list in onCreateView, and onActivityCreated builds the adapter with paging
 * and pull-to-refresh turned off. notifyDataSetChanged then asks the adapter to redraw the rows.
 */
package com.velranor.app.ui.jiuyuan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.entity.RescueInfo;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;

import java.text.DecimalFormat;

/**
 * 经销商列表选择
 */
public class JYlistFragment extends BaseFragment {
    @BindView(R.id.lv_jylist)
    XListView lvJylist;//经销商列表

    private XListAdapter<RescueInfo> adapter;//救援点基础数据适配器
    private DecimalFormat df = new DecimalFormat("#.00");
    private DecimalFormat df2 = new DecimalFormat("#0.0");

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public JYlistFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the two strings in the arguments under param1 and param2; nothing shown here reads
     * them back.
     */
    public static JYlistFragment newInstance(String param1, String param2) {
        JYlistFragment fragment = new JYlistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        isInit = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //  加载根视图
        View view = inflater.inflate(R.layout.fragment_jylist, container, false);
        //绑定视图
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化视图
        initViews();

    }

    /**
     * 初始化视图
     */
    private void initViews() {
        //添加数据
        adapter = new XListAdapter<RescueInfo>(mContext, (((JiuYuanAvtivity) this.getActivity()).rescueList_screen), R.layout.item_jycx) {
            @Override
            public void convert(XLViewHolder helper, RescueInfo item) {

                helper.setText(R.id.tv_dealerName, item.getDEALER_NAME());
                helper.setText(R.id.tv_address, item.getDETAIL_ADDRESS());
                helper.setText(R.id.tv_jy_tag, item.getTags());
                //距离小于一公里时在前面补0
                if (1 > item.getJl() / 1000.0) {
                    // The pattern #.00 drops the leading zero, so jl 500 formats as .50 and the
                    // prefix gives 0.50 km, while jl 1500 takes the else branch as 1.50 km.
                    helper.setText(R.id.tv_Km, "0" + df.format(item.getJl() / 1000.0) + " km");

                } else {
                    helper.setText(R.id.tv_Km, df.format(item.getJl() / 1000.0) + " km");
                }


                // rating keeps the raw value for the rating bar, while pingfen becomes the shorter
                // text label.
                String rating = String.valueOf(item.getSTAR_RATING());
                String pingfen;
                if (("" + item.getSTAR_RATING()) != null && !"".equals("" + item.getSTAR_RATING())) {
                    pingfen = "" + item.getSTAR_RATING();
                    // A single character gets .0 added, so 4 becomes 4.0, and anything longer than
                    // three characters is cut rather than rounded, so 4.56 becomes 4.5.
                    if (pingfen.length() == 1) {
                        pingfen += ".0";
                    }
                    if (pingfen.length() > 3) {
                        pingfen = pingfen.substring(0, 3);
                    }
                } else {
                    pingfen = "暂无评分";
                }


                // The phone row is shown only when SOS_TEL is non-null and non-empty, and hidden
                // otherwise.
                if (item.getSOS_TEL() != null && !"".equals(item.getSOS_TEL())) {

                    helper.setViewHide(R.id.tel_layout, View.VISIBLE);
                    helper.setText(R.id.tv_tel, item.getSOS_TEL());

                } else {
                    helper.setViewHide(R.id.tel_layout, View.GONE);
                }
                // A label that reads as zero, such as 0 or 0.0, is replaced by the no-rating text.
                if ("0.".equals(pingfen) || "0".equals(pingfen) || "0.0".equals(pingfen) || ".0".equals(pingfen) || "".equals(pingfen)) {
                    pingfen = "暂无评分";
                }
                helper.setText(R.id.tv_graded,pingfen);
                // The bar takes the unformatted value, so it can differ from the cut-down label.
                helper.setRating(R.id.ratingBar, Float.parseFloat(rating));

                helper.setOnlick(R.id.tv_tel, new XLViewHolder.OnClick() {

                    @Override
                    public void OnClick() {
                        // Each row's click handler captures that row's item, so the number dialled
                        // is the one shown on that row.
                        Tools.TELCall(mContext, item.getSOS_TEL());
                    }
                });
            }

        };
        //加载数据
        lvJylist.setAdapter(adapter);
        //不加载更多
        lvJylist.setPullLoadEnable(false);
        //取消下拉刷新
        lvJylist.setPullRefreshEnable(false);

    }

    //刷新视图数据
    public void notifyDataSetChanged() {

        // adapter is set only in initViews, so this works only after onActivityCreated has run.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
