/*
 * Shows one repair order's details from a RepairDetailsBean and string extras carried by the
 * launching intent, and lets the user dial the shown hotline or open the progress screen for an
 * in-progress order. getData fills the views from the intent; it runs on create and again on each
 * new intent, so a reused instance re-renders in place. The status text that getData writes into
 * tv_state is later read by onClick to decide whether the progress query may run.
 * queryRepairProgress posts the order number and vin, and on success hands the raw response to
 * RepairProgressActivity.
 */
package com.velranor.app.ui.weixiu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.RepairDetailsBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.weixiu.presenter.RepairPresenter;
import com.velranor.app.ui.weixiu.view.IRepairView;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;

/*************************************************************************
* 类名:        RepairDetailsActivity
* 类描述：      维修详情信息
************************************************************************/
public class RepairDetailsActivity extends BaseActivity implements View.OnClickListener, IRepairView {

    @BindView(R.id.btn_back)
    RelativeLayout btn_back;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_gongdan)
    TextView tvGongdan;//维修工单号
    @BindView(R.id.tv_tel)
    TextView tv_tel;//咨询热线
    @BindView(R.id.tv_ruchangtime)
    TextView tvRuchangtime;//入厂时间
    @BindView(R.id.tv_licheng)
    TextView tvLicheng;//里程
    @BindView(R.id.tv_rukudian)
    TextView tvRukudian;//入库点
    @BindView(R.id.tv_oktime)
    TextView tvOktime;//交车时间
    @BindView(R.id.tv_weixiuType)
    TextView tvWeixiuType;//维修类型
    @BindView(R.id.tv_xinxi)
    TextView tvXinxi;//工单信息
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;//明细
    @BindView(R.id.tv_next)
    TextView tvNext;//建议项目
    @BindView(R.id.tv_yingshou)
    TextView tvYingshou;//应收
    @BindView(R.id.tv_shishou)
    TextView tvShishou;//实收
    @BindView(R.id.tv_state)
    TextView tv_state;//状态
    @BindView(R.id.rlv_incomplete)
    RelativeLayout rlvIncomplete;//查看未完成的维修信息
    @BindView(R.id.tv_guwen)
    TextView tvGuwen;//维修顾问
    @BindView(R.id.tv_money_yingshou)
    TextView tv_money_yingshou;//进行中和已完成区分 应收金额

    @BindView(R.id.img_state)
    ImageView img_state;//维修状态图标
    @BindView(R.id.lv_next)
    LinearLayout lv_next;//建议维修项目布局
    @BindView(R.id.lv_ysmoney)
    LinearLayout lv_ysmoney;//应收布局
    @BindView(R.id.lv_shijimoney)
    LinearLayout lv_shijimoney;//实收布局

    /**
     * Cached launch intent; onNewIntent replaces it before getData reads it again.
     */
    private Intent intent;//intent
    /**
     * Status label from the "type" extra; it picks which amount layout is shown and is copied into
     * tv_state.
     */
    private String type;
    private String dealerCode;//经销商代码
    private String carModel;//车型代码
    private String carNo;//车牌号
    private String orderNo;

    private String mrDate;//工单日期
    private Context mContext;

    /**
     * Set only when the intent carries a "data" bean; queryRepairProgress reads its order number,
     * so the query relies on getData having already found one.
     */
    private RepairDetailsBean repairDetailsBean;

    private RepairPresenter repairPresenter;



    /**
     * Per-activity request helper; queryRepairProgress fills its parameters and sends through it.
     */
    private Http http = new Http();
    private boolean isEvaluate;
    /**
     * Read from the "vin" extra; sent with the progress query, forwarded to RepairProgressActivity
     * and returned by getVinValue.
     */
    private String vin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_details);
        ButterKnife.bind(this);
        mContext=this;
        // The activity passes itself as the IRepairView, whose getters below expose the dealer
        // code, car model, plate and vin read from the intent.
        repairPresenter = new RepairPresenter(mContext, this);
        intent = getIntent();
        tv_title.setText("维修详情信息");

        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData() {
        // Every field below is updated only when this bean is present; an intent without it leaves
        // the screen as it was.
        RepairDetailsBean bean = (RepairDetailsBean) intent.getSerializableExtra("data");
        if (bean != null) {
            repairDetailsBean = bean;
            type = intent.getStringExtra("type");
            vin=intent.getStringExtra("vin");
            tv_state.setText(type);
            // For "进行中" only one amount row is shown, under the repair-amount label; otherwise the
            // receivable amount is struck through and the actual-paid row appears. The flag is
            // cleared explicitly because onNewIntent can re-run this on views that still carry the
            // strike-through from an earlier order.
            if("进行中".equals(type)) {
                tv_money_yingshou.setText("维修金额");
                lv_shijimoney.setVisibility(View.GONE);
                tvYingshou.setPaintFlags(tvYingshou.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvYingshou.setPaintFlags(tvYingshou.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                lv_shijimoney.setVisibility(View.VISIBLE);
                tv_money_yingshou.setText("应收金额");
            }
            dealerCode=intent.getStringExtra("dealerCode");
            carModel=intent.getStringExtra("carModel");
            carNo=intent.getStringExtra("carNo");
            mrDate=intent.getStringExtra("mrDate");
            orderNo=intent.getStringExtra("orderNo");
            isEvaluate=intent.getBooleanExtra("isEvaluate",false);

            tvGongdan.setText(repairDetailsBean.getNo());


            // The phone is wrapped in <u> so it renders underlined; when null or empty the view
            // keeps its layout text, and onClick dials whatever text tv_tel holds.
            if (repairDetailsBean.getSA_PHONE() != null && !"".equals(repairDetailsBean.getSA_PHONE())) {
                tv_tel.setText(Html.fromHtml("<u>" + repairDetailsBean.getSA_PHONE() + "</u>"));
            }
            // Concatenating with "" converts the value to text before display.
            tvRuchangtime.setText(repairDetailsBean.getInStoreDate() + "");
            // The unit suffix is appended only for a non-empty mileage; otherwise the view keeps
            // its layout text.
            if (repairDetailsBean.getMileage() != null && !"".equals(repairDetailsBean.getMileage())) {
                tvLicheng.setText(repairDetailsBean.getMileage() + "KM");
            }
            tvRukudian.setText("" + repairDetailsBean.getInStore());
            if (repairDetailsBean.getCompleteDate() != null && !"".equals(repairDetailsBean.getCompleteDate())) {
                String time = repairDetailsBean.getCompleteDate();
                // Keeps at most the first 19 characters: a 23-character value shows 19, an
                // 18-character one shows all 18, a 17-character one shows 16. Values shorter than
                // 16 characters leave the previous text in place.
                if (time.length() >= 19) {
                    tvOktime.setText("" + time.substring(0, 19));
                } else if (time.length() >= 18) {
                    tvOktime.setText("" + time.substring(0, 18));
                } else if (time.length() >= 16) {
                    tvOktime.setText("" + time.substring(0, 16));
                }
            } else {
                tvOktime.setText("");
            }
            tvWeixiuType.setText(repairDetailsBean.getMaintenanceType());
            tvGuwen.setText(repairDetailsBean.getSaName());

            String xinxi = "";

            // Each project name goes on its own line; an empty list gives empty text.
            for (int i = 0; i < repairDetailsBean.getProjectDetail().size(); i++) {

                xinxi += repairDetailsBean.getProjectDetail().get(i).getProjectName() + "\n";
            }
            tvXinxi.setText(xinxi);
            String mingxi = "";
            // Each part becomes "name*count" followed by a blank line, e.g. name "Filter" with
            // count 2 adds "Filter*2\n\n".
            for (int i = 0; i < repairDetailsBean.getParts().size(); i++) {
                mingxi += repairDetailsBean.getParts().get(i).getPartName() + "*" + repairDetailsBean.getParts().get(i).getPartNum() + "\n\n";
            }
            tvMingxi.setText(mingxi);

            tvNext.setText(repairDetailsBean.getRecommend());
            // Splitting on a literal dot keeps only the integer part, so "128.50" shows as "128".
            // The else branch is reached only when split returns no elements, as for "." alone,
            // since trailing empty strings are dropped.
            if (repairDetailsBean.getShouldAmount().split("\\.").length > 0) {
                tvYingshou.setText(repairDetailsBean.getShouldAmount().split("\\.")[0]);
            } else {
                tvYingshou.setText(repairDetailsBean.getShouldAmount());
            }
            // Same integer-only rule for the actual amount.
            if (repairDetailsBean.getActualAmount().split("\\.").length > 0) {
                tvShishou.setText(repairDetailsBean.getActualAmount().split("\\.")[0]);
            } else {
                tvShishou.setText(repairDetailsBean.getActualAmount());
            }

        }
    }

    @Override
    @OnClick({R.id.btn_back, R.id.tv_tel, R.id.rlv_incomplete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.tv_tel://拨打维修站热线电话
                // Dials the text currently shown, which is the bean's hotline or the layout's
                // default text.
                Tools.TELCall(mContext, tv_tel.getText() + "");
                break;
            case R.id.rlv_incomplete://查看未完成的维修信息
                // Compares against the status text getData wrote, so the query runs only for
                // in-progress orders; taps in any other state do nothing.
                if ("进行中".equals(tv_state.getText())) {
                    queryRepairProgress();//根据工单号查询明细
                }
                break;
        }
    }
    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // setIntent must come first so getIntent returns the new intent; getData then re-renders
        // from it.
        setIntent(intent);	// must store the new intent unless getIntent() will return the old one
        this.intent=getIntent();
        getData();

    }

    /**
     * 根据工单号查询明细
     */
    private void queryRepairProgress() {
        Http.ClearParams();
        String url = Constants.HTTP_URL + "AppRepairRecordAction/queryRepairProgress.json";
        // The bean's order number is sent as mrCode, together with the vin and the userId stored
        // in shared preferences.
        http.addParams("mrCode", repairDetailsBean.getNo());
        http.addParams("versionType","1230");
        http.addParams("vin", vin);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                // On success the raw response string is passed on unparsed, with mrCode and vin,
                // so RepairProgressActivity can parse it and put this order's page first; on
                // failure the response is shown as an error.
                if (Tools.isSuccess(result)) {
                    Intent it = new Intent(mContext, RepairProgressActivity.class);
                    it.putExtra("data", result);
                    it.putExtra("mrCode", repairDetailsBean.getNo());
                    it.putExtra("vin", vin);
                    it.putExtra("type","RepairDetailsActivity");
                    startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext,true);
    }
    /**
     * These IRepairView getters return extras read in getData and stay null until an intent
     * carrying a bean has been processed.
     */
    @Override
    public String getVinValue() {
        return vin;
    }

    @Override
    public String getDealerCode() {
        return dealerCode;
    }

    @Override
    public String getCarModel() {
        return carModel;
    }

    @Override
    public String getCarNo() {
        return carNo;
    }
}
