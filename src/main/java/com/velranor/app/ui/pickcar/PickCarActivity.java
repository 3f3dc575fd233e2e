/*
 * Shows the service package usage records for one contract and product in a vertical list, and
 * opens PickCarDetailActivity when an item asks for details. onCreate reads contractNo, productNo,
 * vin, license, brand and series from the starting Intent and builds the adapter with vin and
 * license. It then requests the records with an HTTP GET and hands a non-empty parsed list to the
 * adapter. brand and series are only carried through to the detail screen.
 */
package com.velranor.app.ui.pickcar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.PickCarAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.PickCarBean;
import com.velranor.app.utils.Constants;
import com.velranor.app.views.RecycleViewDivider;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PickCarActivity extends BaseActivity {
    private RelativeLayout btn_back;
    private TextView tv_title;
    private RecyclerView rvPickCar;
    private PickCarAdapter adapter;

    private String contractNo;
    private String productNo;
    private String vin;
    private String license;
    private String brand;
    private String series;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_car);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("服务项目使用情况");

        rvPickCar = (RecyclerView) findViewById(R.id.rv_pick_car);
        contractNo = getIntent().getStringExtra("contractNo");
        productNo = getIntent().getStringExtra("productNo");
        vin = getIntent().getStringExtra("vin");
        license = getIntent().getStringExtra("license");
        brand = getIntent().getStringExtra("brand");
        series = getIntent().getStringExtra("series");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvPickCar.setLayoutManager(layoutManager);
        // Adds a divider of size 20 in #DDDDDD between rows of the vertical list.
        rvPickCar.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, Color.parseColor("#DDDDDD")));
        adapter = new PickCarAdapter(mContext, vin, license);
        rvPickCar.setAdapter(adapter);
        // The adapter reports the tapped record's ownerId and takeId. They are passed on under the
        // keys dealerCode and takeDeliveryId, which PickCarDetailActivity reads, along with this
        // screen's vin, brand and series.
        adapter.setToDetail(new PickCarAdapter.ToDetail() {
            @Override
            public void goDetail(String ownerId, String takeId) {
                Intent intent = new Intent(PickCarActivity.this, PickCarDetailActivity.class);
                intent.putExtra("dealerCode", ownerId);
                intent.putExtra("takeDeliveryId", takeId);
                intent.putExtra("vin", vin);
                intent.putExtra("brand", brand);
                intent.putExtra("series", series);
                startActivity(intent);
            }
        });
        // The adapter must already be attached before initData runs, because the response callback
        // writes into it.
        initListener();
        initData();
    }

    /**
     * Sends contractNo and productNo as query parameters. A failed request leaves the list as it
     * was and shows a short toast.
     */
    private void initData() {
        String url = Constants.HTTP_URL_DMS + "appijmc/ijmc/servicePackageQuery/drive";
        RequestParams entity = new RequestParams(url);
        entity.addQueryStringParameter("contractNo", contractNo);
        entity.addQueryStringParameter("productNo", productNo);
        x.http().get(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.e("result", result);
                    Gson gson = new Gson();
                    // The body is parsed as a JSON array of PickCarBean. A null or empty list
                    // skips changeData, so the adapter keeps whatever it showed before.
                    List<PickCarBean> lists = gson.fromJson(result, new TypeToken<List<PickCarBean>>(){}.getType());
                    if (lists != null && lists.size() > 0) {
                        adapter.changeData(lists);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("result", "load failed", ex);
                Toast.makeText(PickCarActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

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
