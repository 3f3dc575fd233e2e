/*
 * Shows a paged, searchable, sortable list of drivers for the current branch and opens a detail
 * screen when a row is tapped. requestDriverList builds the query from the search text, the
 * ☆-separated search fields and the sort choice kept in PrefsStore, then hands it to the
 * presenter, which answers through showDriverInfo or hideLoading. showDriverInfo appends each
 * page's items to driverList, and bindDriverList turns only the drivers that have no row yet into
 * CommonInfoBean rows, so row positions line up with driverList for item clicks. pageIndex,
 * pageCount, loading and pageUnanswered coordinate swipe refresh, load-more and retry, and a
 * sticky SearchDataEvent restarts the list from page one.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.app.R;

import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerCarActivityComponent;
import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.di.VehicleInfoModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.CommonInfoBean;
import coms.tima.carteam.model.entity.MapDriverTag;
import coms.tima.carteam.model.entity.SearchDataEvent;
import coms.tima.carteam.model.entity.response.AlarmTitleResponse;
import coms.tima.carteam.model.entity.response.CarCondtionResponse;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.model.entity.response.CarHisBeanResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.CarLocationInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.presenter.CarPresenter;
import coms.tima.carteam.utils.FieldLabelMapper;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.adapter.CommonInfoAdapter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机信息列表
 */
public class CommonDriverInfoActivity extends LoadingBaseActivity<CarPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, VehicleInfoContract.View2 {

