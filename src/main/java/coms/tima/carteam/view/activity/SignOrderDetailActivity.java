/*
 * Runs the sign-for-receipt screen for one work order. It fills the route, party, goods and cost
 * fields from the WorkOrderInfoVo in the launching intent, then asks the presenter for the order
 * detail, whose pickup and receive photo URLs fill two image grids. The driver picks up to three
 * photos, which are compressed into cache files and uploaded. The comma-joined URL string returned
 * by the upload fills receivePhotoUrls, which together with a typed sign code gates the final
 * submit. Requesting a sign code starts a one-second countdown on a single-thread scheduled
 * executor that posts to a Handler, which updates the button text.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.SignOrderDetailComponentImpl;
import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.contract.WorkOrderUploadContract;
import coms.tima.carteam.di.SourceModule;
import coms.tima.carteam.presenter.WorkOrderUploadPresenter;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.WorkOrderDetailReponse;
import coms.tima.carteam.model.entity.WorkOrderInfoVo;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.UploadImageResponse;
import coms.tima.carteam.utils.BitmapFileSaver;
import coms.tima.carteam.utils.DateUtils;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.adapter2.CommonAdapter2;
import coms.tima.carteam.view.adapter2.ViewHolder2;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.ScrollGridView;
import coms.tima.carteam.widget.TimaTitleView;
import coms.tima.carteam.widget.imageselector.MultiImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SignOrderDetailActivity extends LoadingBaseActivity<WorkOrderUploadPresenter> implements WorkOrderUploadContract.View2{


    @BindView(R.id.rl_money)
    ImageView ivTitle;
    @BindView(R.id.tv_item_mytestcar_record_delname)
    ImageView ivUploadImage;
    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView timaTitleView;
    @BindView(R.id.tv_modelImage)
    TextView tvStartPlace;
    @BindView(R.id.img_home_msg_type)
    TextView tvStartTime;
    @BindView(R.id.tv_illegal_state)
    TextView tvDescription;
    @BindView(R.id.tv_modelName)
    TextView tvEndPlace;
    @BindView(R.id.tv_home_msg)
    TextView tvEndTime;
    @BindView(R.id.tv_illegal_time)
    TextView tvConsigner;
    @BindView(R.id.tv_illegal_area)
    TextView tvConsignee;
    @BindView(R.id.tv_illegal_city)
    TextView tvCoodsCategory;
    @BindView(R.id.img_wzdown)
    TextView tvCoodsVolume;
    @BindView(R.id.listzhankai)
    TextView tvConsignerPhone;
    @BindView(R.id.tv_graded)
    TextView tvConsigneePhone;
    @BindView(R.id.imageView14)
    TextView tvCost;
    @BindView(R.id.ratingBar)
    TextView tvGoodsWeight;
    @BindView(R.id.tvw_label)
    Button btConfirm;
    @BindView(R.id.new_item_saixuan)
    Button btSignCode;
    @BindView(R.id.tv_dealer)
    EditText etSignCode;
    @BindView(R.id.ic_tel_call)
    ScrollGridView gvPick;
    @BindView(R.id.luck_item_image)
    ScrollGridView gvSign;
    @BindView(R.id.tv_week)
    CardView cavVerifyCode;
    /**
     * Shows pickPhotoUrls as remote images in gvPick; its data only arrives with the detail
     * response.
     */
    private CommonAdapter2<String> pickPhotoAdapter;
    /**
     * gvSign holds either this adapter (local file paths in selectedPhotos) or receivePhotoAdapter
     * (remote URLs in receivePhotoUrls), chosen once per detail response from hasReceived.
     */
    private CommonAdapter2<String> signPhotoAdapter;
    private CommonAdapter2<String> receivePhotoAdapter;
    private ArrayList<String> pickPhotoUrls = new ArrayList<>();
    /**
     * Created in initData only when an intent is present; filled from the detail response or
     * replaced by each upload result. validateSignInput needs at least two entries here.
     */
    private ArrayList<String> receivePhotoUrls;
    private ArrayList<String> signImageList = new ArrayList<>();
    /**
     * Raw comma-joined URL string from the last upload, sent unchanged with submitRecord.
     */
    private String signImageUrl;
    private WorkOrderInfoVo workOrderInfo;
    private WorkOrderDetailReponse workOrderDetail;
    /**
     * Seconds left on the sign-code countdown; the task decrements it on the executor thread and
     * the handler resets it to 60 once it reaches zero.
     */
    private int countdownSeconds = 60;
    private ScheduledExecutorService scheduledExecutor;
    private TimerTask countdownTask;
    /**
     * The "from_where" extra; when present, leaving the screen also posts an OPEN_ORDER_FRAGMENT
     * EventBus message.
     */
    private String fromWhere;
    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arriving after countdownTask has been cleared are ignored, so the button
            // only changes while a countdown is active.
            if (countdownTask != null) {
                if (countdownSeconds > 0) {
                    countdownHandler.sendEmptyMessage(0);

                    btSignCode.setText(countdownSeconds + "秒");
                } else {
                    // Resetting to 60 before restoring the button means the next request starts a
                    // full countdown: after 60 ticks the value is 0, this branch runs, and the
                    // button reads its original label again.
                    countdownSeconds = 60;
                    countdownTask.cancel();
                    countdownTask = null;
                    // the executor keeps running the task after cancel(), so stop it here
                    if (scheduledExecutor != null) {
                        scheduledExecutor.shutdown();
                        scheduledExecutor = null;
                    }
                    btSignCode.setClickable(true);
                    btSignCode.setFocusable(true);
                    btSignCode.setText("获取验证码");
                }
            }
        }
    };
    /**
     * Set true by showWorkOrderDetail once the order counts as received or signed; it blocks
     * picking and confirming and makes gvSign show the remote receive photos.
     */
    private Boolean hasReceived = false;
    /**
     * Local paths from the image selector or returned by ViewBigImageActivity; also handed back to
     * the selector as its starting choice so earlier picks stay selected.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * When the system says a rationale should be shown, a dialog explains it first and the
     * permission is requested only from its positive button; the negative button just dismisses.
     * Otherwise the request is made directly. The request code is passed through unchanged.
     */
    private void requestPermissionWithRationale(final String permission, String rationale, final int
            requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this).setTitle(R.string.mis_permission_dialog_title).setMessage(rationale).setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(SignOrderDetailActivity.this, new String[]{permission}, requestCode);
                }
            }).setNegativeButton(R.string.mis_permission_dialog_cancel, null).create().show();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this)
                .inflate(R.layout.tima_activity_sign_order_detail, null, false);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            Intent intent = getIntent();
            workOrderInfo = (WorkOrderInfoVo) intent.getSerializableExtra("Info");
            fromWhere = intent.getStringExtra("from_where");
            presenter.loadDetail(workOrderInfo.getId(), UserContext.driverId);
            if (!TextUtils.isEmpty(workOrderInfo.getStartLocation())) {
                tvStartPlace.setText(workOrderInfo.getStartLocation());
            }
            // A grab value of 1 picks the grab-order title icon; any other value gets the plain
            // sign-order icon.
            if (workOrderInfo.getGrab()==1){
                ivTitle.setImageDrawable(getResources().getDrawable(R.drawable.tima_icon_detail_grab_sign));
            }else {
                ivTitle.setImageDrawable(getResources().getDrawable(R.mipmap.tima_icon_detail_sign_order));
            }
            if (!TextUtils.isEmpty(workOrderInfo.getDescription())) {
                tvDescription.setText(workOrderInfo.getDescription());
            }
            if (!TextUtils.isEmpty(workOrderInfo.getEndLocation())) {
                tvEndPlace.setText(workOrderInfo.getEndLocation());
            }
            if (!TextUtils.isEmpty(workOrderInfo.getPlanStartTime() + "")) {
                tvStartTime.setText(DateUtils.formatTimestamp(workOrderInfo.getPlanStartTime() + ""));
            }
            if (!TextUtils.isEmpty(workOrderInfo.getPlanEndTime() + "")) {
                tvEndTime.setText(DateUtils.formatTimestamp(workOrderInfo.getPlanEndTime() + ""));
            }
            if (!TextUtils.isEmpty(workOrderInfo.getSender())) {
                tvConsigner.setText(workOrderInfo.getSender());
            }
            if (!TextUtils.isEmpty(workOrderInfo.getReceiver())) {
                tvConsignee.setText(workOrderInfo.getReceiver());
            }
            if (!TextUtils.isEmpty(workOrderInfo.getGoodsType())) {
                tvCoodsCategory.setText(workOrderInfo.getGoodsType());
            }
            if (!TextUtils.isEmpty(workOrderInfo.getGoodsCapacity() + "")) {
                // Numeric fields get unit suffixes: cubic metres for capacity, yuan for cost,
                // tonnes for goods amount.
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

            receivePhotoUrls = new ArrayList<>();
            // Receive photos are remote URLs loaded with setImageUrl, while the sign adapter below
            // loads local file paths with setImageFile.
            receivePhotoAdapter = new CommonAdapter2<String>(this, receivePhotoUrls, R.layout.tima_grid_item_image) {
                @Override
                public void convert(ViewHolder2 holder, String item, int position) {
                    holder.setImageUrl(R.id.item_ic_goods_image, item);
                }
            };

            signPhotoAdapter = new CommonAdapter2<String>(this, selectedPhotos, R.layout.tima_grid_item_image) {
                @Override
                public void convert(ViewHolder2 holder, String item, int position) {
                    holder.setImageFile(SignOrderDetailActivity.this, R.id.item_ic_goods_image, item);
                }
            };

            // Before receipt, a tap opens ViewBigImageActivity with request code 3, and its result
            // may send back an edited "images" list that onActivityResult uploads again. After
            // receipt, it opens the read-only gallery at the tapped position.
            gvSign.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (hasReceived) {
                        Intent intent = new  Intent(SignOrderDetailActivity.this, ViewImagesActivity.class);
                        intent.putStringArrayListExtra("images", receivePhotoUrls);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(SignOrderDetailActivity.this, ViewBigImageActivity.class);
                        intent.putExtra("imageRrl", selectedPhotos.get(position));
                        intent.putExtra("images", selectedPhotos);
                        startActivityForResult(intent,3);
                    }

                }
            });


        }

        // The title back button repeats the back-key behaviour in onKeyDown: post the
        // order-fragment event when fromWhere is set, then finish.
        timaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!VehicleTextFormatter.isBlank(fromWhere)){
                    EventMessage message = new EventMessage("OPEN_ORDER_FRAGMENT", 3);
                    EventBus.getDefault().post(message);
                    finish();
                }else {
                    finish();
                }

            }
        });
        pickPhotoAdapter = new CommonAdapter2<String>(this, pickPhotoUrls, R.layout.tima_grid_item_image) {
            @Override
            public void convert(ViewHolder2 holder, String item, int position) {
                holder.setImageUrl(R.id.item_ic_goods_image, item);
            }
        };
        gvPick.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new  Intent(SignOrderDetailActivity.this, ViewImagesActivity.class);
                intent.putStringArrayListExtra("images", pickPhotoUrls);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        gvPick.setAdapter(pickPhotoAdapter);
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Builds the component from the app component and a SourceModule wrapping this view, then
        // injects this activity; the presenter used by every later call depends on this having
        // run.
        SignOrderDetailComponentImpl.builder().appComponent(appComponent).module(new SourceModule(this)).build().inject(this);
    }

    @Override
    public void showWorkOrderDetail(WorkOrderDetailReponse response) {
        if (response != null) {
            workOrderDetail = response;
            WorkOrderDetailReponse.PickUpReceiveInfosBean bean = new WorkOrderDetailReponse.PickUpReceiveInfosBean();
            if (response.getPickUpReceiveInfos().size() != 0) {
                if (!VehicleTextFormatter.isBlank(response.getPickUpReceiveInfos().get(0).getPickUpPhotoUrl())) {
                    String[] pickUrlList = response.getPickUpReceiveInfos().get(0).getPickUpPhotoUrl().split(",");
                    for (int i = 0; i < pickUrlList.length; i++) {
                        pickPhotoUrls.add(pickUrlList[i]);
                    }
                    pickPhotoAdapter.notifyDataSetChanged();
                    // An order status that differs from the first package's status is treated as
                    // received: the code card is hidden and the first entry's receive photos are
                    // loaded for display.
                    if (response.getWorkOrderInfo().getStatus()
                            != response.getPackageInfoList().get(0).getStatus()) {
                        hasReceived = true;
                        cavVerifyCode.setVisibility(View.GONE);
                        bean = new WorkOrderDetailReponse.PickUpReceiveInfosBean();
                        if (response.getPickUpReceiveInfos().size() != 0) {
                            bean = response.getPickUpReceiveInfos().get(0);
                            if (bean != null && !VehicleTextFormatter.isBlank(bean.getReceivePhotoUrl())) {
                                String[] strings = bean.getReceivePhotoUrl().split(",");
                                for (int i = 0; i < strings.length; i++) {
                                    receivePhotoUrls.add(strings[i]);
                                }
                            }
                        }
                    }else if(response.getWorkOrderInfo().getStatus() == 5){
                        ivUploadImage.setClickable(false);
                        btConfirm.setText("签收已完成");
                        btConfirm.setClickable(false);
                        hasReceived = true;
                        cavVerifyCode.setVisibility(View.GONE);
                        bean = new WorkOrderDetailReponse.PickUpReceiveInfosBean();
                        if (response.getPickUpReceiveInfos().size() != 0) {
                            bean = response.getPickUpReceiveInfos().get(0);
                            if (bean != null && !VehicleTextFormatter.isBlank(bean.getReceivePhotoUrl())) {
                                String[] strings = bean.getReceivePhotoUrl().split(",");
                                for (int i = 0; i < strings.length; i++) {
                                    receivePhotoUrls.add(strings[i]);
                                }
                            }
                        }
                    }
                }
            }
            // The adapter is picked only after hasReceived is final for this response, so the grid
            // shows either remote receive photos or the driver's local picks, never both.
            if (hasReceived) {
                gvSign.setAdapter(receivePhotoAdapter);
            }else {

                gvSign.setAdapter(signPhotoAdapter);
            }
            receivePhotoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResult(BaseResponse response) {
        if (response != null) {
            Intent intent = new Intent(this, ConfirmOrderDetailActivity.class);
            intent.putExtra("Info", workOrderInfo);
            intent.putExtra("from_where", "prev");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showUploadResult(UploadImageResponse response) {
        if (response != null) {
            receivePhotoUrls.clear();
            signImageUrl = response.getUrl();
            String[] test = signImageUrl.split(",");
            for (int i = 0; i < test.length; i++) {
                receivePhotoUrls.add(test[i]);
            }

            Collections.reverse(receivePhotoUrls);

            ivUploadImage.setClickable(true);
        }
    }

    @Override
    public void showDeleteResult(BaseResponse response) {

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
    public void hideLoading() {

                super.hideLoading();

    }

    @Override
    public void killMyself() {

    }


    /**
     * Submits the order id, driver id, typed sign code and the last uploaded URL string, only
     * after validation passes.
     */
    private void confirmReceive() {
        if (validateSignInput()) {
            presenter.submitRecord(workOrderInfo.getId(), UserContext.driverId, etSignCode.getText().toString(), signImageUrl);
        }
    }

    private void pickImages() {
        // Storage read permission is only checked from API 16, the level where
        // READ_EXTERNAL_STORAGE was introduced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ActivityCompat
                .checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager
                .PERMISSION_GRANTED) {
            requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R
                    .string.mis_permission_rationale), 101);
        } else {
            // The selector runs without a camera tile, allows up to three images in multi mode,
            // preselects the current picks and reports back under request code 2.
            MultiImageSelector selector = MultiImageSelector.create(this);

            selector.showCamera(false);
            selector.count(3);
            selector.multi();
            selector.origin(selectedPhotos);
            selector.start(this, 2);
        }
    }

    /**
     * Checks run in order and only the first failure is shown: with one uploaded URL the driver
     * sees "select at least two photos"; with two URLs and an empty code field, "get the sign code
     * first".
     */
    private boolean validateSignInput() {
        if (receivePhotoUrls.size() < 2) {
            showMessage("最少选择两张照片");
        } else if (VehicleTextFormatter.isBlank(etSignCode.getText())) {
            showMessage("请先获取签收码！");
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && data != null) {
            List<String> mSelectPath = new ArrayList<>();
            mSelectPath = data.getStringArrayListExtra("select_result");
            if (mSelectPath != null && mSelectPath.size() != 0) {
                selectedPhotos.clear();
                Iterator<String> iterator = mSelectPath.iterator();
                while (iterator.hasNext()) {
                    selectedPhotos.add(iterator.next());
                }
                signPhotoAdapter.notifyDataSetChanged();
                // Cache file names depend only on the index, so each batch overwrites the files
                // from the batch before it.
                List<File> uploadImageList = new ArrayList<>();
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    Bitmap bitmap = BitmapFactory.decodeFile(selectedPhotos.get(i));
                    // Each picked file is compressed into a separate cache file, leaving the
                    // original image untouched, and the copy is uploaded.
                    File compressed = new File(getCacheDir(), "sign_upload_" + i);
                    BitmapFileSaver.compressToFile(bitmap, compressed);
                    uploadImageList.add(compressed);
                }
                // The upload image stays disabled until showUploadResult re-enables it, which
                // prevents a second pick while an upload is pending.
                presenter.uploadImages(uploadImageList);
                ivUploadImage.setClickable(false);
            } else {
                selectedPhotos.clear();
                receivePhotoUrls.clear();
                signPhotoAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 3) {
            if (resultCode == -1) {
                List<String> mSelectPath = new ArrayList<>();
                mSelectPath = data.getStringArrayListExtra("images");
                if (mSelectPath != null && mSelectPath.size() != 0) {
                    selectedPhotos.clear();
                    Iterator<String> iterator = mSelectPath.iterator();
                    while (iterator.hasNext()) {
                        selectedPhotos.add(iterator.next());
                    }
                    signPhotoAdapter.notifyDataSetChanged();
                    List<File> uploadImageList = new ArrayList<>();
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        Bitmap bitmap = BitmapFactory.decodeFile(selectedPhotos.get(i));
                        // Same compression as the request-2 branch: one cache file per index,
                        // holding a compressed copy of the picked image.
                        File compressed = new File(getCacheDir(), "sign_upload_" + i);
                        BitmapFileSaver.compressToFile(bitmap, compressed);
                        uploadImageList.add(compressed);
                    }
                    presenter.uploadImages(uploadImageList);
                    ivUploadImage.setClickable(false);
                } else {
                    selectedPhotos.clear();
                    receivePhotoUrls.clear();
                    signPhotoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdownHandler.removeMessages(0);
        countdownHandler = null;
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean response = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(fromWhere)) {
                EventMessage message = new EventMessage("OPEN_ORDER_FRAGMENT", 3);
                EventBus.getDefault().post(message);
                finish();
                response = true;
            }
        }
        if (!response) {
            response = super.onKeyDown(keyCode, event);
        }
        return response;
    }

    @OnClick({R.id.bt_get_sign_code, R.id.bt_confirm_receive, R.id.iv_upload_pic})
    public void onViewClicked(View view) {
        // Each case checks hasReceived or the loaded detail first, so nothing is sent before the
        // data it needs exists.
        switch (view.getId()) {
            case R.id.bt_get_sign_code:
                // Until showWorkOrderDetail has stored a detail there is no receiver phone to send
                // to, so the tap is ignored.
                if (workOrderDetail == null) {
                    break;
                }
                // Sends the order id, driver id, an empty string and the receiver phone from the
                // detail, then locks the button for the countdown.
                presenter.completeOrder(Long.valueOf(workOrderInfo.getId()), UserContext.driverId, "", workOrderDetail.getWorkOrderInfo().getReceiverTel());
                btSignCode.setClickable(false);
                btSignCode.setFocusable(false);
                countdownTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (countdownSeconds > 0) {
                            countdownSeconds--;
                            countdownHandler.sendEmptyMessage(0);
                        }
                    }
                };
                scheduledExecutor = new ScheduledThreadPoolExecutor(1);
                // Zero initial delay makes the first tick run at once, so the label reads 59
                // seconds right after the tap and one second comes off every second after that.
                scheduledExecutor.scheduleWithFixedDelay(countdownTask,
                        0, 1000, TimeUnit.MILLISECONDS);
                break;
            case R.id.bt_confirm_receive:
                // Once the order counts as received, confirming only shows "please wait for other
                // drivers to finish signing".
                if (hasReceived) {
                    showMessage("请等待其它司机签收完成");
                }else {
                        confirmReceive();

                }

                break;
            case R.id.iv_upload_pic:
                    // Picking photos is blocked in the same way after receipt, so the shown
                    // receive photos cannot be replaced.
                    if (hasReceived){
                        showMessage("请等待其它司机签收完成");
                    }else {
                        pickImages();
                    }

                break;
        }
    }
}
