/*
 * Lists the fleet's vehicles page by page, with pull-to-refresh, load-more, search and sort.
 * requestCars builds the query map from the page index, the search fields and the sort
 * preferences, and hands it to the injected presenter. The presenter answers through showCarInfo,
 * which appends the page to carItems; bindItems then turns only the newly added items into one- or
 * two-line rows in commonInfoList, the adapter's backing list. The page index, the refresh
 * switch's enabled state and the pageUnanswered mark must stay in step so that a failed page can
 * be asked for again. A sticky search event resets the list to page 1.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
 * 功能描述： 车辆信息
 */

public class CommonCarInfoActivity extends LoadingBaseActivity<CarPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, VehicleInfoContract.View2 {

    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.checkxml)
    RecyclerView commonInfoRecycler;
    /**
     * Backing list of the adapter; it holds one row per vehicle in the same order as carItems, so
     * a row's adapter position is also its index into carItems.
     */
    List<CommonInfoBean> commonInfoList = new ArrayList<>();

    @BindView(R.id.cav_verify_code)
    TextView tvCommonTotal;

    @BindView(R.id.namexml)
    SwipeRefreshLayout srfCommonInfo;

    CommonInfoAdapter adapter;

    //记录历史搜索字段名，以搜索时的分隔符（☆）
    private String searchBand = "";
    /**
     * Free-text search content; it is only sent as searchContent when it is non-empty.
     */
    private String searchData = "";

    /**
     * 1-based page being requested or shown; 1 means the list is rebuilt rather than appended to.
     */
    private int pageIndex = 1;
    /**
     * Total page count reported by the last response; load-more stops once pageIndex reaches it.
     */
    private int pageCount = 0;
    /**
     * Guards onRefresh against starting a second request; showCarInfo and hideLoading clear it.
     */
    private boolean isLoading = false;
    /** Set when a later page ended without a response, so the next load-more asks for it again. */
    private boolean pageUnanswered = false;

    private void setTotalText(int total) {
        // Shows the server's total count, not how many rows are loaded so far.
        tvCommonTotal.setText("全部(" + total + ")");
    }

    /**
     * Bookkeeping for bindItems. listSize is the carItems size already turned into rows,
     * newItemCount is how many items were added since then, and itemCursor is the next carItems
     * index to read.
     */
    int listSize = 0;
    int newItemCount = 0;
    int itemCursor = 0;

    /**
     * All vehicles loaded so far, across pages; the item click handler reads from it by position.
     */
    List<CarInfoResponse.PageVoBean.ItemsBean> carItems;

    /**
     * Converts only the tail of items that has no row yet. Example: page 1 gives 20 items, so
     * newItemCount=20 and itemCursor runs 0..19. Page 2 makes items 40 long, so
     * newItemCount=40-20=20 and itemCursor runs 20..39.
     */
    private void bindItems(List<CarInfoResponse.PageVoBean.ItemsBean> items) {

        if (items == null)
            return;

        // A first page rebuilds from scratch, so all counters restart at zero.
        if (pageIndex == 1) {
            commonInfoList.clear();
            listSize = 0;
            newItemCount = 0;
            itemCursor = 0;
        }

        // The six column keys come from the saved list configuration, with the mapper's default
        // list when nothing is saved; indices 0..5 are read below, so the list needs at least six
        // entries.
        List<String> headerList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_cars_detail"), String.class);
        if (headerList == null || headerList.size() == 0) {
            headerList = FieldLabelMapper.vehicleHeaderList;
        }

        int cursor = items.size();
        if (pageIndex == 1) {
            newItemCount = cursor;
        } else {
            // If items did not grow, this is zero or negative and the loop adds nothing.
            newItemCount = cursor - listSize;
        }

        for (int n = 0; n < newItemCount; n++) {
            // Assigned inside the loop, so listSize stays unchanged when no items are new.
            listSize = cursor;
            List<CommonInfoBean.DataBean> firstLineList = new ArrayList<>();
            List<CommonInfoBean.DataBean> secondLineList = new ArrayList<>();

            CarInfoResponse.PageVoBean.ItemsBean vehicleBean = items.get(itemCursor);
            itemCursor++;

            // Key that marks an unused column slot; such slots get a placeholder cell instead of a
            // value.
            String nullString = getString(coms.tima.carteam.R.string.str_select_edit_item_null);

            // 判断第二组展示字段是否全部为空，若是则只展示第一组
            String labelKeyEN1 = headerList.get(0);
            String labelKeyEN2 = headerList.get(1);
            String labelKeyEN3 = headerList.get(2);
            // When columns 4 to 6 all hold the placeholder key, each row shows only columns 1 to 3
            // and no second line.
            boolean isOneLine = headerList.get(3).equalsIgnoreCase(nullString) && headerList.get(4).equalsIgnoreCase(nullString) && headerList.get(5).equalsIgnoreCase(nullString);
            if (isOneLine) {
                if (labelKeyEN1.equalsIgnoreCase(nullString)) {
                    firstLineList.add(new CommonInfoBean.DataBean(nullString));
                } else {
                    // The status column's raw code is turned into a label by statusText; the other
                    // columns show the mapped value as it is.
                    firstLineList.add(new CommonInfoBean.DataBean(labelKeyEN1.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey) ? statusText(FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN1)) : FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN1)));
                }
                if (labelKeyEN2.equalsIgnoreCase(nullString)) {
                    firstLineList.add(new CommonInfoBean.DataBean(nullString));
                } else {
                    firstLineList.add(new CommonInfoBean.DataBean(labelKeyEN2.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey) ? statusText(FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN2)) : FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN2)));
                }
                if (labelKeyEN3.equalsIgnoreCase(nullString)) {
                    firstLineList.add(new CommonInfoBean.DataBean(nullString, CommonInfoBean.END));
                } else {
                    firstLineList.add(new CommonInfoBean.DataBean(labelKeyEN3.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey) ? statusText(FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN3)) : FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN3), CommonInfoBean.END));
                }
                // One-line row: three value-only cells, with the last one marked END.
                commonInfoList.add(new CommonInfoBean(firstLineList));
            } else {
                if (labelKeyEN1.equalsIgnoreCase(nullString)) {
                    firstLineList.add(new CommonInfoBean.DataBean(nullString));
                } else {
                    firstLineList.add(new CommonInfoBean.DataBean(labelKeyEN1.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey) ? statusText(FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN1)) : FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN1)));
                }
                if (labelKeyEN2.equalsIgnoreCase(nullString)) {
                    firstLineList.add(new CommonInfoBean.DataBean(nullString));
                } else {
                    firstLineList.add(new CommonInfoBean.DataBean(labelKeyEN2.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey) ? statusText(FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN2)) : FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN2)));
                }
                if (labelKeyEN3.equalsIgnoreCase(nullString)) {
                    firstLineList.add(new CommonInfoBean.DataBean(nullString, CommonInfoBean.END));
                } else {
                    firstLineList.add(new CommonInfoBean.DataBean(labelKeyEN3.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey) ? statusText(FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN3)) : FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN3), CommonInfoBean.END));
                }

                //第二组数据
                String labelKeyEN4 = headerList.get(3);
                String labelKeyEN5 = headerList.get(4);
                String labelKeyEN6 = headerList.get(5);

                if (labelKeyEN4.equalsIgnoreCase(nullString)) {
                    secondLineList.add(new CommonInfoBean.DataBean(nullString));
                } else {
                    // Second-line cells also carry a label, looked up from the key through
                    // carInfoTagList.
                    secondLineList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(labelKeyEN4, FieldLabelMapper.carInfoTagList),
                            labelKeyEN4.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey) ? statusText(FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN4)) : FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN4)));
                }
                if (labelKeyEN5.equalsIgnoreCase(nullString)) {
                    secondLineList.add(new CommonInfoBean.DataBean(nullString));
                } else {
                    secondLineList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(labelKeyEN5, FieldLabelMapper.carInfoTagList),
                            labelKeyEN5.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey) ? statusText(FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN5)) : FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN5)));
                }
                if (labelKeyEN6.equalsIgnoreCase(nullString)) {
                    secondLineList.add(new CommonInfoBean.DataBean(nullString, CommonInfoBean.END));
                } else {
                    secondLineList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(labelKeyEN6, FieldLabelMapper.carInfoTagList),
                            labelKeyEN6.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey) ? statusText(FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN6)) : FieldLabelMapper.getCarInfoValue(vehicleBean, labelKeyEN6), 1000));
                }
                commonInfoList.add(new CommonInfoBean(firstLineList, secondLineList));
            }
        }

        if (pageIndex == 1) {
            // A first page replaces the adapter data and scrolls back to the top; later pages only
            // notify, because the adapter already shares commonInfoList.
            adapter.setNewData(commonInfoList);
            if (commonInfoList.size() > 0) {
                commonInfoRecycler.scrollToPosition(0);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 车辆状态标签
     */
    private String statusText(String value) {
        // Maps status codes "0" to "3" to their labels; any other value, null included, shows
        // "--".
        String str = "--";
        if ("0".equals(value)) {
            str = "启用";
        } else if ("1".equals(value)) {
            str = "停用";
        } else if ("2".equals(value)) {
            str = "故障";
        } else if ("3".equals(value)) {
            str = "保养";
        }
        return str;
    }

    private void requestCars() {
        // Pull-to-refresh is switched off while a later page loads. hideLoading reads this
        // disabled state as the sign that a page request is still open.
        if (pageIndex > 1) {
            srfCommonInfo.setEnabled(false);
        }
        Map<String, String> map = new HashMap<>();
        map.put("branchId", UserContext.branchId + "");
        // 处理多字段动态查询
        if (!TextUtils.isEmpty(searchBand)) {
            // Saved search fields are separated by ☆ and sent comma-separated. Example: "a☆b"
            // becomes "a,b", since the trailing comma is cut off below.
            String band[] = searchBand.split("☆");
            StringBuilder sb = new StringBuilder();
            for (String s : band) {
                sb.append(s);
                sb.append(",");
            }
            String sBand = sb.toString();

            if (!TextUtils.isEmpty(sBand)) {
                map.put("searchField", sBand.substring(0, sBand.length() - 1));
            }
        }

        if (!TextUtils.isEmpty(searchData))
            map.put("searchContent", searchData);
        map.put("pageIndex", pageIndex + "");
        // Fixed page size of 20 rows, which load-more depends on.
        map.put("pageSize", "20");

        // The sort field is saved as a display label and translated back to its field key before
        // sending; the direction defaults to "asc".
        String sortStr = PrefsStore.getInstance(this).getString("tima_team_car_up_down_feild", null);
        if (!VehicleTextFormatter.isBlank(sortStr)) {
            map.put("orderName", FieldLabelMapper.getTagEN(sortStr, FieldLabelMapper.carInfoTagList));
        }
        String upDown = PrefsStore.getInstance(this).getString("tima_team_car_up_down", "asc");
        if (!VehicleTextFormatter.isBlank(upDown)) {
            map.put("orderWay", upDown);
        }
        presenter.loadCarInfo(map);
    }

    private void initRecycler() {
        srfCommonInfo.setColorSchemeResources(com.velranor.apppro.window.R.color.tima_message_centercolor);
        srfCommonInfo.setOnRefreshListener(this);
        //设置数据适配器
        commonInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on commonInfoList itself, so rows added by bindItems appear after a
        // notify.
        commonInfoRecycler.setAdapter(adapter = new CommonInfoAdapter(commonInfoList));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    Intent intent = new Intent(CommonCarInfoActivity.this, CommonEntityDetilActivity.class);
                    // Rows and carItems share the same order, so the position picks that vehicle.
                    // If the lookup or the launch throws, a toast asks the user to tap again and
                    // the list is reloaded from page 1 to bring them back in step.
                    intent.putExtra("DriverPerson", carItems.get(position));
                    intent.putExtra("com_form", "CommonCarInfoActivity");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(CommonCarInfoActivity.this, "请尝试再次点击", Toast.LENGTH_LONG).show();
                    onRefresh();
                }
            }
        });
        // 数据不满一页时不触发加载更多
        adapter.disableLoadMoreIfNotFullPage(commonInfoRecycler);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this, commonInfoRecycler);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Restores the last search fields before the first request so the initial page is filtered
        // the same way.
        searchBand = PrefsStore.getInstance(this).getString("tima_team_car_r_histroy");
        myTimaTitleView.setTitle("车辆信息");
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
        // The adapter must exist before requestCars, because its reply goes through showCarInfo
        // and bindItems, which both use the adapter.
        initRecycler();
        requestCars();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Builds the activity component with this activity as the view, which supplies the
        // presenter that requestCars calls.
        DaggerCarActivityComponent.newBuilder()
                .setAppComponent(appComponent)
                .setCarModule(new VehicleInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showAlarmTitle(AlarmTitleResponse data) {
    }

    @Override
    public void showCarCondition(CarCondtionResponse data) {
    }

    @Override
    public void showCarCount(CarCountBeanResponse data) {
    }

    @Override
    public void showCarHistory(CarHisBeanResponse data) {
    }

    @Override
    public void showCarInfo(CarInfoResponse data) {
        // A reply arrived, so the retry mark is cleared and the next load-more moves on to a new
        // page.
        isLoading = false;
        pageUnanswered = false;
        adapter.loadMoreComplete();
        if (pageIndex == 1) {
            if (srfCommonInfo.isRefreshing()) {
                srfCommonInfo.setRefreshing(false);
            }
            // After a first page, load-more is turned off again when the rows do not fill the
            // screen.
            adapter.disableLoadMoreIfNotFullPage(commonInfoRecycler);
        } else {
            // Turns pull-to-refresh back on after a later page, matching where requestCars turned
            // it off.
            srfCommonInfo.setEnabled(true);
        }

        try {
            CarInfoResponse.PageVoBean page = data.getPageVo();
            int totalCounts = page.getTotalCount();
            pageCount = page.getPageCount();
            // A first page drops the previously loaded vehicles. bindItems clears the rows again
            // because pageIndex is 1.
            if (pageIndex == 1) {
                commonInfoList.clear();
                if (carItems != null) {
                    carItems.clear();
                }
            }
            if (carItems == null) {
                // The first non-null reply's list is kept as carItems, and later pages are
                // appended to it.
                carItems = page.getItems();
            } else {
                carItems.addAll(page.getItems());
            }
            bindItems(carItems);
            setTotalText(totalCounts);
        } catch (Exception e) {
            // A reply without a page or items ends here; rows and the total stay as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void showCarLocation(CarLocationInfoResponse data) {
    }

    @Override
    public void showDriverInfo(DriverInfoResponse data) {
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
        // Ends any request, whether or not it succeeded, so refresh and load-more are unblocked.
        isLoading = false;
        adapter.loadMoreComplete();
        // Refresh still off means a later page was asked for. On success showCarInfo runs right
        // after this and clears the mark; otherwise the next load-more asks for that page again.
        if (!srfCommonInfo.isEnabled()) {
            srfCommonInfo.setEnabled(true);
            // Makes the next onLoadMoreRequested repeat the same pageIndex instead of moving to
            // the next page.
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
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onStart.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Order matters: a page that got no answer is asked for again at the same pageIndex before
        // any new page. Otherwise pageIndex moves up while pages remain.
        if (pageUnanswered) {
            pageUnanswered = false;
            requestCars();
        } else if (pageIndex < pageCount) {
            pageIndex++;
            requestCars();
        } else {
            // Passing true hides the end-of-list footer. The toast only appears when more than 16
            // rows are shown.
            adapter.loadMoreEnd(true);
            if (commonInfoList.size() > 16) {
                showMessage("没有更多了！");
            }
        }
    }

    @Override
    public void onRefresh() {
        if (!isLoading) {
            isLoading = true;
            pageIndex = 1;
            requestCars();
            // Runs before the reply, so the current rows are redrawn and the list is only replaced
            // when the new data comes in.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 需要刷新时自动刷新一次，并清除标记
        if (UserContext.isRefreshFromTag) {
            onRefresh();
        }
        UserContext.isRefreshFromTag = false;
    }

    /**
     * Sticky, so a search posted while this screen was not registered is still delivered once it
     * registers in onStart. Removing the event after use stops it from being delivered again on
     * the next registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1)
    public void onSearData(SearchDataEvent event) {
        searchData = event.searchData;
        searchBand = event.searchBand;
        pageIndex = 1;
        requestCars();
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen comes back to the front, so the check avoids
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({coms.tima.carteam.R.id.common_find, coms.tima.carteam.R.id.common_set, coms.tima.carteam.R.id.common_sort, coms.tima.carteam.R.id.common_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //搜索
            case coms.tima.carteam.R.id.common_find:
                Intent searchIntent = new Intent(this, CommonHistroyFindActivity.class);
                searchIntent.putExtra("com_form", "CommonCarInfoActivity");
                searchIntent.putExtra("Status", 1);
                // Passes the current search text so the search screen can show it.
                if (searchData != null) {
                    searchIntent.putExtra("searchData", searchData);
                }
                launchActivity(searchIntent);
                break;
            //设置
            case coms.tima.carteam.R.id.common_set:
                Intent setIntent = new Intent(this, CustomList_itemActivity.class);
                setIntent.putExtra("com_form", "CommonCarInfoActivity");
                // The settings and sort screens are started for a result, but onActivityResult
                // does nothing. A reload relies on onResume and the shared refresh flag.
                startActivityForResult(setIntent, 1000);
                break;
            //排序
            case coms.tima.carteam.R.id.common_sort:
                Intent sortIntent = new Intent(this, SortActivity.class);
                sortIntent.putExtra("com_form", "CommonCarInfoActivity");
                startActivityForResult(sortIntent, 1000);
                break;
            //选车
            case coms.tima.carteam.R.id.common_select:
                break;
        }
    }
}
