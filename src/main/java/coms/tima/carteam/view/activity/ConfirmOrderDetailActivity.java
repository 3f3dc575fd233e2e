/*
 * Shows the details of one confirmed work order. initData reads a WorkOrderInfoVo from the "Info"
 * extra and copies its non-empty fields into the text views with units appended. It picks the
 * header icon from the grab flag, then asks the presenter for the order's detail using its id and
 * UserContext.driverId. The answer arrives through showWorkOrderDetail, which fills the pick-up
 * and sign-off photo lists behind two grids; tapping a tile opens ViewImagesActivity at that
 * photo. With a "from_where" extra, leaving by the title back button or the back key also posts an
 * "OPEN_ORDER_FRAGMENT" event.
 */
package coms.tima.carteam.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import coms.tima.carteam.R;
import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.ConfirmOrderDetailComponent2;
import coms.tima.carteam.contract.WorkOrderDetailContract;
import coms.tima.carteam.di.WorkOrderDetailModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import coms.tima.carteam.presenter.WorkOrderDetailPresenter;
import coms.tima.carteam.utils.DateUtils;
import coms.tima.carteam.view.adapter2.CommonAdapter2;
import coms.tima.carteam.view.adapter2.ViewHolder2;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.ScrollGridView;
import coms.tima.carteam.widget.TimaTitleView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderDetailActivity extends LoadingBaseActivity<WorkOrderDetailPresenter> implements WorkOrderDetailContract.View2 {

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void setupComponent(AppComponent2 component) {
        // Builds the component with a module given this view and injects into the activity.
        ConfirmOrderDetailComponent2.builder().setAppComponent(component).setModule(new WorkOrderDetailModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_activity_confirm_order_detail, null, false);
    }

    @Override
    public void killMyself() {

    }

    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView timaTitleView;

    @BindView(R.id.rl_money)
    ImageView ivTitle;
    @BindView(R.id.tv_modelImage)
    TextView tvStartPlace;//装货地点
    @BindView(R.id.tv_modelName)
    TextView tvEndPlace;//卸货地点
    @BindView(R.id.img_home_msg_type)
    TextView tvStartTime;//装货时间
    @BindView(R.id.tv_home_msg)
    TextView tvEndTime;//卸货时间
    @BindView(R.id.tv_illegal_state)
    TextView tvDescription;//订单描述
    @BindView(R.id.tv_illegal_city)
    TextView tvCoodsCategory;//货物类别
    @BindView(R.id.img_wzdown)
    TextView tvCoodsVolume;//货物体积
    @BindView(R.id.tv_illegal_time)
    TextView tvConsigner;//发货人
    @BindView(R.id.tv_illegal_area)
    TextView tvConsignee;//收货人
    @BindView(R.id.listzhankai)
    TextView tvConsignerPhone;//发货人电话
    @BindView(R.id.tv_graded)
    TextView tvConsigneePhone;//收货人电话
    @BindView(R.id.ic_tel_call)
    ScrollGridView gvPick;//取货照片
    @BindView(R.id.luck_item_image)
    ScrollGridView gvSign;//签收照片
    @BindView(R.id.ratingBar)
    TextView tvGoodsWeight;//重量
    @BindView(R.id.imageView14)
    TextView tvCost;//运费
    /**
     * Photo URL lists behind the two grids; showWorkOrderDetail appends to them and then notifies
     * the adapter built over each.
     */
    private ArrayList<String> pickImages = new ArrayList<>();
    /**
     * Non-empty only when the starter passed "from_where"; it decides whether leaving the screen
     * also posts the order-fragment event.
     */
    private String fromWhere;
    private ArrayList<String> signImages = new ArrayList<>();
    private CommonAdapter2<String> signAdapter;
    private CommonAdapter2<String> pickAdapter;
    private WorkOrderInfoVo orderInfo;

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // The order arrives as a Serializable extra under "Info", and every field shown below
            // is read from it.
            orderInfo = (WorkOrderInfoVo) intent.getSerializableExtra("Info");
            fromWhere = intent.getStringExtra("from_where");
            if (!TextUtils.isEmpty(orderInfo.getStartLocation())) {
                tvStartPlace.setText(orderInfo.getStartLocation());
            }
            // A grab value of exactly 1 selects the grab-confirm icon; any other value shows the
            // plain confirm-order icon.
            if (orderInfo.getGrab()==1) {
                ivTitle.setImageDrawable(getResources().getDrawable(R.drawable.tima_icon_detail_grab_confirm));
            }else{
                ivTitle.setImageDrawable(getResources().getDrawable(R.mipmap.tima_icon_detail_confirm_order));
            }
            if (!TextUtils.isEmpty(orderInfo.getEndLocation())) {
                tvEndPlace.setText(orderInfo.getEndLocation());
            }
            if (!TextUtils.isEmpty(orderInfo.getPlanStartTime()+"")) {
                // The numeric plan times are turned into strings before DateUtils.formatTimestamp
                // formats them for display.
                tvStartTime.setText(DateUtils.formatTimestamp(orderInfo.getPlanStartTime()+""));
            }
            if (!TextUtils.isEmpty(orderInfo.getPlanEndTime()+"")) {
                tvEndTime.setText(DateUtils.formatTimestamp(orderInfo.getPlanEndTime()+""));
            }
            if (!TextUtils.isEmpty(orderInfo.getSender())) {
                tvConsigner.setText(orderInfo.getSender());
            }
            if (!TextUtils.isEmpty(orderInfo.getReceiver())) {
                tvConsignee.setText(orderInfo.getReceiver());
            }
            if (!TextUtils.isEmpty(orderInfo.getDescription())) {
                tvDescription.setText(orderInfo.getDescription());
            }
            if (!TextUtils.isEmpty(orderInfo.getGoodsType())) {
                tvCoodsCategory.setText(orderInfo.getGoodsType());
            }
            if (!TextUtils.isEmpty(orderInfo.getGoodsCapacity()+"")) {
                // Units are appended to the raw numbers: volume in m³ here, then cost in 元 and
                // weight in 吨 below.
                tvCoodsVolume.setText(orderInfo.getGoodsCapacity()+"m³");
            }
            if (!TextUtils.isEmpty(orderInfo.getSenderTel())) {
                tvConsignerPhone.setText(orderInfo.getSenderTel());
            }
            if (!TextUtils.isEmpty(orderInfo.getReceiverTel())) {
                tvConsigneePhone.setText(orderInfo.getReceiverTel());
            }
            if (!TextUtils.isEmpty(orderInfo.getCost()+"")) {
                tvCost.setText(orderInfo.getCost()+"元");
            }
            if (!TextUtils.isEmpty(orderInfo.getGoodsAmount()+"")) {
                tvGoodsWeight.setText(orderInfo.getGoodsAmount()+"吨");
            }

            // showWorkOrderDetail notifies pickAdapter and signAdapter, which are created after
            // this call, so the response must be delivered after initData has returned.
            presenter.loadWorkOrderDetail(orderInfo.getId(), UserContext.driverId);
            pickAdapter = new CommonAdapter2<String>(this, pickImages, R.layout.tima_grid_item_image) {
                @Override
                public void convert(ViewHolder2 holder, String item, int position) {
                    holder.setImageUrl(R.id.item_ic_goods_image, item);
                }
            };
            timaTitleView.setOnBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches finish. Only a screen opened with from_where first posts
                    // "OPEN_ORDER_FRAGMENT" with 4, the same event onKeyDown sends for the back
                    // key.
                    if (!TextUtils.isEmpty(fromWhere)){
                        EventMessage message = new EventMessage("OPEN_ORDER_FRAGMENT",4);
                        EventBus.getDefault().post(message);
                        finish();
                    }else {
                        finish();
                    }

                }
            });
            signAdapter = new CommonAdapter2<String>(this, signImages, R.layout.tima_grid_item_image) {
                @Override
                public void convert(ViewHolder2 holder, String item, int position) {
                    holder.setImageUrl(R.id.item_ic_goods_image, item);

                }
            };
            gvPick.setAdapter(pickAdapter);
            gvSign.setAdapter(signAdapter);
            gvSign.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The viewer gets the whole list and the tapped index: tapping the second
                    // sign-off tile opens it at position 1.
                    Intent intent = new Intent(ConfirmOrderDetailActivity.this, ViewImagesActivity.class);
                    intent.putStringArrayListExtra("images", signImages);
                    intent.putExtra("position", i);
                    startActivity(intent);
                }
            });
            gvPick.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(ConfirmOrderDetailActivity.this, ViewImagesActivity.class);
                    intent.putStringArrayListExtra("images", pickImages);
                    intent.putExtra("position", i);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showWorkOrderDetail(WorkOrderDetailReponse reponse) {
        if (reponse != null) {
            // Only the first pick-up/receive record is used; any later records are ignored.
            WorkOrderDetailReponse.PickUpReceiveInfosBean bean = reponse.getPickUpReceiveInfos().get(0);
            String pickUrl = bean.getPickUpPhotoUrl();
            // The lists are appended to, not cleared, so a second response would add its photos
            // after the first. Empty entries are skipped, so an empty URL string adds no tile.
            String[] picks = pickUrl.split(",");
            for (int i = 0; i < picks.length; i++) {
                if (!TextUtils.isEmpty(picks[i])) {
                    pickImages.add(picks[i]);
                }
            }
            pickAdapter.notifyDataSetChanged();

            String receiverUrl = bean.getReceivePhotoUrl();
            // The receive photos are split the same way. For "a.jpg,,b.jpg," split gives "a.jpg",
            // "" and "b.jpg", because Java drops the trailing empty part. The empty one is
            // skipped, so two tiles are added.
            String[] receiver = receiverUrl.split(",");
            for (int i = 0; i < receiver.length; i++) {
                if (!TextUtils.isEmpty(receiver[i])) {
                    signImages.add(receiver[i]);
                }
            }
            signAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String text) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when fromWhere is set: the event is posted, the screen
        // finishes, and returning true stops the default handling. Otherwise the key goes on to
        // the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK
             && !TextUtils.isEmpty(fromWhere)) {
            EventMessage message = new EventMessage("OPEN_ORDER_FRAGMENT",4);
            EventBus.getDefault().post(message);
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
