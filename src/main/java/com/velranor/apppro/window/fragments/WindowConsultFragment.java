/*
 * Drives a list screen whose logic lives in FragmentConsultPresenter. The fragment builds that
 * presenter in initView and forwards hide/show changes, clicks on three bound views and
 * CitySelectEvent posts to it. The presenter calls back through the View contract, getting the
 * RecyclerView and SwipeRefreshLayout, the sort-label views, freshly inflated popup contents and
 * the current city. EventBus registration happens in onStart and is removed in onDestroy, after
 * the presenter is destroyed.
 */
package com.velranor.apppro.window.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.apppro.R;
import com.velranor.apppro.window.activity.WindowCityActivity;
import com.velranor.apppro.window.base.BaseFragment;
import com.velranor.apppro.window.beans.CitySelectEvent;
import com.velranor.apppro.window.supercontract.FragmentConsultContract;
import com.velranor.apppro.window.superpresenter.FragmentConsultPresenter;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.common.CoordinatesBean;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WindowConsultFragment extends BaseFragment implements FragmentConsultContract.View {

    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.img_title_type2)
    ImageView imgTitleType2;
    @BindView(R.id.text_dingwei)
    TextView textDingwei;
    @BindView(R.id.btn_menu2)
    LinearLayout btnMenu2;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.img_zixun_1)
    ImageView imgZixun1;
    @BindView(R.id.lv_zixun_bt)
    LinearLayout lvZixunBt;
    @BindView(R.id.view_xian_1)
    TextView viewXian1;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.img_sx_2)
    ImageView imgSx2;
    @BindView(R.id.lv_shaixuan_bt)
    LinearLayout lvShaixuanBt;
    @BindView(R.id.consult_recycler)
    RecyclerView consultRecycler;
    @BindView(R.id.consult_swipelayout)
    SwipeRefreshLayout consultSwipelayout;
    /**
     * Set in initView. onHiddenChanged, the click handler, the event handler and onDestroy all use
     * it without a null check, so none of them may run before initView.
     */
    FragmentConsultContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.fragment_tima_consult;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Passing this gives the presenter its callback target before onCreate runs, so onCreate
        // can already call the View methods below.
        presenter = new FragmentConsultPresenter(this);
        presenter.onCreate();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        presenter.isHidden(hidden);
    }

    /**
     * One handler serves all three targets and only the view id is passed on, so the presenter has
     * to branch on the id to tell them apart.
     */
    @OnClick({R.id.btn_menu2, R.id.lv_zixun_bt, R.id.lv_shaixuan_bt})
    public void onViewClicked(View view) {
        int ide = view.getId();
        presenter.onClick(ide);

            }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread whatever thread posted it. Priority 99
     * places this subscriber ahead of lower-priority subscribers of the same event type.
     */
    @Subscribe(priority = 99, threadMode = ThreadMode.MAIN)
    public void selectEvent(CitySelectEvent citySelectEvent) {
        presenter.onEventMain(citySelectEvent);
    }


    @Override
    public void showMessage(String msg) {
        // Concatenating with "" turns a null msg into the text "null" instead of handing null to
        // makeText.
        Toast.makeText(context, msg + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public Map<String, String> selectCity() {
        return null;
    }

    @Override
    public void setCity(String city) {
        // The same "" concatenation shows "null" rather than passing null when city is null.
        textDingwei.setText(city + "");
    }

    @Override
    public void gotoSelectCity() {
        startActivity(new Intent(context, WindowCityActivity.class));
    }

    @Override
    public RecyclerView consultRecycler() {
        return consultRecycler;
    }

    @Override
    public SwipeRefreshLayout consultSwipe() {
        return consultSwipelayout;
    }

    @Override
    public String firstCity() {
        CoordinatesBean bean = SuperCommonImplUtils.getSuperCommon().getCoordinatesBean(context);
        // Returns an empty string when the shared helper has no CoordinatesBean, so that case
        // never yields null.
        if (bean == null) {
            return "";
        } else {
            return bean.getmCity();
        }
    }

    @Override
    public ImageView imgZixun1() {
        return imgZixun1;
    }

    @Override
    public ImageView imgsx2() {
        return imgSx2;
    }

    @Override
    public TextView tvZiXun() {
        return tvZixun;
    }

    @Override
    public TextView tvShaiXuan() {
        return tvShaixuan;
    }

    @Override
    public void showPopWindow(PopupWindow pw, int type) {
        // Type 1 anchors the popup to lvZixunBt and type 2 to lvShaixuanBt. Any other value shows
        // nothing.
        if (type == 1) {
            PopupWindowUtils.showHelper(getActivity(), pw, lvZixunBt);
        } else if (type == 2) {
            PopupWindowUtils.showHelper(getActivity(), pw, lvShaixuanBt);
        }

    }

    @Override
    public View popWindowView1() {
        // Each call inflates a new view with no parent, so the root's XML layout params are not
        // applied and the caller owns the result.
        return getActivity().getLayoutInflater().inflate(com.velranor.app.R.layout.pop_new_sort, null);
    }

    @Override
    public View popWindowView2() {
        return getActivity().getLayoutInflater().inflate(com.velranor.app.R.layout.pop_gas_sort, null);

    }

    @Override
    public View popWindowView3() {
        return getActivity().getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, null);

    }

    @Override
    public View emptyView() {
        View view = getActivity().getLayoutInflater().inflate(com.velranor.apppro.window.R.layout.fragment_consult_empty, null);
        // Explicit MATCH_PARENT params are set because inflating with a null parent drops the
        // root's own layout params.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops repeated onStart calls from registering again, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed first, then the base class, then the EventBus subscription. A
        // registration made in any earlier onStart is removed only here.
        presenter.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
