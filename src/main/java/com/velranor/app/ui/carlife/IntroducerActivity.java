/*
 * Shows the dealer name, dealer code, employee code and employee name from a QrCodeInfo passed in
 * the starting Intent. On confirmation it posts the current user's id and a combined code to the
 * setRecommendedName endpoint. onCreate binds the views and stores the context and Intent before
 * init reads them. init fills qrCodeInfo, which the confirm path, checkData and setRecommendedName
 * then share. Back and cancel both just finish without sending anything.
 */
package com.velranor.app.ui.carlife;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.QrCodeInfo;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;

/**
 * 显示扫码得到的推荐人信息，并提交为推荐人
 */
public class IntroducerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_qrcode_shop_name)
    TextView tvQrcodeShopName;
    @BindView(R.id.tv_qrcode_shop_number)
    TextView tvQrcodeShopNumber;
    @BindView(R.id.tv_qrcode_employee_number)
    TextView tvQrcodeEmployeeNumber;
    @BindView(R.id.tv_qrcode_employee_name)
    TextView tvQrcodeEmployeeName;
    @BindView(R.id.btn_qrcode_ok)
    Button btnQrcodeOk;
    @BindView(R.id.btn_qrcode_cancel)
    Button btnQrcodeCancel;

    private Context mContext;
    private Intent intent;

    private QrCodeInfo qrCodeInfo;
    /**
     * One Http object serves every confirm tap, so setRecommendedName clears its parameters before
     * adding new ones.
     */
    private Http http = new Http();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introducer);
        // Binding must come before init, which writes into the bound TextViews.
        ButterKnife.bind(this);

        mContext = this;
        intent = getIntent();

        init();

    }

    private void init() {
        // The caller must put a QrCodeInfo under the "data" extra; init and every later step
        // dereference it without a null check.
        qrCodeInfo = (QrCodeInfo) intent.getSerializableExtra("data");

        tvTitle.setText("扫描结果");
        tvQrcodeShopName.setText(qrCodeInfo.getDLRN());
        tvQrcodeShopNumber.setText(qrCodeInfo.getDLRC());
        tvQrcodeEmployeeNumber.setText(qrCodeInfo.getSAC());
        tvQrcodeEmployeeName.setText(qrCodeInfo.getSAN());
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_qrcode_ok, R.id.btn_qrcode_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_qrcode_ok:
                // When checkData fails, only a toast appears and no request is made.
                if (checkData()) {
                    setRecommendedName();
                } else
                    Tools.showToast(mContext, "店代码或员工编号不能为空");
                break;
            case R.id.btn_qrcode_cancel:
                finish();
                break;
        }
    }

    private void setRecommendedName() {
        http.ClearParams();
        String url = Constants.HTTP_URL + "setCarOwnerInfo/SetCarOwnerInfo/setRecommendedName.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        // Joins the dealer code and employee code with an underscore; for example, DLRC "A01" and
        // SAC "7" give "A01_7".
        http.addParams("name", qrCodeInfo.getDLRC() + "_" + qrCodeInfo.getSAC());
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String data) {
                // On success the activity closes; otherwise the raw response goes to showErrMsg
                // and the screen stays open for another try.
                if (Tools.isSuccess(data)) {
                    Tools.showToast(mContext, "提交成功");
                    finish();
                } else
                    Tools.showErrMsg(mContext, data);
            }
        }, mContext, true);
    }

    /**
     * Only TYPE "1" is accepted. For SAC and DLRC, both null and the empty string are rejected.
     */
    private boolean checkData() {
        // DLRN and SAN are not checked, since only DLRC and SAC feed the submitted name. For
        // example, TYPE "2" with both codes filled still returns false.
        if (qrCodeInfo.getTYPE() != null && "1".equals(qrCodeInfo.getTYPE()) && qrCodeInfo.getSAC() != null
                && !"".equals(qrCodeInfo.getSAC()) && qrCodeInfo.getDLRC() != null
                && !"".equals(qrCodeInfo.getDLRC()))
            return true;
        else return false;
    }
}
