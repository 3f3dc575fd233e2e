/*
 * Main screen for the current vehicle: it shows the vehicle name, location address, unread-message
 * dot, a one-page status pager and a springboard menu of remote-control buttons. After loading, it
 * asks the presenter for the vehicle's model services, and showModelServicebyVin turns them into
 * static ModelServiceContext flags, follow-up requests and the button menu. A button press goes
 * through a service accounting check, then a PIN screen, then onActivityResult, which sends the
 * control request and finally records a local snapshot. The button layout is saved per environment
 * and VIN and merged with the buttons the vehicle currently supports. EventBus events reload
 * everything when the vehicle changes.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerMainComponent;
import com.quarero.jmc.core.contract.MainContract;
import com.quarero.jmc.core.dao.MyButtonItemsDb;
import com.quarero.jmc.core.dao.MyButtonOrder;
import com.quarero.jmc.core.dao.Snapshot;
import com.quarero.jmc.core.dao.SnapshotDb;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.MyButtonItem;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.CarLocation;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.MessageUnReadCountResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.module.MainModule;
import com.quarero.jmc.core.presenter.MainPresenter;
import com.quarero.jmc.core.util.GsonUtils;
import com.quarero.jmc.core.util.RemoteServiceCache;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.util.ToastUtils;
import com.quarero.jmc.core.view.adapter.FolderAdapter;
import com.quarero.jmc.core.view.adapter.MainViewPagerAdapter;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.view.fragment.MainDiagnoseFragment;
import com.quarero.jmc.core.view.fragment.MainQueryFragment;
import com.quarero.jmc.core.widget.ObservableScrollView;
import com.quarero.jmc.core.widget.VpSwipeRefreshLayout;
import com.quarero.jmc.core.widget.springboard.FavoritesItem;
import com.quarero.jmc.core.widget.springboard.MenuView;
import com.quarero.jmc.core.widget.springboard.SpringboardView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description:主页
 */
