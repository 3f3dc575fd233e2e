/*
 * Shows one record (a driver, a vehicle, a vehicle condition or a condition history entry) as a
 * vertical list of label/value rows, and lets driver and vehicle records be edited and submitted.
 * initData reads the "com_form" extra, which picks the title and the branch of loadData that runs.
 * loadData reads a stored JSON list of field keys, falling back to a default list, and takes the
 * record from the "DriverPerson" extra. It then calls addFieldTextView for each field, which
 * builds a row and records its EditText in editFields, tagged with the field's label. toEdit and
 * editView walk editFields by tag to unlock fields and to copy their text into a fresh bean that
 * the presenter submits, and showBindResult closes the screen on success or returns to edit mode.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerEntityActivityComponent;
import coms.tima.carteam.contract.CarDriverBindContract;
import coms.tima.carteam.di.CarDriverBindModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.CarCondition;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.presenter.DriverBindPresenter;
import coms.tima.carteam.utils.FieldLabelMapper;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础实体显示界面，通用
 */

public class CommonEntityDetilActivity extends LoadingBaseActivity<DriverBindPresenter> implements CarDriverBindContract.View2{

    /**
     * The button text doubles as the mode flag: editView treats "编辑" as view mode and any other
     * text as a request to submit.
     */
    @BindView(R.id.img_mybuycar_car)
    TextView bt_edit;//编辑

    @BindView(R.id.tv_mybuycar_dlr)
    TextView  bt_his;//查看历史按钮

    /**
     * Assigned in initData before loadData runs; every row and divider line is added here, and
     * loadData empties it before rebuilding.
     */
    LinearLayout container;//容器
    /**
     * Holds one EditText per displayed field, in display order, each tagged with its label text
     * rather than its key; toEdit, editView and refreshLabels find fields by comparing that tag
     * with the FieldLabelMapper label constants.
     */
    List<EditText> editFields = new ArrayList<>();
    /**
     * Read from the "com_form" extra and compared with the four form names below; it selects the
     * title, the loadData branch and which bean editView builds.
     */
    String  formType;
    /**
     * The form names are compared with formType and are also passed on as "com_form" to the tag
     * and field-picker screens.
     */
    String  driverForm="CommonDriverInfoActivity";
    String  carForm="CommonCarInfoActivity";
    String  conditionForm="VehicleConditionActivity";
    String  historyForm="CommonCarHistroyInfoActivity";

    /**
     * Only the member matching formType is set, always from the "DriverPerson" extra; driverPerson
     * and carPerson supply the id at submit time and receive updated labels from the tag editor.
     */
    DriverInfoResponse.PageVoBean.ItemsBean  driverPerson;//基础实体基类们（司机，车辆，车况）
    CarInfoResponse.PageVoBean.ItemsBean  carPerson;
    CarCondition carCondition;

    /**
     * Radio row built for the gender field; it stays hidden until toEdit shows it in place of the
     * gender EditText.
     */
    LinearLayout  genderLayout;

    /**
     * Created while the gender row is built and seeded with the starting gender; the radio
     * listener updates it, and editView later fills the remaining driver fields into it before
     * submitting.
     */
    DriverInfoResponse.PageVoBean.ItemsBean  driverBean;
    /**
     * Set to "2" or "3" only by the third and fourth radio buttons, and copied into the car bean
     * when a vehicle status row exists; it stays null if neither was picked.
     */
    String  vehicleStatus;
    /**
     * Created in initData, then loadData adds the record and form name to it; the tag edit icon
     * launches it with request code 1000.
     */
    Intent setTagsIntent;
    /**
     * Points to the EditText most recently created by addFieldTextView, so it only refers to a
     * given row while that row is being built.
     */
    EditText  currentEdit;//最近的输入框
    /**
     * When more than one driver-tag or vehicle-label row is built, this field and imgTag refer to
     * the last one.
     */
    EditText  labelEdit;//标签或者车辆标签输入框
    ImageView  imgTag;//标签的编辑图标

