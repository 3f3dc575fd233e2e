/*
 * Hosts a four-tab main screen whose tab selections swap four fragments in one container by hiding
 * and showing them, pausing and resuming the web views of two of them. On creation it builds the
 * tabs, asks for missing runtime permissions, starts a location lookup that uploads coordinates
 * and a usage count, fetches the user's vehicles and asks the server whether to show an update or
 * notice dialog. EventBus connects it to the rest of the app: vehicle lists, tab jumps and logout
 * events arrive through subscriber methods, and the activity posts back-to-top, car-change and
 * service-pin events in return. currentPos and preFragment are shared by the tab listener, the
 * subscribers and back handling, so every tab change must update both together.
 */
package com.velranor.apppro.window.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.BackToTopEvent;
import com.velranor.apppro.window.beans.CarServicePinEvent;
import com.velranor.apppro.window.beans.ChangeCarEvent;
import com.velranor.apppro.window.beans.CountUserBean;
import com.velranor.apppro.window.beans.GoToAnswerEvent;
import com.velranor.apppro.window.beans.GotoServicePageEvent;
import com.velranor.apppro.window.beans.InAppNoticeBean;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.beans.SuperCheckUpBean;
import com.velranor.apppro.window.beans.TabEntity;
import com.velranor.apppro.window.beans.UpdateMyAppEvent;
import com.velranor.apppro.window.fragments.ControlFragment;
import com.velranor.apppro.window.fragments.MainFragment;
import com.velranor.apppro.window.fragments.MineFragment;
import com.velranor.apppro.window.fragments.MyTagFragment;
import com.velranor.apppro.window.fragments.WebFragment;
import com.velranor.apppro.window.utils.JPushUtils;
import com.velranor.apppro.window.utils.SuperActivityManager;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperConfig;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperDeviceUtils;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperSubUtil;
import com.velranor.apppro.window.utils.VechilesManager;
import com.velranor.apppro.window.utils.VehicleUtil;
import com.velranor.apppro.window.utils.highlight.SuperHighLight;
import com.velranor.apppro.window.utils.highlight.SuperHighLightInterface;
import com.velranor.apppro.window.utils.highlight.SuperRectLightShape;
import com.velranor.apppro.window.views.UpdateDialogView;
import com.velranor.apppro.window.views.boxing.WindowManagerHelper;
import com.velranor.common.CoordinatesBean;
import com.velranor.common.PersonalBean;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.util.ToastUtils;
import com.quarero.jmc.core.view.activity.CarNetAboutActivity;
import com.quarero.jmc.core.view.activity.CertifyServiceActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WindowMainActivity extends AppCompatActivity {
    /**
     * Tab titles, unselected icons and selected icons are parallel arrays indexed by tab position,
     * so all three must keep the same length and order; init() walks them with one index.
     */
    private String[] mTitles = {"  发现  ", "  问答  ", "  用车  ", "  我的  "};
    private int[] mIconUnselectIds = {
            R.mipmap.icon_explore_default,
            R.mipmap.icon_meet_default,
            R.mipmap.icon_car_default,
            R.mipmap.icon_usercenter_default};
    private int[] mIconSelectIds = {
            R.mipmap.icon_explore_selected,
            R.mipmap.icon_meet_selected,
            R.mipmap.icon_car_selected,
            R.mipmap.icon_usercenter_selected};
    /**
     * The fragment currently visible in R.id.layout_content; switchFragment hides it and compares
     * against it to decide which web view to pause or resume, so it is null only before the first
     * switch.
     */
    private Fragment preFragment;
    private MainFragment mainFragment;
    private WebFragment webFragment;
    private MineFragment mineFragment;
    private ControlFragment controlFragment;
    private CommonTabLayout tabLayout;
    /**
     * Last tab position that was actually accepted; the tab listener writes it back to the tab
     * layout when a selection of the car tab is refused.
     */
    private int currentPos;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Time of the previous reselection of tab 0, used to detect a double tap within 500 ms.
     */
    private long lastClickTime;
    /**
     * Time of the previous back press that was not consumed by a fragment, used for the
     * press-twice-to-exit window of 1500 ms.
     */
    private long lastBackTime;
    private Context context;
    /**
     * apkURL, hasNotice and notice are written by the update check callback and read later by the
     * update dialog's click listener, so they must be set before showUp is called.
     */
    private String apkURL;
    private boolean hasNotice;
    private String notice;
    /**
     * Guards requestLocation so the location client is created and registered at most once,
     * whether location is started from getPermission or from the permission result.
     */
    private boolean isReauestLocation = false;
    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the app-wide activity list; onDestroy removes it again, so the two calls
        // must stay paired.
        SuperActivityManager.instanse().addActivity(this);
        context = this;
        setContentView(R.layout.activity_window_main2);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // init() must run before EventBus registration: the sticky subscribers below can be
        // delivered during register() and they use tabLayout and the fragments that init()
        // creates.
        init();
        EventBus.getDefault().register(this);

        // Vehicles are fetched only when the manager reports they are needed and a token exists;
        // the result comes back through the onGetVechiles subscriber.
        String token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
        if (VechilesManager.getInstance().isNeedGetVechiles() && !TextUtils.isEmpty(token))
            VechilesManager.getInstance().getVechiles(this);

        checkUpdate();
        // Resets the stored unread-message count and the launcher badge to zero; onPause does the
        // same so the badge is cleared whenever the screen is left too.
        SuperManage.superSp().save(this, "TIMANETWORK_COUNTMESSAGE_KEY", 0);
        ShortcutBadger.applyCount(this, 0);

        JPushUtils.updateAlias(this, 201116);
    }

    private void showGuide() {
        final SuperHighLight mHightLight = new SuperHighLight(this);

        mHightLight.autoRemove(false)
                .enableNext()
                .addHighLight((View) tabLayout.getTitleView(0).getParent(), R.layout.timanet_guide_1, new SuperHighLight.OnPosCallback() {
                    @Override
                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, SuperHighLight.MarginInfo marginInfo) {
                        marginInfo.rightMargin = rectF.left + rectF.width() / 3;
                        marginInfo.bottomMargin = rectF.height() + bottomMargin;
                    }
                }, new SuperRectLightShape(0, 0, 5))
                .addHighLight((View) tabLayout.getTitleView(1).getParent(), R.layout.timanet_guide_2, new SuperHighLight.OnPosCallback() {
                    @Override
                    public void getPos(float rightMargin, float bottomMargin, RectF rectF, SuperHighLight.MarginInfo marginInfo) {
                        marginInfo.rightMargin = rectF.left + rectF.width() / 3;
                        marginInfo.bottomMargin = rectF.height() + bottomMargin;
                    }
                }, new SuperRectLightShape(0, 0, 5))
                .setClickCallback(new SuperHighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {
                        mHightLight.next();
                    }
                })
                .setChildClickCallback(new SuperHighLightInterface.OnChildClickCallback() {
                    @Override
                    public void onClick() {
                        mHightLight.remove();
                    }
                })
                .setOnRemoveCallback(new SuperHighLightInterface.OnRemoveCallback() {
                    @Override
                    public void onRemove() {
                        SuperManage.superSp().save(WindowMainActivity.this, "TIMANETWORK_HOME_IS_NEED_GUIDE", true);
                    }
                })
                .maskColor(Color.parseColor("#60000000"));
        mHightLight.show();
    }

    @Override
    protected void onPause() {
        // Clearing again on pause keeps the badge at zero even if messages arrived while this
        // screen was in front.
        super.onPause();
        SuperManage.superSp().save(this, "TIMANETWORK_COUNTMESSAGE_KEY", 0);
        ShortcutBadger.applyCount(this, 0);
    }

    /**
     * Leaving out the super call means no activity or fragment state is written to the bundle, so
     * a recreated activity starts from init() with fresh fragments instead of restored ones
     * stacked in the same container.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用super，不保存状态
    }

    /**
     * Asks the server for the newest issue and picks a dialog from issueType: 0 shows the notice
     * only when hasNotice is true, 1 and 2 show the prompt text after formatting by updateStrType2
     * as UPTYPE2 and UPTYPE3, 3 shows the raw prompt text as DEFAULT, and any other value shows
     * nothing.
     */
    private void checkUpdate() {
        Map<String, String> maps = new HashMap<>();
        maps.put("url", "plugin/base/getNewestIssue");
        SuperHttpUtil.getInstance().newGet(maps, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                // Malformed JSON or a response without the expected body ends in the catch block,
                // so a bad reply skips the dialog instead of crashing the screen.
                try {
                    Gson gson = new Gson();
                    SuperCheckUpBean superCheckUpBean = gson.fromJson(result, SuperCheckUpBean.class);
                    SuperCheckUpBean.DataBean dataBean = superCheckUpBean.getData();
                    if (null != dataBean) {
                        String updateStr = dataBean.getPromptContent();
                        int issueType = dataBean.getIssueType();
                        // Stored in fields because the dialog click listener in showUp reads them
                        // after this callback has returned.
                        apkURL = dataBean.getApkURL();
                        hasNotice = dataBean.isHasNotice();
                        notice = dataBean.getNotice();
                        switch (issueType) {
                            case 0:
                                if (hasNotice) {
                                    showUp(UpdateDialogView.UpType.UPTYPE1, notice);
                                }
                                break;
                            case 1:
                                showUp(UpdateDialogView.UpType.UPTYPE2, SuperControllerUtils.updateStrType2(updateStr));
                                break;
                            case 2:
                                showUp(UpdateDialogView.UpType.UPTYPE3, SuperControllerUtils.updateStrType2(updateStr));
                                break;
                            case 3:
                                showUp(UpdateDialogView.UpType.DEFAULT, updateStr);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(String fail) {
                // A failed check is only logged; no dialog and no retry follow.
                SuperLogUtils.i("911", "-------->" + fail);
            }
        });
    }

    /**
     * Builds an UpdateDialogView and maps its click types: 1 and 3 open apkURL with ACTION_VIEW so
     * the system picks a handler, 2 chains into the notice dialog when one is pending, and every
     * click dismisses the current dialog afterwards.
     */
    public void showUp(UpdateDialogView.UpType upType, String message) {
        final UpdateDialogView updateDialogView = new UpdateDialogView.Builder().build(this, upType, message);
        updateDialogView.setOnUpdateClickListenerr(new UpdateDialogView.OnUpdateClickListener() {
            @Override
            public void clickEvent(int clickType) {
                switch (clickType) {
                    case 1:
                    case 3:
                        // With an empty apkURL the click only dismisses the dialog, because no
                        // intent is built.
                        if (!TextUtils.isEmpty(apkURL)) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(apkURL);
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        // Example: issueType 1 with hasNotice true shows the update dialog first;
                        // clicking type 2 then opens the notice dialog as UPTYPE1 before this one
                        // is dismissed.
                        if (hasNotice) {
                            showUp(UpdateDialogView.UpType.UPTYPE1, notice);
                        }
                        break;
                }

                updateDialogView.dismiss();

            }
        });
        updateDialogView.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tag picker dialog appears only when it was never shown, the user has a token and no
        // tag has been stored; all three values are read again on every resume, so it keeps
        // reappearing until one of them changes.
        boolean isShowTag = SuperManage.superSp().getBoolean(this, "IS_SHOWED_TAG");
        String myTag = SuperManage.superSp().getValue(this, "IS_SETTED_TAG");
        if (!isShowTag && SuperSubUtil.hasToken(this) && TextUtils.isEmpty(myTag)) {
            MyTagFragment fragment = new MyTagFragment();
            fragment.show(getFragmentManager(), "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperActivityManager.instanse().removeActivity(this);
        // Unregistering before the other cleanup stops subscriber methods from running on a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        // 注意: 需要清空粘性事件
        EventBus.getDefault().removeAllStickyEvents();
        // The location client exists only if requestLocation ran, so it is stopped and its
        // listener removed only in that case.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        // Clears the cached vehicle list held by the singleton manager, so a new main screen
        // fetches vehicles again.
        resetValue();
    }

    private void resetValue() {
        VechilesManager.getInstance().clear();
    }

    private void init() {
        // Assigns a static field on HttpContext before any fragment is created.
        HttpContext.url_carnet_about = "https://app.example/dist/index.html#/telematics";
        tabLayout = (CommonTabLayout) findViewById(R.id.my_tablayout);
        mainFragment = new MainFragment();
        webFragment = new WebFragment();
        mineFragment = new MineFragment();
        controlFragment = new ControlFragment();
        for (int i = 0; i < mTitles.length; i++) {
            // TabEntity takes the selected icon before the unselected one, matching the two arrays
            // at the same index.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs 0, 1 and 3 switch directly; tab 2 is guarded by login and user type, and
                // refusing it writes currentPos back so the final assignment below leaves
                // currentPos unchanged.
                switch (position) {
                    case 0:
                        switchFragment(mainFragment);
                        break;
                    case 1:
                        switchFragment(webFragment);
                        break;
                    case 2:
                        PersonalBean personalBean = SuperCommonImplUtils.getSuperCommon().getLoginInfo(context);
                        // Not logged in: the tab layout is reset to the previous tab without any
                        // message, and the fragment shown does not change.
                        if (!SuperSubUtil.isLogin(context)) {
                            position = currentPos;
                            tabLayout.setCurrentTab(currentPos);
                            break;
                        } else {
                            // Logged in but user type other than "TSP": a dialog is shown and the
                            // tab is reset, so only that user type reaches the control fragment.
                            if (!"TSP".equals(personalBean.getUserType())) {
                                showDialog();
                                position = currentPos;
                                tabLayout.setCurrentTab(currentPos);
                                break;
                            } else {
                                // The prompt depends on the flag's value before this visit; the
                                // flag is then set to true, so every later visit to this tab shows
                                // the prompt.
                                if (ControlFragment.isCouldShowCer) {
                                    ToastUtils.showToCertify(WindowMainActivity.this, new ToastUtils.ListenerPop() {
                                        @Override
                                        public void setClickEvent(PopupWindow popupWindow, boolean isCanCel) {
                                            // Only when the popup reports isCanCel as true does it
                                            // open CertifyServiceActivity.
                                            if (isCanCel) {
                                                startActivity(new Intent(WindowMainActivity.this, CertifyServiceActivity.class));
                                            }

                                        }
                                    });
                                }
                                ControlFragment.isCouldShowCer = true;
                                switchFragment(controlFragment);
                                break;
                            }
                        }
                    case 3:
                        switchFragment(mineFragment);
                        break;
                }
                currentPos = position;
            }

            @Override
            public void onTabReselect(int position) {
                // A second reselection of tab 0 within 500 ms posts BackToTopEvent; for example
                // taps at 1000 ms and 1400 ms post it, taps at 1000 ms and 1600 ms do not.
                if (position == 0) {
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        EventBus.getDefault().post(new BackToTopEvent());
                    }
                    lastClickTime = System.currentTimeMillis();
                } else {
                    // Reselecting any other tab resets the timer, so two taps on tab 0 separated
                    // by a tap on another tab never count as a double tap.
                    lastClickTime = 0;
                }
            }
        });
        // The first fragment is added explicitly here rather than relying on the listener;
        // getPermission runs last, once the tabs and the content are in place.
        tabLayout.setCurrentTab(0);
        switchFragment(mainFragment);
        getPermission();
    }

    /**
     * Adds the target on first use and hides the previous fragment, or for an already added target
     * hides the previous and shows the target in one transaction; commitAllowingStateLoss lets
     * this also run from event callbacks without failing once state could have been saved.
     */
    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            transaction.add(R.id.layout_content, targetFragment);
            if (preFragment != null)
                transaction.hide(preFragment);
            transaction.commitAllowingStateLoss();
        } else {
            // When the target is the current fragment, for example a tab jump to the tab already
            // shown, it is hidden and shown again in the same transaction and stays visible.
            transaction.hide(preFragment).show(targetFragment).commitAllowingStateLoss();
        }

        // 暂停被隐藏页面的webView，恢复被显示页面的webView
        if (preFragment == mainFragment && targetFragment != mainFragment)
            mainFragment.pauseWebView();
        // Web views are paused only when leaving their fragment and resumed only when entering it,
        // so switching to the same fragment calls neither.
        if (preFragment != mainFragment && targetFragment == mainFragment)
            mainFragment.resumeWebView();

        if (preFragment == webFragment && targetFragment != webFragment)
            webFragment.pauseWebView();
        if (preFragment != webFragment && targetFragment == webFragment)
            webFragment.resumeWebView();

        // Must be updated last, because every check above compares against the fragment being
        // left.
        preFragment = targetFragment;
    }

    @Override
    public void onBackPressed() {
        // A second press within 1500 ms of the last unconsumed press clears sticky events and
        // finishes, so a later main screen does not receive stale tab jumps or logout events.
        if (1500 > System.currentTimeMillis() - lastBackTime) {
            // 清理粘性事件
            EventBus.getDefault().removeAllStickyEvents();
            finish();
        } else {
            boolean isCanback = false;
            // Only MainFragment and WebFragment get the chance to consume the press, for example
            // to go back inside their web view; any other fragment leaves isCanback false.
            if (preFragment instanceof MainFragment) {
                isCanback = ((MainFragment) preFragment).isCanBack();
            }
            if (preFragment instanceof WebFragment) {
                isCanback = ((WebFragment) preFragment).isCanBack();
            }
            if (isCanback) {
                // A consumed press returns before lastBackTime is updated, so it does not start
                // the exit window.
                return;
            }
            Toast.makeText(this, "再次点击退出，返回桌面", Toast.LENGTH_SHORT).show();
        }
        lastBackTime = System.currentTimeMillis();
    }

    /**
     * 定位
     * ACCESS_FINE_LOCATION
     * READ_PHONE_STATE
     * WRITE_EXTERNAL_STORAGE
     */
    private void getPermission() {
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.
                checkSelfPermission(WindowMainActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            if (!isReauestLocation)
                requestLocation();
        }

        if (ContextCompat.
                checkSelfPermission(WindowMainActivity.this,
                        Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // When everything is granted no request is made and the result callback never runs, so the
        // count-only upload there does not happen on that path.
        if (!permissionList.isEmpty()) {
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            ActivityCompat.requestPermissions(WindowMainActivity.this, permissions, 1);
        }
    }

    /**
     * Creates the client, registers the listener and sets the guard flag before start(), so
     * callbacks can reach the listener and a second call is skipped.
     */
    private void requestLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);
        isReauestLocation = true;
        initLocation();
        mLocationClient.start();
    }

    private void initLocation() {
        // High-accuracy mode with address details requested, so the result carries city, province,
        // street and district that the listener copies.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(false);//定位时是否打开gps
        mLocationClient.setLocOption(option);
    }

    /**
     * Copies each location result into a CoordinatesBean, stores it through the common
     * implementation and uploads a usage count that carries the device id, province and
     * coordinates, plus the mobile number when logged in.
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // The city is also written to a static field on SuperConfig.
            SuperConfig.mCurrentCity = bdLocation.getCity();
            CoordinatesBean bean = new CoordinatesBean();
            // Latitude and longitude are narrowed from double to float, which keeps roughly seven
            // significant digits; for example 31.2304167 becomes about 31.230417.
            bean.setmLatitude((float) bdLocation.getLatitude());
            bean.setmLongitude((float) bdLocation.getLongitude());
            bean.setmCity(bdLocation.getCity());
            bean.setmAddrStr(bdLocation.getAddrStr());
            bean.setmProvince(bdLocation.getProvince());
            bean.setmStreet(bdLocation.getStreet());
            bean.setmDistrict(bdLocation.getDistrict());
            SuperCommonImplUtils.getSuperCommon().setCoordinatesBean(bean, context);
            //次数汇总
            CountUserBean countUserBean = null;
            if (!SuperManage.mainMethodInstance().isLogin(context)) {
                // The two constructors differ only by the trailing mobile number, which is added
                // only for a logged-in user.
                countUserBean = new CountUserBean(SuperDeviceUtils.getDeviceId(context.getApplicationContext())
                        , "3.4.0", bean.getmProvince(), "" + bean.getmLongitude(), "" + bean.getmLatitude());
            } else {
                countUserBean = new CountUserBean(SuperDeviceUtils.getDeviceId(context.getApplicationContext())
                        , "3.4.0", bean.getmProvince(), "" + bean.getmLongitude(), "" + bean.getmLatitude(), SuperCommonImplUtils.getSuperCommon().getLoginInfo(context).getMobile());
            }
            SuperManage.mainMethodInstance().countUser(countUserBean);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Request code 1 is the one used by getPermission; other codes are ignored.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    // Any single denied permission returns at once, so neither location nor the
                    // count upload runs unless all requested permissions were granted.
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                    }
                    // Location starts here only if it was not already started in getPermission
                    // when location permission was granted earlier.
                    if (!isReauestLocation)
                        requestLocation();

                } else {
                    // An empty result array makes the activity finish; finish() does not end this
                    // method, so the count upload below still runs on this path.
                    Toast.makeText(this, "发生未知错误", Toast.LENGTH_SHORT).show();
                    finish();
                }

                // This count carries only the device id and, when logged in, the mobile number,
                // with no coordinates.
                CountUserBean countUserBean = null;
                if (!SuperManage.mainMethodInstance().isLogin(context)) {
                    countUserBean = new CountUserBean(SuperDeviceUtils.getDeviceId(context.getApplicationContext())
                            , "3.4.0");
                } else {
                    countUserBean = new CountUserBean(SuperDeviceUtils.getDeviceId(context.getApplicationContext())
                            , "3.4.0", SuperCommonImplUtils.getSuperCommon().getLoginInfo(context).getMobile());
                }
                SuperManage.mainMethodInstance().countUser(countUserBean);


                break;
            default:
        }
    }

    //拿车辆绑定状态
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onGetVechiles(List<VehicleInfo> vehicleInfos) {
        // The cast requires that the posted list is an ArrayList; any other List type throws
        // ClassCastException here. Subscribing to List means every List posted on the bus reaches
        // this method.
        VechilesManager.getInstance().setVehicleInfos((ArrayList<VehicleInfo>) vehicleInfos);
        checkInAppNotice(vehicleInfos);
        // Posted after the manager is updated, so subscribers to UpdateMyAppEvent already see the
        // new vehicle list.
        UpdateMyAppEvent event = new UpdateMyAppEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Only when VehicleUtil.hasV348MCA2 is true for the vehicle list, and a phone number is
     * stored, does it fetch unshown in-app messages for that number; otherwise it returns without
     * a request.
     */
    private void checkInAppNotice(List<VehicleInfo> vehicleInfos) {
        boolean hasV348MCA2 = VehicleUtil.hasV348MCA2(vehicleInfos);
        if (hasV348MCA2) {
            String phoneNumber = SuperManage.superSp().getValue(this, "TIMANETWORK_PHONENUMBER_KEY");

            if (TextUtils.isEmpty(phoneNumber)) {
                SuperLogUtils.d("checkInAppNotice", "checkInAppNotice->No Phone Number!");
                return;
            }

            Map<String, String> map = new HashMap<>();
            map.put("url", "uap/info/getUnpopMsg/" + phoneNumber);

            SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
                @Override
                public void onSuccess(String result) {
                    SuperLogUtils.d("checkInAppNotice", "onSuccess:" + result);

                    // The reply can arrive after the activity is closing, and showing a dialog
                    // then would fail, so the result is dropped in that case.
                    if (isFinishing()) {
                        SuperLogUtils.d("checkInAppNotice", "Activity is gone, ignore");
                        return;
                    }

                    handleInAppResult(result);
                }

                @Override
                public void onFail(String fail) {
                    SuperLogUtils.d("checkInAppNotice", "onFail:" + fail);
                }
            });
        }
    }

    /**
     * Reports one message id to the server with operateType "3"; success and failure are only
     * logged, so a failed report is not retried.
     */
    private void updateInAppNoticeStatus(int msgId) {
        Map<String, String> postMaps = new HashMap<>();
        postMaps.put("infos", String.valueOf(msgId));
        postMaps.put("operateType", "3");

        Map<String, String> map = new HashMap<>();
        map.put("url", "uap/info/updatePopMsgStatus");

        SuperHttpUtil.getInstance().post(map, postMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                SuperLogUtils.d("updateInAppNoticeStatus", "onSuccess:" + result);
            }

            @Override
            public void onFail(String fail) {
                SuperLogUtils.d("updateInAppNoticeStatus", "onFail:" + fail);
            }
        });
    }

    /**
     * Shows one dialog per entry in data, so several unshown messages open several stacked
     * dialogs; an empty result or a body without data shows nothing.
     */
    private void handleInAppResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            InAppNoticeBean inAppNoticeBean = new Gson().fromJson(result, InAppNoticeBean.class);
            if (inAppNoticeBean != null && inAppNoticeBean.data != null) {
                for (InAppNoticeBean.DataBean dataBean : inAppNoticeBean.data) {
                    showInAppNoticeDialog(dataBean.msgId, dataBean.msgTitle, dataBean.msgContent);
                }
            }
        }
    }

    private void showInAppNoticeDialog(int msgId, String title, String content) {
        // show() comes before findViewById because the layout passed to setView is only inflated
        // when the dialog is shown; the dialog is not cancelable, so only its two buttons close
        // it.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.JmcAlertDialog)
                .setView(R.layout.layout_dialog_in_app_notice).setCancelable(false).show();

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog width is 85 percent of the screen width; for example a 1080 px wide
            // screen gives 918 px.
            lp.width = (int) (WindowManagerHelper.getScreenWidth(this) * 0.85f);
            window.setAttributes(lp);
        }

        // Both buttons report the message id, so the message is marked on the server whether it
        // was closed or followed; the second button also opens the page with code "10041001".
        dialog.findViewById(R.id.iv_authentication_cancel).setOnClickListener(view -> {
            updateInAppNoticeStatus(msgId);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.tv_go_authentication).setOnClickListener(view -> {
            dialog.dismiss();
            SuperManage.mainMethodInstance().gotoPage(WindowMainActivity.this, "10041001");
            updateInAppNoticeStatus(msgId);
        });

        TextView titleView = (TextView) dialog.findViewById(R.id.in_app_notice_title);
        TextView contentView = (TextView) dialog.findViewById(R.id.in_app_notice_content);

        titleView.setText(title);
        contentView.setText(content);
    }

    private void showDialog() {
        // The neutral button closes the dialog and opens CarNetAboutActivity; the positive button
        // only closes it.
        ToastUtils.showCarNetworkDialog(this, new ToastUtils.ListenerNegative() {
            @Override
            public void setNeutralButton(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                startActivity(new Intent(context, CarNetAboutActivity.class));
            }
        }, new ToastUtils.ListenerPositive() {
            @Override
            public void setPositiveButton(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled car change or service pick
        // posts no event.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SuperConfig.CHANGE_CAR:
                EventBus.getDefault().post(new ChangeCarEvent());
                break;
            case SuperConfig.CAR_SERVICE:
                // This branch requires a non-null data intent carrying the "data" and "pin"
                // extras, which are forwarded unchanged in CarServicePinEvent.
                CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                String pin = data.getStringExtra("pin");
                CarServicePinEvent event = new CarServicePinEvent(item, pin);
                EventBus.getDefault().post(event);
                break;
            case 1008:
                // Request code 1008 is forwarded to the control fragment's own handler.
                controlFragment.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    public void setSelectTab(int showPos) {
    }

    /**
     * Sticky, so a GotoServicePageEvent posted before this activity registered is delivered during
     * register() in onCreate; it selects tab 2 directly without the login and user type checks of
     * the tab listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void gotoCarService(GotoServicePageEvent event) {
        currentPos = 2;
        tabLayout.setCurrentTab(2);
        switchFragment(controlFragment);
    }

    /**
     * Sticky as well, so a logout event posted earlier is applied when this activity registers. It
     * clears cached vehicles and, if the car tab is showing, returns to tab 0 before acting on the
     * code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1, sticky = true)
    public void onLoginoutEvent(MutualLoginoutBeansEvent event) {
        //车辆绑定状态清除
        VechilesManager.getInstance().clear();
        //当前在用车页面时切回首页
        if (2 == currentPos) {
            currentPos = 0;
            tabLayout.setCurrentTab(0);
            switchFragment(mainFragment);
        }
        // Codes 1 and 3 both call onLoginOut for "TSP" users only, and 3 also removes the launcher
        // badge; code 2 only opens the message center.
        if (event.code == 1) {
            if ("TSP".equals(SuperCommonImplUtils.getSuperCommon().getLoginInfo(context).getUserType()))
                SuperInvoke.getInstance().onLoginOut(context);
        } else if (event.code == 2) {
            startActivity(new Intent(context, WindowMessageCenter1Activity.class));
        } else if (event.code == 3) {
            if ("TSP".equals(SuperCommonImplUtils.getSuperCommon().getLoginInfo(context).getUserType()))
                SuperInvoke.getInstance().onLoginOut(context);
            ShortcutBadger.removeCount(context);
        }
    }

    /**
     * Not sticky, so it only switches to tab 1 while this activity is registered; like
     * gotoCarService it updates currentPos, the tab layout and the fragment together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void goToAnswer(GoToAnswerEvent e) {
        currentPos = 1;
        tabLayout.setCurrentTab(1);
        switchFragment(webFragment);
    }
}
