/*
 * Runs the city selection screen. The presenter created in initView takes the list, side index bar
 * and letter dialog through the getters, handles the close and search clicks, and calls back into
 * close, gotoSearch and toastMessage. getAllCity fetches every city, caches the raw response and
 * opens CityActivity for a result. onActivityResult then saves the chosen city under
 * "sp_LastLocation" and shows it in the header. onStart adds the "ExitCity" action to the
 * inherited filter before the base class's onStart runs.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.app.https.Http;
import com.velranor.app.ui.set.CityActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.Sort.SideBar;
import com.velranor.app.views.Sort.SortModel;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowCityContract;
import com.velranor.apppro.window.superpresenter.WindowCityPresenter;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperViewUtil;

import java.util.ArrayList;

public class WindowCityActivity extends BaseActivity implements WindowCityContract.View {
    private static final String TAG = "WindowCityActivity";
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tv_nowCity)
    TextView tvNowCity;
    @BindView(R.id.btn_location)
    Button btnLocation;
    @BindView(R.id.edt_search)
    TextView edtSearch;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.country_lvcountry)
    RecyclerView countryLvcountry;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    /**
     * A shared client instance, whose static parameters are cleared before each request here.
     */
    private Http http = Http.getInstance();

    WindowCityContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_cityselect;
    }

    @Override
    public void initView() {
        timaNewcommonTitle.setText("城市选择");
        // Created after the title is set; onViewClicked and onDestroy use it.
        presenter = new WindowCityPresenter(this);
        presenter.onCreate();
    }

    @Override
    protected void onStart() {
        // Added before super.onStart() so the action is already in the inherited filter when the
        // base class's onStart runs.
        filter.addAction("ExitCity");
        super.onStart();
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.img_close, R.id.img_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Every click id goes to the presenter unchanged, with no debounce.
        presenter.onClick(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SuperLogUtils.i(TAG, requestCode + "," + resultCode);
        // no result data when the city list is left without a selection
        if (data == null) {
            return;
        }
        // The selection arrives as a serialized SortModel under "area", whatever the request code
        // was.
        SortModel sortModel = (SortModel) data.getSerializableExtra("area");
        // The name is saved even when empty, but the header changes only for a non-empty name.
        SharedPreferencesUtils.saveValue(this, "sp_LastLocation", sortModel.getName());
        if (!"".equals(sortModel.getName())) {
            // Removes every "市", so "北京市" is shown as "北京".
            tvNowCity.setText(sortModel.getName().replace("市", ""));
        }
    }

    private void gotoSelectCity() {
        getAllCity();
    }

    /**
     * 得到所有城市区域
     */
    private void getAllCity() {
        // The endpoint path is appended to the app-wide base URL.
        String url = Constants.HTTP_URL + "AreaAction/getAllCity.json";
        // Clears shared request parameters so none left from an earlier request are sent.
        Http.ClearParams();
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                SuperLogUtils.i(TAG, result + "");
                // There are three outcomes: data opens the city list, success without a "total"
                // entry shows "暂无数据", and any other result goes to showErrMsg.
                if (Tools.isSuccess(result)) {

                    if (Tools.isThereData(result, "total")) {
                        // The raw response is cached in preferences and also passed to
                        // CityActivity under "allcity".
                        SharedPreferencesUtils.saveValue(WindowCityActivity.this, "sp_All_city", result);
                        Intent it = new Intent(WindowCityActivity.this, CityActivity.class);
                        it.putExtra("allcity", result);
                        // Opened with request code 10086, but onActivityResult looks only at
                        // whether result data is present.
                        startActivityForResult(it, 10086);
                    } else {
                        Tools.showToast(WindowCityActivity.this, "暂无数据");
                    }

                } else {
                    Tools.showErrMsg(WindowCityActivity.this, result);
                }
            }
        }, WindowCityActivity.this, true);
    }

    @Override
    public void toastMessage(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public SideBar getBar() {
        return sidrbar;
    }

    @Override
    public TextView sideDialog() {
        return dialog;
    }

    @Override
    public RecyclerView getRecycler() {
        return countryLvcountry;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void gotoSearch(ArrayList<String> mAllCityList) {
        // The search screen opens only with a non-empty city list, passed as "allCity" with
        // alltype 2.
        if (mAllCityList != null && mAllCityList.size() > 0)
            startActivity(new Intent(this, WindowAppSearchActivity.class)
                    .putStringArrayListExtra("allCity", mAllCityList)
                    .putExtra("alltype",2));
    }

    @Override
    public String cityData() {
        // Gives the presenter no city data; it always returns null.
        return null;
    }
}