    //长度控制设置
    private void  setRestStrings(String fieldName,EditText editText){
        // Each matching label replaces the field's filters with one length cap, for example 15
        // characters for the plate number; labels not listed here get no cap.
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.driverNameLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.urgentUserLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.urgentPhoneLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.nationalityLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.emailLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.driverRemarkLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.driverTagLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.plateNumLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.colorLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.vehicleWeightLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.vehicleTypeLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.vehicleLabelLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
        if (fieldName.equalsIgnoreCase(FieldLabelMapper.vehicleRemarksLabel))
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(450)});
    }
    //添加详情数据
    private void  addFieldTextView(String fieldName,String fieldValue){
        // Status codes are turned into display text before the blank check, so an unrecognised
        // code appears as "--".
        if(fieldName.equalsIgnoreCase(FieldLabelMapper.vehicleStatusLabel)){
            fieldValue=VehCondtion(fieldValue);
        }

        // A field whose label resolved to blank gets no row and no EditText, so editView has
        // nothing to read for it.
        if(VehicleTextFormatter.isBlank(fieldName))
            return;
        // The row is horizontal: a bold label, the optional gender radios, the value EditText
        // taking the remaining width (weight 1), and then optional tag or phone icons.
        LinearLayout fieldLayout = new LinearLayout(this);
        LinearLayout.LayoutParams fieldLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins and paddings here are raw pixel values.
        fieldLayoutParams.setMargins(24, 0, 14, 0);
        fieldLayout.setLayoutParams(fieldLayoutParams);
        fieldLayout.setOrientation(LinearLayout.HORIZONTAL);
        fieldLayout.setPadding(0, 20, 0, 0);
        //添加子部件
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView fieldNameTextView = new TextView(this);
        // 设置外边距，用于设置字段之间的间距
        itemParams.setMargins(0, 5, 10, 5);
        fieldNameTextView.setTextSize(15);
        fieldNameTextView.setTypeface(Typeface.DEFAULT_BOLD);
        fieldNameTextView.setText(fieldName + ":");
        fieldNameTextView.setLayoutParams(itemParams);
        fieldNameTextView.setPadding(2, 10, 10, 10);
        fieldNameTextView.setTextColor(getResources().getColor(R.color.black));
        fieldLayout.addView(fieldNameTextView);
        // The inflated layout holds four radio buttons: the first two set the driver's gender,
        // while the last two set vehicleStatus instead; only the first two get the gender
        // drawable.
        if(fieldName.equalsIgnoreCase(FieldLabelMapper.genderLabel)) {
            final LinearLayout linearLayout =  (LinearLayout) LayoutInflater.from(CommonEntityDetilActivity.this).inflate(R.layout.tima_layout_checkbox, null);
            genderLayout=linearLayout;
            RadioGroup rg = linearLayout.findViewById(R.id.rg_main);
            RadioButton maleButton=linearLayout.findViewById(R.id.button0);
            RadioButton femaleButton=linearLayout.findViewById(R.id.button1);
            RadioButton faultButton=linearLayout.findViewById(R.id.button2);
            RadioButton maintenanceButton=linearLayout.findViewById(R.id.button3);
            //这里是没有修改之前的数据
           driverBean=new DriverInfoResponse.PageVoBean.ItemsBean();
            if(fieldValue.equalsIgnoreCase("男")){
                maleButton.setChecked(true);
                femaleButton.setChecked(false);
                driverBean.setGender("男");
            }
            if(fieldValue.equalsIgnoreCase("女")){
                maleButton.setChecked(false);
                femaleButton.setChecked(true);
                driverBean.setGender("女");
            }
            maleButton.setButtonDrawable(R.drawable.radio_gender_style);
            femaleButton.setButtonDrawable(R.drawable.radio_gender_style);
            // Picks go only into driverBean or vehicleStatus; the gender EditText's text is never
            // changed by the radios.
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if(checkedId==R.id.button0){
                        driverBean.setGender("男");
                    }
                    if(checkedId==R.id.button1){
                        driverBean.setGender("女");
                    }
                    if(checkedId==R.id.button2){
                        vehicleStatus="2";
                    }
                    if(checkedId==R.id.button3){
                        vehicleStatus="3";
                    }
                }
            });
            fieldLayout.addView(linearLayout);
            // Hidden in view mode; toEdit makes it visible and hides the gender EditText.
            linearLayout.setVisibility(View.GONE);
        }
        // Every row gets a disabled EditText; a disabled field is how view mode is represented.
        currentEdit = new EditText(this);
        currentEdit.setEnabled(false);
        setRestStrings(fieldName,currentEdit);
        currentEdit.setTextSize(12);
        currentEdit.setTextColor(getResources().getColor(R.color.lightyellow));
        // A null value is shown as empty text rather than "null".
        currentEdit.setText(fieldValue==null?"":fieldValue);
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        editParams.setMargins(0, 5, 10, 5);
        currentEdit.setLayoutParams(editParams);
        // 设置字段的内边距，用于设置字段间距
        currentEdit.setPadding(10, 10, 10, 15);
        // The tag is later compared with equals, which is case-sensitive, while setRestStrings
        // matches labels with equalsIgnoreCase.
        currentEdit.setTag(fieldName); // 设置 Tag 为字段名
        // This second call replaces the size of 12 set above, so the final text size is 15.
        currentEdit.setTextSize(15);
        editFields.add(currentEdit);
        fieldLayout.addView(currentEdit);
        // Label rows get an edit icon that opens the tag editor for request 1000; onActivityResult
        // then writes the chosen labels back into this row.
        if(fieldName.equalsIgnoreCase(FieldLabelMapper.driverTagLabel)||fieldName.equalsIgnoreCase(FieldLabelMapper.vehicleLabelLabel)){
              labelEdit=currentEdit;
              imgTag=new ImageView(this);
              imgTag.setImageDrawable(getResources().getDrawable(R.mipmap.icon_edit));
              imgTag.setPadding(5, 10, 5, 15);
                imgTag.setLayoutParams(itemParams);
            fieldLayout.addView(imgTag);
            imgTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivityForResult(setTagsIntent,1000);
                }
            });
            imgTag.setVisibility(View.GONE);
        }
        //只有存在有效手机号才添加一个电话标志
        if (!VehicleTextFormatter.isBlank(fieldValue)&&!fieldValue.equalsIgnoreCase("--")&&(fieldName.equalsIgnoreCase(FieldLabelMapper.driverPhoneLabel)||fieldName.equalsIgnoreCase(FieldLabelMapper.urgentPhoneLabel))){
            ImageView  imgView=new ImageView(this);
            imgView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_telephone));
            imgView.setPadding(5, 10, 5, 15);
            imgView.setLayoutParams(itemParams);
            fieldLayout.addView(imgView);
            // The number is captured at build time, so edits typed into the field later do not
            // change what is dialed.
            final String  phoneNum=fieldValue;
            imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialPhone(phoneNum);
                }
            });
        }
        //目标（容器）添加一行
        container.addView(fieldLayout);
        // 定义线条的样式
        View lineView = new View(this); // 创建一个水平线条的 View 对象
        // Each field adds two children to the container, the row and a 2-pixel divider below it.
        LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 2); // 宽度与父布局相同，高度为 2 像素

        // 设置线条的颜色
        lineView.setBackgroundColor(getResources().getColor(R.color.pickerview_wheelview_textcolor_divider));

        lineView.setLayoutParams(lineLayoutParams);
        // 将线条添加到容器中
        container.addView(lineView);
    }

    /**
     * For each driver-tag or vehicle-label row, the list is joined with "、", e.g. ["A","B","C"]
     * gives "A、B、C"; a null or empty list leaves the text unchanged. The refresh flag is set
     * before the text is written.
     */
    private void  refreshLabels(ArrayList<String>  liStrings){
        for (int i=0;i<editFields.size();i++){
            if(editFields.get(i).getTag().equals(FieldLabelMapper.driverTagLabel)||editFields.get(i).getTag().equals(FieldLabelMapper.vehicleLabelLabel)){
                if(liStrings!=null&&liStrings.size()>0){
                    //动态拼接字符串用、分隔
                    String  title="";
                    title+=liStrings.get(0);
                    for (int index=1;index<liStrings.size();index++){
                        title+="、"+liStrings.get(index);
                    }
                    UserContext.isRefreshFromTag=true;
                    editFields.get(i).setText(title);
                }
            }
        }
    }

    /**
     * Maps the codes "0" to "3" to four fixed status labels; any other value, including null,
     * yields "--".
     */
    private  String  VehCondtion(String  val){
        String str="--";
        if("0".equals(val)){
            str="启用";
        }else if("1".equals(val)){
            str="停用";
        }else if("2".equals(val)){
            str="故障";
        }else if("3".equals(val)){
            str="保养";
        }
        return  str;
    }

    //启动拨号
    private void dialPhone(String phoneNum) {
        // Opens the dialer with a tel: URI instead of placing the call; an empty number returns
        // silently, and any exception is caught and shown as a toast.
        try{
            if (TextUtils.isEmpty(phoneNum)) return;
            // 用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this,"拨号异常",Toast.LENGTH_LONG).show();
        }
    }


    //读取字段并初始化
    private void  loadData(){
        //先清空容器中的东西
        container.removeAllViews();
        // Clearing both together keeps editFields in step with the visible rows; otherwise a
        // reload would leave old EditTexts that editView would still read.
        editFields.clear();
        //得到存储的字段列表，为空时使用默认列表
        if(formType.equals(driverForm)) {
            // Field order comes from a JSON array stored under a key per form; a null or empty
            // parse result falls back to the form's default list.
            String jsonStr = PrefsStore.getInstance(this).getString("tima_team_driver_detail_person");
            List<String> labels = JSONArray.parseArray(jsonStr, String.class);
            if (labels == null || labels.size() == 0) {
                labels = FieldLabelMapper.driverFieldList;
            }
            // All four forms read their record from the same "DriverPerson" extra, cast to the
            // type the current form expects.
            driverPerson=(DriverInfoResponse.PageVoBean.ItemsBean)getIntent().getSerializableExtra("DriverPerson");
            // The record and form name travel with the tag-editor intent so that screen works on
            // this record.
            setTagsIntent.putExtra("DriverPerson",driverPerson);
            setTagsIntent.putExtra("com_form",driverForm);
            //读取字段并初始化
            if (labels != null) {
                for (String field : labels) {
                    String fieldValue=FieldLabelMapper.getDriverInfoValue(driverPerson,field);
                    // Both ASCII and full-width commas become "、", and one trailing "、" is
                    // dropped, e.g. "a,b," becomes "a、b、" and then "a、b".
                    if(field.equalsIgnoreCase(FieldLabelMapper.userLabelKey)||field.equalsIgnoreCase(FieldLabelMapper.vehicleLabelKey)){
                        //全部转成中文顿号输入
                        fieldValue=fieldValue.replace(",","、").replace("，","、");
                        if(fieldValue.substring(fieldValue.length()-1,fieldValue.length()).equalsIgnoreCase("、")){
                            fieldValue=fieldValue.substring(0,fieldValue.length()-1);
                        }
                    }
                    //遇到状态字段即停止添加
                    if(field.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey)){
                        // Reaching the status key ends loadData through return, so neither that
                        // field nor any field listed after it gets a row.
                        return;
                    }
                    // The key is turned into its display label through driverTagList; that label
                    // becomes both the row text and the EditText's tag.
                    addFieldTextView(FieldLabelMapper.getTagCN(field,FieldLabelMapper.driverTagList),fieldValue);
                }
            }
        }else if(formType.equals(carForm)){
            String jsonStr = PrefsStore.getInstance(this).getString("tima_team_cars_detail_person");
            List<String> labels = JSONArray.parseArray(jsonStr, String.class);
            if (labels == null || labels.size() == 0) {
                labels = FieldLabelMapper.vehicleInfoFieldList;
            }
            // In the car branch the status check comes before the value lookup, and no trailing
            // "、" is trimmed, so "a,b," is shown as "a、b、".
            carPerson=(CarInfoResponse.PageVoBean.ItemsBean)getIntent().getSerializableExtra("DriverPerson");
            setTagsIntent.putExtra("DriverPerson",carPerson);
            setTagsIntent.putExtra("com_form",carForm);
            //读取字段并初始化
            if (labels != null) {
                for (String field : labels) {
                    //遇到状态字段即停止添加
                    if(field.equalsIgnoreCase(FieldLabelMapper.vehicleStatusKey))
                        return;
                    String  fieldValue=FieldLabelMapper.getCarInfoValue(carPerson,field);
                    if(field.equalsIgnoreCase(FieldLabelMapper.userLabelKey)||field.equalsIgnoreCase(FieldLabelMapper.vehicleLabelKey)){
                        //全部转成中文顿号输入
                        fieldValue=fieldValue.replace(",","、").replace("，","、");
                    }
                    addFieldTextView(FieldLabelMapper.getTagCN(field,FieldLabelMapper.carInfoTagList),fieldValue);
                }
            }
        }else if(formType.equals(conditionForm)){
            String jsonStr = PrefsStore.getInstance(this).getString("tima_team_cars_condtion_detail");
            List<String> labels = JSONArray.parseArray(jsonStr, String.class);
            if (labels == null || labels.size() == 0) {
                labels = FieldLabelMapper.conditionFieldList;
            }
            // The condition branch adds nothing to the tag intent, and its fields are not editable
            // because initData hides the edit button for this form.
            carCondition=(CarCondition)getIntent().getSerializableExtra("DriverPerson");
            //读取字段并初始化
            if (labels != null) {
                // Each field sits in its own try block, so a lookup or row build that throws skips
                // only that field.
                for (String field : labels) {
                    try{
                        String  fieldValue=FieldLabelMapper.getConditionValue(carCondition,field);
                        addFieldTextView(FieldLabelMapper.getTagCN(field,FieldLabelMapper.carConditionTagList),fieldValue);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }else if(formType.equals(historyForm)){
            // The history form checks its own stored list first, then the condition form's stored
            // list, and then the default condition list.
            String jsonStr = PrefsStore.getInstance(this).getString("tima_team_driver_carhis_person");
            List<String> labels = JSONArray.parseArray(jsonStr, String.class);
            if (labels == null || labels.size() == 0) {
                labels =  JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_cars_condtion_detail"), String.class);
                if(labels == null || labels.size() == 0)
                    labels = FieldLabelMapper.conditionFieldList;
            }
            carCondition=(CarCondition)getIntent().getSerializableExtra("DriverPerson");
            //读取字段并初始化
            if (labels != null) {
                for (String field : labels) {
                    try{
                        String  fieldValue=FieldLabelMapper.getConditionValue(carCondition,field);

                        addFieldTextView(FieldLabelMapper.getTagCN(field,FieldLabelMapper.carConditionTagList),fieldValue);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    //改为可编辑
    private  void  toEdit(){
        // Changing the text to "保存" is what makes the next editView call submit instead of
        // entering edit mode.
        bt_edit.setText("保存");
        //让允许编辑的输入框可以填写
        for (int i=0;i<editFields.size();i++){
            // These fields stay locked: tags are changed only through the edit icon, and the plate
            // number is locked only on the driver form. Because they are skipped here, they keep
            // any "--" placeholder.
            if(editFields.get(i).getTag().equals(FieldLabelMapper.driverTagLabel)||editFields.get(i).getTag().equals(FieldLabelMapper.purchaseDateLabel)||
                    editFields.get(i).getTag().equals(FieldLabelMapper.vehicleLabelLabel)||editFields.get(i).getTag().equals(FieldLabelMapper.driverPhoneLabel)
                    ||editFields.get(i).getTag().equals(FieldLabelMapper.vinLabel)||editFields.get(i).getTag().equals(FieldLabelMapper.brandNameLabel)||
                    editFields.get(i).getTag().equals(FieldLabelMapper.carNameLabel)||editFields.get(i).getTag().equals(FieldLabelMapper.vehicleStatusLabel)||editFields.get(i).getTag().equals(FieldLabelMapper.modelNameLabel)
            ||(editFields.get(i).getTag().equals(FieldLabelMapper.plateNumLabel)&&(formType.equals(driverForm))))
                continue;
            // The "--" placeholder is cleared so the user starts from an empty field; editView
            // also strips "--" at submit.
            if(editFields.get(i).getText().toString().trim().equalsIgnoreCase("--"))
                editFields.get(i).setText("");
            // On the car form the driver-name field stays disabled, though its placeholder has
            // already been cleared.
            if(!(editFields.get(i).getTag().equals(FieldLabelMapper.driverNameLabel)&&formType.equals(carForm))){
                editFields.get(i).setEnabled(true); // 设置输入框可编辑
                editFields.get(i).setBackgroundResource(R.drawable.tima_drawable_edit_tags);
            }
            // For gender, the radio layout replaces the text field; genderLayout exists only if a
            // gender row was built by loadData.
            if (editFields.get(i).getTag().equals(FieldLabelMapper.genderLabel)){
                genderLayout.setVisibility(View.VISIBLE);
                editFields.get(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // container and setTagsIntent must be assigned before loadData, which uses both.
        container=(LinearLayout)findViewById(R.id.ll_layout);
        setTagsIntent=new Intent(this, SetDriverTagsActivity.class);
        formType=getIntent().getStringExtra("com_form");
        TimaTitleView titleView=(TimaTitleView)findViewById(R.id.my_tima_title_view);
        if(formType.equals(driverForm)){
            titleView.setTitle("司机详细信息");
        }else if(formType.equals(carForm)){
            titleView.setTitle("车辆详细信息");
        }else if(formType.equals(conditionForm)){
            titleView.setTitle("车况详细信息");
            // Condition and history records are read-only because their edit button is hidden.
            bt_edit.setVisibility(View.GONE);
        }else if(formType.equals(historyForm)){
            titleView.setTitle("车况历史详细信息");
            bt_edit.setVisibility(View.GONE);
        }
        //右侧按钮监听
        titleView.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //点击返回
        titleView.setOnBackClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Rows are built last, after the title and listeners are in place.
        loadData();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Dagger builds the component with a module wrapping this view and injects the presenter
        // that editView calls.
        DaggerEntityActivityComponent.newBuilder().setAppComponent(appComponent)
                .setEntityModule(new CarDriverBindModule(this)).build().inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showBindResult(BaseResponse result) {
        // Only the status "SUCCEED" counts as success: a toast is shown, the refresh flag is set
        // and the screen closes.
        if(result.getStatus().equals("SUCCEED")){
            showMessage("提交成功");
            UserContext.isRefreshFromTag=true;
            finish();
        }else{
            // On any other status the fields are unlocked again, so the user can correct them and
            // resubmit.
            toEdit();//无法提交，可以从编辑
        }
    }



    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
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
    protected View createContentView() {
        return LayoutInflater.from(this)
                .inflate(R.layout.tima_activity_entity_detail, null, false);
    }

    @Override
    public void killMyself() {

    }

    //编辑字段
    public  void  editSet(View view){
        //重置不可编辑
        bt_edit.setText("编辑");
        // Returns every field to view mode and hides the tag icon, then opens the field picker
        // with request 10002; onActivityResult rebuilds the rows when it returns.
        for (int i=0;i<editFields.size();i++){
            editFields.get(i).setEnabled(false);
            editFields.get(i).setBackgroundResource(R.color.white);
        }
        if(imgTag!=null)
            imgTag.setVisibility(View.GONE);
        //跳转到选择字段界面
        Intent intent = new Intent(this, SetFeildActivity.class);
        intent.putExtra("com_form", formType);
        startActivityForResult(intent,10002);
    }
    //编辑操作
    public  void  editView(View view){
        // The tag icon is shown on every press; when the button reads "编辑" the fields are
        // unlocked, otherwise their values are collected and submitted.
        if(imgTag!=null)
            imgTag.setVisibility(View.VISIBLE);
        if(bt_edit.getText().toString().equals("编辑"))//可编辑
            toEdit();
        else{//提交
            //获取编辑的数据重置数据
            if(formType.equals(driverForm)){
                // driverBean is null when no gender row was built, in which case a new bean
                // without a gender is used.
                if(driverBean==null)
                    driverBean=new DriverInfoResponse.PageVoBean.ItemsBean();
                // Each known label copies its trimmed text with every "--" removed, including
                // inside the text, e.g. "a--b" becomes "ab"; tag text has "、" turned back into
                // ",".
                for (int i=0;i<editFields.size();i++){
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.emailLabel)){
                        driverBean.setEmail(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if (editFields.get(i).getTag().equals(FieldLabelMapper.driverNameLabel)){
                        driverBean.setFullName(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.nationalityLabel)){
                        driverBean.setNationality(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.driverPhoneLabel)){
                        driverBean.setPhoneNum(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.plateNumLabel)){
                        driverBean.setPlateNum(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.driverRemarkLabel)){
                        driverBean.setRemarks(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.urgentPhoneLabel)){
                        driverBean.setUrgentPhone(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.urgentUserLabel)){
                        driverBean.setUrgentUser(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.driverTagLabel)){
                        driverBean.setUserLabel(editFields.get(i).getText().toString().trim().replace("、",",").replace("--",""));
                    }
                }
                //更新id
                driverBean.setId(driverPerson.getId());
                // bindCarAndDriver takes the car bean first and the driver bean second; exactly one of
                // them is null here.
                presenter.bindCarAndDriver(null,driverBean);
            }else{
                // The car bean starts empty, so only fields that have a row are filled in; the
                // rest keep the bean's defaults.
                CarInfoResponse.PageVoBean.ItemsBean  bean=new CarInfoResponse.PageVoBean.ItemsBean();
                for (int i=0;i<editFields.size();i++){
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.driverNameLabel)){
                        bean.setFullName(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.plateNumLabel)){
                        bean.setPlateNum(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.vehicleRemarksLabel)){
                        bean.setRemarks(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.vehicleWeightLabel)){
                        bean.setVehicleWeight(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.vehicleStatusLabel)){
                        // The status comes from the radio choice held in vehicleStatus, not from
                        // the field's text.
                        bean.setVehicleStatus(vehicleStatus);
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.vehicleTypeLabel)){
                        bean.setVehicleType(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.purchaseDateLabel)){
                        // The purchase-date field is sent as the bean's created time.
                        bean.setCreatedTime(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.modelNameLabel)){
                        bean.setModelName(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.carNameLabel)){
                        bean.setCarName(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.brandNameLabel)){
                        bean.setBrandName(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.vehicleLabelLabel)){
                        bean.setVehicleLabel(editFields.get(i).getText().toString().trim().replace("、",",").replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.vinLabel)){
                        bean.setVin(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                    if(editFields.get(i).getTag().equals(FieldLabelMapper.colorLabel)){
                        bean.setColor(editFields.get(i).getText().toString().trim().replace("--",""));
                    }
                }
                //更新id
                bean.setId(carPerson.getId());
                // The car submit passes the car bean first and null for the driver; the response
                // comes back through showBindResult.
                presenter.bindCarAndDriver(bean,null);
            }
        }
    }

    //查看历史数据
    public void hisSet(View view){
        // Acts only on the condition form and reads the VIN from the record again; an empty VIN
        // shows a toast instead of opening the history screen.
        if(conditionForm.equals(formType)){
            CarCondition condition=(CarCondition)getIntent().getSerializableExtra("DriverPerson");
            String  vin=condition.getVin();
            if(!vin.isEmpty()){
                startActivity(new Intent(this, CommonCarHistroyInfoActivity.class).putExtra("vin",vin));
            }else{
                showMessage("VIN码为空");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive with no data Intent are ignored for both request codes.
        if(data!=null){
            ArrayList<String> labels= data.getStringArrayListExtra("top_labels_result");
            // The rows are rebuilt from the newly stored field list, and then any labels in
            // "top_labels_result" are written into the label rows.
            if(requestCode==10002){
                loadData();
                refreshLabels(labels);
            }
            // The tag editor result rewrites the label text and the labels of the record it is handed next.
            if (requestCode==1000){
                refreshLabels(labels);
                // The record stores labels joined with ",", while the row shows them joined with
                // "、"; the driver record is updated on the driver form and the car record on every
                // other form.
                if(formType.equals(driverForm)) driverPerson.setUserLabel(TextUtils.join(",",labels));
                else carPerson.setVehicleLabel(TextUtils.join(",",labels));
            }
        }
    }
}
