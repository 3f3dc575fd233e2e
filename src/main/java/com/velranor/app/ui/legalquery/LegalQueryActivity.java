/*
 * Checks vehicle violations from a province prefix, a plate number, a VIN and an engine number.
 * Each city's input rules are fetched from the server and saved in a local database. When the
 * first plate character changes, the rule is read back by prefix key. That rule shows or hides the
 * VIN and engine rows and sets their hints. On submit, getTableData checks the typed lengths
 * against the same rule, and findRegulations sends the query and opens the result screen. The
 * province is chosen in a popup list; confirming it refetches rules and clears every input.
 */
package com.velranor.app.ui.legalquery;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.adapter.MyArrayAdapter1;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.db.MyDBHelper;
import com.velranor.app.db.table.RegCityInfo;
import com.velranor.app.https.Http;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 违章查询
 */
public class LegalQueryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * One client is shared by both requests; each request clears its parameters first so values
     * from the previous call are not resent.
     */
    private Http http = new Http();
    // 车牌
    @BindView(R.id.edt_legalquery_platenumber)
    EditText edtLegalqueryPlatenumber;
    // 发动机号
    @BindView(R.id.edt_legalquery_enginecode)
    EditText edtLegalqueryEnginecode;
    // 车架号
    @BindView(R.id.edt_legalquery_jia_no)
    EditText edt_legalquery_jia_no;
    // 查询
    @BindView(R.id.btn_legalquery_ok)
    Button btnLegalqueryOk;
    // 头部
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private View view;
    @BindView(R.id.tv_platenumber_area)
    TextView tv_platenumber_area;
    private Context mContext;
    /**
     * Lookup key for the city rule: the province character alone, or that character plus the first
     * plate character.
     */
    private String carNumberPrefix;
    /**
     * Replaced by each successful rules response; lookups go through the database, not this list.
     */
    private List<RegCityInfo> regCityInfos;
    /**
     * Rule matched on the last plate edit that started at position 0. getTableData reads it, and
     * null there means VIN and engine are not checked.
     */
    private RegCityInfo regCityInfo;
    @BindView(R.id.jiaNo)
    LinearLayout jiaNo;
    @BindView(R.id.engin_ecode)
    LinearLayout engin_ecode;
    @BindView(R.id.lay_wzcxdq)
    LinearLayout lay_wzcxdq;
    @BindView(R.id.lay_sqqqs)
    LinearLayout lay_sqqqs;
    /**
     * Rebuilt on every showDilog call; the item and confirm handlers act on the newest one.
     */
    PopupWindow popupWindow;
    /**
     * Province picked in the popup; it is applied to the label only when the confirm button is
     * pressed.
     */
    String tt;
    @BindView(R.id.imgdiqu)
    ImageView imgDiqu;
    private MyArrayAdapter1 adapter;
    private int p;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set as content before ButterKnife.bind, since binding looks the ids
        // up in the activity's views.
        view = getLayoutInflater().inflate(R.layout.activity_legal_query, null);
        setContentView(view);
        ButterKnife.bind(this);
        mContext = this;
        initViews();

    }


    private void initViews() {
        // The initial prefix comes from the label text in the layout, so the first rules request
        // uses that province.
        carNumberPrefix = tv_platenumber_area.getText().toString();
        // The request is asynchronous, so lookups made before it returns see only rules already in
        // the database.
        getRegCityInfos(carNumberPrefix);
        // The plate field gets the rule-aware watcher; engine and VIN fields only get uppercasing.
        MyTextWatcher1 paiTextWatcher =  new MyTextWatcher1(edtLegalqueryPlatenumber);
        MyTextWatcher EnginecodeTextWatcher = new MyTextWatcher(edtLegalqueryEnginecode);
        MyTextWatcher jiaTextWatcher = new MyTextWatcher(edt_legalquery_jia_no);
        edtLegalqueryPlatenumber.addTextChangedListener(paiTextWatcher);
        edtLegalqueryEnginecode.addTextChangedListener(EnginecodeTextWatcher);
        edt_legalquery_jia_no.addTextChangedListener(jiaTextWatcher);

        tvTitle.setText("违章查询");

        //统计页面
        DataAcquisitionPresenter.addPageRecord(CodeConstants.BREAK_OTHER_QUERY, mContext);
    }

    /**
     * 车牌输入监听,根据城市规则调整车架号和发动机号输入项
     */
    private class MyTextWatcher1 implements TextWatcher {

        private StringBuilder textBuffer = new StringBuilder();
        private EditText editText;
        /**
         * Cursor position captured before the text is replaced, so it can be put back afterwards.
         */
        int index = 0;
        public MyTextWatcher1(EditText editText) {
            this.editText = editText;
        }


        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * The rule lookup runs only when an edit starts at position 0, that is, when the first
         * plate character may have changed; i is the start of the change. The label is reread each
         * time, so a province set elsewhere takes effect on the next edit.
         */
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String abc = null;
            carNumberPrefix = tv_platenumber_area.getText().toString();
            if (edtLegalqueryPlatenumber.getText().toString() != null && !"".equals(edtLegalqueryPlatenumber.getText().toString())) {
                    if (i==0){
                        // abc becomes the first plate character; it stays null when the field is
                        // empty.
                        if (editText.getText().toString()!=null&&editText.getText().toString()!=""&&editText.getText().toString().length()>0) {
                            abc = editText.getText().toString().substring(0,1);
                        }

                        // For these four prefixes the key is the province character alone; for
                        // others the first plate character is appended, e.g. label "粤" and plate
                        // "B12345" give key "粤B".
                        if (!"京".equals(carNumberPrefix)&&!"津".equals(carNumberPrefix)&&!"渝".equals(carNumberPrefix)&&!"沪".equals(carNumberPrefix)){
                            if (abc!=null){
                                carNumberPrefix = tv_platenumber_area.getText().toString() + abc;
                            }
                        }

                try {
                    // A DbException is only printed, leaving rows and hints as they were. A null
                    // result also leaves them unchanged.
                    regCityInfo = getRegCityInfo(carNumberPrefix);
                    if (regCityInfo != null) {
                        LogUtils.e(regCityInfo.getCAR_CODE_LEN() + "       " + regCityInfo.getCAR_ENGINE_LEN());
                        //车架是否需要
                        if (Integer.parseInt(regCityInfo.getCAR_CODE_NEED()) == 0) {
                            jiaNo.setVisibility(View.GONE);
                        } else {
                                // CAR_CODE_NEED "0" hides the VIN row. Otherwise the row shows,
                                // with the default hint when CAR_CODE_LEN is 0, or a hint naming
                                // the count, e.g. "6" gives a six-digit prompt.
                                if (Integer.parseInt(regCityInfo.getCAR_CODE_LEN()) == 0) {
                                    jiaNo.setVisibility(View.VISIBLE);
                                    edt_legalquery_jia_no.setHint(JIANO_MORENTISHI);
                                } else {
                                    jiaNo.setVisibility(View.VISIBLE);
                                    edt_legalquery_jia_no.setHint("请输入后" + regCityInfo.getCAR_CODE_LEN() + "位车架号");
                                }

                        }

                        //判断发动机是否需要
                        if (Integer.parseInt(regCityInfo.getCAR_ENGINE_NEED()) == 0) {
                            engin_ecode.setVisibility(View.GONE);
                        } else {
                            // The engine row follows the same pattern with CAR_ENGINE_NEED and
                            // CAR_ENGINE_LEN.
                            if (Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) == 0) {
                                engin_ecode.setVisibility(View.VISIBLE);
                                edtLegalqueryEnginecode.setHint(ENGINCODE_MORENTISHI);
                        } else {
                                engin_ecode.setVisibility(View.VISIBLE);
                                edtLegalqueryEnginecode.setHint("请输入后" + Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) + "位发动机号");
                        }
                        }

                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }}else {
                // With an empty plate both rows return to visible with default hints. The engine
                // and VIN texts are cleared only when the engine text is non-empty.
                engin_ecode.setVisibility(View.VISIBLE);
                jiaNo.setVisibility(View.VISIBLE);
                edt_legalquery_jia_no.setHint(JIANO_MORENTISHI);
                edtLegalqueryEnginecode.setHint(ENGINCODE_MORENTISHI);
                if (!"".equals(edtLegalqueryEnginecode.getText().toString())&&edtLegalqueryEnginecode.getText().toString()!=null){
                    edtLegalqueryEnginecode.setText("");
                    edt_legalquery_jia_no.setText("");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The watcher is detached while it rewrites the text; otherwise setText would call it
            // again and loop without end.
            editText.removeTextChangedListener(this);
            index = editText.getSelectionStart();
            // Uppercasing keeps the length for ordinary letters and digits, so the saved cursor
            // index is still in range.
            editText.setText(editable.toString().toUpperCase());
            editText.setSelection(index);
            editText.addTextChangedListener(this);
        }
    }




    /**
     * Used for the engine and VIN fields; it only forces uppercase, in the same detach, rewrite
     * and reattach order as the plate watcher.
     */
    private class MyTextWatcher implements TextWatcher {
        private StringBuilder textBuffer = new StringBuilder();
        private EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }
        int index = 0;
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            editText.removeTextChangedListener(this);
            index = editText.getSelectionStart();
            editText.setText(editable.toString().toUpperCase());
            editText.setSelection(index);
            editText.addTextChangedListener(this);
        }
    }
    /**
     * 获取城市规则
     */
    private void getRegCityInfos(String carNumberPrefix) {
        String url = Constants.HTTP_URL + "AppRegulations/queryRegCities.json";
        // Clears parameters left over from the violation query, so only prefix is sent.
        http.ClearParams();
        http.addParams("prefix", carNumberPrefix);
        // Reset to an empty list before sending; it is refilled only when the response reports
        // success and contains total.
        regCityInfos = new ArrayList<RegCityInfo>();
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    if (Tools.isThereData(result, "total"))
                        try {
                            // Parsed rows are written with saveOrUpdateAll, so existing rules with
                            // the same id are replaced and getRegCityInfo can find them later.
                            regCityInfos = gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<RegCityInfo>>() {
                            }.getType());
                            DbUtils db = MyDBHelper.getHelper(mContext);
                            db.saveOrUpdateAll(regCityInfos);
                            LogUtils.e(regCityInfos.toString());
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                } else {
                    // A failed response shows the server's error message; the rules already in the
                    // database stay unchanged.
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    /**
     * 从数据库获取城市规则,找不到时返回null
     *
     * @param prefix
     */
    private RegCityInfo getRegCityInfo(String prefix) throws DbException {
        RegCityInfo regCityInfo = new RegCityInfo();
        DbUtils db = MyDBHelper.getHelper(mContext);
        // The prefix is the primary key and is uppercased to match stored ids; for example "粤b"
        // becomes "粤B". The result is null when no row has that id.
        regCityInfo = db.findById(RegCityInfo.class, prefix.toUpperCase());
        return regCityInfo;
    }

    /**
     * ButterKnife wires this method to the three listed ids. A case runs only if its view has this
     * listener.
     */
    @Override
    @OnClick({R.id.btn_legalquery_ok, R.id.btn_back, R.id.lay_wzcxdq})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                //返回
                finish();
                break;
            case R.id.btn_legalquery_ok:
                //查询违章
                findRegulations();
                break;
            case R.id.lay_wzcxdq:
                // The province list drops down below the lay_sqqqs row.
                showDilog(lay_sqqqs);
                break;
            case R.id.txt_city:
                Intent it3 = new Intent(mContext, CityChoiceActivity.class);
                // Request code 10086 is matched in onActivityResult to read the chosen area.
                startActivityForResult(it3,10086);
                break;
        }
    }


    /**
     * Builds a fresh full-screen, focusable popup listing the province abbreviations. A tap only
     * marks the row and stores it in tt, and the confirm button applies it.
     */
    private void showDilog(final View pview) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.showsqmsg, null);

        popupWindow = new PopupWindow(v, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);

        ImageView imgdel = (ImageView) v.findViewById(R.id.imgsq);
        imgdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        ListView listMsg = (ListView) v.findViewById(R.id.rlv_areacode);

        listMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position indexes into data, the list also backing the adapter, so the stored
                // value matches the marked row.
                tt = data.get(position);
                adapter.setnPosition(position );
                adapter.notifyDataSetChanged();
                Log.i("main",Integer.toString(position));
            }
        });
        adapter = new MyArrayAdapter1(LegalQueryActivity.this, R.layout.lims, data);
        listMsg.setAdapter(adapter);
        // The first entry is preselected, so confirming without a tap applies data.get(0).
        tt=data.get(0);
        adapter.setnPosition(0);
        Button btnqd = (Button) v.findViewById(R.id.btn_sq);
        btnqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the new prefix, refetches its rules, and resets all three inputs and both
                // rows. Clearing the plate also fires its watcher's empty-text branch, which
                // repeats the row and hint reset.
                tv_platenumber_area.setText(tt);
                carNumberPrefix = tt;
                getRegCityInfos(carNumberPrefix);
                edt_legalquery_jia_no.setHint(JIANO_MORENTISHI);
                edt_legalquery_jia_no.setText("");
                edtLegalqueryEnginecode.setHint(ENGINCODE_MORENTISHI);
                edtLegalqueryEnginecode.setText("");
                edtLegalqueryPlatenumber.setText("");
                engin_ecode.setVisibility(View.VISIBLE);
                jiaNo.setVisibility(View.VISIBLE);
                popupWindow.dismiss();
            }
        });
        // Focus and outside touches go to the popup while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        popupWindow.showAsDropDown(pview, 0, 0);


    }

    private String[] data1 = {"京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑",
            "湘", "皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘",
            "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川",
            "宁", "琼"};
    // 省份简称
    private List<String> data = new ArrayList<String>() {
        {
            // The order here is the order of the popup rows; positions from the adapter index this
            // list.
            add("京");
            add("津");
            add("沪");
            add("渝");
            add("冀");
            add("豫");
            add("云");
            add("辽");
            add("黑");
            add("湘");
            add("皖");
            add("鲁");
            add("新");
            add("苏");
            add("浙");
            add("赣");
            add("鄂");
            add("桂");
            add("甘");
            add("晋");
            add("蒙");
            add("陕");
            add("吉");
            add("闽");
            add("贵");
            add("粤");
            add("青");
            add("藏");
            add("川");
            add("宁");
            add("琼");
        }
    };
    private Gson gson = new Gson();
    /**
     * Filled by getTableData and read by findRegulations and its callback, so they hold the last
     * values that were checked.
     */
    private String pai_no = "";
    private String jia_no = "";
    private String enginecode = "";
    private String city_no = "";
    /**
     * Default hints used when a rule gives no length, when the plate is empty, and after a
     * province change.
     */
    private static final String JIANO_MORENTISHI = "请输入车架号";
    private static final String ENGINCODE_MORENTISHI = "请输入发动机号";

    /**
     * Returns true only when the input passes; each failure shows one toast and returns false. The
     * plate, with '-' removed and trimmed, must be exactly 6 characters, since the province
     * character is kept in the label. Only the LEN fields drive the VIN and engine checks, not the
     * NEED flags. The VIN is checked first, and the engine only after the VIN passes.
     */
    private boolean getTableData() {
        boolean isnull = false;
        // For example "B-12345" becomes "B12345", which is 6 characters and passes.
        pai_no = edtLegalqueryPlatenumber.getText().toString().replace("-", "").trim();
        jia_no = (edt_legalquery_jia_no.getText() + "").trim();
        enginecode = (edtLegalqueryEnginecode.getText() + "").trim();
        if ("".equals(pai_no)) {
            Tools.showToast(mContext, "车牌号不能为空");
        } else if (pai_no.length() != 6) {
            Tools.showToast(mContext, "车牌号不正确");
        } else if (regCityInfo != null) {
            LogUtils.e(regCityInfo.getCAR_CODE_LEN()+"       "+regCityInfo.getCAR_ENGINE_LEN());
            // A CAR_CODE_LEN other than 0 and 99 requires exactly that many VIN characters. For
            // example "6" accepts "123456" and rejects "12345".
            if (Integer.parseInt(regCityInfo.getCAR_CODE_LEN()) != 0 && Integer.parseInt(regCityInfo.getCAR_CODE_LEN()) != 99) {
                if ("".equals(jia_no)) {
                    Tools.showToast(mContext, "车架号不能为空");
                } else if (Integer.parseInt(regCityInfo.getCAR_CODE_LEN()) != jia_no.length()) {
                    Tools.showToast(mContext, "车架号输入不正确,请重新输入");
                } else {
                    // Engine rule, repeated in each VIN branch: a length other than 0 and 99 must
                    // match exactly, 99 requires 7 characters, and 0 skips the check.
                    if (Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) != 0 && Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) != 99) {
                        if ("".equals(enginecode)) {
                            Tools.showToast(mContext, "发动机号不能为空");
                        } else if (enginecode.length() != Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN())){
                            Tools.showToast(mContext, "发动机号输入不正确,请重新输入");
                        } else {
                            isnull = true;
                        }
                    } else if (Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) == 99) {
                        if ("".equals(enginecode)) {
                            Tools.showToast(mContext, "发动机号不能为空");
                        } else if (enginecode.length() !=7) {
                            Tools.showToast(mContext, "发动机号输入不正确,请重新输入");
                        } else {
                            isnull = true;
                        }
                    }else {
                        isnull = true;
                    }
                }
            } else if (Integer.parseInt(regCityInfo.getCAR_CODE_LEN()) == 99) {
                if ("".equals(jia_no)) {
                    Tools.showToast(mContext, "车架号不能为空");
                } else if (17 != jia_no.length()) {
                                Tools.showToast(mContext, "车架号输入不正确,请重新输入");
                } else {
                    if (Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) != 0 && Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) != 99) {
                        if ("".equals(enginecode)) {
                            Tools.showToast(mContext, "发动机号不能为空");
                        } else if (enginecode.length() != Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN())){
                                    Tools.showToast(mContext, "发动机号输入不正确,请重新输入");
                        } else {
                            isnull = true;
                        }
                    } else if (Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) == 99) {
                        if ("".equals(enginecode)) {
                            Tools.showToast(mContext, "发动机号不能为空");
                        } else if (enginecode.length() !=7) {
                                    Tools.showToast(mContext, "发动机号输入不正确,请重新输入");
                        } else {
                            isnull = true;
                        }
                    }else {
                        isnull = true;
                    }
                }
            }else {
                // CAR_CODE_LEN 0 skips the VIN, so only the engine rule applies; e.g. engine
                // length "99" with "1234567" passes.
                if (Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) != 0 && Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) != 99) {
                    if ("".equals(enginecode)) {
                        Tools.showToast(mContext, "发动机号不能为空");
                    } else if (enginecode.length() != Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN())){
                        Tools.showToast(mContext, "发动机号输入不正确,请重新输入");
                    } else {
                        isnull = true;
                    }
                }else if (Integer.parseInt(regCityInfo.getCAR_ENGINE_LEN()) == 99) {
                    if ("".equals(enginecode)) {
                        Tools.showToast(mContext, "发动机号不能为空");
                    } else if (enginecode.length() !=7) {
                        Tools.showToast(mContext, "发动机号输入不正确,请重新输入");
                    } else {
                        isnull = true;
                    }
                }else {
                    isnull = true;
                }
            }
        }else {
            // With no matched rule, any 6-character plate passes and the VIN and engine values are
            // sent unchecked.
            isnull = true;

        }
        return isnull;
    }

    /**
     * 查询违章
     */
    private void findRegulations() {
        // Sends only after validation passes. The plate sent is the label's province character
        // plus the uppercased plate; VIN and engine are uppercased and may be empty.
        if (getTableData()) {
            String url = Constants.HTTP_URL + "AppRegulations/findRegulations.json";
            http.ClearParams();
            // The user id comes from shared preferences; the other three parameters come from the
            // fields getTableData just filled.
            http.addQueryStringParameter("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
            //vin
            http.addQueryStringParameter("vin", jia_no.toUpperCase());
            //发动机号
            http.addQueryStringParameter("engine", enginecode.toUpperCase());
            //车牌号
            http.addQueryStringParameter("registNo", tv_platenumber_area.getText() + pai_no.toUpperCase());
            http.send(url, new Http.MyCallBack() {
                @Override
                public void callback(String result) {
                    // On success the raw response goes to the result screen as "otherData", with
                    // the VIN, full plate and appCar "0".
                    if (Tools.isSuccess(result)) {
                        Intent it = new Intent(mContext, LegalMyCar2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("otherData", result);
                        bundle.putString("vin", jia_no.toUpperCase());
                        bundle.putString("pai_no", tv_platenumber_area.getText() +pai_no.toUpperCase());
                        bundle.putString("appCar", "0");
                        // PIC_URL is added only when the response carries a non-empty value for
                        // it.
                        if (Tools.getJsonStr(result, "PIC_URL") != null && !"".equals(Tools.getJsonStr(result, "PIC_URL")))
                            bundle.putString("PIC_URL", Tools.getJsonStr(result, "PIC_URL"));
                        it.putExtras(bundle);
                        startActivity(it);
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            }, mContext, true);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10086:
                //接收到选择的城市
                if (data!=null) {

                    // Only the label changes here; carNumberPrefix and the rules are not refreshed
                    // until the next plate edit or province confirmation.
                    String areaname = data.getStringExtra("areaname");
                    tv_platenumber_area.setText(areaname);
                }

                break;
        }
    }
}
