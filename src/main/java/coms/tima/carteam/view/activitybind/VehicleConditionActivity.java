/*
 * Lists the vehicles of UserContext.branchId page by page, lets the user narrow them by keyword,
 * and opens a vehicle's condition detail when a row's child view is tapped. requestList turns the
 * search state and pageIndex into parameters for presenter.loadCarInfo. The answer arrives in
 * showCarInfo, which resets or extends the shared items list that the adapter shows. Paging state
 * lives in pageIndex, pageCount, isLoading and pageUnanswered, and hideLoading treats a disabled
 * swipe refresh as the mark of an outstanding later page. Keywords come from the keyboard search
 * action or a sticky SearchDataEvent.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Context;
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

import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerCarActivityComponent;
import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.di.VehicleInfoModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.CarCondition;
import coms.tima.carteam.model.entity.SearchDataEvent;
import coms.tima.carteam.model.entity.response.AlarmTitleResponse;
import coms.tima.carteam.model.entity.response.CarCondtionResponse;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.model.entity.response.CarHisBeanResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.CarLocationInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.presenter.CarPresenter;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.utils.VehicleTextFormatter;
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
 * 车辆查看车况界面
 */

public class VehicleConditionActivity extends LoadingBaseActivity<CarPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, VehicleInfoContract.View2 {
    /**
     * The same list object backs the adapter, so rows change by mutating it and notifying the
     * adapter; the paging code only clears it or appends to it.
     */
    final List<CarInfoResponse.PageVoBean.ItemsBean> items = new ArrayList<>();
    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;
    @BindView(coms.tima.carteam.R.id.iv_start_time_next)
    RecyclerView rvTeamLocation;
    @BindView(coms.tima.carteam.R.id.tv_date)
    EditText hisSearchEt;
    @BindView(R.id.rl_start_time)
    TextView hisClick;
    BaseQuickAdapter adapter;
    @BindView(R.id.lly_bind_vehicle)
    TextView sureClick;
    @BindView(R.id.namexml)
    SwipeRefreshLayout srfCommonInfo;
    /**
     * 1-based page to request next; refresh and every new search reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * Page total from the last response. It stays 0 until a page arrives, so an early load-more
     * ends paging at once.
     */
    private int pageCount = 0;
    /**
     * Guards onRefresh against overlapping pull-to-refresh requests; showCarInfo and hideLoading
     * clear it.
     */
    private boolean isLoading = false;
    /** Set when a later page ended without a response, so the next load-more asks for it again. */
    private boolean pageUnanswered = false;
    /**
     * Comma-joined VINs of the checked rows, built by goToLocation.
     */
    private String selectedVins = "";
    private String searchKeyword = "";
    /**
     * Keywords with the most recent first, joined by ☆; loaded from and saved to PrefsStore.
     */
    private String searchHistory = "";
    /**
     * ☆-separated search fields, taken from prefs at start or from a SearchDataEvent, and sent as
     * searchField.
     */
    private String searchBand = "";
    /**
     * Name of the row whose condition was last requested; showCarCondition copies it onto the
     * result.
     */
    private String selectedName = "";

