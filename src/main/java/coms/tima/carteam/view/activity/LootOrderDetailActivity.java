/*
 * Shows the details of an order a driver can grab and lets them claim it. initData reads a
 * WorkOrderInfoVo from the "Info" extra and fills each text field that has a value, adding units
 * to volume, cost and weight. The grab button asks the presenter to update the order with the
 * current driver id and order id, and showAssignResult, on a non-null reply, opens
 * PickGoodsDetailActivity for the same order and closes this screen.
 */
package coms.tima.carteam.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.LootOrderDetailComponent2;
import coms.tima.carteam.contract.AssignContract;
import coms.tima.carteam.di.AssignModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.presenter.OrderOperationPresenter;
import coms.tima.carteam.utils.DateUtils;
import coms.tima.carteam.view.base.LoadingBaseActivity;

/**
 * 功能：抢单信息详情
 */

public class LootOrderDetailActivity extends LoadingBaseActivity<OrderOperationPresenter> implements AssignContract.View2 {

    @BindView(R.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R.id.tv_end_place)
    TextView tvEndPlace;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_consigner)
    TextView tvConsigner;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_goods_category)
    TextView tvCoodsCategory;
    @BindView(R.id.tv_goods_volume)
    TextView tvCoodsVolume;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_illegal_state)
    TextView tvDescription;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    /**
     * Kept after initData so the grab click and showAssignResult can reuse the order id and pass
     * the same object on.
     */
    private WorkOrderInfoVo workOrder;

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Injects the presenter through AssignModule, with this activity as its view.
        LootOrderDetailComponent2.builder().setAppComponent(appComponent).setModule(new AssignModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_activity_loot_order_detail, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent() != null ){
            // Reads the order under key "Info", the same key used when forwarding it in
            // showAssignResult.
            workOrder = (WorkOrderInfoVo) getIntent().getSerializableExtra("Info");

            // Each field is set only when its value is non-empty, so fields without data keep the
            // layout's default text.
            if (!TextUtils.isEmpty(workOrder.getStartLocation())){
                tvStartPlace.setText(workOrder.getStartLocation());
            }

            if (!TextUtils.isEmpty(workOrder.getEndLocation())){
                tvEndPlace.setText(workOrder.getEndLocation());
            }

            if (!TextUtils.isEmpty(workOrder.getDescription())){
                tvDescription.setText(workOrder.getDescription());
            }

            if (!TextUtils.isEmpty("" + workOrder.getPlanStartTime())){
                // The plan timestamp is handed to DateUtils as text for formatting.
                tvStartTime.setText(DateUtils.formatTimestamp("" + workOrder.getPlanStartTime()));
            }

            if (!TextUtils.isEmpty("" + workOrder.getPlanEndTime())){
                tvEndTime.setText(DateUtils.formatTimestamp("" + workOrder.getPlanEndTime()));
            }

            if (!TextUtils.isEmpty(workOrder.getSender())){
                tvConsigner.setText(workOrder.getSender());
            }

            if (!TextUtils.isEmpty(workOrder.getReceiver())){
                tvConsignee.setText(workOrder.getReceiver());
            }

            if (!TextUtils.isEmpty(workOrder.getGoodsType())){
                tvCoodsCategory.setText(workOrder.getGoodsType());
            }

            if (!TextUtils.isEmpty("" + workOrder.getGoodsCapacity())){
                // Appends cubic metres, so a capacity of 12 shows as "12m³".
                tvCoodsVolume.setText(workOrder.getGoodsCapacity() + "m\u00B3");
            }

            if (!TextUtils.isEmpty(workOrder.getSenderTel())){
                tvConsignerPhone.setText(workOrder.getSenderTel());
            }

            if (!TextUtils.isEmpty(workOrder.getReceiverTel())){
                tvConsigneePhone.setText(workOrder.getReceiverTel());
            }

            if (!TextUtils.isEmpty("" + workOrder.getCost())){
                // Cost gets the suffix 元 and weight the suffix 吨, so a cost of 300 shows as
                // "300元".
                tvCost.setText(workOrder.getCost() + "元");
            }

            if (!TextUtils.isEmpty("" + workOrder.getGoodsAmount())){
                tvGoodsWeight.setText(workOrder.getGoodsAmount() + "吨");
            }
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showAssignResult(BaseResponse baseResponse) {
        if (baseResponse != null){
            // Any non-null response counts as success; its content is not inspected.
            Intent intent = new Intent(this,PickGoodsDetailActivity.class);
            intent.putExtra("Info",workOrder);
            // Tags the launch with from_where set to "lootorder" alongside the same order object.
            intent.putExtra("from_where","lootorder");
            startActivity(intent);
            // Finishing removes this screen, so going back from the pick-goods screen does not
            // return to the claimed order.
            finish();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(String content) {
        ToastUtils2.show(content);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.bt_loot_order)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_loot_order:
                // driverId comes from UserContext, which EntranceActivity fills during login.
                presenter.updateOrderStatus(UserContext.driverId, workOrder.getId());
                break;
        }
    }
}
