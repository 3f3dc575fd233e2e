/*
 * Drives the personal-center screen: it loads the account and, when ModelServiceContext.ENGINE is
 * set, the vehicle configuration through the injected presenter, and the presenter reports back
 * through the MyContract.View callbacks below. Row clicks either open other screens or, for the
 * hotspot and engine rows, first pass a login-type check and a service-accounting check. The
 * engine-time path is a chain: accounting success opens a wheel popup, OK asks the presenter for a
 * PIN, the result with request code 1000 triggers requestControl, and showControlSucceed displays
 * and saves the chosen time. The avatar path runs through the gallery or camera, then a square
 * crop, then saves and uploads the bitmap. engineTime and mobile carry state between these steps.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerMyComponent;
import com.quarero.jmc.core.contract.MyContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.AccountResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.module.MyModule;
import com.quarero.jmc.core.presenter.MyPresenter;
import com.quarero.jmc.core.util.BitmapUtils;
import com.quarero.jmc.core.util.FileUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaListDialog;
import com.quarero.jmc.core.widget.TimaTitleView;
import com.quarero.jmc.core.widget.WheelView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心
 */
public class MyActivity extends WEActivity<MyPresenter> implements MyContract.View {

    @BindView(R.id.tv_tima_remote_Service_title_en)
    CircleImageView ivMyAvatar;//个人头像

    @BindView(R.id.tv_repair_delname)
    RelativeLayout rlMyChange;//换车

    @BindView(R.id.tv_xiangmu)
    RelativeLayout rlMyDriverBehavior;//常用司机 驾驶行为分析

    @BindView(R.id.video_layout)
    RelativeLayout rlMyContacts;//常用联系人

    @BindView(R.id.media_item)
    RelativeLayout rlMyOrder;//订单管理

    @BindView(R.id.btn_positive)
    RelativeLayout rlMyPassword;//修改密码

    @BindView(R.id.button_panel)
    RelativeLayout rlMyPin;//Pin码

    @BindView(com.velranor.apppro.R.id.service_name)
    RelativeLayout rlMyAbout;//关于

    @BindView(R.id.imgv1)
    RelativeLayout rlMyHotPoint;

    @BindView(R.id.txtsqj)
    RelativeLayout rlMySort;
    @BindView(R.id.video_size_txt)
    RelativeLayout rlMyEngine;

    @BindView(R.id.iv_tab_icon)
    TextView tvMyChangeCar;//车型

    @BindView(R.id.orderNo_tv)
    TextView tvMyMobile;

    @BindView(R.id.message_panel)
    TextView tvMyEngineTime;

    /**
     * Mobile number from the last account load, passed to the contacts screen as the "Mobile"
     * extra; it stays empty until loadAccountVo runs.
     */
    private String mobile = "";
    /**
     * Engine run time in minutes, held as a string with default "10". The loaded vehicle config
     * and the wheel selection overwrite it, and the PIN result handler and showControlSucceed read
     * it, so it must hold a whole number for Integer.valueOf.
     */
    private String engineTime = "10";

    /**
     * Wheel choices, 26 values from "5" to "30". The entry at index i is i + 5, which the popup's
     * starting index relies on.
     */
    private static final String[] ENGINE_TIMES = new String[]{"5", "6", "7", "8", "9",
            "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23",
            "24", "25", "26", "27", "28", "29", "30"};

    /**
     * The engine popup currently or last shown, kept in a field so showControlSucceed can close it
     * after the remote command succeeds; null until the popup has been opened once.
     */
    private PopupWindow popupWindow;

    //请求码--头像获取
    private static final int GET_PHOTO = 16;
    private static final int GET_CAMERA = 17;
    /**
     * These codes must stay distinct from 1000, which launchActivity uses for the PIN screen
     * result.
     */
    private static final int CLIP_IMAGE = 18;

