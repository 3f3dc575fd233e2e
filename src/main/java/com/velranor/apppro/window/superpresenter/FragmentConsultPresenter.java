/*
 * Drives a paged news list filtered by city, label and category. It wires the view's RecyclerView
 * and SwipeRefreshLayout to itself, loads the label choices once, and requests pages through the
 * model. A full reload resets the page to 0 and clears consultBeans. Load-more increments the page
 * and appends, stopping at the last page reported by the most recent reload. Each request's
 * requstData reads cityName, labelCode and s_bigType when the request is built, so changing any of
 * them and calling getNewConsultData re-queries with the new filter. onCreate must run before any
 * load, because it creates the adapter those loads use.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.FragmentConsultAdatper;
import com.velranor.apppro.window.beans.CitySelectEvent;
import com.velranor.apppro.window.beans.FragmentConsultItemBean;
import com.velranor.apppro.window.beans.FragmentConsultLabelBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.FragmentConsultContract;
import com.velranor.apppro.window.supermodel.FragmentConsultModel;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 咨询
 */

public class FragmentConsultPresenter implements FragmentConsultContract.Presenter,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Cleared by onDestroy; the failure callbacks check it before touching the view.
     */
    private FragmentConsultContract.View mView;
    private static final String TAG = "FragmentConsultPresente";
    private FragmentConsultContract.Model mModel;
    /**
     * Holds the list's Context weakly, so the presenter alone does not keep it from being
     * collected.
     */
    private WeakReference<Context> weakReference;
    private FragmentConsultAdatper adatper;
    private String cityName = "";//城市名称
    private String labelCode = "";//标签
    /**
     * Zero-based page last requested. It is reset to 0 on reload, incremented before a load-more,
     * and decremented again if that load fails.
     */
    private int page = 0;
    /**
     * Page count from the most recent successful reload. Only reloads update it, and
     * onLoadMoreRequested compares page against it.
     */
    private int totalPages = 0;
    /**
     * Set only by onRefresh and cleared by the reload callbacks; a pull gesture made while it is
     * true is ignored.
     */
    private boolean isRefresh = false;//是否在刷新
    /**
     * Given to the adapter at creation and again to setNewData after each reload; item clicks look
     * entries up here.
     */
    private List<FragmentConsultItemBean.DataBean> consultBeans = new LinkedList<>();
    /**
     * Label options from getLabelInfo. Each bean's checked flag persists between popup openings
     * and is read when the confirm button builds labelCode.
     */
    private List<FragmentConsultLabelBean.DataBean> consultLabelBeans = new ArrayList<>();
    private PopupWindow popupWindow;
    private RecyclerView lv_type;
    private BaseQuickAdapter<FragmentConsultLabelBean.DataBean, BaseViewHolder> labelAdapter;
    /**
     * Either 1 or 2, set from the first or second row of the category popup and sent as s_bigType.
     */
    private int s_bigType = 1;//资讯类型
    /**
     * Cleared the first time isHidden reports the fragment visible, so only that first showing
     * starts a load.
     */
    private boolean isFisrtGo = true;//是否第一次进入

    /**
     * Calls consultRecycler() immediately to capture its Context, so the view must already provide
     * its list when the presenter is built.
     */
    public FragmentConsultPresenter(FragmentConsultContract.View mView) {
        this.mView = mView;
        mModel = new FragmentConsultModel();
        weakReference = new WeakReference<>(this.mView.consultRecycler().getContext());
    }

    /**
     * Order matters here. cityName is set before any request can read it, and recyclerSetting
     * creates adatper, which every later load, refresh and item click uses. The labels are fetched
     * in the background, so the filter button shows a message until they arrive.
     */
    @Override
    public void onCreate() {
        //初始化城市
        if (mView != null) {
            cityName = mView.firstCity();
            //初始化列表
            recyclerSetting(mView.consultRecycler());
            //刷新控件设置
            swipeSetting(mView.consultSwipe());
            //获取标签
            getLabelInfo();
        }
    }

    //下拉刷新控件设置
    private void swipeSetting(SwipeRefreshLayout swipe) {
        swipe.setColorSchemeResources(R.color.tima_message_centercolor);
        swipe.setOnRefreshListener(this);
    }

    //列表设置
    private void recyclerSetting(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(weakReference.get()));
        adatper = new FragmentConsultAdatper(consultBeans);
        recyclerView.setAdapter(adatper);
        adatper.setEmptyView(mView.emptyView());
        adatper.setOnItemClickListener(this);//设置item点击监听
        // Keeps load-more from firing while the items do not fill the screen; the reload success
        // handler repeats this call once new items are in.
        adatper.disableLoadMoreIfNotFullPage(recyclerView);
        adatper.openLoadAnimation();
        adatper.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.btn_menu2) {
            mView.gotoSelectCity();
        } else if (viewId == R.id.lv_zixun_bt) {//资讯
            if (mView != null) {
                consultType();
            }
        } else if (viewId == R.id.lv_shaixuan_bt) {//筛选
            // The filter popup opens only after getLabelInfo has filled consultLabelBeans. Before
            // that, or if the label request failed or returned nothing, a message is shown
            // instead.
            if (consultLabelBeans.size() > 0) {
                // Rebuilt only when the confirm button is pressed.
                if (mView != null) {
                    consultLabel();
                }
            } else {
                if (mView != null) {
                    mView.showMessage("无筛选类型可选");
                }
            }
        }
    }

    //标签
    private void consultLabel() {
        // Any popup already showing, of either kind, is dismissed first so only one is open. Its
        // dismiss listener resets its own header before this header is highlighted.
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        mView.imgsx2().setImageResource(com.velranor.app.R.mipmap.galnovex_btn_czxsd_openred2);
        mView.tvShaiXuan().setTextColor(weakReference.get().getResources().getColor(com.velranor.app.R.color.themeColor));
        final View contentView = mView.popWindowView1();
        lv_type = contentView.findViewById(com.velranor.app.R.id.lv_type);
        Button btn_queding = contentView.findViewById(com.velranor.app.R.id.queding_bt);
        lv_type.setLayoutManager(new GridLayoutManager(weakReference.get(), 3));
        // A new adapter is built on each opening but over the same consultLabelBeans, so labels
        // checked in earlier openings show as checked again.
        labelAdapter = new BaseQuickAdapter<FragmentConsultLabelBean.DataBean, BaseViewHolder>(com.velranor.app.R.layout.item_recycler_new, consultLabelBeans) {
            @Override
            protected void convert(BaseViewHolder helper, FragmentConsultLabelBean.DataBean item) {
                helper.setText(com.velranor.app.R.id.new_recycler_tv, item.getTitle());
                if (item.isChecked()) {
                    helper.setBackgroundRes(com.velranor.app.R.id.new_recycler_tv, com.velranor.app.R.drawable.bg_new_recycler_tv_red);
                    helper.setTextColor(com.velranor.app.R.id.new_recycler_tv, weakReference.get().getResources().getColor(com.velranor.app.R.color.themeColor));
                } else {
                    helper.setBackgroundRes(com.velranor.app.R.id.new_recycler_tv, com.velranor.app.R.drawable.bg_new_recycler_tv_hui);
                    helper.setTextColor(com.velranor.app.R.id.new_recycler_tv, weakReference.get().getResources().getColor(com.velranor.app.R.color.gray));
                }
            }
        };
        labelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping only toggles the bean's flag and redraws; nothing is requested until the
                // confirm button is pressed.
                FragmentConsultLabelBean.DataBean dataBean = consultLabelBeans.get(position);
                dataBean.setChecked(!dataBean.isChecked());
                labelAdapter.notifyDataSetChanged();
            }
        });
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定按钮后返回所有选中类型
                StringBuilder buffer = new StringBuilder();
                if (consultLabelBeans != null) {
                    for (FragmentConsultLabelBean.DataBean consultLabelBean : consultLabelBeans) {
                        if (consultLabelBean.isChecked()) {
                            // Example: labels 3 and 7 checked gives "3,7,"; the trailing comma is
                            // cut off below, giving "3,7". With none checked, labelCode is set to
                            // "" below.
                            buffer.append(consultLabelBean.getLabelId());
                            buffer.append(",");
                        }
                    }

                    String string = buffer.toString();
                    if (!TextUtils.isEmpty(string)) {
                        labelCode = string.substring(0, string.length() - 1);
                    } else {
                        labelCode = "";
                    }
                    // Re-queries from page 0 with the new labelCode, even when the selection is
                    // unchanged.
                    getNewConsultData();
                }
                popupWindow.dismiss();
            }
        });
        lv_type.setAdapter(labelAdapter);
        //创建并显示popWindow
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);//设为可聚焦
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Restores the header arrow and gray text however the popup closes: by confirm, by an
        // outside tap, or by a newer popup replacing it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mView.imgsx2().setImageResource(com.velranor.app.R.mipmap.galnovex_ico_common_jtx);
                mView.tvShaiXuan().setTextColor(Color.GRAY);
            }
        });
        mView.showPopWindow(popupWindow, 2);
    }

    //选择类型
    private void consultType() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        final int[] indexes = {0, 0};
        mView.imgZixun1().setImageResource(com.velranor.app.R.mipmap.galnovex_btn_czxsd_openred2);
        mView.tvZiXun().setTextColor(weakReference.get().getResources().getColor(com.velranor.app.R.color.themeColor));
        View contentView = mView.popWindowView2();
        ListView lv_type = contentView.findViewById(com.velranor.app.R.id.lv_type);
        // Row index maps to s_bigType: row 0 gives 1 and row 1 gives 2.
        final String[] sorts = {"江铃资讯", "经销商资讯"};
        lv_type.setAdapter(new ArrayAdapter<String>(weakReference.get(), android.R.layout.simple_expandable_list_item_1, sorts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = mView.popWindowView3();
                ((TextView) view).setText(sorts[position]);
                ((TextView) view).setTextSize(14f);
                // The row whose text matches the header's current text is drawn in the theme
                // color, so the active category is found by comparing display strings.
                if (("" + mView.tvZiXun().getText()).equals(sorts[position])) {
                    ((TextView) view).setTextColor(weakReference.get().getResources()
                            .getColor(com.velranor.app.R.color.themeColor));
                } else {
                    ((TextView) view).setTextColor(Color.BLACK);
                }
                view.setPadding(150, 40, 10, 40);
                return view;
            }
        });
        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The header text is set first, and the row drawing above compares against it on
                // the next opening. The list is then reloaded from page 0 under the new type.
                mView.tvZiXun().setText(sorts[position]);
                if (position == 0) {
                    s_bigType = 1;
                    popupWindow.dismiss();
                } else if (position == 1) {
                    s_bigType = 2;
                    popupWindow.dismiss();
                }
                getNewConsultData();
            }
        });
        //创建并显示popWindow
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);//设为可聚焦
        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mView.imgZixun1().setImageResource(com.velranor.app.R.mipmap.galnovex_ico_common_jtx);
                mView.tvZiXun().setTextColor(Color.GRAY);
            }
        });
        mView.showPopWindow(popupWindow, 1);
    }

    @Override
    public void onEventMain(CitySelectEvent event) {
        // Only events with code 1 change the city; others are ignored. When the view is still
        // attached, the header shows the new city and the list reloads.
        if (event.code == 1) {
            cityName = event.cityName;
            if (mView != null) {
                mView.setCity(cityName);
                getNewConsultData();
            }
        }
    }

    @Override
    public void isHidden(boolean ishidden) {
        // The first time the fragment becomes visible, the initial load starts; later hide and
        // show changes do not reload.
        if (!ishidden && isFisrtGo) {
            isFisrtGo = false;
            getNewConsultData();
        }
    }

    /**********************************************获取资讯数据****************************************/
    //下拉刷新获取数据
    private void getNewConsultData() {
        // The class-wide lock covers only the reset and the dispatch; the callbacks run later,
        // outside it.
        synchronized (FragmentConsultPresenter.class) {
            //重新加载时从第一页开始
            page = 0;
            consultBeans.clear();
            adatper.notifyDataSetChanged();
            // Load-more is switched off before the request so no page increment can mix with the
            // pending reload.
            adatper.setEnableLoadMore(false);
            mView.consultSwipe().setRefreshing(true);
            mModel.setOnConsultDataListener(new OnDataListener() {
                @Override
                public void successData(String success) {
                    SuperLogUtils.i(TAG, success);
                    try {
                        mView.consultSwipe().setRefreshing(false);
                        adatper.disableLoadMoreIfNotFullPage(mView.consultRecycler());
                        // Example: a reply reporting 3 total pages and 10 items sets totalPages to
                        // 3 and fills the emptied list with those 10. A parse error skips this
                        // step and only clears isRefresh.
                        FragmentConsultItemBean fragmentConsultItemBean = new Gson().fromJson(success, FragmentConsultItemBean.class);
                        if (fragmentConsultItemBean != null) {
                            totalPages = fragmentConsultItemBean.getPageable().getTotalPages();//总页数
                            consultBeans.addAll(fragmentConsultItemBean.getData());
                            adatper.setNewData(consultBeans);
                        }
                        isRefresh = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        isRefresh = false;
                    }
                }

                @Override
                public void failData(String fail) {
                    SuperLogUtils.i(TAG, fail);
                    if (mView != null) {
                        mView.consultSwipe().setRefreshing(false);
                        mView.showMessage(fail);
                    }
                    isRefresh = false;
                }

                @Override
                public Map<String, String> requstData() {
                    Map<String, String> map = new HashMap<>(10);
                    map.put("page", "" + page);
                    // An empty cityName falls back to the view's first city. labelCode is sent as
                    // it stands, including the empty string when no label is checked.
                    map.put("s_regionName", TextUtils.isEmpty(cityName) ? mView.firstCity() : cityName);
                    map.put("s_labelCode", labelCode);
                    map.put("s_bigType", "" + s_bigType);
                    return map;
                }
            });
        }
    }

    //更多
    private void getMoreConsultData() {
        // Pull-to-refresh is disabled while a page is appended, so a reload cannot clear the list
        // mid-append. Success enables it again, as does failure while the view is still attached.
        mView.consultSwipe().setEnabled(false);
        mModel.setOnConsultDataListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(TAG, success);
                try {
                    mView.consultSwipe().setEnabled(true);
                    adatper.loadMoreComplete();
                    FragmentConsultItemBean fragmentConsultItemBean = new Gson().fromJson(success, FragmentConsultItemBean.class);
                    if (fragmentConsultItemBean != null) {
                        // Appends through the adapter. totalPages is not updated here, so the page
                        // limit stays as reported by the last reload.
                        adatper.addData(fragmentConsultItemBean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG, fail);
                // Undoes the increment from onLoadMoreRequested so the next load-more asks for the
                // same page again. Example: page 2 fails, page returns to 1, and the retry
                // requests 2.
                page--;
                adatper.loadMoreFail();
                if (mView != null) {
                    mView.consultSwipe().setEnabled(true);
                    mView.showMessage(fail);
                }
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>(10);
                // Reads page when the request is built, which is after onLoadMoreRequested has
                // incremented it.
                map.put("page", "" + page);
                map.put("s_regionName", TextUtils.isEmpty(cityName) ? mView.firstCity() : cityName);
                map.put("s_labelCode", labelCode);
                map.put("s_bigType", "" + s_bigType);
                return map;
            }
        });
    }

    //获取标签
    private void getLabelInfo() {
        // Runs once from onCreate. On success the label list is replaced; on failure it stays
        // empty and the filter button reports that no types are available.
        mModel.setOnInfoLabal(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(TAG, success);
                try {
                    FragmentConsultLabelBean fragmentConsultLabelBean = new Gson().fromJson(success, FragmentConsultLabelBean.class);
                    if (fragmentConsultLabelBean != null) {
                        consultLabelBeans.clear();
                        consultLabelBeans.addAll(fragmentConsultLabelBean.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG, fail);
            }

            @Override
            public Map<String, String> requstData() {
                // No parameters are supplied for the label request.
                return null;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the model and the view; callbacks that arrive afterwards find mView null.
        mModel = null;
        mView = null;
    }

    @Override
    public void onRefresh() {
        // A pull made while a pull-started reload is pending is ignored. The flag clears when that
        // reload succeeds, fails or fails to parse.
        if (!isRefresh) {
            isRefresh = true;
            page = 0;
            getNewConsultData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SuperLogUtils.i(TAG, "click position=" + position);
        // The size check skips positions not present in consultBeans. A valid tap opens the item's
        // target URL in a web view with its picture and title.
        if (consultBeans.size() > position) {
            FragmentConsultItemBean.DataBean dataBean = consultBeans.get(position);
            SuperManage.mainMethodInstance().gotoWebView(weakReference.get(), "新闻资讯", dataBean.getTargetUrl(), dataBean.getPicUrl(), dataBean.getNewsTitle());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is zero-based, so the last page is totalPages - 1. Example: with totalPages 3, page
        // 0 or 1 advances to 1 or 2 and loads; at page 2 the adapter shows its end state. With
        // totalPages 0, the end state is shown at once.
        if (page < totalPages - 1) {
            page++;
            getMoreConsultData();
        } else {
            adatper.loadMoreEnd(true);
            // The no-more message appears only when more than two items are listed, not for short
            // or empty lists.
            if (consultBeans.size() > 2) {//有数据时才显示
                mView.showMessage("没有更多了");
            }
        }
    }
}
