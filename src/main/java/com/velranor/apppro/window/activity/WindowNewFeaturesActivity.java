/*
 * Runs a welcome pager whose presenter takes the ViewPager from getViewPager and calls changeVp
 * with a page index to move the indicator dots. Taps on the two buttons go straight to the
 * presenter, which may call gotoMain, showToast or other view methods. gotoMain closes this screen
 * and opens the main activity.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowNewFeaturesContract;
import com.velranor.apppro.window.superpresenter.WindowNewFeaturesPresenter;

/**
 * 千里眼欢迎页面
 *
 */

public class WindowNewFeaturesActivity extends BaseActivity implements WindowNewFeaturesContract.View {
    @BindView(R.id.tima_nf_viewpager) ViewPager timaNfViewpager;
    @BindView(R.id.tima_nf_indicator1) View timaNfIndicator1;
    @BindView(R.id.tima_nf_indicator2) View timaNfIndicator2;
    @BindView(R.id.tima_nf_indicator3) View timaNfIndicator3;
    @BindView(R.id.tima_nf_indicator4) View timaNfIndicator4;
    @BindView(R.id.tima_nf_indicator) LinearLayout timaNfIndicator;
    @BindView(R.id.tima_nf_btn) View timaNfBtn;
    @BindView(R.id.tima_jp_btn) View timaJPBtn;

    WindowNewFeaturesContract.Presenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tima_newfeatures;
    }

    @Override
    public void initView() {
        presenter = new WindowNewFeaturesPresenter(this);
        presenter.onCreate();
    }

    @Override
    public void gotoMain() {
        // finish() only schedules closing, so the start that follows still runs and the welcome
        // page does not stay on the back stack.
        finish();
        startActivity(new Intent(this, WindowMainActivity.class));
    }

    @Override
    public ViewPager getViewPager() {
        return timaNfViewpager;
    }

    @Override
    public void changeVp(int current) {
        // the current page's dot is marked blue, the others grey
        View[] dots = {timaNfIndicator1, timaNfIndicator2, timaNfIndicator3, timaNfIndicator4};
        // Indices 0 to 3 map to the four dots. For example, current = 2 colours the third dot blue
        // and the rest grey, and a value outside 0 to 3 leaves every dot grey.
        for (int i = 0; i < dots.length; i++) {
            dots[i].setBackgroundResource(i == current ? R.color.tima_blue : R.color.tima_gray_light);
        }
    }

    @Override
    public void showToast(String value) {
        // Concatenating with "" shows a null value as the text "null" instead of failing.
        Toast.makeText(this, "" + value, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.tima_nf_btn, R.id.tima_jp_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // There is no time-window repeat guard here, unlike the other screens. Only the binding's
        // debouncing listener limits repeated taps.
        presenter.onClick(id);
    }
}