    /**
     * A null page list leaves items and the adapter untouched. On page 1 the list is replaced and
     * handed to setNewData; later pages append and only notify.
     */
    private void appendItems(List<CarInfoResponse.PageVoBean.ItemsBean> itemsBeans) {
        if (null != itemsBeans) {
            if (pageIndex == 1) {
                items.clear();
            }
            items.addAll(itemsBeans);
            if (pageIndex == 1) {
                adapter.setNewData(items);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Moves s to the front of the history and drops earlier copies of it. For example, history
     * "a☆b☆c" with s "b" becomes "b☆a☆c". Blank input is not recorded.
     */
    private void saveHistory(String s) {
        if (!VehicleTextFormatter.isBlank(s)) {
            StringBuilder stringBuilder = new StringBuilder();
            try {
                if (TextUtils.isEmpty(searchHistory)) {
                    stringBuilder.append(s);
                } else {
                    List<String> itemList = Arrays.asList(searchHistory.split("☆"));
                    List<String> myItemList = new ArrayList<>(itemList);
                    Iterator<String> iterator = myItemList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().equals(s)) {
                            iterator.remove();
                        }
                    }
                    stringBuilder.append(s);
                    for (String item : myItemList) {
                        stringBuilder.append("☆");
                        stringBuilder.append(item);
                    }
                }
            } catch (Exception e) {
                // The exception is only printed, and searchHistory is then set to whatever the
                // builder held.
                e.printStackTrace();
            }
            searchHistory = stringBuilder.toString();
            // persistHistory trims the result to ten entries before writing it.
            persistHistory();
        }
    }

    private void requestList() {
        // Pull-to-refresh is switched off while a later page loads. showCarInfo or hideLoading
        // switches it back on, and hideLoading reads this state to spot an unanswered page.
        if (pageIndex > 1) {
            srfCommonInfo.setEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("branchId", UserContext.branchId + "");
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("searchContent", searchKeyword);
        }
        if (!TextUtils.isEmpty(searchBand)) {
            // Turns the ☆-separated fields into a comma list: "x☆y" gives "x,y,", and the last
            // comma is then cut to leave "x,y". A value made only of ☆ splits into nothing, so
            // searchField is left out.
            String[] strings = searchBand.split("☆");
            StringBuilder stringBuilder = new StringBuilder();
            for (String string : strings) {
                stringBuilder.append(string).append(",");
            }
            String fin = stringBuilder.toString();
            if (!TextUtils.isEmpty(fin)) {
                params.put("searchField", fin.substring(0, fin.length() - 1));
            }
        }
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", "20");
        presenter.loadCarInfo(params);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    private void initRecycler() {
        srfCommonInfo.setColorSchemeResources(com.velranor.apppro.window.R.color.tima_message_centercolor);
        srfCommonInfo.setOnRefreshListener(this);
        rvTeamLocation.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the full name and the plate through VehicleTextFormatter.orDash. The
        // check box mirrors item.isChecked but is hidden, and the button is shown.
        adapter = new BaseQuickAdapter<CarInfoResponse.PageVoBean.ItemsBean, HomeViewHolder>(coms.tima.carteam.R.layout.tima_team_carloc_rv_item, items) {
            @Override
            protected void convert(HomeViewHolder helper, final CarInfoResponse.PageVoBean.ItemsBean item) {
                helper.setText(coms.tima.carteam.R.id.name_tv, VehicleTextFormatter.orDash(item.getFullName()));
                helper.setText(coms.tima.carteam.R.id.car_card_tv, VehicleTextFormatter.orDash(item.getPlateNum()));
                if (item.isChecked()) {
                    helper.setChecked(coms.tima.carteam.R.id.cb, true);
                } else {
                    helper.setChecked(coms.tima.carteam.R.id.cb, false);
                }
                // Both child views report clicks to the child-click listener set below.
                helper.addOnClickListener(coms.tima.carteam.R.id.cb);
                helper.addOnClickListener(coms.tima.carteam.R.id.bt);
                helper.getView(coms.tima.carteam.R.id.cb).setVisibility(View.GONE);
                helper.getView(coms.tima.carteam.R.id.bt).setVisibility(View.VISIBLE);
            }
        };
        rvTeamLocation.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position indexes items directly. The condition is requested by VIN, and the
                // name is kept for showCarCondition.
                CarInfoResponse.PageVoBean.ItemsBean item = items.get(i);
                presenter.loadCarCondition(item.getVin());
                selectedName = item.getFullName();
            }
        });
        adapter.disableLoadMoreIfNotFullPage(rvTeamLocation);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this, rvTeamLocation);
    }

    /**
     * Collects the checked rows and opens CommonEnterLocationActivity only when 1 to 5 are
     * checked. For example, checking A and B gives "A,B,", which is cut to "A,B".
     */
    private void goToLocation() {
        selectedVins = "";
        StringBuilder vinBuilder = new StringBuilder();
        int count = 0;
        for (CarInfoResponse.PageVoBean.ItemsBean item : items) {
            if (item.isChecked()) {
                vinBuilder.append(item.getVin()).append(",");
                count++;
            }
        }
        selectedVins = vinBuilder.toString();
        if (count < 1) {
            showMessage("请至少选中一个车辆！");
        } else if (count > 5) {
            showMessage("最多只能显示5辆车！");
        } else {
            // The trailing comma is removed only in this branch, where count is at least one, so
            // the string always has a comma to cut.
            selectedVins = selectedVins.substring(0, selectedVins.length() - 1);
            Intent intent = new Intent(this, CommonEnterLocationActivity.class);
            intent.putExtra("vins", selectedVins);
            startActivity(intent);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both values are loaded before any search so that requestList and saveHistory see the
        // stored state.
        searchHistory = PrefsStore.getInstance(this).getString("tima_team_vehicle_condition_histroy");
        searchBand = PrefsStore.getInstance(this).getString("tima_team_vehicle_condition_r_histroy");
        myTimaTitleView.setTitle("选择车辆查看车况");
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        sureClick.setVisibility(View.INVISIBLE);
        hisSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A keyboard search restarts at page 1, records the keyword, requests the list and
                // toggles the soft keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 1;
                    searchKeyword = hisSearchEt.getText().toString().trim();
                    saveHistory(searchKeyword);
                    requestList();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)) .toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
        // The adapter must exist before requestList, because the answer is handled by showCarInfo,
        // which uses the adapter.
        initRecycler();
        requestList();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        DaggerCarActivityComponent.newBuilder().setAppComponent(appComponent).setCarModule(new VehicleInfoModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(coms.tima.carteam.R.layout.tima_team_location_activity, null, false);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Paired with the register in onStart; unregistering only here keeps the activity
        // subscribed while it is stopped.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // An unanswered later page is requested again without moving pageIndex. Otherwise the next
        // page loads while pageIndex < pageCount; for example, pageCount 3 with pageIndex 3 ends
        // paging.
        if (pageUnanswered) {
            pageUnanswered = false;
            requestList();
        } else if (pageIndex < pageCount) {
            pageIndex++;
            requestList();
        } else {
            adapter.loadMoreEnd(true);
            // The "no more" toast appears only when more than 16 rows are shown.
            if (items.size() > 16) {
                showMessage("没有更多了！");
            }
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a refresh is still in flight.
        if (!isLoading) {
            isLoading = true;
            pageIndex = 1;
            requestList();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check avoids a second registration when onStart runs again, since onStop does not
        // unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Because the subscription is sticky, an event posted before this screen registered is
     * delivered on register.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearData(SearchDataEvent searchDataEvent) {
        // The keyword is replaced even when empty, but the text box is updated only for a
        // non-empty one. The bands are replaced too, and paging restarts at page 1.
        searchKeyword = searchDataEvent.searchData;
        if (!TextUtils.isEmpty(searchKeyword)) {
            hisSearchEt.setText(searchKeyword);
            hisSearchEt.setSelection(searchKeyword.length());
        }
        searchBand = searchDataEvent.searchBand;
        pageIndex = 1;
        requestList();
        // Removing the sticky event keeps it from being delivered again on a later register.
        EventBus.getDefault().removeStickyEvent(searchDataEvent);
    }

    @Override
    public void showCarInfo(CarInfoResponse carInfoResponse) {
        isLoading = false;
        // A response for any page clears the retry mark set by hideLoading.
        pageUnanswered = false;
        adapter.loadMoreComplete();
        if (pageIndex == 1) {
            // items is cleared here and again in appendItems, so if the page below cannot be read,
            // page 1 stays empty.
            items.clear();
            adapter.notifyDataSetChanged();
            if (srfCommonInfo.isRefreshing()) {
                srfCommonInfo.setRefreshing(false);
            }
            adapter.disableLoadMoreIfNotFullPage(rvTeamLocation);
        } else {
            // Re-enables pull-to-refresh after a later page, undoing the change made in
            // requestList.
            srfCommonInfo.setEnabled(true);
        }
        try {
            CarInfoResponse.PageVoBean pageVoBean = carInfoResponse.getPageVo();
            pageVoBean.getTotalCount();
            // pageCount drives onLoadMoreRequested. Any exception while reading the page is
            // printed and swallowed.
            pageCount = pageVoBean.getPageCount();
            appendItems(pageVoBean.getItems());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCarCondition(CarCondtionResponse carCondtionResponse) {
        // Only a "SUCCEED" status opens the detail; any other status does nothing.
        if (carCondtionResponse.getStatus().equals("SUCCEED")) {
            CarCondition carCondition = carCondtionResponse.getVo();
            // The name comes from the tapped row through selectedName, which was set when the
            // request was made.
            carCondition.setFullName(selectedName);
            Intent intent = new Intent(this, CommonEntityDetilActivity.class);
            intent.putExtra("DriverPerson", carCondition);
            intent.putExtra("com_form", "VehicleConditionActivity");
            startActivity(intent);
        }
    }

    @Override
    public void showDriverInfo(DriverInfoResponse driverInfoResponse) {
    }

    @Override
    public void showCarCount(CarCountBeanResponse carCountBeanResponse) {
    }

    @Override
    public void showCarLocation(CarLocationInfoResponse carLocationInfoResponse) {
    }

    @Override
    public void showCarHistory(CarHisBeanResponse carHisBeanResponse) {
    }

    @Override
    public void showAlarmTitle(AlarmTitleResponse alarmTitleResponse) {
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
        // Clears the refresh guard and ends the load-more and refresh spinners.
        isLoading = false;
        adapter.loadMoreComplete();
        if (srfCommonInfo.isRefreshing()) {
            srfCommonInfo.setRefreshing(false);
        }
        // Still disabled here means a later page was requested. On success showCarInfo runs right
        // after this and clears the mark; otherwise the next load-more asks for that page again.
        if (!srfCommonInfo.isEnabled()) {
            srfCommonInfo.setEnabled(true);
            pageUnanswered = true;
        }
    }

    private void persistHistory() {
        // Keeps only the ten newest entries: with twelve stored, indexes 0 to 9 are rejoined with
        // ☆ and the last two are dropped. A blank history is not written.
        if (!VehicleTextFormatter.isBlank(searchHistory)) {
            String[] histroyStrings = searchHistory.split("☆");
            if (histroyStrings.length > 10) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < 10; i++) {
                    stringBuilder.append(histroyStrings[i]);
                    if (i != 9) {
                        stringBuilder.append("☆");
                    }
                }
                searchHistory = stringBuilder.toString();
            }
            PrefsStore.getInstance(this).putString("tima_team_vehicle_condition_histroy", searchHistory);
        }
    }

    @OnClick({coms.tima.carteam.R.id.his_click, coms.tima.carteam.R.id.sure_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case coms.tima.carteam.R.id.his_click:
                Intent intent = new Intent(this, CommonHistroyFindActivity.class);
                // Passes Status 3 and the current trimmed text to CommonHistroyFindActivity.
                intent.putExtra("Status", 3);
                intent.putExtra("searchData", hisSearchEt.getText().toString().trim());
                launchActivity(intent);
                break;
            case coms.tima.carteam.R.id.sure_click:
                goToLocation();
                break;
        }
    }
}
