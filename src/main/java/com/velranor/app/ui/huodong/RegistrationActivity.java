/*
 * Builds a sign-up form for a marketing activity from a field list sent in the launching intent,
 * checks the answers, and posts them to the server. getData parses the JSON under "data" into
 * TableBean entries, moves three spare fields to the end, inflates one row per entry and keeps
 * each row's input view in list_view at the same index. Pressing OK runs getTableData, which walks
 * list and list_view together, validates each row and sends the answers. On success showDialog
 * either claims coupons through receiveCoupons or opens the success screen directly; both routes
 * forward the activity details and finish this screen.
 */
package com.velranor.app.ui.huodong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.TableBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.picker.SlideDateTimeListener;
import com.velranor.app.views.picker.SlideDateTimePicker;
import com.lidroid.xutils.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles its own clicks through onClick, which the generated binding wires to the back and OK
 * buttons.
 */
public class RegistrationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title2)
    TextView tvTitle;
    @BindView(R.id.btn_back2)
    RelativeLayout btnBack;
    @BindView(R.id.lv_parent)
    LinearLayout lvParent;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.btn_menu2)
    RelativeLayout btn_menu2;
    @BindView(R.id.registration_title)
    TextView textView_title;
    @BindView(R.id.registration_dianming)
    TextView textView_dianming;
    @BindView(R.id.registration_time)
    TextView textView_time;
    private Context mContext;
    /**
     * Form fields in display order; after getData this is the order that list_view and
     * getTableData follow.
     */
    private List<TableBean> list = new ArrayList<>();
    private Gson gson = new Gson();
    private String result;
    private Intent intent;
    private String NAV_ID;
    /**
     * Holds one input view per entry in list, at the same index: an EditText for type 0, a
     * RadioGroup for type 1 and a TextView for type 2.
     */
    private List<View> list_view = new ArrayList<View>();
    private Http http = Http.getInstance();
    /**
     * Answers collected by getTableData for the current submission; cleared at the start of each
     * attempt so a retry after a validation toast does not keep earlier entries.
     */
    private List<bean> lsit_bean = new ArrayList<>();
    private String title;
    private String tel;
    private String didian;
    private String time;
    private String dianming;
    private String shareTitle, shareTitleImgUrl, fenxiangurl;
    /**
     * Passed to the coupon request when the server returns a batch id.
     */
    private String dealerCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Binding must come before getData, which writes into the bound title views and lvParent.
        ButterKnife.bind(this);
        tvTitle.setText("优惠活动");
        btn_menu2.setVisibility(View.GONE);
        mContext = this;
        intent = getIntent();
        getData();
    }

    /**
     * Reads the intent extras once; title, dianming, time, didian, tel and the share values are
     * kept so they can be forwarded to the success screen.
     */
    private void getData() {
        result = intent.getStringExtra("result");
        NAV_ID = intent.getStringExtra("NAV_ID");
        dealerCode = intent.getStringExtra("dealerCode");
        //此处参数需要传过去继续显示
        title = intent.getStringExtra("title");
        dianming = intent.getStringExtra("dianming");
        time = intent.getStringExtra("time");
        didian = intent.getStringExtra("didian");
        tel = intent.getStringExtra("tel");
        fenxiangurl = intent.getStringExtra("url");
        shareTitle = intent.getStringExtra("shareTitle");
        shareTitleImgUrl = intent.getStringExtra("shareTitleImgUrl");

        textView_title.setText(title);
        textView_dianming.setText(dianming);
        textView_time.setText(time);

        // Tools.getJsonStr pulls the "data" member out of the raw result string; a null parse
        // leaves list empty and no rows are built.
        List<TableBean> data = gson.fromJson(Tools.getJsonStr(result, "data"), new TypeToken<List<TableBean>>() {
        }.getType());
        if (data != null)
            list.addAll(data);
        List<TableBean> Spare_data = new ArrayList<TableBean>();
        ArrayList<Integer> rs = new ArrayList<Integer>();
        // Collects type 0 entries named EXPAND_FIELD1, EXPAND_FIELD2 or EXPAND_FIELD3 together
        // with their positions, in ascending order.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTYPE() == 0 && (list.get(i).getFIELD_NAME().equals("EXPAND_FIELD3") || list.get(i).getFIELD_NAME().equals("EXPAND_FIELD1") || list.get(i).getFIELD_NAME().equals("EXPAND_FIELD2"))) {
                Spare_data.add(list.get(i));
                rs.add(i);
            }
        }

        // Each earlier removal shifts later items left by one, so the j-th saved index is reduced
        // by j. Example: saved positions 2 and 5 become removals at 2 and then at 4, which is
        // where the second item sits after the first removal.
        for (int j = 0; j < rs.size(); j++) {
            list.remove(rs.get(j) - j);
        }
        // Re-adds the spare fields at the end in their original relative order, so they render
        // last.
        for (TableBean bean : Spare_data)
            list.add(list.size(), bean);


        // Each row inflates the same layout with four sections; the branch for the entry's type
        // hides the other three.
        for (int i = 0; i < list.size(); i++) {

            View child = getLayoutInflater().inflate(R.layout.item_table_1, null);

            View lv_type_0 = child.findViewById(R.id.lv_type_0);
            View lv_type_1 = child.findViewById(R.id.lv_type_1);
            View lv_type_2 = child.findViewById(R.id.lv_type_2);
            View lv_type_3 = child.findViewById(R.id.lv_type_3);
            if (list.get(i).getTYPE() == 0) {
                // Spare fields use section 3 with a generic hint and no tag, so they skip the age
                // check in getTableData.
                if (list.get(i).getFIELD_NAME().equals("EXPAND_FIELD3") || list.get(i).getFIELD_NAME().equals("EXPAND_FIELD1") || list.get(i).getFIELD_NAME().equals("EXPAND_FIELD2")) {
                    lv_type_0.setVisibility(View.GONE);
                    lv_type_1.setVisibility(View.GONE);
                    lv_type_2.setVisibility(View.GONE);
                    TextView tv_fleld_name_3 = (TextView) child.findViewById(R.id.tv_fleld_name_3);
                    final EditText edt_value_3 = (EditText) child.findViewById(R.id.edt_value_3);
                    edt_value_3.setHint("请输入");
                    edt_value_3.setHintTextColor(getResources().getColor(Tools.getAttr(this, R.attr.youhui_huodong_hint)));
                    tv_fleld_name_3.setText(list.get(i).getFIELD_ZH_NAME());
                    if ("APPLY_TEL".equals(list.get(i).getFIELD_NAME())) {
                        edt_value_3.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    if ("年龄".equals(list.get(i).getFIELD_ZH_NAME())) {
                        edt_value_3.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    if ("QQ_NUM".equals(list.get(i).getFIELD_NAME())) {
                        edt_value_3.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    if ("VEHICLES_NUM".equals(list.get(i).getFIELD_NAME())) {
                        edt_value_3.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    list_view.add(edt_value_3);
                } else {
                    lv_type_1.setVisibility(View.GONE);
                    lv_type_2.setVisibility(View.GONE);
                    lv_type_3.setVisibility(View.GONE);
                    TextView tv_fleld_name_0 = (TextView) child.findViewById(R.id.tv_fleld_name_0);
                    final EditText edt_value_0 = (EditText) child.findViewById(R.id.edt_value_0);
                    edt_value_0.setHint("请输入" + list.get(i).getFIELD_ZH_NAME());
                    edt_value_0.setHintTextColor(getResources().getColor(Tools.getAttr(this, R.attr.youhui_huodong_hint)));
                    tv_fleld_name_0.setText(list.get(i).getFIELD_ZH_NAME());
                    if ("APPLY_TEL".equals(list.get(i).getFIELD_NAME())) {
                        edt_value_0.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    list_view.add(edt_value_0);
                    if ("年龄".equals(list.get(i).getFIELD_ZH_NAME())) {
                        edt_value_0.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // The tag marks this box for the age check in getTableData; it is set only
                        // in this non-spare branch.
                        edt_value_0.setTag("nianling");
                    }
                    // Phone and name are prefilled from the stored user profile; a null name
                    // becomes an empty string so the box stays blank.
                    if ("APPLY_TEL".equals(list.get(i).getFIELD_NAME())) {
                        edt_value_0.setText(UserManage.getPersonInfo(mContext).getMobile());
                    }
                    if ("APPLY_NAME".equals(list.get(i).getFIELD_NAME())) {
                        String name = UserManage.getPersonInfo(mContext).getName();
                        edt_value_0.setText(name == null ? "" : name);
                    }
                    if ("年龄".equals(list.get(i).getFIELD_ZH_NAME())) {
                        edt_value_0.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    if ("QQ_NUM".equals(list.get(i).getFIELD_NAME())) {
                        edt_value_0.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    if ("VEHICLES_NUM".equals(list.get(i).getFIELD_NAME())) {
                        edt_value_0.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                }
            } else if (list.get(i).getTYPE() == 1) {
                lv_type_0.setVisibility(View.GONE);
                lv_type_2.setVisibility(View.GONE);
                lv_type_3.setVisibility(View.GONE);
                TextView tv_fleld_name_1 = (TextView) child.findViewById(R.id.tv_fleld_name_1);
                RadioGroup rg_type_1 = (RadioGroup) child.findViewById(R.id.rg_type_1);
                list_view.add(rg_type_1);
                RadioButton rb_1 = (RadioButton) child.findViewById(R.id.rb_1);
                RadioButton rb_2 = (RadioButton) child.findViewById(R.id.rb_2);
                tv_fleld_name_1.setText(list.get(i).getFIELD_ZH_NAME());
                // With no VALS both buttons get empty labels but still carry the tags "0" and "1",
                // so a checked button still yields an answer.
                if (list.get(i).getVALS() == null || "".equals(list.get(i).getVALS())) {
                    rb_1.setTag("0");
                    rb_2.setTag("1");
                    rb_1.setText("");
                    rb_2.setText("");
                } else {
                    // VALS holds the option labels separated by semicolons, and only the first two
                    // parts are used.
                    String[] strs = list.get(i).getVALS().split(";");
                    LogUtils.e(list.get(i).getVALS());
                    LogUtils.e(strs.length + "===========");
                    rb_1.setText(strs[0]);
                    // The submitted value comes from the tag, not the label: when the first label
                    // is 男 or 一手车 the first button maps to "0", otherwise the order flips.
                    // Example: VALS "女;男" gives 女 the tag "1" and 男 the tag "0".
                    if ("男".equals(strs[0]) || "一手车".equals(strs[0])) {
                        rb_1.setTag("0");
                        rb_2.setTag("1");
                    } else {
                        rb_1.setTag("1");
                        rb_2.setTag("0");
                    }
                    rb_2.setText(strs[1]);
                }
            } else if (list.get(i).getTYPE() == 2) {
                lv_type_0.setVisibility(View.GONE);
                lv_type_1.setVisibility(View.GONE);
                lv_type_3.setVisibility(View.GONE);
                TextView tv_fleld_name_2 = (TextView) child.findViewById(R.id.tv_fleld_name_2);
                final TextView edt_value_2 = (TextView) child.findViewById(R.id.edt_value_2);
                edt_value_2.setHint("请输入" + list.get(i).getFIELD_ZH_NAME());
                edt_value_2.setHintTextColor(getResources().getColor(Tools.getAttr(this, R.attr.youhui_huodong_hint)));

                // Tapping the whole row opens the date picker, which writes the chosen date into
                // edt_value_2; that text is what getTableData submits.
                lv_type_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initTime2(edt_value_2);
                    }
                });

                if ("APPLY_TEL".equals(list.get(i).getFIELD_NAME())) {
                    edt_value_2.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                list_view.add(edt_value_2);
                tv_fleld_name_2.setText(list.get(i).getFIELD_ZH_NAME());
            }
            // Rows are appended in list order, which matches the order of list_view.
            lvParent.addView(child);
            lvParent.setFocusable(true);
        }
    }

    /**
     * Bound by the generated binding for both buttons; OK runs validation and submission, back
     * simply closes the screen.
     */
    @OnClick({R.id.btn_back2, R.id.btn_ok})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back2:
                finish();
                break;
            case R.id.btn_ok:
                getTableData();
                break;
        }
    }

    /**
     * Validates the rows in list order and stops at the first problem with a toast, so nothing is
     * sent until all rows pass; then sends the answers plus NAV_ID and USER_ID.
     */
    private void getTableData() {
        lsit_bean.clear();
        for (int i = 0; i < list.size(); i++) {
            bean b = new bean();
            if (list.get(i).getTYPE() == 0) {
                // Casts by index, relying on list_view holding the view built for list entry i.
                EditText editText = (EditText) list_view.get(i);
                // Concatenating a null tag gives the string "null", so untagged boxes pass the
                // emptiness test and then fail the "nianling" comparison.
                String tag = editText.getTag() + "";
                String tag1 = "";
                tag1 = editText.getText() + "";
                String daan = "";
                if (!TextUtils.isEmpty(tag) && !"".equals(tag)) {
                    if (tag.equals("nianling")) {
                        // Age rejects "0", "00", "000" and anything four characters or longer; for
                        // example "25" and "007" pass, while "0" and "1000" do not. Empty input
                        // falls through to the required-field check below.
                        if ((((String) (editText.getText() + "")).length() == 1) && ((editText.getText() + "").equals("0"))) {
                            Tools.showToast(mContext, "请输入正确年龄");
                            return;
                        } else if ((((String) (editText.getText() + "")).length() == 2) && ((editText.getText() + "").equals("00"))) {
                            Tools.showToast(mContext, "请输入正确年龄");
                            return;
                        } else if ((((String) (editText.getText() + "")).length() == 3) && ((editText.getText() + "").equals("000"))) {
                            Tools.showToast(mContext, "请输入正确年龄");
                            return;
                        } else if (((String) (editText.getText() + "")).length() >= 4) {
                            Tools.showToast(mContext, "请输入正确年龄");
                            return;
                        }
                    }
                }
                daan = tag1;
                if (TextUtils.isEmpty(daan)) {
                    b.setTiName(list.get(i).getFIELD_ZH_NAME());
                    Tools.showToast(mContext, "请填写" + b.getTiName());
                    return;
                } else {
                    b.setDaan(daan);
                    b.setTi(list.get(i).getFIELD_NAME());
                    b.setTiName(list.get(i).getFIELD_ZH_NAME());
                    lsit_bean.add(b);
                }
            } else if (list.get(i).getTYPE() == 1) {
                // getCheckedRadioButtonId returns -1 when nothing is selected, which is treated as
                // a missing answer.
                int radioButtonId = ((RadioGroup) list_view.get(i)).getCheckedRadioButtonId();
                String daan = "";
                if (radioButtonId == -1) {
                    b.setTiName(list.get(i).getFIELD_ZH_NAME());
                    Tools.showToast(mContext, "请选择" + b.getTiName());
                    return;
                } else {
                    RadioButton radioButton = (RadioButton) ((RadioGroup) list_view.get(i)).findViewById(radioButtonId);
                    // The answer sent is the button's "0" or "1" tag set in getData.
                    String tag = radioButton.getTag() + "";
                    daan = tag;
                    b.setDaan(daan);
                    b.setTi(list.get(i).getFIELD_NAME());
                    b.setTiName(list.get(i).getFIELD_ZH_NAME());
                    lsit_bean.add(b);
                }
            } else if (list.get(i).getTYPE() == 2) {
                // Holds the date text set by the picker, or empty if none was chosen.
                String str = ((TextView) list_view.get(i)).getText() + "";
                String daan = "";
                daan = str;
                if ("".equals(daan) || daan == null) {
                    b.setTi(list.get(i).getFIELD_NAME());
                    b.setTiName(list.get(i).getFIELD_ZH_NAME());
                    lsit_bean.add(b);
                    Tools.showToast(mContext, "请选择" + b.getTiName());
                    return;
                } else {
                    b.setDaan(daan);
                    b.setTi(list.get(i).getFIELD_NAME());
                    b.setTiName(list.get(i).getFIELD_ZH_NAME());
                    lsit_bean.add(b);
                }
            }
        }
        // Clears parameters left in the shared Http store by any earlier request before this
        // request's values are added.
        Http.ClearParams();
        String url = Constants.HTTP_URL + "activity/MarketingActivtiy/signSave.json";
        for (bean b : lsit_bean) {
            http.addParams(b.getTi(), b.getDaan());
            LogUtils.e("报名成功提交的数据" + b.getTi() + "=======" + b.getDaan());
            // Re-checks each collected answer; a toast here stops the request from being sent.
            if (b.getDaan() == null || "".equals(b.getDaan())) {
                Tools.showToast(mContext, "请填写" + b.getTiName());
                return;
            }
            // Example: an AGE of "25" passes Integer.parseInt, while "2a" throws and shows the
            // field name with an error toast.
            if (b.getTi().equals("SEX") || b.getTi().equals("QQ_NUM") || b.getTi().equals("AGE") || b.getTi().equals("VEHICLES_NUM") || b.getTi().equals("IS_USEED")) {
                // these fields must be numeric
                try {
                    Integer.parseInt(b.getDaan());
                    http.addParams(b.getTi(), b.getDaan());
                } catch (Exception e) {
                    e.printStackTrace();
                    Tools.showToast(mContext, b.getTiName() + "输入有误");
                    return;
                }

            }

        }
        // The activity id from the intent and the stored user id identify the sign-up.
        http.addParams("NAV_ID", NAV_ID);
        http.addParams("USER_ID", SharedPreferencesUtils.getValue(mContext, "userId"));

        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                // On success the button is disabled and relabelled so the same form cannot be
                // submitted again from this screen.
                if (Tools.isSuccess(result)) {
                    btn_ok.setEnabled(false);
                    btn_ok.setText("已报名");
                    // showDialog decides from this value whether coupons are claimed.
                    String BATCH_ID = Tools.getJsonStr(result, "BATCH_ID");
                    if (BATCH_ID == null && "".equals(BATCH_ID)) {
                        BATCH_ID = "";
                    }
                    showDialog(BATCH_ID);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    /**
     * Sets result code 10086 with isok true for the caller first, so the result is in place
     * whichever route finishes the activity. A non-empty batch id leads to receiveCoupons;
     * otherwise the success screen opens with number 0.
     */
    private void showDialog(String BATCH_ID) {
        Intent it = new Intent();
        it.putExtra("isok", true);
        setResult(10086, it);
        if (BATCH_ID != null && !"".equals(BATCH_ID)) {
            receiveCoupons("3", "1", dealerCode, "获得优惠券", BATCH_ID);
        } else {
            Intent intent = new Intent(mContext, MarketingRegSuccessActivity.class);
            intent.putExtra("number", 0);
            intent.putExtra("title", title);
            intent.putExtra("dianming", dianming);
            intent.putExtra("time", time);
            intent.putExtra("didian", didian);
            intent.putExtra("tel", tel);
            intent.putExtra("NAV_ID", NAV_ID);
            intent.putExtra("url", fenxiangurl);
            intent.putExtra("shareTitle", shareTitle);
            intent.putExtra("shareTitleImgUrl", shareTitleImgUrl);
            startActivity(intent);
            finish();
        }
    }

    /**
     * One submitted answer: ti is the field name used as the request parameter key, daan the
     * value, and tiName the display name used in toasts.
     */
    class bean {
        private String ti;
        private String daan;
        private String tiName;

        public String getTiName() {
            return tiName;
        }

        public void setTiName(String tiName) {
            this.tiName = tiName;
        }

        public String getTi() {
            return ti;
        }

        public void setTi(String ti) {
            this.ti = ti;
        }

        public String getDaan() {
            return daan;
        }

        public void setDaan(String daan) {
            this.daan = daan;
        }
    }

    /**
     * Opens a picker starting at the current time and writes the chosen date into tv as four-digit
     * year, month and day joined by slashes, also turning the text black from the hint colour.
     */
    private void initTime2(final TextView tv) {
        SlideDateTimePicker dateTimePicker = new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setInitialDate(new Date())
                .setDateTimePickerStyle(1)
                .setListener(new SlideDateTimeListener() {
                    @Override
                    public void onDateTimeSet(Date date) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        String selDate = sdf.format(date);
                        tv.setTextColor(Color.BLACK);
                        tv.setText(selDate);
                    }

                }).build();
        dateTimePicker.show();
    }

    /**
     * 优惠券领取接口
     *
     * @param bizCode     业务类型
     * @param triggerCode 触发条件
     * @param dealerCode  商家编码
     */
    private void receiveCoupons(final String bizCode, final String triggerCode, final String dealerCode, final String msg, String BATCH_ID) {
        // Uses the same shared parameter store, so it clears it before adding the dealer,
        // business, user, trigger and batch values.
        String url = Constants.HTTP_URL + "AppDiscountTicketAction/getTicket.json";
        Http.ClearParams();
        http.addParams("dealerCode", dealerCode);
        http.addParams("bizCode", bizCode);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("triggerCode", triggerCode);
        http.addParams("BATCH_ID", BATCH_ID);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    String serialNo = Tools.getJsonStr(result, "serialNo");
                    try {
                        // serialNo is parsed as a JSON array and its length becomes the "number"
                        // extra; a value that is not an array shows a parse-error toast and leaves
                        // this screen open.
                        JSONArray array = new JSONArray(serialNo);
                        Intent intent = new Intent(mContext, MarketingRegSuccessActivity.class);
                        intent.putExtra("number", array.length());
                        intent.putExtra("title", title);
                        intent.putExtra("dianming", dianming);
                        intent.putExtra("time", time);
                        intent.putExtra("didian", didian);
                        intent.putExtra("tel", tel);
                        intent.putExtra("url", fenxiangurl);
                        intent.putExtra("NAV_ID", NAV_ID);
                        intent.putExtra("shareTitle", shareTitle);
                        intent.putExtra("shareTitleImgUrl", shareTitleImgUrl);
                        startActivity(intent);
                        // Finishing removes the form from the back stack, so going back from the
                        // success screen does not return to it.
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Tools.showToast(mContext, "解析错误");
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }
}
