/*
 * Fetches and shows a four-character verification code for a car. onCreate reads the car id from
 * the "carId" extra and requests the code from the getCarFmCode.json endpoint. On success, the
 * FM_V_CODE value from the JSON response is split into one character per TextView.
 */
package com.velranor.app.ui.sspbaoyang;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.galnovex.lxp.lxp_utils.utils.JsonUtils;

/**
 * 首保验证码
 */

public class FirstInsuranceValidCodeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_validCode1)
    TextView tvValidCode1;
    @BindView(R.id.tv_validCode2)
    TextView tvValidCode2;
    @BindView(R.id.tv_validCode3)
    TextView tvValidCode3;
    @BindView(R.id.tv_validCode4)
    TextView tvValidCode4;

    private String cardId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_insurance);
        ButterKnife.bind(this);
        tvTitle.setText("首保验证码");
        // The field named cardId holds the extra stored under "carId". A missing extra leaves it
        // null, and it is still added to the request.
        cardId = getIntent().getStringExtra("carId");
        getValidCode();

    }

    @OnClick({R.id.btn_back})
    public void back() {
        finish();
    }

    private void getValidCode() {
        Http http = new Http();
        Http.ClearParams();
        final String url = Constants.HTTP_URL + "AppCarOwnerAction/getCarFmCode.json";
        http.addParams("carId", cardId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String str) {
                // Failure only goes to the base callback, so the four code boxes keep their layout
                // contents.
                super.fail(str);
            }

            @Override
            public void callback(String str) {
                String fm_v_code = JsonUtils.getJsonStr(str, "FM_V_CODE");
                // An empty or missing code changes nothing, and so does a code shorter than four
                // characters. Only the first four characters of a longer code are shown: "12345"
                // shows 1, 2, 3, 4.
                if (!TextUtils.isEmpty(fm_v_code)) {
                    if (fm_v_code.length() >= 4) {
                        tvValidCode1.setText(fm_v_code.charAt(0) + "");
                        tvValidCode2.setText(fm_v_code.charAt(1) + "");
                        tvValidCode3.setText(fm_v_code.charAt(2) + "");
                        tvValidCode4.setText(fm_v_code.charAt(3) + "");
                    }
                }
            }
        }, mContext, false);
    }
}
