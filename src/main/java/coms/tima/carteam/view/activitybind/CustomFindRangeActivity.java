/*
 * Collects order search conditions (an order status picked from a popup, start and end places, a
 * weight range and a cargo type) and, on search, posts them as an "OPEN_WORK_ORDER" event before
 * closing. The status popup writes into orderStatus, which gates the search: until a status is
 * picked, searching only shows a prompt. Tapping a place field hides the keyboard and passes that
 * field to onPlaceFieldTapped.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.R;
import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.contract.SimpleViewContract;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.LoadOrderCondition;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.view.popup.OrderStatusPopup;

import org.greenrobot.eventbus.EventBus;

/**
 * ================================================
 * 定制订单查询页
 * ================================================
 */
public class CustomFindRangeActivity extends LoadingBaseActivity<BasePresenter2> implements SimpleViewContract {
    @BindView(R.id.shiyongshuoming)
    TextView tvOrderType;
    @BindView(R.id.tv_activitydian)
    EditText etDepartPlace;
    @BindView(R.id.linearLayout9)
    EditText etDesPlace;
    @BindView(R.id.img_tosu)
    EditText etWeightLow;
    @BindView(R.id.img_select)
    EditText etWeighthigh;
    @BindView(R.id.shiyongchexing)
    EditText etCargoType;
    /**
     * Starts at 9 (none chosen); only the status popup changes it.
     */
    private int orderStatus = 9;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_activity_condition_search, null, false);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setupViews();
    }


    /**
     * No component is built or injected for this screen.
     */
    @Override
    protected void setupComponent(AppComponent2 appComponent2) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    private void setupViews() {
    }


    @OnClick({ R.id.ll_select_type, R.id.search_depart_palce_et,
            R.id.search_des_palce_et, R.id.bt_search
    })
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_select_type) { //订单状态
            // A new popup is created on every tap; its listener updates both the label shown and
            // orderStatus, the value the search step checks.
            final OrderStatusPopup orderStatusPopup = new OrderStatusPopup(CustomFindRangeActivity.this);
            orderStatusPopup.setStatusListener(new OrderStatusPopup.StatusListener() {
                @Override
                public void onStatusSelected(String status, int currentState) {
                    tvOrderType.setText(status);
                    orderStatus = currentState;
                }
            });
            orderStatusPopup.showPopupWindow();
        } else if (viewId == R.id.search_depart_palce_et) { //出发地
            // The keyboard is hidden using the tapped field's window token before the field is
            // handed on.
            InputMethodManager imm = (InputMethodManager) getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            onPlaceFieldTapped(etDepartPlace);
        } else if (viewId == R.id.search_des_palce_et) { //目的地
            InputMethodManager imm = (InputMethodManager) getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            onPlaceFieldTapped(etDesPlace);
        } else if (viewId == R.id.bt_search) { //搜索
            // Field text is copied verbatim: places, weights and cargo type are passed as raw
            // strings, with no trimming or numeric check, so empty fields arrive as empty strings.
            LoadOrderCondition loadOrderCondition = new LoadOrderCondition();
            loadOrderCondition.setOrderType(orderStatus);
            loadOrderCondition.setStartPlace(etDepartPlace.getText().toString());
            loadOrderCondition.setEndPlace(etDesPlace.getText().toString());
            loadOrderCondition.setMinWeight(etWeightLow.getText().toString());
            loadOrderCondition.setMaxWeight(etWeighthigh.getText().toString());
            loadOrderCondition.setGoodsType(etCargoType.getText().toString());
            // 9 means no order status has been chosen
            if (orderStatus != 9) {
                // UserContext.isCondition is a shared static flag set before posting, so receivers
                // of the event already see it as true.
                UserContext.isCondition = true;
                EventMessage eventMessage = new EventMessage("OPEN_WORK_ORDER", loadOrderCondition);
                // Posted as a normal, not sticky, event, so only subscribers registered at this
                // moment receive it; finish() is called directly, since killMyself does nothing in
                // this class.
                EventBus.getDefault().post(eventMessage);
                finish();
            } else {
                // With no status chosen, the screen stays open and the gathered conditions are
                // discarded.
                showMessage("请选择订单状态！");
            }
        }
    }

    private void onPlaceFieldTapped(EditText field) {
    }

}
