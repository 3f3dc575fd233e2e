/*
 * Shows one work order to a driver and lets them accept or refuse it. initData reads a
 * WorkOrderInfoVo from the "Info" extra, fills the labels, and asks the injected presenter for the
 * full detail. showWorkOrderDetail may then block accepting. Each confirmed choice calls
 * presenter.updateStatus and records the choice in pendingAction. When showResult later receives a
 * non-null response, it either opens PickGoodsDetailActivity or posts an EventBus message, and in
 * both cases it finishes this screen.
 */
package coms.tima.carteam.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import coms.tima.carteam.R;
import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.ReceivOrderDetailComponent2;
import coms.tima.carteam.contract.WorkOrderEditContract;
import coms.tima.carteam.di.WorkOrderEditModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.presenter.WorkOrderPresenter;
import coms.tima.carteam.utils.DateUtils;
import coms.tima.carteam.view.base.LoadingBaseActivity;

import org.greenrobot.eventbus.EventBus;

public class ReceivOrderDetailActivity extends LoadingBaseActivity<WorkOrderPresenter>
    implements WorkOrderEditContract.View2 {

  @BindView(R.id.tv_modelImage) TextView tvStartPlace;
  @BindView(R.id.tv_modelName) TextView tvEndPlace;
  @BindView(R.id.tv_illegal_city) TextView tvCoodsCategory;
  @BindView(R.id.tv_home_msg) TextView tvEndTime;
  @BindView(R.id.img_wzdown) TextView tvCoodsVolume;
  @BindView(R.id.imageView14) TextView tvCost;
  @BindView(R.id.ratingBar) TextView tvGoodsWeight;
  @BindView(R.id.tv_illegal_time) TextView tvConsigner;
  @BindView(R.id.tv_illegal_area) TextView tvConsignee;
  @BindView(R.id.img_home_msg_type) TextView tvStartTime;
  @BindView(R.id.tv_illegal_state) TextView tvDescription;
  @BindView(R.id.tv_graded) TextView tvConsigneePhone;
  @BindView(R.id.listzhankai) TextView tvConsignerPhone;
  @BindView(R.id.tv_leixing) Button btReceive;
  @BindView(R.id.light) Button btRefuse;
  @BindView(R.id.chewei_leixing) CardView cdvBottom;
  @BindView(R.id.parking_item_jvli) LinearLayout ll_bottom_bt;
  /**
   * Set once from the intent; its id is sent with each request, and the same object is forwarded
   * to PickGoodsDetailActivity after an accept.
   */
  private WorkOrderInfoVo workOrderInfo;
  private WorkOrderDetailReponse workOrderDetail;
  /**
   * Records the last confirmed choice for showResult: 0 means none, 1 means accept and 2 means
   * refuse.
   */
  private int pendingAction = 0;
  /**
   * Starts true and is only ever set to false, by showWorkOrderDetail; once cleared, it stays
   * cleared for the life of this activity.
   */
  private Boolean canReceive = true;

  @Override protected View createContentView() {
    return LayoutInflater.from(this).inflate(R.layout.tima_activity_receiv_order_detail, null,
        false);
  }

  @Override
  protected void setupComponent(AppComponent2 appComponent2) {
    // Builds the component from the app-level component and a module bound to this view, and
    // injects the presenter that initData and the dialogs call.
    ReceivOrderDetailComponent2.builder().appComponent(appComponent2).module(new WorkOrderEditModule(this))
        .build().inject(this);
  }

  @Override protected void initData(Bundle savedInstanceState) {
    if (getIntent() != null) {
      // Each label below is written only when its value is non-empty, so labels with empty values
      // keep their layout text.
      workOrderInfo = (WorkOrderInfoVo) getIntent().getSerializableExtra("Info");
      if (!TextUtils.isEmpty(workOrderInfo.getStartLocation())) {
        tvStartPlace.setText(workOrderInfo.getStartLocation());
      }
      if (!TextUtils.isEmpty(workOrderInfo.getEndLocation())) {
        tvEndPlace.setText(workOrderInfo.getEndLocation());
      }
      if (!TextUtils.isEmpty(workOrderInfo.getPlanStartTime() + "")) {
        tvStartTime.setText(
            DateUtils.formatTimestamp(workOrderInfo.getPlanStartTime() + ""));
      }
      if (!TextUtils.isEmpty(workOrderInfo.getPlanEndTime() + "")) {
        tvEndTime.setText(
            DateUtils.formatTimestamp(workOrderInfo.getPlanEndTime() + ""));
      }
      if (!TextUtils.isEmpty(workOrderInfo.getSender())) {
        tvConsigner.setText(workOrderInfo.getSender());
      }
      if (!TextUtils.isEmpty(workOrderInfo.getReceiver())) {
        tvConsignee.setText(workOrderInfo.getReceiver());
      }
      if (!TextUtils.isEmpty(workOrderInfo.getDescription())) {
        tvDescription.setText(workOrderInfo.getDescription());
      }
      if (!TextUtils.isEmpty(workOrderInfo.getGoodsType())) {
        tvCoodsCategory.setText(workOrderInfo.getGoodsType());
      }
      if (!TextUtils.isEmpty(workOrderInfo.getGoodsCapacity() + "")) {
        // Units are appended as plain text: a capacity of 12 reads "12m³", a cost of 300 reads
        // "300元" and an amount of 5 reads "5吨".
        tvCoodsVolume.setText(workOrderInfo.getGoodsCapacity() + "m³");
      }
      if (!TextUtils.isEmpty(workOrderInfo.getSenderTel())) {
        tvConsignerPhone.setText(workOrderInfo.getSenderTel());
      }
      if (!TextUtils.isEmpty(workOrderInfo.getReceiverTel())) {
        tvConsigneePhone.setText(workOrderInfo.getReceiverTel());
      }
      if (!TextUtils.isEmpty(workOrderInfo.getCost() + "")) {
        tvCost.setText(workOrderInfo.getCost() + "元");
      }
      if (!TextUtils.isEmpty(workOrderInfo.getGoodsAmount() + "")) {
        tvGoodsWeight.setText(workOrderInfo.getGoodsAmount() + "吨");
      }
    }
    // The reply comes back through showWorkOrderDetail, which can block accepting before the
    // driver taps.
    presenter.loadDetail(workOrderInfo.getId(), UserContext.driverId);
  }

  @OnClick({ R.id.bt_receive_order, R.id.bt_refuse_order }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_receive_order:
        // Once showWorkOrderDetail has cleared canReceive, the accept button only shows a toast
        // and sends no request.
        if (canReceive) {
          new android.support.v7.app.AlertDialog.Builder(this).setMessage("是否确认接单？")
              .setPositiveButton(com.bigkoo.pickerview.R.string.pickerview_submit,
                  new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                      // Passing true asks for acceptance; pendingAction is set here so that
                      // showResult opens the pick-goods screen.
                      presenter.updateStatus(UserContext.driverId,
                          workOrderInfo.getId(), true);
                      pendingAction = 1;
                    }
                  })
              .setNegativeButton(com.bigkoo.pickerview.R.string.pickerview_cancel, null)
              .create()
              .show();
        } else {
          showMessage("请等待其它司机接单完成");
        }
        break;
      case R.id.bt_refuse_order:
        new android.support.v7.app.AlertDialog.Builder(this).setMessage("是否确认拒绝？")
            .setPositiveButton(com.bigkoo.pickerview.R.string.pickerview_submit,
                new DialogInterface.OnClickListener() {
                  @Override public void onClick(DialogInterface dialog, int which) {
                    // Passing false asks for refusal; with pendingAction set to 2, a successful
                    // result posts the fragment event.
                    presenter.updateStatus(UserContext.driverId, workOrderInfo.getId(),
                        false);
                    pendingAction = 2;
                  }
                })
            .setNegativeButton(com.bigkoo.pickerview.R.string.pickerview_cancel, null)
            .create()
            .show();
        break;
    }
  }

  @Override public void killMyself() {
  }

  @Override public void showMessage(String message) {
    ToastUtils2.show(message);
  }

  /**
   * Expects the package list to hold at least one entry, because it reads the status of the first
   * one.
   */
  @Override public void showWorkOrderDetail(WorkOrderDetailReponse response) {
    if (response != null) {
      this.workOrderDetail = response;
      // Another driver still has to accept before this one can.
      if (this.workOrderDetail.getWorkOrderInfo().getStatus() != this.workOrderDetail.getPackageInfoList().get(0).getStatus()) {
        btRefuse.setVisibility(View.GONE);
        canReceive = false;
      }
    }
  }

  @Override public void showResult(BaseResponse response) {
    if (response != null) {
      // A null response is ignored, and so is a pendingAction of 0, leaving the screen open.
      switch (pendingAction) {
        case 1:
          Intent intent = new Intent(this, PickGoodsDetailActivity.class);
          intent.putExtra("Info", workOrderInfo);
          // Passes the same work order under "Info" plus a "from_where" marker of "prev" to the
          // next screen, then closes this one so back navigation skips it.
          intent.putExtra("from_where", "prev");
          startActivity(intent);
          finish();
          break;
        case 2:
          // Posts an "OPEN_ORDER_FRAGMENT" message carrying 1 to EventBus subscribers before
          // closing.
          EventMessage eventMessage = new EventMessage("OPEN_ORDER_FRAGMENT", 1);
          EventBus.getDefault().post(eventMessage);
          finish();
          break;
      }
    }
  }

  @Override public void showLoading() {
  }

  @Override public void hideLoading() {
  }

  @Override public void launchActivity(Intent intent) {
  }
}
