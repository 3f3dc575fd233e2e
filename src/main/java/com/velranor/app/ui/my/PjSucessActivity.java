/*
 * Shows the completed online-evaluation page, reads the evaluation data from the launching intent
 * and offers a WeChat share. onCreate reads the extras first, then shows a coupon dialog when the
 * "couponsCount" extra is positive. Tapping lv_wx hands tdId and dealerCode to
 * WXUtils.getWXContent. onResume closes the page when the shared preference flag "SP_SHARE_ISOK"
 * is true, clearing the flag so it acts once.
 */
package com.velranor.app.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.WXUtils;
import com.velranor.app.views.MaterialDialog;

/**
 * @description 已完成的在线评价, 可分享至微信
 */
public class PjSucessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_wx)
    LinearLayout lvWx;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;

    private String msg;
    /**
     * Coupon count from the "couponsCount" extra, or 0 when the extra is absent.
     */
    private int countYQ;
    private Intent intent;
    private String tdId;
    private String dealerCode;
    private boolean isFenXiangOk = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pj_sucess);
        ButterKnife.bind(this);
        initViews();
        // Must follow initViews, which loads countYQ from the intent; before that it is still 0
        // and no dialog would show.
        showCouponsDialog(countYQ);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 分享成功后回到本页时清除标记并关闭页面
        isFenXiangOk = SharedPreferencesUtils.getValueBoolean(mContext, "SP_SHARE_ISOK");
        if (isFenXiangOk) {
            llFenxiang.setVisibility(View.GONE);
            // Resetting the flag to false makes the close a one-time reaction to each time the
            // flag is set.
            SharedPreferencesUtils.saveValue(mContext, "SP_SHARE_ISOK", false);
            finish();
        }
    }

    private void initViews() {
        tvTitle.setText("在线评价");
        intent = getIntent();
        msg = intent.getStringExtra("msg");
        countYQ = intent.getIntExtra("couponsCount", 0);
        tdId = intent.getStringExtra("tdId");
        dealerCode = intent.getStringExtra("dealerCode");

    }

    @OnClick({R.id.btn_back, R.id.lv_wx})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.lv_wx:
                // tdId and dealerCode come straight from the launching intent and may be null if
                // those extras were not sent.
                WXUtils.getWXContent(this, "13", 1, "td_id", tdId, "", dealerCode);

                break;
        }
    }

    /**
     * 获得优惠券提示
     */
    private void showCouponsDialog(int couponsCount) {
        // Zero or negative counts, including a missing extra, show nothing; a count of 2, for
        // example, shows a message containing 2.
        if (couponsCount > 0) {
            final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
            mMaterialDialog.setTitle("提示")
                    .setMessage("获得优惠券" + couponsCount + "张")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMaterialDialog.dismiss();
                        }
                    }).show();
        }
    }
}
