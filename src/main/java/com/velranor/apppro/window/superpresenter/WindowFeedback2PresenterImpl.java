/*
 * Drives a paged feedback list. It wires a RecyclerView adapter and a SwipeRefreshLayout to
 * itself, then fetches pages through the model by registering an OnDataListener whose requstData
 * reports the phone and the current page. A pull-to-refresh resets page to 0 and replaces mData,
 * while each load-more request advances page and appends to mData. Both paths parse the response
 * with Gson into Feedback2RecycleBean and record totalPages, which decides when load-more ends.
 * The adapter is built over mData itself, so item clicks index mData directly to open the detail
 * screen for that entry's adviceId.
 */
package com.velranor.apppro.window.superpresenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.app.utils.Tools;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.FeedbackRecyclerAdapter;
import com.velranor.apppro.window.beans.Feedback2RecycleBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowFeedback2Contract;
import com.velranor.apppro.window.supermodel.WindowFeedback2ModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.views.IndexOutLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WindowFeedback2PresenterImpl implements WindowFeedback2Contract.Presenter, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "WindowFeedback2PresenterImpl";
    private WindowFeedback2Contract.View mView;
    private WindowFeedback2Contract.Model model;
    private FeedbackRecyclerAdapter adapter;
    /**
     * Zero-based index of the last page requested; getMoreData's failure path decrements it, so a
     * retried load-more asks for the same page again.
     */
    private int page = 0;
    /**
     * Page count from the latest response. While it is still 0, onLoadMoreRequested evaluates 0 <
     * -1 and ends load-more at once.
     */
    private int totalPages = 0;
    /**
     * Set by onRefresh and cleared in every getNewData callback, so swipes made while a refresh is
     * pending do not start another one.
     */
    private boolean isRefresh = false;


    /**
     * Shared backing list: the adapter is constructed over this same list, so clearing or
     * appending here and then notifying the adapter changes what is shown.
     */
    private List<Feedback2RecycleBean.DataBean> mData = new ArrayList<>();

    public WindowFeedback2PresenterImpl(WindowFeedback2Contract.View view) {
        this.mView = view;
        this.model = new WindowFeedback2ModelImpl();
    }

    @Override
    public void onCreate() {
        // The adapter must exist before getNewData runs, since getNewData calls
        // adapter.setEnableLoadMore first.
        setRecyclerView(mView.getRecyclerView());
        setSwipeLayout(mView.getSwipRefreshLayout());
        getNewData();
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.tima_newcommon_back) {
            mView.back();
        }
    }


    private void setSwipeLayout(SwipeRefreshLayout swipe) {
        // 设置下拉进度的主题颜色
        swipe.setColorSchemeResources(R.color.tima_message_centercolor);
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        adapter = new FeedbackRecyclerAdapter(mData);
        recyclerView.setAdapter(adapter);

        IndexOutLinearLayoutManager linearLayoutManager = new IndexOutLinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // 设置item点击事件
        adapter.setOnItemClickListener(this);
        // 设置自动加载更多
        adapter.setOnLoadMoreListener(this, recyclerView);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mData directly because the adapter was constructed over this list.
        int adviceId = mData.get(position).getAdviceId();
        mView.gotoFeed3(adviceId);
    }

    /**
     * 获取最新的数据
     */
    private void getNewData() {
        // Load-more is switched off while page 0 loads, so onLoadMoreRequested is not driven from
        // this adapter during a refresh.
        adapter.setEnableLoadMore(false);
        // 页面设置成0
        page = 0;

        mView.getSwipRefreshLayout().setRefreshing(true);
        // requstData reads page and the view's phone when it is invoked, so page must already be
        // reset to 0 before the listener is handed over.
        model.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String result) {
                SuperLogUtils.i(TAG, "successData: result=" + result);
                try {
                    mView.getSwipRefreshLayout().setRefreshing(false);
                    // Leaves it to the adapter to keep load-more off when the rows do not fill the
                    // RecyclerView.
                    adapter.disableLoadMoreIfNotFullPage(mView.getRecyclerView());
                    Feedback2RecycleBean bean = Tools.gson.fromJson(result, Feedback2RecycleBean.class);
                    // If pageable or data is missing, this throws. The catch only logs and clears
                    // isRefresh, and mData keeps the old rows.
                    totalPages = bean.getPageable().getTotalPages();
                    //更新列表数据
                    mData.clear();
                    mData.addAll(bean.getData());
                    adapter.setNewData(mData);
                    isRefresh = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    isRefresh = false;
                }


            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG, "failData: ");
                mView.getSwipRefreshLayout().setRefreshing(false);
                ExceptionHandler.handleException(fail);
                isRefresh = false;
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", mView.getPhone());
                map.put("page", page + "");
                return map;
            }

        });

    }


    /**
     * 获取更多数据
     */
    private void getMoreData() {
        // Pull-to-refresh stays disabled during a load-more and is re-enabled in both callbacks,
        // so a refresh cannot reset page or clear mData mid-append.
        mView.getSwipRefreshLayout().setEnabled(false);
        model.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String result) {
                SuperLogUtils.i(TAG, "successData: result=" + result);
                try {
                    mView.getSwipRefreshLayout().setEnabled(true);
                    // The footer is reset before parsing, so it settles even if fromJson throws
                    // below.
                    adapter.loadMoreComplete();

                    Feedback2RecycleBean bean = Tools.gson.fromJson(result, Feedback2RecycleBean.class);
                    totalPages = bean.getPageable().getTotalPages();
                    //更新列表数据
                    List<Feedback2RecycleBean.DataBean> data = bean.getData();
                    mData.addAll(data);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG, "failData: ");
                mView.getSwipRefreshLayout().setEnabled(true);
                // Rolls back the increment made in onLoadMoreRequested. For example, a failed
                // request for page 2 leaves page at 1, and the next load-more asks for page 2
                // again.
                page--;
                adapter.loadMoreFail();
                ExceptionHandler.handleException(fail);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", mView.getPhone());
                map.put("page", page + "");
                return map;
            }

        });

    }

    /**
     * 刷新列表数据
     */
    @Override
    public void onRefresh() {
        // Ignored while a refresh is already in flight.
        if (!isRefresh) {
            isRefresh = true;
            getNewData();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Pages are zero-based, so the last index is totalPages - 1. With totalPages 3, requests
        // go to pages 1 and 2, and once page is 2 the else branch ends load-more.
        if (page < totalPages - 1) {
            page++;
            getMoreData();
        } else {
            adapter.loadMoreEnd(true);
            // The toast appears only when more than 7 rows are listed, so a short list ends
            // silently.
            if (mData.size() > 7) {
                mView.showToast("没有更多了");
            }
        }
    }
}
