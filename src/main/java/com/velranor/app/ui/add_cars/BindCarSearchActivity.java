/*
 * Lists the cars bound to the stored user and lets the user open one for details. onCreate binds
 * the views, takes the shared Http client and calls initViews, which sets up the empty view, the
 * row adapter and the item click handler, then loads data once. getData posts the saved userId to
 * searchBindRelation.json and appends the parsed bindListRow array to list_car, which the adapter
 * renders. Pull-to-refresh clears the list and repeats the same request. Tapping a row opens
 * BindCarInfoActivity with that row's CarBindSearch as a Parcelable extra.
 */
package com.velranor.app.ui.add_cars;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter2;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CarBindSearch;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 车辆绑定情况查询
 */
public class BindCarSearchActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.xlv_bindcar)
    XListView xlvBindCar;
    private Context mContext;
    private Http http;
    /**
     * Shared by the adapter and the click handler. getData only appends to it, so each reload must
     * clear it first or rows would appear twice.
     */
    private List<CarBindSearch> list_car=new ArrayList<>();
    private XListAdapter2<CarBindSearch> adapter_bindCar;
    private Gson gson=new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_car_search);
        // 绑定初始化注解
        ButterKnife.bind(this);
        // One shared client, so getData clears its params before adding its own.
        http=Http.getInstance();
        // Must be set before initViews, which inflates the empty view and builds the adapter with
        // this context.
        mContext = this;
        tv_title.setText("车辆绑定情况查询");
        initViews();
    }
    private void initViews(){
        // The empty view is added to the list's parent so the list can show it in its own place
        // while the adapter has no rows; it starts GONE and setEmptyView toggles it from then on.
        View empty = View.inflate(mContext, R.layout.lv_nodata, null);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty.setVisibility(View.GONE);
        ((ViewGroup) xlvBindCar.getParent()).addView(empty);
        xlvBindCar.setEmptyView(empty);
        xlvBindCar.setPullRefreshEnable(true);
        xlvBindCar.setPullLoadEnable(true);
        // Registering this activity sends pull-down to onRefresh and pull-up to onLoadMore.
        xlvBindCar.setXListViewListener(this);

        xlvBindCar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent	intent=new Intent(mContext,BindCarInfoActivity.class);
                Bundle bundle=new Bundle();
                // One is subtracted to turn the list position into a list_car index, so position 1
                // sends list_car.get(0). The cast needs CarBindSearch to be Parcelable, or a
                // ClassCastException is thrown.
                bundle.putParcelable("car",(Parcelable) list_car.get(position-1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Each row shows the item's brand name, registration number and car name in three text
        // views.
        adapter_bindCar=new XListAdapter2<CarBindSearch>(mContext, list_car, R.layout.bindcaritem) {
            @Override
            public void convert(XLViewHolder helper, CarBindSearch item, int position) {
                helper.setText(R.id.tv_BrandName, item.getBRAND_NAME());
                helper.setText(R.id.tv_carNumber, item.getREGIST_NO());
                helper.setText(R.id.tv_ModelCode, item.getCAR_NAME());

            }
        };
        xlvBindCar.setAdapter(adapter_bindCar);
        // The first load runs after the adapter is attached, so notifyDataSetChanged in the
        // callback has something to redraw.
        this.getData();
    }

    @Override
    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        // ButterKnife's @OnClick also routes here; only btn_back is handled, and it closes the
        // screen.
        int i = v.getId();
        if (i == R.id.btn_back) {
            finish();
        }
    }

    /**
     * 获取车辆信息
     */
    public void getData() {
        // Clearing first keeps params left by other users of the shared client out of this
        // request.
        http.ClearParams();
        String url = Constants.HTTP_URL + "AppCarOwnerAction/searchBindRelation.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                // Called on every response, success or not, so the pull-to-refresh header is
                // always dismissed.
                xlvBindCar.stopRefresh();
                if (Tools.isSuccess(result)) {
                    LogUtils.e(list_car.size()+"sizewai");
                    // Rows are parsed only when bindListTotal reports data; otherwise the list
                    // keeps its rows, and the empty view shows if it has none.
                    if (Tools.isThereData(result, "bindListTotal")) {
                        LogUtils.e(list_car.size()+"sizenei");
                        // The TypeToken keeps the generic element type, letting Gson turn the
                        // bindListRow string into a List<CarBindSearch>, which is appended.
                        list_car.addAll((List<CarBindSearch>)gson.fromJson(Tools.getJsonStr(result,"bindListRow"), new TypeToken<List<CarBindSearch>>() {
                        }.getType()));
                        LogUtils.e(list_car.size()+"size");
                        adapter_bindCar.notifyDataSetChanged();
                    }
                } else {
                    // On failure the server message is shown and the list is left as it is.
                    Tools.showErrMsg(mContext, result);
                }

            }
        }
        ,mContext,true);
    }


    @Override
    public void onRefresh() {
        // Clearing and notifying before the request empties the screen at once and stops getData's
        // append from duplicating rows.
        list_car.clear();
        adapter_bindCar.notifyDataSetChanged();
        getData();
    }

    @Override
    public void onLoadMore() {

    }
}
