/*
 * Lets the user choose which fields fill six column slots of a list for one of four forms (driver,
 * car, car history, car count), picked by the "com_form" extra, and saves the choices to
 * preferences as a JSON array of tag names. initData binds the views and wires each slot tap to a
 * field picker launched for result. setupTitleAndList then loads the saved or default column list
 * and fills each slot with a label and a sample preview value. Picks come back through
 * onActivityResult, which updates the slot and, for the last three slots, mirrors the label into a
 * second header row via refreshPreviewFromSelect. The title's right button runs saveSelections,
 * which maps each shown label back to its tag name, writes the list under the form's key and
 * finishes.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.ConditionSearchComponent2;
import coms.tima.carteam.contract.ReservedContract;
import coms.tima.carteam.di.ReservedModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.SimpleTagValue;
import coms.tima.carteam.presenter.HistoryPresenter;
import coms.tima.carteam.utils.FieldLabelMapper;
import coms.tima.carteam.utils.ListDeepCopier;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Slot order used throughout: stored index 0 to 5 maps to selectOne, Two, Three, Seven, Eight and
 * Nine, and request codes 10001 to 10003 and 10007 to 10009 follow the same view numbers; Four,
 * Five and Six only mirror the labels of Seven, Eight and Nine.
 */
public class CustomList_itemActivity extends LoadingBaseActivity<HistoryPresenter> implements ReservedContract.View2 {
    /**
     * Tag names collected by saveSelections, one per slot in slot order, then serialized to JSON;
     * it starts empty and is only appended to.
     */
    List<String> selectedTags= new ArrayList<>() ;
    /**
     * Slot views showing the chosen field label or a placeholder text; their text is what
     * saveSelections reads back to decide what to store.
     */
    TextView selectOneView,selectTwoView,selectThreeView,selectSevenView,selectFourView,selectEightView,selectFiveView,selectNineView,selectSixView;
    /**
     * Sample-value row under the labels; Four, Five and Six receive a copy of the label of Seven,
     * Eight and Nine rather than a sample value.
     */
    TextView previewOneView,previewTwoView,previewThreeView,previewFourView,previewFiveView,previewSixView,previewSevenView,previewEightView,previewNineView;
    /**
     * Value of the "com_form" extra; compared case-insensitively with the page-name fields below
     * to pick the title, preference key, option list and sample table.
     */
    String formType ;
    /**
     * Selectable options for this form, each with a display label (getTagCN) and a stored name
     * (getTagEN); setupTitleAndList replaces this list and then appends one placeholder option.
     */
    List<SimpleTagValue> tagOptions =  new ArrayList<>();

    /**
     * Form identifiers matched against formType; in the lookup and save code the car page is
     * reached through the final else branch.
     */
    String driverPageName = "CommonDriverInfoActivity";
    String carPageName = "CommonCarInfoActivity";
    String carHistoryPageName = "CommonCarHistroyInfoActivity";
    String carCountPageName = "CommonCarHisCountInfoActivity";
    /**
     * Fixed sample values keyed by field label; lookupDriverValue fills the driver map, and all
     * three car lookups write into carPreviewValues.
     */
    Map<String,String> driverPreviewValues = new HashMap<>();
    Map<String,String> carPreviewValues = new HashMap<>();
    Map<String,String> carHistoryPreviewValues = new HashMap<>();
    Map<String,String> carCountPreviewValues = new HashMap<>();


