/*
 * Shows one violation record, passed as a LegalBean under the "data" extra, by filling the time,
 * area and info views; the pay button only shows a coming-soon toast.
 */
package com.velranor.app.ui.legalquery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.LegalBean;
import com.velranor.app.utils.Tools;

public class LegalContentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_legalcontent_time)
    TextView tvLegalcontentTime;
    @BindView(R.id.tv_legalcontent_area)
    TextView tvLegalcontentArea;
    @BindView(R.id.tv_legalcontent_info)
    TextView tvLegalcontentInfo;
    @BindView(R.id.btn_pay)
    Button btnPay;
    private Context mContext;
    private Intent intent;
    private LegalBean content;

    private String pai_no;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_content);
        ButterKnife.bind(this);
        // Set before initViews; the pay button's toast uses it later.
        mContext = this;

        initViews();
    }

    public void initViews() {
        intent = getIntent();
        pai_no = intent.getStringExtra("pai_no");
        // The launching intent must carry a LegalBean under "data", because the getters below are
        // called on it right away.
        content = (LegalBean) intent.getSerializableExtra("data");
        tvLegalcontentTime.setText(content.getOCCUR_DATE());
        tvLegalcontentArea.setText(content.getOCCUR_AREA());
        tvLegalcontentInfo.setText(content.getINFO());
    }

    @Override
    @OnClick({R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // This is the only bound click; it just shows the 敬请期待！ toast.
                Tools.showToast(mContext,"敬请期待！");
                break;
        }
    }
}
