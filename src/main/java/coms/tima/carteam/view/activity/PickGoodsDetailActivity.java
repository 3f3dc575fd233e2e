/*
 * Shows one pickup work order to the current driver and lets the driver finish the pickup.
 * initData reads the WorkOrderInfoVo from the intent, fills the text fields and asks the presenter
 * for details. showWorkOrderDetail then decides whether pickup is already complete, which picks
 * the grid adapter: server photo URLs or local file paths. Before completion the driver requests a
 * code, which starts a 60-second countdown where a Timer posts to a main-thread Handler, and picks
 * photos that are re-encoded, uploaded and finally submitted with the code. Back navigation and a
 * successful cancel post an EventMessage over EventBus before finishing.
 */
package coms.tima.carteam.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import coms.tima.carteam.R;
import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.PickGoodsDetailComponent2;
import coms.tima.carteam.contract.WorkOrderContract;
import coms.tima.carteam.di.WorkOrderModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.UploadImageResponse;
import coms.tima.carteam.presenter.WorkOrderPresenter3;
import coms.tima.carteam.utils.BitmapFileSaver;
import coms.tima.carteam.utils.DateUtils;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.adapter2.CommonAdapter2;
import coms.tima.carteam.view.adapter2.ViewHolder2;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.widget.TimaTitleView;
import coms.tima.carteam.widget.imageselector.MultiImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：提货单详情
 */

public class PickGoodsDetailActivity extends LoadingBaseActivity<WorkOrderPresenter3> implements WorkOrderContract.View2 {
    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView timaTitleView;  //标题
    @BindView(R.id.rl_money)
    ImageView ivTitle;  //标题图片
    @BindView(R.id.tv_modelImage)
    TextView tvStartPlace;  //起始地点
    @BindView(R.id.tv_modelName)
    TextView tvEndPlace;  //目的地点
    @BindView(R.id.tv_illegal_state)
    TextView tvDescription;  //制单说明
    @BindView(R.id.img_home_msg_type)
    TextView tvStartTime;  //开始时间
    @BindView(R.id.tv_home_msg)
    TextView tvEndTime ;  //截止时间
    @BindView(R.id.tv_illegal_time)
    TextView tvConsigner;  //委托人
    @BindView(R.id.tv_illegal_area)
    TextView tvConsignee;  //收货人
    @BindView(R.id.tv_illegal_city)
    TextView tvCoodsCategory;  //货物类别
    @BindView(R.id.img_wzdown)
    TextView tvCoodsVolume;  //货物体积
    @BindView(R.id.tv_graded)
    TextView tvConsigneePhone;  //收货人电话
    @BindView(R.id.listzhankai)
    TextView tvConsignerPhone;  //委托人电话
    @BindView(R.id.imageView14)
    TextView tvCost;  //运费
    @BindView(R.id.ratingBar)
    TextView tvGoodsWeight;  //货物重量
    @BindView(R.id.tv_item_mytestcar_record_delname)
    ImageView ivUploadImage;  //上传图片
    @BindView(R.id.tv_item_mytestcar_record_carmodel)
    Button    btCancelOrder;  //取消订单
    @BindView(R.id.lv_item_mytestcar_record)
    Button    btCompletePick;  //完成提货
    @BindView(R.id.img_parts)
    Button    btGetCode;  //获取验证码
    @BindView(R.id.tv_item_mytestcar_record_starttime)
    CardView cavVerifyCode;  //验证码区域
    @BindView(R.id.img_arrow)
    EditText  etCode;  //验证码EditText
    @BindView(R.id.ic_tel_call)
    GridView gvGoodsPic;  //货物图片选取显示
    @BindView(R.id.ll_xian1)
    CardView cardView;  //回单区域


    /**
     * Grid adapter used once pickup counts as completed; it binds each URL in uploadedImageUrls as
     * a remote image.
     */
    private CommonAdapter2<String> uploadedImageAdapter;
    /**
     * Grid adapter used before completion; it binds each local path in selectedImagePaths as an
     * image file.
     */
    private CommonAdapter2<String> selectedImageAdapter;
    /**
     * Filled either from the server's pickUpPhotoUrl or from the last upload result, and
     * validateInputs requires at least two entries; it is created in initData, so callbacks that
     * touch it must arrive after initData.
     */
    private ArrayList<String>      uploadedImageUrls;

