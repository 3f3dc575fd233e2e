/*
 * Runs the vehicle control screen: a tab bar over child fragments for overview, vehicle condition,
 * driving behaviour and hotspot. switchFragment hides the current child and then adds or shows the
 * next one. A vehicle choice arrives as an EventBus event (GetVechilesEvent or ChangeCarEvent) and
 * goes into changeCar. changeCar stores the vehicle, rebuilds the tabs, then runs checkRealName,
 * getVechileInfo and getCarService, whose setActions turns the service list into
 * ModelServiceContext flags and starts the follow-up requests. Results reach the child fragments
 * as sticky EventBus events, not as direct calls. Navigation requests by code wait in
 * gotoServicePageEvent until the first vehicle load ends, and remote commands are sent and then
 * polled until they finish.
 */
package com.velranor.apppro.window.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.CarServicePinEvent;
import com.velranor.apppro.window.beans.ChangeCarEvent;
import com.velranor.apppro.window.beans.GetCarInfoEvent;
import com.velranor.apppro.window.beans.GetCarServiceEvent;
import com.velranor.apppro.window.beans.GetDTCdataEvent;
import com.velranor.apppro.window.beans.GetLocationEvent;
import com.velranor.apppro.window.beans.GetSnapshotEvent;
import com.velranor.apppro.window.beans.GetVechilesEvent;
import com.velranor.apppro.window.beans.GotoCarServiceEvent;
import com.velranor.apppro.window.beans.GotoSelfCheckEvent;
import com.velranor.apppro.window.beans.GotoServicePageEvent;
import com.velranor.apppro.window.beans.HistroyDriveEvent;
import com.velranor.apppro.window.beans.HotPotEvent;
import com.velranor.apppro.window.beans.LastDriveEvent;
import com.velranor.apppro.window.beans.TabEntity;
import com.velranor.apppro.window.beans.UpdateMyAppEvent;
import com.velranor.apppro.window.utils.SuperConfig;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.VechilesManager;
import com.velranor.apppro.window.utils.VehicleUtil;
import com.velranor.apppro.window.views.LoopView;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.EcuStatusVal;
import com.quarero.jmc.core.model.entity.Gps;
import com.quarero.jmc.core.model.entity.MyButtonItem;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.AuthenticationResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.HistoryDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.LastDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.model.entity.response.VehicleVo;
import com.quarero.jmc.core.util.CoordinatesUtil;
import com.quarero.jmc.core.util.DefaultVehicleUtils;
import com.quarero.jmc.core.util.RemoteServiceCache;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.util.ToastUtils;
import com.quarero.jmc.core.view.activity.CertifyServiceActivity;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.quarero.jmc.core.view.activity.VehiclesSelectActivity;
import com.quarero.jmc.core.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ControlFragment extends Fragment {

    /**
     * Static, so all instances share it. onHiddenChanged sets it, setActions sets it after a
     * silent first load, and onDestroy clears it. setActions reads it to decide whether to show
     * the certification prompt, so the first load after creation only arms the flag and does not
     * prompt.
     */
    public static boolean isCouldShowCer = false;
    protected View rootView;
    protected TextView txtCarManager;
    protected TextView txtPlate;
    protected CommonTabLayout myTablayout;
    protected FrameLayout layoutContent;
    protected CoordinatorLayout layout_2;
    private TextView txtRefresh;
    /**
     * Three titles for V348MCA2 vehicles and four for others. Tab index 2 therefore means hotspot
     * in the first layout and driving behaviour in the second.
     */
    private String[] mTitles;
    private BasicInfoFragment basicInfoFragment;
    /**
     * Read from preferences in setActions. When true, and no navigation request is pending, the
     * certification prompt is skipped.
     */
    private boolean isNeverCer = false;
    private CarInfoFragment carInfoFragment;
    private DriveRecordFragment driveRecordFragment;
    private HotPointFragment hotPointFragment;
    private SelfCheckFragment selfCheckFragment;
    /**
     * The child shown now, or null before the first switch. noService takes null to mean nothing
     * is shown yet, and the refresh button compares against it by identity to choose which data to
     * reload.
     */
    private Fragment preFragment;
    /**
     * Index of the last tab that was accepted. When a tab is refused because the service is
     * missing or the user is not verified, the bar is set back to this index so the indicator does
     * not stay on the refused tab.
     */
    private int lastPosition = 0;
    /**
     * Copy of VechilesManager's list, taken in getCarInfo and showPop. changeCar indexes this
     * field but checks the bound against the manager's own list.
     */
    private ArrayList<VehicleInfo> vehicleInfos;
    private TextView txtSelectCar;
    private VehicleInfo curVechile;
    private PopupWindow popupWindow;
    /**
     * Picked vehicle index, or -1 for none; changeCar falls back to the manager's current vehicle
     * when it gets -1. A numeric code in gotoCarServicePage also sets it, and the popup picker
     * updates it while scrolling.
     */
    private int carPoisition = -1;
    /**
     * A navigation request that has not run yet. It is stored while isFirstLoad is true, replayed
     * by setActions once the service flags are known, and cleared at the end of
     * gotoCarServicePage. While it is non-null, changeCar does not reset the tab bar to the
     * overview.
     */
    private GotoServicePageEvent gotoServicePageEvent;
    private NestedScrollView nestedScrollView;
    /**
     * True until changeCar has loaded a vehicle. While it is true, changePage only stores the
     * request, because the service flags it checks are not set yet.
     */
    private boolean isFirstLoad = true;
    /**
     * Result of the latest real-name check. It gates the hotspot tab and decides whether
     * setActions shows the certification prompt. A failed check leaves the previous value in
     * place.
     */
    private boolean isRealName = false;
    /**
     * Becomes true only after the location service check returns a non-empty account list.
     * getLocation does nothing while it is false, so refresh taps cannot fetch a location before
     * that check has passed.
     */
    private boolean locationServiceReady = false;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent view, so the root's layout attributes are not resolved against
        // container.
        rootView = inflater.inflate(R.layout.fragment_control, null);
        loadingDialog = new LoadingDialog(getActivity());
        // The child fragments are created again on every view creation. Only the overview child
        // gets a reference back to this fragment.
        basicInfoFragment = new BasicInfoFragment();
        basicInfoFragment.setControlFragment(this);
        carInfoFragment = new CarInfoFragment();
        driveRecordFragment = new DriveRecordFragment();
        hotPointFragment = new HotPointFragment();
        selfCheckFragment = new SelfCheckFragment();
        initView(rootView);
        isFirstLoad = true;
        // The view can be created again without onDestroy running in between. EventBus throws if
        // the same subscriber registers twice, so registration is guarded here. The matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    /**
     * Asks VehicleUtil about the manager's current vehicle. The answer changes the tab count, the
     * meaning of tab index 2 and which refresh calls run.
     */
    public boolean isV348MCA2() {
        return VehicleUtil.isV348MCA2(VechilesManager.getInstance().getCurrentVehicleInfo());
    }

    @Override
    public void onResume() {
        super.onResume();
        // If UserContext.vin no longer matches the manager's current vehicle, the vehicle changed
        // while this screen was not resumed, so changedCar resyncs to it. Both values are checked
        // for null first because changedCar reads them without checking.
        if (VechilesManager.getInstance().currentVehicleInfo != null && UserContext.vin != null) {
            if (!UserContext.vin.equals(VechilesManager.getInstance().currentVehicleInfo.getVehicleVo().getVin())) {
                changedCar(null);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreateView. The static prompt flag is cleared so the next
        // instance starts with a silent first load.
        EventBus.getDefault().unregister(this);
        isFirstLoad = true;
        isCouldShowCer = false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoSelfCheck(GotoSelfCheckEvent pGotoSelfCheckEvent) {
        // ModelServiceContext.DTC is set only by setActions, from the "vdig0" service group. The
        // self-check child is shown and its data requested only when that group was present.
        if (!ModelServiceContext.DTC) {
            UiUtils.makeText("该车型不支持车况自助诊断服务");
            return;
        }
        switchFragment(selfCheckFragment);
        getCheckInfo();
    }


    /**
     * Sticky, so a request posted before this fragment registered is still delivered. Before the
     * first vehicle load it is only stored, and setActions replays it later. The sticky copy is
     * removed so it is not delivered again on the next registration.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void changePage(GotoServicePageEvent pGotoServicePageEvent) {
        gotoServicePageEvent = pGotoServicePageEvent;
        if (!isFirstLoad) {
            gotoCarServicePage(gotoServicePageEvent.getCode());
        }
        EventBus.getDefault().removeStickyEvent(pGotoServicePageEvent);
    }

    /**
     * Routes a code to a tab or action. "10006" goes to driving behaviour, "10009" to hotspot and
     * "10007" to vehicle condition. "10015" and "10016" start V348MCA2 actions from the overview
     * tab. Any other code is read as a vehicle index: "2" with carPoisition 0 loads vehicle 2, a
     * second "2" changes nothing, and "abc" throws a NumberFormatException that is caught and
     * printed, which leaves the overview shown.
     */
    private void gotoCarServicePage(String pCode) {
        switch (pCode) {
            case "10006":
                // For V348MCA2 vehicles tab 2 is hotspot, so driving analysis is opened through
                // VehicleUtil from the overview tab instead of through a tab.
                boolean supportV348MCA2 = isV348MCA2();
                if (supportV348MCA2) {
                    toBasicInfo();
                    VehicleUtil.onDriverAnalysis(getActivity());
                    break;
                }

                if (ModelServiceContext.DRIVER_ANALYSIS) {
                    myTablayout.setCurrentTab(2);
                    lastPosition = 2;
                    switchFragment(driveRecordFragment);
                    break;
                }
                // No driving analysis service: a toast, and noService falls back to the overview
                // only if nothing is shown yet.
                UiUtils.makeText("该车型不支持驾驶行为服务");
                noService();
                break;
            case "10009":
                if (ModelServiceContext.HOT) {
                    if (isRealName) {
                        // The hotspot tab is index 2 in the three-tab layout and index 3 in the
                        // four-tab layout.
                        lastPosition = isV348MCA2() ? 2 : 3;
                        myTablayout.setCurrentTab(lastPosition);
                        switchFragment(hotPointFragment);
                    } else {
                        // Not verified: the tab bar stays on the last accepted tab and the
                        // certification popup opens.
                        myTablayout.setCurrentTab(lastPosition);
                        noService();
                        showPopUpWindowToast(getActivity());
                    }
                } else {
                    UiUtils.makeText("该车型不支持wifi热点服务");
                    noService();
                }
                break;
            case "10007":
                if (ModelServiceContext.SNAPSHOT) {
                    lastPosition = 1;
                    myTablayout.setCurrentTab(1);
                    switchFragment(carInfoFragment);
                } else {
                    UiUtils.makeText("该车型不支持车况查询服务");
                    noService();
                }
                break;
            case "10015":
                toBasicInfo();
                if (isV348MCA2()) {
                    VehicleUtil.onSelfChecking(getActivity());
                } else {
                    Toast.makeText(getContext(), getString(R.string.self_checking_not_support), Toast.LENGTH_SHORT).show();
                }
                break;
            case "10016":
                toBasicInfo();

                if (isV348MCA2()) {
                    VehicleUtil.onPreChekcing(getActivity());
                } else {
                    Toast.makeText(getContext(), getString(R.string.pre_checking_not_support), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Vehicle-index codes also land on the overview, before changeCar runs.
                toBasicInfo();
                try {
                    int poition = Integer.parseInt(pCode);
                    if (poition != carPoisition) {
                        carPoisition = poition;
                        changeCar(poition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Cleared after every branch. Otherwise changeCar would keep skipping the overview reset
        // and setActions would replay the request on the next vehicle load.
        gotoServicePageEvent = null;
    }

    /**
     * Sets lastPosition to 0 before selecting the tab, so any tab refused later snaps back to the
     * overview.
     */
    private void toBasicInfo() {
        lastPosition = 0;
        myTablayout.setCurrentTab(0);
        switchFragment(basicInfoFragment);
    }

    /**
     * Falls back to the overview only when no child is shown yet. If a child is already visible,
     * it stays.
     */
    private void noService() {
        if (preFragment == null) {
            lastPosition = 0;
            myTablayout.setCurrentTab(0);
            switchFragment(basicInfoFragment);
        }
    }

    private void showLoading() {
        showLoading(false, null);
    }

    /**
     * Acts only when the dialog exists and is hidden, so a nested call does not change the message
     * of a dialog already on screen. A null msg uses the default loading text.
     */
    private void showLoading(boolean canceleable, String msg) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            if (msg == null) {
                loadingDialog.setLoadingMessage("正在加载...");
            } else {
                loadingDialog.setLoadingMessage(msg);
            }
            loadingDialog.show(canceleable);
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoAction(CarServicePinEvent event) {
        // The cancelable dialog stays up until queryResult reaches a final status or an error. A
        // null response ends with a failure toast.
        showLoading(true,"正在执行命令...");

        VechilesManager.getInstance().gotoAction(event, new BaseResponseCallback<VehicleControlResponse>() {
            @Override
            public void onNext(VehicleControlResponse baseResponse) {
                if (baseResponse != null) {
                    queryResult(baseResponse);
                } else {
                    UiUtils.makeText("执行命令失败");
                    hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ExceptionHandler.handleException(getActivity(), e);
            }
        });
    }

    /**
     * Hiding here means a dialog left by a running command poll does not stay on screen when the
     * user leaves.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    /**
     * Polls the command result. SUCCEED and FAILED end with a toast and hide the dialog. Any other
     * status posts a new query after 500 ms and keeps the dialog. A null result hides the dialog
     * with no toast. Each round first checks isAdded, so polling stops once the fragment is
     * detached.
     */
    private void queryResult(final VehicleControlResponse baseResponse) {
        if (!isAdded()) {
            hideLoading();
            return;
        }
        VechilesManager.getInstance().getActionResult(baseResponse, new BaseResponseCallback<VehicleControlResultResponse>() {
            @Override
            public void onNext(VehicleControlResultResponse bar) {
                VehicleControlResultResponse.Result result = bar.getResult();
                if (result != null) {
                    String status = result.getStatus();
                    if ("SUCCEED".equalsIgnoreCase(status)) {
                        UiUtils.makeText("远程指令执行成功");
                    } else if ("FAILED".equalsIgnoreCase(status)) {
                        // The error code is turned into a message. An empty message falls back to
                        // the general failure text.
                        String msg = ExceptionItemConvertor.getExceptionMsgCN(result.getErrCode());
                        if (TextUtils.isEmpty(msg)) msg = "远程指令执行失败";
                        UiUtils.makeText(msg);
                    } else {
                        // The query repeats every 500 ms for as long as the status is neither
                        // SUCCEED nor FAILED and the fragment stays added. The return keeps the
                        // dialog open between rounds.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                queryResult(baseResponse);
                            }
                        }, 500);
                        return;
                    }
                }
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ExceptionHandler.handleException(getActivity(), e);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoPin(final GotoCarServiceEvent event) {
        VechilesManager.getInstance().gotoPin(event, new BaseResponseCallback<ServiceAccountingResponse>() {
            @Override
            public void onNext(ServiceAccountingResponse accountingResponse) {
                List<ServiceAccountingResponse.ServiceAccounting> sids = accountingResponse.getSids();
                if (sids == null || sids.size() == 0) {
                    UiUtils.makeText(getString(com.quarero.jmc.core.R.string.str_tima_service_accounting));
                    return;
                }
                for (ServiceAccountingResponse.ServiceAccounting sid : sids) {
                    if (sid.getSid().equals(event.getItem().getCode())) {
                        Intent intent = new Intent(getContext(), PinActivity.class);
                        intent.putExtra("item", event.getItem());
                        getActivity().startActivityForResult(intent, SuperConfig.CAR_SERVICE);
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ExceptionHandler.handleException(getActivity(), e);
            }
        });
    }

    @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
    public void getCarInfo(GetVechilesEvent pGetVechilesEvent) {
        vehicleInfos = VechilesManager.getInstance().vehicleInfos;
        int poition = VechilesManager.getInstance().defCarPosition;
        carPoisition = poition;
        changeCar(poition);
        EventBus.getDefault().removeStickyEvent(pGetVechilesEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changedCar(ChangeCarEvent pChangeCarEvent) {

        if (!VechilesManager.getInstance().currentVehicleInfo.getVehicleVo().getVin().equals(UserContext.vin)) {
            int size = VechilesManager.getInstance().vehicleInfos.size();
            for (int i = 0; i < size; i++) {
                VehicleVo info = VechilesManager.getInstance().vehicleInfos.get(i).getVehicleVo();
                if (info.getVin().equals(UserContext.vin)) {
                    changeCar(i);
                    return;
                }
            }
        }


    }

    /**
     * Status values 0 and 3 count as not verified; any other value counts as verified. For example
     * 1 gives true and 3 gives false.
     */
    private boolean isTrueName(int isRealName) {

        return isRealName != 0 && isRealName != 3;
    }

    /**
     * Success and failure both go on to getVechileInfo, so vehicle data loads even when the check
     * fails.
     */
    private void checkRealName() {
        VechilesManager.getInstance().checkRealName(new BaseResponseCallback<AuthenticationResponse>() {
            @Override
            public void onNext(AuthenticationResponse pAuthenticationResponse) {

                // Set before getVechileInfo starts the service request, so setActions, which runs
                // from that request's callback, sees the new value.
                isRealName = isTrueName(pAuthenticationResponse.isRealName());
                getVechileInfo();

            }

            @Override
            public void onError(Throwable pThrowable) {
                Log.e("911", String.valueOf(pThrowable.getMessage()));
                getVechileInfo();
            }
        });


    }

    /**
     * Shows the plate of curVechile, then starts the snapshot and service-list requests, which run
     * independently. The sticky GetCarInfoEvent here carries true, while getServiceError posts one
     * with false.
     */
    private void getVechileInfo() {
        txtPlate.setText(curVechile.getVehicleVo().getVehicleNumber());
        getSnapShot();
        getCarService();
        EventBus.getDefault().postSticky(new GetCarInfoEvent(true));
    }


    /**
     * Both outcomes post a sticky GetSnapshotEvent, carrying null on error, so subscribers get an
     * event either way. The dialog is hidden only while the activity is alive and the dialog is
     * showing.
     */
    private void getSnapShot() {
        VechilesManager.getInstance().getSnapShot(new BaseResponseCallback<VehicleStatusResponse>() {
            @Override
            public void onNext(VehicleStatusResponse response) {
                EventBus.getDefault().postSticky(new GetSnapshotEvent(response));
                if (getActivity() != null && !getActivity().isFinishing() && loadingDialog.isShowing()) {
                    hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().postSticky(new GetSnapshotEvent(null));
                if (getActivity() != null && !getActivity().isFinishing() && loadingDialog.isShowing()) {
                    hideLoading();
                }
                ExceptionHandler.handleException(getActivity(), e);
            }
        });
    }

    /**
     * A null or empty service list is handled like a failure: getServiceError clears the shared
     * lists and posts empty events to every listener.
     */
    private void getCarService() {
        VechilesManager.getInstance().getCarService(new BaseResponseCallback<ModelServicesResponse>() {
            @Override
            public void onNext(ModelServicesResponse value) {
                if (value == null
                        || value.getModelServices() == null
                        || value.getModelServices().size() == 0) {
                    getServiceError();
                    return;
                }
                setActions(value);
            }

            @Override
            public void onError(Throwable e) {
                getServiceError();
                ExceptionHandler.handleException(getActivity(), e);
            }
        });
    }

    /**
     * Hotspot settings. When the SSID is not empty, spaces are removed from SSID and password, so
     * " My Car " becomes "MyCar", and the encryption type defaults to "WPA2-PSK" when the server
     * sends none. A null config or an empty SSID posts nothing, so hotspot subscribers keep the
     * sticky data they had.
     */
    private void getVehicleConfig() {
        VechilesManager.getInstance().getVehicleConfig(new BaseResponseCallback<VehicleConfigVoResponse>() {
            @Override
            public void onNext(VehicleConfigVoResponse value) {
                hideLoading();
                //热点服务获取默认数据成功
                if (value == null || value.getVehicleConfig() == null) {
                    return;
                }
                VehicleConfigVoResponse.VehicleConfig vehicleConfig = value.getVehicleConfig();
                if (!TextUtils.isEmpty(vehicleConfig.getSsid())) {
                    String ssid = vehicleConfig.getSsid().replace(" ", "").trim();
                    String pwd = vehicleConfig.getWifiPwd().replace(" ", "").trim();
                    String type = "WPA2-PSK";
                    if (!TextUtils.isEmpty(vehicleConfig.getPwdEnCodeType())) {
                        type = vehicleConfig.getPwdEnCodeType();
                    }
                    String status = vehicleConfig.getWifiStatus();
                    HotPotEvent pop = new HotPotEvent();
                    pop.setSsid(ssid);
                    pop.setPassword(pwd);
                    pop.setModeType(type);
                    pop.setWifiStatus(status);
                    EventBus.getDefault().postSticky(pop);
                }
            }

            @Override
            public void onError(Throwable e) {
                ExceptionHandler.handleException(getActivity(), e);
                hideLoading();
            }
        });
    }

    /**
     * Runs only when the driving analysis flag is set. On error it posts an empty response object
     * rather than null, so subscribers always get a non-null value.
     */
    private void getHistroyDrive() {
        if (ModelServiceContext.DRIVER_ANALYSIS) {
            VechilesManager.getInstance().getHistroyDrive(new BaseResponseCallback<HistoryDriveInfoResponse>() {
                @Override
                public void onNext(HistoryDriveInfoResponse value) {
                    hideLoading();
                    EventBus.getDefault().postSticky(new HistroyDriveEvent(value));
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    EventBus.getDefault().postSticky(new HistroyDriveEvent(new HistoryDriveInfoResponse()));
                    ExceptionHandler.handleException(getActivity(), e);
                }
            });
        }
    }

    /**
     * Same pattern as getHistroyDrive. It does not touch the dialog, because getHistroyDrive hides
     * it.
     */
    private void getLastDriveinfo() {
        if (ModelServiceContext.DRIVER_ANALYSIS) {
            VechilesManager.getInstance().getLastDriveinfo(new BaseResponseCallback<LastDriveInfoResponse>() {
                @Override
                public void onNext(LastDriveInfoResponse value) {
                    EventBus.getDefault().postSticky(new LastDriveEvent(value));
                }

                @Override
                public void onError(Throwable e) {
                    EventBus.getDefault().postSticky(new LastDriveEvent(new LastDriveInfoResponse()));
                    ExceptionHandler.handleException(getActivity(), e);
                }
            });
        }
    }

    /**
     * Builds one EcuData for each entry in dtcList, with the name trimmed and the code read as an
     * int. It then marks matches from the first result: state 3 plus the DTC list when diagnosis
     * is set, state 2 otherwise. For example, with codes 11 and 12 where 12 is reported diagnosed,
     * 12 becomes 3 and 11 keeps its default. Reported codes that are not in dtcList are ignored.
     */
    private void getCheckInfo() {
        if (ModelServiceContext.DTC) {
            VechilesManager.getInstance().getCheckInfo(new BaseResponseCallback<EcuDatasResponse>() {
                @Override
                public void onNext(EcuDatasResponse value) {
                    hideLoading();
                    List<EcuStatusVal.EcuData> mDatas = new ArrayList<>();
                    for (ChildrenList.Children children : VechilesManager.getInstance().dtcList) {
                        EcuStatusVal.EcuData ecu = new EcuStatusVal.EcuData();
                        String name = children.getName().trim();
                        ecu.setEcuNmaeCn(name);
                        // A code that is not a number makes parseInt throw NumberFormatException
                        // inside this callback.
                        ecu.setEcuCode(Integer.parseInt(children.getCode()));
                        mDatas.add(ecu);
                    }
                    if (value != null && value.getResult() != null && value.getResult().size() != 0) {
                        EcuStatusVal pEcuStatusVal = value.getResult().get(0);
                        if (pEcuStatusVal.getEcuDatas() != null) {
                            List<EcuStatusVal.EcuData> ecuDatas = pEcuStatusVal.getEcuDatas();
                            if (ecuDatas != null && ecuDatas.size() > 0) {
                                for (EcuStatusVal.EcuData ecuData : ecuDatas) {
                                    if (mDatas == null) {
                                        EventBus.getDefault().postSticky(new GetDTCdataEvent(null, 0));
                                        continue;
                                    } else if (ecuDatas.size() > 0) {
                                        for (EcuStatusVal.EcuData ecu : mDatas) {
                                            int id = ecuData.getEcuCode();
                                            if (ecu.getEcuCode() == id) {
                                                if (ecuData.isDiagnosis()) {
                                                    ecu.setIsChecked(3);
                                                    ecu.setDtcs(ecuData.getDtcs());
                                                } else {
                                                    ecu.setIsChecked(2);
                                                }
                                            }
                                        }
                                    }
                                    // This post runs once for each reported ECU and carries the
                                    // list as updated so far. The post after the loop carries the
                                    // final state.
                                    EventBus.getDefault().postSticky(new GetDTCdataEvent(mDatas, pEcuStatusVal.getTime()));
                                }
                            }
                        }
                        EventBus.getDefault().postSticky(new GetDTCdataEvent(mDatas, pEcuStatusVal.getTime()));
                    } else {
                        // No result for this vehicle: the unmarked list goes out with time 0 as a
                        // plain post, not a sticky one, so only subscribers registered right now
                        // get it.
                        EventBus.getDefault().post(new GetDTCdataEvent(mDatas, 0));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    EventBus.getDefault().postSticky(new GetDTCdataEvent(null, 0));
                    ExceptionHandler.handleException(getActivity(), e);
                }
            });
        }
    }

    /**
     * Binds the views, builds the tabs for the current vehicle, and wires the tab, refresh and
     * vehicle-manager listeners.
     */
    private void initView(final View rootView) {
        nestedScrollView = rootView.findViewById(R.id.my_scv);
        txtRefresh = rootView.findViewById(R.id.txt_refresh);
        txtCarManager = rootView.findViewById(R.id.txt_car_manager);
        txtPlate = rootView.findViewById(R.id.txt_plate);
        myTablayout = rootView.findViewById(R.id.my_tablayout);
        layoutContent = rootView.findViewById(R.id.layout_content);
        layout_2 = rootView.findViewById(R.id.layout);
        txtSelectCar = rootView.findViewById(R.id.txt_select_car);
        updateTab();
        myTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The meaning of a position depends on the layout. With three tabs (V348MCA2),
                // index 2 is hotspot and goes to onHot. With four tabs, index 2 is driving
                // behaviour and index 3 is hotspot.
                switch (position) {
                    case 0:
                        switchFragment(basicInfoFragment);
                        lastPosition = position;
                        break;
                    case 1:
                        //车况监测服务
                        if (ModelServiceContext.SNAPSHOT) {
                            lastPosition = position;
                            switchFragment(carInfoFragment);
                            try {
                                // Nested scrolling is turned off on the condition list so the
                                // outer NestedScrollView does the scrolling. If the list is not
                                // found, the exception is caught and printed.
                                RecyclerView recyclerView = nestedScrollView.findViewById(R.id.rv_car_info);
                                recyclerView.setNestedScrollingEnabled(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            int i = lastPosition;
                            // Refused tab: the indicator moves back to the last accepted tab.
                            myTablayout.setCurrentTab(lastPosition);
                            UiUtils.makeText("该车型不支持车况查询服务");
                        }
                        break;

                    case 2://驾驶行为
                        if (isV348MCA2()) {
                            onHot(position);
                        } else {
                            if (ModelServiceContext.DRIVER_ANALYSIS) {
                                lastPosition = position;
                                switchFragment(driveRecordFragment);
                            } else {
                                int i = lastPosition;
                                myTablayout.setCurrentTab(lastPosition);
                                UiUtils.makeText("该车型不支持驾驶行为服务");
                            }
                        }
                        break;
                    case 3://WIFI热点
                        onHot(position);
                        break;
                }
            }

            // Hotspot needs both the HOT service flag and a verified user. An unverified user
            // keeps the previous tab and gets the certification popup; a missing service gets a
            // toast.
            private void onHot(int pPosition) {
                if (ModelServiceContext.HOT) {
                    if (isRealName) {
                        lastPosition = pPosition;
                        switchFragment(hotPointFragment);
                    } else {
                        int i = lastPosition;
                        myTablayout.setCurrentTab(lastPosition);
                        showPopUpWindowToast(getActivity());
                    }

                } else {
                    int i = lastPosition;
                    myTablayout.setCurrentTab(lastPosition);
                    UiUtils.makeText("该车型不支持wifi热点服务");
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });


        txtRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // switchFragment passes this same id to isFastDoubleClick, so tab switches and
                // refresh taps go through one shared check.
                if (!SuperControllerUtils.isFastDoubleClick(R.id.txt_refresh)) {

                    // Reloads only what the visible child needs, found by comparing preFragment by
                    // identity. For a V348MCA2 vehicle the driving behaviour branch does nothing.
                    if (preFragment == basicInfoFragment) {
                        showLoading();
                        getSnapShot();
                        //主动获取车辆位置
                        getLocation();

                    } else if (preFragment == carInfoFragment) {
                        // The condition child gets no direct reload call; posting the sticky event
                        // again makes it reload.
                        EventBus.getDefault().postSticky(new GetCarInfoEvent(true));
                    } else if (preFragment == driveRecordFragment) {
                        if (!isV348MCA2()) {//V348没有这些功能
                            showLoading();
                            getHistroyDrive();
                            getLastDriveinfo();
                        }
                    } else if (preFragment == hotPointFragment) {
                        showLoading();
                        getVehicleConfig();
                    }

                }
            }
        });
        // Opens vehicle selection. Any change to UserContext.vin is picked up by the VIN
        // comparison in onResume when this screen comes back.
        txtCarManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VehiclesSelectActivity.class);
                startActivity(intent);

            }
        });
    }


    /**
     * Rebuilt on every vehicle change because the tab count depends on the model. Each title gets
     * a TabEntity with icon values 0.
     */
    private void updateTab() {

        if (isV348MCA2()) {
            mTitles = new String[]{"总览", "车况", "车辆热点"};
        } else {
            mTitles = new String[]{"总览", "车况", "驾驶行为", "车辆热点"};
        }

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        myTablayout.setTabData(mTabEntities);
    }

    /**
     * Shows the dialog only when this fragment is visible to the user. A valid index picks from
     * vehicleInfos; -1 or an index past the end picks the manager's current vehicle. For example,
     * 5 with three vehicles falls back to the current one. If no vehicle is found, nothing else
     * runs and isFirstLoad stays true.
     */
    private void changeCar(final int pPosition) {
        if (getUserVisibleHint()) {
            showLoading();
        }

        if (-1 != pPosition && pPosition < VechilesManager.getInstance().vehicleInfos.size()) {
            curVechile = vehicleInfos.get(pPosition);
        } else {
            curVechile = VechilesManager.getInstance().getCurrentVehicleInfo();
        }


        if (curVechile != null) {
            // Runs before setActions sets the service flags again for the new vehicle.
            DefaultVehicleUtils.resetModelServiceData();
            // The nickname is shown when present; otherwise a default label is shown.
            if (!TextUtils.isEmpty(curVechile.getVehAccRelVo().getNickName())) {
                txtSelectCar.setText(curVechile.getVehAccRelVo().getNickName());
            } else {
                txtSelectCar.setText("我的爱车");
            }
            VechilesManager.getInstance().setCurrentVechile(curVechile);

            updateTab();
            EventBus.getDefault().post(new UpdateMyAppEvent());
            // With a pending navigation request, the tab choice is left to gotoCarServicePage.
            // Otherwise the bar jumps to the overview with the indicator animation off and turns
            // it back on after 500 ms, so the jump is not animated.
            if (gotoServicePageEvent == null) {
                lastPosition = 0;
                myTablayout.setIndicatorAnimEnable(false);
                myTablayout.setCurrentTab(lastPosition);
                myTablayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myTablayout.setIndicatorAnimEnable(true);
                    }
                }, 500);
                switchFragment(basicInfoFragment);
            }
            checkRealName();
            // From now on, changePage handles navigation requests at once instead of storing them.
            isFirstLoad = false;
        }
    }

    /**
     * 切换Frgament
     */
    private void switchFragment(Fragment targetFragment) {
        // The return value is ignored. The call only feeds the shared fast-click check that the
        // refresh button uses.
        SuperControllerUtils.isFastDoubleClick(R.id.txt_refresh);
        FragmentTransaction transaction = getChildFragmentManager()
                .beginTransaction();
        // The first visit adds the child to layout_content and hides the previous one. Later
        // visits hide and show within one transaction. If target is already preFragment, the hide
        // and the show cancel out and it stays visible.
        if (!targetFragment.isAdded()) {
            transaction.add(R.id.layout_content, targetFragment);
            if (preFragment != null) {
                transaction.hide(preFragment);
            }
            // commitAllowingStateLoss lets the switch happen from async callbacks after state was
            // saved, but the change is not kept if the activity is restored.
            transaction.commitAllowingStateLoss();
            // The add takes effect now, so a second switch to it in the same turn shows it
            // instead of adding it twice ("Fragment already added").
            getChildFragmentManager().executePendingTransactions();
        } else {
            transaction.hide(preFragment).show(targetFragment).commitAllowingStateLoss();
        }
        preFragment = targetFragment;
    }


    /**
     * Built once and cached. The picker lists each vehicle's brand name and writes the scrolled
     * index into carPoisition. Confirming loads that index through changeCar, and cancelling only
     * dismisses the popup.
     */
    private void showPop() {
        if (popupWindow == null) {
            View contentView = FrameLayout.inflate(getActivity(), R.layout.layout_pop_select_car, null);
            contentView.findViewById(R.id.txt_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.txt_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    changeCar(carPoisition);
                }
            });

            vehicleInfos = VechilesManager.getInstance().vehicleInfos;
            ArrayList<String> cars = new ArrayList<>();
            for (int i = 0; i < vehicleInfos.size(); i++) {
                cars.add(vehicleInfos.get(i).getVehicleVo().getModelInfo().getBrandName());
            }
            LoopView lv = contentView.findViewById(R.id.loop_cars);
            lv.setTextSize(16);
            lv.setArrayList(cars);
            lv.setCurrentItem(carPoisition);
            lv.setNotLoop();
            LoopView.LoopListener loopListener = new LoopView.LoopListener() {
                @Override
                public void onItemSelect(int item) {
                    carPoisition = item;
                }
            };
            lv.setListener(loopListener);

            popupWindow = new PopupWindow(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background drawable is set so that outside touches dismiss the popup on older
            // platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        popupWindow.showAsDropDown(txtSelectCar);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            isCouldShowCer = false;
        } else {
            isCouldShowCer = true;
        }

    }

    /**
     * Clears the shared DTC, snapshot and remote-button lists, then scans service groups by code.
     * "vctl0" gives vehicle control, window and temperature flags and buttons; "vscu0" gives
     * location and fence; "vdig0" gives DTC; "vquy0" gives snapshot; "vset0" gives hotspot and
     * engine; "vdri0" gives driving analysis. Flags are only set to true here, never cleared, and
     * each flag set here gates a tab, a request or an action elsewhere in this fragment.
     */
    private void setActions(ModelServicesResponse pModelServicesResponse) {
        VechilesManager.getInstance().dtcList.clear();
        VechilesManager.getInstance().snapShotList.clear();
        VechilesManager.getInstance().listCarService.clear();
        List<ChildrenList> modelServices = pModelServicesResponse.getModelServices();
        for (ChildrenList list : modelServices) {
            if ("vctl0".equals(list.getCode()) && list.getChildrenList() != null) {
                ModelServiceContext.VEHICLE_CONTROL = true;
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
                    // Cached remote buttons whose code matches this service become the vehicle's
                    // control buttons. The contains check stops duplicates when codes repeat.
                    for (MyButtonItem item : RemoteServiceCache.getRemoteServiceButtons()) {
                        if (code.equals(item.getCode())) {
                            if (!VechilesManager.getInstance().listCarService.contains(item)) {
                                VechilesManager.getInstance().listCarService.add(item);
                            }
                        }
                    }
                }
            }
            if ("vscu0".equals(list.getCode())) {
                if (list.getChildrenList() != null) {
                    List<ChildrenList.Children> childrenlist = list.getChildrenList();
                    for (ChildrenList.Children children : childrenlist) {
                        if (children.getCode().equals("vsec0002")) {
                            ModelServiceContext.LOCATION = true;
                        }
                        if (children.getCode().equals("vsec0001")) {
                            ModelServiceContext.EFENCE = true;
                        }
                    }
                }
            }
            if ("vdig0".equals(list.getCode())) {
                if (list.getChildrenList() != null
                        && list.getChildrenList().size() > 0) {
                    ModelServiceContext.DTC = true;
                    VechilesManager.getInstance().dtcList.addAll(list.getChildrenList());
                }
            }
            if ("vquy0".equals(list.getCode())) {
                if (list.getChildrenList() != null
                        && list.getChildrenList().size() > 0) {
                    ModelServiceContext.SNAPSHOT = true;
                    VechilesManager.getInstance().snapShotList.addAll(list.getChildrenList());
                    UserContext.snapShotList = list.getChildrenList();
                }
            }
            if ("vset0".equals(list.getCode())) {
                if (list.getChildrenList() != null) {
                    List<ChildrenList.Children> childrenlist = list.getChildrenList();
                    for (ChildrenList.Children children : childrenlist) {
                        if (children.getCode().equals("vset0000")) {
                            ModelServiceContext.HOT = true;
                        }
                        if (children.getCode().equals("vset0001")) {
                            ModelServiceContext.ENGINE = true;
                        }
                    }
                }
            }
            if ("vdri0".equals(list.getCode())) {
                if (list.getChildrenList() != null
                        && list.getChildrenList().size() > 0) {
                    ModelServiceContext.DRIVER_ANALYSIS = true;
                    List<ChildrenList.Children> childrenlist = list.getChildrenList();
                    for (ChildrenList.Children children : childrenlist) {
                        if (children.getCode().equals("vd0")) {
                            ModelServiceContext.SHARPTURN = true;
                        }
                    }
                }
            }
        }
        // Runs after the scan because getCheckInfo builds its list from dtcList and checks the DTC
        // flag, which are both filled above.
        getCheckInfo();
        checkLocationService();

        //V348没有这些功能
        if (!isV348MCA2()) {
            getHistroyDrive();
            getLastDriveinfo();
        }

        getVehicleConfig();
        EventBus.getDefault().postSticky(new GetCarServiceEvent());
        // Certification prompt. With a pending request, the prompt shows unless the user is
        // verified or the code is "10009", which has its own popup, and then the request runs.
        // With no request, if neither the never-remind flag nor verification holds, the prompt
        // shows only when isCouldShowCer is set. Otherwise the flag is armed so the next load
        // prompts. For example, the first load after creation is silent and the next vehicle
        // change prompts.
        isNeverCer = TimaSpUtils.getInstance(getActivity()).getBoolean("ceritiy_never_clime", false);
        if (gotoServicePageEvent != null || isNeverCer || isRealName) {
            if (gotoServicePageEvent != null) {
                if (!isRealName && ! gotoServicePageEvent.getCode().equals("10009")) {
                    ToastUtils.showToCertify(getActivity(), new ToastUtils.ListenerPop() {
                        @Override
                        public void setClickEvent(PopupWindow popupWindow, boolean isSure) {

                            if (isSure) {
                                startActivity(new Intent(getActivity(), CertifyServiceActivity.class));
                            }
                        }
                    });
                }
                gotoCarServicePage(gotoServicePageEvent.getCode());
            }


        } else {
            if (isCouldShowCer) {
                ToastUtils.showToCertify(getActivity(), new ToastUtils.ListenerPop() {
                    @Override
                    public void setClickEvent(PopupWindow popupWindow, boolean isSure) {

                        if (isSure) {
                            startActivity(new Intent(getActivity(), CertifyServiceActivity.class));
                        }
                    }
                });
            } else {
                isCouldShowCer = true;
            }
        }

    }

    /**
     * Full-screen popup (-1 for width and height) anchored at the bottom of the root view, with a
     * new instance on each call. Outside touches do not dismiss it. Cancel closes it, and the
     * other button closes it and opens CertifyServiceActivity.
     */
    private void showPopUpWindowToast(Context pContext) {
        View view = LayoutInflater.from(pContext).inflate(com.quarero.jmc.core.R.layout.tima_jmc_layout_window_check_authentication, null);
        TextView tvCancel = view.findViewById(com.quarero.jmc.core.R.id.iv_authentication_cance);
        TextView tvGo = view.findViewById(com.quarero.jmc.core.R.id.tv_go_authentication);
        final PopupWindow popupWindow = new PopupWindow(view, -1, -1);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                popupWindow.dismiss();
            }
        });
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                popupWindow.dismiss();
                startActivity(new Intent(getActivity(), CertifyServiceActivity.class));
            }
        });
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onCarRefresh(VehicleStatusResponse httpResponse) {
        List<VehicleStatusResponse.VehicleStatus> result = httpResponse.getResult();
        VechilesManager.getInstance().currentVehicleInfo.setResult(result);
        getSnapShot();
        checkLocationService();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;

        }
        if (requestCode == 1008) {
            carInfoFragment.onActivityResult(requestCode, resultCode, data);

        }

    }

    /**
     * Clears readiness first, so getLocation refuses to run while the check is in flight. Without
     * the LOCATION flag, or on an empty account list or an error, it posts a null location.
     * Otherwise it marks the service ready and fetches the location.
     */
    private void checkLocationService() {
        //车辆定位需要检查是否开通该服务
        locationServiceReady = false;
        if (!ModelServiceContext.LOCATION) {
            EventBus.getDefault().postSticky(new GetLocationEvent(null));
            return;
        }

        VechilesManager.getInstance().serviceLocationCheck(new BaseResponseCallback<ServiceAccountingResponse>() {
            @Override
            public void onNext(ServiceAccountingResponse serviceAccountingResponse) {
                List<ServiceAccountingResponse.ServiceAccounting> sids = serviceAccountingResponse.getSids();
                if (sids == null || sids.size() == 0) {
                    UiUtils.makeText(getString(com.quarero.jmc.core.R.string.str_tima_service_accounting));
                    EventBus.getDefault().postSticky(new GetLocationEvent(null));
                } else {
                    locationServiceReady = true;
                    getLocation();
                }

            }

            @Override
            public void onError(Throwable throwable) {
                EventBus.getDefault().postSticky(new GetLocationEvent(null));
            }
        });

    }

    /**
     * Converts WGS-84 coordinates to GCJ-02, then reverse-geocodes them. A null response and every
     * error post an empty AddressResponse rather than null. Null is posted only when the service
     * is unavailable, so subscribers can tell the two cases apart.
     */
    public void getLocation() {

        if (!locationServiceReady) {
            return;
        }
        VechilesManager.getInstance().getCarLocation(new BaseResponseCallback<CarLocationResponse>() {
            @Override
            public void onNext(CarLocationResponse carLocationResponse) {
                if (carLocationResponse == null) {
                    EventBus.getDefault().postSticky(new GetLocationEvent(new AddressResponse()));
                } else {
                    Gps gps = CoordinatesUtil.gps84_To_Gcj02(carLocationResponse.getLocation().getLatitude(), carLocationResponse.getLocation().getLongitude());
                    VechilesManager.getInstance().getAddress(gps.getWgLat(), gps.getWgLon(), new BaseResponseCallback<AddressResponse>() {
                        @Override
                        public void onNext(AddressResponse addressResponse) {
                            EventBus.getDefault().postSticky(new GetLocationEvent(addressResponse));
                        }

                        @Override
                        public void onError(Throwable e) {
                            EventBus.getDefault().postSticky(new GetLocationEvent(new AddressResponse()));
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable e) {
                EventBus.getDefault().postSticky(new GetLocationEvent(new AddressResponse()));
            }
        });

    }

    /**
     * Clears the shared lists and posts an empty or null sticky event of each type the children
     * listen for. A sticky post replaces the previous one of the same type, so no child keeps
     * showing the previous vehicle's data.
     */
    private void getServiceError() {
        VechilesManager.getInstance().dtcList.clear();
        VechilesManager.getInstance().snapShotList.clear();
        VechilesManager.getInstance().listCarService.clear();
        EventBus.getDefault().postSticky(new GetCarServiceEvent());
        EventBus.getDefault().postSticky(new GetDTCdataEvent(null, 0));
        EventBus.getDefault().postSticky(new HistroyDriveEvent(new HistoryDriveInfoResponse()));
        EventBus.getDefault().postSticky(new LastDriveEvent(new LastDriveInfoResponse()));
        EventBus.getDefault().postSticky(new HotPotEvent());
        EventBus.getDefault().postSticky(new GetCarInfoEvent(false));
        EventBus.getDefault().postSticky(new GetLocationEvent(null));

    }
}
