/*
 * Loads the message-center list and opens the detail screen for a tapped message. onCreate wires
 * the adapter and pull-to-refresh, onStart loads data whenever the view reports a token, and each
 * pull-to-refresh reloads it. A successful response replaces mData and hands the new list to the
 * adapter, and item clicks read mData, so both stay on the same list. onDestroy drops the view and
 * model and clears the list.
 */
package com.velranor.apppro.window.superpresenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.MessageCenterAdapter;
import com.velranor.apppro.window.beans.MessageCenterBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowMessageCenter1Contract;
import com.velranor.apppro.window.supermodel.WindowMessageCenter1ModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WindowMessageCenter1PresenterImpl implements WindowMessageCenter1Contract.Presenter, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    //    视图
    private WindowMessageCenter1Contract.View mView;
    //    Model
    private WindowMessageCenter1Contract.Model model;
    //    适配器
    private MessageCenterAdapter adapter;
    //    Gson解析
    private Gson gson = GsonUtlis.getGson();

    List<MessageCenterBean.DataBean> mData = new ArrayList<>();
    private static final String TAG = "WindowMessageCenter1PresenterImpl";

    public WindowMessageCenter1PresenterImpl(WindowMessageCenter1Contract.View mView) {
        this.mView = mView;
        model = new WindowMessageCenter1ModelImpl();
    }

    @Override
    public void onCreate() {
//        初始化列表
        setRecycler(mView.getRecyclerView());
//        初始化刷新控件
        setSwipeLayout(mView.getSwipeRefreshLayout());
    }

    @Override
    public void onStart() {
        // Without a token no request is made and the list stays as it was; because this runs on
        // every start, returning to the screen reloads it.
        if (!TextUtils.isEmpty(mView.getToken())) {
//            获取数据
            getData();
        }
    }

    @Override
    public void onClick() {
        mView.back();
    }

    private void setRecycler(RecyclerView rv) {
//        初始化适配器
        rv.setAdapter(adapter = new MessageCenterAdapter(mData));
//        设置布局管理器
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));

        // The presenter itself handles item clicks in onItemClick.
        adapter.setOnItemClickListener(this);
    }

    private void setSwipeLayout(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(R.color.tima_message_centercolor);
        swipe.setOnRefreshListener(this);
    }

    private void getData() {
        mView.getSwipeRefreshLayout().setRefreshing(true);
        model.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String result) {
                SuperLogUtils.i(TAG, "successData: result=" + result);
                // The spinner is hidden first so it stops even if parsing then throws; a failure
                // here is only printed, and the list keeps its old rows.
                try {
                    mView.getSwipeRefreshLayout().setRefreshing(false);
//                解析Json
                    MessageCenterBean bean = gson.fromJson(result, MessageCenterBean.class);
                    // A response with no data array yields an empty list, which clears the screen
                    // instead of leaving null in mData.
                    mData = bean.getData() != null ? bean.getData() : new ArrayList<MessageCenterBean.DataBean>();
                    adapter.setNewData(mData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {
                mView.getSwipeRefreshLayout().setRefreshing(false);
                SuperLogUtils.i(TAG, "failData: ");
                // The error text goes to the shared handler rather than being shown here.
                ExceptionHandler.handleException(fail);
            }

            @Override
            public Map<String, String> requstData() {
                // The request is keyed by the view's phone number and motoCode.
                Map<String, String> map = new HashMap<>();
                map.put("mobile", mView.getPhone());
                map.put("s_motoCodes", mView.getMotoCode());
                return map;
            }
        });
    }

    @Override
    public void onDestroy() {
        mView = null;
        model = null;
        mData.clear();
    }

    @Override
    public void onRefresh() {
        // Unlike onStart, a refresh runs without checking the token.
        getData();
    }

    //    条目点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mData, which matches the adapter's list because successData sets both
        // together.
        MessageCenterBean.DataBean dataBean = mData.get(position);
        mView.gotoMessageCenter2("infoType", "" + dataBean.getInfoType(), "infoTitle", "" + dataBean.getInfoTitle());
    }
}