    @BindView(com.velranor.apppro.R.id.tv_edit)
    TimaTitleView myTimaTitleView;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this view, then injects this
        // activity's fields.
        DaggerMyComponent.builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_my, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The vehicle extra is optional, and without it the car label keeps its layout text. When
        // it is present, getVehicleVo() and getModelInfo() must both be non-null.
        VehicleInfo vehicleInfo = (VehicleInfo) getIntent().getSerializableExtra("VehicleInfo");
        if (vehicleInfo != null) {
            tvMyChangeCar.setText(vehicleInfo.getVehicleVo().getModelInfo().getBrandName());
        }
        // The title bar's right button asks for confirmation before logging out, and only the
        // positive button calls the presenter.
        myTimaTitleView.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog dialog = new AlertDialog.Builder(MyActivity.this)
                        .setTitle("提示")
                        .setMessage("是否退出登录")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                mPresenter.logout("M001", MyActivity.this);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
            }
        });
        mPresenter.getAccountInfo();
        // The vehicle config is requested only when the current model supports the engine setting,
        // the same flag the engine row checks.
        if (ModelServiceContext.ENGINE) {
            mPresenter.getVehicleConfig(UserContext.vin);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriber method below only
        // receives events while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A plain vehicle change updates the model label and hides the engine time, because that time
     * belonged to the old vehicle. An engine change re-requests the config for the current
     * UserContext.vin. Other tags are ignored.
     */
    @Subscribe
    public void onEventMainThread(EventBusTag eventBusTag) {
        if (eventBusTag.getTag().equals("CHANGE_VEHICLE")) {
            tvMyChangeCar.setText(eventBusTag.getMessage());
            tvMyEngineTime.setText(R.string.str_tima_unknown_center);
            tvMyEngineTime.setVisibility(View.INVISIBLE);
        } else if (eventBusTag.getTag().equals("CHANGE_VEHICLE_ENGINE")) {
            mPresenter.getVehicleConfig(UserContext.vin);
        }
    }

    @OnClick({R.id.civ_my_avatar, R.id.rl_my_driver_behavior, R.id.rl_my_change, R.id.rl_my_order, R.id.rl_my_contacts, R.id.rl_my_pin
            , R.id.rl_my_password, R.id.rl_my_about, R.id.rl_my_hot_point, R.id.rl_my_engine, R.id.rl_my_sort, R.id.rl_my_support})
    public void onClick(View view) {
        // Rows that need a real account go through checkMock first, and the hotspot and engine
        // rows also need their model flag before any accounting request is made.
        int id = view.getId();
        if (id == R.id.civ_my_avatar) {
            setAvatar();
        } else if (id == R.id.rl_my_driver_behavior) {
            startActivity(new Intent(this, DriverAnalysisActivity.class));
        } else if (id == R.id.rl_my_change) {
            startActivity(new Intent(this, VehiclesSelectActivity.class));
        } else if (id == R.id.rl_my_order) {
            startActivity(new Intent(this, MyOrderActivity.class));
        } else if (id == R.id.rl_my_contacts) {
            if (checkMock()) {
                Intent intent = new Intent(this, LinkedActivity.class);
                intent.putExtra("Mobile", mobile);
                startActivity(intent);
            }
        } else if (id == R.id.rl_my_pin) {
            if (checkMock()) {
                startActivity(new Intent(this, PinManageActivity.class));
            }
        } else if (id == R.id.rl_my_password) {
            startActivity(new Intent(this, UpdatePwdActivity.class));
        } else if (id == R.id.rl_my_hot_point) {
            if (checkMock()) {
                if (!ModelServiceContext.HOT) {
                    showMessage("该车型不支持wifi热点服务");
                } else {
                    // The service code "vset0000" travels with the request and is matched against
                    // the returned sids in serviceAccountingSuccess, which then opens the hotspot
                    // screen.
                    mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vset0000"));
                }
            }
        } else if (id == R.id.rl_my_engine) {
            if (checkMock()) {
                if (!ModelServiceContext.ENGINE) {
                    showMessage("该车型不支持发动机启动时长设置服务");
                } else {
                    // Code "vset0001" leads to the engine-time popup in serviceAccountingSuccess.
                    mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vset0001"));
                }
            }
        } else if (id == R.id.rl_my_sort) {
            // 常见问题解答：暂无响应
        } else if (id == R.id.rl_my_support) {
            startActivity(new Intent(this, SupportOnlineActivity.class));
        } else if (id == R.id.rl_my_about) {
            startActivity(new Intent(this, AboutActivity.class));
        }
    }

    /**
     * Returns false after a short toast when the user is logged in with the MOCK login type; every
     * other login type passes.
     */
    private boolean checkMock() {
        boolean login = true;
        if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
            toastShort(R.string.str_mock_owner_message);
            login = false;
        }
        return login;
    }

    /**
     * Camera permission is requested before the chooser is shown. Either choice dismisses the
     * dialog and starts an activity whose result comes back to onActivityResult.
     */
    private void setAvatar() {
        mPresenter.setPermissionsCamera();
        final TimaListDialog dialog = new TimaListDialog(this);

        dialog.setSeletctPhoto(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, GET_PHOTO);
            }
        }).setSelectPicture(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (FileUtils.isSDCardMounted()) {
                    // The camera writes to temp.jpg in the app file path, the same file the
                    // GET_CAMERA branch falls back to when no data URI comes back.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(FileUtils.getFilePath(MyActivity.this, "temp.jpg"))));
                    startActivityForResult(intent, GET_CAMERA);
                } else {
                    Toast.makeText(MyActivity.this, "请挂载SD卡！", Toast.LENGTH_SHORT).show();
                }
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 如果是直接从相册获取
                case GET_PHOTO:
                    Uri imageUri = data.getData();
                    clipImage(imageUri);
                    break;

                // 如果是调用相机拍照时
                case GET_CAMERA:
                    Uri cameraUri;
                    // A camera given EXTRA_OUTPUT may return no data URI, so the known temp.jpg
                    // location is used instead.
                    if (data != null && data.getData() != null) {
                        cameraUri = data.getData();
                    } else {
                        File temp = new File(FileUtils.getFilePath(this, "temp.jpg"));
                        cameraUri = Uri.fromFile(temp);
                    }
                    clipImage(cameraUri);
                    break;

                // 取得裁剪后的图片
                case CLIP_IMAGE:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            // Because clipImage sets return-data, the cropped bitmap comes back in
                            // the extras under "data". It is shown, written to compressed.jpg, and
                            // that file is uploaded.
                            Bitmap bitmap = extras.getParcelable("data");
                            Drawable drawable = new BitmapDrawable(bitmap);
                            ivMyAvatar.setImageDrawable(drawable);
                            String newFilePath = FileUtils.getFilePath(this, "compressed.jpg");
                            BitmapUtils.copyBitmapToFile(bitmap, newFilePath);
                            uploadHeadImage(newFilePath);
                        }
                    }
                    break;
                case 1000:
                    // Result of the PIN screen started through launchActivity. The command is sent
                    // only when the item's op and opType and the pin are all non-empty, and it
                    // uses the engineTime chosen on the wheel.
                    CarRemoteServiceItem response = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    if (null != response && !TextUtils.isEmpty(response.getOp()) && !TextUtils.isEmpty(response.getOpType())
                            && !TextUtils.isEmpty(pin)) {
                        mPresenter.requestControl(pin, UserContext.vin, response.getOpType(), response.getOp(), engineTime);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void clipImage(Uri uri) {
        // Asks a crop activity for a 1:1 crop scaled to 320 by 320 pixels, returned inline as a
        // bitmap rather than a file; the result arrives as CLIP_IMAGE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");

        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CLIP_IMAGE);
    }

    private void uploadHeadImage(String newFilePath) {
        // Wraps the path written in the CLIP_IMAGE branch so the presenter receives a File.
        File avtarFile = new File(newFilePath);
        //上传头像
        mPresenter.uploadAvatar(avtarFile);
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

    @Override
    public void launchActivity(Intent intent) {
        // Every activity the presenter launches through this view uses request code 1000, which
        // onActivityResult treats as the PIN result.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadAccountVo(AccountResponse.AccountVo result) {
        // The field is updated even when the number is empty, but the label changes only for a
        // non-empty number.
        mobile = result.getMobile();
        if (!TextUtils.isEmpty(mobile)) {
            tvMyMobile.setText(mobile);
        }
        //判断本地是否有
        String headPicPath = result.getHeadPicPath();
        if (null != headPicPath) {
            // The cache key is the last path segment, so "/upload/head/a1.jpg" gives "a1.jpg".
            // With no slash, lastIndexOf returns -1 and the whole string is used. A cached file is
            // shown directly; otherwise the presenter is asked to download it.
            String fileName = headPicPath.substring(headPicPath.lastIndexOf("/") + 1);
            String filePathByName = FileUtils.getFilePath(getApplicationContext(), fileName);
            boolean fileExist = FileUtils.isFileExist(filePathByName);
            if (fileExist) {
                ivMyAvatar.setImageBitmap(BitmapUtils.fileToBitmap(filePathByName));
            } else {
                mPresenter.downloadAvatar(headPicPath);
            }
        }
    }

    @Override
    public void loadAvatar(String newFilePath) {
        ivMyAvatar.setImageBitmap(BitmapUtils.fileToBitmap(newFilePath));
    }

    @Override
    public void serviceAccountingSuccess(ServiceAccountingResponse data, CarRemoteServiceItem serviceItem) {
        // Null or empty sids means no service is granted, so a toast is shown and nothing opens.
        List<ServiceAccountingResponse.ServiceAccounting> sids = data.getSids();
        if (null == sids || sids.size() == 0) {
            UiUtils.makeText(getString(R.string.str_tima_service_accounting));
            return;
        }
        // Only the first sid equal to the requested code acts. If none matches, nothing happens
        // and no message is shown.
        for (ServiceAccountingResponse.ServiceAccounting serviceAccounting : sids) {
            if (serviceAccounting.getSid().equals(serviceItem.getCode())) {
                if ("vset0000".equals(serviceItem.getCode())) {
                    startActivity(new Intent(this, HotSpotActivity.class));
                } else if ("vset0001".equals(serviceItem.getCode())) {
                    showPopUpWindowToast(this);
                }
                break;
            }
        }
    }

    public void showPopUpWindowToast(Context context) {

        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.tima_layout_layout_engine_setting, null);

        TextView ok = (TextView) popupWindow_view.findViewById(R.id.tv_ok);
        TextView cance = (TextView) popupWindow_view.findViewById(R.id.tv_cance);
        WheelView timeValue = (WheelView) popupWindow_view.findViewById(R.id.twv_time_value);
        timeValue.setSelectedColor("#209EFF");
        // The command item sent to the PIN step, declared final because the OK listener captures
        // it.
        final CarRemoteServiceItem item = new CarRemoteServiceItem("", "", "CONFIG_UPDATE", "T3");
        // Index into ENGINE_TIMES, which runs from 5 to 30 minutes. For example, the default "10"
        // gives index 5. Only values below 5 are clamped, to 0.
        int timeValueIndex = Integer.valueOf(engineTime) - 5;
        if (timeValueIndex < 0) timeValueIndex = 0;
        final int finalTimeValueIndex = timeValueIndex;
        timeValue.setOffset(1);
        timeValue.setItems(Arrays.<String>asList(ENGINE_TIMES));
        timeValue.setSeletion(finalTimeValueIndex);
        timeValue.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e(TAG, "selectedIndex: " + selectedIndex + ", item: " + item);
                // The selection is kept only in engineTime, and nothing is sent until OK leads
                // through the PIN step.
                engineTime = String.valueOf(selectedIndex + 4);
            }
        });
        // Full-screen popup anchored at the bottom. The field is replaced each time the popup
        // opens.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(popupWindow_view, Gravity.BOTTOM, 0, 0);

        cance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // OK leaves the popup open. Apart from Cancel or an outside touch, only showControlSucceed
        // closes it.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.inputPinCode(MyActivity.this, item);
            }
        });

    }

    @Override
    public void getVehicleConfig(VehicleConfigVoResponse data) {
        // A missing config leaves the label as it was. If reading the engine time throws, the
        // method returns before touching engineTime or the label; otherwise a value of 15 gives
        // engineTime "15" and the label "15min".
        if (data.getVehicleConfig() != null) {
            int i;
            try {
                i = data.getVehicleConfig().getEngineTime();
            } catch (Exception e) {
                return;
            }
            engineTime = i + "";
            tvMyEngineTime.setText(engineTime + "min");
            tvMyEngineTime.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showControlSucceed() {
        // The popup may never have been created when this runs, hence the null check.
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        tvMyEngineTime.setText(engineTime + "min");
        tvMyEngineTime.setVisibility(View.VISIBLE);
        VehicleConfigRequest request = new VehicleConfigRequest();
        request.setVin(UserContext.vin);
        // Persists the value just applied to the vehicle. Integer.valueOf needs engineTime to be a
        // whole number, which the default, the loaded value and the wheel value all are.
        request.setEngineTime(Integer.valueOf(engineTime));
        mPresenter.setVehicleConfig(request);
    }
}
