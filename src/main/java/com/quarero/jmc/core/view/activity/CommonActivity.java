/*
 * Works as a short-lived launcher screen. It reads the destination class, mode and method from the
 * intent, checks that the super-app token exists and that the user type is "TSP", and then drives
 * the presenter through VIN lookup, real-name authentication, model-service loading and service
 * accounting before it opens the target screen or posts results over EventBus. Control goes out
 * through mPresenter calls and comes back through the CommonContract.View callbacks below. The
 * fields targetActivity, type and method are set in initData and read by those later callbacks.
 * Static UserContext values and ModelServiceContext flags are shared with the rest of the app.
 */
package com.quarero.jmc.core.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusVehicleInfo;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerCommonComponent;
import com.quarero.jmc.core.contract.CommonContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.response.AuthenticationResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.module.CommonModule;
import com.quarero.jmc.core.presenter.CommonPresenter;
import com.quarero.jmc.core.util.DefaultVehicleUtils;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.util.ToastUtils;
import com.quarero.jmc.core.view.common.WEActivity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonActivity extends WEActivity<CommonPresenter> implements CommonContract.View {
  /**
   * Log tag, used by showVehicleStatus.
   */
  private String TAG = CommonActivity.class.getSimpleName();
  /**
   * Taken from the "isCeritfy" extra. When true, initData runs the plain certification flow
   * instead of choosing a target screen.
   */
  private boolean isCeritfy = false;
  /**
   * Engine run time in minutes, held as text. It starts at "10" and is replaced by
   * getVehicleConfig with the configured value.
   */
  private String engineTime = "10";
  /**
   * Set true only after getVehicleConfig reads an engine time. showControlSucceed needs it before
   * it shows the engine-time toast.
   */
  private boolean showEngineToast = false;
  /**
   * Destination class from the "activity" extra. It is compared with known classes to pick a flow
   * and is started at the end. setDefaultVehicleSuccess overwrites it.
   */
  private Class targetActivity;
  /**
   * Taken from the "type" extra and defaults to 0. For AutoQueryActivity, 0 and 3 select condition
   * query and other values select self-diagnosis. It is also forwarded to AutoQueryActivity.
   */
  private int type;
  /**
   * Used only when targetActivity matched none of the known classes, in setLaunchActivity and in
   * the last branch of setModelServiceIntent.
   */
  private String method;
  /**
   * Children of the "vquy0" service, stored by showModelServicebyVin. It stays null until then and
   * is passed on as the "SnapshotList" extra.
   */
  private List<ChildrenList.Children> snapShotList = null;
  /**
   * Children of the "vdig0" service, stored by showModelServicebyVin and passed on as the
   * "ECUList" extra.
   */
  private List<ChildrenList.Children> dtcList = null;

  /**
   * Builds the Dagger component with CommonModule given this activity, then injects into this
   * activity.
   */
  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    DaggerCommonComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .commonModule(new CommonModule(this))
        .build()
        .inject(this);
  }

  /**
   * Inflates the common layout without attaching it to a parent and returns it to the base class.
   */
  @Override
  protected View initView() {
    return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_common, null, false);
  }

  /**
   * All launch extras are read into fields before any branching, because both entry paths and the
   * later presenter callbacks read them. A missing "type" gives 0 and a missing "isCeritfy" gives
   * false.
   */
  @Override protected void initData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    method = intent.getStringExtra("Method");//Method参数只在"VehiclesInfo,"VehicleConfig","SetDefaultVehicle"三个接口调用时使用。下同
    targetActivity = (Class)intent.getSerializableExtra("activity");
    type = intent.getIntExtra("type", 0);
    isCeritfy = intent.getBooleanExtra("isCeritfy", false);
    if (isCeritfy) {
      ceritfy();
    } else {
      setLaunchActivity();
    }
  }

  /**
   * 判断认证
   */
  private void ceritfy() {
    // Non-TSP users get the car-network dialog and stop here. With a cached VIN the authentication
    // result arrives in checkAuthentication2. Otherwise the VIN is fetched first with a null
    // target, which makes getVin take its checkAuthentication2 branch.
    String type = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this).getUserType();
    if (!"TSP".equals(type)) {
      showDialog();
      return;
    }
    if (!TextUtils.isEmpty(UserContext.vin)) {
      mPresenter.checkAuthentication2(UserContext.vin);
    } else {
      mPresenter.getVinByToken(true, null);
    }
  }

  /**
   * 设置进入哪个Activity
   */
  private void setLaunchActivity() {
    // The N600 and N725 series are rejected before any request. The message depends on type: 0 or
    // 3 means condition query, anything else means self-diagnosis.
    if (AutoQueryActivity.class.equals(targetActivity)) { // 判断是否支持车况查询 或者车况自助诊断
      if (UserContext.seriesCode.equals(UserContext.SeriesCode.N600)
          || UserContext.seriesCode.equals(UserContext.SeriesCode.N725)) {
        if (type == 0 || type == 3) {
          showMessage("该车型不支持车况查询服务");
          killMyself();
          return;
        }
        showMessage("该车型不支持车况自助诊断服务");
        killMyself();
        return;
      }
      // Type 3 skips the real-name check and loads model services straight away. Other types go
      // through the authentication step first.
      if (type == 3) {
        checkedTokenAndVinOrModelService2(true, AutoQueryActivity.class);
      } else {
        checkedTokenAndVinOrModelService(true, AutoQueryActivity.class);
      }
    } else if (LinkedActivity.class.equals(targetActivity)) {
      // LinkedActivity, PinManageActivity and VehiclesSelectActivity pass false, so the second
      // step fetches vehicle VINs instead of model services. HotSpotActivity goes straight to the
      // second step, as type 3 does.
      checkedTokenAndVinOrModelService(false, LinkedActivity.class);
    } else if (PinManageActivity.class.equals(targetActivity)) {
      checkedTokenAndVinOrModelService(false, PinManageActivity.class);
    } else if (HotSpotActivity.class.equals(targetActivity)) {
      checkedTokenAndVinOrModelService2(true, HotSpotActivity.class);
    } else if (EngineSettingActivity.class.equals(targetActivity)) {
      checkedTokenAndVinOrModelService(true, EngineSettingActivity.class);
    } else if (CarLocationActivity.class.equals(targetActivity)) {
      checkedTokenAndVinOrModelService(true, CarLocationActivity.class);
    } else if (EFenceActivity.class.equals(targetActivity)) {
      checkedTokenAndVinOrModelService(true, EFenceActivity.class);
    } else if (DriverAnalysisActivity.class.equals(targetActivity)) {
      checkedTokenAndVinOrModelService(true, DriverAnalysisActivity.class);
    } else if (VehiclesSelectActivity.class.equals(targetActivity)) {
      checkedTokenAndVinOrModelService(false, VehiclesSelectActivity.class);
    } else if (AutoQueryTypeFuelS350Fragment.class.equals(targetActivity)) {
      // Repeats initUser's token check inline, but a non-TSP user makes the screen close without
      // the dialog.
      UserContext.token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
      if (TextUtils.isEmpty(UserContext.token)) {
        SuperCommonImplUtils.getSuperCommon().gotoLogin(2, this);
        killMyself();
        return;
      }

      String type = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this).getUserType();
      if (!"TSP".equals(type)) {
        killMyself();
        return;
      }
      // With "refresh", the snapshot is requested for the current VIN; with no VIN, the VIN is
      // looked up in mode 0, which getVin(String,int) turns into the same snapshot request.
      // Without "refresh", model services reload and setModelServiceIntent checks the SNAPSHOT
      // flag.
      boolean refresh = getIntent().getBooleanExtra("refresh", false);
      if (refresh) {
        if (TextUtils.isEmpty(UserContext.vin)) {
          mPresenter.getVinByToken(0);
        } else {
          mPresenter.getVehicleSnapshotByCode(UserContext.vin, "V015,V052,V063,E001,E010,V067,E067,T054");
        }
      } else {
        DefaultVehicleUtils.resetModelServiceData();
        mPresenter.getVehiclesAndModelServiceByMain();
      }

    } else if ("VehiclesInfo".equals(method)) {
      boolean hasUser = initUser(); //判断激活信息
      if (hasUser) {
        mPresenter.getVehiclesByToken();
      }
    } else if ("VehicleConfig".equals(method)) {
      boolean hasUser = initUser();
      if (hasUser) {
        DefaultVehicleUtils.resetModelServiceData();
        // The reply reaches showModelServicebyVin. Because no class matched, setModelServiceIntent
        // falls through to its "VehicleConfig" branch.
        mPresenter.getVehiclesAndModelService();
      }
    } else if ("SetDefaultVehicle".equals(method)) {
      boolean hasUser = initUser();
      if (hasUser) {
        // The VIN to make default comes from the "Vin" extra. On success the presenter calls
        // setDefaultVehicleSuccess.
        String vin = getIntent().getStringExtra("Vin");
        mPresenter.setDefaultVehicleByVin(vin);
      }
    }
  }

  /**
   * First step for most targets. After the login checks, a true "ceritiy_never_clime" preference
   * skips straight to the second step. Otherwise real-name status is checked for the VIN, after
   * fetching the VIN if none is cached. The answer returns through checkAuthentication3, which
   * continues to checkedTokenAndVinOrModelService2.
   */
  private void checkedTokenAndVinOrModelService(boolean modelService, Class targetActivity) {
    if (!initUser()) return;

    if (TimaSpUtils.getInstance(this).getBoolean("ceritiy_never_clime",false)) {
      checkedTokenAndVinOrModelService2(modelService, targetActivity);
      return ;
    }

    if (!TextUtils.isEmpty(UserContext.vin)) {
      mPresenter.checkAuthentication3(UserContext.vin, modelService, targetActivity);
    } else {
      mPresenter.getVinByToken(modelService, targetActivity);
    }
  }

  /**
   * Second step. It checks the login again, then either reloads model services (answered in
   * showModelServicebyVin) or asks the presenter for the vehicle VIN with this activity and the
   * target class.
   */
  @Override public void checkedTokenAndVinOrModelService2(boolean modelService, Class targetActivity) {
    boolean hasUser = initUser();
    if (hasUser) {
      if (modelService) {
        DefaultVehicleUtils.resetModelServiceData();
        mPresenter.getVehiclesAndModelService();
      } else {
        mPresenter.getVehiclesVinByToken(CommonActivity.this, targetActivity);
      }
    }
  }

  /**
   * Callback after a VIN lookup. A non-null target continues the per-screen flow through
   * checkAuthentication3. A null target, as sent by ceritfy, continues the plain certification
   * flow through checkAuthentication2.
   */
  @Override public void getVin(String vin, boolean modelService, Class targetActivity) {
    if (targetActivity != null) {
      mPresenter.checkAuthentication3(vin, modelService, targetActivity);
    } else {
      mPresenter.checkAuthentication2(vin);
    }
  }

  /**
   * Mode 0 comes from the refresh path and mode 1 from setModelServiceIntent. Both request the
   * same signal snapshot, and any other value does nothing here.
   */
  @Override public void getVin(String vin, int isAutoModelService) {
    switch (isAutoModelService) {
      case 0:
      case 1:
        mPresenter.getVehicleSnapshotByCode(vin, "V015,V052,V063,E001,E010,V067,E067,T054");
        break;
      default:
        break;
    }
  }

  /**
   * Returns true only with a non-empty super-app token and user type "TSP", and stores the token
   * in UserContext.token. Without a token it opens login with argument 2 and closes. A non-TSP
   * user gets the dialog. Callers must stop when this returns false.
   */
  private boolean initUser() {
    UserContext.token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
    if(TextUtils.isEmpty(UserContext.token)) {
      SuperCommonImplUtils.getSuperCommon().gotoLogin(2,this);
      killMyself();
      return false;
    }
    String type = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this).getUserType();
    if ("TSP".equals(type)) {
      return true;
    }
    showDialog();
    return false;
  }

  /**
   * 提示dialog框
   */
  private void showDialog() {
    // Two buttons are handled. The neutral one opens the about screen before closing this one, and
    // the positive one only closes it.
    ToastUtils.showCarNetworkDialog(this, new ToastUtils.ListenerNegative() {
      @Override public void setNeutralButton(DialogInterface dialog, int which) {
        //关于车联网按钮
        dialog.dismiss();
        //跳转到关于车联网界面
        startActivity(new Intent(CommonActivity.this, CarNetAboutActivity.class));
        killMyself(); //退出当前界面
      }
    }, new ToastUtils.ListenerPositive() {
      @Override public void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        killMyself();
      }
    });
  }

  @Override public void showLoading() {
    showLoadingDialog();
  }

  /**
   * Resolves the string resource so the loading dialog shows that text.
   */
  @Override public void showLoading(int resId) {
    String loading = getString(resId);
    showLoadingDialog(loading);
  }

  /**
   * Reads the token fresh from the super app with the application context, not from
   * UserContext.token.
   */
  @Override public String getToken() {
    String token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(getApplicationContext());
    return token;
  }

  @Override public void hideLoading() {
    dismissLoadingDialog();
  }

  @Override public void showMessage(String message) {
    UiUtils.makeText(message);
  }

  /**
   * Uses request code 1000, which onActivityResult matches to send a remote-control command.
   */
  @Override public void launchActivity(Intent intent) {
    startActivityForResult(intent, 1000);
  }

  /**
   * Dismisses any loading dialog before finishing, so it is not left showing.
   */
  @Override public void killMyself() {
    hideLoading();
    finish();
  }

  /**
   * Only RESULT_OK with request 1000 is handled. Other codes are ignored.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (resultCode) {
      case RESULT_OK: {
        switch (requestCode) {
          case 1000: {
            CarRemoteServiceItem carRemoteServiceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
            String pin = data.getStringExtra("pin");
            if (carRemoteServiceItem != null) {
              // The command is sent for the current UserContext.vin only when the returned item
              // has an op, an op type and a pin, all non-empty. The outcome comes back through
              // showControlSucceed.
              if (!TextUtils.isEmpty(carRemoteServiceItem.getOp())
                  && !TextUtils.isEmpty(carRemoteServiceItem.getOpType())
                  && !TextUtils.isEmpty(pin)) {
                mPresenter.requestControl(
                    carRemoteServiceItem.getCode(),
                    pin,
                    UserContext.vin,
                    carRemoteServiceItem.getOpType(),
                    carRemoteServiceItem.getOp());
              }
            }
            break;
          }
        }
        break;
      }
    }
  }

  @Override public void showControlSucceed(String code) {
    String content = "远程指令执行成功";
    // The engine-time toast needs all of: code "vctl0006", a loaded engine time and ENGINE
    // support. For example, a configured time of 15 puts 15 into the minutes text. Any other
    // success shows the generic message.
    if("vctl0006".equals(code) && showEngineToast && ModelServiceContext.ENGINE) {
      content = "远控下发成功，发动机启动" + engineTime + "分钟后关闭";
      ToastUtils.toastShow(content,engineTime);
    }else{
      showMessage(content);

    }
  }

  //获取发动机启动设置时长
  @Override public void getVehicleConfig(VehicleConfigVoResponse response) {
    // A null response or null config skips straight to closing the screen.
    if (response != null && response.getVehicleConfig() != null) {
      try {
        int time = response.getVehicleConfig().getEngineTime();
        showEngineToast = true;
        // For example, time 20 becomes "20". It is posted as a sticky event tagged "engine_time",
        // so subscribers that register later still receive it.
        engineTime = "" + time;
        EventBusVehicleInfo eventBusVehicleInfo = new EventBusVehicleInfo();
        eventBusVehicleInfo.setTag("engine_time");
        eventBusVehicleInfo.setMessage(engineTime);
        EventBus.getDefault().postSticky(eventBusVehicleInfo);
      }catch (Exception e) {
        // If reading the time throws, the flag is cleared and engineTime keeps its earlier value.
        showEngineToast = false;
      }
    }
    // The screen closes on every outcome of this method.
    killMyself();
  }

  @Override
  public void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem carRemoteServiceItem) {
    List<ServiceAccountingResponse.ServiceAccounting> list = response.getSids();
    // An empty or null sid list means the service is not granted: a message is shown and the
    // screen closes.
    if (list == null || list.size() == 0) {
      UiUtils.makeText(getString(R.string.str_tima_service_accounting));
      killMyself();
      return;
    }
    // Only the first sid equal to the item's code is acted on, and the loop then stops.
    for (ServiceAccountingResponse.ServiceAccounting sid : list) {
      if (sid.getSid().equals(carRemoteServiceItem.getCode())) {
        if ("vsec0002".equals(carRemoteServiceItem.getCode())
            || "vsec0001".equals(carRemoteServiceItem.getCode())) {
          // Location ("vsec0002"), e-fence ("vsec0001") and engine setting ("vset0001") all hand
          // off to the presenter to start targetActivity.
          mPresenter.launchActivity(CommonActivity.this, targetActivity);
        } else if ("vquy0".equals(carRemoteServiceItem.getCode())) {
          Intent intent = new Intent(CommonActivity.this, AutoQueryActivity.class);
          // Both lists come from showModelServicebyVin earlier in this same launch. Type tells
          // AutoQueryActivity whether this is a query or a diagnosis.
          intent.putExtra("SnapshotList", (Serializable) snapShotList);
          intent.putExtra("ECUList", (Serializable) dtcList);
          intent.putExtra("type", type);
          startActivity(intent);
          killMyself();
        } else if ("vdig0".equals(carRemoteServiceItem.getCode())) {
          Intent intent = new Intent(CommonActivity.this, AutoQueryActivity.class);
          intent.putExtra("SnapshotList", (Serializable) snapShotList);
          intent.putExtra("ECUList", (Serializable) dtcList);
          intent.putExtra("type", type);
          startActivity(intent);
          killMyself();
        } else if ("vset0000".equals(carRemoteServiceItem.getCode())) {
          // The hotspot result arrives in checkAuthentication, which opens targetActivity with an
          // "isRealName" extra.
          mPresenter.checkAuthentication(UserContext.vin);
        } else if ("vset0001".equals(carRemoteServiceItem.getCode())) {
          mPresenter.launchActivity(CommonActivity.this, targetActivity);
        }
        break;
      }
    }
  }

  @Override
  public void showModelServicebyVin(ModelServicesResponse modelServicesResponse) {
    // A null response, an empty list or a null entry skips straight to routing with whatever flags
    // are already set. A null entry stops the scan there, so later entries set no flags.
    if (modelServicesResponse == null) {
      setModelServiceIntent();
      return;
    }
    List<ChildrenList> modelServices = modelServicesResponse.getModelServices();
    if (modelServices == null || modelServices.size() <= 0) {
      setModelServiceIntent();
      return;
    }
    for (ChildrenList childrenlist : modelServices) {
      if (childrenlist == null) {
        setModelServiceIntent();
        return;
      }
      // Vehicle control only needs the code to be present. Nothing in this method ever sets a flag
      // to false.
      if ("vctl0".equals(childrenlist.getCode())) {
        ModelServiceContext.VEHICLE_CONTROL = true;
      }

      // For example, "vscu0" with children "vsec0002" and "vsec0001" sets both LOCATION and
      // EFENCE.
      if ("vscu0".equals(childrenlist.getCode())) {
        if (childrenlist.getChildrenList() != null) {
          List<ChildrenList.Children> childServices = childrenlist.getChildrenList();
          for (ChildrenList.Children children : childServices) {
            if (children.getCode().equals("vsec0002")) {
              ModelServiceContext.LOCATION = true;
            }

            if (children.getCode().equals("vsec0001")) {
              ModelServiceContext.EFENCE = true;
            }
          }
        }
      }

      // Diagnosis and condition query each need a non-empty child list. That list is kept so it
      // can be forwarded later in serviceAccountingSuccess.
      if ("vdig0".equals(childrenlist.getCode())) {
        if (childrenlist.getChildrenList() != null
            && childrenlist.getChildrenList().size() > 0) { // 自助诊断服务
          ModelServiceContext.DTC = true;
          dtcList = childrenlist.getChildrenList();
        }
      }

      if ("vquy0".equals(childrenlist.getCode())) {
        if (childrenlist.getChildrenList() != null
            && childrenlist.getChildrenList().size() > 0) { // 车况信号查询服务
          ModelServiceContext.SNAPSHOT = true;
          snapShotList = childrenlist.getChildrenList();
        }
      }

      // Children "vset0000" and "vset0001" set HOT and ENGINE respectively.
      if ("vset0".equals(childrenlist.getCode())) {
        if (childrenlist.getChildrenList() != null) {
          List<ChildrenList.Children> childServices = childrenlist.getChildrenList();
          for (ChildrenList.Children children : childServices) {
            if (children.getCode().equals("vset0000")) {
              ModelServiceContext.HOT = true;
            }
            if (children.getCode().equals("vset0001")) {
              ModelServiceContext.ENGINE = true;
            }
          }
        }
      }

      // A non-empty child list sets DRIVER_ANALYSIS. A child coded "vd0" also sets SHARPTURN.
      if ("vdri0".equals(childrenlist.getCode())) {
        if (childrenlist.getChildrenList() != null
            && childrenlist.getChildrenList().size() > 0) {
          ModelServiceContext.DRIVER_ANALYSIS = true;
          List<ChildrenList.Children> childServices = childrenlist.getChildrenList();
          for (ChildrenList.Children children : childServices) {
            if (children.getCode().equals("vd0")) {
              ModelServiceContext.SHARPTURN = true;
            }
          }
        }
      }
    }
    // Routing runs after the whole list has been scanned, so every flag reflects all entries.
    setModelServiceIntent();
  }

  /**
   * Routes by targetActivity, or by method when no class matches. A supported service goes to
   * service accounting, answered in serviceAccountingSuccess; hotspot uses
   * serviceAccountingCheck2, and driver analysis launches directly. An unsupported one shows a
   * message and closes.
   */
  private void setModelServiceIntent() {
    if (HotSpotActivity.class.equals(targetActivity)) {
      if (ModelServiceContext.HOT) {
        mPresenter.serviceAccountingCheck2(UserContext.vin, new CarRemoteServiceItem("vset0000"));
      } else {
        showMessage("该车型不支持wifi热点服务");
        killMyself();
      }
    } else if (EngineSettingActivity.class.equals(targetActivity)) {
      if (ModelServiceContext.ENGINE) {
        mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vset0001"));
      } else {
        showMessage("该车型不支持发动机启动时长设置服务");
        killMyself();
      }
    } else if (CarLocationActivity.class.equals(targetActivity)) {
      if (ModelServiceContext.LOCATION) {
        mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vsec0002"));
      } else {
        showMessage("该车型不支持位置服务");
        killMyself();
      }
    } else if (EFenceActivity.class.equals(targetActivity)) {
      if (ModelServiceContext.EFENCE) {
        mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vsec0001"));
      } else {
        showMessage("该车型不支持电子围栏服务");
        killMyself();
      }
    } else if (DriverAnalysisActivity.class.equals(targetActivity)) {
      if (ModelServiceContext.DRIVER_ANALYSIS) {
        mPresenter.launchActivity(CommonActivity.this, DriverAnalysisActivity.class);
      } else {
        showMessage("该车型不支持驾驶行为服务");
        killMyself();
      }
    } else if (AutoControlFragment.class.equals(targetActivity)) {
      // For AutoControlFragment only the unsupported case is acted on.
      if (!ModelServiceContext.VEHICLE_CONTROL) {
        showMessage("该车型不支持车控服务");
        killMyself();
      }
    } else if (AutoQueryTypeFuelS350Fragment.class.equals(targetActivity)) {
      // With no VIN, the lookup in mode 1 leads through getVin(String,int) to the same snapshot
      // request. The result arrives in getCarSnapshotResult.
      if (ModelServiceContext.SNAPSHOT) {
        String vin = UserContext.vin;
        if (TextUtils.isEmpty(vin)) {
          mPresenter.getVinByToken(1);
        } else {
          mPresenter.getVehicleSnapshotByCode(vin, "V015,V052,V063,E001,E010,V067,E067,T054");
        }
      } else {
        showMessage("该车型不支持车况查询服务");
        killMyself();
      }
    } else if (AutoQueryActivity.class.equals(targetActivity)) {
      // Types 0 and 3 check the condition-query service; every other type checks self-diagnosis.
      if (type == 0 || type == 3) {
        if (ModelServiceContext.SNAPSHOT) {
          mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vquy0"));
        } else {
          showMessage("该车型不支持车况查询服务");
          killMyself();
        }
      } else {
        if (ModelServiceContext.DTC) {
          mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vdig0"));
        } else {
          showMessage("该车型不支持车况自助诊断服务");
          killMyself();
        }
      }
    } else if ("VehicleConfig".equals(method)) {
      // The config request is made only when ENGINE is supported. Its reply, getVehicleConfig,
      // closes the screen.
      if (ModelServiceContext.ENGINE) {
        mPresenter.getVehicleConfig(UserContext.vin);
      } else {
        killMyself();
      }
    }
  }

  /**
   * A non-null snapshot is posted as a normal, non-sticky event. The screen closes either way.
   */
  @Override
  public void getCarSnapshotResult(SnapshotResponse carSnapshotResult) {
    if (carSnapshotResult != null) {
      EventBus.getDefault().post(carSnapshotResult);
    }
    killMyself();
  }

  @Override
  public void showVehicleStatus(VehicleStatusResponse vehicleStatusResponse) {
    // A null status becomes an empty response, so subscribers still receive a refresh event.
    if (vehicleStatusResponse == null) {
      vehicleStatusResponse = new VehicleStatusResponse();
    }
    EventBus.getDefault().post(vehicleStatusResponse);
    LogUtils.debugInfo(TAG, "刷新首页的车况信号 ");
    killMyself();
  }

  @Override public void checkAuthentication(AuthenticationResponse response) {
    // targetActivity must be a Class here; it was set from the intent extra when the screen
    // started.
    Intent intent = new Intent(this, targetActivity);
    // Passes the real-name result to the destination, then finishes this screen.
    intent.putExtra("isRealName", response.isRealName());
    startActivity(intent);
    killMyself();
  }

  /**
   * Answers the plain certification flow. Status 0 and 3 open CertifyServiceActivity, 3 with a
   * message first. Status 1 and 2 show a message only. The screen closes in every case.
   */
  @Override public void checkAuthentication2(int isRealName) {
    boolean canNext = checkRealNameResult(isRealName);
    if(canNext) {
      startActivity(new Intent(this, CertifyServiceActivity.class));
    }
    killMyself();
  }

  /**
   * Status 0 or 3 shows a popup. Choosing to certify opens CertifyServiceActivity with request
   * 1000 and closes. Declining continues to the second step with the same model flag and the class
   * held in the parameter named method. Other statuses continue at once.
   */
  @Override public void checkAuthentication3(int isRealName, final boolean model, final Class method) {
    boolean canNext = isRealNameUncertified(isRealName);
    if (canNext) {
      ToastUtils.showToCertify(this, new ToastUtils.ListenerPop() {
        @Override
        public void setClickEvent(PopupWindow popupWindow, boolean isLocal2Cer) {
          if (isLocal2Cer) {
            launchActivity(new Intent(CommonActivity.this, CertifyServiceActivity.class));
            killMyself(); //退出当前界面
          } else {
            checkedTokenAndVinOrModelService2(model, method);
            return ;
          }
        }
      });
    } else {
      checkedTokenAndVinOrModelService2(model, method);
    }
  }

  /**
   * Status 0 continues silently, 3 continues with a message, 1 and 2 stop with a message, and any
   * other value stops silently.
   */
  private boolean checkRealNameResult(int isRealName) {
    boolean canNext = true;
    switch (isRealName) {
      case 0: // 没认证
        break;
      case 1: // 正在认证
        showMessage("您已提交认证信息！");
        canNext = false;
        break;
      case 2: // 已认证
        showMessage("您已完成实名认证！");
        canNext = false;
        break;
      case 3: // 认证未通过
        showMessage("您的身份认证未通过！");
        break;
      default:
        canNext = false;
        break;
    }
    return canNext;
  }

  /**
   * Only 0 and 3 count as uncertified. These are the same two values that let checkRealNameResult
   * continue.
   */
  private boolean isRealNameUncertified(int isRealName) {
    if (isRealName == 0 || isRealName == 3) {
      return true;
    } else {
      return false;
    }
  }

  @Override public void setDefaultVehicleSuccess() {
    // Switching targetActivity makes setModelServiceIntent take the snapshot path once model
    // services reload for the new default vehicle.
    TimaSpUtils.getInstance(this).putBoolean("vehicle_change2", true);
    targetActivity = AutoQueryTypeFuelS350Fragment.class;
    DefaultVehicleUtils.resetModelServiceData();
    mPresenter.getVehiclesAndModelService();
  }

  /**
   * 车控权限功能
   */
  private void initCarControl(ChildrenList childrenlist) {
    if (childrenlist.getChildrenList() != null) {
      List<ChildrenList.Children> childServices = childrenlist.getChildrenList();
      for (ChildrenList.Children children : childServices) {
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
      }
    }
  }

}
