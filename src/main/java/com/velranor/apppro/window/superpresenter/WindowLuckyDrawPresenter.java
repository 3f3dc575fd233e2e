/*
 * Drives a paged list screen with pull-to-refresh and load-more. The constructor builds the model
 * and keeps the view's context weakly, and onCreate wires the swipe layout and the RecyclerView
 * adapter before loading the first page. A refresh clears the shared dataBeans list that the
 * adapter displays, refills it from the parsed JSON and records totalPages. Each load-more appends
 * one more page to the adapter. The page counter and the isRefresh flag coordinate the two paths,
 * and onDestroy drops the view and model references.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.LuckyDrawAdapter;
import com.velranor.apppro.window.beans.FragmentConsultItemBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowLuckyDrawContract;
import com.velranor.apppro.window.supermodel.WindowLuckyDrawModel;
import com.velranor.apppro.window.utils.SuperLogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WindowLuckyDrawPresenter implements WindowLuckyDrawContract.Presenter, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "WindowLuckyDrawPresente";
    private WindowLuckyDrawContract.Model mModel;
    private WindowLuckyDrawContract.View mView;
    private LuckyDrawAdapter adapter;
    /**
     * Set while a pull-to-refresh is in flight so repeated swipes are ignored; both callbacks of
     * getNewLuckyData clear it.
     */
    private boolean isRefresh = false;
    /**
     * Zero-based index of the last page loaded; it is compared against totalPages, which comes
     * from the first-page response.
     */
    private int page = 0;
    private int totalPages = 0;
    /**
     * Owned here and handed to the adapter, so clearing or filling it changes what the list shows.
     */
    List<FragmentConsultItemBean.DataBean> dataBeans = new ArrayList<>();

    WeakReference<Context> weakReference;

    public WindowLuckyDrawPresenter(WindowLuckyDrawContract.View mView) {
        this.mView = mView;
        this.mModel = new WindowLuckyDrawModel();
        // Only the Context is held weakly; the view itself is kept strongly until onDestroy.
        weakReference = new WeakReference<Context>(this.mView.getRecycler().getContext());
    }

    @Override
    public void onCreate() {
        stfSetting(mView.getSwipe());
        // Must run before getNewLuckyData, which uses the adapter created here.
        rlSetting(mView.getRecycler());
        getNewLuckyData();
    }

    private void rlSetting(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(weakReference.get()));
        recycler.setAdapter(adapter = new LuckyDrawAdapter(dataBeans));
        // Keeps the load-more footer off when the first page doesn't fill the screen.
        adapter.disableLoadMoreIfNotFullPage(recycler);
        adapter.setEmptyView(mView.getEmpty());
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this, recycler);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void stfSetting(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(R.color.tima_message_centercolor);
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.tima_newcommon_back) {
            mView.back();
        }
    }

    @Override
    public void onLoadMoreRequested() {
//       有页码,显示加载更多
        if (page < totalPages - 1) {
            page++;
            getMoreLuckyData();
//            没有页码,隐藏加载更多,没有更多数据
        } else {
            // Passing true hides the load-more footer; the toast appears only when the list holds
            // more than three items.
            adapter.loadMoreEnd(true);
            if (dataBeans.size() > 3) {
                mView.showToast("没有更多了");
            }
        }

    }

    private void getNewLuckyData() {

        // The list is emptied and load-more disabled before the response arrives, so stale rows
        // and a load-more can't mix with the new first page.
        dataBeans.clear();
        adapter.notifyDataSetChanged();
        adapter.setEnableLoadMore(false);
        mView.getSwipe().setRefreshing(true);
        mModel.setOnLuckyListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(TAG,success);
                mView.getSwipe().setRefreshing(false);
                FragmentConsultItemBean luckyBean = new Gson().fromJson(success, FragmentConsultItemBean.class);
                if (luckyBean != null) {
                    // totalPages bounds the later load-more requests in onLoadMoreRequested.
                    totalPages = luckyBean.getPageable().getTotalPages();
                    dataBeans.addAll(luckyBean.getData());
                    adapter.setNewData(dataBeans);
                }
                adapter.disableLoadMoreIfNotFullPage(mView.getRecycler());
                isRefresh = false;
            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG,fail);
                if (mView != null) {
                    mView.getSwipe().setRefreshing(false);
                    mView.showToast(fail);
                }
                isRefresh = false;
            }

            @Override
            public Map<String, String> requstData() {
                return null;
            }
        });
    }

    private void getMoreLuckyData() {

        // Pull-to-refresh is off during a load-more so a refresh can't clear the list while a page
        // is being appended; both callbacks turn it back on.
        mView.getSwipe().setEnabled(false);
        mModel.setOnLuckyListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(TAG,success);
                if (mView != null) {
                    mView.getSwipe().setEnabled(true);
                }
                adapter.loadMoreComplete();
                FragmentConsultItemBean luckyBean = new Gson().fromJson(success, FragmentConsultItemBean.class);
                if (luckyBean != null) {
                    adapter.addData(luckyBean.getData());
                }
            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG,fail);
                // Undoes the increment from onLoadMoreRequested, so the same page is requested
                // again when the user retries.
                page--;
                adapter.loadMoreFail();
                if (mView != null) {
                    mView.getSwipe().setEnabled(true);
                    mView.showToast(fail);
                }
            }

            @Override
            public Map<String, String> requstData() {
                return null;
            }
        });
    }

    @Override
    public void onRefresh() {
        if (!isRefresh) {
            isRefresh = true;
            // The page reset happens only here; getNewLuckyData itself leaves page unchanged, so
            // the first load from onCreate relies on its initial value of 0.
            page = 0;
            getNewLuckyData();
        }
    }

    @Override
    public void onDestroy() {
        mModel = null;
        mView = null;
    }
}