    /**
     * Local paths chosen in the image selector, also passed back to the selector as origin so the
     * previous choice is preselected.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>();
    /**
     * Raw comma-separated URL string from the last successful upload, sent unchanged to
     * submitWorkOrder; null until an upload result arrives.
     */
    private        String            uploadedUrls             ;
    /**
     * Non-null only while a countdown runs; timerHandler ignores messages when it is null.
     */
    private        TimerTask         countdownTask            ;
    /**
     * Seconds left, decremented on the Timer thread and read on the main thread; reset to 60 when
     * the countdown ends.
     */
    private        int               countdownSeconds         = 60;
    /**
     * One Timer shared by every countdown; it is cancelled and dropped in onDestroy.
     */
    private        Timer             countdownTimer           = new Timer();
    private        WorkOrderInfoVo workOrderInfo             ;
    /**
     * Value of the "from_where" extra; "prev" and "lootorder" make back navigation post an
     * OPEN_ORDER_FRAGMENT event.
     */
    private        String            fromWhere                ;
    /**
     * Set in showWorkOrderDetail; it switches the grid adapter and the grid click target, and it
     * blocks submitPickup.
     */
    private        Boolean           pickCompleted            = false ;
    // 用于获取验证码时使用
    @SuppressLint("HandlerLeak")
    Handler timerHandler = new Handler() {
        // Each empty message only reads countdownSeconds. With delay 0 the first tick turns 60
        // into 59 and shows "59秒". The tick that takes 1 to 0 lands in the else branch, which
        // resets the button.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (countdownTask != null) {
                if (countdownSeconds > 0) {
                    btGetCode.setText(countdownSeconds+"秒");
                } else {
                    // Resetting to 60 before cancelling means the next click starts a full minute
                    // again.
                    countdownSeconds = 60;
                    countdownTask.cancel();
                    countdownTask = null;
                    btGetCode.setClickable(true);
                    btGetCode.setFocusable(true);
                    btGetCode.setText("获取验证码");
                }
            }
        }
    };

    /**
     * When the system says a rationale should be shown, the request only happens after the user
     * taps OK in the dialog, and Cancel does nothing. Otherwise it asks directly, and the answer
     * arrives in onRequestPermissionsResult under requestCode.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            ActivityCompat.requestPermissions(PickGoodsDetailActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * Sends order id, driver id, the typed code and the raw uploaded URL string, but only after
     * validation passes; showResult, the matching callback here, does nothing.
     */
    private void submitPickup() {
        if(validateInputs()){
            presenter.submitWorkOrder(workOrderInfo.getId(), UserContext.driverId, etCode.getText().toString(),uploadedUrls);
        }

    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. For example,
     * one uploaded photo with a code typed gives "最少选择两张照片". The count uses uploaded URLs, so
     * picked photos only count after their upload result has arrived.
     */
    private boolean validateInputs(){
        boolean validateResult = false;
        if(uploadedImageUrls.size() < 2){
            showMessage("最少选择两张照片");
            return validateResult;
        }
        if(VehicleTextFormatter.isBlank(etCode.getText())){
            showMessage("请先获取提货码！");
            return validateResult;
        }

        validateResult = true;
        return validateResult;
    }

    /**
     * On API 16 and later without storage read permission it asks for it under code 101, and a
     * grant calls this method again. Otherwise it opens a multi-select picker without camera,
     * limited to three images, whose result comes back under request code 2.
     */
    private void openImageSelector() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale),
                    101);
        } else {
            MultiImageSelector selector = MultiImageSelector.create(this);
            selector.showCamera(false);
            selector.count(3);
            selector.multi();
            selector.origin(selectedImagePaths);
            selector.start(PickGoodsDetailActivity.this, 2);
        }

    }


    /**
     * Acts only when pickup is completed: it disables the code button and hides the upload icon;
     * nothing here turns them back on.
     */
    private void applyCompletedState() {
        if(pickCompleted){
            btGetCode.setClickable(false);
            ivUploadImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent view and without attaching; the returned view is the activity
        // content.
        View contentView = LayoutInflater.from(this).inflate(R.layout.tima_activity_pick_goods_detail, null, false);
        return contentView;
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // All field filling and the title back handler depend on the intent, while the lists and
        // adapters below are created in any case.
        if (getIntent() != null) {
            Intent intent=getIntent();
            workOrderInfo = (WorkOrderInfoVo) intent.getSerializableExtra("Info");
            fromWhere =intent.getStringExtra("from_where");
            //获取工单详细信息
            presenter.fetchWorkOrderDetail(workOrderInfo.getId(), UserContext.driverId);
            if(!TextUtils.isEmpty(workOrderInfo.getStartLocation())){
                tvStartPlace.setText(workOrderInfo.getStartLocation());
            }
            // A grab value of 1 selects the grab-order pickup icon; any other value selects the
            // plain pickup icon.
            if (workOrderInfo.getGrab()==1){
                ivTitle.setImageDrawable(getResources().getDrawable(R.drawable.tima_icon_detail_grab_pick_goods));
            }else {
                ivTitle.setImageDrawable(getResources().getDrawable(R.mipmap.tima_icon_detail_pickgoods));
            }
            if(!TextUtils.isEmpty(workOrderInfo.getEndLocation())){
                tvEndPlace.setText(workOrderInfo.getEndLocation());
            }
            if(!TextUtils.isEmpty(workOrderInfo.getDescription())){
                tvDescription.setText(workOrderInfo.getDescription());
            }
            // Numeric getters are turned into strings by appending "" so they pass through the
            // same emptiness check as text fields.
            if(!TextUtils.isEmpty(workOrderInfo.getPlanStartTime()+"")){
                tvStartTime.setText(DateUtils.formatTimestamp(workOrderInfo.getPlanStartTime()+""));
            }
            if(!TextUtils.isEmpty(workOrderInfo.getPlanEndTime()+"")){
                tvEndTime.setText(DateUtils.formatTimestamp(workOrderInfo.getPlanEndTime()+""));
            }
            if(!TextUtils.isEmpty(workOrderInfo.getSender())){
                tvConsigner.setText(workOrderInfo.getSender());
            }
            if(!TextUtils.isEmpty(workOrderInfo.getReceiver())){
                tvConsignee.setText(workOrderInfo.getReceiver());
            }
            if(!TextUtils.isEmpty(workOrderInfo.getGoodsType())){
                tvCoodsCategory.setText(workOrderInfo.getGoodsType());
            }
            if(!TextUtils.isEmpty(workOrderInfo.getGoodsCapacity()+"")){
                // Units are appended to the raw numbers: m³ for volume, 元 for cost and 吨 for
                // weight.
                tvCoodsVolume.setText(workOrderInfo.getGoodsCapacity()+"m³");
            }
            if(!TextUtils.isEmpty(workOrderInfo.getSenderTel())){
                tvConsignerPhone.setText(workOrderInfo.getSenderTel());
            }
            if(!TextUtils.isEmpty(workOrderInfo.getReceiverTel())){
                tvConsigneePhone.setText(workOrderInfo.getReceiverTel());
            }
            if(!TextUtils.isEmpty(workOrderInfo.getCost()+"")){
                tvCost.setText(workOrderInfo.getCost()+"元");
            }
            if(!TextUtils.isEmpty(workOrderInfo.getGoodsAmount()+"")){
                tvGoodsWeight.setText(workOrderInfo.getGoodsAmount()+"吨");
            }


            /******************************公共标题部分***********************************/
            timaTitleView.setOnBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "prev" and "lootorder" both post EventMessage("OPEN_ORDER_FRAGMENT", 2)
                    // before finishing; any other or blank value only finishes; onKeyDown repeats
                    // this logic for the hardware back key.
                    if(!VehicleTextFormatter.isBlank(fromWhere)&&fromWhere.equals("prev")){
                        EventMessage eventMessage=new EventMessage("OPEN_ORDER_FRAGMENT",2);
                        EventBus.getDefault().post(eventMessage);
                        finish();
                    }else if (!VehicleTextFormatter.isBlank(fromWhere)&&fromWhere.equals("lootorder")){
                        EventMessage eventMessage=new EventMessage("OPEN_ORDER_FRAGMENT",2);
                        EventBus.getDefault().post(eventMessage);
                        finish();
                    }else {
                        finish();
                    }
                }
            });
        }

        uploadedImageUrls = new ArrayList<>();
        uploadedImageAdapter = new CommonAdapter2<String>(this, uploadedImageUrls, R.layout.tima_grid_item_image) {
            @Override
            public void convert(ViewHolder2 holder, String url, int position) {
                holder.setImageUrl(R.id.item_ic_goods_image,url);
            }
        };

        selectedImageAdapter = new CommonAdapter2<String>(this, selectedImagePaths, R.layout.tima_grid_item_image) {
            @Override
            public void convert(ViewHolder2 holder, String path, int position) {
                holder.setImageFile(PickGoodsDetailActivity.this, R.id.item_ic_goods_image, path);
            }
        };

        // The click target depends on pickCompleted at click time, so it follows whichever adapter
        // showWorkOrderDetail installed.
        gvGoodsPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(pickCompleted){
                    // Completed state opens a viewer over all uploaded URLs at the tapped position
                    // and expects no result.
                    Intent intent=new Intent(PickGoodsDetailActivity.this,ViewImagesActivity.class);
                    intent.putStringArrayListExtra("images",uploadedImageUrls);
                    intent.putExtra("position",position);
                    startActivity(intent);
                }else {
                    // Before completion it opens a large-image viewer with the tapped path and the
                    // full path list; the edited list returns under request code 3.
                    Intent intent=new Intent(PickGoodsDetailActivity.this,ViewBigImageActivity.class);
                    intent.putExtra("imageRrl",selectedImagePaths.get(position));
                    intent.putExtra("images",selectedImagePaths);
                    startActivityForResult(intent,3);
                }

            }
        });
    }

    @Override
    @Nullable
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Builds the injection component from the app component and a WorkOrderModule bound to
        // this view, then injects this activity, which provides presenter.
        PickGoodsDetailComponent2.builder()
                .appComponent(appComponent)
                .module(new WorkOrderModule(this))
                .build()
                .inject(this);
    }
    // 显示运单详情
    @Override
    public void showWorkOrderDetail(WorkOrderDetailReponse workOrderDetail) {
        if(workOrderDetail != null){
            // Cancellable orders show both the cancel and complete buttons; otherwise only the
            // complete button appears, and the receipt card is shown either way.
            if(workOrderDetail.isCancelOrder()){
                btCancelOrder.setVisibility(View.VISIBLE);
                btCompletePick.setVisibility(View.VISIBLE);
            }else {
                btCompletePick.setVisibility(View.VISIBLE);
            }
            cardView.setVisibility(View.VISIBLE);

            // Completion is taken from a mismatch between the work order status and the first
            // package status, so the package list must have at least one entry.
            if((workOrderDetail.getWorkOrderInfo().getStatus()!=workOrderDetail.getPackageInfoList().get(0).getStatus()) ){
                pickCompleted = true;
                cavVerifyCode.setVisibility(View.GONE);
                WorkOrderDetailReponse.PickUpReceiveInfosBean pickUpReceiveInfosBean = new WorkOrderDetailReponse.PickUpReceiveInfosBean();
                if(workOrderDetail.getPickUpReceiveInfos().size()!=0){
                    pickUpReceiveInfosBean = workOrderDetail.getPickUpReceiveInfos().get(0);
                    if(pickUpReceiveInfosBean != null){
                        if(!VehicleTextFormatter.isBlank(pickUpReceiveInfosBean.getPickUpPhotoUrl())){
                            // The photo field is comma-separated; for example "a.jpg,b.jpg"
                            // appends two URLs, added to whatever the list already holds.
                            String[] split = pickUpReceiveInfosBean.getPickUpPhotoUrl().split(",");
                            for (int i = 0; i < split.length; i++) {
                                uploadedImageUrls.add(split[i]);
                            }
                        }

                    }
                }
            }else if((workOrderDetail.getWorkOrderInfo().getStatus()==4)){
                cavVerifyCode.setVisibility(View.GONE);
                pickCompleted = true;
                ivUploadImage.setClickable(false);
                btCompletePick.setText("提货已完成");
                btCompletePick.setClickable(false);
                WorkOrderDetailReponse.PickUpReceiveInfosBean pickUpReceiveInfosBean = new WorkOrderDetailReponse.PickUpReceiveInfosBean();
                if(workOrderDetail.getPickUpReceiveInfos().size()!=0){
                    pickUpReceiveInfosBean = workOrderDetail.getPickUpReceiveInfos().get(0);
                    if(pickUpReceiveInfosBean != null){
                        if(!VehicleTextFormatter.isBlank(pickUpReceiveInfosBean.getPickUpPhotoUrl())){
                            String[] split = pickUpReceiveInfosBean.getPickUpPhotoUrl().split(",");
                            for (int i = 0; i < split.length; i++) {
                                uploadedImageUrls.add(split[i]);
                            }
                        }

                    }
                }
            }
        }

        // Runs even for a null detail, in which case pickCompleted stays false and the local-path
        // adapter is installed.
        applyCompletedState();

        if(pickCompleted){
            gvGoodsPic.setAdapter(uploadedImageAdapter);
        }else {
            gvGoodsPic.setAdapter(selectedImageAdapter);

        }


        // Only the URL adapter is refreshed, because only uploadedImageUrls changes in this
        // method.
        uploadedImageAdapter.notifyDataSetChanged();

    }


    @Override
    public void showResult(BaseResponse result) {

    }

    @Override
    public void showUploadResult(UploadImageResponse result) {
        // Replaces the URL list with the split result, for example "u1,u2,u3" gives three entries
        // and passes the two-photo check. It also keeps the raw string for submission and
        // re-enables the upload icon that was disabled while uploading.
        if(result != null){
            uploadedImageUrls.clear();
            uploadedUrls = result.getUrl();
            String[] split = uploadedUrls.split(",");
            for (int i = 0; i < split.length; i++) {
                uploadedImageUrls.add(split[i]);
            }
            ivUploadImage.setClickable(true);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showDeleteResult(BaseResponse result) {
        // A non-null result opens the sign detail screen for the same order, marked "prev", and
        // closes this one.
        if(result != null){
            Intent intent=new Intent(PickGoodsDetailActivity.this,SignOrderDetailActivity.class);
            intent.putExtra("Info",workOrderInfo);
            intent.putExtra("from_where","prev");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showCancelResult(BaseResponse result) {
        // Only the status "SUCCEED" posts the order-list event and finishes; any other status
        // leaves the screen open.
        if(result.getStatus().equals("SUCCEED")){
            EventMessage eventMessage=new EventMessage("OPEN_ORDER_FRAGMENT",2);
            EventBus.getDefault().post(eventMessage);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 comes from the image selector; a non-OK result leaves every list
        // unchanged.
        if (requestCode == 2) {
            if(resultCode != RESULT_OK){
                return;
            }
            List<String> list = new ArrayList<>();
            list = data.getStringArrayListExtra("select_result");
            // A non-empty selection replaces the previous paths instead of adding to them.
            if(list != null && list.size()!= 0 ){
                selectedImagePaths.clear();
                for (String s : list) {
                    selectedImagePaths.add(s);
                }
                selectedImageAdapter.notifyDataSetChanged();

                List<File> imageList = new ArrayList<>();

                // Each picked file is re-encoded into a copy in the cache directory, leaving the
                // original untouched, and that copy is then uploaded.
                for (int i = 0; i < selectedImagePaths.size() ; i++) {
                    Bitmap compressedBitmap = BitmapFactory.decodeFile(selectedImagePaths.get(i));
                    // The index prefix keeps copies apart when two picked files share a name in
                    // different folders, for example "0_IMG.jpg" and "1_IMG.jpg".
                    File compressedFile = new File(getCacheDir(), i + "_" + new File(selectedImagePaths.get(i)).getName());
                    BitmapFileSaver.compressToFile(compressedBitmap, compressedFile);
                    imageList.add(compressedFile);
                }

                // All current paths are uploaded again as one batch, and the upload icon stays
                // disabled until showUploadResult.
                presenter.uploadImages(imageList);
                ivUploadImage.setClickable(false);
            }else {
                // An empty selection clears both lists, so validation fails until a new upload
                // succeeds.
                selectedImagePaths.clear();
                uploadedImageUrls.clear();
                selectedImageAdapter.notifyDataSetChanged();
            }
        }else if(requestCode == 3){
            if(resultCode != RESULT_OK){
                return;
            }
            List<String> list = new ArrayList<>();
            list = data.getStringArrayListExtra("images");
            if(list != null && list.size() != 0 ){
                selectedImagePaths.clear();
                for (String s : list) {
                    selectedImagePaths.add(s);
                }

                List<File> imageList = new ArrayList<>();
                for (int i = 0; i < selectedImagePaths.size() ; i++) {
                    Bitmap compressedBitmap = BitmapFactory.decodeFile(selectedImagePaths.get(i));
                    File compressedFile = new File(getCacheDir(), i + "_" + new File(selectedImagePaths.get(i)).getName());
                    BitmapFileSaver.compressToFile(compressedBitmap, compressedFile);
                    imageList.add(compressedFile);
                }
                presenter.uploadImages(imageList);
                ivUploadImage.setClickable(false);
                selectedImageAdapter.notifyDataSetChanged();
            }else {
                selectedImagePaths.clear();
                uploadedImageUrls.clear();
                selectedImageAdapter.notifyDataSetChanged();
            }

        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 101 is handled here: a grant reopens the selector, a denial does nothing, and
        // other codes go to the superclass.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageSelector();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @OnClick({2131757253, 2131757252, 2131757250, 2131757256, 2131757251})
    public void onViewClicked(View view) {

        // Dispatch compares the clicked id with named resource ids; a bound view matching none of
        // them does nothing.
        int viewId = view.getId();
        if (viewId == R.id.iv_upload_pic) {   // 上传图片
            // Old URLs are cleared before picking so earlier uploads can't count toward the
            // two-photo minimum.
            uploadedImageUrls.clear();
            openImageSelector();
        } else if (viewId == R.id.bt_complete_pick) {    // 完成提货
            // In the completed state the button never submits and only shows the wait message.
            if(pickCompleted){
                showMessage("请等待其他队友提货完成");
            }else {
                submitPickup();
            }
        } else if (viewId == R.id.bt_get_code) {  // 获取验证码
            // Passes the order id as a Long, the driver id and the sender phone to the presenter,
            // with an empty last argument.
            presenter.submitOrderRecord(Long.valueOf(workOrderInfo.getId()), UserContext.driverId, workOrderInfo.getSenderTel(),"");
            // The button stays disabled until timerHandler sees the countdown reach zero.
            btGetCode.setClickable(false);
            btGetCode.setFocusable(false);

            // The task runs on the Timer's background thread, so it only decrements and posts, and
            // views are changed on the main thread in timerHandler; copying the handler to a local
            // guards against onDestroy nulling the field between the check and the send.
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    if (countdownSeconds > 0) {
                        --countdownSeconds;
                        Handler handler = timerHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(0);
                        }
                    }
                }
            };
            // 启动计时器
            countdownTimer.schedule(countdownTask, 0, 1000);
        } else if (viewId == R.id.bt_cancel_order) {    // 取消订单
            // The cancel request is sent only after confirmation, with both ids as strings; its
            // answer arrives in showCancelResult.
            new android.support.v7.app.AlertDialog.Builder(this)
                    .setMessage("是否确认取消订单？")
                    .setPositiveButton(R.string.pickerview_submit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.submitStatus(workOrderInfo.getId()+"", UserContext.driverId+"");
                        }
                    })
                    .setNegativeButton(R.string.pickerview_cancel, null)
                    .create().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Queued ticks are removed and the handler dropped so a late tick can't update views of a
        // destroyed activity.
        timerHandler.removeMessages(0);
        timerHandler = null;

        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }

        // A cancelled Timer can't schedule again, which is acceptable only because the activity is
        // ending.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a non-empty from_where the back key follows the title back logic; in every case the
        // key then goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!TextUtils.isEmpty(fromWhere)){
                if(fromWhere.equals("prev")){
                    EventMessage eventMessage=new EventMessage("OPEN_ORDER_FRAGMENT",2);
                    EventBus.getDefault().post(eventMessage);
                    finish();
                }else if(fromWhere.equals("lootorder")){
                    EventMessage eventMessage=new EventMessage("OPEN_ORDER_FRAGMENT",2);
                    EventBus.getDefault().post(eventMessage);
                    finish();
                }else {
                    finish();
                }
            }

        }
        return super.onKeyDown(keyCode, event);
    }


}
