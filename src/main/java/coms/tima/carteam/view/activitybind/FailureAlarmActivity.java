/*
 * Lets the user pick which alarm types are active. initData reads the saved codes from PrefsStore
 * under "tima_team_failure_alarm" into selectedCodes, falling back to
 * FieldLabelMapper.alarmTypeList, then builds the list and asks the presenter for alarm titles.
 * showAlarmTitle marks the titles whose codes are saved and shows them checked-first through a
 * checkbox RecyclerView backed by alarmTitles. Checkbox taps flip the flags in that list, and the
 * confirm button writes the checked codes back as a JSON array and closes the screen. A sticky
 * SearchDataEvent, received while registered with EventBus between onStart and onDestroy, refills
 * the hidden search field.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.app.R;
import com.velranor.apppro.window.beans.HomeViewHolder;

import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerCarActivityComponent;
import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.di.VehicleInfoModule;
import coms.tima.carteam.presenter.CarPresenter;
import coms.tima.carteam.utils.FieldLabelMapper;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.model.entity.AlarmTitle;
import coms.tima.carteam.model.entity.SearchDataEvent;
import coms.tima.carteam.model.entity.response.AlarmTitleResponse;
import coms.tima.carteam.model.entity.response.CarCondtionResponse;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.model.entity.response.CarHisBeanResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.CarLocationInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.widget.TimaTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 告警类型设置页
 */
public class FailureAlarmActivity extends LoadingBaseActivity<CarPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, VehicleInfoContract.View2 {


    /**
     * These view fields are assigned by FailureAlarmActivity_ViewBinding when it is constructed
     * and set back to null by its unbind.
     */
    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;
    @BindView(coms.tima.carteam.R.id.iv_start_time_next)
    RecyclerView rvTeamLocation;
    @BindView(coms.tima.carteam.R.id.tv_date)
    EditText hisSearchEt;
    @BindView(R.id.rl_start_time)
    TextView hisClick;
    @BindView(R.id.lly_bind_vehicle)
    TextView sureClick;
    @BindView(R.id.namexml)
    SwipeRefreshLayout srfCommonInfo;
    /**
     * Created in initList over alarmTitles; hideLoading, showCarInfo and the list methods call it
     * directly, so they must not run before initData has built it.
     */
    BaseQuickAdapter adapter;
    /**
     * Page index where 1 means the first page; the list methods clear and replace their data on
     * page 1 and append otherwise, and both search paths reset it to 1.
     */
    private int pageNum = 1;
    private int pageCount = 0;
    /**
     * Cleared whenever a car response arrives or loading ends.
     */
    private boolean loading = false;

    List<CarInfoResponse.PageVoBean.ItemsBean> carItems = new ArrayList<>();
    /**
     * Backing list of the adapter, so its order matches on-screen row positions and the
     * child-click handler can index it by position.
     */
    List<AlarmTitle> alarmTitles = new ArrayList<>();

    private String queryText = "";
    private String searchKeyword = "";
    private String locationHistory = "";

    /**
     * Only a status of "SUCCEED" is handled; anything else leaves the list as it was. Each title
     * is checked when its paramCode is in selectedCodes, then checked titles are moved to the
     * front while both groups keep server order. Example: titles A, B, C with selectedCodes [C]
     * are shown as C, A, B.
     */
    @Override
    public void showAlarmTitle(AlarmTitleResponse accountInfoResponse) {

        if (accountInfoResponse.getStatus().equals("SUCCEED")) {
            List<AlarmTitle> titles = accountInfoResponse.getItems();
            for (int i = 0; i < titles.size(); i++) {
                // Null and empty guards make every title unchecked when nothing is selected,
                // though initData normally falls back to the default alarm type list first.
                if (selectedCodes != null && selectedCodes.size() > 0 && selectedCodes.contains(titles.get(i).getParamCode())) {
                    titles.get(i).setChecked(true);
                } else {
                    titles.get(i).setChecked(false);
                }
            }

            // Two passes give a stable partition: first every checked title, then every unchecked
            // one.
            List<AlarmTitle> sortTitles = new ArrayList<>();
            for (int i = 0, size = titles.size(); i < size; i++) {
                if (titles.get(i).isChecked()) {
                    sortTitles.add(titles.get(i));
                }
            }
            for (int i = 0, size = titles.size(); i < size; i++) {
                if (!titles.get(i).isChecked()) {
                    sortTitles.add(titles.get(i));
                }
            }
            showAlarmTitles(sortTitles);
        }
    }

