/*
 * Shows either the user agreement or the privacy policy as a scrolling list, chosen by the
 * "agreementType" intent extra. getLayoutId creates the presenter. initView asks it for the
 * entries of the chosen type and gives them to an AgreementAdapter headed by a bold title view
 * built in code. onDestroy releases the presenter, and the back button simply finishes.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.adapter.AgreementAdapter;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowAgreementContract;
import com.velranor.apppro.window.superpresenter.WindowAgreementPresenterImpl;
import com.velranor.apppro.window.utils.SuperLogUtils;

public class WindowAgreementActivity extends BaseActivity implements WindowAgreementContract.View {

    private static final String TAG = "WindowAgreementActivity";
    @BindView(R.id.rv_agreement)
    RecyclerView mRecyclerViewAgreement;
    private WindowAgreementContract.Presenter presenter;
    @BindView(R.id.tima_newcommon_title)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        // The presenter is created here rather than in initView, so it exists only once
        // getLayoutId has been called. initView and onDestroy use it without a null check.
        presenter = new WindowAgreementPresenterImpl();
        return com.velranor.apppro.window.R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 2, which takes the privacy-policy branch below, as does
            // every value other than 1.
            int agreementType = intent.getIntExtra("agreementType", 2);
            // Built in code rather than inflated. It becomes the adapter's header above the
            // entries and is styled further down at 17sp, bold and black.
            TextView tvHeader = new TextView(this);
            mTvTitle.setMaxEms(8);
            mTvTitle.setTextSize(18);
            // 1 为用户协议，其余为隐私政策
            if (1 == agreementType) {
                mTvTitle.setText(getString(com.velranor.apppro.window.R.string.agreement_user));
                tvHeader.setText(com.velranor.apppro.window.R.string.agreement_user_title);
            } else {
                mTvTitle.setText(getString(com.velranor.apppro.window.R.string.agreement_privacy));
                tvHeader.setText(com.velranor.apppro.window.R.string.agreement_privacy_title);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mRecyclerViewAgreement.setLayoutManager(linearLayoutManager);
            AgreementAdapter agreementAdapter = new AgreementAdapter(presenter.initData(agreementType));
            tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvHeader.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvHeader.setTextColor(Color.BLACK);
            agreementAdapter.setHeaderView(tvHeader);
            mRecyclerViewAgreement.setAdapter(agreementAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        SuperLogUtils.i(TAG, "onDestroy()");
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onGotoMain() {

    }

    @OnClick(R.id.tima_newcommon_back)
    public void onClick(View view) {
        finish();
    }


}
