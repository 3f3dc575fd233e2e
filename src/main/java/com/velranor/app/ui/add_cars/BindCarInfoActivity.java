/*
 * Shows a car's brand, name and registration number from the Parcelable CarBindSearch in the "car"
 * extra, and below them a pull-to-refresh list of the users bound to that car. setData() must run
 * before initViews(), because getData(), called at the end of initViews(), sends that car's id to
 * the bindRelationDetail endpoint. Each refresh clears the list and reloads it, and load-more does
 * nothing.
 */
package com.velranor.app.ui.add_cars;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.velranor.app.entity.UserBindCar;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆绑定详情
 */
public class BindCarInfoActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    @BindView(R.id.xlv_bindCarInfo)
    XListView xlvBindCarInfo;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_carNumber)
    TextView tv_carNumber;
    @BindView(R.id.tv_ModelCode)
    TextView tv_ModelCode;
    @BindView(R.id.tv_BrandName)
    TextView tv_BrandName;

    /**
     * Backing list given to the adapter; it is changed in place and then notifyDataSetChanged is
     * called.
     */
    private List<UserBindCar> list_user = new ArrayList<>();
    private Gson gson = new Gson();
    private XListAdapter2<UserBindCar> adapter_bindCarInfo;

    private CarBindSearch car;
    private Context mContext;
    private Http http;

    public BindCarInfoActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_car_info);
        ButterKnife.bind(this);
        http = Http.getInstance();
        mContext = BindCarInfoActivity.this;
        tv_title.setText("车辆绑定详情");
        setData();
        initViews();
    }

    private void initViews() {
        //获取空页面
        View emptyView = View.inflate(mContext, R.layout.lv_nodata, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The empty view starts hidden and is added to the list's parent so setEmptyView can
        // switch it in when the list is empty.
        emptyView.setVisibility(View.GONE);
        ((ViewGroup) xlvBindCarInfo.getParent()).addView(emptyView);
        //设置空页面
        xlvBindCarInfo.setEmptyView(emptyView);
        //设置可以滑动
        xlvBindCarInfo.setPullRefreshEnable(true);
        xlvBindCarInfo.setPullLoadEnable(true);
        //设置监听
        xlvBindCarInfo.setXListViewListener(this);
        //适配器adapter
        adapter_bindCarInfo = new XListAdapter2<UserBindCar>(mContext, list_user, R.layout.bindcaritem) {
            @Override
            public void convert(XLViewHolder helper, UserBindCar userInfo,int po) {
                // Rows reuse the header ids: user name goes to tv_BrandName, role type to
                // tv_carNumber and phone to tv_ModelCode.
                helper.setText(R.id.tv_BrandName, userInfo.getUserName());
                helper.setText(R.id.tv_carNumber, userInfo.getRoleType());
                helper.setText(R.id.tv_ModelCode, userInfo.getPhone());
            }
        };
        xlvBindCarInfo.setAdapter(adapter_bindCarInfo);
        getData();
    }

    @OnClick({R.id.btn_back})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        }
    }

    public void setData() {
        Bundle bundle = new Bundle();
        // Needs a "car" Parcelable in the intent extras; all three header fields and getData's
        // carId come from it.
        car = getIntent().getExtras().getParcelable("car");
        tv_BrandName.setText(car.getBRAND_NAME());
        tv_ModelCode.setText(car.getCAR_NAME());
        tv_carNumber.setText(car.getREGIST_NO());
    }

    public void getData() {
        //清空参数
        http.ClearParams();
        //url
        String url = Constants.HTTP_URL + "AppCarOwnerAction/bindRelationDetail.json";
        //添加参数
        http.addParams("carId", car.getCAR_ID() + "");
        //发送请求
        http.send(url, new Http.MyCallBack() {
            @Override
            public void end() {
                // Stops the pull-to-refresh header once the request ends.
                xlvBindCarInfo.stopRefresh();
            }

            @Override
            public void callback(String result) {
                //请求成功
                if (Tools.isSuccess(result)) {

                    // Rows are added only when isThereData reports data under bindListTotal, and
                    // they are appended rather than replaced.
                    if (Tools.isThereData(result, "bindListTotal")) {

                        list_user.addAll(gson.fromJson(Tools.getJsonStr(result, "bindListRow"), new TypeToken<List<UserBindCar>>() {
                        }.getType()));
                        adapter_bindCarInfo.notifyDataSetChanged();
                    }

                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }


    @Override
    public void onRefresh() {
        // Clearing and notifying before the request drops stale rows at once and keeps getData's
        // addAll from duplicating them.
        list_user.clear();
        adapter_bindCarInfo.notifyDataSetChanged();
        getData();
    }

    @Override
    public void onLoadMore() {
    }
}