    /**
     * A null list is ignored. On page 1 the items are copied into alarmTitles after clearing it,
     * and that same list is handed to setNewData so the adapter and the click handler keep sharing
     * one list.
     */
    private void showAlarmTitles(List<AlarmTitle> items) {


        if (items != null) {
            if (pageNum == 1) {
                alarmTitles.clear();
            }
            alarmTitles.addAll(items);
            if (pageNum == 1) {
                adapter.setNewData(alarmTitles);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Handles a car-info page: it ends the load-more state, and on page 1 it clears the old rows,
     * stops the refresh spinner and turns off load-more when the page does not fill the screen.
     * Any exception while reading pageVo, such as a NullPointerException, is printed and
     * swallowed, leaving the rows unchanged.
     */
    @Override
    public void showCarInfo(CarInfoResponse accountInfoResponse) {

        loading = false;
        adapter.loadMoreComplete();
        if (pageNum == 1) {
            carItems.clear();
            if (srfCommonInfo.isRefreshing()) {
                srfCommonInfo.setRefreshing(false);
            }
            adapter.disableLoadMoreIfNotFullPage(rvTeamLocation);
        } else {
            // Pull-to-refresh, disabled in initList, is switched back on only once a later page
            // has loaded.
            srfCommonInfo.setEnabled(true);
        }

        try {
            CarInfoResponse.PageVoBean response = accountInfoResponse.getPageVo();
            response.getTotalCount();
            this.pageCount = response.getPageCount();
            showCarItems(response.getItems());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same first-page-replace, later-page-append pattern as showAlarmTitles, but setNewData here
     * makes carItems the adapter's data list.
     */
    private void showCarItems(List<CarInfoResponse.PageVoBean.ItemsBean> items) {
        if (items != null) {
            if (pageNum == 1) {
                carItems.clear();
            }
            carItems.addAll(items);
            if (pageNum == 1) {
                adapter.setNewData(carItems);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void resetSearch() {
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Resets the same load state as showCarInfo, so the spinner and load-more footer stop even
     * when a request ends without data.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        loading = false;
        adapter.loadMoreComplete();
        if (srfCommonInfo.isRefreshing()) {
            srfCommonInfo.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Order matters: selectedCodes must be loaded before the title request because showAlarmTitle
     * reads it, and initList must run before the request so the adapter exists when the response
     * arrives.
     */
    @Override
    protected void initData(final Bundle savedInstanceState) {
        locationHistory = PrefsStore.getInstance(this).getString("tima_team_car_location_histroy");
        String list = PrefsStore.getInstance(this).getString("tima_team_failure_alarm");
        // When nothing usable is stored, the null-or-empty check below falls back to every default
        // alarm type being selected.
        selectedCodes = JSONArray.parseArray(list, String.class);
        if (selectedCodes == null || selectedCodes.size() == 0) {
            selectedCodes = FieldLabelMapper.alarmTypeList;
        }

        myTimaTitleView.setTitle("报警类型设置");
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FailureAlarmActivity.this.killMyself();
            }
        });

        // The search field and history button stay in the layout but are hidden. The search action
        // only stores the trimmed keyword, resets pageNum and hides the keyboard; it sends no
        // request.
        hisSearchEt.setVisibility(View.INVISIBLE);
        hisClick.setVisibility(View.INVISIBLE);
        hisSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    searchKeyword = hisSearchEt.getText().toString().trim();
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

        initList();
        // Loads the titles through the presenter; the response comes back through showAlarmTitle.
        presenter.loadAlarmTitle("报警描述");

    }

    /**
     * Codes treated as selected when titles are marked; set only in initData.
     */
    List<String> selectedCodes;

    private void initList() {

        srfCommonInfo.setColorSchemeResources(com.velranor.apppro.window.R.color.tima_message_centercolor);
        srfCommonInfo.setOnRefreshListener(this);
        // Pull-to-refresh starts disabled and not spinning; only showCarInfo re-enables it.
        srfCommonInfo.setEnabled(false);
        srfCommonInfo.setRefreshing(false);

        rvTeamLocation.setLayoutManager(new LinearLayoutManager(FailureAlarmActivity.this));
        rvTeamLocation.setAdapter(adapter = new BaseQuickAdapter<AlarmTitle, HomeViewHolder>
                (coms.tima.carteam.R.layout.tima_team_carloc_rv_item, alarmTitles) {
            @Override
            protected void convert(HomeViewHolder helper, final AlarmTitle item) {
                helper.setText(coms.tima.carteam.R.id.name_tv, VehicleTextFormatter.orDash(item.getParamValue()));
                helper.getView(coms.tima.carteam.R.id.car_card_tv).setVisibility(View.GONE);
                // The checkbox is reset from the model flag on every bind, so a recycled row never
                // keeps the state of the row it showed before.
                if (item.isChecked()) {
                    helper.setChecked(coms.tima.carteam.R.id.cb, true);
                } else {
                    helper.setChecked(coms.tima.carteam.R.id.cb, false);
                }
                // Registering the checkbox as a child view sends its clicks to the
                // OnItemChildClickListener below instead of an item click.
                helper.addOnClickListener(coms.tima.carteam.R.id.cb);

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Only the model flag is flipped; saveAlarmSettings later reads these flags to
                // decide what to store.
                AlarmTitle activationCarInfo = alarmTitles.get(position);
                activationCarInfo.setChecked(!activationCarInfo.isChecked());

            }
        });
        // Stops the load-more footer from appearing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage(rvTeamLocation);
        //设置动画样式
        adapter.openLoadAnimation();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Builds the Dagger component with a VehicleInfoModule for this view and injects this
        // activity.
        DaggerCarActivityComponent.newBuilder()
                .setAppComponent(appComponent)
                .setCarModule(new VehicleInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showCarLocation(CarLocationInfoResponse accountInfoResponse) {

    }

    @Override
    public void showDriverInfo(DriverInfoResponse accountInfoResponse) {

    }

    @Override
    public void showCarHistory(CarHisBeanResponse accountInfoResponse) {

    }

    @Override
    public void showCarCondition(CarCondtionResponse accountInfoResponse) {

    }

    @Override
    public void showCarCount(CarCountBeanResponse accountInfoResponse) {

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
        // Unregisters before super.onDestroy; onStart is the matching place that registers.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    // 粘性事件，即在事件发送之后创建的订阅者仍然可以收到事件
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onSearData(SearchDataEvent v2Event) {
        // An empty keyword leaves the field untouched; otherwise it is shown with the cursor at
        // the end. The sticky event is removed at the end so it is handled only once and is not
        // delivered again on the next registration.
        searchKeyword = v2Event.searchData;

        if (!TextUtils.isEmpty(searchKeyword)) {

            hisSearchEt.setText(searchKeyword);
            hisSearchEt.setSelection(searchKeyword.length());
        }


        pageNum = 1;
        resetSearch();
        EventBus.getDefault().removeStickyEvent(v2Event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run several times before onDestroy, and EventBus refuses a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Dispatches the two bound clicks by view id.
     */
    @OnClick({R.id.his_click, R.id.sure_click})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == coms.tima.carteam.R.id.his_click) {
            Intent intent = new Intent(this, CommonHistroyFindActivity.class);
            // Status 4 is the value QueryRangeActivity maps to the failure-alarm history key.
            intent.putExtra("Status", 4);
            intent.putExtra("searchData", hisSearchEt.getText().toString().trim());
            launchActivity(intent);
        } else if (viewId == coms.tima.carteam.R.id.sure_click) {
            //保存结果
            saveAlarmSettings();
        }
    }

    /**
     * Does nothing when no titles are loaded. Collects the checked codes in display order and
     * needs at least one. Example: checked codes X and Z are stored as ["X","Z"] under the key
     * initData reads, and the screen then closes; with none checked a toast is shown and the
     * screen stays open.
     */
    private void saveAlarmSettings() {
        if (alarmTitles == null || alarmTitles.size() == 0) {
            return;
        }
        List<String> list = new ArrayList<>();
        int num = 0;
        for (AlarmTitle item : alarmTitles) {
            if (item.isChecked()) {
                list.add(item.getParamCode());
                num++;
            }
        }

        if (num != 0) {
            PrefsStore.getInstance(this).putString("tima_team_failure_alarm", JSON.toJSONString(list));
            Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(this, "必须任意勾选一个", Toast.LENGTH_LONG).show();
        }

    }

}
