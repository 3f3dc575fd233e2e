/*
 * A popup window that pages through all coupons from the server and lets the user claim one by
 * tapping its take control. Setup follows the usable-coupon popup: it sizes itself to two thirds
 * of the screen height and dims the host activity until dismiss. It requests page 1 at
 * construction, refreshes back to page 1, and loads more while fewer records are held than the
 * server total. A claim sends the stored user id and the record's batch id, and on success sets
 * the record's take flag so this list won't send it again. The context must be an Activity,
 * because it is cast to one for dimming.
 */
package com.velranor.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.kotlin.adapter.DiscountAdapter;
import com.velranor.kotlin.model.DiscountBean;
import com.velranor.kotlin.model.TakeDiscountBean;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DiscountDialog extends PopupWindow implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Replaced by the record list of page 1 on each successful first-page load. A successful claim
     * marks its row here by position.
     */
    private List<DiscountBean.Tickets.Records> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    private MyClickListener mMyClickListener;
    private DiscountAdapter mAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tv_finish;
    private Http http = Http.getInstance();
    /**
     * 1-based index of the last page requested. A failed load-more steps it back by one.
     */
    private int pageNo = 1;
    /**
     * Records held after the last successful page, and the total reported by the server. Paging
     * continues while nowTotal < total.
     */
    private int nowTotal = 0, total = 0;

    /**
     * Dims the host window and sends the first request before returning.
     */
    public DiscountDialog(Context context) {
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
        void onClick(View view, int position);
    }

    private void init() {
        View view = mInflater.inflate(R.layout.pop_discount, null);
        tv_finish = view.findViewById(R.id.tv_finish);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Example: a 2400 px screen gives a popup 1600 px tall.
        int dialogHeight = ScreenUtils.getScreenHeight(mContext) * 2 / 3;
        setHeight(dialogHeight);
        setFocusable(false);
        setOutsideTouchable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setBackgroundAlpha((Activity) mContext, 0.8f);

        recyclerView = view.findViewById(R.id.recyclerview);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The callback of this request writes to mAdapter, which is assigned just below.
        getData(pageNo);
        mAdapter = new DiscountAdapter(mData);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DiscountBean.Tickets.Records itemBean = (DiscountBean.Tickets.Records) adapter.getItem(position);
                if (view.getId() == R.id.tv_take) {
                    // Records already claimed ignore taps, so the same batch is not requested
                    // twice from this list.
                    if (!itemBean.isTake()) {
                        // The position is passed so the callback can mark the same row.
                        takeDiscount(position, itemBean.getBATCH_ID());
                    }
                }
            }
        });
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mContext != null)
                    setBackgroundAlpha((Activity) mContext, 1.0f);
            }
        });
    }

    //领取优惠券
    private void takeDiscount(final int pos, String batchId) {
        http.ClearParams();
        String url = Constants.HTTP_URL + "reg/action/AppDiscountTicketAction/getCouponByTs.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        Log.e("userId", SharedPreferencesUtils.getValue(mContext, "userId") + "");
        http.addParams("batchId", batchId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Gson gson = new Gson();
                    TakeDiscountBean takeDiscountBean = gson.fromJson(result, TakeDiscountBean.class);
                    if (takeDiscountBean.getResultCode().equals("0")) {
                        Tools.showErrMsg(mContext, "领取失败");
                    }
                    if (takeDiscountBean.getResultCode().equals("1")) {
                        Tools.showErrMsg(mContext, "领取成功");
                        ((DiscountBean.Tickets.Records) mData.get(pos)).setTake(true);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    //获取全部优惠券
    private void getData(final int pageNo) {
        http.ClearParams();
        String url = Constants.HTTP_URL + "reg/action/AppDiscountTicketAction/queryTicketListByTs.json";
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
                        // Example: with total 12, page 1 gives nowTotal 10 and page 2 gives 12,
                        // after which load-more ends paging.
                        nowTotal = mAdapter.getData().size();
                    } else if (pageNo > 1) {
                        mAdapter.loadMoreEnd();
                    }

                } else {
                    if (pageNo > 1) {
                        // Rolls the shared counter back so the next load-more asks for the failed
                        // page again.
                        DiscountDialog.this.pageNo = pageNo - 1;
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
        // The spinner is hidden as soon as the request is sent.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the next page while records remain on the server. Otherwise the adapter is told
        // there is no more.
        if (nowTotal < total) {
            ++pageNo;
            getData(pageNo);
        } else {
            mAdapter.loadMoreEnd();
        }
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
}
