/*
 * Drives the AI self-service screen. It fills a list with common questions fetched through the
 * model and passes taps on to the view. The constructor takes the context from the view's
 * RecyclerView, holds it weakly, and uses it for the inflater, the loading dialog and the web
 * view. onCreate must build the adapter before requesting data, because the success callback hands
 * the shared datas list to that adapter. The last three list entries are fixed shortcuts, and
 * click handling finds them by counting back from the list's end.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.AiSearchAdapter;
import com.velranor.apppro.window.beans.AiUsualDataBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowAISearchContract;
import com.velranor.apppro.window.supermodel.WindowAISearchModel;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperUrl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WindowAISearchPresenter implements WindowAISearchContract.Presenter {

    private static final String TAG = "WindowAISearchPresenter";
    /**
     * Titles for the two trailing service rows, used both by the default list built in
     * recyclerSetting and by the list rebuilt after loading, so both end the same way.
     */
    private final String onlineServiceTitle = "车联网在线客服（9:00-18:00）";
    private final String hotlineTitle = "电话热线（7x24小时）";
    private WindowAISearchContract.View mView;
    private WindowAISearchContract.Model mModel;
    private Gson gson;
    private AiSearchAdapter aiSearchAdapter;
    private WeakReference<Context> weakReference;
    /**
     * Backing list given to the adapter; it is cleared and refilled in place, so the adapter and
     * OnItemClickEvent index the same entries.
     */
    private List<AiUsualDataBean.DataBean> datas = new ArrayList<>();
    private LayoutInflater inflater;

    public WindowAISearchPresenter(WindowAISearchContract.View aiSearchView) {
        this.mView = aiSearchView;
        mModel = new WindowAISearchModel();
        weakReference = new WeakReference<>(aiSearchView.getRecycler().getContext());
        this.inflater = LayoutInflater.from(this.weakReference.get());
        gson = new Gson();
    }

    @Override
    public void onCreate() {
        recyclerSetting(mView.getRecycler());
        getUsualData();
    }

    /**
     * 获取常用数据
     */
    private void getUsualData() {
        // Shows a loading dialog that both the success and failure callbacks cancel.
        SuperManage.instance().loading(weakReference.get()).loadingMessage("");
        mModel.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String data) {
                SuperLogUtils.i(TAG, "---------UsualData---------- :\t" + data);
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                try {
                    // Checked because onDestroy clears mView; a late reply then only logs and
                    // cancels the dialog.
                    if (mView != null) {
                        AiUsualDataBean aiUsualDataBean = gson.fromJson(data, AiUsualDataBean.class);
                        if (aiUsualDataBean != null) {
                            List<AiUsualDataBean.DataBean> dataBeans = aiUsualDataBean.getData();
                            if (dataBeans != null) {
                                int size = dataBeans.size();
                                // An empty or missing list leaves the three default rows from
                                // recyclerSetting in place. Otherwise the server items come first,
                                // then three fixed rows, keeping the tail layout that
                                // OnItemClickEvent relies on.
                                if (size > 0) {
                                    datas.clear();
                                    datas.addAll(dataBeans);
                                    datas.add(new AiUsualDataBean.DataBean("全部问题", true));
                                    datas.add(new AiUsualDataBean.DataBean(onlineServiceTitle, true));
                                    datas.add(new AiUsualDataBean.DataBean(hotlineTitle, false));
                                    aiSearchAdapter.setNewData(datas);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON or any other runtime error is only printed, and the list
                    // keeps its previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String msg) {
                SuperLogUtils.i(TAG, "---------UsualData---------- :\t" + msg);
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                if (mView != null) {
                    mView.showToast(msg);
                }
            }

            @Override
            public Map<String, String> requstData() {
                // No request parameters are supplied for the common-question query.
                return null;
            }
        });
    }


    /**
     * Seeds the list with three fixed rows so the shortcuts show before any data arrives, and
     * attaches a header inflated without a parent.
     */
    private void recyclerSetting(RecyclerView recyclerView) {
        datas.add(new AiUsualDataBean.DataBean("其他问题", true));
        datas.add(new AiUsualDataBean.DataBean(onlineServiceTitle, true));
        datas.add(new AiUsualDataBean.DataBean(hotlineTitle, false));
        View headerView = inflater.inflate(R.layout.tima_aiheadview, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.weakReference.get()));
        recyclerView.setAdapter(aiSearchAdapter = new AiSearchAdapter(datas));
        this.aiSearchAdapter.setHeaderView(headerView);
        aiSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SuperLogUtils.i(TAG, "--------点击了------" + position);
                OnItemClickEvent(position);
            }
        });
    }

    /**
     * 条目的点击事件
     *
     * @param position
     */
    private void OnItemClickEvent(int position) {
        // Positions are read from the end. With 5 loaded items the list holds 8, so position 7
        // calls, 6 opens the web page, 5 opens all questions, and 0 to 4 open their own target URL
        // in a web view.
        int size = datas.size();
        int phonePosition = size - 1;
        int webPosition = size - 2;
        int allQuestionPosition = size - 3;
        if (position == phonePosition) {
            mView.gotoCall();
        } else if (position == webPosition) {
            mView.gotoWeb();
        } else if (position == allQuestionPosition) {
            mView.gotoAllQuestion(0);
        } else {
            AiUsualDataBean.DataBean dataBean = datas.get(position);
            SuperManage.mainMethodInstance().gotoWebView(weakReference.get(), "自助查询", SuperUrl.getAllQuestionContentUrl(dataBean.getTargetUrl()));
        }
    }


    /**
     * Dispatches on the clicked view id; the search button opens the question screen with argument
     * 1, while the all-questions row passes 0.
     */
    @Override
    public void onClick(int v) {
        if (v == R.id.tima_newcommon_back) {
            //返回键
            mView.back();
        } else if (v == R.id.tima_common_search_btn) {
            //跳到搜索页面
            mView.gotoAllQuestion(1);
        }
    }

    /**
     * Drops the view, model and Gson; pending callbacks check mView before using the view or
     * parsing.
     */
    @Override
    public void onDestroy() {
        this.gson = null;
        this.mModel = null;
        this.mView = null;
    }
}
