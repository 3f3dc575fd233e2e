/*
 * Runs a maintenance calculator screen where the user picks brand, series, sale month and mileage,
 * and a presenter returns the choice lists and a list of results. Each tap on a row asks the
 * presenter for data. The matching get*Suc callback builds one BaseCheckDialog on first use and
 * reuses it after that. A pick goes back to the presenter, and the view callbacks onItemBrandClick
 * and onItemSeriesClick update the labels; when the choice changed they reset the later fields and
 * collapse the results. Confirming a month or picking a mileage requests a calculation, and
 * calculationSuc fills the adapter and expands the list with a height animation.
 */
package com.velranor.app.ui.baoyang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CalculatorBean;
import com.velranor.app.ui.baoyang.contract.CalculatorContract;
import com.velranor.app.ui.baoyang.presenter.CalculatorPresenter;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.DensityUtil;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.NumberPickerView;
import com.velranor.app.widget.BaseCheckDialog;
import com.velranor.app.widget.BaseDialog;

import java.util.Calendar;
import java.util.List;

public class CalculatorActivity extends BaseActivity implements CalculatorContract.View {
    private CalculatorContract.Presenter mPresenter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_calendar)
    RecyclerView rv_list;
    @BindView(R.id.btn_cal_ok)
    Button btn_cal_ok;
    @BindView(R.id.tv_cal_brand)
    TextView tv_cal_brand;
    @BindView(R.id.tv_cal_car)
    TextView tv_cal_car;
    @BindView(R.id.tv_cal_time)
    TextView tv_cal_time;
    @BindView(R.id.tv_car_mileage)
    TextView tv_car_mileage;
    /**
     * Each pick dialog is built in its get*Suc callback on first use and then reused, so its
     * listener is fixed when it is created.
     */
    BaseCheckDialog<CalculatorBean> brandDialog, carDialog;
    BaseCheckDialog<Integer> mileageDialog;
    BaseDialog timeDialog;
    /**
     * Created by the first calculationSuc; later results replace its data instead of building a
     * new adapter.
     */
    CalculatorAdapter adapter;
    /**
     * Set only when the time dialog is first built; the confirm handler checks yearPicker for null
     * before reading either picker.
     */
    private NumberPickerView yearPicker;
    private NumberPickerView monthPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_yuong_drak);
        setContentView(R.layout.activity_calculator);
        DataAcquisitionPresenter.addPageRecord(CodeConstants.Maintenance_calculator, mContext);
        // Binding must come before initView, which reads tv_title and rv_list.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tv_title.setText("保养计算器");
        rv_list.setHasFixedSize(true);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initData() {
        mPresenter = new CalculatorPresenter(this, this);
        // The first brand request passes false, while a tap on the brand row passes true; the
        // presenter decides what the flag does.
        mPresenter.getBrandDatas(false);
    }

    @OnClick(R.id.fl_cal_brand)
    public void onClickBrand() {
        mPresenter.getBrandDatas(true);
    }

    @OnClick(R.id.fl_cal_car)
    public void onClickCar() {
        mPresenter.getSeriesDatas(true);
    }

    @OnClick(R.id.fl_cal_time)
    public void onClickTime() {
        // The dialog and its pickers are built once, so later taps reopen it showing the values
        // last picked.
        if (timeDialog == null) {
            final View contentView = View.inflate(this, R.layout.dialog_date_picker, null);
            yearPicker = (NumberPickerView) contentView.findViewById(R.id.yearPicker);
            monthPicker = (NumberPickerView) contentView.findViewById(R.id.monthPicker);

            final Calendar c = Calendar.getInstance();
            final int year = c.get(Calendar.YEAR);
            // The array holds one entry per year from 1945 through the current year, both
            // included, and index i - 1945 holds year i, so 1945 sits at index 0.
            String[] displayYearArray = new String[(year - 1945) + 1];
            String[] displayMonthArray = new String[12];
            for (int i = 1945; i <= year; i++) {
                displayYearArray[i - 1945] = "" + i;
            }
            for (int i = 1; i <= 12; i++) {
                displayMonthArray[i - 1] = "" + i;
            }
            yearPicker.refreshByNewDisplayedValues(displayYearArray);
            monthPicker.refreshByNewDisplayedValues(displayMonthArray);
            // These ranges match the arrays above: years run from 1945 to the current year and
            // months from 1 to 12.
            yearPicker.setMinValue(1945);
            yearPicker.setMaxValue(year);
            yearPicker.setValue(year);
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            // Calendar.MONTH counts from zero, so adding 1 gives a month from 1 to 12.
            monthPicker.setValue(c.get(Calendar.MONTH) + 1);

            //取消点击事件
            contentView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (timeDialog != null)
                        timeDialog.dismiss();
                }
            });

            yearPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                    // If the year scrolls to the current one while a later month is showing, the
                    // month picker scrolls back to the current month, so the pair does not rest on
                    // a month after today.
                    int smonth = c.get(Calendar.MONTH) + 1;
                    if (newVal == year && monthPicker.getValue() > smonth) {
                        monthPicker.smoothScrollToValue(monthPicker.getValue(), smonth);
                    }
                }
            });

            monthPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                    // In the current year, a month after the current one is not allowed: picking
                    // one scrolls the picker back to the current month. Year changes are
                    // checked by the year listener above.
                    int smonth = c.get(Calendar.MONTH) + 1;
                    if (yearPicker.getValue() == year && newVal > smonth) {
                        picker.smoothScrollToValue(newVal, smonth);
                    }
                }
            });

            //确认点击事件
            contentView.findViewById(R.id.tv_dialog_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (yearPicker != null) {
                        int month = monthPicker.getValue();
                        int year = yearPicker.getValue();
                        String time = year + "年" + VeDate.changeToString("" + month) + "月";
                        // The sale time is stored before calculation is requested, so the
                        // presenter holds the new month when it is asked to calculate.
                        mPresenter.setSaleTime(year, month);
                        tv_cal_time.setText(time);
                        mPresenter.calculation();
                    }
                    if (timeDialog != null)
                        timeDialog.dismiss();
                }
            });
            //清空
            contentView.findViewById(R.id.tv_dialog_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing stores zero for both year and month, restores the placeholder label
                    // and resets the pickers to today. Unlike confirm, it requests no calculation.
                    mPresenter.setSaleTime(0, 0);
                    tv_cal_time.setText(getString(R.string.select_sale_month));
                    yearPicker.setValue(year);
                    monthPicker.setValue(c.get(Calendar.MONTH) + 1);
                    if (timeDialog != null)
                        timeDialog.dismiss();
                }
            });

            // The dialog sits at the bottom of the screen at full width with no margins and holds
            // the picker layout.
            timeDialog = new BaseDialog.Builder(this)
                    .setGravity(Gravity.BOTTOM)
                    .setFillWidth(true)
                    .setMargin(0, 0, 0, 0)
                    .setContentView(contentView)//内容布局
                    .create();
        }
        timeDialog.show();

    }

    @OnClick(R.id.fl_car_mileage)
    public void onClickmileage() {
        mPresenter.getMileagesData(true);
    }

    private void loadListNarrowAnim() {
        showNarrowAnim();
    }

    @OnClick(R.id.btn_cal_ok)
    public void onClick(View view) {
        mPresenter.goBaoYang(this);
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    //////////////////////////////retrun data //////////////////////////////////////////
    @Override
    public void getBrandSuc(boolean isSameData, List<CalculatorBean> brands) {
        if (brandDialog == null) {
            brandDialog = new BaseCheckDialog<>("选择品牌车系", new BaseCheckDialog.OnCheckChangeListener<CalculatorBean>() {
                @Override
                public String getItemText(CalculatorBean item) {
                    return item.getBRAND_NAME();
                }

                @Override
                public void onItemClick(CalculatorBean item, int position) {
                    // Only the position and item go to the presenter; the labels are set in
                    // onItemBrandClick, not here.
                    mPresenter.setSelectBrand(position, item);

                }
            });
        }
        // The second argument is the opposite of isSameData.
        brandDialog.show(this, !isSameData, brands);
    }

    @Override
    public void onItemBrandClick(boolean isSame, CalculatorBean item, int position) {
        tv_cal_brand.setText(item.getBRAND_NAME());
        // A different brand makes the series, sale month and mileage stale, so their labels go
        // back to placeholders and the old results collapse.
        if (!isSame) {
            tv_cal_car.setText(getString(R.string.select_series));
            tv_cal_time.setText(getString(R.string.select_sale_month));
            tv_car_mileage.setText(getString(R.string.select_mileage));
            loadListNarrowAnim();
        }


    }

    @Override
    public void noSelectBrand() {
    }

    @Override
    public void getSeriesSuc(boolean isSameData, List<CalculatorBean> seriesList) {
        if (carDialog == null) {
            carDialog = new BaseCheckDialog<>("选择保养车型", new BaseCheckDialog.OnCheckChangeListener<CalculatorBean>() {
                @Override
                public String getItemText(CalculatorBean item) {
                    return item.getSERIES_NAME();
                }

                @Override
                public void onItemClick(CalculatorBean item, int position) {
                    mPresenter.setSelectSeries(position, item);
                }
            });
        }
        carDialog.show(this, !isSameData, seriesList);
    }

    @Override
    public void onItemSeriesClick(boolean isSame, CalculatorBean item, int position) {
        tv_cal_car.setText(item.getSERIES_NAME());
        // A new series keeps the brand but resets the sale month and mileage.
        if (!isSame) {

            tv_cal_time.setText(getString(R.string.select_sale_month));
            tv_car_mileage.setText(getString(R.string.select_mileage));
            loadListNarrowAnim();
        }
    }

    @Override
    public void noSelectSeries() {

    }

    @Override
    public void getMileageSuc(boolean isSameData, List<Integer> mileages) {
        if (mileageDialog == null) {
            mileageDialog = new BaseCheckDialog<>("选择行驶里程", new BaseCheckDialog.OnCheckChangeListener<Integer>() {
                @Override
                public String getItemText(Integer item) {
                    // Zero means no mileage and shows the placeholder; 5000 shows as 5000 followed
                    // by the kilometre unit.
                    return item == 0 ? getString(R.string.select_mileage) : item + "公里";
                }

                @Override
                public void onItemClick(Integer item, int position) {
                    // Unlike brand and series, this label is set here directly; then the mileage
                    // is stored and a calculation is requested.
                    tv_car_mileage.setText(getItemText(item));
                    mPresenter.setSelectMileage(item);
                    mPresenter.calculation();
                }
            });
        }
        mileageDialog.show(this, !isSameData, mileages);
    }

    @Override
    public void calculationSuc(List<CalculatorBean> calculatorResults) {
        if (adapter == null) {
            adapter = new CalculatorAdapter(calculatorResults);
            TextView headView = new TextView(this);
            headView.setTextColor(getResources().getColor(R.color.title_color));
            headView.setText("根据您爱车的基本情况，我们给您以下保养建议");
            headView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = DensityUtil.dip2px(this,10);
            // Padding is 10dp on the left and right, none on top, and half of that (5dp) below.
            headView.setPadding(padding,0,padding,padding/2);
            adapter.addHeaderView(headView);
            adapter.openLoadAnimation(4);
            rv_list.setAdapter(adapter);
        } else {
            adapter.setNewData(calculatorResults);
        }
        // The list expands only while it is hidden; a list that is already visible just shows the
        // new data.
        showExpandAnim(calculatorResults.size());

    }

    ///////////////////////////adapter //////////////////////////////
    public static class CalculatorAdapter extends BaseQuickAdapter<CalculatorBean, BaseViewHolder> {

        public CalculatorAdapter(@Nullable List<CalculatorBean> data) {
            super(R.layout.item_calculator, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CalculatorBean item) {
            // The root of the item layout must be a TextView, or this cast throws
            // ClassCastException.
            TextView textView = (TextView) helper.getConvertView();
            textView.setText(item.getITEM());
        }

    }


    ////////////////////////////////动画/////////////////////////////////////////////////////////////


    private void showExpandAnim(int columns) {
        if (rv_list.getVisibility() == View.GONE) {
            // The target height is 50dp per item and the duration is 30ms per item, so 4 results
            // grow to 200dp over 120ms. Zero results give a height and duration of 0.
            int height = columns * DensityUtil.dip2px(this, 50);
            final ViewGroup.LayoutParams layoutParams = rv_list.getLayoutParams();
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, height)
                    .setDuration(columns * 30);
            valueAnimator.setInterpolator(new AccelerateInterpolator());

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                //动画开始调用
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    rv_list.setVisibility(View.VISIBLE);
                    // The height is set to 0 before the first frame, so the list grows from
                    // nothing and not from its last size.
                    layoutParams.height = 0;
                    rv_list.setLayoutParams(layoutParams);

                }

                //动画结束后调用
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // WRAP_CONTENT at the end lets the list size itself to its content, header
                    // included, instead of keeping the animated pixel height.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    rv_list.setLayoutParams(layoutParams);
                }
            });

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ofInt produces Integer values, so the cast unboxes to int.
                    int value = (int) animation.getAnimatedValue();
                    layoutParams.height = value;
                    rv_list.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.start();
        }


    }


    private void showNarrowAnim() {
        if (rv_list.getVisibility() == View.VISIBLE) {
            // The collapse starts from the measured height, which after an expand is the
            // WRAP_CONTENT size.
            final int height = rv_list.getHeight();
            final ViewGroup.LayoutParams layoutParams = rv_list.getLayoutParams();
            ValueAnimator valueAnimator = ValueAnimator.ofInt(height, 0)
                    .setDuration(300);
            valueAnimator.setInterpolator(new DecelerateInterpolator());

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                //动画结束后调用
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // GONE lets the next showExpandAnim pass its check; the height stays at 0
                    // until that animation resets it.
                    rv_list.setVisibility(View.GONE);
                }
            });
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    layoutParams.height = value;
                    rv_list.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.start();
        }
    }

}
