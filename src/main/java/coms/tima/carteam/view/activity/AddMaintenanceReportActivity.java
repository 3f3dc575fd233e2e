/*
 * Shows a form for reporting vehicle maintenance: a title, mileage, free-text content and a type
 * chosen from a drop-down panel of four options. Every bound click arrives in onViewClick, which
 * tells the views apart by id. The arrow icon opens or closes the panel, an option tap records its
 * text in selectedType, the second OK button copies that text into the type field, and the first
 * OK button runs submitReport. submitReport checks the fields, turns the type text into a code
 * from 1 to 4 and passes a MaintenanceReportRequest to the presenter. When the presenter calls
 * onFinish, the screen returns RESULT_OK and closes.
 */
package coms.tima.carteam.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.app.R;
import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.MaintenanceReportComponent2;
import coms.tima.carteam.contract.MaintenanceReportContract;
import coms.tima.carteam.di.MaintenanceReportModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.request.MaintenanceReportRequest;
import coms.tima.carteam.model.entity.response.MaintenanceReportInfoResponse;
import coms.tima.carteam.presenter.MaintenancePresenter;
import coms.tima.carteam.utils.DateUtils;
import coms.tima.carteam.view.base.LoadingBaseActivity;

//维保上报

public class AddMaintenanceReportActivity extends LoadingBaseActivity<MaintenancePresenter> implements MaintenanceReportContract.View2 {

    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;


    /**
     * Drop-down panel holding the four type options; it is shown and hidden together with the icon
     * change on ivMaintenType.
     */
    @BindView(R.id.tv_select)
    LinearLayout pllMaintenType;
    @BindView(R.id.et_add_new_tag)
    EditText etMaintenTitle;

    @BindView(R.id.et_sign_code)
    EditText etMaintenContent;

    /**
     * Its current drawable doubles as the panel's open/closed flag: the drop icon means closed and
     * the up icon means open.
     */
    @BindView(R.id.bt_confirm_receive)
    ImageView ivMaintenType;

    @BindView(R.id.rg_main)
    TextView tvInsure;

    @BindView(R.id.cav_sign_verify_code)
    EditText etMaintenMileage;
    @BindView(coms.tima.carteam.R.id.ll_title)
    TextView tvMaxRepair;
    @BindView(R.id.cb_desc)
    TextView tvMaintenance;
    @BindView(R.id.cb_asc)
    TextView tvMinRepair;

