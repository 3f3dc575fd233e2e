/*
 * A popup window that lists the coupons the user can apply, fetched from the server ten at a time,
 * and hands the chosen one to a listener. The constructor does all setup: it sizes the popup to
 * two thirds of the screen height, dims the host activity, requests page 1 and binds the adapter.
 * Pull-to-refresh restarts at page 1, and load-more asks for the next page while fewer records are
 * held than the server total. pageNo, nowTotal and total are shared between the request callback
 * and these two handlers. The context must be an Activity, because it is cast to one for dimming.
 */
package com.velranor.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.kotlin.adapter.AbleUseDiscountAdapter;
import com.velranor.kotlin.model.DiscountBean;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class AbleUseDiscountDialog extends PopupWindow implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Reassigned to the record list of page 1 on each successful first-page load, and that list is
     * also given to the adapter. The expand toggle writes to it by position.
     */
    private List<DiscountBean.Tickets.Records> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    private MyClickListener mMyClickListener;
    private AbleUseDiscountAdapter mAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tv_finish, tv_discount_title;
    /**
     * Shared request helper. Its parameters are cleared before each request so that earlier values
     * don't carry over.
     */
    private Http http = Http.getInstance();
    /**
     * 1-based index of the last page requested. A failed load-more steps it back by one, so the
     * next load-more retries the same page.
     */
    private int pageNo = 1;
    /**
     * nowTotal is the adapter's record count after the last successful page, and total is the
     * count reported by the server. Paging continues while nowTotal < total.
     */
    private int nowTotal = 0, total = 0;

    /**
     * The first request is already sent by the time the constructor returns, so setMyClickListener
     * can only be called afterwards.
     */
    public AbleUseDiscountDialog(Context context) {
        super(context);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        init();
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        mMyClickListener = myClickListener;
    }

    // 点击事件的接口
    public interface MyClickListener {
        /**
         * Receives the tapped coupon record. The popup closes right after the call.
         */
        void onClick(DiscountBean.Tickets.Records itemBean);
    }

    private void init() {
        View view = mInflater.inflate(R.layout.pop_discount, null);
        tv_finish = view.findViewById(R.id.tv_finish);
        tv_discount_title = view.findViewById(R.id.tv_discount_title);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        tv_discount_title.setText("可使用优惠券");
        tv_finish.setText("不使用优惠券");

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Example: a 1920 px screen gives a popup 1280 px tall.
        int dialogHeight = ScreenUtils.getScreenHeight(mContext) * 2 / 3;
        setHeight(dialogHeight);
        // The popup doesn't take key focus, but a touch outside it can close it.
        setFocusable(false);
        setOutsideTouchable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The host window is dimmed at construction. The dismiss listener below restores it.
        setBackgroundAlpha((Activity) mContext, 0.8f);

        recyclerView = view.findViewById(R.id.recyclerview);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The callback of this request writes to mAdapter, which is assigned just below.
        getData(pageNo);
        mAdapter = new AbleUseDiscountAdapter(mData);
        // Binding to the RecyclerView makes reaching the end of the list call onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every way the popup closes, putting the host window back to full alpha
                // with no dim flag.
                if (mContext != null)
                    setBackgroundAlpha((Activity) mContext, 1.0f);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DiscountBean.Tickets.Records itemBean = (DiscountBean.Tickets.Records) adapter.getItem(position);
                if (view.getId() == R.id.tv_use) {
                    // Dismissing depends on a listener being set. Without one, tapping use does
                    // nothing.
                    if (mMyClickListener != null) {
                        mMyClickListener.onClick(itemBean);
                        dismiss();
                    }
                }
                // Flips the record's take flag and redraws every row, so the adapter shows the
                // changed state.
                if (view.getId() == R.id.rl_zhankai) {
                    if (itemBean.isTake()) {
                        ((DiscountBean.Tickets.Records)mData.get(position)).setTake(false);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ((DiscountBean.Tickets.Records)mData.get(position)).setTake(true);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Closes without calling the listener, so the caller receives no coupon.
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    //设置屏幕透明度
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    //获取可使用的优惠券
    private void getData(final int pageNo) {
        http.ClearParams();
        String url = Constants.HTTP_URL + "reg/action/AppDiscountTicketAction/queryUsableCouponsList.json";
        http.addParams("pageSize", "10");
        http.addParams("pageIndex", pageNo + "");
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Gson gson = new Gson();
                    DiscountBean takeDiscountBean = gson.fromJson(result, DiscountBean.class);
                    if (takeDiscountBean.getTickets() != null && takeDiscountBean.getTickets().getRecords() != null && takeDiscountBean.getTickets().getRecords().size() > 0) {
                        total = takeDiscountBean.getTickets().getTotalRecords();
                        if (pageNo > 1) {
                            mAdapter.addData(takeDiscountBean.getTickets().getRecords());
                            mAdapter.loadMoreComplete();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mData = takeDiscountBean.getTickets().getRecords();
                            mAdapter.setNewData(mData);
                        }
                        // Example: with total 25, pages 1 and 2 give nowTotal 20, so another page
                        // loads. After page 3, nowTotal is 25 and onLoadMoreRequested ends paging.
                        nowTotal = mAdapter.getData().size();
                    } else if (pageNo > 1) {
                        mAdapter.loadMoreEnd();
                    }

                } else {
                    if (pageNo > 1) {
                        // Rolls the shared counter back. Without this, the page that failed would
                        // be skipped on the next load-more.
                        AbleUseDiscountDialog.this.pageNo = pageNo - 1;
                        mAdapter.loadMoreFail();
                    }
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getData(1);
        // The spinner is hidden as soon as the request is sent, without waiting for the response.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the next page only while fewer records are held than the server total.
        // Otherwise the adapter is told there is no more.
        if (nowTotal < total) {
            ++pageNo;
            getData(pageNo);
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
