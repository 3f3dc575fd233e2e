/*
 * Maps a numeric page code to an app action. go switches on the code and then does one of five
 * things. It calls a SuperInvoke method, posts a sticky GotoServicePageEvent, opens a web view, or
 * starts a bind screen. Otherwise it checks login over HTTP and then opens EntranceActivity with a
 * status extra. A code with no case does nothing. SERCHREPAIR runs gotoMaintenance, which fetches
 * the user's cars to choose between a bind prompt and the maintenance screen.
 */
package com.velranor.apppro.window.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velranor.Interface.GalnoVex;
import com.velranor.app.entity.CarMainBean;
import com.velranor.app.https.JsonCallBack;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.activity.WindowMaintenanceViewActivity;
import com.velranor.apppro.window.beans.GotoServicePageEvent;
import com.velranor.apppro.window.beans.UserCarDataBean;
import com.velranor.apppro.window.interfaces.SuperIsLoginListener;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.util.SuperInvoke;

import coms.tima.carteam.view.activity.EntranceActivity;
import coms.tima.carteam.view.activitybind.BindInputUnitActivity;
import coms.tima.carteam.view.activitybind.BindInputVinActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JMCPage {

    /**
     * Every constant here must stay distinct, because go uses them as case labels and duplicate
     * labels do not compile.
     */
    public static final int LINKED = 10001; //关联
    public static final int PINMANAGE = 10002;// pin管理
    public static final int ENGINESETTING = 10003;// 发动机设置
    public static final int AUTOLOCATION = 10004;//自动寻车
    public static final int VEHICLESBIND = 10005;// 绑定车辆
    public static final int DRIVERANALYSIS = 10006;//驾驶行为分析
    public static final int AUTOQUERY = 10007;//快速体检
    public static final int DIAGNOSE = 10008;//数字化诊断
    public static final int SETHOT=10009;//一键启动
    public static final int CAR=10010;// 车辆所在位置
    public static final int CAR2=10011;// 车辆的状态
    public static final int DEFAULT_VEHICLE=10012; //默认车辆
    public static final int ENGINE_TIME=10013; //远程控车KEY

    public static final int AUTOQUERY_3=10014;//3.x快速体检

    public static final int SELF_CHECKING = 10015;//车检自检
    public static final int PRE_CHECKING =10016;//车检预检

    public static final int CAR_PRICE = 10017;//车辆估价

    public static final int SERCHREPAIR = 11111;//附近保养维修搜索


    /**
     * The 9999x codes drive car-team screens. CARLOCINFO, CARINFO, DRIVERINFO and CARNET pass
     * status 3, 2, 1 and 0 to EntranceActivity. BINDCAR and BINDDRIVER open bind screens directly.
     */
    public static final  int CARLOCINFO = 99994;//车辆位置信息

    public static final  int CARINFO = 99995;//车辆快照

    public static final  int DRIVERINFO = 99996;//车辆驾驶统计

    public static final  int BINDCAR = 99997;//绑定车辆VIN

    public static final  int BINDDRIVER = 99998;//绑定车辆车牌

    public static final  int CARNET= 99999;//场景记忆







    /**
     * Cases for pageNo values that need a login pass mContext into anonymous callbacks, so the
     * start happens later, once the check replies. Codes not listed in the switch are ignored
     * without feedback.
     */
    public static void go(Context mContext, int pageNo) {
        switch (pageNo) {
            case LINKED: // 关联
                SuperInvoke.getInstance().goLinkedActivity(mContext);
                break;
            case PINMANAGE: // pin码管理
                SuperInvoke.getInstance().goPinManageActivity(mContext);
                break;
            case ENGINESETTING: //远程控车
                SuperInvoke.getInstance().goEngineSetting(mContext);
                break;
            case AUTOLOCATION: //自动寻车
                SuperInvoke.getInstance().goAutoLocation(mContext);
                break;
            case VEHICLESBIND: //绑定车辆
                SuperInvoke.getInstance().goVehiclesBind(mContext);
                break;
            case DRIVERANALYSIS: //驾驶行为分析
                SuperInvoke.getInstance().goDriverAnalysis(mContext);
                break;
            case AUTOQUERY: //快速体检
                // AUTOQUERY and AUTOQUERY_3 call the same goAutoQuery with mode 0 and mode 3.
                // DIAGNOSE reuses it with mode 1.
                SuperInvoke.getInstance().goAutoQuery(0,mContext);
                break;
            case AUTOQUERY_3: //快速体检
                SuperInvoke.getInstance().goAutoQuery(3,mContext);
                break;
            case DIAGNOSE: //数字化诊断
                // Diagnosis is refused with a toast when the static UserContext.seriesCode equals
                // one of the eight listed series. Every other series goes on to goAutoQuery with
                // mode 1.
                if(UserContext.SeriesCode.N806_2.equals(UserContext.seriesCode)
                        ||UserContext.SeriesCode.N526_2.equals(UserContext.seriesCode)
                        ||UserContext.SeriesCode.N356_VI_SUV_2.equals(UserContext.seriesCode)
                        ||UserContext.SeriesCode.N356_VALUE_2.equals(UserContext.seriesCode)
                        ||UserContext.SeriesCode.N356_VI_PK_2.equals(UserContext.seriesCode)
                        ||UserContext.SeriesCode.N356_2.equals(UserContext.seriesCode)
                        || UserContext.SeriesCode.JX493.equals(UserContext.seriesCode)
                        ||UserContext.SeriesCode.N620YN.equals(UserContext.seriesCode)){
                    Toast.makeText(mContext,"该车型暂时不支持车辆诊断!",Toast.LENGTH_SHORT).show();
                }else{
                    SuperInvoke.getInstance().goAutoQuery(1,mContext);
                }
                break;
            case SETHOT: //一键启动
                SuperInvoke.getInstance().goHotSpotActivity(mContext);
                break;
            case CAR://车辆位置
                // CAR and CAR2 call the same snapshot request and differ only in the boolean: true
                // for CAR, false for CAR2.
                SuperInvoke.getInstance().getVehicleSnapshotData(true,mContext);
                break;
            case  CAR2://车辆状态
                SuperInvoke.getInstance().getVehicleSnapshotData(false,mContext);
                break;
            case DEFAULT_VEHICLE: //默认车辆
                SuperInvoke.getInstance().getVehiclesInfo(mContext);
                break;
            case  ENGINE_TIME://远程控车key
                SuperInvoke.getInstance().getVehicleConfig(mContext);
                break;
            case SELF_CHECKING:
                // A sticky post stays in EventBus after delivery, so a subscriber that registers
                // later still receives it. The code is sent as its decimal string, for example
                // "10015".
                EventBus.getDefault().postSticky(new GotoServicePageEvent(String.valueOf(JMCPage.SELF_CHECKING)));
                break;
            case PRE_CHECKING:
                EventBus.getDefault().postSticky(new GotoServicePageEvent(String.valueOf(JMCPage.PRE_CHECKING)));
                break;
            case CAR_PRICE:
                SuperManage.mainMethodInstance().gotoWebView(mContext, "爱车估价", "http://m.yaoyougou.com/assess/");
                break;
            case SERCHREPAIR:
                gotoMaintenance(mContext);
                break;
            case BINDCAR: //绑定车辆
                // BINDCAR and BINDDRIVER start their screens at once, with none of the login check
                // the four cases below use.
                mContext.startActivity(new Intent(mContext, BindInputVinActivity.class));
                break;
            case BINDDRIVER: //绑定车辆
                mContext.startActivity(new Intent(mContext, BindInputUnitActivity.class));
                break;
            case  CARNET:
                // EntranceActivity is started only from the isLogin callback, after httpIsLogin
                // reports the user as logged in; status 0 is the value this code passes.
                SuperManage.mainMethodInstance().httpIsLogin(mContext, new SuperIsLoginListener() {
                    @Override
                    public void isLogin() {
                        Intent intent = new Intent(mContext, EntranceActivity.class);
                        intent.putExtra("status",0);
                        mContext.startActivity(intent);
                    }
                });

                break;
            case  CARINFO:
                // Same login-gated start as CARNET, with status 2.
                SuperManage.mainMethodInstance().httpIsLogin(mContext, new SuperIsLoginListener() {
                    @Override
                    public void isLogin() {
                        Intent intent = new Intent(mContext, EntranceActivity.class);
                        intent.putExtra("status",2);
                        mContext.startActivity(intent);
                    }
                });

                break;
            case   DRIVERINFO:
                // Same login-gated start, with status 1.
                SuperManage.mainMethodInstance().httpIsLogin(mContext, new SuperIsLoginListener() {
                    @Override
                    public void isLogin() {
                        Intent intent = new Intent(mContext, EntranceActivity.class);
                        intent.putExtra("status",1);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case CARLOCINFO:
                // Same login-gated start, with status 3.
                SuperManage.mainMethodInstance().httpIsLogin(mContext, new SuperIsLoginListener() {
                    @Override
                    public void isLogin() {
                        Intent intent = new Intent(mContext, EntranceActivity.class);
                        intent.putExtra("status",3);
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }
    /**
     * Checks local login state first, so a logged-out user goes straight to the login screen and
     * no car request is sent. Otherwise the car list is fetched asynchronously, and the callback
     * picks the next screen from its size. mContext is final because the anonymous callbacks
     * capture it.
     */
    private static void gotoMaintenance(final Context mContext) {
        if(!SuperManage.mainMethodInstance().isLogin(mContext)){
            SuperManage.mainMethodInstance().gotoLogin(mContext);
        }else{
            GalnoVex.getUserCarData(mContext, new JsonCallBack<List<CarMainBean>>() {
                @Override
                public void onGetDataSuccess(List<CarMainBean> listBeans) {
                    // Assumes the callback never gives a null list. "马上绑定" opens page 10011002
                    // through GalnoVex.go, and "暂不绑定" only dismisses the dialog.
                    if (listBeans.size() < 1) {
                        // An empty car list means no bound car, so a dialog offers binding instead
                        // of opening the maintenance screen.
                        new MaterialDialog.Builder(mContext).content("只有绑定车辆后才能使用此功能").positiveColor(Color.parseColor("#1E85EC")).positiveText("马上绑定").
                                onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                       GalnoVex.go(mContext,10011002);
                                    }
                                }).negativeColorRes(R.color.tima_bindnumber_textcolor2).negativeText("暂不绑定").
                                onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                }).show();

                    } else {
                        // The car list is wrapped in a Parcelable UserCarDataBean and passed under
                        // the key "carDataBean", which WindowMaintenanceViewActivity must read it
                        // back with.
                        UserCarDataBean beans = new UserCarDataBean(listBeans);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("carDataBean",beans);
                        mContext.startActivity(new Intent(mContext, WindowMaintenanceViewActivity.class).putExtras(bundle));

                    }
                }
            });
        }
    }
}