    /**
     * Gets the chosen type only when the second OK button is tapped; submitReport reads this
     * field, not selectedType.
     */
    @BindView(coms.tima.carteam.R.id.bt_add_tag)
    EditText etMaintenType;
    /**
     * Text of the most recently tapped option; null until one is tapped.
     */
    private String selectedType;

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showMessage(String msg) {
        // Used both for messages from the presenter and for the local validation errors in
        // submitReport.
        ToastUtils2.showToast(msg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Caps the report content at 60 characters while the user types.
        etMaintenContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field rather than charSequence and measures the trimmed text, so
                // surrounding spaces don't count: 61 letters trigger the cut, while 60 letters
                // plus a trailing space do not.
                Editable editable = etMaintenContent.getText();
                String str = editable.toString().trim();
                int len = str.length();
                if(len > 60){
                    AddMaintenanceReportActivity.this.showMessage("申报内容不能超过60个字");
                    //获取光标的位置
                    int selectionEnd = Selection.getSelectionEnd(editable);

                    // The cut keeps the first 60 characters of the untrimmed text.
                    String limitedText = editable.toString().substring(0,60);

                    // setText runs this watcher again; the cut text trims to at most 60
                    // characters, so the nested call changes nothing and the recursion stops after
                    // one level.
                    etMaintenContent.setText(limitedText);
                    editable = etMaintenContent.getText();
                    int newLen = editable.length();
                    // The caret may sit past the new end, e.g. at 61 after typing the 61st
                    // character, so it is clamped to the new length before being restored.
                    if(selectionEnd > newLen){
                        selectionEnd = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selectionEnd);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // All four options start unselected, so none is highlighted and selectedType stays null
        // until one is tapped.
        tvInsure.setSelected(false);
        tvMaxRepair.setSelected(false);
        tvMaintenance.setSelected(false);
        tvMinRepair.setSelected(false);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(coms.tima.carteam.R.layout.tima_team_activity_maintenance_add_layout, null, false);
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent2) {
        // Builds the screen's component from the app-wide one plus a module given this activity,
        // then injects into this activity.
        MaintenanceReportComponent2.builder().appComponent(appComponent2).module(new MaintenanceReportModule(this)).build().inject(this);
    }

    /**
     * Left empty, so a request to open another screen through this method does nothing.
     */
    @Override
    public void launchActivity(Intent intent) {

    }

    @OnClick({R.id.iv_mainten_type, R.id.linlay_content,R.id.pll_mainten_type, R.id.tv_maintenance_ok, R.id.tv_maintenance_ok2
    ,R.id.tv_insure,R.id.tv_min_repair,R.id.tv_maintenance,R.id.tv_max_repair,R.id.et_mainten_type})
    public void onViewClick(View view){
        int viewId = view.getId();
        if(viewId == coms.tima.carteam.R.id.iv_mainten_type){//维保类型
            // Hides the soft keyboard before the panel is toggled.
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            Drawable drawable2 = ContextCompat.getDrawable(this, coms.tima.carteam.R.mipmap.tima_team_icon_drop);
            // Whether the panel is open is read from the icon. Drawables loaded from the same
            // resource share a ConstantState, so a match with the drop icon means closed, and the
            // tap opens the panel and flips the icon to up; any other icon closes it.
            if(ivMaintenType.getDrawable().getConstantState().equals(drawable2.getConstantState())){
                ivMaintenType.setImageResource(coms.tima.carteam.R.mipmap.tima_team_icon_up);
                pllMaintenType.setVisibility(View.VISIBLE);
            }else{
                ivMaintenType.setImageResource(coms.tima.carteam.R.mipmap.tima_team_icon_drop);
                pllMaintenType.setVisibility(View.GONE);
            }
        }else if(viewId == coms.tima.carteam.R.id.tv_maintenance_ok) {//提交
            submitReport();
        }else if(viewId == coms.tima.carteam.R.id.tv_maintenance_ok2) {//选中维保类型
            // Confirms the choice: the last tapped option's text goes into the type field and the
            // panel closes.
            etMaintenType.setText(selectedType);
            ivMaintenType.setImageResource(coms.tima.carteam.R.mipmap.tima_team_icon_drop);
            pllMaintenType.setVisibility(View.GONE);
        }else if(viewId == coms.tima.carteam.R.id.linlay_content) {
            // A tap on the content area closes the panel only if it is open.
            if(pllMaintenType.getVisibility() == View.VISIBLE){
                ivMaintenType.setImageResource(coms.tima.carteam.R.mipmap.tima_team_icon_drop);
                pllMaintenType.setVisibility(View.GONE);
            }
        }else if(viewId == coms.tima.carteam.R.id.pll_mainten_type) {//点击maintenType
        }else if(viewId == coms.tima.carteam.R.id.tv_insure){
            // The four option branches act like a radio group: exactly the tapped option is marked
            // selected and its label becomes selectedType.
            tvInsure.setSelected(true);
            tvMaxRepair.setSelected(false);
            tvMaintenance.setSelected(false);
            tvMinRepair.setSelected(false);
            selectedType = tvInsure.getText().toString();
        }else if(viewId == coms.tima.carteam.R.id.tv_min_repair){
            tvInsure.setSelected(false);
            tvMaxRepair.setSelected(false);
            tvMaintenance.setSelected(false);
            tvMinRepair.setSelected(true);
            selectedType = tvMinRepair.getText().toString();
        }else if(viewId == coms.tima.carteam.R.id.tv_maintenance){
            tvInsure.setSelected(false);
            tvMaxRepair.setSelected(false);
            tvMaintenance.setSelected(true);
            tvMinRepair.setSelected(false);
            selectedType = tvMaintenance.getText().toString();
        }else if(viewId == coms.tima.carteam.R.id.tv_max_repair) {
            tvInsure.setSelected(false);
            tvMaxRepair.setSelected(true);
            tvMaintenance.setSelected(false);
            tvMinRepair.setSelected(false);
            selectedType = tvMaxRepair.getText().toString();
        }
    }

    private void submitReport() {
        // Fields are checked in this order and only the first empty one is reported; the text is
        // not trimmed, so spaces alone pass.
        if (TextUtils.isEmpty(etMaintenTitle.getText().toString())) {
            showMessage("标题不能为空！");
        } else if (TextUtils.isEmpty(etMaintenMileage.getText().toString())) {
            showMessage("里程不能为空！");
        } else if (TextUtils.isEmpty(etMaintenContent.getText().toString())) {
            showMessage("申报内容不能为空！");
        } else if (TextUtils.isEmpty(etMaintenType.getText().toString())) {
            showMessage("请选择维保类型！");
        } else {
            String strMaintTtype = etMaintenType.getText().toString();

            // Maps the type label to its code: 保险 1, 小修 2, 保养 3, 大修 4; for example 保养 sends 3. Any
            // other text keeps the default 1.
            int maintType = 1;
            if("保险".equals(strMaintTtype)){
                maintType = 1;
            }else if("小修".equals(strMaintTtype)){
                maintType = 2;
            }else if("保养".equals(strMaintTtype)){
                maintType = 3;
            }else if("大修".equals(strMaintTtype)){
                maintType = 4;
            }
            MaintenanceReportRequest request = new MaintenanceReportRequest();
            request.setMaintTitle(etMaintenTitle.getText().toString());
            request.setMaintType(maintType);
            // Only emptiness is checked above; text that isn't a whole number in int range is
            // rejected here with a message.
            try {
                request.setMileage(Integer.valueOf(etMaintenMileage.getText().toString()));
            } catch (NumberFormatException e) {
                showMessage("里程格式不正确！");
                return;
            }
            String content = etMaintenContent.getText().toString();
            // Line breaks are stripped before sending, so content typed over several lines is
            // joined into one.
            content = content.replace("\n","");
            request.setContent(content);
            // The declare date is taken at submit time, not when the form opened.
            request.setDeclareDate(DateUtils.now());
            // Branch and driver ids come from static fields on UserContext, not from this screen.
            presenter.submitMaintenanceReport(UserContext.branchId, UserContext.driverId, request);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onFinish() {
        // The starting screen sees RESULT_OK in onActivityResult once this one closes.
        setResult(RESULT_OK);
        killMyself();
    }

    /**
     * Left empty; this screen never displays a report's details.
     */
    @Override
    public void showMaintenanceReport(MaintenanceReportInfoResponse maintenanceReportInfoResponse) {

    }
}
