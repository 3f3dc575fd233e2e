/*
 * Loads one loaner-car order by dealer code and order number and fills a read-only detail page
 * with its fields and a status label. The order id from the Intent is kept for the evaluation
 * button. That button opens SubstitutionEvaluateActivity only after a detail has loaded, and it is
 * made visible only for the return-confirmed status. onCreate binds every view before initListener
 * and initData, because the response handler writes into those views.
 */
package com.velranor.app.ui.servicepackage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.SubstitutionCarDetailBean;
import com.velranor.app.utils.Constants;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 借还车单明细
 */
public class SubstitutionCarDetailActivity extends BaseActivity {
    private RelativeLayout btn_back;
    private TextView tv_title;
    private TextView tvOrderNo;//借/还车编号
    private TextView tvCreatTime;//创建时间
    private TextView tvLendTime;//借车时间
    private TextView tvReturnTime;//还车时间
    private TextView tvLendDay;//借车天数
    private TextView tvContactDay;//合约天数
    private TextView tvTimeoutDay;//超时天数
    private TextView tvRepairName;//维修企业名称
    private TextView tvStatus;//车单状态
    private TextView tvWorkOrder;//工单编号
    private TextView tvSettlementOrder;//结算单编号
    private TextView tvVin;//vin
    private Button btnSubEvaluate;//借车评价
    /**
     * The parsed detail is kept here after loading. The evaluation button reads its order number
     * and treats null as not yet loaded.
     */
    private Gson gson = new Gson();
    private String orderId;
    private SubstitutionCarDetailBean substitutionCarDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_substitution_car_detail);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvCreatTime = (TextView) findViewById(R.id.tv_creat_time);
        tvLendTime = (TextView) findViewById(R.id.tv_lend_time);
        tvReturnTime = (TextView) findViewById(R.id.tv_return_time);
        tvLendDay = (TextView) findViewById(R.id.tv_lend_day);
        tvContactDay = (TextView) findViewById(R.id.tv_contact_day);
        tvTimeoutDay = (TextView) findViewById(R.id.tv_timeout_day);
        tvRepairName = (TextView) findViewById(R.id.tv_repair_name);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvWorkOrder = (TextView) findViewById(R.id.tv_work_order);
        tvSettlementOrder = (TextView) findViewById(R.id.tv_settlement_order);
        tvVin = (TextView) findViewById(R.id.tv_vin);
        btnSubEvaluate = (Button) findViewById(R.id.btn_sub_evaluate);

        tv_title.setText("服务项目使用明细");
        initListener();
        initData();
    }

    private void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSubEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the response arrives, or after a response that was empty, do
                // nothing because the bean is still null.
                if (substitutionCarDetailBean != null) {
                    Intent intent = new Intent(SubstitutionCarDetailActivity.this, SubstitutionEvaluateActivity.class);
                    // The order id is sent under the key orderID with a capital D. orderNo comes
                    // from the loaded detail, not from the Intent.
                    intent.putExtra("orderID", orderId);
                    intent.putExtra("orderNo", substitutionCarDetailBean.getORDER_NO());
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        String dealerCode = getIntent().getStringExtra("dealerCode");
        String orderNo = getIntent().getStringExtra("orderNo");
        // orderId is not sent in this query and is kept in the field only for the evaluation
        // screen.
        orderId = getIntent().getStringExtra("orderId");
        // The detail is looked up by dealerCode and orderNo with a GET to the DMS host.
        RequestParams params = new RequestParams(Constants.HTTP_URL_DMS + "dms.repair/dmsTaskRest/packageDelivery/stepcarDetail");
        params.addQueryStringParameter("dealerCode", dealerCode);
        params.addQueryStringParameter("orderNo", orderNo);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Log.e("result", result);
                    // Gson maps the whole body onto SubstitutionCarDetailBean, and fields the JSON
                    // lacks stay at their defaults.
                    substitutionCarDetailBean = gson.fromJson(result, SubstitutionCarDetailBean.class);
                    setOrderInfo(substitutionCarDetailBean);
                }
            }

            // Errors and cancellation leave every field as the layout first set it, with no
            // message to the user.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void setOrderInfo(SubstitutionCarDetailBean bean) {
        if (bean != null) {
            // Prefixing with an empty string turns each getter value into text, so a null field
            // shows as the word null instead of an empty view.
            tvOrderNo.setText("" + bean.getORDER_NO());//借/还车编号
            tvCreatTime.setText("" + bean.getCREATED_AT());//创建时间
            tvLendTime.setText("" + bean.getCONFIRM_DATE1());//借车时间
            tvReturnTime.setText("" + bean.getCONFIRM_DATE());//还车时间
            tvLendDay.setText("" + bean.getREALITY_USER_DAY());//借车天数
            tvContactDay.setText("" + bean.getFORFREE_DAY());//合约天数
            tvTimeoutDay.setText("" + bean.getCHARGE_DAY());//超时天数
            tvRepairName.setText("" + bean.getASC_SHORT_NAME());//维修企业名称
            tvWorkOrder.setText("" + bean.getRO_NO());//工单编号
            tvSettlementOrder.setText("" + bean.getBALANCE_NO());//结算单编号
            tvVin.setText("" + bean.getVIN());
            // The status code is compared with five fixed codes, each with its own label. An empty
            // or unknown code leaves tvStatus as the layout set it.
            if (!TextUtils.isEmpty(bean.getORDER_STATUS())) {
                if (bean.getORDER_STATUS().equals("12881001")) {//车单待确认
                    tvStatus.setText("车单待确认");
                } else if (bean.getORDER_STATUS().equals("12881002")) {//车单已确认
                    tvStatus.setText("车单已确认");
                } else if (bean.getORDER_STATUS().equals("12881003")) {//还车待确认
                    tvStatus.setText("还车待确认");
                } else if (bean.getORDER_STATUS().equals("12881004")) {//还车已确认
                    tvStatus.setText("还车已确认");
                    // This is the only place in this class that makes the evaluation button
                    // visible, so only a confirmed return offers an evaluation.
                    btnSubEvaluate.setVisibility(View.VISIBLE);
                } else if (bean.getORDER_STATUS().equals("12881005")) {//车单已取消
                    tvStatus.setText("车单已取消");
                }
            }
        }
    }
}
