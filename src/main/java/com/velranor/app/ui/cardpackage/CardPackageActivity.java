/*
 * Shows a coupon screen with three tabs, each backed by a CardPageContentFragment that is created
 * on first selection and kept in the fragment manager under the tags coupons_1 to coupons_3.
 * onCreate picks the starting tab, from the intent's type extra on a fresh start or from the saved
 * index after recreation. Every later tab change goes through setSelect, which begins a
 * transaction, lets hideAll hide the known fragments and reset the three labels, then adds or
 * shows the chosen fragment, highlights its label and commits. The index field mirrors the
 * selected tab so onSaveInstanceState can store it.
 */
package com.velranor.app.ui.cardpackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.lidroid.xutils.util.LogUtils;

public class CardPackageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_notusied)
    TextView tvNotusied;
    @BindView(R.id.tv_using)
    TextView tvUsing;
    @BindView(R.id.tv_expired)
    TextView tvExpired;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context mContext;
    private Fragment activityFragment_1;
    private Fragment activityFragment_2;
    private Fragment activityFragment_3;
    private Fragment couponsFragment_1;
    private Fragment couponsFragment_2;
    private Fragment couponsFragment_3;
    private FragmentManager fragmentManager;
    /**
     * Shared by setSelect and hideAll: hideAll only queues hides on whatever transaction is
     * current, so a new one must be begun before calling it and committed after.
     */
    private FragmentTransaction transaction;
    /**
     * Unhighlighted label color, taken from the expired-tab label and used by hideAll to reset all
     * three labels.
     */
    private int color_2;
    private int nowType = 1;
    /**
     * Selected tab number, 1 to 3, set before each setSelect call from onCreate and onClick and
     * saved under "index" in onSaveInstanceState.
     */
    private int index = 1;
    private String kabao;
    private Intent intent;
    private String aaa = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package_young);
        ButterKnife.bind(this);
        LogUtils.e("onCreate");
        tvTitle.setText("优惠券");
        // Read before any setSelect call; reading it after tab 3 had been highlighted would
        // capture the highlight color instead.
        color_2 = tvExpired.getTextColors().getDefaultColor();
        // On recreation the saved tab number is restored and the tab fragments kept by the
        // fragment manager are found again by tag. The intent's "type" extra is not read again
        // and the page record is not repeated.
        if (savedInstanceState != null) {
            System.out.println("onCreate: temp = " + aaa);
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
            }
            couponsFragment_1 = fragmentManager.findFragmentByTag("coupons_1");
            couponsFragment_2 = fragmentManager.findFragmentByTag("coupons_2");
            couponsFragment_3 = fragmentManager.findFragmentByTag("coupons_3");
            // The restored fragments are hidden in a transaction committed here, and setSelect
            // then begins its own transaction to show the saved tab.
            transaction = fragmentManager.beginTransaction();
            hideAll();
            transaction.commit();
            // getInt returns 0 when the key is absent, which matches no case in setSelect, so
            // every fragment would stay hidden.
            index = savedInstanceState.getInt("index");
            setSelect(index);
        } else {
            mContext = this;
            intent = getIntent();
            kabao = intent.getStringExtra("type");
            fragmentManager = getSupportFragmentManager();
            SharedPreferencesUtils.saveValue(mContext, "aaa", "aaa");

            DataAcquisitionPresenter.addPageRecord(CodeConstants.MY_COUPON, mContext);
            // A type extra of "ysy" opens tab 2, and any other value or a missing extra opens tab
            // 1.
            if (kabao != null) {
                if (kabao.equals("ysy")) {
                    index = 2;
                    setSelect(2);
                } else {
                    index = 1;
                    setSelect(1);
                }
            } else {
                index = 1;
                setSelect(1);
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_notusied, R.id.tv_using, R.id.tv_expired})
    @Override
    public void onClick(View v) {
        // Each tab label sets index before setSelect, so a later save stores the tab actually
        // shown.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_notusied:
                index = 1;
                setSelect(1);
                break;
            case R.id.tv_using:
                index = 2;
                setSelect(2);
                break;
            case R.id.tv_expired:
                index = 3;
                setSelect(3);
                break;
        }
    }

    /**
     * 隐藏所有的fragment
     */
    private void hideAll() {
        // The null checks let this run before any tab fragment exists, for example on the first
        // setSelect call of a fresh start.
        if (activityFragment_1 != null) {
            transaction.hide(activityFragment_1);
        }
        if (activityFragment_2 != null) {
            transaction.hide(activityFragment_2);
        }
        if (activityFragment_3 != null) {
            transaction.hide(activityFragment_3);
        }
        if (couponsFragment_1 != null) {
            transaction.hide(couponsFragment_1);
        }
        if (couponsFragment_2 != null) {
            transaction.hide(couponsFragment_2);
        }
        if (couponsFragment_3 != null) {
            transaction.hide(couponsFragment_3);
        }
        // Resource 0 clears the highlight drawable on all labels; setSelect then puts it back on
        // the chosen one.
        tvNotusied.setBackgroundResource(0);
        tvUsing.setBackgroundResource(0);
        tvExpired.setBackgroundResource(0);
        tvNotusied.setTextColor(color_2);
        tvUsing.setTextColor(color_2);
        tvExpired.setTextColor(color_2);
    }

    /**
     * 设置选中的导航条
     *
     * @param index 第几条
     */
    private void setSelect(int index) {
        // Falls back to the support fragment manager so the method works whichever onCreate path
        // ran first.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        transaction = fragmentManager.beginTransaction();
        hideAll();
        switch (index) {
            case 1:
                // First selection creates the fragment and adds it under a tag so a recreated
                // activity can find it by that tag; later selections show it and call upData on
                // it. Tab 1 passes "1" and "0", tab 2 passes "1" and "1", tab 3 passes "1" and
                // "2".
                if (couponsFragment_1 == null) {
                    couponsFragment_1 = CardPageContentFragment.newInstance("1", "0");
                    transaction.add(R.id.fragment_card, couponsFragment_1, "coupons_1");
                } else {
                    transaction.show(couponsFragment_1);
                    ((CardPageContentFragment) couponsFragment_1).upData();
                }
                tvNotusied.setBackgroundResource(R.drawable.bg_onebian);
                tvNotusied.setTextColor(getResources().getColor(R.color.kb_text));
                LogUtils.e("优惠券未使用");
                break;
            case 2:
                if (couponsFragment_2 == null) {
                    couponsFragment_2 = CardPageContentFragment.newInstance("1", "1");
                    transaction.add(R.id.fragment_card, couponsFragment_2, "coupons_2");
                } else {
                    transaction.show(couponsFragment_2);
                    ((CardPageContentFragment) couponsFragment_2).upData();
                }
                tvUsing.setBackgroundResource(R.drawable.bg_onebian);
                tvUsing.setTextColor(getResources().getColor(R.color.kb_text));

                LogUtils.e("优惠券已使用");
                break;
            case 3:
                if (couponsFragment_3 == null) {
                    couponsFragment_3 = CardPageContentFragment.newInstance("1", "2");
                    transaction.add(R.id.fragment_card, couponsFragment_3, "coupons_3");
                } else {
                    transaction.show(couponsFragment_3);
                    ((CardPageContentFragment) couponsFragment_3).upData();
                }

                tvExpired.setBackgroundResource(R.drawable.bg_onebian);
                tvExpired.setTextColor(getResources().getColor(R.color.kb_text));

                LogUtils.e("优惠券已过期");
                break;
        }
        // The hides from hideAll and the add or show of the chosen fragment are committed
        // together, so of the fragments tracked here only the chosen one is left visible.
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("onResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.e("onRestart");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.e("onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("onStop");
    }

    @Override
    protected void onDestroy() {
        LogUtils.e("onDestroy");
        // Overwrites the "aaa" preference that a fresh onCreate set to "aaa".
        SharedPreferencesUtils.saveValue(mContext, "aaa", "123");
        LogUtils.e(aaa + "========3333333333333333333333");
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the restore path in onCreate reselect the same tab.
        outState.putInt("index", index);
        LogUtils.e(aaa + "========onSaveInstanceState");

    }
}
