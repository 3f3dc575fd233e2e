/*
 * A diagnosis screen fragment that shows a background picture for the current car series, a
 * checkup score and a tile that opens the self-diagnosis query screen. Dagger injects the
 * presenter, which calls back through the contract methods. A tile click checks the DTC flag, asks
 * the presenter to check service accounting for the vin, and serviceAccountingSuccess opens
 * AutoQueryActivity with the list stored by bindViewDtcList. The score text is set by an
 * animation, by changeDate, and by "CHANGE_SCORE" events from EventBus, which the fragment joins
 * in onActivityCreated and leaves in onDestroy.
 */
package com.quarero.jmc.core.view.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerMainDiagnoseComponent;
import com.quarero.jmc.core.contract.MainDiagnoseContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.EcuStatusVal;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.module.MainDiagnoseModule;
import com.quarero.jmc.core.presenter.MainDiagnosePresenter;
import com.quarero.jmc.core.view.activity.AutoQueryActivity;
import com.quarero.jmc.core.view.common.WEFragment;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainDiagnoseFragment extends WEFragment<MainDiagnosePresenter>
        implements MainDiagnoseContract.View {

    @BindView(R.id.car)
    LinearLayout rlDistanceState;
    @BindView(R.id.carloc)
    TextView tvCheckupScore;
    @BindView(R.id.driver)
    RelativeLayout all;

    /**
     * Holds null until bindViewDtcList runs, so a launch before then passes a null "ECUList"
     * extra.
     */
    private List<ChildrenList.Children> list = null;

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects this fragment; this must happen before the presenter is used.
        DaggerMainDiagnoseComponent.builder()
                .appComponent(appComponent)
                .mainDiagnoseModule(new MainDiagnoseModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView() {
        // Inflated with a null parent and attachToRoot false, so no parent layout params are
        // applied and the caller places the view.
        return LayoutInflater.from(getContext()).inflate(R.layout.tima_layout_layout_vp_check, null, false);
    }

    /**
     * Puts the unknown placeholder back into the score text, then reruns initData so the
     * background follows the current UserContext.seriesCode.
     */
    public void changeDate() {
        tvCheckupScore.setText(R.string.str_tima_unknown_center);
        initData();
    }

    @Override
    protected void initData() {
        //切换不同车型的背景图
        String code = UserContext.seriesCode.name();
        if (code.equals(UserContext.SeriesCode.N520EV.name())) {
            all.setBackgroundResource(R.mipmap.home_car_ev);
        } else if (code.equals(UserContext.SeriesCode.S350.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n352);
        } else if (code.equals(UserContext.SeriesCode.N356KS.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n356ks);
        } else if (code.equals(UserContext.SeriesCode.N600.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n600);
        } else if (code.equals(UserContext.SeriesCode.JH476.name())) {
            all.setBackgroundResource(R.mipmap.home_car_jh476);
        } else if (code.equals(UserContext.SeriesCode.N352_PK.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n352pk);
        } else if (code.equals(UserContext.SeriesCode.N352_PK_CLASSIC.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n352pk_classic);
        } else if (code.equals(UserContext.SeriesCode.N330PHEV.name())) {
            all.setBackgroundResource(R.mipmap.home_car_330phev);
        } else {
            all.setBackgroundResource(R.mipmap.home_car_n352);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    /**
     * Empty: presenter requests to launch an activity are ignored by this view.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    /**
     * Empty: presenter requests to close this view are ignored.
     */
    @Override
    public void killMyself() {

    }

    @OnClick({R.id.rl_distance_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_distance_state:
                // When the model lacks DTC support, only a toast is shown ("this model does not
                // support the self-diagnosis service") and the presenter is not called.
                if (!ModelServiceContext.DTC) {
                    UiUtils.makeText("该车型不支持车况自助诊断服务");
                } else{
                    // The code "vdig0" is the one serviceAccountingSuccess later looks for among
                    // the returned sids.
                    mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vdig0"));

                }
                break;
        }
    }

    @Override
    public void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem carRemoteServiceItem) {
        List<ServiceAccountingResponse.ServiceAccounting> serviceAccountings = response.getSids();
        // A null or empty sids list shows the service accounting message and stops, so nothing is
        // launched.
        if (serviceAccountings == null || serviceAccountings.size() == 0) {
            UiUtils.makeText(getString(R.string.str_tima_service_accounting));
            return;
        }
        // Launches at most once, on the first sid equal to the item code; for sids ["a", "vdig0"]
        // and code "vdig0" it opens on the second item, and if none matches nothing happens and no
        // message is shown.
        for (ServiceAccountingResponse.ServiceAccounting item : serviceAccountings) {
            if (item.getSid().equals(carRemoteServiceItem.getCode())) {
                Intent intent = new Intent(getActivity(), AutoQueryActivity.class);
                intent.putExtra("ECUList", (Serializable) list);
                startActivity(intent);
                break;
            }
        }
    }

    public void bindViewDtcSnapShot(EcuDatasResponse ecuDatasResponse) {

        if (ecuDatasResponse != null) {

            // Precondition: the result list has at least one element and its first element is an
            // EcuStatusVal, or this line throws.
            int score = ((EcuStatusVal) ecuDatasResponse.getResult().get(0)).getScore();

            // Counts linearly from 100 down to the score over 2 seconds; with score 80 the text
            // steps 100, 99 … 80, about one point every 100 ms.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(100, score);
            valueAnimator.setDuration(2000L);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Reads from the captured animator, the same object as the callback argument,
                    // and shows the int as text.
                    Integer animatedValue = (Integer) valueAnimator.getAnimatedValue();
                    tvCheckupScore.setText(animatedValue + "");
                }
            });
            valueAnimator.start();
        }
    }


    public void bindViewDtcList(List<ChildrenList.Children> response) {
        // Stores the caller's list itself, not a copy, so later changes to it appear in the launch
        // extra.
        list = response;
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread whatever the method name
     * says.
     */
    @Subscribe
    public void onEventMainThread(EventBusTag eventBusTag) {

        // Only the "CHANGE_SCORE" tag is handled; its message replaces the score text as is.
        if (eventBusTag.getTag().equals("CHANGE_SCORE")) {
            tvCheckupScore.setText(eventBusTag.getMessage());
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
