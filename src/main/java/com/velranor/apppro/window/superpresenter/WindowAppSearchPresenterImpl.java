/*
 * Runs a search screen in one of two modes chosen in onCreate: mode 0 filters menu entries taken
 * from the view, and mode 2 filters a list of city names. Every text edit and every IME search
 * action clears the shared result lists and refills them by plain substring matching, then hands
 * them back to the adapter that was built for that mode. Tapping a menu result opens its page and
 * reports recent use. Tapping a city result posts a CitySelectEvent and closes the screen.
 * onCreate must run before any typing, because it creates the adapter that the filter methods
 * redraw.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.AppSearchAllCityAdapter;
import com.velranor.apppro.window.adapter.AppSearchRecyclerAdapter;
import com.velranor.apppro.window.beans.ArgumentsBean;
import com.velranor.apppro.window.beans.CitySelectEvent;
import com.velranor.apppro.window.beans.SearchAppbean;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.supercontract.WindowAppSearchContract;
import com.velranor.apppro.window.supermodel.WindowAppSearchModelImpl;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WindowAppSearchPresenterImpl implements WindowAppSearchContract.Presenter {
    private static final String TAG = "WindowAppSearchPresente";
    private WindowAppSearchContract.View mView;
    private WindowAppSearchContract.Model model;
    private SearchAppbean allMenus;
    private AppSearchAllCityAdapter cityAdapter;
    /**
     * Full city list for mode 2, appended once in onCreate and only read afterwards by
     * getCityData.
     */
    private ArrayList<String>allCitys=new ArrayList<>();
    private final String[] titles=new String[]{
            "车辆定位",
            "控车切换",
            "车辆诊断",
            "驾驶行为",
            "车况查询",
            "维修预约",
            "维修履历",
            "救援出险",
            "违章查询",
            "预约查询",
            "车型查看",
            "精品&零件",
            "保养套餐",
            "保养计算器",
            "指示灯查询",
            "查找经销商",
            "附近停车场",
            "附近加油站",
            "天气油价",
            "维修进度",
    };

    /**
     * Result list for city mode; the same object is given to cityAdapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<String> searchList = new ArrayList<>();
    /**
     * Result list for menu mode, shared with adapter in the same way as searchList.
     */
    private List<SubMenusBean> searchMenus = new LinkedList<>();
    private AppSearchRecyclerAdapter adapter;
    /**
     * Search mode: 0, the default, filters menus and 2 filters cities; editor callbacks branch on
     * it.
     */
    private int selectCode =0;

    public WindowAppSearchPresenterImpl(WindowAppSearchContract.View view) {
        this.mView = view;
        this.model = new WindowAppSearchModelImpl();
    }

    @Override
    public void onClick(int viewId) {
        if(viewId== R.id. tima_newcommon_back){
            mView.back();
        }else if(viewId==R.id.tima_search_input_delete){//清空
            // Setting the text to empty fires afterTextChanged, which clears the result list and
            // redraws it empty.
            mView.getEditText().setText("");
            mView.getEditText().requestFocus();
            showKeyboard();
        }
    }

    /**
     * alltype decides the mode. Mode 0 keeps allMenus unchanged when the view returns null, so
     * getData then finds nothing. Mode 2 also switches selectCode and the hint. Every mode
     * attaches the editor listeners last.
     */
    @Override
    public void onCreate(int alltype) {
        if(alltype==0) {
            if (mView.getAllMenus() != null) {
                allMenus = mView.getAllMenus();
            }
            recyclerSetting(mView.getRecycler());
        }else if(alltype==2){
            selectCode=2;
            mView.getEditText().setHint("搜索城市");
            this.allCitys.addAll(mView.getAllCitys());
            cityRecyclerSetting(mView.getRecycler());
        }
        editTextSetting(mView.getEditText());
    }


    /**
     * Builds the city-mode list; the adapter starts on the empty searchList and later shows
     * whatever getCityData puts into it.
     */
    public void cityRecyclerSetting(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        cityAdapter = new AppSearchAllCityAdapter(searchList);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i(TAG, "onItemClick: searchList="+searchList.get(position));
                // position indexes searchList, which is the list the adapter is showing.
                gotoZiXun(searchList.get(position));
            }
        });
        recyclerView.setAdapter(cityAdapter);
    }

    /**
     * Passes the chosen city name out through EventBus with code 1, then asks the view to leave
     * the city list and go back.
     */
    private void gotoZiXun(String cityName) {
        CitySelectEvent citySelectEvent=new CitySelectEvent();
        citySelectEvent.code=1;
        citySelectEvent.cityName=cityName;
        EventBus.getDefault().post(citySelectEvent);
        mView.exitAllCity();
        mView.back();
    }


    @Override
    public void recyclerSetting(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // The adapter wraps searchMenus itself, so clearing and refilling that list changes what
        // the rows show.
        adapter = new AppSearchRecyclerAdapter(searchMenus);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap arriving while searchMenus is empty, such as just after it
                // was cleared.
                if(searchMenus.size()>0) {
                    hideKeyboard();
                    SubMenusBean subMenusBean = searchMenus.get(position);
                    Log.i(TAG, "onItemClick: searchList="+searchMenus.get(position));
                    String arguments = searchMenus.get(position).getArguments();
                    // The menu's arguments string is parsed as JSON into ArgumentsBean only when
                    // it is non-empty; its codeAnd value picks the page to open.
                    if (!TextUtils.isEmpty(arguments)) {
                        ArgumentsBean argumentsBean = new Gson().fromJson(arguments, ArgumentsBean.class);
                        SuperManage.mainMethodInstance().gotoPage(recyclerView.getContext(), argumentsBean.getCodeAnd());
                    }
                    // Recent use is reported for every tapped menu, even one without arguments
                    // that opened no page.
                    SuperManage.mainMethodInstance().httpRecentUse(recyclerView.getContext(), subMenusBean.getMenuId());
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * 描述：隐藏软键盘
     */
    private void hideKeyboard() {
        // Any exception here is swallowed, so a missing view or input service leaves the keyboard
        // as it is instead of crashing.
        try {
            EditText editText = mView.getEditText();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }


    protected void showKeyboard() {
        try {
            EditText editText = mView.getEditText();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        } catch (Exception e) {

        }
    }

    /**
     * Both listeners rebuild results with the same steps: clear both lists, then filter according
     * to selectCode. The IME search action reruns the search on demand, and the text watcher
     * reruns it on every edit.
     */
    @Override
    public void editTextSetting(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    searchList.clear();
                    searchMenus.clear();
                    String content = v.getText().toString().trim();

                    if(selectCode==2) {
                        getCityData(content);
                    }else  if(selectCode==0) getData(content);
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including programmatic ones such as the delete button's
                // setText.
                SuperLogUtils.i(TAG, "afterTextChanged: s.toString()=" + s.toString());
                searchList.clear();
                searchMenus.clear();
                if(selectCode==2) {
                    getCityData(s.toString().trim());
                }else  if(selectCode==0) getData(s.toString().trim());
            }
        });
    }

    /**
     * An empty query or empty city list adds nothing, and the adapter is redrawn with an empty
     * list. Otherwise the match is a case-sensitive substring test: the query "an" keeps "Nanjing"
     * and "Xian" but not "Beijing".
     */
    private void getCityData(String city) {
        if(!TextUtils.isEmpty(city)&&allCitys!=null&&allCitys.size()>0){
            for(String cityStr:allCitys){
                if(cityStr.contains(city)){
                    searchList.add(cityStr);
                }
            }
        }
        // Redraws the adapter even when nothing matched, so stale rows from the previous query
        // disappear.
        cityAdapter.setNewData(searchList);
    }

    /**
     * Same filtering as getCityData, applied to menu titles: a title is kept when it contains the
     * trimmed query anywhere. Matches keep the order of allMenus.getAllMenus().
     */
    private void getData(String s) {
        if(!TextUtils.isEmpty(s)&&allMenus!=null) {
            List<SubMenusBean> allMenusBean = allMenus.getAllMenus();
            if(allMenusBean!=null&&allMenusBean.size()>0){
                for(SubMenusBean subMenusBeans:allMenusBean){
                    if(subMenusBeans.getMenuTitle().contains(s)){
                        searchMenus.add(subMenusBeans);
                    }
                }
            }
        }
        adapter.setNewData(searchMenus);
    }

    /**
     * Drops the view and model references. Callbacks that run later reach hideKeyboard or
     * showKeyboard only inside their try blocks.
     */
    @Override
    public void onDestroy() {
        mView=null;
        model=null;
    }
}
