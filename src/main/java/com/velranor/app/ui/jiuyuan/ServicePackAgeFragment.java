/*
 * Shows one service package contract: the fragment takes a ServiceBean through its arguments,
 * fills the header text views with its vehicle and contract fields, and hands its item list to a
 * ServicePackageAdapter. Taps on list items come back through the adapter's onItemClick callbacks.
 * These read the stored serviceBean to build intents for the substitution car, pick-up car and
 * rescue screens, show an item's HTML message in a dialog, or first ask the server how many
 * pick-up orders remain. The rescue path waits for a Baidu location fix, copies it into
 * JiuYuanUtil's static fields and then starts the rescue flow through GalnoVexManage.
 */
package com.velranor.app.ui.jiuyuan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.velranor.Interface.GalnoVexManage;
import com.velranor.app.R;
import com.velranor.app.adapter.ServicePackageAdapter;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.base.LocationBase;
import com.velranor.app.entity.ServiceBean;
import com.velranor.app.entity.ServiceItemBean;
import com.velranor.app.ui.pickcar.PickCarActivity;
import com.velranor.app.ui.pickcar.PickFetchSendCarInfoEditActivity;
import com.velranor.app.ui.servicepackage.SubstitutionCarActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;
import com.velranor.kotlin.model.param.QuSongYuYueParamsBean;
import com.galnovex.lxp.lxp_utils.utils.JsonUtils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ServicePackAgeFragment extends BaseFragment {

    private TextView tvServiceVin, tvServiceNo, tvServiceBrand, tvSerivceSystem, tvServiceStart, tvServiceEnd;
    private RecyclerView rv_service;
    /**
     * Set from the arguments in onCreateView; every item callback reads it to fill intent extras
     * or request parameters.
     */
    private ServiceBean serviceBean;
    private ServicePackageAdapter adapter;
    /**
     * Holds the LocationBase created by the most recent rescue tap; each tap replaces it with a
     * new one.
     */
    private LocationBase locationBase;

    /**
     * Stores the bean in the arguments Bundle under "serviceBean", the key onCreateView reads
     * back; the framework keeps arguments when it recreates the fragment, which a constructor
     * parameter would not survive.
     */
    public static ServicePackAgeFragment newInstance(ServiceBean serviceBean) {

        Bundle args = new Bundle();
        args.putSerializable("serviceBean", serviceBean);
        ServicePackAgeFragment fragment = new ServicePackAgeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so no layout params from the container are applied; the
        // fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_service_package, null);
        tvServiceVin = (TextView) view.findViewById(R.id.tv_service_vin);
        tvServiceNo = (TextView) view.findViewById(R.id.tv_service_no);
        tvServiceBrand = (TextView) view.findViewById(R.id.tv_service_brand);
        tvSerivceSystem = (TextView) view.findViewById(R.id.tv_serivce_system);
        tvServiceStart = (TextView) view.findViewById(R.id.tv_service_start);
        tvServiceEnd = (TextView) view.findViewById(R.id.tv_service_end);
        rv_service = (RecyclerView) view.findViewById(R.id.rv_service);
        adapter = new ServicePackageAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_service.setLayoutManager(layoutManager);
        rv_service.setAdapter(adapter);
        // The callbacks below read serviceBean, which is only assigned further down in this
        // method; they run later, when the user taps an item.
        adapter.setOnItemClick(new ServicePackageAdapter.onItemClick() {

            @Override
            public void toCheckMsg(String msg) {
                showServiceDialog(msg);
            }

            @Override
            public void toSubstitutionCar() {
                Intent intent = new Intent(mContext, SubstitutionCarActivity.class);
                intent.putExtra("contractNo", serviceBean.getCONTRACT_NO());
                intent.putExtra("vin", serviceBean.getVIN());
                intent.putExtra("license", serviceBean.getLICENSE());
                mContext.startActivity(intent);
            }

            @Override
            public void toPickCar(String productNo) {
                Intent intent = new Intent(mContext, PickCarActivity.class);
                intent.putExtra("contractNo", serviceBean.getCONTRACT_NO());
                intent.putExtra("productNo", productNo);
                intent.putExtra("vin", serviceBean.getVIN());
                intent.putExtra("license", serviceBean.getLICENSE());
                intent.putExtra("brand", serviceBean.getBRAND_NAME_CN());
                intent.putExtra("series", serviceBean.getSERIES_NAME_CN());
                mContext.startActivity(intent);
            }

            @Override
            public void toPickCarOrder(String productNo) {
                checkOrderCount(serviceBean.getCONTRACT_NO(), productNo);
            }

            @Override
            public void toJiuyuan(String productNo, String productType) {
                Log.e("toJiuyuan", "toJiuyuan");
                // The result arrives in getLocation; nothing below runs until LocationBase
                // delivers a fix.
                locationBase = new LocationBase(mContext, new LocationBase.LocationMap() {
                    @Override
                    public void getLocation(BDLocation addressMap) {
                        //1.获取定位信息
                        if (addressMap.getCity()==null||"".equals(addressMap.getCity())) {//定位失败
                            Tools.showToast(mContext, "定位失败,请重试");
                        } else {
                            //1.定位成功
                            JiuYuanUtil.lat = addressMap.getLatitude();
                            JiuYuanUtil.lng = addressMap.getLongitude();
                            JiuYuanUtil.address = addressMap.getAddress().address;
                            // The contract number is sent as sspNo, together with the VIN and the
                            // tapped item's product number and product type.
                            QuSongYuYueParamsBean paramsBean=new QuSongYuYueParamsBean();
                            paramsBean.setSspNo(serviceBean.getCONTRACT_NO());
                            paramsBean.setVin(serviceBean.getVIN());
                            paramsBean.setProductNo(productNo);
                            paramsBean.setProductType(productType);
                            GalnoVexManage.appoint().goJuyuan(mContext,null,paramsBean);
                        }
                    }
                });
            }

            @Override
            public void toJiuyuanOrder(String productNo) {
                startActivity(new Intent(mContext, RescueListActivity.class));
            }
        });
        // When the arguments are absent or carry no bean, setViewInfo is skipped and the header
        // keeps its inflated text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            serviceBean = (ServiceBean) bundle.getSerializable("serviceBean");
            if (serviceBean != null) {
                setViewInfo(serviceBean);
            }
        }
        return view;
    }

    /**
     * Sends a GET request with contractNo and productNo as query parameters to the DMS
     * driveCheckTimes path. The edit screen opens only when the JSON reply has resultCode "1" and
     * a positive integer in data. Every other reply at most shows the server's errMsg.
     */
    private void checkOrderCount(String contractNo, String productNo) {
        String urlTo = Constants.HTTP_URL_DMS + "appijmc/ijmc/servicePackageQuery/driveCheckTimes";
        RequestParams data = new RequestParams(urlTo);
        data.addQueryStringParameter("contractNo", contractNo);
        data.addQueryStringParameter("productNo", productNo);
        x.http().get(data, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // An empty body is ignored without any message.
                if (!TextUtils.isEmpty(result)) {
                    Log.e("result", result);
                    String code = JsonUtils.getJsonStr(result, "resultCode");
                    // With resultCode "1", data holds the remaining count as a string: for
                    // example, "2" opens the edit screen and "0" falls through to errMsg.
                    if ("1".equals(code)) {
                        String cishu = JsonUtils.getJsonStr(result, "data");
                        if (!TextUtils.isEmpty(cishu)) {
                            // parseInt needs data to be a plain decimal integer string here.
                            int count = Integer.parseInt(cishu);
                            if (count > 0) {
                                // This screen takes the keys sspNo, productNo and pick_vin, not
                                // the contractNo and vin keys that the other screens receive.
                                Intent intent = new Intent(mContext, PickFetchSendCarInfoEditActivity.class);
                                intent.putExtra("sspNo", contractNo);
                                intent.putExtra("productNo", productNo);
                                intent.putExtra("pick_vin", serviceBean.getVIN());
                                startActivity(intent);
                            } else {
                                String errMsg = JsonUtils.getJsonStr(result, "errMsg");
                                if (!TextUtils.isEmpty(errMsg)) {
                                    Tools.showToast(mContext, errMsg);
                                }
                            }
                        }
                    } else {
                        // Any other resultCode shows the server's errMsg when one is present.
                        String errMsg = JsonUtils.getJsonStr(result, "errMsg");
                        if (!TextUtils.isEmpty(errMsg)) {
                            Tools.showToast(mContext, errMsg);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Copies the bean's VIN, plate, brand, series and contract dates into the header, then passes
     * its items to the adapter.
     */
    private void setViewInfo(ServiceBean serviceBean) {
        // Concatenating with "" turns each value into a String; a null field shows as the text
        // "null".
        tvServiceVin.setText("" + serviceBean.getVIN());
        tvServiceNo.setText("" + serviceBean.getLICENSE());
        tvServiceBrand.setText("" + serviceBean.getBRAND_NAME_CN());
        tvSerivceSystem.setText("" + serviceBean.getSERIES_NAME_CN());
        tvServiceStart.setText("" + serviceBean.getCONTRACT_START_DATE());
        tvServiceEnd.setText("" + serviceBean.getCONTRACT_LIMIT_DATE());
        List<ServiceItemBean> serviceItemBeanList = serviceBean.getItems();
        // A null or empty item list leaves the adapter's data untouched.
        if (serviceItemBeanList != null && serviceItemBeanList.size() > 0) {
            adapter.changeData(serviceItemBeanList);
        }
    }

    private void showServiceDialog(final String msg) {
        final MaterialDialog materialDialog = new MaterialDialog(mContext);
        // Html.fromHtml turns the markup in msg into styled text, so tags in the item text show as
        // formatting rather than literally.
        materialDialog.setMessage(Html.fromHtml(msg))
                .setPositiveButton("确定", new View.OnClickListener() {//设置按钮
                    @Override
                    public void onClick(View v) {
                        // The single button only closes the dialog; materialDialog is final so
                        // this listener can reach it.
                        materialDialog.dismiss();
                    }
                });
        materialDialog.show();
    }

}
