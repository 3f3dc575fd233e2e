/*
 * Lets the user pick a city from an alphabetically indexed, searchable list and returns the choice
 * to the caller as a SortModel under the "area" extra with SortAdapter.RESULT_CODE. The
 * "intent_type" extra picks where the cities come from: "shop" fetches them from the area
 * endpoint, and other types use the "allcity" JSON extra or, without it, the local CityInfo table.
 * Every source fills SourceDateList and then calls refresh, which assigns index letters, sorts,
 * resolves the current-city header and signals the handler to redraw. The header city comes from
 * LocationUtils at start and can be replaced by a fresh location fix through getLocation.
 */
package com.velranor.app.ui.set;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.base.LocationBase;
import com.velranor.app.db.table.CityInfo;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.LocationUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.Sort.CharacterParser;
import com.velranor.app.views.Sort.PinyinComparator;
import com.velranor.app.views.Sort.SideBar;
import com.velranor.app.views.Sort.SortAdapter;
import com.velranor.app.views.Sort.SortModel;
import com.velranor.app.views.XListView;
import com.galnovex.cache.DBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 维修站查询 选择城市
 */
public class CityActivity extends BaseActivity implements View.OnClickListener, LocationBase.LocationMap {
    private Context mContext;
    private DbManager dbUtils;
    /**
     * Raw JSON from the "allcity" extra. It stays "" for "shop" and becomes null when the extra is
     * absent, which sends getData to the database.
     */
    private String data = "";
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_location)
    Button btn_location;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.img_close)
    ImageView img_close;
    private CharacterParser characterParser;
    /**
     * Master list shared by every loader and by refresh, filterData and getLocation. The adapter
     * is built with this same object, and refresh rewrites it in place with clear and addAll
     * instead of assigning a new list.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();

    private PinyinComparator pinyinComparator;

    private SideBar sideBar;
    private TextView dialog;
    private SortAdapter adapter;
    private XListView sortListView;
    private ProgressDialog progressDialog;
    private LocationBase locationBase;
    private Intent intent;
    @BindView(R.id.tv_nowCity)
    TextView tv_nowCity;
    private String intent_type;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Gson gson = new Gson();

    /**
     * The handler is created while the activity is constructed, so it is bound to that thread's
     * looper. Whichever callback refresh runs from, notifyDataSetChanged then happens there. Only
     * message 0 is handled.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    private Http http_shop = new Http();
    /**
     * Current city name with one trailing 市, 县 or 区 removed, or 未知 when LocationUtils gave
     * nothing. The adapter and refresh both read it.
     */
    private String location;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
        mContext = this;
        dbUtils = DBHelper.getHelper();
        intent = getIntent();
        intent_type = intent.getStringExtra("intent_type");
        if ("shop".equals(intent_type)) {
            tvTitle.setText("维修站查询");
        } else {
            tvTitle.setText("城市选择");
        }
        // initViews must run before getData, because refresh needs the adapter, parser, comparator
        // and location that initViews sets up.
        initViews();
        getData();
    }

    private void initViews() {

        // Example: "成都市" becomes "成都". Only one suffix character is removed, and an empty value is
        // replaced by 未知 before the check, so location is never left empty here.
        location = LocationUtils.getInstance(mContext).getCity();
        if (TextUtils.isEmpty(location)) {
            location = "未知";
        }
        if (location.endsWith("市") || location.endsWith("县") || location.endsWith("区")) {
            location = location.substring(0, location.length() - 1);
        }
        tv_nowCity.setText(location);
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        sortListView = (XListView) findViewById(R.id.country_lvcountry);
        sortListView.setPullLoadEnable(false);
        sortListView.setPullRefreshEnable(false);

        // Besides the shared list, the adapter also receives the trimmed location and intent_type.
        adapter = new SortAdapter(this, SourceDateList, sortListView, location, intent_type);
        sortListView.setAdapter(adapter);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            //根据输入框输入值的改变来过滤搜索
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // IME_ACTION_UNSPECIFIED has the same value (0) as IME_NULL, which an Enter key on
                // a hardware keyboard reports, so both paths filter. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    filterData("" + v.getText());
                    b = true;
                }
                return b;
            }

        });
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only toggles the clear icon. Typing alone never filters; filtering happens
                // only on the search action or the search icon.
                if (s.length() > 0) {
                    img_close.setVisibility(View.VISIBLE);
                } else {
                    img_close.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                edtSearch.setText("");
            }
        });

        img_search.setOnClickListener(new View.OnClickListener() {
            //根据输入框输入值的改变来过滤搜索
            @Override
            public void onClick(View v) {
                // Filters first, then empties the box. Emptying fires onTextChanged, which hides
                // the close icon, but the filtered rows stay until a search with an empty box
                // restores the full list.
                filterData("" + edtSearch.getText());
                edtSearch.setText("");
                edtSearch.clearFocus();
            }
        });

    }

    /**
     * 为ListView填充数据
     *
     * @param sourceList
     * @return
     */
    private List<SortModel> filledData(List<SortModel> sourceList) {
        // Builds fresh models that copy only name, id and managerCode. Any sortLetters a loader
        // set, such as CITYEN in getWeatherCity, is replaced by the letter computed below.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < sourceList.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(sourceList.get(i).getName());
            sortModel.setId(sourceList.get(i).getId());
            sortModel.setManagerCode(sourceList.get(i).getManagerCode());
            String cityName = sourceList.get(i).getName();

            // The stored name keeps its suffix; only the key used for spelling is trimmed.
            // Example: "泸州市" → "泸州" → "luzhou" → letter "L".
            if (cityName.endsWith("市") || cityName.endsWith("县") || cityName.endsWith("区")) {
                cityName = cityName.substring(0, cityName.length() - 1);
            }

            String pinyin;

            // These names take fixed spellings instead of characterParser.getSelling. Whatever
            // spelling results must be non-empty, because its first character is taken below.
            if ("重庆".equals(cityName)) {
                pinyin = "chongqing";
            } else if ("漯河".equals(cityName)) {
                pinyin = "luohe";
            } else if ("濮阳".equals(cityName)) {
                pinyin = "puyang";
            } else if ("毫州".equals(cityName)) {
                pinyin = "haozhou";
            } else if ("重庆".equals(cityName)) {
                pinyin = "chongqing";
            } else if ("泸州".equals(cityName)) {
                pinyin = "luzhou";
            } else if ("衢州".equals(cityName)) {
                pinyin = "quzhou";
            } else if ("儋州".equals(cityName)) {
                pinyin = "dianzhou";
            } else {
                pinyin = characterParser.getSelling(cityName);
            }

            //取拼音首字母
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                // Any first character outside A–Z, such as a digit or an untranslated character,
                // is grouped under "#".
                sortModel.setSortLetters("#");
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // An empty filter reuses SourceDateList itself, so the sort below reorders the master list
        // in place and the adapter gets the full list back. Any other filter fills a new list.
        List<SortModel> filterDateList = new ArrayList<SortModel>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                // A row matches when the text occurs anywhere in the Chinese name or starts the
                // parser's spelling of that name. Typing 州, for example, keeps every name
                // containing it.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The adapter receives the filtered list. SourceDateList itself changes only in the
        // empty-filter case, where it is re-sorted.
        adapter.updateListView(filterDateList);
    }

    private void getData() {
        // "shop" loads asynchronously over HTTP. The other branches either parse the extra right
        // here or read the database.
        if ("shop".equals(intent_type)) {
            getArea();
        } else {
            data = intent.getStringExtra("allcity");
            if (data == null) {
                getWeatherCity();
            } else {
                try {
                    // Each row contributes only its CITY name. A JSONException stops the loop,
                    // keeps the rows added so far and skips refresh, so no letters are assigned
                    // and no redraw is requested.
                    JSONObject j = new JSONObject(data);
                    JSONArray array = j.getJSONArray("rows");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        SortModel sortModel = new SortModel();
                        sortModel.setName(object.getString("CITY"));
                        SourceDateList.add(sortModel);
                    }
                    refresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    private void getWeatherCity() {
        // The query, the cursor loop and refresh all run inside the runnable handed to the xUtils
        // task controller.
        x.task().autoPost(new Runnable() {

            @Override
            public void run() {
                try {
                    List<CityInfo> listdata = new ArrayList<>();
                    // Picks rows whose PCODE equals the CODE of some row with an empty PCODE, that
                    // is, entries one level below the top. Rows with an empty ID are dropped.
                    String sql = "SELECT * FROM CityInfo a WHERE a.PCODE IN (SELECT CODE FROM CityInfo WHERE PCODE ='') and ID !='';";
                    Cursor cursor = dbUtils.execQuery(sql);

                    while (cursor.moveToNext()) {
                        CityInfo info = new CityInfo();
                        info.setCODE(cursor.getString(cursor.getColumnIndex("CODE")));
                        info.setCITYZH(cursor.getString(cursor.getColumnIndex("CITYZH")));
                        info.setCITYEN(cursor.getString(cursor.getColumnIndex("CITYEN")));
                        info.setPCODE(cursor.getString(cursor.getColumnIndex("PCODE")));
                        info.setLEADERZH(cursor.getString(cursor.getColumnIndex("LEADERZH")));
                        info.setID(cursor.getString(cursor.getColumnIndex("ID")));
                        info.setPROVINCEZH(cursor.getString(cursor.getColumnIndex("PROVINCEZH")));
                        listdata.add(info);

                    }
                    cursor.close();
                    // Keeps only the first row for each CITYZH, so a name that appears under
                    // several parents is listed once. 香港 and 澳门 are skipped before the duplicate
                    // check.
                    Set set = new HashSet();
                    Iterator<CityInfo> iter = listdata.iterator();
                    while (iter.hasNext()) {
                        CityInfo element = iter.next();
                        String name = element.getCITYZH();
                        if (!"香港".equals(name) && !"澳门".equals(name)) {
                            if (set.add(name)) {
                                SortModel sortModel = new SortModel();

                                sortModel.setId(element.getID());
                                sortModel.setName(element.getCITYZH());
                                // PROVINCEZH travels as managerCode and survives filledData, which
                                // copies that field.
                                sortModel.setManagerCode(element.getPROVINCEZH());
                                sortModel.setSortLetters(element.getCITYEN());
                                SourceDateList.add(sortModel);
                            }
                        }
                    }
                    refresh();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_location, R.id.tv_nowCity})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_location:
                // The dialog stays up until getLocation dismisses it. LocationBase receives this
                // activity as its LocationMap callback.
                progressDialog = ProgressDialog.show(mContext, "", "定位中");
                locationBase = new LocationBase(mContext, this);
                progressDialog.show();
                break;
            case R.id.tv_nowCity:
                // What is returned is the header's tag, not its text. When no entry was ever
                // matched the tag was never set, and the caller gets a null "area".
                if (!"未知".equals(tv_nowCity.getText().toString())) {
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("area",
                            (SortModel) tv_nowCity.getTag());
                    data.putExtras(bundle);
                    setResult(SortAdapter.RESULT_CODE, data);
                    finish();
                }
                break;
        }
    }

    private void refresh() {

        // Rebuilds the list through filledData, copies it back into the same object and sorts it
        // with PinyinComparator, so the adapter's reference stays valid.
        List<SortModel> newList = filledData(SourceDateList);
        SourceDateList.clear();
        SourceDateList.addAll(newList);
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);

        // "activity" does not search the list. It builds a bare model from location with only a
        // name and "#", so the returned area has no id.
        if ("activity".equals(intent_type)) {
            SortModel sortModel = new SortModel();
            sortModel.setName(location);
            sortModel.setSortLetters("#");
            if (location.endsWith("市") || location.endsWith("县") || location.endsWith("区")) {
                location = location.substring(0, location.length() - 1);
            }
            tv_nowCity.setText(location);
            tv_nowCity.setTag(sortModel);
        } else if ("weather".equals(intent_type)) {
            CityInfo cityInfo = new CityInfo();
            if (!"".equals(location) && location != null) {
                if (location.endsWith("市") || location.endsWith("县") || location.endsWith("区")) {
                    location = location.substring(0, location.length() - 1);
                }
                try {
                    // If a DbException is thrown, cityInfo keeps the empty object created above,
                    // and that object passes the null check below.
                    cityInfo = dbUtils.selector(CityInfo.class).where("CITYZH", "like", "%" + location + "%").and("CITYEN", "!=", "").and("ID", "!=", "").findFirst();
                } catch (DbException e) {
                    e.printStackTrace();
                }

                if (cityInfo != null) {
                    SortModel sortModel = new SortModel();
                    sortModel.setId(cityInfo.getID());
                    sortModel.setName(cityInfo.getCITYZH());
                    sortModel.setManagerCode(cityInfo.getLEADERZH());
                    tv_nowCity.setTag(sortModel);
                }
            }
        } else {
            // For other types, the located city, already without its suffix, is matched against
            // the list names without theirs. When several entries share a name, the last match
            // sets the tag. Otherwise 未知 is shown with a null tag.
            if (location != null) {
                for (SortModel sortModel : SourceDateList) {
                    String name = sortModel.getName();
                    if (name.endsWith("市") || name.endsWith("县") || name.endsWith("区")) {
                        name = name.substring(0, name.length() - 1);
                    }
                    if (name.equals(location)) {
                        tv_nowCity.setText(location);
                        tv_nowCity.setTag(sortModel);
                    }
                }
            } else {
                tv_nowCity.setText("未知");
                tv_nowCity.setTag(null);
            }
        }

        // The redraw goes through the handler rather than being called directly, so the adapter is
        // notified on the handler's thread whichever callback refresh ran from.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void getLocation(BDLocation location) {
        // The address is read only for logging.
        String address = location.getAddress().address;
        Log.e("ss", String.valueOf(address));
        String city = location.getCity();
        // With a null or empty city nothing is returned and the activity stays open; only the
        // dialog is dismissed below.
        if (location.getCity() != null && !"".equals(location.getCity())) {
            if (city.endsWith("市") || city.endsWith("县") || city.endsWith("区")) {
                city = city.substring(0, city.length() - 1);
            }
            for (SortModel sortModel : SourceDateList) {
                // Unlike refresh, the trimmed city is compared with the stored names exactly as
                // stored. A fix of "成都市" therefore matches only an entry named exactly "成都". With
                // no match, the tag set by refresh is kept, and the last match wins when several
                // entries share a name.
                if (sortModel.getName().equals(city)) {
                    tv_nowCity.setText(city);
                    tv_nowCity.setTag(sortModel);
                }
            }
            LogUtil.e(String.valueOf(address));
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            // The activity finishes with whatever tag the header now holds. That tag is null when
            // neither this loop nor refresh matched anything.
            bundle.putSerializable("area", (SortModel) tv_nowCity.getTag());
            data.putExtras(bundle);
            setResult(SortAdapter.RESULT_CODE, data);
            finish();
        }
        progressDialog.dismiss();
    }

    // 获取地址区域接口
    private void getArea() {
        // Http.ClearParams is static and runs before send, so no parameters from an earlier
        // request go with this one. This request adds none of its own.
        Http.ClearParams();
        String url = Constants.HTTP_URL + "AreaAction/getArea.json";

        http_shop.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    // 成功回调
                    if (Tools.isThereData(result, "total")) {
                        try {
                            // Each row gives CITY as the name and REGION_CODE as the id. A
                            // JSONException keeps the rows already added and skips refresh.
                            JSONArray rows = new JSONArray(
                                    Tools.getJsonStr(result, "rows"));
                            for (int i = 0; i < rows.length(); i++) {
                                JSONObject object = rows.getJSONObject(i);
                                SortModel sortModel = new SortModel();
                                sortModel.setName(object.getString("CITY"));
                                sortModel.setId(object.getString("REGION_CODE"));
                                SourceDateList.add(sortModel);
                            }
                            refresh();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A successful response without "total" data is only logged, and the list
                        // stays empty.
                        LogUtil.e("查找销售店，城市无数据");
                    }
                } else {
                    // 失败回调
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }
}
