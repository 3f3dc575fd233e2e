/*
 * Lets a driver bind a vehicle by typing or camera-scanning a VIN and engine number, or by picking
 * a VIN from a history pager. onViewClicked checks the input and sends it to the presenter. Its
 * results arrive in showBindVehicle or showUnbindVehicle, which open a vehicle info dialog; the
 * dialog's OK sends a map-based bind. The next showBindVehicle finds that dialog still set, closes
 * it and asks the user to sign in again. The title bar's right icon loads the history, and
 * showBindVinList fills three tabs and shows the overlay. The vin and engineNumber fields carry
 * the last typed or picked values between these steps.
 */
package coms.tima.carteam.view.activitybind;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerBindActivityComponent;
import coms.tima.carteam.contract.BindVehicleContract;
import coms.tima.carteam.di.BindVehicleModule;
import coms.tima.carteam.app.AppManager;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.BindVehicleInfo;
import coms.tima.carteam.model.entity.response.BindVinListResponse;
import coms.tima.carteam.model.entity.response.BranchListResponse;
import coms.tima.carteam.ocr.ImageTranslator;
import coms.tima.carteam.presenter.VehiclePresenter;
import coms.tima.carteam.utils.RegexUtils;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.view.fragment.BindVinFragment;
import coms.tima.carteam.widget.smarttab.SmartTabLayout;
import coms.tima.carteam.widget.smarttab.v4.FragmentPagerItem;
import coms.tima.carteam.widget.smarttab.v4.FragmentPagerItemAdapter;
import coms.tima.carteam.widget.smarttab.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手动输入VIN绑定页面
 */

