/*
 * Shows the details of one appointment passed in the launching Intent under the key "data", and
 * shows the appointment content in a dialog when tapped. onCreate binds the views, then getData
 * reads the ApplyInfo, and then initViews copies its fields into the labels. This order matters
 * because initViews uses mInfo. onClick either closes the screen or opens the content dialog.
 */
package com.velranor.app.ui.baoyang;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.ApplyInfo;

public class MyAppointmentContextActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_baoyang_fwgw)
    TextView tvBaoyangFwgw;
    @BindView(R.id.tv_baoyang_js)
    TextView tvBaoyangJs;
    @BindView(R.id.tv_baoyang_name)
    TextView tvBaoyangName;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_yy_content)
    TextView tvYyContent;
    @BindView(R.id.tv_yy_content_table)
    TextView tvYyContentTable;
    @BindView(R.id.tv_yy_layout)
    LinearLayout mYyContentLayout;

    /**
     * Read from the Intent in getData and used by initViews.
     */
    private ApplyInfo mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_appointment_context);
        ButterKnife.bind(this);
        inits();
    }

    private void inits() {
        getData();
        initViews();
    }

    private void getData() {
        Intent intent = getIntent();
        mInfo = intent.getParcelableExtra("data");
    }

    private void initViews() {
        tvTitle.setText("预约详情");
        tvDealerName.setText(mInfo.getDealerName());
        tvDetailAddress.setText(mInfo.getDetailAddress());
        tvTime.setText(mInfo.getRESE_APPL_START_TIME());
        tvBaoyangFwgw.setText(mInfo.getSA_NAME());
        tvBaoyangJs.setText(mInfo.getMT_NAME());
        // The car name and registration share one label, joined by a space.
        tvCarNumber.setText(mInfo.getCAR_NAME() + " " + mInfo.getREGIST_NO());
        // Types "1" and "4" choose the labels; any other type leaves the layout's own text.
        if ("1".equals(mInfo.getAPPOINT_TYPE())) {
            tvBaoyangName.setText("保养预约");
            tvYyContentTable.setText("预约内容");
        } else if ("4".equals(mInfo.getAPPOINT_TYPE())) {
            tvBaoyangName.setText("其它预约");
            tvYyContentTable.setText("预约故障");
        }
        // The content joins the booking name and remarks with a comma, so "A" and "B" give "A,B".
        // An empty booking name falls back to the remarks alone, and empty remarks leave the
        // booking name as it is.
        String str = mInfo.getBOOKING_NAME();
        if (TextUtils.isEmpty(str)) {
            str = mInfo.getREMARKS();
        } else {
            if (!TextUtils.isEmpty(mInfo.getREMARKS())) {
                str += "," + mInfo.getREMARKS();
            }
        }
        tvYyContent.setText(str);
    }

    /**
     * One handler serves both bound views and switches on the view id.
     */
    @OnClick({R.id.btn_back, R.id.tv_yy_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_yy_layout:
                // The dialog opens only when there is content, and its title reuses the label
                // chosen in initViews.
                if (!TextUtils.isEmpty(tvYyContent.getText())) {
                    new MaterialDialog.Builder(mContext)
                            .content(tvYyContent.getText())
                            .title(tvYyContentTable.getText())
                            .positiveText(getString(R.string.yy_content_confirm))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
        }
    }
}