public class MainActivity extends WEActivity<MainPresenter> implements MainContract.View,
        SwipeRefreshLayout.OnRefreshListener, SpringboardView.OnItemClickListener {
    @BindView(R.id.contentView)
    RelativeLayout mTitleView;
    @BindView(R.id.tv_schoolsrarch_item_addr)
    ImageView imgTimaTabbarCar;
    @BindView(R.id.school_item_yuyue)
    ImageView mIvMsgState;
    @BindView(R.id.school_item_tel)
    ImageView imgTimaTabbarMsg;
    @BindView(R.id.night_service_flag)
    ImageView imgTimaTabbarUser;
    @BindView(R.id.imgsq)
    TextView tvSelectCarName;
    @BindView(com.velranor.apppro.R.id.ll_car_status)
    RelativeLayout relLocationAddress;
    @BindView(R.id.btn_p)
    TextView tvLocationAddress;
    @BindView(R.id.buttonLayout)
    ViewPager vpMainCarCase;
    @BindView(R.id.message_content_root)
    VpSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(com.velranor.apppro.R.id.fsciea_tv_s_contact)
    ObservableScrollView mScrollView;
    @BindView(R.id.message_content_view)
    LinearLayout mScrollViewContent;
    @BindView(com.velranor.app.R.id.rl_use)
    MenuView menuView;
    @BindView(R.id.message)
    RelativeLayout mRlCarStatus;
    /**
     * Time in ms of the last back press that showed the exit hint; starting at 0 makes the first
     * press always show the hint.
     */
    private long mExitTime;
    /**
     * Holds only the query fragment, added once by initCarViewPager.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MainViewPagerAdapter mainViewPagerAdapter;
    private MainQueryFragment queryFragment;
    private MainDiagnoseFragment diagnoseFragment;
    /**
     * Last menu item tapped; saveSnapshot reads its status code and value after a control
     * succeeds, so onItemClick must have run first.
     */
    private MyButtonItem mMyButtonItem;
    private VehicleInfo vehicleInfo;
    /**
     * PIN returned by the screen started with request code 1000, passed on to requestControl.
     */
    private String pin;
    /**
     * Latest vehicle location. getVehicleLocation replaces it, showAddress fills its address, and
     * the location click passes it to CarLocationActivity.
     */
    private CarLocation carLocation;
    /**
     * Saved menu row for the current environment and VIN; its data field holds the menu list as
     * JSON.
     */
    public MyButtonOrder myButtonOrder;
    private MyButtonItemsDb myButtonItemsDb;
    /**
     * Environment key for saved rows; set from HttpContext.baseUrl in getMyButtonItem2 and also
     * written into snapshots.
     */
    private String baseUrl = null;
    private String username = null;
    /**
     * True when a saved menu row exists; initCarControl merges with it when true, otherwise it
     * inserts a new row.
     */
    public boolean hasMyButtonOrders = false;
    private FolderAdapter folderAdapter;
    /**
     * Buttons the current vehicle supports, rebuilt by initCarControl on every model-services
     * reply.
     */
    private ArrayList<MyButtonItem> myButtonItems = new ArrayList<>();
    /**
     * Menu list parsed from the saved row, folders included; initCarControl edits it in place.
     */
    private ArrayList<MyButtonItem> cachedButtonItems;
    /**
     * Set by the CHANGE_VEHICLE event and cleared after the next full model-services pass, so the
     * engine event is posted once per switch.
     */
    private boolean isChangeVehicle = false;
    /**
     * Engine run time shown in the engine toast as text; defaults to "10" until getVehicleConfig
     * overwrites it.
     */
    private String engineTime = "10";
    /**
     * True only after getVehicleConfig read an engine time without an exception; gates the engine
     * toast.
     */
    private boolean showEngineToast = false;

    @OnClick({R.id.ll_location_address, R.id.rl_titlebar_msg, R.id.iv_titlebar_mine,
            R.id.iv_titlebar_discover, R.id.tv_titlebar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_location_address:
                if (ModelServiceContext.LOCATION) {
                    mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vsec0002"));
                } else {
                    showMessage("该车型不支持位置服务");
                }
                break;
            case R.id.rl_titlebar_msg:
                startActivity(new Intent(this, MessageCenterActivity.class));
                break;
            case R.id.iv_titlebar_discover:
                startActivity(new Intent(this, DiscoverActivity.class));
                break;
            case R.id.iv_titlebar_mine:
                // Passes the current vehicleInfo, which is null if none came with the start intent
                // and no default vehicle has arrived yet.
                Intent intent = new Intent(this, MyActivity.class);
                intent.putExtra("VehicleInfo", vehicleInfo);
                startActivity(intent);
                break;
            // Title clicks are bound but do nothing.
            case R.id.tv_titlebar_title:
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, and injects mPresenter and
        // the other members into this activity.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        // A null root with attachToRoot false inflates the layout without parent layout params.
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_main, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The start intent may carry the vehicle; without it the title stays as the layout defines
        // it until getDefaultVehicle or a CHANGE_VEHICLE event sets it.
        vehicleInfo = (VehicleInfo) getIntent().getSerializableExtra("VehicleInfo");
        if (vehicleInfo != null) {
            tvSelectCarName.setText(vehicleInfo.getVehicleVo().getModelInfo().getBrandName());
        }
        // Clears any service flags left in the static context by a previous vehicle before new
        // ones are requested, and shows the unknown-address text.
        resetModelServiceData();
        // Must be assigned before getMyButtonItem2, which queries this database instance.
        myButtonItemsDb = MyButtonItemsDb.getInstance();
        carLocation = new CarLocation();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Loads the saved menu before model services are requested, because initCarControl decides
        // between merge and insert from hasMyButtonOrders.
        getMyButtonItem2();
        initCarViewPager();
        // The menu starts with the empty myButtonItems list; initCarControl later installs the
        // real adapter.
        initMenuView();
        // The reply arrives in showModelServicebyVin, which sets the flags, builds the menu and
        // starts the location and snapshot requests.
        mPresenter.getModelServicebyVin(UserContext.vin);
        mPresenter.getMessageUnReadCount(0L);
        mPresenter.bindToMqttServer(this);
    }

    /**
     * Reads the saved menu row keyed by base URL and VIN. The username is read here but only
     * stored when initCarControl inserts a new row.
     */
    public void getMyButtonItem2() {
        baseUrl = HttpContext.baseUrl;
        username = TimaSpUtils.getInstance(this).getString("username");
        MyButtonOrder order = myButtonItemsDb.queryButtonOrder(baseUrl, UserContext.vin);
        if (order != null) {
            hasMyButtonOrders = true;
            myButtonOrder = order;
            Log.e("TAG", "---------->>" + myButtonOrder.toString());
            // This local variable shadows the field, so the field keeps the instance used for
            // queries and updates; only the parsed list is kept.
            MyButtonItemsDb myButtonItemsDb = GsonUtils.fromJson(myButtonOrder.getData(), MyButtonItemsDb.class);
            cachedButtonItems = myButtonItemsDb.getList();
        } else {
            // cachedButtonItems keeps whatever it held before; initCarControl ignores it while
            // this flag is false.
            hasMyButtonOrders = false;
        }
    }

    /**
     * A single-page pager. queryFragment must exist before any status, DTC or snapshot callback
     * forwards data to it.
     */
    private void initCarViewPager() {
        queryFragment = new MainQueryFragment();
        fragments.add(queryFragment);
        mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpMainCarCase.setAdapter(mainViewPagerAdapter);
    }

    private void initMenuView() {
        menuView.setFocusable(false);
        folderAdapter = new FolderAdapter(myButtonItems);
        menuView.setAdapter(folderAdapter);

        menuView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(FavoritesItem item, final int folderPosition, int position) {
        mMyButtonItem = (MyButtonItem) item;
        String actionName = mMyButtonItem.getActionName();
        List<MyButtonItem> list = RemoteServiceCache.getRemoteServiceButtons();
        for (MyButtonItem myItem : list) {
            if (myItem.getActionName().equals(actionName)) {
                mMyButtonItem.setCode(myItem.getCode());
                mMyButtonItem.setOpType(myItem.getOpType());
                mMyButtonItem.setOp(myItem.getOp());
                mMyButtonItem.setValue(myItem.getValue());
                mMyButtonItem.setStatusCode(myItem.getStatusCode());
            }
        }
        // The item is built from the fields just copied, so an action name missing from the cache
        // keeps whatever command fields the menu item already had.
        CarRemoteServiceItem carRemoteServiceItem = new CarRemoteServiceItem(actionName, mMyButtonItem.getCode(), mMyButtonItem.getOpType(), mMyButtonItem.getOp());
        if (carRemoteServiceItem.getName().equals("远程空调")) {
            Intent intent = new Intent(this, AirTemperatureControlActivity.class);
            intent.putExtra("item", carRemoteServiceItem);
            mPresenter.launchActivity(intent);
        } else if (carRemoteServiceItem.getName().equals("车窗控制")) {
            Intent intent = new Intent(this, CarWindowControlActivity.class);
            intent.putExtra("item", carRemoteServiceItem);
            mPresenter.launchActivity(intent);
        } else {
            mPresenter.serviceAccountingCheck(UserContext.vin, carRemoteServiceItem);
        }


    }

    /**
     * 消息中心
     *
     * @param response
     */
    @Override
    public void setMessageUnReadCountIcon(MessageUnReadCountResponse response) {
        // Any positive count shows the dot. INVISIBLE keeps its layout space, so the title bar
        // does not shift.
        if (response.getCount() > 0) {
            mIvMsgState.setVisibility(View.VISIBLE);
        } else {
            mIvMsgState.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse response) {
    }

    @Override
    public void showVehicleStatus(VehicleStatusResponse response, int count) {
        // Logs the count the presenter passes with each status reply.
        Log.e(TAG, "wo d  ---------------" + count);
        // The spinner stops on every status reply, even a null one, so a failed refresh does not
        // spin forever.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (response != null) {
            queryFragment.showVehicleStatus(response, count);
        }
    }

    @Override
    public void getVehicleDTCData(EcuDatasResponse ecuDatasResponse) {
    }

    @Override
    public void getDefaultVehicle(VehicleInfo response) {
        // Reached after a vehicle change. The title and fragment are updated, then model services
        // are requested again; because isChangeVehicle is still true, that pass can post the
        // engine event.
        vehicleInfo = response;
        tvSelectCarName.setText(vehicleInfo.getVehicleVo().getModelInfo().getBrandName());
        queryFragment.changeDate();
        mPresenter.getModelServicebyVin(UserContext.vin);
    }

    @Override
    public void showModelServicebyVin(ModelServicesResponse response) {
        if (response == null) {
            hideLoading();
            return;
        } else {
            List<ChildrenList> modelServices = response.getModelServices();
            boolean snapshotRequested = false;
            if (modelServices != null && modelServices.size() > 0) {
                for (ChildrenList list : modelServices) {

                    // A null group stops all processing of later groups and also skips clearing
                    // isChangeVehicle.
                    if (list == null) {
                        hideLoading();
                        return;
                    }
                    if ("vctl0".equals(list.getCode())) {
                        // The control group rebuilds the button menu and the window and
                        // temperature flags.
                        initCarControl(list);
                    }
                    if ("vscu0".equals(list.getCode()) && list.getChildrenList() != null) {
                        List<ChildrenList.Children> childrenlist = list.getChildrenList();
                        for (ChildrenList.Children children : childrenlist) {
                            if (children.getCode().equals("vsec0002")) {
                                // This child code both marks location support and fetches the
                                // location, whose reply then resolves the address.
                                ModelServiceContext.LOCATION = true;
                                mPresenter.getVehicleLocation(UserContext.vin);
                            }
                            if (children.getCode().equals("vsec0001")) {
                                ModelServiceContext.EFENCE = true;
                            }
                        }
                    }

                    if ("vdig0".equals(list.getCode())) {
                        // Diagnosis support is flagged even when the group has no children to
                        // show.
                        ModelServiceContext.DTC = true;
                        if (list.getChildrenList() != null) {

                            queryFragment.bindViewDtcList(list.getChildrenList());

                        }
                    }

                    if ("vquy0".equals(list.getCode())) {
                        snapshotRequested = true;
                        ModelServiceContext.SNAPSHOT = true;
                        // The energy type's enum name picks the request. Electric vehicles use the
                        // turn-asking variant with their own item codes; all others use the plain
                        // snapshot request with its first argument true.
                        if (UserContext.vehicleEnergyType.name().equals("ELECTRIC")) {
                            mPresenter.getVehicleAllSnapshotByTurnsAsking(UserContext.vin, "V052,V063,E001,E010");
                        } else {
                            mPresenter.getVehicleAllSnapshot(true, UserContext.vin, "V067,V052,E010,T054");
                        }
                        if (list.getChildrenList() != null) {

                            queryFragment.bindViewSnapShotList(list.getChildrenList());

                        }
                    }

                    if ("vset0".equals(list.getCode()) && list.getChildrenList() != null) {
                        List<ChildrenList.Children> childrenlist = list.getChildrenList();
                        for (ChildrenList.Children children : childrenlist) {
                            if (children.getCode().equals("vset0000")) {
                                ModelServiceContext.HOT = true;
                            }
                            if (children.getCode().equals("vset0001")) {
                                ModelServiceContext.ENGINE = true;
                                // The engine event is posted only during the first pass after a
                                // vehicle switch.
                                if (isChangeVehicle) {
                                    EventBusTag tag = new EventBusTag("CHANGE_VEHICLE_ENGINE", "ENGINE");
                                    EventBus.getDefault().post(tag);
                                }
                            }

                        }
                    }

                    if ("vdri0".equals(list.getCode()) && list.getChildrenList() != null) {
                        List<ChildrenList.Children> childrenlist = list.getChildrenList();
                        for (ChildrenList.Children children : childrenlist) {
                            if (children.getCode().equals("vd0")) {
                                ModelServiceContext.SHARPTURN = true;
                            }
                        }
                    }
                    if (!snapshotRequested) {
                        hideLoading();
                    }

                }
                // Reached only when every group was processed, so a null group leaves the switch
                // flag set.
                isChangeVehicle = false;
            } else {
                hideLoading();
            }
        }

    }

    @Override
    public void getVehicleLocation(CarLocationResponse response) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            onRefreshAllSnapshot();
        }
        if (response != null) {
            CarLocation location = response.getLocation();
            // A response without a location shows a message, leaves the address text as it was
            // and hands the map screen an empty location, as before any location arrived.
            if (location == null) {
                UiUtils.makeText("无车辆位置信息");
                carLocation = new CarLocation();
            } else {
                carLocation = location;
                Log.e(TAG, "location:" + carLocation.toString());
                // The address label is updated only when showAddress receives the geocoding reply.
                mPresenter.geoToAddress(carLocation.getLatitude(), carLocation.getLongitude());
            }
        }
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 显示消息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    /**
     * 启动一个Activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        // All presenter launches use request code 1000, the only code onActivityResult handles.
        startActivityForResult(intent, 1000);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // it is already done.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Marks the user as logged in while this screen exists; onDestroy and exit clear it.
        TimaSpUtils.getInstance(this).putBoolean("is_login", true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        TimaSpUtils.getInstance(this).putBoolean("is_login", false);
    }

    @Subscribe
    public void onEventMainThread(EventBusTag eventBusTag) {
        if (eventBusTag.getTag().equals("CHANGE_VEHICLE")) {
            isChangeVehicle = true;
            tvSelectCarName.setText(eventBusTag.getMessage());
            getMyButtonItem2();
            resetModelServiceData();
            mPresenter.getVehiclesByToken();
            mPresenter.getMessageUnReadCount(0L);
        } else if (eventBusTag.getTag().equals("MESSAGE_UNREAD_COUNT")) {
            mPresenter.getMessageUnReadCount(0L);
        } else if (eventBusTag.getTag().equals("CHANGE_ADDRESS")) {
            String mAddress = eventBusTag.getMessage();
            tvLocationAddress.setText(mAddress);

        }
        // Removes the sticky copy of this event, so it is not delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(eventBusTag);
    }

    /**
     * Resets the address text and every ModelServiceContext flag this class sets. Each one is only
     * switched back on by a later model-services or control-group pass.
     */
    private void resetModelServiceData() {
        tvLocationAddress.setText(R.string.str_tima_unknown_center);
        ModelServiceContext.HOT = false;
        ModelServiceContext.EFENCE = false;
        ModelServiceContext.LOCATION = false;
        ModelServiceContext.SNAPSHOT = false;
        ModelServiceContext.DTC = false;
        ModelServiceContext.ENGINE = false;
        ModelServiceContext.SHARPTURN = false;
        ModelServiceContext.WINDOW_UP = false;
        ModelServiceContext.WINDOW_DROP = false;
        ModelServiceContext.WINDOW_DROP_80 = false;
        ModelServiceContext.TEMPERTURE_WARM = false;
        ModelServiceContext.TEMPERTURE_COOL = false;
        ModelServiceContext.TEMPERTURE_VALUE = false;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    pin = data.getStringExtra("pin");
                    if ((item != null && !TextUtils.isEmpty(item.getOp()) && !TextUtils.isEmpty(item.getOpType())) && !TextUtils.isEmpty(pin)) {
                        mPresenter.requestControl(item.getCode(), pin, UserContext.vin, item.getOpType(), item.getOp());
                        // For this control code the vehicle config is also fetched;
                        // getVehicleConfig stores the engine time that showControlSucceed puts in
                        // its toast.
                        if ("vctl0006".equals(item.getCode())) {
                            mPresenter.getVehicleConfig(UserContext.vin);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void showControlSucceed(String code) {
        String content = "远程指令执行成功";
        if ("vctl0006".equals(code) && showEngineToast && ModelServiceContext.ENGINE) {
            content = "远控下发成功，发动机启动" + engineTime + "分钟后关闭";
            ToastUtils.toastShow(content, engineTime);
        } else {
            showMessage(content);
        }
        saveSnapshot();

    }

    /**
     * Records the last tapped button's status code and value for this environment and VIN with the
     * current time in ms, as the locally known vehicle state after the command.
     */
    private void saveSnapshot() {
        Snapshot snapshot = new Snapshot();
        snapshot.setEnv(baseUrl);
        snapshot.setVin(UserContext.vin);
        snapshot.setCode(mMyButtonItem.getStatusCode());
        snapshot.setValue(mMyButtonItem.getValue());
        snapshot.setUpdateTime(Calendar.getInstance().getTimeInMillis());
        SnapshotDb db = SnapshotDb.getInstance();
        db.updateSnapshot(snapshot);
    }

    @Override
    public void getVehicleConfig(VehicleConfigVoResponse response) {
        if (response.getVehicleConfig() != null) {
            int time;
            try {
                time = response.getVehicleConfig().getEngineTime();
                showEngineToast = true;
            } catch (Exception e) {
                time = 10;
                showEngineToast = false;
            }
            engineTime = "" + time;
        }
    }

    @Override
    public void showAddress(AddressResponse addressResponse) {
        if (addressResponse.getResult() != null) {
            String mAddress = addressResponse.getResult().getFormatted_address();
            if (TextUtils.isEmpty(mAddress)) {
                mAddress = getString(R.string.str_tima_unknown_center);
            }
            tvLocationAddress.setText(mAddress);
            carLocation.setAddress(mAddress);
        } else {
            tvLocationAddress.setText(R.string.str_tima_unknown_center);
            carLocation.setAddress("");
        }
    }

    @Override
    public void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem carRemoteServiceItem) {
        List<ServiceAccountingResponse.ServiceAccounting> sids = response.getSids();
        if (sids == null || sids.size() == 0) {
            UiUtils.makeText(getString(R.string.str_tima_service_accounting));
            return;
        }
        for (ServiceAccountingResponse.ServiceAccounting sid : sids) {
            if (sid.getSid().equals(carRemoteServiceItem.getCode())) {
                if ("vsec0002".equals(carRemoteServiceItem.getCode())) {
                    Intent intent=new Intent(MainActivity.this,CarLocationActivity.class);
                    intent.putExtra("CarLocation",carLocation);
                    startActivity(intent);
                } else {
                    mPresenter.inputPinCode(this, carRemoteServiceItem);
                }
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        if (ModelServiceContext.LOCATION) {
            mPresenter.getVehicleLocation(UserContext.vin);
        } else {
            onRefreshAllSnapshot();
        }
    }

    /**
     * 获取所有车况
     */
    private void onRefreshAllSnapshot() {
        // Electric vehicles call the plain snapshot request with false, and all others with true.
        // When snapshots are not supported, no reply will stop the spinner, so it is stopped here.
        if (ModelServiceContext.SNAPSHOT) {
            if (UserContext.vehicleEnergyType.name().equals("ELECTRIC")) {
                mPresenter.getVehicleAllSnapshot(false, UserContext.vin, "V052,V063,E001,E010");
            } else {
                mPresenter.getVehicleAllSnapshot(true, UserContext.vin, "V067,V052,E010,T054");
            }
        } else if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * Rebuilds the vehicle's buttons from the cached remote-service buttons whose code matches a
     * child of the control group, skipping items already added. It then merges them into the saved
     * menu or saves them as a new menu, and installs a fresh adapter.
     */
    private void initCarControl(ChildrenList list) {

        myButtonItems.clear();
        if (list.getChildrenList() != null) {
            List<ChildrenList.Children> childrenlist = list.getChildrenList();
            for (ChildrenList.Children children : childrenlist) {
                String code = children.getCode();
                if ("vctl0008".equals(code)) {
                    ModelServiceContext.WINDOW_UP = true;
                }
                if ("vctl0009".equals(code)) {
                    ModelServiceContext.WINDOW_DROP = true;
                }
                if ("vctl0015".equals(code)) {
                    ModelServiceContext.WINDOW_DROP_80 = true;
                }
                if ("vctl0010".equals(code)) {
                    ModelServiceContext.TEMPERTURE_WARM = true;
                }
                if ("vctl0011".equals(code)) {
                    ModelServiceContext.TEMPERTURE_COOL = true;
                }
                if ("vctl0012".equals(code)) {
                    ModelServiceContext.TEMPERTURE_VALUE = true;
                }
                // Buttons come out ordered by child code first and by cache order second; a cache
                // entry is skipped if contains already finds it.
                List<MyButtonItem> myButtonItemList = RemoteServiceCache.getRemoteServiceButtons();
                for (MyButtonItem item : myButtonItemList) {
                    if (code.equals(item.getCode())) {
                        if (!myButtonItems.contains(item)) {
                            myButtonItems.add(item);
                        }
                    }
                }
            }
        }
        //如果之前保存的气泡按钮有值，拿之前的值和现在的值对比，如果有新增的，添加进去
        boolean itemAdded = false;
        boolean itemRemoved = false;
        // If a saved row exists but its list is null, neither branch creates an adapter, and the
        // current one is set again.
        if (hasMyButtonOrders) {
            if (cachedButtonItems != null) {
                //如果现在的汽车可启动控制项，在之前的气泡内没有，插入到之前的气泡内
                for (int i = 0; i < myButtonItems.size(); i++) {
                    boolean inOrders = false;
                    String name = myButtonItems.get(i).getActionName();
                    outer:
                    for (int j = 0; j < cachedButtonItems.size(); j++) {
                        if (!cachedButtonItems.get(j).isFolder() && cachedButtonItems.get(j).getActionName().equals(name)) {
                            inOrders = true;
                            break outer;
                        } else if (cachedButtonItems.get(j).isFolder()) {
                            List<MyButtonItem> subItems = cachedButtonItems.get(j).getMenuList();
                            for (int m = 0; m < subItems.size(); m++) {
                                if (subItems.get(m).getActionName().equals(name)) {
                                    inOrders = true;
                                    break outer;
                                }
                            }
                        }
                    }
                    if (!inOrders) {
                        itemAdded = true;
                        cachedButtonItems.add(myButtonItems.get(i));
                    }
                }

                //之前气泡按钮内和现在可启动项对比，删除失效的项
                for (int i = cachedButtonItems.size() - 1; i >= 0; i--) {
                    if (!cachedButtonItems.get(i).isFolder()) {
                        boolean inButtons = false;
                        String name = cachedButtonItems.get(i).getActionName();
                        for (int j = 0; j < myButtonItems.size(); j++) {
                            // A null action name never matches, so such a top-level entry is
                            // removed.
                            if (name != null && name.equals(myButtonItems.get(j).getActionName())) {
                                inButtons = true;
                                break;
                            }
                        }
                        if (!inButtons) {
                            itemRemoved = true;
                            cachedButtonItems.remove(i);
                        }
                    } else {
                        List<MyButtonItem> subItems = cachedButtonItems.get(i).getMenuList();
                        if (subItems != null) {
                            for (int j = subItems.size() - 1; j >= 0; j--) {
                                boolean inButtons = false;
                                String name = subItems.get(j).getActionName();
                                for (int m = 0; m < myButtonItems.size(); m++) {
                                    if (name != null && name.equals(myButtonItems.get(m).getActionName())) {
                                        inButtons = true;
                                        break;
                                    }
                                }
                                if (!inButtons) {
                                    itemRemoved = true;
                                    // Within a folder, the sub-item with a null code is the one
                                    // whose command fields the folder itself carries. Removing it
                                    // moves the code, op and opType of the new first sub-item up
                                    // to the folder and clears them on that sub-item, which keeps
                                    // this pairing.
                                    if (cachedButtonItems.get(i).getMenuList() != null && cachedButtonItems.get(i).getMenuList().size() > 2) {
                                        if (cachedButtonItems.get(i).getMenuList().get(j).getCode() == null) {
                                            cachedButtonItems.get(i).getMenuList().remove(j);
                                            cachedButtonItems.get(i).setCode(cachedButtonItems.get(i).getMenuList().get(0).getCode());
                                            cachedButtonItems.get(i).setOp(cachedButtonItems.get(i).getMenuList().get(0).getOp());
                                            cachedButtonItems.get(i).setOpType(cachedButtonItems.get(i).getMenuList().get(0).getOpType());
                                            cachedButtonItems.get(i).getMenuList().get(0).setCode(null);
                                            cachedButtonItems.get(i).getMenuList().get(0).setOp(null);
                                            cachedButtonItems.get(i).getMenuList().get(0).setOpType(null);
                                        } else {
                                            cachedButtonItems.get(i).getMenuList().remove(j);
                                        }
                                    } else if (cachedButtonItems.get(i).getMenuList() != null && cachedButtonItems.get(i).getMenuList().size() == 2) {
                                        if (cachedButtonItems.get(i).getMenuList().get(j).getCode() == null) {
                                            cachedButtonItems.get(i).getMenuList().remove(j);
                                            cachedButtonItems.get(i).setActionId(cachedButtonItems.get(i).getMenuList().get(0).getActionId());
                                            cachedButtonItems.get(i).setActionName(cachedButtonItems.get(i).getMenuList().get(0).getActionName());
                                            cachedButtonItems.get(i).setCode(cachedButtonItems.get(i).getMenuList().get(0).getCode());
                                            cachedButtonItems.get(i).setOp(cachedButtonItems.get(i).getMenuList().get(0).getOp());
                                            cachedButtonItems.get(i).setOpType(cachedButtonItems.get(i).getMenuList().get(0).getOpType());
                                        } else {
                                            cachedButtonItems.get(i).setActionId(cachedButtonItems.get(i).getMenuList().get(1 - j).getActionId());
                                            cachedButtonItems.get(i).setActionName(cachedButtonItems.get(i).getMenuList().get(1 - j).getActionName());
                                        }
                                        cachedButtonItems.get(i).setMenuList(null);
                                    } else {
                                        // A folder with fewer than two entries is removed
                                        // entirely.
                                        cachedButtonItems.remove(i);
                                    }
                                }
                            }

                        }
                    }
                }
                // Writes only when the merge changed something, by serializing the edited list
                // into the row's data and updating the row.
                if (itemAdded || itemRemoved) {
                    myButtonItemsDb.setList(cachedButtonItems);
                    myButtonOrder.setData(GsonUtils.toJson(myButtonItemsDb));
                    myButtonItemsDb.updateButtonOrder(myButtonOrder);
                }
                folderAdapter = new FolderAdapter(cachedButtonItems);

            }
        } else {
            // First visit for this environment and VIN: the current buttons become the saved menu
            // in a new row.
            myButtonOrder = new MyButtonOrder();
            myButtonOrder.setEnv(baseUrl);
            myButtonOrder.setUsername(username);
            myButtonOrder.setVin(UserContext.vin);
            myButtonItemsDb.setList(myButtonItems);
            myButtonOrder.setData(GsonUtils.toJson(myButtonItemsDb));
            myButtonItemsDb.getDbManager().insert(myButtonOrder);
            folderAdapter = new FolderAdapter(myButtonItems);
        }

        menuView.setAdapter(folderAdapter);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is taken, so a held key does not count as a second
        // press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Two presses within 2000 ms leave the app. With a hint at time t, a press at t+1500 exits,
     * while a press at t+2500 shows the hint again and restarts the window.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            UiUtils.makeText("再按一次退出应用");
            mExitTime = System.currentTimeMillis();
        } else {
            // Cleared here because System.exit(0) ends the process right after finish, so
            // onDestroy cannot be relied on to run.
            TimaSpUtils.getInstance(this).putBoolean("is_login", false);
            finish();
            System.exit(0);
        }
    }
}