public class BindInputVinActivity extends LoadingBaseActivity<VehiclePresenter> implements BindVehicleContract.View2, BindVinFragment.OnVinSelectedListener {

    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.img_repair_car)
    EditText etVin;
    @BindView(R.id.tv_repair_question_num)
    EditText etEngine;
    @BindView(R.id.img_logo)
    SmartTabLayout smartTabLayout;
    @BindView(com.velranor.apppro.R.id.img_show)
    ViewPager vp;
    @BindView(R.id.et_repair_remark)
    FrameLayout flyWindow;

    /**
     * The three history lists start empty. showBindVinList replaces each one whole, and
     * setupVinPager copies each into its own tab.
     */
    private List<String> vinsWithin3Days = new ArrayList<>(1);
    private List<String> vinsWithin1Week = new ArrayList<>(1);
    private List<String> vinsWithin1Month = new ArrayList<>(1);

    /**
     * Last VIN taken from a valid confirm or a history pick, read by bt_confirm2 and by the
     * dialog's OK. It stays null until one of those happens.
     */
    private String vin;
    /**
     * Starts as "" so the dialog's map gets an empty engine number when no engine number has been
     * confirmed yet. A history pick does not reset it.
     */
    private String engineNumber = "";

    private BindVehicleInfo vehicleInfo;
    /**
     * Non-null while the vehicle info dialog is open. showBindVehicle uses this to tell a lookup
     * result from the result of the bind sent by the dialog.
     */
    private AlertDialog vehicleDialog;

    /**
     * Request codes 19 and 20 match the VIN and engine scans started in onViewClicked, and each
     * fills its field from the "RESULT" extra. Results that are not RESULT_OK leave both fields as
     * they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 19:
                    // This local shadows the field: a scan only fills the text box, and the field
                    // is set on the next confirm.
                    String vin = (String) data.getExtras().get("RESULT");
                    etVin.setText(vin);
                    break;
                case 20:
                    String engine = (String) data.getExtras().get("RESULT");
                    etEngine.setText(engine);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A tap in a history tab stores the VIN and requests it with an empty engine number. The
     * answer comes back through showBindVehicle.
     */
    @Override
    public void onVinSelected(int position, String vin) {

        this.vin = vin;
        presenter.bindVehicle(this.vin, "");
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * vehicleInfo gets an empty instance so it is non-null before any presenter callback arrives.
     * The OCR helper is initialised here, before either scan can be started.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        myTimaTitleView.setOnRefreshImage(R.mipmap.icon_bind_history);
        myTimaTitleView.setOnRightRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryBindHistory();
            }
        });
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
        vehicleInfo = new BindVehicleInfo();
        ImageTranslator.getInstance().init(this);
    }

    /**
     * 检查相机扫描需要的权限
     */
    private boolean checkScanPermissions() {
        // Gathers only the permissions among camera, read storage and write storage that are not
        // yet granted.
        List<String> permissionsNeeded = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        boolean permissionsGranted = true;
        if (!permissionsNeeded.isEmpty()) {
            // When anything is missing, the scan is not started on this tap and false is returned.
            // The user taps the scan icon again once the permissions are granted.
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 1024 + 41);
            permissionsGranted = false;
        }

        return permissionsGranted;
    }

    @OnClick({R.id.bt_confirm, R.id.bt_confirm2, R.id.v_bg, R.id.iv_vin_scan, R.id.iv_engine_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // The VIN must be non-empty, and the pattern allows 17 characters of digits or
                // uppercase letters only. Lowercase letters therefore fail unless the user types
                // them in uppercase.
                vin = etVin.getText().toString().trim();
                if (TextUtils.isEmpty(vin)) {
                    showMessage("车辆VIN码不能为空");
                    return;
                }
                if (!RegexUtils.matches2("[\\dA-Z]{17}", vin)) {
                    showMessage("VIN码为17位大写字母或数字");
                    return;
                }
                // The engine number is checked only after the VIN passes. Its pattern allows 6 to
                // 9 digits or uppercase letters.
                engineNumber = etEngine.getText().toString().trim();
                if (TextUtils.isEmpty(engineNumber)) {
                    showMessage("车辆发动机号不能为空");
                    return;
                }
                if (!RegexUtils.matches2("[\\dA-Z]{6,9}", engineNumber)) {
                    showMessage("发动机号为6-9位大写字母或数字");
                    return;
                }
                presenter.bindVehicle(vin, engineNumber);
                break;
            case R.id.bt_confirm2:
                // Binds the stored vin from the last confirm or history pick with a blank engine
                // number, without reading the text box.
                if (VehicleTextFormatter.isBlank(vin)) {
                    showMessage("车辆VIN码不能为空");
                } else {
                    presenter.bindVehicle(vin, "");
                }
                break;
            case R.id.v_bg:
                // Hides the history overlay that setupVinPager made visible.
                flyWindow.setVisibility(View.GONE);
                break;
            case R.id.iv_vin_scan:
                if (checkScanPermissions()) {
                    // The "Type" extra tells the camera screen what to read. Request code 19
                    // routes the result to the VIN field in onActivityResult.
                    Intent intent = new Intent(this, CamerActivity.class);
                    intent.putExtra("Type", "VIN");
                    startActivityForResult(intent, 19);
                }
                break;
            case R.id.iv_engine_scan:
                if (checkScanPermissions()) {
                    Intent intent = new Intent(this, CamerActivity.class);
                    intent.putExtra("Type", "ENGINE");
                    startActivityForResult(intent, 20);
                }
                break;
        }
    }

    /**
     * 查询历史绑车记录
     */
    private void queryBindHistory() {
        // History is looked up by the signed-in user name. The reply arrives in showBindVinList.
        presenter.loadVinList(UserContext.userName);
    }

    @Override
    public void showBindVehicle(BindVehicleInfo info) {
        vehicleInfo = info;
        // A found vehicle (no info dialog yet) is shown for the user to confirm; the bind sent
        // from that dialog's OK closes it here, cleared so the next info dialog starts fresh.
        if (vehicleDialog == null) {
            showVehicleInfoDialog();
            return;
        }
        vehicleDialog.dismiss();
        vehicleDialog = null;
        showReloginDialog();
    }

    /**
     * The dialog cannot be cancelled. Its only button closes every activity, opens login with mode
     * 2, and clears AppManager.
     */
    private void showReloginDialog() {
        Dialog dialog = new AlertDialog.Builder(BindInputVinActivity.this)
                .setTitle("提示")
                .setMessage("车辆绑定成功，请重新登录!")
                .setCancelable(false)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SuperCommonImplUtils.getSuperCommon().exitAllActivity(BindInputVinActivity.this);
                        SuperCommonImplUtils.getSuperCommon().gotoLogin(2, BindInputVinActivity.this);
                        AppManager.getInstance().clear();
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void showBindVinList(BindVinListResponse response) {
        // With a null response, only a toast is shown and the previous lists and pager stay as
        // they were.
        if (response == null) {
            showMessage("无绑车历史记录");
            return;
        }
        // All three lists must be non-null, because setupVinPager calls addAll on each of them.
        vinsWithin3Days = response.getItems1();
        vinsWithin1Week = response.getItems2();
        vinsWithin1Month = response.getItems3();
        setupVinPager();
    }

    private void setupVinPager() {
        // Builds three tabs (three days, one week, one month), each holding a copy of its list
        // under the key "VinsList" for BindVinFragment.
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle bundle = new Bundle();
        ArrayList<String> vins = new ArrayList<>();
        vins.addAll(vinsWithin3Days);
        bundle.putStringArrayList("VinsList", vins);
        pages.add(FragmentPagerItem.of("三天内", BindVinFragment.class, bundle));

        // A new Bundle and list for each tab keeps the tabs from sharing arguments.
        bundle = new Bundle();
        vins = new ArrayList<>();
        vins.addAll(vinsWithin1Week);
        bundle.putStringArrayList("VinsList", vins);
        pages.add(FragmentPagerItem.of("一周内", BindVinFragment.class, bundle));

        bundle = new Bundle();
        vins = new ArrayList<>();
        vins.addAll(vinsWithin1Month);
        bundle.putStringArrayList("VinsList", vins);
        pages.add(FragmentPagerItem.of("一个月内", BindVinFragment.class, bundle));
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);
        vp.setAdapter(adapter);
        smartTabLayout.setViewPager(vp);
        // A limit of 3 keeps all three history pages alive while swiping.
        vp.setOffscreenPageLimit(3);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Index 1 opens the pager on the one-week tab.
        vp.setCurrentItem(1);
        // Reveals the overlay; tapping v_bg hides it again.
        flyWindow.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBranchList(BranchListResponse response) {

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
    public void showUnbindVehicle(BindVehicleInfo info) {
        // Unlike showBindVehicle, this always opens a new info dialog and does not check
        // vehicleDialog.
        vehicleInfo = info;
        showVehicleInfoDialog();
    }

    /**
     * Builds a dialog that cannot be cancelled and stores it in vehicleDialog before wiring its
     * buttons, so both buttons can reach it.
     */
    private void showVehicleInfoDialog() {
        vehicleDialog = new AlertDialog.Builder(this)
                .setTitle("")
                .setCancelable(false)
                .create();
        View root = LayoutInflater.from(this).inflate(R.layout.layout_bind_vin_vehicle_info, null);
        TextView tvCancel = (TextView) root.findViewById(R.id.tv_cance);
        TextView tvOk = (TextView) root.findViewById(R.id.tv_ok);
        TextView tvBranchName = (TextView) root.findViewById(R.id.tv_branchName);
        TextView tvVin = (TextView) root.findViewById(R.id.tv_vin);
        TextView tvPlate = (TextView) root.findViewById(R.id.tv_plate);
        TextView tvOil = (TextView) root.findViewById(R.id.tv_oil);
        // getOrUnknown stands in for missing branch, VIN and plate values.
        tvBranchName.setText(VehicleTextFormatter.getOrUnknown(vehicleInfo.getBranchName()));
        tvVin.setText(VehicleTextFormatter.getOrUnknown(vehicleInfo.getVin()));
        tvPlate.setText(VehicleTextFormatter.getOrUnknown(vehicleInfo.getPlateNumber()));
        // A fuel level of -1 shows the unknown string. Any other value is truncated to an int and
        // shown as a percent; for example, 56.8 shows as "56%".
        tvOil.setText(vehicleInfo.getFuelLevel() == -1 ? getString(R.string.str_team_unknown_center_long) : String.format("%s%%", (int) vehicleInfo.getFuelLevel()));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field means the next showBindVehicle opens a fresh dialog instead
                // of the sign-in-again prompt.
                vehicleDialog.dismiss();
                vehicleDialog = null;
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // branchId becomes a string by concatenation. vin and engineNumber are this
                // activity's current field values; the unit is the found vehicle's, shown above
                // (a driver sent here by a failed sign-in has none in UserContext).
                Map<String, String> map = new HashMap<>(6);
                map.put("userName", UserContext.userName);
                map.put("branchName", vehicleInfo.getBranchName());
                map.put("branchId", UserContext.branchId + "");
                map.put("driverName", UserContext.fullName);
                map.put("vin", vin);
                map.put("engineNumber", engineNumber);
                // The dialog stays open here. Because vehicleDialog is still set, the next
                // showBindVehicle treats its result as a successful bind.
                BindInputVinActivity.this.presenter.bindVehicleByMap(map);
            }
        });
        vehicleDialog.setView(root);
        vehicleDialog.show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Injects the presenter, passing this activity as the view for BindVehicleModule.
        DaggerBindActivityComponent
                .build()
                .setAppComponent(appComponent)
                .setBindModule(new BindVehicleModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent; the base activity decides where the view is placed.
        return LayoutInflater.from(this).inflate(R.layout.tima_bind_activity_input_vin, null, false);
    }

    /**
     * Also called by the title bar's back button.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