    /**
     * Replaced by the map from every driver response; being public and static, it can be read
     * without an instance of this activity.
     */
    public static MapDriverTag mapDriverTag;
    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.checkxml)
    RecyclerView commonInfoRecycler;
    @BindView(R.id.cav_verify_code)
    TextView tvCommonTotal;
    @BindView(R.id.namexml)
    SwipeRefreshLayout srfCommonInfo;
    CommonInfoAdapter adapter;
    /**
     * Rows shown by the adapter, built by bindDriverList; passed to the adapter in setupViews and
     * again through setNewData on page 1.
     */
    List<CommonInfoBean> commonInfoList = new ArrayList<>();
    MaterialDialog loadingDialog;
    /**
     * Every driver received since the last page-1 load, in server order, so row N maps to
     * driverList.get(N); null until the first response.
     */
    List<DriverInfoResponse.PageVoBean.ItemsBean> driverList;
    private PopupWindow popupWindow;
    /**
     * Page to request next, starting at 1; refresh and search reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * Total pages reported by the last response; load-more stops once pageIndex reaches it.
     */
    private int pageCount = 0;
    /**
     * True while a pull-to-refresh request is outstanding, so a second pull is ignored.
     */
    private boolean loading = false;
    /** Set when a later page ended without a response, so the next load-more asks for it again. */
    private boolean pageUnanswered = false;
    private String searchData = "";//查询搜索数据
    private String searchBand = "";//筛选类别
    /**
     * Bookkeeping for bindDriverList: loadedCount is how many drivers already have rows,
     * newItemCount how many rows to add this call, itemIndex the next driver to convert; all three
     * reset to 0 on page 1.
     */
    int loadedCount = 0;
    int newItemCount = 0;
    int itemIndex = 0;

    /**
     * Shows the server's total count, not the number of rows loaded so far.
     */
    private void setTotalCount(int count){
        tvCommonTotal.setText("全部(" + count + ")");
    }

    /**
     * Converts only the tail of list past loadedCount into rows. Example: page 1 returns 20
     * drivers, so newItemCount = 20, itemIndex runs 0..19 and loadedCount ends at 20; page 2 grows
     * the list to 35, so newItemCount = 35 - 20 = 15 and itemIndex runs 20..34. A null list
     * changes nothing.
     */
    private void bindDriverList(List<DriverInfoResponse.PageVoBean.ItemsBean> list){
        if(list != null){
            if (pageIndex == 1) {
                commonInfoList.clear();
                loadedCount = 0;
                newItemCount = 0;
                itemIndex = 0;
            }
            //列表显示的字段，从本地配置中读取
            List<String> headerList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_driver_detail"), String.class);
            // Falls back to the default driver headers when the stored JSON is absent or empty;
            // the list needs at least six entries, as positions 0 to 5 are read.
            if (headerList == null || headerList.size() == 0) {
                headerList = FieldLabelMapper.driverHeaderList;
            }
            int itemCount = list.size();
            if (pageIndex == 1) {
                newItemCount = itemCount;
            } else {
                newItemCount = itemCount - loadedCount;
            }
            // Each driver yields one row: three top cells holding values only, and up to three
            // bottom cells pairing a label with a value.
            for (int i = 0; i < newItemCount; i++) {
                // Because loadedCount is set inside the loop, it only moves when at least one row
                // is added; a response with no new drivers leaves it unchanged.
                loadedCount = itemCount;
                List<CommonInfoBean.DataBean> topList = new ArrayList<>();
                List<CommonInfoBean.DataBean> bottomList = new ArrayList<>();
                DriverInfoResponse.PageVoBean.ItemsBean bean = list.get(itemIndex);
                itemIndex++;
                // A header equal to the str_select_edit_item_null string marks an unused slot, and
                // the cell shows that string instead of a driver value.
                String labelKeyEN1 = headerList.get(0);
                if (labelKeyEN1.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                    topList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null)));
                } else {
                    topList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getDriverInfoValue(bean, labelKeyEN1)));
                }
                String labelKeyEN2 = headerList.get(1);
                if (labelKeyEN2.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                    topList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null)));
                } else {
                    topList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getDriverInfoValue(bean, labelKeyEN2)));
                }
                String labelKeyEN3 = headerList.get(2);
                if (labelKeyEN3.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                    // Only the third cell of each group is built with CommonInfoBean.END.
                    topList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null), CommonInfoBean.END));
                } else {
                    topList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getDriverInfoValue(bean, labelKeyEN3), CommonInfoBean.END));
                }
                // When all three bottom slots are unused, the row is built from the top cells
                // alone, with no bottom group.
                if (headerList.get(3).equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null)) && headerList.get(4).equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null)) && headerList.get(5).equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                    commonInfoList.add(new CommonInfoBean(topList));
                    Log.i("----------------","---------重复执行------------");
                } else {
                    String labelKeyEN4 = headerList.get(3);
                    if (labelKeyEN4.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                        bottomList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null)));
                    } else {
                        // Bottom cells also carry a label, looked up for the key in driverTagList
                        // by getTagCN.
                        bottomList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(labelKeyEN4, FieldLabelMapper.driverTagList),FieldLabelMapper.getDriverInfoValue(bean, labelKeyEN4)));
                    }
                    String labelKeyEN5 = headerList.get(4);
                    if (labelKeyEN5.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                        bottomList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null)));
                    } else {
                        bottomList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(labelKeyEN5, FieldLabelMapper.driverTagList), FieldLabelMapper.getDriverInfoValue(bean, labelKeyEN5)));
                    }
                    String labelKeyEN6 = headerList.get(5);
                    if (labelKeyEN6.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                        bottomList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null), CommonInfoBean.END));
                    } else {
                        bottomList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(labelKeyEN6, FieldLabelMapper.driverTagList), FieldLabelMapper.getDriverInfoValue(bean, labelKeyEN6), CommonInfoBean.END));
                    }
                    commonInfoList.add(new CommonInfoBean(topList, bottomList));
                }
            }
            //  重新设置数据，支持筛选
            if (pageIndex == 1) {
                adapter.setNewData(commonInfoList);
            }else{
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Wires refresh, the vertical list, item clicks and load-more; it must run before
     * requestDriverList because showDriverInfo and bindDriverList use adapter.
     */
    private void setupViews() {
        srfCommonInfo.setColorSchemeResources(com.velranor.apppro.window.R.color.tima_message_centercolor);
        srfCommonInfo.setOnRefreshListener(this);
        commonInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
        commonInfoRecycler.setAdapter(adapter = new CommonInfoAdapter(commonInfoList));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position is used directly as the index into driverList, which relies on
                // one row per driver in the same order. Any failure shows a toast asking to tap
                // again and reloads from page 1.
                try {
                    Intent intent = new Intent(CommonDriverInfoActivity.this, CommonEntityDetilActivity.class);
                    intent.putExtra("DriverPerson", driverList.get(position));
                    intent.putExtra("com_form", "CommonDriverInfoActivity");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(CommonDriverInfoActivity.this, "请尝试再次点击", Toast.LENGTH_LONG).show();
                    onRefresh();
                }
            }
        });
        // Load-more stays off while the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(commonInfoRecycler);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this, commonInfoRecycler);
    }

    /**
     * Builds the query map for the current pageIndex and asks the presenter for that page.
     */
    private void requestDriverList(){
        // Swipe refresh stays off while a later page loads, so a pull cannot reset pageIndex
        // mid-request. showDriverInfo or hideLoading turns it back on.
        if (pageIndex > 1) {
            srfCommonInfo.setEnabled(false);
        }
        String signkey = "";
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(searchBand)) {
            // searchBand holds field names joined by ☆; they are re-joined with commas and the
            // trailing comma cut. Example: "a☆b" becomes "a,b," and is sent as "a,b".
            String[] searchs = searchBand.split("☆");
            StringBuilder builder = new StringBuilder();
            for (String band : searchs) {
                builder.append(band);
                builder.append(",");
            }
            signkey = builder.toString();
            if (!TextUtils.isEmpty(signkey)) {
                param.put("searchField", signkey
                        .substring(0, signkey.length() - 1));
            }
        }
        if (!TextUtils.isEmpty(searchData)) {
            param.put("searchContent", searchData);
        }
        param.put("branchId", UserContext.branchId + "");
        param.put("pageIndex", pageIndex + "");
        // Page size is fixed at 20 rows per request.
        param.put("pageSize", "20");
        // The stored sort label is mapped back to its field key through driverTagList; the
        // direction defaults to asc when nothing is stored.
        String sort = PrefsStore.getInstance(this).getString("tima_team_driver_up_down_feild", null);
        if (!VehicleTextFormatter.isBlank(sort)) {
            param.put("orderName", FieldLabelMapper.getTagEN(sort, FieldLabelMapper.driverTagList));
        }
        String upAndDown = PrefsStore.getInstance(this).getString("tima_team_driver_up_down", "asc");
        if (!VehicleTextFormatter.isBlank(upAndDown)) {
            param.put("orderWay", upAndDown);
        }
        //  查询列表
        presenter.loadDriverInfo(param);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        myTimaTitleView.setTitle("司机信息");
        // The last saved search fields apply to the first load, while searchData starts empty.
        searchBand = PrefsStore.getInstance(this).getString("tima_team_driver_r_histroy");
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        setupViews();
        // First load of page 1; it calls requestDriverList directly, so loading is not set.
        requestDriverList();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Dagger injects the presenter, with this activity given to VehicleInfoModule as the view
        // it reports back to.
        DaggerCarActivityComponent.newBuilder()
                .setAppComponent(appComponent)
                .setCarModule(new VehicleInfoModule(this))
                .build()
                .inject(this);
    }

    /**
     * The car-related callbacks of VehicleInfoContract.View2 have no work on this screen and are
     * left empty.
     */
    @Override
    public void showAlarmTitle(AlarmTitleResponse response) {

    }

    @Override
    public void showCarCondition(CarCondtionResponse response) {

    }

    @Override
    public void showCarCount(CarCountBeanResponse response) {

    }

    @Override
    public void showCarHistory(CarHisBeanResponse response) {

    }

    @Override
    public void showCarInfo(CarInfoResponse response) {

    }

    @Override
    public void showCarLocation(CarLocationInfoResponse response) {

    }

    /**
     * Called with each driver page. loading and pageUnanswered are cleared first so that a later
     * refresh or load-more is neither blocked nor repeated.
     */
    @Override
    public void showDriverInfo(DriverInfoResponse response) {
        loading = false;
        pageUnanswered = false;
        adapter.loadMoreComplete();
        {
            // Page 1 starts over: old rows and drivers are dropped before the new page is added,
            // and the refresh spinner stops. Later pages re-enable the swipe refresh that
            // requestDriverList turned off.
            if (pageIndex == 1) {
                commonInfoList.clear();
                if (driverList != null) {
                    driverList.clear();
                }
                if (srfCommonInfo.isRefreshing()) {
                    srfCommonInfo.setRefreshing(false);
                }
                adapter.disableLoadMoreIfNotFullPage(commonInfoRecycler);
            } else {
                srfCommonInfo.setEnabled(true);
            }
            try {
                mapDriverTag = response.getMap();
                DriverInfoResponse.PageVoBean pageVoBean = response.getPageVo();
                int totalCount = pageVoBean.getTotalCount();
                pageCount = pageVoBean.getPageCount();
                // The first response's item list becomes driverList itself, and later pages are
                // appended to it. Any exception, such as a missing page object, is logged, and
                // both binding and the total update are skipped.
                if(driverList == null){
                    driverList = pageVoBean.getItems();
                }else{
                    driverList.addAll(pageVoBean.getItems());
                }
                bindDriverList(driverList);
                setTotalCount(totalCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        loading = false;
        adapter.loadMoreComplete();
        // Refresh still off means a later page was asked for. On success showDriverInfo runs right
        // after this and clears the mark; otherwise the next load-more asks for that page again.
        if (!srfCommonInfo.isEnabled()) {
            srfCommonInfo.setEnabled(true);
            pageUnanswered = true;
        }
        if (srfCommonInfo.isRefreshing()) {
            srfCommonInfo.setRefreshing(false);
        }
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(coms.tima.carteam.R.layout.tima_team_activity_commoninfo, null, false);
    }

    @Override
    public void killMyself(){
        finish();
    }

    /**
     * Results from the settings and sort screens (request 1000) are not read here; changes reach
     * the list through the refresh in onResume when UserContext.isRefreshFromTag is set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onDestroy() {
        // Open windows are dismissed before the activity goes away, and the EventBus registration
        // made in onStart is undone.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Three cases: retry the same pageIndex if the last request ended without a response;
     * otherwise go to the next page while pageIndex < pageCount; otherwise end load-more. Example:
     * with pageCount 3, a load-more at pageIndex 3 ends it.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageUnanswered) {
            pageUnanswered = false;
            requestDriverList();
        } else if(pageIndex < pageCount){
            pageIndex ++;
            requestDriverList();
        }else{
            adapter.loadMoreEnd(true);
            // The end message appears only when more than 16 rows are listed.
            if (commonInfoList.size() > 16) {
                showMessage("没有更多了！");
            }
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a refresh is in flight; loading is cleared in showDriverInfo or
        // hideLoading.
        if (loading) {
            return;
        }
        loading = true;
        pageIndex = 1;
        requestDriverList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared flag is read once and then cleared, so each time it is set causes a single
        // refresh.
        if (UserContext.isRefreshFromTag) {
            onRefresh();
        }
        UserContext.isRefreshFromTag = false;
    }

    /**
     * Sticky delivery on the main thread means a search posted while this screen was stopped
     * arrives when onStart registers. The list is emptied at once and page 1 is requested, and
     * removing the sticky event stops it from being replayed on the next registration.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearData(final SearchDataEvent event) {
        searchData = event.searchData;
        searchBand = event.searchBand;
        commonInfoList.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        requestDriverList();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because onStart runs on every return to the screen, while unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.common_find, R.id.common_set, R.id.common_sort, R.id.common_select})
    public void onViewClicked(View view) {
        // Search opens the history screen with the current search text; field settings and sort
        // open their screens with request code 1000. Each one passes this screen's name as
        // com_form.
        int viewId = view.getId();
        if (viewId == coms.tima.carteam.R.id.common_find) {
            Intent intent = new Intent(this, CommonHistroyFindActivity.class);
            intent.putExtra("com_form", "CommonDriverInfoActivity");
            intent.putExtra("Status",0);
            if (searchData != null) {
                intent.putExtra("searchData", searchData);
            }
            launchActivity(intent);
        } else if (viewId == coms.tima.carteam.R.id.common_set) {
            Intent intent = new Intent(this, CustomList_itemActivity.class);
            intent.putExtra("com_form","CommonDriverInfoActivity");
            startActivityForResult(intent, 1000);
        } else if (viewId == coms.tima.carteam.R.id.common_sort) {
            Intent intent = new Intent(this,SortActivity.class);
            intent.putExtra("com_form", "CommonDriverInfoActivity");
            startActivityForResult(intent, 1000);
        } else if (viewId == coms.tima.carteam.R.id.common_select) {

        }
    }
}
