/*
 * Shows a car-life menu whose entries open a gas list screen, hand the violation lookup to
 * FunctionPresenter, or start a QR scanner. Scanning needs a logged-in user and the camera
 * permission; without login the login page opens, and without permission a request is made, whose
 * result in onRequestPermissionsResult starts the scanner when granted. The scanner is started for
 * a result, and onActivityResult parses the returned text as JSON into a QrCodeInfo, passing it to
 * IntroducerActivity or showing a failure toast. getRegulationsList queries the violation list for
 * the stored user id and opens LegalMyCarActivity with the raw response on success.
 */
package com.velranor.app.ui.carlife;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.QrCodeInfo;
import com.velranor.app.https.Http;
import com.velranor.app.ui.legalquery.LegalMyCarActivity;
import com.velranor.app.ui.main.iview.IFunctionView;
import com.velranor.app.ui.main.presenter.FunctionPresenter;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.PermissionUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.zxing.activity.CaptureActivity;

public class CarLifeActivity extends BaseActivity implements View.OnClickListener, IFunctionView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_jyz)
    RelativeLayout rlvJyz;

    @BindView(R.id.rlv_wzcx)
    RelativeLayout rlvWzcx;

    @BindView(R.id.rlv_qrcode)
    RelativeLayout rlv_qrcode;

    private Context mContext;
    /**
     * One Http instance is reused across requests, so getRegulationsList calls ClearParams before
     * adding its own parameter.
     */
    private Http http = new Http();
    private Gson gson = new Gson();
    private PermissionUtils permissionUtils;
    private FunctionPresenter functionPresenter;//功能块的控制类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_life);
        ButterKnife.bind(this);

        mContext = this;
        permissionUtils = new PermissionUtils(this);
        // This activity is passed as both the context and the IFunctionView; the violation entry
        // delegates to goLegal.
        functionPresenter = new FunctionPresenter(mContext, this);
        tvTitle.setText("车生活");
    }


    //查询违章列表
    private void getRegulationsList() {
        String url = Constants.HTTP_URL + "AppRegulations/getRegulationsList.json";
        http.ClearParams();
        http.addQueryStringParameter("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                // On success the whole response string is forwarded as the "data" extra. On
                // failure an error message equal to "未知错误" is replaced by a not-yet-available
                // toast, and any other error goes to showErrMsg.
                if (Tools.isSuccess(result)) {
                    Intent intent = new Intent(mContext, LegalMyCarActivity.class);
                    intent.putExtra("data", result);
                    startActivity(intent);
                } else {
                    if ("未知错误".equals(Tools.getErrMsg(result))) {
                        Tools.showToast(mContext, "此功能暂未开放");
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            }
        }, mContext, true);
    }

    @OnClick({R.id.btn_back, R.id.rlv_qrcode, R.id.rlv_jyz, R.id.rlv_wzcx})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rlv_qrcode:
                // Login is checked before the permission, so a logged-out user goes to the login
                // page without a permission prompt.
                if (UserManage.isLogin(mContext)) {
                    if (permissionUtils.checkSelfPermission(Manifest.permission.CAMERA)) {
                        Intent openCameraIntent = new Intent(CarLifeActivity.this,
                                CaptureActivity.class);
                        // Request code 0 is passed, but onActivityResult checks only resultCode,
                        // so any RESULT_OK return is treated as a scan.
                        startActivityForResult(openCameraIntent, 0);
                    } else {
                        permissionUtils.getPersimmions(Manifest.permission.CAMERA);
                    }
                } else {
                    UserManage.loginPage(mContext);
                }
                break;

            case R.id.rlv_jyz:
                Intent it = new Intent(mContext, GasListActivity.class);
                startActivity(it);
                break;
            case R.id.rlv_wzcx:
                functionPresenter.goLegal();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result code does nothing.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            // Gson returns null for null or empty text, and that case shows the
            // recognition-failure toast.
            // Text that is not JSON shows the same toast.
            QrCodeInfo qrCodeInfo = null;
            try {
                qrCodeInfo = gson.fromJson(scanResult, QrCodeInfo.class);
            } catch (JsonParseException e) {
                qrCodeInfo = null;
            }

            if (qrCodeInfo != null) {
                Intent it = new Intent(mContext, IntroducerActivity.class);
                it.putExtra("data", qrCodeInfo);
                startActivity(it);
            } else {
                Tools.showToast(mContext, "无法识别当前二维码");
            }
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The scanner starts only for request code 127 with a non-empty grantResults whose
            // first entry is PERMISSION_GRANTED. A denial, an empty array or any other request
            // code shows the denial toast.
            case 127:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent openCameraIntent = new Intent(CarLifeActivity.this,
                            CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 0);
                } else {
                    Tools.showToast(mContext, "您拒绝了相机的访问");
                }
                break;
            default:
                Tools.showToast(mContext, "您拒绝了相机的访问");
                break;
        }
    }
}
