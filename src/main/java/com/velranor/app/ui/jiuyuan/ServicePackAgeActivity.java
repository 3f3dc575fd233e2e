/*
 * Shows the service packages for the cars passed in through the "appointModelRequestParam"
 * parcelable extra. Their VINs are joined into one comma-separated query parameter, which is sent
 * with an xUtils GET request. A non-empty result is shown as pages in a ViewPager through
 * ServicePagerAdapter. An empty body or an empty list shows the no-service text instead.
 */
package com.velranor.app.ui.jiuyuan;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.R;
import com.velranor.app.adapter.ServicePagerAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CarsInfo;
import com.velranor.app.entity.ServiceBean;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.JsonParseUtlis;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 服务包界面
 */
public class ServicePackAgeActivity extends BaseActivity{

    private RelativeLayout btn_back;
    private TextView tv_title;
    private ViewPager vpServicePackage;
    private TextView tv_no_service;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_pack_age);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        tv_no_service= (TextView) findViewById(R.id.tv_no_service);
        tv_title = (TextView) findViewById(R.id.tv_title);
        vpServicePackage = (ViewPager) findViewById(R.id.vp_service_package);
        tv_title.setText("服务包");
        initListener();
        initData();

    }

    private void initListener() {

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        // If the extra is missing or has no car list, no request is sent, no dialog appears, and
        // both views keep their layout visibility.
        AppointModelRequestParam appointParam = getIntent().getParcelableExtra("appointModelRequestParam");
        if (appointParam!=null){
            List<CarsInfo> carList = appointParam.getCarList();
            if (carList!=null){
                StringBuilder stringBuffer = new StringBuilder();
                // Every VIN is followed by a comma, so the cars "A1" and "B2" give "A1,B2,". An
                // empty car list gives "" and the request still goes out.
                for (int i=0;i<carList.size();i++){

                    stringBuffer.append(carList.get(i).getVin()).append(",");
                }
               // Closed by endDialog in onFinished, whatever the outcome.
               loading();
                String vins =stringBuffer.toString();
                RequestParams params = new RequestParams(Constants.HTTP_URL_DMS+"appijmc/ijmc/servicePackageQuery");
                // The VINs travel in the URL query string under the key "vin".
                params.addQueryStringParameter("vin",vins);
                x.http().get(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (!TextUtils.isEmpty(result)){

                            // JsonParseUtlis turns the body into a list of ServiceBean.
                            ArrayList<ServiceBean> resalut = JsonParseUtlis.jsonToArrayList(result,ServiceBean.class);
                            if (resalut!=null && resalut.size()>0){

                                // The adapter gets the activity's support FragmentManager, and the
                                // list decides how many pages there are.
                                ServicePagerAdapter servicePagerAdapter = new ServicePagerAdapter(getSupportFragmentManager(),resalut);
                                vpServicePackage.setAdapter(servicePagerAdapter);
                                vpServicePackage.setVisibility(View.VISIBLE);
                                tv_no_service.setVisibility(View.GONE);

                            }else{
                                vpServicePackage.setVisibility(View.GONE);
                                tv_no_service.setVisibility(View.VISIBLE);

                            }
                        }else{

                            vpServicePackage.setVisibility(View.GONE);
                            tv_no_service.setVisibility(View.VISIBLE);
                        }

                    }

                    // A failed request changes neither view, so the screen keeps its layout
                    // visibility while onFinished closes the dialog.
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        endDialog();

                    }
                });
            }
        }
    }
}