    /**
     * Part of the view contract; the body is empty.
     */
    @Override
    public void launchActivity(Intent intent) {

    }
    /**
     * Reads the form type and binds all eighteen views before setupTitleAndList, which writes into
     * them; every listener launches the same Intent, so the request code alone tells
     * onActivityResult which slot to update.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        formType = getIntent().getStringExtra("com_form");
        selectOneView = findViewById(R.id.tv_select_one);
        selectTwoView = findViewById(R.id.tv_select_two);
        selectThreeView = findViewById(R.id.tv_select_three);
        selectFourView = findViewById(R.id.tv_select_four);
        selectFiveView = findViewById(R.id.tv_select_five);
        selectSixView = findViewById(R.id.tv_select_six);
        selectSevenView = findViewById(R.id.tv_select_seven);
        selectEightView = findViewById(R.id.tv_select_eight);
        selectNineView = findViewById(R.id.tv_select_nine);

        previewOneView = findViewById(R.id.tv_preview_one);
        previewTwoView = findViewById(R.id.tv_preview_two);
        previewThreeView = findViewById(R.id.tv_preview_three);
        previewFourView = findViewById(R.id.tv_preview_four);
        previewFiveView = findViewById(R.id.tv_preview_five);
        previewSixView = findViewById(R.id.tv_preview_six);
        previewSevenView = findViewById(R.id.tv_preview_seven);
        previewEightView = findViewById(R.id.tv_preview_eight);
        previewNineView = findViewById(R.id.tv_preview_nine);
        // One picker Intent carrying the form type is reused by every slot.
        Intent intent = new Intent(this, SelectFeildActivity.class);
        intent.putExtra("com_form", formType);
        selectOneView.setOnClickListener(v -> {
            startActivityForResult(intent, 10001);
        });
        selectTwoView.setOnClickListener(v -> {
            startActivityForResult(intent, 10002);
        });
        selectThreeView.setOnClickListener(v -> {
            startActivityForResult(intent, 10003);
        });
        // Only the One, Two, Three, Seven, Eight and Nine labels get click handlers; the Four,
        // Five and Six views are filled indirectly.
        selectSevenView.setOnClickListener(v -> {
            startActivityForResult(intent, 10007);
        });
        selectEightView.setOnClickListener(v -> {
            startActivityForResult(intent, 10008);
        });
        selectNineView.setOnClickListener(v -> {
            startActivityForResult(intent, 10009);
        });
        // Must run after the views above are bound.
        setupTitleAndList();
    }

    /**
     * Builds the injection component from the app component and a module wrapping this activity,
     * then injects into this activity.
     */
    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        ConditionSearchComponent2.builder().setAppComponent(appComponent).setModule(new ReservedModule(this)) .build().inject(this);
    }

    @Override
    protected View createContentView() {
        // Inflated with a null root and attachToRoot false, and returned to the base class.
        return LayoutInflater.from(this).inflate(R.layout.tima_activity_custom_drivers_list,null,false);
    }

    /**
     * Chooses the title, saved column list and option list for formType, then fills each of the
     * six slots from that list. The column list comes from preferences as a JSON array of tag
     * names; a null or empty result falls back to a FieldLabelMapper default. Slot i is skipped
     * when entry i equals the null-marker string; otherwise it shows the option whose getTagEN
     * matches entry i ignoring case, and with no match keeps its layout text. Entries are read at
     * indices 0 to 5, so the list needs at least six.
     */
    private void setupTitleAndList() {
        TimaTitleView titleView = findViewById(R.id.my_tima_title_view);

        // The right title button saves and closes; the back button closes without saving.
        titleView.setOnRightClickListener(v -> {
            saveSelections();
        });

        titleView.setOnBackClickListener(v -> {
            finish();
        });
        List<String> previewList = null;
        if (formType.equalsIgnoreCase(driverPageName)) {
            titleView.setTitle("司机自定义列表展示内容");
            previewList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_driver_detail"),String.class);
            if(previewList == null || previewList.size() == 0){
                previewList = FieldLabelMapper.driverHeaderList;
            }
            try {
                // If the copy throws, the exception is printed and tagOptions keeps its previous
                // list, which on first run is the empty list from the field initializer.
                tagOptions= ListDeepCopier.deepCopy(FieldLabelMapper.driverTagList);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        } else if (formType.equalsIgnoreCase(carPageName)) {
            titleView.setTitle("车辆自定义列表展示内容");
            previewList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_cars_detail"),String.class);
            if(previewList == null || previewList.size() == 0) {
                previewList = FieldLabelMapper.vehicleHeaderList;
            }
            try {
                tagOptions = ListDeepCopier.deepCopy(FieldLabelMapper.carInfoTagList);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        } else if (formType.equalsIgnoreCase(carCountPageName)) {
            titleView.setTitle("车况统计自定义列表展示内容");

            previewList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_carcount_detail"),String.class);
            if(previewList == null || previewList.size() == 0) {
                previewList = FieldLabelMapper.travelSummaryFieldList;
            }
            try {
                tagOptions= ListDeepCopier.deepCopy(FieldLabelMapper.vehicleTagListNoTime);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // Every formType not matched above, the car-history page included, lands here and
            // reads the history key.
            titleView.setTitle("车况历史自定义列表展示内容");
            previewList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_carhis_detail"),String.class);
            if(previewList == null || previewList.size() == 0) {
                // Fall back to the stored condition columns, then to the defaults
                previewList = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_cars_condtion_detail"),String.class);
                // Only when both saved lists are missing or empty does the default condition list
                // apply.
                if(previewList == null || previewList.size() == 0) {
                    previewList = FieldLabelMapper.conditionFieldList;
                }
            }
            try {
                tagOptions= ListDeepCopier.deepCopy(FieldLabelMapper.carConditionTagList);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Added after the copy so the options always hold a placeholder pair built from the clear
        // and edit-item strings; the loops in saveSelections therefore run at least once even when
        // the copy failed.
        tagOptions.add(new SimpleTagValue(getString(R.string.str_select_edit_item_clear),getString(R.string.str_select_edit_item)));

        // Example: a stored list starting [tagA, nullMarker, ...] fills slot One with tagA's label
        // and sample value and leaves slot Two untouched; getTagCN serves both as the shown label
        // and as the key into the sample tables.
        if(previewList!=null && !previewList.get(0).equalsIgnoreCase(getString(R.string.str_select_edit_item_null))){
            for(SimpleTagValue value : this.tagOptions){
                if(previewList.get(0).equalsIgnoreCase(value.getTagEN())){
                    selectOneView.setText(value.getTagCN());
                    // Black text marks a slot that holds a chosen field; unset slots keep the
                    // color the layout gave them.
                    selectOneView.setTextColor(getResources().getColor(R.color.black));
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewOneView.setText(lookupDriverValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewOneView.setText(lookupCarHistoryValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewOneView.setText(lookupCarCountValue(value.getTagCN()));
                    }else{
                        previewOneView.setText(lookupCarValue(value.getTagCN()));
                    }

                    // The first matching option wins; later options with the same tag name are
                    // ignored.
                    break;
                }
            }
        }
        // Index 1 fills slot Two the same way.
        if(previewList!=null && !previewList.get(1).equalsIgnoreCase(getString(R.string.str_select_edit_item_null))){
            for(SimpleTagValue value : this.tagOptions){
                if(previewList.get(1).equalsIgnoreCase(value.getTagEN())){
                    selectTwoView.setText(value.getTagCN());
                    selectTwoView.setTextColor(getResources().getColor(R.color.black));
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewTwoView.setText(lookupDriverValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewTwoView.setText(lookupCarHistoryValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewTwoView.setText(lookupCarCountValue(value.getTagCN()));
                    }else{
                        previewTwoView.setText(lookupCarValue(value.getTagCN()));
                    }
                    break;
                }
            }
        }
        // Index 2 fills slot Three the same way.
        if(previewList!=null && !previewList.get(2).equalsIgnoreCase(getString(R.string.str_select_edit_item_null))){
            for(SimpleTagValue value : this.tagOptions){
                if(previewList.get(2).equalsIgnoreCase(value.getTagEN())){
                    selectThreeView.setText(value.getTagCN());
                    selectThreeView.setTextColor(getResources().getColor(R.color.black));
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewThreeView.setText(lookupDriverValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewThreeView.setText(lookupCarHistoryValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewThreeView.setText(lookupCarCountValue(value.getTagCN()));
                    }else{
                        previewThreeView.setText(lookupCarValue(value.getTagCN()));
                    }
                    break;
                }
            }
        }
        // Index 3 belongs to slot Seven; its label is also copied into selectFour and previewFour,
        // matching what refreshPreviewFromSelect does after a pick.
        if(previewList!=null && !previewList.get(3).equalsIgnoreCase(getString(R.string.str_select_edit_item_null))){
            for(SimpleTagValue value : this.tagOptions){
                if(previewList.get(3).equalsIgnoreCase(value.getTagEN())){
                    selectSevenView.setText(value.getTagCN());
                    selectSevenView.setTextColor(getResources().getColor(R.color.black));
                    // The mirror receives the label itself, not a sample value.
                    previewFourView.setText(value.getTagCN());
                    selectFourView.setText(value.getTagCN());
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewSevenView.setText(lookupDriverValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewSevenView.setText(lookupCarHistoryValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewSevenView.setText(lookupCarCountValue(value.getTagCN()));
                    }else{
                        previewSevenView.setText(lookupCarValue(value.getTagCN()));
                    }
                    break;
                }
            }
        }
        // Index 4 fills slot Eight and mirrors its label into selectFive and previewFive.
        if(previewList!=null && !previewList.get(4).equalsIgnoreCase(getString(R.string.str_select_edit_item_null))){
            for(SimpleTagValue value : this.tagOptions){
                if(previewList.get(4).equalsIgnoreCase(value.getTagEN())){
                    selectEightView.setText(value.getTagCN());
                    selectEightView.setTextColor(getResources().getColor(R.color.black));
                    previewFiveView.setText(value.getTagCN());
                    selectFiveView.setText(value.getTagCN());
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewEightView.setText(lookupDriverValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewEightView.setText(lookupCarHistoryValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewEightView.setText(lookupCarCountValue(value.getTagCN()));
                    }else{
                        previewEightView.setText(lookupCarValue(value.getTagCN()));
                    }
                    break;
                }
            }
        }
        // Index 5 fills slot Nine and mirrors its label into selectSix and previewSix.
        if(previewList!=null && !previewList.get(5).equalsIgnoreCase(getString(R.string.str_select_edit_item_null))){
            for(SimpleTagValue value : this.tagOptions){
                if(previewList.get(5).equalsIgnoreCase(value.getTagEN())){
                    selectNineView.setText(value.getTagCN());
                    selectNineView.setTextColor(getResources().getColor(R.color.black));
                    previewSixView.setText(value.getTagCN());
                    selectSixView.setText(value.getTagCN());
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewNineView.setText(lookupDriverValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewNineView.setText(lookupCarHistoryValue(value.getTagCN()));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewNineView.setText(lookupCarCountValue(value.getTagCN()));
                    }else{
                        previewNineView.setText(lookupCarValue(value.getTagCN()));
                    }
                    break;
                }
            }
        }
    }

    // Sample values shown in the preview row for the chosen field label
    String lookupDriverValue(String label){
        // The table is refilled with the same fixed values on every call before the lookup; a
        // label with no entry returns null, so the preview gets no text.
        driverPreviewValues.put(FieldLabelMapper.emailLabel,"demo@mail.example");
        driverPreviewValues.put(FieldLabelMapper.urgentUserLabel,"张小花");
        driverPreviewValues.put(FieldLabelMapper.urgentPhoneLabel,"10000000001");
        driverPreviewValues.put(FieldLabelMapper.driverTagLabel,"年轻，阳光，乐观");
        driverPreviewValues.put(FieldLabelMapper.genderLabel,"男");
        driverPreviewValues.put(FieldLabelMapper.driverPhoneLabel,"10000000002");
        driverPreviewValues.put(FieldLabelMapper.nationalityLabel,"中国");
        driverPreviewValues.put(FieldLabelMapper.driverRemarkLabel,"驾驶经验十分丰富");
        driverPreviewValues.put(FieldLabelMapper.plateNumLabel,"赣M88888");
        driverPreviewValues.put(FieldLabelMapper.driverNameLabel,"王小五");
        return driverPreviewValues.get(label);
    }

    /**
     * Same pattern for the car form: refill the fixed samples, then look up by label, so an
     * unknown label gives null.
     */
    String lookupCarValue(String label){
        carPreviewValues.put(FieldLabelMapper.colorLabel,"珠光白");
        carPreviewValues.put(FieldLabelMapper.vinLabel,"JMCTEV112233");
        carPreviewValues.put(FieldLabelMapper.vehicleLabelLabel,"车辆状态好");
        carPreviewValues.put(FieldLabelMapper.brandNameLabel,"江铃凯悦");
        carPreviewValues.put(FieldLabelMapper.carNameLabel,"N520");
        carPreviewValues.put(FieldLabelMapper.modelNameLabel,"N520纯电动轻卡");
        carPreviewValues.put(FieldLabelMapper.purchaseDateLabel,"2018-05-02");
        carPreviewValues.put(FieldLabelMapper.vehicleTypeLabel,"商用车");
        carPreviewValues.put(FieldLabelMapper.vehicleStatusLabel,"启用");
        carPreviewValues.put(FieldLabelMapper.vehicleWeightLabel,"1000");
        carPreviewValues.put(FieldLabelMapper.driverRemarkLabel,"需要及时充电保养");
        carPreviewValues.put(FieldLabelMapper.plateNumLabel,"赣A66666");
        carPreviewValues.put(FieldLabelMapper.driverNameLabel,"王小五");

        return carPreviewValues.get(label);
    }

    /**
     * Writes the history samples into carPreviewValues, the same map the car and count lookups
     * use, then reads the label from it.
     */
    String lookupCarHistoryValue(String label){
        carPreviewValues.put(FieldLabelMapper.vinCodeLabel,"JMCTEV112233");
        carPreviewValues.put(FieldLabelMapper.plateNumCodeLabel,"赣A66666");
        carPreviewValues.put(FieldLabelMapper.totalMileageLabel,"1000(km)");
        carPreviewValues.put(FieldLabelMapper.remainingFuelLabel,"12.00(%)");
        carPreviewValues.put(FieldLabelMapper.avgFuelEconomyLabel,"2(L/100km)");
        carPreviewValues.put(FieldLabelMapper.avgVehicleSpeedLabel,"40(km/h)");
        carPreviewValues.put(FieldLabelMapper.engineSpeedLabel,"4000");
        carPreviewValues.put(FieldLabelMapper.instFuelLabel,"10");
        carPreviewValues.put(FieldLabelMapper.engineRunningTimeLabel,"200(h)");
        carPreviewValues.put(FieldLabelMapper.vehicleSpeedLabel,"50(km/h)");
        carPreviewValues.put(FieldLabelMapper.rangeLabel,"100km");
        carPreviewValues.put(FieldLabelMapper.reportTimeLabel,"2018-05-02");
        carPreviewValues.put(FieldLabelMapper.batteryLevelLabel,"100%");
        carPreviewValues.put(FieldLabelMapper.longitudeLabel,"106.28908");
        carPreviewValues.put(FieldLabelMapper.latitudeLabel,"29.52096");
        return carPreviewValues.get(label);
    }

    /**
     * Count-form samples, likewise written into carPreviewValues before the lookup by label.
     */
    String lookupCarCountValue(String label){
        carPreviewValues.put(FieldLabelMapper.vinLabel,"JMCTEV112233");
        carPreviewValues.put(FieldLabelMapper.driverNameLabel,"王小五");
        carPreviewValues.put(FieldLabelMapper.plateNumAltLabel,"赣A66666");
        carPreviewValues.put(FieldLabelMapper.travelOdographLabel,"1000(km)");
        carPreviewValues.put(FieldLabelMapper.totalFuelLabel,"120.00(L)");
        carPreviewValues.put(FieldLabelMapper.avgFuelLabel,"2(L/100km)");
        carPreviewValues.put(FieldLabelMapper.avgSpeedLabel,"40(km/h)");
        carPreviewValues.put(FieldLabelMapper.highestSpeedLabel,"140(km/h)");
        carPreviewValues.put(FieldLabelMapper.rapidAccelerateLabel,"400(次)");
        carPreviewValues.put(FieldLabelMapper.rapidBrakeLabel,"400(次)");
        carPreviewValues.put(FieldLabelMapper.sharpTurnLabel,"400(次)");

        return carPreviewValues.get(label);
    }

    /**
     * Loading hook from the view contract; the body is empty.
     */
    @Override
    public void hideLoading() {

    }
    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onStop(){
        super.onStop();
    }

    /**
     * Converts each slot's shown label back to a tag name in slot order One, Two, Three, Seven,
     * Eight, Nine. A slot still showing the edit-item or clear text stores the null marker;
     * otherwise the first option whose getTagCN equals the text stores its getTagEN; a text
     * matching neither adds nothing, so later entries move up one index. Example: texts [labelA,
     * edit-item, labelB, clear, clear, clear] give [tagA, marker, tagB, marker, marker, marker],
     * serialized to JSON under the form's key.
     */
    private void saveSelections() {
        for (SimpleTagValue value : this.tagOptions) {
            // The placeholder test sits inside the loop and breaks on the first pass, so its
            // result does not depend on which option is current.
            if (this.selectOneView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item)) || this.selectOneView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item_clear))) {
                selectedTags.add(getString(R.string.str_select_edit_item_null));
                break;
            } else if (this.selectOneView.getText().toString().equalsIgnoreCase(value.getTagCN())) {
                selectedTags.add(value.getTagEN());
                break;
            }
        }
        for (SimpleTagValue value : this.tagOptions) {
            if (this.selectTwoView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item)) || this.selectTwoView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item_clear))) {
                selectedTags.add(getString(R.string.str_select_edit_item_null));
                break;
            } else  if (this.selectTwoView.getText().toString().equalsIgnoreCase(value.getTagCN())) {
                selectedTags.add(value.getTagEN());
                break;
            }
        }
        for (SimpleTagValue value : this.tagOptions) {
            if (this.selectThreeView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item)) || this.selectThreeView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item_clear))) {
                selectedTags.add(getString(R.string.str_select_edit_item_null));
                break;
            } else    if (this.selectThreeView.getText().toString().equalsIgnoreCase(value.getTagCN())) {
                selectedTags.add(value.getTagEN());
                break;
            }
        }
        for (SimpleTagValue value : this.tagOptions) {
            if (this.selectSevenView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item)) || this.selectSevenView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item_clear))) {
                selectedTags.add(getString(R.string.str_select_edit_item_null));
                break;
            } else     if (this.selectSevenView.getText().toString().equalsIgnoreCase(value.getTagCN())) {
                selectedTags.add(value.getTagEN());
                break;
            }
        }
        for (SimpleTagValue value : this.tagOptions) {
            if (this.selectEightView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item)) || this.selectEightView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item_clear))) {
                selectedTags.add(getString(R.string.str_select_edit_item_null));
                break;
            } else      if (this.selectEightView.getText().toString().equalsIgnoreCase(value.getTagCN())) {
                selectedTags.add(value.getTagEN());
                break;
            }
        }
        for (SimpleTagValue value : this.tagOptions) {
            if (this.selectNineView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item)) || this.selectNineView.getText().toString().equalsIgnoreCase(getString(R.string.str_select_edit_item_clear))) {
                selectedTags.add(getString(R.string.str_select_edit_item_null));
                break;
            } else     if (this.selectNineView.getText().toString().equalsIgnoreCase(value.getTagCN())) {
                selectedTags.add(value.getTagEN());
                break;
            }
        }


        // The key chosen here has to match the one setupTitleAndList reads for the same form; the
        // else branch covers the car page.
        if(formType.equalsIgnoreCase(driverPageName)){
            PrefsStore.getInstance(this).putString("tima_team_driver_detail",JSON.toJSONString(selectedTags));
        } else if(formType.equalsIgnoreCase(carHistoryPageName)){
            PrefsStore.getInstance(this).putString("tima_team_carhis_detail",JSON.toJSONString(selectedTags));
        } else if(formType.equalsIgnoreCase(carCountPageName)){
            PrefsStore.getInstance(this).putString("tima_team_carcount_detail",JSON.toJSONString(selectedTags));
        } else {
            PrefsStore.getInstance(this).putString("tima_team_cars_detail",JSON.toJSONString(selectedTags));
        }

        // Sets the shared static flag before this screen closes.
        UserContext.isRefreshFromTag = true;

        finish();
    }

    /**
     * Keeps the Four, Five and Six header views in step with slots Seven, Eight and Nine. When a
     * slot's trimmed text equals the edit-item or clear string, its mirror shows the tag
     * placeholder and its preview shows the null-marker text; otherwise the mirror views copy the
     * slot's label. These comparisons are exact, unlike the case-insensitive checks in
     * saveSelections.
     */
    private void refreshPreviewFromSelect(){

        if (this.selectSevenView.getText().toString().trim().equals(getString(R.string.str_select_edit_item)) || this.selectSevenView.getText().toString().trim().equals(getString(R.string.str_select_edit_item_clear))) {
            selectFourView.setText(getString(R.string.str_select_edit_item_tag));
            previewFourView.setText(getString(R.string.str_select_edit_item_tag));
            previewSevenView.setText(getString(R.string.str_select_edit_item_null));
        }else{
            selectFourView.setText(this.selectSevenView.getText().toString()) ;
            previewFourView.setText(this.selectSevenView.getText().toString()) ;
        }

        if (this.selectEightView.getText().toString().trim().equals(getString(R.string.str_select_edit_item)) || this.selectEightView.getText().toString().trim().equals(getString(R.string.str_select_edit_item_clear))) {
            selectFiveView.setText(getString(R.string.str_select_edit_item_tag));
            previewFiveView.setText(getString(R.string.str_select_edit_item_tag));
            previewEightView.setText(getString(R.string.str_select_edit_item_null));
        }else {
            selectFiveView.setText(this.selectEightView.getText().toString());
            previewFiveView.setText(this.selectEightView.getText().toString());
        }

        if (this.selectNineView.getText().toString().trim().equals(getString(R.string.str_select_edit_item)) || this.selectNineView.getText().toString().trim().equals(getString(R.string.str_select_edit_item_clear))) {
            selectSixView.setText(getString(R.string.str_select_edit_item_tag));
            previewSixView.setText(getString(R.string.str_select_edit_item_tag));
            previewNineView.setText(getString(R.string.str_select_edit_item_null));
        }else {
            selectSixView.setText(this.selectNineView.getText().toString());
            previewSixView.setText(this.selectNineView.getText().toString());
        }

    }

    /**
     * Applies a pick from the field picker: the "field" extra is a display label, written to the
     * slot chosen by requestCode and looked up in the form's sample table for its preview. The
     * result code is not checked; only a null Intent is ignored, and request codes other than the
     * six slot codes pass through the switch with no effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != data) {
            // The label has to equal an option's getTagCN for saveSelections to map it back to a
            // tag name.
            String feild = data.getStringExtra("field");
            switch (requestCode) {
                case 10001:
                    selectOneView.setText(feild);
                    selectOneView.setTextColor(getResources().getColor(R.color.black));
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewOneView.setText(lookupDriverValue(feild));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewOneView.setText(lookupCarHistoryValue(feild));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewOneView.setText(lookupCarCountValue(feild));
                    }else{
                        previewOneView.setText(lookupCarValue(feild));
                    }
                    break;
                case 10002:
                    selectTwoView.setText(feild);
                    selectTwoView.setTextColor(getResources().getColor(R.color.black));
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewTwoView.setText(lookupDriverValue(feild));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewTwoView.setText(lookupCarHistoryValue(feild));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewTwoView.setText(lookupCarCountValue(feild));
                    }else{
                        previewTwoView.setText(lookupCarValue(feild));
                    }
                    break;
                case 10003:
                    selectThreeView.setText(feild);
                    selectThreeView.setTextColor(getResources().getColor(R.color.black));
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewThreeView.setText(lookupDriverValue(feild));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewThreeView.setText(lookupCarHistoryValue(feild));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewThreeView.setText(lookupCarCountValue(feild));
                    }else{
                        previewThreeView.setText(lookupCarValue(feild));
                    }
                    break;
                case 10007:
                    // Handled like the first three slots, plus the mirror refresh below.
                    selectSevenView.setText(feild);
                    selectSevenView.setTextColor(getResources().getColor(R.color.black));
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewSevenView.setText(lookupDriverValue(feild));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewSevenView.setText(lookupCarHistoryValue(feild));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewSevenView.setText(lookupCarCountValue(feild));
                    }else{
                        previewSevenView.setText(lookupCarValue(feild));
                    }
                    // Slots Seven, Eight and Nine also refresh their mirrors in the Four to Six
                    // views; the first three slots have none. For example, a pick for request code
                    // 10008 sets selectEight and previewEight, then copies the label into
                    // selectFive and previewFive.
                    refreshPreviewFromSelect();

                    break;
                case 10008:
                    selectEightView.setText(feild);
                    selectEightView.setTextColor(getResources().getColor(R.color.black));
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewEightView.setText(lookupDriverValue(feild));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewEightView.setText(lookupCarHistoryValue(feild));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewEightView.setText(lookupCarCountValue(feild));
                    }else{
                        previewEightView.setText(lookupCarValue(feild));
                    }
                    refreshPreviewFromSelect();

                    break;
                case 10009:
                    selectNineView.setText(feild);
                    selectNineView.setTextColor(getResources().getColor(R.color.black));
                    if (formType.equalsIgnoreCase(driverPageName)) {
                        previewNineView.setText(lookupDriverValue(feild));
                    } else if (formType.equalsIgnoreCase(carHistoryPageName)) {
                        previewNineView.setText(lookupCarHistoryValue(feild));
                    } else if (formType.equalsIgnoreCase(carCountPageName)) {
                        previewNineView.setText(lookupCarCountValue(feild));
                    }else{
                        previewNineView.setText(lookupCarValue(feild));
                    }
                    refreshPreviewFromSelect();

                    break;
            }
        }
    }

    /**
     * View-contract callback; the body is empty.
     */
    @Override
    public void killMyself() {

    }

    /**
     * Messages from the presenter are not shown by this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * Loading hook from the view contract; the body is empty.
     */
    @Override
    public void showLoading() {

    }

}
