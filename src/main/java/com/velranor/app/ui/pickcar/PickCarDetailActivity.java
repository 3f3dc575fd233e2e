/*
 * Shows the details of one record identified by dealerCode and takeDeliveryId: vehicle fields
 * passed in by the launching screen plus order data fetched from the server. onCreate reads the
 * five Intent extras and binds the text views, then initData requests the record. A successful,
 * non-empty response is parsed into a PickCarDetailBean and written out by setPickInfo. A failed
 * request closes the screen instead. loading() is called before the request and endDialog() when
 * it completes.
 */
package com.velranor.app.ui.pickcar;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.PickCarDetailBean;
import com.velranor.app.utils.Constants;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class PickCarDetailActivity extends BaseActivity {
    private RelativeLayout btn_back;
    private TextView tv_title;
    /**
     * One Gson instance, reused for each response this screen parses.
     */
    private Gson gson = new Gson();
    private String dealerCode;
    private String takeDeliveryId;
    private String vin;
    private String brand;
    private String series;

    private TextView tvPickVin;
    private TextView tvPickBrand;
    private TextView tvPickSystem;
    private TextView tvPickNo;
    private TextView tvPickType;
    private TextView tvPickAddress;
    private TextView tvReturnAddress;
    private TextView tvContact;
    private TextView tvContactPhone;
    private TextView tvPickStatus;
    private TextView tvContactE;
    private TextView tvContactEPhone;
    private TextView tvPickOrder;
    private TextView tvPickOrderStatus;
    private TextView tvServicrOrder;
    private TextView tvServicrStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_car_detail);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("服务项目使用明细");
        dealerCode = getIntent().getStringExtra("dealerCode");
        takeDeliveryId = getIntent().getStringExtra("takeDeliveryId");
        vin = getIntent().getStringExtra("vin");
        brand = getIntent().getStringExtra("brand");
        series = getIntent().getStringExtra("series");

        tvPickVin = (TextView) findViewById(R.id.tv_pick_vin);
        tvPickBrand = (TextView) findViewById(R.id.tv_pick_brand);
        tvPickSystem = (TextView) findViewById(R.id.tv_pick_system);
        tvPickNo = (TextView) findViewById(R.id.tv_pick_no);
        tvPickType = (TextView) findViewById(R.id.tv_pick_type);
        tvPickAddress = (TextView) findViewById(R.id.tv_pick_address);
        tvReturnAddress = (TextView) findViewById(R.id.tv_return_address);
        tvContact = (TextView) findViewById(R.id.tv_contact);
        tvContactPhone = (TextView) findViewById(R.id.tv_contact_phone);
        tvPickStatus = (TextView) findViewById(R.id.tv_pick_status);
        tvContactE = (TextView) findViewById(R.id.tv_contact_e);
        tvContactEPhone = (TextView) findViewById(R.id.tv_contact_e_phone);
        tvPickOrder = (TextView) findViewById(R.id.tv_pick_order);
        tvPickOrderStatus = (TextView) findViewById(R.id.tv_pick_order_status);
        tvServicrOrder = (TextView) findViewById(R.id.tv_servicr_order);
        tvServicrStatus = (TextView) findViewById(R.id.tv_servicr_status);
        // The text views must be bound before initData, because setPickInfo writes to them from
        // the response callback.
        initListener();
        initData();
    }

    /**
     * dealerCode and takeDeliveryId come from the tapped list item and are sent as query
     * parameters.
     */
    private void initData() {
        loading();
        String url = Constants.HTTP_URL_DMS + "dms.repair/dmsTaskRest/packageDelivery/driveDetail";
        RequestParams entity = new RequestParams(url);
        entity.addQueryStringParameter("dealerCode", dealerCode);
        entity.addQueryStringParameter("takeDeliveryId", takeDeliveryId);
        x.http().get(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.e("result", result);
                    PickCarDetailBean detailBean = gson.fromJson(result, PickCarDetailBean.class);
                    if (detailBean != null)
                        setPickInfo(detailBean);
                }
            }

            // On failure the activity shows a toast and finishes itself instead of staying open
            // with empty fields.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("result", "detail request failed", ex);
                Toast.makeText(PickCarDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // onFinished runs after success, error or cancellation, so endDialog() here always
            // pairs with the loading() call at the start of initData.
            @Override
            public void onFinished() {
                endDialog();
            }
        });
    }

    /**
     * vin, brand and series come from the Intent; every other value comes from the bean. Appending
     * an empty string turns a null value into the text "null", so a missing LICENSE shows as null.
     */
    private void setPickInfo(PickCarDetailBean detailBean) {
        tvPickVin.setText(vin + "");
        tvPickBrand.setText(brand + "");
        tvPickSystem.setText(series + "");
        tvPickNo.setText(detailBean.getLICENSE() + "");
        // Each code is compared as literal.equals(value), which is false for null. A null or
        // unlisted ORDER_TYPE therefore leaves tvPickType with the text the layout gave it.
        if ("12521001".equals(detailBean.getORDER_TYPE())) {
            tvPickType.setText("取车");
        } else if ("12521002".equals(detailBean.getORDER_TYPE())) {
            tvPickType.setText("送车");
        }
        tvPickAddress.setText(detailBean.getTAKE_ADDRESS() + "");
        tvReturnAddress.setText(detailBean.getSEND_ADDRESS() + "");
        tvContact.setText(detailBean.getUSER_NAME() + "");
        tvContactPhone.setText(detailBean.getUSER_PHONE() + "");

        // Five ORDER_STATUS codes, 12531001 to 12531005, map to labels; any other value leaves
        // tvPickStatus unchanged.
        if ("12531001".equals(detailBean.getORDER_STATUS())) {
            tvPickStatus.setText("未下单");
        } else if ("12531002".equals(detailBean.getORDER_STATUS())) {
            tvPickStatus.setText("已下单");
        } else if ("12531003".equals(detailBean.getORDER_STATUS())) {
            tvPickStatus.setText("已取消");
        } else if ("12531004".equals(detailBean.getORDER_STATUS())) {
            tvPickStatus.setText("已派单");
        } else if ("12531005".equals(detailBean.getORDER_STATUS())) {
            tvPickStatus.setText("已送达");
        }

        tvContactE.setText(detailBean.getDriverName() + "");
        tvContactEPhone.setText(detailBean.getDriverPhone() + "");
        // Unlike the plain fields, the order numbers are written only when non-empty, so a null or
        // empty BO_NO keeps the layout's text rather than showing null.
        if (!TextUtils.isEmpty(detailBean.getBO_NO())) {
            tvPickOrder.setText(detailBean.getBO_NO() + "");
        }

        // BOOKING_ORDER_STATUS uses codes 12261001 to 12261005; other values keep the layout text.
        if ("12261001".equals(detailBean.getBOOKING_ORDER_STATUS())) {
            tvPickOrderStatus.setText("未进厂");
        } else if ("12261002".equals(detailBean.getBOOKING_ORDER_STATUS())) {
            tvPickOrderStatus.setText("延迟进厂");
        } else if ("12261003".equals(detailBean.getBOOKING_ORDER_STATUS())) {
            tvPickOrderStatus.setText("提前进厂");
        } else if ("12261004".equals(detailBean.getBOOKING_ORDER_STATUS())) {
            tvPickOrderStatus.setText("按时进厂");
        } else if ("12261005".equals(detailBean.getBOOKING_ORDER_STATUS())) {
            tvPickOrderStatus.setText("取消进厂");
        }

        if (!TextUtils.isEmpty(detailBean.getRO_NO())) {
            tvServicrOrder.setText(detailBean.getRO_NO() + "");
        }

        // RO_STATUS covers seven codes, 12151001 to 12151007; an unlisted value keeps the layout
        // text.
        if ("12151001".equals(detailBean.getRO_STATUS())) {
            tvServicrStatus.setText("新建");
        } else if ("12151002".equals(detailBean.getRO_STATUS())) {
            tvServicrStatus.setText("派工");
        } else if ("12151003".equals(detailBean.getRO_STATUS())) {
            tvServicrStatus.setText("竣工");
        } else if ("12151004".equals(detailBean.getRO_STATUS())) {
            tvServicrStatus.setText("已提交结算");
        } else if ("12151005".equals(detailBean.getRO_STATUS())) {
            tvServicrStatus.setText("已结算");
        } else if ("12151006".equals(detailBean.getRO_STATUS())) {
            tvServicrStatus.setText("收款");
        } else if ("12151007".equals(detailBean.getRO_STATUS())) {
            tvServicrStatus.setText("交车");
        }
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
