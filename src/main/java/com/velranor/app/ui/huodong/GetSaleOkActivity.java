/*
 * Confirmation screen shown after coupons are obtained. It reads dealer, share and coupon data
 * from the launching Intent, and pops a dialog with the coupon count when that count is positive.
 * The back button closes the screen. The card-package button closes it and opens
 * CardPackageActivity with type "kabao". The share area hands the passed title, image and link to
 * WXUtils and shows a toast.
 */
package com.velranor.app.ui.huodong;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.WXBean;
import com.velranor.app.ui.cardpackage.CardPackageActivity;
import com.velranor.app.utils.WXUtils;
import com.velranor.app.views.MaterialDialog;
import com.lidroid.xutils.util.LogUtils;

public class GetSaleOkActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back2)
    RelativeLayout btnBack;
    @BindView(R.id.btn_menu2)
    RelativeLayout btn_menu2;
    @BindView(R.id.btn_type2)
    ImageView btn_type2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.fenxiang)
    LinearLayout fenxiang;
    @BindView(R.id.btn_kabao)
    Button btnKabao;

    private Context mContext;
    private String dealerCode;
    private String shareTitle;
    private String shareTitleImgUrl;
    private String url;
    private String NAV_ID;
    private String total;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_sale_ok);
        ButterKnife.bind(this);
        mContext = this;
        tvTitle.setText("服务套餐");
        // The title bar's menu button is hidden on this screen.
        btn_menu2.setVisibility(View.GONE);

        intent = getIntent();
        dealerCode = intent.getStringExtra("dealerCode");
        shareTitle = intent.getStringExtra("shareTitle");
        shareTitleImgUrl = intent.getStringExtra("shareTitleImgUrl");
        url = intent.getStringExtra("url");
        NAV_ID = intent.getStringExtra("NAV_ID");
        total = intent.getStringExtra("total");
        // total must be null, empty or an integer string, because a non-numeric value makes
        // parseInt throw inside onCreate. Zero or negative counts show no dialog, and for "3" the
        // message reads 获得优惠券3张.
        if (total != null && !"".equals(total)) {
            if (Integer.parseInt(total) > 0) {
                final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
                mMaterialDialog.setTitle("提示").setMessage("获得优惠券" + total + "张").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                }).show();
            }
        }
    }


    /**
     * ButterKnife routes the three ids here, and the switch tells them apart.
     */
    @OnClick({R.id.btn_back2, R.id.btn_kabao, R.id.fenxiang})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back2:
                finish();
                break;
            case R.id.btn_kabao:
                // finish runs before the card package is started, so pressing back there does not
                // return to this screen.
                finish();
                Intent it = new Intent(GetSaleOkActivity.this, CardPackageActivity.class);
                it.putExtra("type", "kabao");
                startActivity(it);
                break;
            case R.id.fenxiang:
                // The share uses the extras read in onCreate; any that were absent from the Intent
                // stay null.
                WXBean wxBean = new WXBean();
                wxBean.setCONTENT(shareTitle);
                wxBean.setICO_IMAGE(shareTitleImgUrl);
                wxBean.setLINK_URL(url);
                WXUtils.getBitmap(1, wxBean, mContext, "6", NAV_ID, "");
                LogUtils.e(shareTitle + "=====+" + shareTitleImgUrl + "========+" + url + "===========+" + NAV_ID);
                Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
