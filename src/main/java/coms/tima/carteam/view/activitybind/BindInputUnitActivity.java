/*
 * Collects a unit name, driver name, VIN and engine number, validates them, and posts them to the
 * presenter as a five-entry map to bind a vehicle. Typing in the unit field calls
 * presenter.loadBranchList, and showBranchList refills the autocomplete list from the result. The
 * scan icons open CamerActivity for a result that onActivityResult writes into the VIN or engine
 * field. showBindVinList fills a three-tab pager of BindVinFragment; a picked VIN goes through
 * onVinSelected to presenter.bindVehicle. showUnbindVehicle then opens a confirmation dialog that
 * posts the bind map, and showBindVehicle ends with a dialog that sends the user back to login.
 */
package coms.tima.carteam.view.activitybind;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.R;
import coms.tima.carteam.app.AppManager;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerBindActivityComponent;
import coms.tima.carteam.contract.BindVehicleContract;
import coms.tima.carteam.di.BindVehicleModule;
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
 * 录入单位信息
 */
public class BindInputUnitActivity extends LoadingBaseActivity<VehiclePresenter> implements BindVehicleContract.View2, BindVinFragment.OnVinSelectedListener {
    @BindView(R.id.actv_unit_name)
    AutoCompleteTextView actvUnitName;
    @BindView(R.id.et_driver_name)
    EditText etDriverName;
    @BindView(R.id.my_tima_title_view)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_work_title)
    TextView tvWorkTitle;
    @BindView(R.id.tv_vin_title)
    TextView tvVinTitle;
    @BindView(R.id.et_vin)
    EditText etVin;
    @BindView(R.id.iv_vin_scan)
    ImageView ivVinScan;
    @BindView(R.id.tv_engine_title)
    TextView tvEngineTitle;
    @BindView(R.id.et_engine)
    EditText etEngine;
    @BindView(R.id.iv_engine_scan)
    ImageView ivEngineScan;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.v_bg)
    View vBg;
    @BindView(R.id.stl_tab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.vp_vin_history)
    ViewPager vp;
    @BindView(R.id.bt_confirm2)
    Button btConfirm2;
    @BindView(R.id.fly_window)
    FrameLayout flyWindow;
    /**
     * Replaced by a new adapter over branchNames each time showBranchList runs.
     */
    private ArrayAdapter<String> adapter;//下拉框的Adapter

    //单位信息列表
    private List<String> branchNames = new ArrayList<>(5);
    /**
     * Replaced by the lists from the response in showBindVinList; each is then copied into one
     * pager tab's arguments.
     */
    private List<String> threeDayVins = new ArrayList<>(1);//三天内绑车历史记录
    private List<String> oneWeekVins = new ArrayList<>(1);//一周内绑车历史记录
    private List<String> oneMonthVins = new ArrayList<>(1);//一个月内绑车历史记录

    /**
     * Starts as an empty object from initData so it is set before any callback, then is replaced
     * by showBindVehicle and showUnbindVehicle; showVehicleInfoDialog reads it.
     */
    private BindVehicleInfo vehicleInfo;

    /**
     * Raw text last typed in the unit field; showBranchList compares it with the first suggestion
     * to decide whether to open the dropdown.
     */
    private String searchText;

    /**
     * Non-null only while the confirmation dialog is open; its cancel button and showBindVehicle
     * both dismiss it and set it back to null.
     */
    private AlertDialog vehicleDialog;//显示车辆信息弹窗
    /**
     * Values stored by the bt_confirm branch, read again by bt_confirm2 and by the dialog's OK
     * button; vin is also set by onVinSelected. Until bt_confirm runs, the name and engine fields
     * are empty strings.
     */
    private String vin;
    private String engineNumber = "";
    private String branchName = "";
    private String driverName = "";

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_bind_activity_input_unit, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new ArrayAdapter<> (this, android.R.layout.simple_dropdown_item_1line, branchNames);
        actvUnitName.setAdapter(adapter);
        actvUnitName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full text is stored, but only the trimmed text is searched, and only when it
                // is non-blank. For example, "  " sends no request. Each change of text sends one
                // request.
                searchText = s.toString();
                if (!TextUtils.isEmpty(searchText.trim())) {
                    searchBranch(searchText.trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vehicleInfo = new BindVehicleInfo ();
        ImageTranslator.getInstance().init(this);
    }

    /**
     * 按关键字查询单位
     * @param searchText
     */
    private void searchBranch(String searchText) {
        presenter.loadBranchList(searchText);
    }
    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects this
        // activity's dependencies.
        DaggerBindActivityComponent.build().setAppComponent(appComponent).setBindModule(new BindVehicleModule (this)).build().inject(this);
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
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @OnClick({R.id.bt_confirm, R.id.bt_confirm2, R.id.v_bg, R.id.iv_vin_scan, R.id.iv_engine_scan})
    public void onViewClicked(View view) {
        // Each bind branch builds its own map under the keys userName, branchName, driverName, vin
        // and engineNumber.
        Map<String, String> params;
        switch (view.getId()) {
            case R.id.bt_confirm:
                // Each check stores its field before testing it, so a failed attempt still
                // overwrites values that bt_confirm2 reuses later. The first failing check shows a
                // toast and breaks without sending a request. The two names are not trimmed, so a
                // name of only spaces passes the empty check.
                branchName = actvUnitName.getText().toString();
                if (TextUtils.isEmpty(branchName)) {
                    showMessage("单位名称不能为空");
                    break;
                }
                driverName = etDriverName.getText().toString();
                if (TextUtils.isEmpty(driverName)) {
                    showMessage("司机姓名不能为空");
                    break;
                }
                vin = etVin.getText().toString().trim();
                if (TextUtils.isEmpty(vin)) {
                    showMessage("车辆VIN码不能为空");
                    break;
                }
                // Asks for 17 characters drawn from digits and uppercase letters. A lowercase VIN
                // such as "lsvam4187c2184847" is rejected here.
                if (!RegexUtils.matches2("[\\dA-Z]{17}", vin)) {
                    showMessage("VIN码为17位大写字母或数字");
                    break;
                }
                engineNumber = etEngine.getText().toString().trim();
                if (TextUtils.isEmpty(engineNumber)) {
                    showMessage("车辆发动机号不能为空");
                    break;
                }
                // Asks for 6 to 9 characters drawn from digits and uppercase letters.
                if (!RegexUtils.matches2("[\\dA-Z]{6,9}", engineNumber)) {
                    showMessage("发动机号为6-9位大写字母或数字");
                    break;
                }
                params = new HashMap<> (5);
                params.put("userName", UserContext.userName);
                params.put("branchName", branchName);
                params.put("driverName", driverName);
                params.put("vin", vin);
                params.put("engineNumber", engineNumber);
                presenter.bindVehicleByMap(params);
                break;
            case R.id.bt_confirm2:
                // Skips the field checks and sends the stored values. vin here is usually the one
                // picked from the history list through onVinSelected.
                if (VehicleTextFormatter.isBlank(vin)) {
                    showMessage("车辆VIN码不能为空");
                    break;
                }
                params = new HashMap<> (5);
                params.put("userName", UserContext.userName);
                params.put("branchName", branchName);
                params.put("driverName", driverName);
                params.put("vin", vin);
                params.put("engineNumber", engineNumber);
                presenter.bindVehicleByMap(params);
                break;
            case R.id.v_bg:
                // Hides the history overlay that setupViewPager showed.
                flyWindow.setVisibility(View.GONE);
                break;
            case R.id.iv_vin_scan:
                // If any permission is missing, checkPermissions requests it and this returns
                // without opening the camera, so the user has to tap again. The request codes 19
                // and 20 are matched in onActivityResult.
                if (!checkPermissions()) return;
                //启动照相界面
                Intent vinIntent = new Intent(this, CamerActivity.class);
                vinIntent.putExtra("Type", "VIN");
                startActivityForResult(vinIntent, 19);
                break;
            case R.id.iv_engine_scan:
                //启动照相界面
                if (!checkPermissions()) return;
                Intent engineIntent = new Intent(this, CamerActivity.class);
                engineIntent.putExtra("Type", "ENGINE");
                startActivityForResult(engineIntent, 20);
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showBranchList(BranchListResponse response) {
        // A null response or a null item list leaves the current suggestions unchanged.
        if (response == null || response.getItems() == null) {
            return;
        }
        branchNames.clear();
        branchNames.addAll(response.getItems());
        adapter = new ArrayAdapter<> (this, android.R.layout.simple_dropdown_item_1line, branchNames);
        actvUnitName.setAdapter(adapter);
        // After the user picks a suggestion, the field text equals that entry, and the search it
        // triggers usually returns that entry first, so the dropdown is not reopened over the
        // chosen value.
        if (!branchNames.isEmpty() && !searchText.equals(branchNames.get(0))) {//文本内容有更改才弹下拉框供选择
            actvUnitName.showDropDown();
        }
    }

    private void showBindSuccessDialog() {
        // Not cancelable, so the only way out is the button. The button closes every activity
        // through SuperCommonImplUtils, goes to login with the argument 2, and clears AppManager.
        new AlertDialog.Builder(this).setTitle("提示").setMessage("车辆绑定成功，请重新登录!").setCancelable(false).setNegativeButton("确定", new DialogInterface.OnClickListener () {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SuperCommonImplUtils.getSuperCommon().exitAllActivity(BindInputUnitActivity.this);
                SuperCommonImplUtils.getSuperCommon().gotoLogin(2, BindInputUnitActivity.this);
                AppManager.getInstance().clear();
            }
        }).create().show();
    }

    @Override
    public void showBindVehicle(BindVehicleInfo response) {
        this.vehicleInfo = response;
        // Closes the confirmation dialog left open by its OK button before the success dialog is
        // shown.
        if (vehicleDialog != null) {
            vehicleDialog.dismiss();
            vehicleDialog = null;
        }
        showBindSuccessDialog();
    }

    @Override
    public void showUnbindVehicle(BindVehicleInfo response) {
        this.vehicleInfo = response;
        // showVehicleInfoDialog reads vehicleInfo, so it has to be stored first.
        showVehicleInfoDialog();
    }

    @Override
    public void showBindVinList(BindVinListResponse response) {
        // A null response gives a toast and leaves the pager and overlay unchanged.
        if (response == null) {
            showMessage("无绑车历史记录");
            return;
        }
        threeDayVins = response.getItems1();
        oneWeekVins = response.getItems2();
        oneMonthVins = response.getItems3();
        setupViewPager();
    }

    private void setupViewPager() {
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle threeDayArgs = new Bundle();
        // putStringArrayList needs an ArrayList, so each tab copies its list into a new one under
        // the key "VinsList" that BindVinFragment receives.
        ArrayList<String> threeDayVinList = new ArrayList<>();
        threeDayVinList.addAll(threeDayVins);
        threeDayArgs.putStringArrayList("VinsList", threeDayVinList);
        pages.add(FragmentPagerItem.of("三天内", BindVinFragment.class, threeDayArgs));

        Bundle oneWeekArgs = new Bundle();
        ArrayList<String> oneWeekVinList = new ArrayList<>();
        oneWeekVinList.addAll(oneWeekVins);
        oneWeekArgs.putStringArrayList("VinsList", oneWeekVinList);
        pages.add(FragmentPagerItem.of("一周内", BindVinFragment.class, oneWeekArgs));

        Bundle oneMonthArgs = new Bundle();
        ArrayList<String> oneMonthVinList = new ArrayList<>();
        oneMonthVinList.addAll(oneMonthVins);
        oneMonthArgs.putStringArrayList("VinsList", oneMonthVinList);
        pages.add(FragmentPagerItem.of("一个月内", BindVinFragment.class, oneMonthArgs));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        vp.setAdapter(adapter);
        smartTabLayout.setViewPager(vp);
        // With three tabs, a limit of 3 keeps every page alive while swiping.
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
        // Opens on the middle tab, "一周内", and then shows the overlay that v_bg hides.
        vp.setCurrentItem(1);
        flyWindow.setVisibility(View.VISIBLE);
    }

    private void showVehicleInfoDialog() {
        vehicleDialog = new AlertDialog.Builder(this).setTitle("").setCancelable(false).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bind_vin_vehicle_info, null);
        TextView tvCance = (TextView)view.findViewById(R.id.tv_cance);
        TextView tvOk = (TextView)view.findViewById(R.id.tv_ok);
        TextView tvBranchName = (TextView)view.findViewById(R.id.tv_branchName);
        TextView tvVin = (TextView)view.findViewById(R.id.tv_vin);
        TextView tvPlate = (TextView)view.findViewById(R.id.tv_plate);
        TextView tvOil = (TextView)view.findViewById(R.id.tv_oil);
        tvBranchName.setText(VehicleTextFormatter.getOrUnknown(vehicleInfo.getBranchName()));
        tvVin.setText(VehicleTextFormatter.getOrUnknown(vehicleInfo.getVin()));
        tvPlate.setText(VehicleTextFormatter.getOrUnknown(vehicleInfo.getPlateNumber()));
        // -1 means no fuel reading and shows the unknown text. Any other value is cast to int and
        // printed with a percent sign, so 57.8 becomes "57%".
        tvOil.setText(vehicleInfo.getFuelLevel() == -1 ? getString(R.string.str_team_unknown_center_long) : String.format("%s%%", (int)vehicleInfo.getFuelLevel()));
        tvCance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vehicleDialog.dismiss();
                vehicleDialog = null;
            }
        });
        // OK sends the same stored fields as bt_confirm2 but leaves the dialog open;
        // showBindVehicle dismisses it when the bind succeeds.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<> (5);
                params.put("userName", UserContext.userName);
                params.put("branchName", branchName);
                params.put("driverName", driverName);
                params.put("vin", vin);
                params.put("engineNumber", engineNumber);
                presenter.bindVehicleByMap(params);
            }
        });
        vehicleDialog.setView(view);
        vehicleDialog.show();
    }

    /**
     * Collects every missing permission among camera, read storage and write storage, and requests
     * all of them in one call with code 1065. It returns true only when none were missing.
     */
    private boolean checkPermissions() {
        boolean isOk = true;
        List<String> permissionList = new ArrayList<> ();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty()) {
            isOk = false;
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1065);
        }
        return isOk;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed captures change nothing. The "RESULT" extra is written to the field
        // unchecked, so a scanned value is only validated when bt_confirm is pressed.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 19:
                    String vinResult = (String)data.getExtras().get("RESULT");
                    etVin.setText(vinResult);
                    break;
                case 20:
                    String engineResult = (String)data.getExtras().get("RESULT");
                    etEngine.setText(engineResult);
                    break;
            }
        }
    }

    @Override
    public void onVinSelected(int position, String vin) {
        // Stored so that a later bt_confirm2 or dialog OK sends this VIN. The engine argument
        // passed to bindVehicle is empty.
        this.vin = vin;
        presenter.bindVehicle(this.vin, "");
    }
}
