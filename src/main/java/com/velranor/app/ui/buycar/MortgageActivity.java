/*
 * Shows a checklist of mortgage materials for one order and saves which materials are ticked.
 * onCreate binds the views, registers the slide-switch listener, then calls getData. getData
 * parses the "result" extra into a MortgageBean and inflates one item_mortgage block per material
 * type, adding one checkbox per material and recording each checkbox with its id in list_view. The
 * switch sets isAll, and both the switch and every checkbox change refresh visibility through
 * updateCheckBoxVisibility. Once isLoadOk is raised at the end of getData, each checkbox change
 * also posts the full set of checked ids.
 */
package com.velranor.app.ui.buycar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.MATERIAL_LISTEntity;
import com.velranor.app.entity.MaterialListEntity;
import com.velranor.app.entity.MortgageBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MortgageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Outer container that receives one inflated block per material type.
     */
    @BindView(R.id.lv_content)
    LinearLayout lv_content_zhu;
    @BindView(R.id.slideswitch)
    SlideSwitch slideswitch;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    private Intent intent;
    private Context mContext;
    /**
     * Shared Http instance; getChecked clears its parameters before every submit.
     */
    private Http http = Http.getInstance();
    private String result;
    private String orderId;
    /**
     * Replaced only when result passes the "total" check, so it is never null.
     */
    private MortgageBean mortgageBean = new MortgageBean();
    private List<MATERIAL_LISTEntity> list = new ArrayList<>();
    /**
     * Stays false while getData builds and pre-checks the boxes, so those programmatic setChecked
     * calls do not submit anything.
     */
    private boolean isLoadOk = false;
    /**
     * True shows every checkbox; false hides the checked ones so only unchecked materials remain.
     */
    private boolean isAll = true;
    /**
     * One entry per checkbox across all material types, in display order. getChecked builds the
     * submitted id list from it.
     */
    private List<Bean> list_view = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortgage);
        ButterKnife.bind(this);
        intent = getIntent();
        mContext = this;
        initViews();
        getData();
    }

    private void initViews(){
        // Only SWITCH_OFF and SWITCH_ON change isAll; any other status is ignored.
        slideswitch.setOnSwitchChangedListener(new SlideSwitch.OnSwitchChangedListener() {
            @Override
            public void onSwitchChanged(SlideSwitch slideSwitch, int status) {
                switch (status) {
                    case SlideSwitch.SWITCH_OFF:
                        isAll = false;
                        updateCheckBoxVisibility();
                        break;
                    case SlideSwitch.SWITCH_ON:
                        isAll = true;
                        updateCheckBoxVisibility();
                        break;
                }
            }
        });

    }

    private void getData(){
        // Both values come from the starting intent. If result fails the "total" check, list stays
        // empty, no blocks are inflated, and only the switch state is set.
        result = intent.getStringExtra("result");
        orderId = intent.getStringExtra("orderId");
        if (Tools.isThereData(result, "total")) {
            // The "rows" value is parsed as a single MortgageBean, not as a list.
            mortgageBean = Tools.getJsonBean(Tools.getJsonStr(result, "rows"), MortgageBean.class);
            tvBank.setText(mortgageBean.getBankName());
            tvPrompt.setText(mortgageBean.getCONTEXT());
            if (mortgageBean.getMATERIAL_LIST() != null && mortgageBean.getMATERIAL_LIST().size() > 0){
                list.addAll(mortgageBean.getMATERIAL_LIST());
            }
        }

        // One LayoutParams object is shared by every checkbox. The margins written to it inside
        // the loop are the same each time.
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0;i<list.size();i++){
            LinearLayout lv_item = (LinearLayout) getLayoutInflater().inflate(R.layout.item_mortgage, null);
            TextView tv = (TextView) lv_item.findViewById(R.id.tv_mortgage_title);
            // Found inside lv_item, so this is the block's own container even though it has the
            // same id as lv_content_zhu.
            LinearLayout lv_content = (LinearLayout) lv_item.findViewById(R.id.lv_content);
            tv.setText(list.get(i).getTypeName());
            List<MaterialListEntity> li = list.get(i).getMaterialList();
            for (int j = 0; j < li.size(); j++) {
                MaterialListEntity materialListEntity = li.get(j);
                Bean bean = new Bean();
                    CheckBox checkBox = new CheckBox(mContext);
                checkBox.setButtonDrawable(R.drawable.bg_checkbox);
                viewParams.setMargins(15,25,15,25);
                checkBox.setLayoutParams(viewParams);
                checkBox.setPadding(25,10,25,10);
                checkBox.setTextSize(12);
                checkBox.setTextColor(Color.parseColor("#555555"));
                // Registered before the setChecked call below, so the initial state fires it.
                // Visibility is refreshed, but no submit happens while isLoadOk is false.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        updateCheckBoxVisibility();
                        if (isLoadOk){
                            getChecked();
                        }
                    }
                });
                // A ThingStatus of "0" leaves the box unchecked; any other value checks it.
                if (materialListEntity.getThingStatus().equals("0")){
                    checkBox.setChecked(false);
                }else{
                    checkBox.setChecked(true);
                }
                checkBox.setText(materialListEntity.getThingDesc());
                lv_content.addView(checkBox);
                bean.setCheckBox(checkBox);
                bean.setId(materialListEntity.getThingId());
                list_view.add(bean);
            }
            lv_content_zhu.addView(lv_item);
        }
        // The switch starts on, matching isAll's initial true. The explicit refresh below does not
        // depend on setStatus notifying the listener.
        slideswitch.setStatus(true);
        updateCheckBoxVisibility();
        // From here on, every checkbox toggle sends a submit request.
        isLoadOk = true;
    }

    // When not showing all, checked items are hidden so only the missing materials remain
    private void updateCheckBoxVisibility(){
        // For example, with isAll false and three boxes of which two are checked, only the
        // unchecked box stays visible. Unchecking a hidden box's material elsewhere re-runs this
        // method and shows it again.
        if (!isAll){
            for (Bean bean : list_view){
                if (bean.checkBox.isChecked()){
                    bean.checkBox.setVisibility(View.GONE);
                }else{
                    bean.checkBox.setVisibility(View.VISIBLE);
                }
            }
        }else{
            for (Bean bean : list_view){
                bean.checkBox.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only btn_back has a case below; a click on the other listed id matches no case and does
     * nothing.
     */
    @OnClick({R.id.btn_back,2131493049})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Sends every checked id, not just the toggled one, so each request carries the complete
     * current selection.
     */
    private void getChecked(){
        String selectMaterial = "";
        for (int i = 0;i<list_view.size();i++){
            if (list_view.get(i).getCheckBox().isChecked()){
                selectMaterial += list_view.get(i).getId() + ",";
            }
        }
        // For example, checked ids A and B build "A,B,", which is trimmed to "A,B". With nothing
        // checked, an empty string is sent.
        if (selectMaterial.length() > 0){
            selectMaterial = selectMaterial.substring(0,selectMaterial.length() - 1);
        }
        LogUtils.e(selectMaterial);

        String url = Constants.HTTP_URL + "BuyCarStatus/submitMaterial.json";
        // Clears parameters left from earlier requests on the shared instance before adding this
        // request's two.
        Http.ClearParams();
        http.addParams("orderId", orderId);
        http.addParams("selectMaterial", selectMaterial);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                // On success a toast is shown; otherwise the raw result is handed to
                // Tools.showErrMsg.
                if (Tools.isSuccess(result)){
                    Tools.showToast(mContext,"保存成功");
                }else{
                    Tools.showErrMsg(mContext,result);
                }
            }
        }, mContext, true);
    }

    /**
     * Pairs a checkbox with its material id so getChecked can map ticked boxes back to ids.
     */
    class Bean{
        private CheckBox checkBox;
        private String id;

        public CheckBox getCheckBox() {
            return checkBox;
        }

        public void setCheckBox(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
