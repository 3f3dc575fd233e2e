/*
 * Shows, inside a child container, the vehicle query screen that fits the current vehicle's
 * series. While visible, it listens on the default EventBus for sticky GetCarInfoEvent posts. A
 * show event reads the current vehicle from VechilesManager, maps its raw series code to a
 * UserContext.SeriesCode value kept in a static field, then builds and installs the matching query
 * fragment; a hide event removes that child again. Registration follows the fragment's visibility:
 * it starts when the view is created, stops on hide and on destroy, and resumes on show. Activity
 * results are passed on to whichever query fragment was built last.
 */
package com.velranor.apppro.window.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.GetCarInfoEvent;
import com.velranor.apppro.window.utils.VechilesManager;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.util.DefaultVehicleUtils;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBev520Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevJX493Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevL500EVICAFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN526_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN600Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN620YNFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HP3_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HP3_2YNFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN800HPFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeBevN806_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuel330PHEVFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuel356KSFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH501NFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH802Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelH803NGFragment10;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment10;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment12;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH476Fragment6;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelJH625Fragment10;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN310MACFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN331Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN352pkClassicFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN352pkFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356VIPK2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356VISUV2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN356_VALUE_2Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelN800HPFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeFuelS350Fragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeN801EVHPFragment;
import com.quarero.jmc.core.view.activity.AutoQueryTypeV348MCA2Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarInfoFragment extends Fragment {

    /**
     * Child fragment most recently built by showCarInfo. It is null until the first show event
     * with a vehicle, and it stays assigned after a hide event removes it from the container, so
     * onActivityResult keeps forwarding to it.
     */
    private Fragment queryTypeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching, since the fragment manager attaches the
        // returned view itself; showCarInfo later places its child fragment into
        // R.id.layout_content within this fragment's view.
        View viewRoot = inflater.inflate(R.layout.fragment_carinfo, container, false);
        // onCreateView can run again for the same fragment instance when its view is rebuilt, and
        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // a second view creation from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            // Because getCarInfo is a sticky subscriber, registering delivers the latest posted
            // GetCarInfoEvent at once, so a show event posted before this view existed still
            // builds the child screen.
            EventBus.getDefault().register(this);
        }
        return viewRoot;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clearing the sticky event before unregistering means that showing the fragment again
        // will not replay the old event; a fresh GetCarInfoEvent must be posted to rebuild the
        // content.
        if (hidden) {
            EventBus.getDefault().removeStickyEvent(GetCarInfoEvent.class);
            EventBus.getDefault().unregister(this);
        } else {
            // Re-registering on show lets the fragment receive any sticky GetCarInfoEvent posted
            // while it was hidden, plus later posts.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The guard is needed because hiding may already have unregistered this fragment, and the
        // fragment can be destroyed while hidden.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivery on the main thread lets the handler run fragment transactions directly. Sticky
     * delivery means the handler also runs for an event posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCarInfo(GetCarInfoEvent event) {
        // A true flag rebuilds the child for the current vehicle. A false flag removes the child
        // from the container, and does nothing if no child has been built yet.
        if (event.isShowContent()) {
            showCarInfo();
        } else {
            if (queryTypeFragment != null) {
                // commitAllowingStateLoss lets the removal go through even after the host has
                // saved its state, though the change may then be lost if the state is restored.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.remove(queryTypeFragment);
                ft.commitAllowingStateLoss();
            }
        }

    }

    private void showCarInfo(){
        // If no current vehicle is known, nothing is changed, and any child already showing stays
        // in place.
        VehicleInfo defaultVehicleInfo = VechilesManager.getInstance().getCurrentVehicleInfo();
        if (defaultVehicleInfo != null){
            // The raw series code comes from the vehicle's model info. Each test below is an
            // exact, case-sensitive equals, so the order of the branches does not change which one
            // matches.
            String serisCode = defaultVehicleInfo.getVehicleVo()
                    .getModelInfo().getSeriesCode();
            // Several raw strings share one enum value: "330PHEV" and "N330PHEV" both give
            // N330PHEV, and "310MCA" and "N310MCA" both give N310MCA.
            if (serisCode.equals("N520EV")) {
                UserContext.seriesCode = UserContext.SeriesCode.N520EV;
            } else if (serisCode.equals("N352")) {
                UserContext.seriesCode = UserContext.SeriesCode.N352;
            } else if (serisCode.equals("S350")) {
                UserContext.seriesCode = UserContext.SeriesCode.S350;
            }else if (serisCode.equals("N356KS")) {
                UserContext.seriesCode = UserContext.SeriesCode.N356KS;
            }else if (serisCode.equals("330PHEV")) {
                UserContext.seriesCode = UserContext.SeriesCode.N330PHEV;
            }else if (serisCode.equals("310MCA")) {
                UserContext.seriesCode = UserContext.SeriesCode.N310MCA;
            }else if (serisCode.equals("N331")) {
                UserContext.seriesCode = UserContext.SeriesCode.N331;
            }else if (serisCode.equals("N352_PK")) {
                UserContext.seriesCode = UserContext.SeriesCode.N352_PK;
            }else if (serisCode.equals("N352_PK_CLASSIC")) {
                UserContext.seriesCode = UserContext.SeriesCode.N352_PK_CLASSIC;
            }else if (serisCode.equals("N600")) {
                UserContext.seriesCode = UserContext.SeriesCode.N600;
            }else if (serisCode.equals("T500EV")) {
                UserContext.seriesCode = UserContext.SeriesCode.T500EV;
            }else if (serisCode.equals("L500EV")) {
                UserContext.seriesCode = UserContext.SeriesCode.L500EV;
            }else if (serisCode.equals("N526_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N526_2;
            }else if (serisCode.equals("N725")) {
                UserContext.seriesCode = UserContext.SeriesCode.N725;
            }else if (serisCode.equals("N800BEV")) {
                // "N800BEV" is stored as SeriesCode.N800, the same value the raw string "N800"
                // gets further down, so both reach the AutoQueryTypeBevN800Fragment case.
                UserContext.seriesCode = UserContext.SeriesCode.N800;
            }else if (serisCode.equals("N800HP")) {
                UserContext.seriesCode = UserContext.SeriesCode.N800HP;
            }else if (serisCode.equals("N800HPBEV")) {
                UserContext.seriesCode = UserContext.SeriesCode.N800HPBEV;
            }else if (serisCode.equals("N356_VI_PK_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N356_VI_PK_2;
            }else if (serisCode.equals("N356_VI_SUV_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N356_VI_SUV_2;
            }else if (serisCode.equals("N806_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N806_2;
            } else if (serisCode.equals("N356_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N356_2;
            }else if (serisCode.equals("N356_VALUE_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N356_VALUE_2;
            }else if (serisCode.equals("N800HP3_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N800HP3_2;
            }else if (serisCode.equals("N800HP3_2YN")) {
                UserContext.seriesCode = UserContext.SeriesCode.N800HP3_2YN;
            }else if (serisCode.equals("H803NG")) {
                UserContext.seriesCode = UserContext.SeriesCode.H803NG;
            }else if (serisCode.equals("N801EV")) {
                UserContext.seriesCode = UserContext.SeriesCode.N801EV;
            }else if (serisCode.equals("JH625") || serisCode.equals("JH625PH1.5") ||
                    serisCode.equals("JH625P1.5_2")) {
                // Three raw variants collapse into the single JH625 value. For example,
                // "JH625PH1.5" is stored as JH625 and then gets AutoQueryTypeFuelJH625Fragment10.
                UserContext.seriesCode = UserContext.SeriesCode.JH625;
            }else if (serisCode.equals("JH476")) {
                UserContext.seriesCode = UserContext.SeriesCode.JH476;
                // 对于jh476的数据进行特殊处理
                DefaultVehicleUtils.jh476DealData(defaultVehicleInfo);
            }else if (serisCode.equals("JH476_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.JH476_2;
                // 对于jh476的数据进行特殊处理
                DefaultVehicleUtils.jh476DealData(defaultVehicleInfo);
            }else if (serisCode.equals("H501N")) {
                UserContext.seriesCode = UserContext.SeriesCode.H501N;
            }else if (serisCode.equals("H802")) {
                UserContext.seriesCode = UserContext.SeriesCode.H802;
            }else if (serisCode.equals("V348MCA2")) {
                UserContext.seriesCode = UserContext.SeriesCode.V348MCA2;
            }else if (serisCode.equals("N620YN")) {
                UserContext.seriesCode = UserContext.SeriesCode.N620YN;
            }else if (serisCode.equals("N800")) {
                UserContext.seriesCode = UserContext.SeriesCode.N800;
            }else if (serisCode.equals("JX493")) {
                UserContext.seriesCode = UserContext.SeriesCode.JX493;
            }else if (serisCode.equals("N330PHEV")) {
                UserContext.seriesCode = UserContext.SeriesCode.N330PHEV;
            }else if (serisCode.equals("N310MCA")) {
                UserContext.seriesCode = UserContext.SeriesCode.N310MCA;
            }else if (serisCode.equals("L500EVICA")) {
                UserContext.seriesCode = UserContext.SeriesCode.L500EVICA;
            }
            else {
                // Any unlisted string, including an empty one, is stored as Default. That value
                // matches no case in the switch, so it falls through to the default choice of
                // AutoQueryTypeFuelS350Fragment.
                UserContext.seriesCode = UserContext.SeriesCode.Default;
            }


            // The switch compares the enum constant's name() against string labels. Renaming a
            // SeriesCode constant would therefore send that series silently to the default case
            // rather than causing a compile error.
            switch (UserContext.seriesCode.name()){
                case "N352_PK":
                // T500EV shares the N352_PK screen.
                case "T500EV":
                    queryTypeFragment = new AutoQueryTypeFuelN352pkFragment();
                    break;
                case "N352_PK_CLASSIC":
                    queryTypeFragment = new AutoQueryTypeFuelN352pkClassicFragment();
                    break;

                case "N520EV":
                // L500EV shares the N520EV screen, while L500EVICA has its own below.
                case "L500EV":
                    queryTypeFragment = new AutoQueryTypeBev520Fragment();
                    break;

                case "N526_2":
                    queryTypeFragment = new AutoQueryTypeBevN526_2Fragment();
                    break;

                case "L500EVICA":
                    queryTypeFragment = new AutoQueryTypeBevL500EVICAFragment();
                    break;

                case "N600":
                // N725 shares the N600 screen.
                case "N725":
                    queryTypeFragment = new AutoQueryTypeBevN600Fragment();
                    break;

                case "N620YN":
                    queryTypeFragment = new AutoQueryTypeBevN620YNFragment();
                    break;

                case "N800HPBEV":
                    queryTypeFragment = new AutoQueryTypeBevN800HPFragment();
                    break;

                case "N800":
                    queryTypeFragment = new AutoQueryTypeBevN800Fragment();
                    break;

                case "JX493":
                    queryTypeFragment = new AutoQueryTypeBevJX493Fragment();
                    break;

                case "N806_2":
                    queryTypeFragment = new AutoQueryTypeBevN806_2Fragment();
                    break;
                case "N356_2":
                    queryTypeFragment = new AutoQueryTypeFuelN356_2Fragment();
                    break;
                case "N356_VALUE_2":
                    queryTypeFragment = new AutoQueryTypeFuelN356_VALUE_2Fragment();
                    break;
                case "N800HP3_2":
                    queryTypeFragment = new AutoQueryTypeBevN800HP3_2Fragment();
                    break;
                case "H803NG":
                    queryTypeFragment = new AutoQueryTypeFuelH803NGFragment10();
                    break;
                case "N800HP3_2YN":
                    queryTypeFragment = new AutoQueryTypeBevN800HP3_2YNFragment();
                    break;
                case "N801EV":
                    queryTypeFragment = new AutoQueryTypeN801EVHPFragment();
                    break;

                case "JH625":
                case "JH625PH1.5":
                case "JH625P1.5_2":
                    queryTypeFragment = new AutoQueryTypeFuelJH625Fragment10();
                    break;
                case "JH476":
                    // The axle-layout choice reads UserContext.modelShortCode, a shared static, at
                    // this moment. For example, MT6X4 gives AutoQueryTypeFuelJH476Fragment10,
                    // MT8X4 gives Fragment12, and MT4X2 or any other value gives Fragment6.
                    String modelShortCode = UserContext.modelShortCode.name();
                    if (UserContext.ModelShortCode.MT4X2.name().equals(modelShortCode)) {
                        queryTypeFragment = new AutoQueryTypeFuelJH476Fragment6();
                    } else if (UserContext.ModelShortCode.MT6X4.name().equals(modelShortCode)) {
                        queryTypeFragment = new AutoQueryTypeFuelJH476Fragment10();
                    } else if (UserContext.ModelShortCode.MT8X4.name().equals(modelShortCode)) {
                        queryTypeFragment = new AutoQueryTypeFuelJH476Fragment12();
                    } else {
                        queryTypeFragment = new AutoQueryTypeFuelJH476Fragment6();
                    }
                    break;

                case "JH476_2":
                    String modelShortCode_2 = UserContext.modelShortCode.name();
                    if (UserContext.ModelShortCode.MT4X2.name().equals(modelShortCode_2)) {
                        queryTypeFragment = new AutoQueryTypeFuelJH476Fragment6();
                    } else if (UserContext.ModelShortCode.MT6X4.name().equals(modelShortCode_2)) {
                        queryTypeFragment = new AutoQueryTypeFuelJH476Fragment10();
                    } else if (UserContext.ModelShortCode.MT8X4.name().equals(modelShortCode_2)) {
                        queryTypeFragment = new AutoQueryTypeFuelJH476Fragment12();
                    } else {
                        // Unlike JH476, the fallback for JH476_2 is the 10 variant rather than the
                        // 6 variant, so an unmatched model code gives different screens for the
                        // two series.
                        queryTypeFragment = new AutoQueryTypeFuelJH476Fragment10();
                    }
                    break;

                case "N330PHEV":
                case "330PHEV":
                    queryTypeFragment = new AutoQueryTypeFuel330PHEVFragment();
                    break;
                case "N331":
                    queryTypeFragment = new AutoQueryTypeFuelN331Fragment();
                    break;
                case "N310MCA":
                    queryTypeFragment = new AutoQueryTypeFuelN310MACFragment();
                    break;
                case "N356KS":
                    queryTypeFragment = new AutoQueryTypeFuel356KSFragment();
                    break;
                case "N800HP":
                    queryTypeFragment = new AutoQueryTypeFuelN800HPFragment();
                    break;
                case "N356_VI_PK_2":
                    queryTypeFragment = new AutoQueryTypeFuelN356VIPK2Fragment();
                    break;
                case "N356_VI_SUV_2":
                    queryTypeFragment = new AutoQueryTypeFuelN356VISUV2Fragment();
                    break;
                case "H501N":
                    queryTypeFragment = new AutoQueryTypeFuelH501NFragment();
                    break;
                case "H802":
                    queryTypeFragment = new AutoQueryTypeFuelH802Fragment();
                    break;
                case "S350":
                case "N352":
                    queryTypeFragment = new AutoQueryTypeFuelS350Fragment();
                    break;
                case "V348MCA2":
                    queryTypeFragment = new AutoQueryTypeV348MCA2Fragment();
                    break;
                default:
                    // The default shares the S350 screen with the S350 and N352 cases, so every
                    // stored series always gets some child fragment.
                    queryTypeFragment = new AutoQueryTypeFuelS350Fragment();
                    break;
            }

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // replace takes out whatever child currently sits in R.id.layout_content and adds the
            // new instance. Each show event therefore creates a fresh query fragment rather than
            // reusing the earlier one.
            ft.replace(R.id.layout_content,queryTypeFragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed to the child built most recently, even if a hide event has since
        // removed it from the container.
        queryTypeFragment.onActivityResult(requestCode, resultCode, data);
    }
}
