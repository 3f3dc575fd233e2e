/*
 * Shows the loaner-car loans of one service contract in a sliding list and lets the user open a
 * loan's detail or change its status. onCreate reads contractNo, vin and license from the Intent
 * before initData runs, so the query and the adapter see them. A status change posts orderId and
 * status. On result code 1 it closes the slide menu and fetches the list again, which builds a new
 * adapter.
 */
package com.velranor.app.ui.servicepackage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.adapter.SubstitutionCarAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.SubstitutionCarBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.JsonParseUtlis;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.RecycleViewDivider;
import com.velranor.app.views.SlideRecyclerView;
import com.galnovex.lxp.lxp_utils.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 服务包代步车（借还车）使用情况列表
 */
public class SubstitutionCarActivity extends BaseActivity {
    private RelativeLayout btn_back;
    private TextView tv_title;
    private SlideRecyclerView rvServiceCar;
    private SubstitutionCarAdapter adapter;//代步车adapter
    private String contractNo;//合同编码
    private String vin;//vin
    private String license;//车牌号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_substitution_car);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("服务项目使用情况");

        rvServiceCar = (SlideRecyclerView) findViewById(R.id.rv_service_car);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvServiceCar.setLayoutManager(layoutManager);
        rvServiceCar.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, Color.parseColor("#DDDDDD")));

        contractNo=getIntent().getStringExtra("contractNo");
        vin=getIntent().getStringExtra("vin");
        license=getIntent().getStringExtra("license");
        // initListener only wires the back button, and initData starts the first network load.
        initListener();
        initData();
    }

    /**
     * A new adapter is built on every successful load, so each refresh replaces the whole list and
     * its callbacks instead of updating rows.
     */
    private void initAdapter(ArrayList<SubstitutionCarBean> dataList) {
        adapter = new SubstitutionCarAdapter(mContext, license, vin,dataList);
        rvServiceCar.setAdapter(adapter);
        // The adapter reports two actions: opening a row's detail with its dealer code, order
        // number and order id, and asking for a status change, which goes through toRefreshStatus.
        adapter.setToDetail(new SubstitutionCarAdapter.ToDetail() {
            @Override
            public void goDetail(String dealerCode, String orderNo, String orderId) {
                // The extra keys dealerCode, orderNo and orderId must match the keys
                // SubstitutionCarDetailActivity reads in its initData.
                Intent intent = new Intent(SubstitutionCarActivity.this, SubstitutionCarDetailActivity.class);
                intent.putExtra("dealerCode", dealerCode);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }

            @Override
            public void toRefresh(String orderId,String status) {
                toRefreshStatus(orderId,status);
            }
        });
    }

    /**
     * 代步车列表
     */
    private void initData() {
        // The list is queried by contractNo and vin with an HTTP GET. license is not sent and is
        // only handed to the adapter.
        RequestParams params = new RequestParams(Constants.HTTP_URL_DMS + "appijmc/ijmc/servicePackageQuery/stepcar");
        params.addQueryStringParameter("contractNo",contractNo);
        params.addQueryStringParameter("vin",vin);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // An empty body, a null parse result or an empty list leaves the current adapter
                // untouched. So after a status change, the old rows stay on screen if the new list
                // comes back empty.
                if (!TextUtils.isEmpty(result)) {
                    Log.e("result", result);
                    ArrayList<SubstitutionCarBean> dataList= JsonParseUtlis.jsonToArrayList(result,SubstitutionCarBean.class);
                    if(dataList!=null&&dataList.size()>0){
                        initAdapter(dataList);
                    }
                }
            }

            // Request errors show a message, and the list keeps whatever it showed before.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Tools.showToast(mContext, "加载失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //修改状态
    private void toRefreshStatus(String orderId,String status) {
        // The loading dialog opened here is closed in onFinished, which xUtils calls after
        // success, error and cancellation alike.
        loading();
        String url = Constants.HTTP_URL_DMS + "dcsservpack/servpack/callback/pac/stepCarStatus";//借还车状态修改
        Http http = new Http();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("status", status);
        http.sendToDms(url, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("result_question", result);
                String code = JsonUtils.getJsonStr(result, "resultCode");
                String errMsg = JsonUtils.getJsonStr(result, "errMsg");
                // Only resultCode 1 counts as success. Any other code shows errMsg when the server
                // sent one and otherwise shows nothing.
                if (code.equals("1")) {
                    // The slide menu is closed first, then the list is fetched again to show the
                    // new status.
                    rvServiceCar.closeMenu();
                    initData();
                } else {
                    if (!TextUtils.isEmpty(errMsg)) {
                        Tools.showToast(mContext, errMsg);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Tools.showToast(mContext, "状态修改失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                endDialog();
            }
        });
    }

    private void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
