/*
 * Follows a rating that had no questionnaire: it shows how many coupons were granted and offers to
 * share through the Umeng popup. initViews copies the Intent extras into fields, and both the
 * coupon dialog and the share payload read those fields afterwards. When resumed, the screen
 * closes if the shared preference flag SP_SHARE_ISOK is true, which RepairCommentActivity clears
 * when it opens. Unlike the rating screen, the share payload uses vin_value as mrCode.
 */
package com.velranor.app.ui.weixiu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.UmengshareBean;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.UmengSharePopUtil;
import com.velranor.app.utils.WXUtils;
import com.velranor.app.views.MaterialDialog;
import com.umeng.socialize.UMShareAPI;

/**
 * 评价成功
 */
public class RepairCommentSuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_wx)
    LinearLayout lvWx;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;

    private int couponsCount;
    private String dealerCode;
    private String vin_value;
    private String mrDate;
    private UmengshareBean umengshareBean;
    private boolean isFenXiangOk = false;
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.activity_repair_comment_success, null);
        setContentView(view);
        ButterKnife.bind(this);
        // Must run before showCouponsDialog and the share payload, which read fields that are
        // filled only here.
        initViews();
        showCouponsDialog(couponsCount);


        String url = "null";
        String type = "8";
        String key = "mrDate";
        String value = mrDate;
        String title = "";
        String imgUrl = "";
        String msg = "";
        String vin = vin_value;
        umengshareBean = new UmengshareBean.Builder()
                .url(url)
                .title(title)
                .imgurl(imgUrl)
                .modle_type(type)
                .key(key)
                .value(value)
                .dealerCode(dealerCode)
                .msg(msg)
                .mrCode(vin)
                .build();
    }

    private void initViews() {
        tvTitle.setText("在线评价");
        // Defaults to 0 when the extra is absent, and a count of 0 shows no dialog.
        couponsCount = getIntent().getIntExtra("couponsCount", 0);
        dealerCode = getIntent().getStringExtra("dealerCode");
        vin_value = getIntent().getStringExtra("vin_value");
        mrDate = getIntent().getStringExtra("mrDate");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A true flag means a share has completed; the screen hides the share area and closes,
        // first resetting the flag so the next visit does not close at once.
        isFenXiangOk = SharedPreferencesUtils.getValueBoolean(mContext, "SP_SHARE_ISOK");
        if (isFenXiangOk) {
            llFenxiang.setVisibility(View.GONE);
            SharedPreferencesUtils.saveValue(mContext, "SP_SHARE_ISOK", false);
            finish();
        }
    }

    @OnClick({R.id.btn_back, R.id.lv_wx})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.lv_wx:// 微信
                // The WeChat entry opens the general share popup, anchored to the root view.
                UmengSharePopUtil.UmengSharePopView(mContext, view, umengshareBean);
                break;
            default:
                break;
        }
    }

    /**
     * 分享到微信
     */
    private void shareWX() {
        // Passes the same "8"/mrDate key and value as the share payload, with vin_value and
        // dealerCode.
        WXUtils.getWXContent(mContext, "8",
                1, "mrDate", mrDate, vin_value, dealerCode);

        Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();
    }

    /**
     * 优惠券提示框
     *
     * @param couponsCount 优惠券数量
     */
    private void showCouponsDialog(int couponsCount) {
        // The dialog shows only when the count is positive; for example, 3 gives "获得优惠券3张".
        if (couponsCount > 0) {
            final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
            mMaterialDialog.setTitle("提示").setMessage("获得优惠券" + couponsCount + "张")
                    .setPositiveButton("确定", v -> mMaterialDialog.dismiss()).show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK so shares started here can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
