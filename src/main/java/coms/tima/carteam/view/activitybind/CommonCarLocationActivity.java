/*
 * Lists the vehicles of the user's branch page by page, lets the user tick up to five, and opens a
 * location screen with their VINs. Each request goes through the injected presenter with a
 * parameter map built from the search text, the stored search fields and the page index. Results
 * come back through showCarInfo and hideLoading. Together with onLoadMoreRequested and onRefresh,
 * these drive pageIndex, pageCount and the refresh control's enabled flag. Typed searches are
 * stored in PrefsStore as a ☆-separated history, newest first and capped at ten. A sticky
 * SearchDataEvent replaces the search and reloads from page 1.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.app.R;
import com.velranor.apppro.window.beans.HomeViewHolder;

import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerCarActivityComponent;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.SearchDataEvent;
import coms.tima.carteam.model.entity.response.AlarmTitleResponse;
import coms.tima.carteam.model.entity.response.CarCondtionResponse;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.model.entity.response.CarHisBeanResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.CarLocationInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.di.VehicleInfoModule;
import coms.tima.carteam.presenter.CarPresenter;
import coms.tima.carteam.utils.PrefsStore;

import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择车辆
 */
public class CommonCarLocationActivity extends LoadingBaseActivity<CarPresenter> implements VehicleInfoContract.View2, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * 1-based page being requested; search, refresh and the search event reset it to 1, and only
     * onLoadMoreRequested raises it.
     */
    private int pageIndex = 1;
    /**
     * Page total from the last parsed response; while it is still 0, a load-more request ends the
     * list instead of asking for page 2.
     */
    private int pageCount = 0;
    /**
     * Guards only onRefresh against overlapping refreshes; cleared in hideLoading and showCarInfo.
     */
    private boolean loading = false;
    /** Set when a later page ended without a response, so the next load-more asks for it again. */
    private boolean pageUnanswered = false;

    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;
    @BindView(coms.tima.carteam.R.id.tv_date)
    EditText hisSearchEt;
    @BindView(coms.tima.carteam.R.id.iv_start_time_next)
    RecyclerView rvTeamLocation;
    @BindView(R.id.rl_start_time)
    TextView hisClick;
    @BindView(R.id.lly_bind_vehicle)
    TextView sureClick;

    @BindView(R.id.namexml)
    SwipeRefreshLayout srfCommonInfo;

    /**
     * Backing list shared with the adapter; checkbox clicks flip flags in place, and
     * submitSelection reads them, so ticks are lost whenever page 1 is reloaded.
     */
    List<CarInfoResponse.PageVoBean.ItemsBean> items = new ArrayList<>();
    BaseQuickAdapter adapter;

    private String vins = "";

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(coms.tima.carteam.R.layout.tima_team_location_activity, null, false);
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        DaggerCarActivityComponent.newBuilder()
                .setAppComponent(appComponent)
                .setCarModule(new VehicleInfoModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sent as searchContent only when non-empty; set by the keyboard search action or by
     * SearchDataEvent.
     */
    private String searchText = "";
    /**
     * ☆-separated search history, newest first, loaded from prefs here and written back by
     * saveHistory.
     */
    private String history = "";
    /**
     * ☆-separated search fields, joined with commas into searchField on every request; the event
     * can replace them but never writes them to prefs.
     */
    private String searchBand = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Stored values are read before the first requestCarList below, so the initial request
        // already carries the saved search fields.
        history = PrefsStore.getInstance(this).getString("tima_team_car_location_histroy");
        searchBand = PrefsStore.getInstance(this).getString("tima_team_car_location_r_histroy");
        myTimaTitleView.setTitle("选择定位车辆");
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        hisSearchEt.setHint("输入车辆信息或司机姓名");
        hisSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resetting to page 1 makes showCarInfo replace the list instead of appending
                    // to it.
                    pageIndex = 1;
                    searchText = hisSearchEt.getText().toString().trim();
                    addSearchHistory(searchText);
                    requestCarList();
                    // 隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    flag = true;
                }
                return flag;
            }
        });
        // The adapter must exist before the first request, because showCarInfo and hideLoading
        // call into it.
        setupList();
        requestCarList();
    }

    /**
     * Puts the term at the front of the history and drops every older copy of it. Example: history
     * "b☆a" and term "a" leave dataSet [b], giving "a☆b". Blank terms are ignored.
     */
    private void addSearchHistory(String searchText) {
        if (!VehicleTextFormatter.isBlank(searchText)) {
            StringBuilder sb = new StringBuilder();
            try {
                if (TextUtils.isEmpty(history)) {
                    sb.append(searchText);
                } else {
                    // Arrays.asList is fixed-size, so it is copied into an ArrayList before
                    // iterator.remove is used.
                    List<String> items = Arrays.asList(history.split("☆"));
                    List<String> dataSet = new ArrayList<String>(items);
                    for (Iterator<String> iterator = dataSet.iterator(); iterator.hasNext(); ) {
                        if (iterator.next().equals(searchText)) {
                            iterator.remove();
                        }
                    }
                    sb.append(searchText);
                    for (String item : dataSet) {
                        sb.append("☆");
                        sb.append(item);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If an exception interrupts the loop, history becomes whatever was appended so far.
            history = sb.toString();
            saveHistory();
        }
    }

    /**
     * Builds the request for the current pageIndex. For later pages, refresh is switched off so
     * pull-to-refresh cannot start mid-load; hideLoading reads that flag afterwards.
     */
    private void requestCarList() {
        if (pageIndex > 1) {
            srfCommonInfo.setEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("branchId", UserContext.branchId + "");
        if (!TextUtils.isEmpty(searchText)) {//搜索关键字
            params.put("searchContent", searchText);
        }
        if (!TextUtils.isEmpty(searchBand)) {//搜索字段
            // Turns the ☆ list into a comma list, e.g. "x☆y" gives "x,y,", and the trailing comma
            // is then cut off.
            String[] items = searchBand.split("☆");
            StringBuilder stringBuilder2 = new StringBuilder();
            for (String bean :
                    items) {
                stringBuilder2.append(bean);
                stringBuilder2.append(",");
            }
            String result = stringBuilder2.toString();
            // A non-empty searchBand always yields at least one comma, so the substring never runs
            // on an empty string.
            if (!TextUtils.isEmpty(result)) {
                result = result.substring(0, result.length() - 1);
                params.put("searchField", result);
            }
        }
        params.put("pageIndex", pageIndex + "");
        // Fixed page size of 20; onLoadMoreRequested relies on the server's pageCount rather than
        // on this size.
        params.put("pageSize", "20");
        presenter.loadCarInfo(params);
    }

    private void setupList() {
        srfCommonInfo.setColorSchemeResources(com.velranor.apppro.window.R.color.tima_message_centercolor);
        srfCommonInfo.setOnRefreshListener(this);
        rvTeamLocation.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the same items list, so changes to it only show after a notify or
        // setNewData call.
        rvTeamLocation.setAdapter(adapter = new BaseQuickAdapter<CarInfoResponse.PageVoBean.ItemsBean, HomeViewHolder>(coms.tima.carteam.R.layout.tima_team_carloc_rv_item, items) {

            @Override
            protected void convert(HomeViewHolder helper, CarInfoResponse.PageVoBean.ItemsBean item) {
                // 用于绑定数据
                helper.setText(coms.tima.carteam.R.id.name_tv, VehicleTextFormatter.orDash(item.getFullName()));
                helper.setText(coms.tima.carteam.R.id.car_card_tv, VehicleTextFormatter.orDash(item.getPlateNum()));
                // The checkbox is set on every bind because a recycled holder keeps the state of
                // the row it showed before.
                if (item.isChecked()) {
                    helper.setChecked(coms.tima.carteam.R.id.cb, true);
                } else {
                    helper.setChecked(coms.tima.carteam.R.id.cb, false);
                }
                // Registers the checkbox as a child-click target so that the listener below
                // receives its taps.
                helper.addOnClickListener(coms.tima.carteam.R.id.cb);
            }
        });
        // Flips only the model flag without notifying, so the row keeps the checkbox's own visual
        // state until it is bound again.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarInfoResponse.PageVoBean.ItemsBean items1 = items.get(position);
                items1.setChecked(!items1.isChecked());
            }
        });
        // BaseQuickAdapter turns load-more off while the rows do not fill the RecyclerView.
        adapter.disableLoadMoreIfNotFullPage(rvTeamLocation);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this, rvTeamLocation);
    }

    /**
     * The history button opens CommonHistroyFindActivity with Status 2 and the current trimmed
     * text; the confirm button submits the ticked vehicles.
     */
    @OnClick({coms.tima.carteam.R.id.his_click, coms.tima.carteam.R.id.sure_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case coms.tima.carteam.R.id.his_click: {
                Intent intent = new Intent(this, CommonHistroyFindActivity.class);
                intent.putExtra("Status", 2);
                intent.putExtra("searchData", hisSearchEt.getText().toString().trim());
                launchActivity(intent);
                break;
            }
            case coms.tima.carteam.R.id.sure_click: {
                submitSelection();
                break;
            }
        }
    }

    /**
     * Collects the VINs of ticked rows across all loaded pages and opens
     * CommonEnterLocationActivity when 1 to 5 are ticked. Example: V1 and V2 ticked give "V1,V2,"
     * and then "V1,V2". Otherwise only a toast is shown.
     */
    private void submitSelection() {
        vins = "";
        StringBuilder stringBuilder = new StringBuilder();
        int count = 0;
        for (CarInfoResponse.PageVoBean.ItemsBean item :
                items) {
            if (item.isChecked()) {
                stringBuilder.append(item.getVin());
                stringBuilder.append(",");
                count++;
            }
        }
        vins = stringBuilder.toString();
        // The count is checked before trimming, so the substring below never runs on an empty
        // string.
        if (count < 1) {
            showMessage("请至少选中一个车辆！");
        } else if (count > 5) {
            showMessage("最多只能显示5辆车！");
        } else {
            vins = vins.substring(0, vins.length() - 1);
            Intent intent = new Intent(this, CommonEnterLocationActivity.class);
            intent.putExtra("vins", vins);
            startActivity(intent);
        }
    }

    /**
     * Keeps the first ten entries and saves them to prefs; example: 12 entries are cut to the
     * newest 10. A blank history is never written.
     */
    private void saveHistory() {
        if (!VehicleTextFormatter.isBlank(history)) {
            String[] items = history.split("☆");
            if (items.length > 10) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < 10; i++) {
                    stringBuilder.append(items[i]);
                    // The separator goes between entries but not after the tenth.
                    if (i != 9) {
                        stringBuilder.append("☆");
                    }
                }
                history = stringBuilder.toString();
            }
            PrefsStore.getInstance(CommonCarLocationActivity.this).putString("tima_team_car_location_histroy", history);
        }

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        loading = false;
        // Stops the adapter's load-more footer whether or not data arrived.
        adapter.loadMoreComplete();
        // Refresh still off means a later page was asked for. On success showCarInfo runs right
        // after this and clears the mark; otherwise the next load-more asks for that page again.
        if (!srfCommonInfo.isEnabled()) {
            srfCommonInfo.setEnabled(true);
            pageUnanswered = true;
        }
        // Ends the pull-to-refresh spinner for failed refreshes; showCarInfo also clears it on
        // success.
        if (srfCommonInfo.isRefreshing()) {
            srfCommonInfo.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String str) {
        ToastUtils2.show(str);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Handles a page of results. Page 1 empties the list, stops the spinner and re-checks whether
     * load-more applies; a later page turns refresh back on. The items are then appended.
     */
    @Override
    public void showCarInfo(CarInfoResponse response) {
        loading = false;
        pageUnanswered = false;
        adapter.loadMoreComplete();
        if (pageIndex == 1) {
            items.clear();
            adapter.notifyDataSetChanged();
            if (srfCommonInfo.isRefreshing()) {
                srfCommonInfo.setRefreshing(false);
            }
            adapter.disableLoadMoreIfNotFullPage(rvTeamLocation);
        } else {
            srfCommonInfo.setEnabled(true);
        }
        // If pageVo is missing, the exception is swallowed. pageCount then keeps its previous
        // value, and on page 1 the list stays empty.
        try {
            CarInfoResponse.PageVoBean pageVo = response.getPageVo();
            pageVo.getTotalCount();
            pageCount = pageVo.getPageCount();
            List<CarInfoResponse.PageVoBean.ItemsBean> list = pageVo.getItems();
            appendItems(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges one page into items. On page 1, the list is cleared and handed to setNewData; later
     * pages are appended and the adapter is notified. A null list leaves everything unchanged.
     */
    private void appendItems(List<CarInfoResponse.PageVoBean.ItemsBean> list) {
        if (list != null) {
            if (pageIndex == 1) {
                items.clear();
            }
            items.addAll(list);
            if (pageIndex == 1) {
                adapter.setNewData(items);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * These empty callbacks belong to VehicleInfoContract.View2; this screen acts only on
     * showCarInfo.
     */
    @Override
    public void showCarCount(CarCountBeanResponse response) {

    }

    @Override
    public void showDriverInfo(DriverInfoResponse response) {

    }

    @Override
    public void showCarHistory(CarHisBeanResponse response) {

    }

    @Override
    public void showAlarmTitle(AlarmTitleResponse response) {

    }

    @Override
    public void showCarCondition(CarCondtionResponse response) {

    }

    @Override
    public void showCarLocation(CarLocationInfoResponse response) {

    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onStart, so events stop reaching this screen once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Decides what the adapter's load-more does. It asks again for a page that got no answer,
     * moves on to the next page while pageIndex is below pageCount, or ends the list. Example:
     * pageCount 3 and pageIndex 3 end the list with the footer hidden, and the toast appears only
     * when more than 16 rows are loaded.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageUnanswered) {
            // The flag is cleared before the retry; pageIndex is not raised, so the same page is
            // requested again.
            pageUnanswered = false;
            requestCarList();
        } else if (pageIndex < pageCount) {
            pageIndex++;
            requestCarList();
        } else {
            adapter.loadMoreEnd(true);
            if (items.size() > 16)
                showMessage("没有更多了！");
        }
    }

    /**
     * Ignored while a refresh is still pending; otherwise page 1 is reloaded, which clears all
     * ticks.
     */
    @Override
    public void onRefresh() {
        if (!loading) {
            loading = true;
            pageIndex = 1;
            requestCarList();
        }
    }

    /**
     * A sticky, main-thread subscriber, so an event posted while this screen was stopped arrives
     * once onStart registers it again. The search text and fields are replaced even when empty,
     * but the text box changes only for non-empty text. The sticky event is removed so it is not
     * delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onSearData(SearchDataEvent event) {
        searchText = event.searchData;
        if (!TextUtils.isEmpty(searchText)) {
            hisSearchEt.setText(searchText);
            hisSearchEt.setSelection(searchText.length());
        }
        searchBand = event.searchBand;
        pageIndex = 1;
        requestCarList();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the screen, and the isRegistered check avoids a second
        // registration, which would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
