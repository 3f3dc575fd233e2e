/*
 * Holds the maintenance cost calculator's state and leads the user through brand, series, sale
 * date and mileage before asking the model for a result list. Selections accumulate in one
 * CalculatorBean. Changing the brand clears series, date and mileage; changing the series clears
 * date and mileage. The brand list and the current series' mileage list are fetched once and
 * cached, each with an index-0 entry meaning nothing chosen. The isSame flags passed to the view
 * report whether a pick repeated the previous one.
 */
package com.velranor.app.ui.baoyang.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.Interface.GalnoVexManage;
import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.R;
import com.velranor.app.entity.CalculatorBean;
import com.velranor.app.entity.MaintainBean;
import com.velranor.app.https.JsonCallBack;
import com.velranor.app.ui.baoyang.contract.CalculatorContract;
import com.velranor.app.ui.baoyang.model.CalculatorModel;
import com.velranor.app.utils.Tools;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 维修保养计算器P层
 */
public class CalculatorPresenter implements CalculatorContract.Presenter {

    private CalculatorContract.View view;
    private CalculatorContract.Model model;
    private Context mContext;
    /**
     * Filled on the first successful fetch and never reset to null; index 0 is the select-brand
     * placeholder, so real brands start at 1.
     */
    private List<CalculatorBean> brandList;
    private int selectBrandPosition = 0;
    // 判断是不是相同系是否更改，（不相同就清除年月日和里程）isSameBrand 是否上次选择跟本次相同
    private boolean isSameSeries = false, isSameBrand = false;
    /**
     * Collects the chosen brand name, series name, months and mileage; null names and zero numbers
     * mean not chosen.
     */
    private CalculatorBean calculatorBean;
    /**
     * Sale year and month from setSaleTime, 0 meaning unset; calculation tests this month, not the
     * bean's MONTHS, to decide whether anything was chosen.
     */
    private int year, month;
    // 里程第一项默认0
    private List<Integer> defaultList;
    // shownMileage: 里程对话框正在显示的列表
    private List<Integer> mileage, shownMileage;

    public CalculatorPresenter(Context mContext, CalculatorContract.View view) {
        model = new CalculatorModel();
        this.view = view;
        this.mContext = mContext;
        calculatorBean = new CalculatorBean();
        // defaultList is the single-entry list [0] offered when no brand or series is chosen.
        // mileage holds the fetched list for the current series, and shownMileage holds the list
        // last shown, compared by reference.
        defaultList = new ArrayList<>();
        defaultList.add(0);
    }

    @Override
    public void getBrandDatas(final boolean isShowDialog) {
        // With a cached list the dialog opens without a request, flagged as a repeat when a real
        // brand is already chosen.
        if (brandList != null) {
            if (isShowDialog) {
                view.getBrandSuc(selectBrandPosition != 0, brandList);
            }
        } else {
            model.getSeriesDatas(mContext, new JsonCallBack<List<CalculatorBean>>() {

                @Override
                public void onGetDataSuccess(List<CalculatorBean> data) {
                    CalculatorBean emptyBrand = new CalculatorBean();
                    emptyBrand.setBRAND_NAME(mContext.getString(R.string.select_brand));
                    brandList = data;
                    // data and brandList are the same list, so the view also receives the
                    // placeholder at index 0. A failed fetch leaves brandList null, so the next
                    // call requests again.
                    brandList.add(0, emptyBrand);
                    if (isShowDialog) {
                        view.getBrandSuc(false, data);
                    }
                }

                @Override
                public void onFailure(boolean isNetError, String response) {
                    Tools.showErrMsg(mContext, response);
                }
            });
        }
    }

    @Override
    public void setSelectBrand(int position, CalculatorBean brand) {
        if (position == 0) {
            // 第一项表示未选择
            calculatorBean.setBRAND_NAME(null);
            // 不可能相等
            isSameBrand = false;
        } else {
            calculatorBean.setBRAND_NAME(brand.getBRAND_NAME());
            // Example: with brand 2 chosen, picking 2 again keeps the series and mileage; picking
            // 3 clears them and stores 3 as the new position.
            isSameBrand = position == selectBrandPosition;
        }
        if (!isSameBrand) {
            isSameSeries = false;
            selectBrandPosition = position;
            // 品牌变了，清除车系/月数/里程
            calculatorBean.setSERIES_NAME(null);
            year = month = 0;
            calculatorBean.setMONTHS(0);
            calculatorBean.setMILEAGE(0);
            mileage = null;
        }
        view.onItemBrandClick(isSameBrand, brand, position);
    }

    @Override
    public void setSelectSeries(int position, CalculatorBean series) {
        if (position == 0) {
            isSameSeries = false;
            // 第一项表示未选择
            calculatorBean.setSERIES_NAME(null);
        } else {
            // 此时不能改变isSameBrand
            isSameSeries = series.getSERIES_NAME().equals(calculatorBean.getSERIES_NAME());
            calculatorBean.setSERIES_NAME(series.getSERIES_NAME());
        }
        isSameBrand = true;
        if (!isSameSeries) {
            // 车系变了，清除月数/里程
            year = month = 0;
            calculatorBean.setMONTHS(0);
            calculatorBean.setMILEAGE(0);
            mileage = null;
            // A real new series prefetches its mileage list without opening the dialog, so a later
            // getMileagesData(true) can show it from cache.
            if (position != 0) {
                // 马上获取对应系的里程数
                getMileagesData(false);
            }
        }
        view.onItemSeriesClick(isSameSeries, series, position);
    }

    @Override
    public void setSelectMonth(int month) {
        calculatorBean.setMONTHS(month);
    }

    @Override
    public void setSaleTime(int year, int month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public void setSelectMileage(int mileage) {
        calculatorBean.setMILEAGE(mileage);
    }

    /**
     * 返回系列datas
     */
    @Override
    public void getSeriesDatas(boolean isShowDialog) {
        List<CalculatorBean> seriesList = new ArrayList<>();
        CalculatorBean emptySeries = new CalculatorBean();
        emptySeries.setSERIES_NAME(mContext.getString(R.string.select_series));
        seriesList.add(emptySeries);
        // The placeholder is always first, so without a brand the dialog still opens holding only
        // that entry.
        if (calculatorBean.getBRAND_NAME() == null || selectBrandPosition == 0) {
            // 第一项null=未选择
            view.noSelectBrand();
        } else {
            if (brandList == null) {
                // If the brand list has not loaded yet, it is fetched silently and the user is
                // told to pick a brand; the series list keeps only the placeholder.
                getBrandDatas(false);
                view.noSelectBrand();
            } else {
                seriesList.addAll(brandList.get(selectBrandPosition).getSERIES());
            }
        }
        if (isShowDialog) {
            view.getSeriesSuc(isSameBrand, seriesList);
        }
    }

    /**
     * 返回里程数的datas
     */
    @Override
    public void getMileagesData(final boolean isShowDialog) {
        // 系列不变，不需要重新加载（同一个系列月数和里程数是不变的）
        if (calculatorBean.getBRAND_NAME() == null) {
            view.noSelectBrand();
            isSameSeries = false;
            isSameBrand = false;
            if (isShowDialog) {
                view.getMileageSuc(false, defaultList);
            }
        } else if (calculatorBean.getSERIES_NAME() == null) {
            view.noSelectSeries();
            isSameSeries = false;
            if (isShowDialog) {
                view.getMileageSuc(false, defaultList);
            }
        } else if (mileage != null) {
            if (isShowDialog) {
                // 表明有数据，不需要重新请求
                view.getMileageSuc(mileage == shownMileage, mileage);
                shownMileage = mileage;
            }
        } else {
            model.getMileageAndMonths(mContext, calculatorBean.getSERIES_NAME(), new JsonCallBack<String>() {

                @Override
                public void onGetDataSuccess(String data) {
                    Type type = new TypeToken<ArrayList<Integer>>() {
                    }.getType();
                    Gson gson = new Gson();
                    mileage = gson.fromJson(Tools.getJsonStr(data, "mileage"), type);
                    // A leading 0 is inserted as the no-mileage choice: a mileage member of [5000,
                    // 10000] becomes [0, 5000, 10000].
                    mileage.add(0, 0);

                    if (isShowDialog) {
                        view.getMileageSuc(false, mileage);
                        shownMileage = mileage;
                    }
                }

                @Override
                public void onFailure(boolean isNetError, String response) {
                    Tools.showErrMsg(mContext, response);
                }
            });
        }
    }

    /**
     * 提交查询和返回数据
     */
    @Override
    public void calculation() {
        if (calculatorBean.getBRAND_NAME() == null) {
            view.noSelectBrand();
        } else if (calculatorBean.getSERIES_NAME() == null) {
            view.noSelectSeries();
        } else if (month == 0 && calculatorBean.getMILEAGE() == 0) {
            // 如果没有选择月份和里程，是返回的集合是空的，不需要提示信息
            view.calculationSuc(new ArrayList<CalculatorBean>());
        } else {
            // 调计算接口
            String m = null;
            // Zero values are sent as null rather than "0". For example, month 6, year 0 and
            // mileage 10000 give m "6", y null and ml "10000".
            if (month != 0) {
                m = month + "";
            }

            String y = null;
            if (year != 0) {
                y = year + "";
            }

            String ml = null;
            if (calculatorBean.getMILEAGE() != 0) {
                ml = calculatorBean.getMILEAGE() + "";
            }

            // Only the series name and these three strings are sent; the brand is checked above
            // but not passed.
            model.calculation(mContext, calculatorBean.getSERIES_NAME(), y, m, ml, new JsonCallBack<List<CalculatorBean>>() {

                @Override
                public void onGetDataSuccess(List<CalculatorBean> data) {
                    view.calculationSuc(data);
                }

                @Override
                public void onFailure(boolean isNetError, String response) {
                    Tools.showErrMsg(mContext, response);
                }
            });
        }
    }

    @Override
    public void goBaoYang(Activity activity) {
        // The appointment always opens with a fixed MaintainBean, id 1 and the
        // maintenance-appointment label, whatever the calculator state holds.
        AppointModelRequestParam param = new AppointModelRequestParam();
        MaintainBean bean = new MaintainBean();
        bean.setMI_ID(1);
        bean.setMI_NAME("保养预约");
        param.setMaintainBean(bean);
        GalnoVexManage
                .appoint()
                .goAppoint(activity, param);
    }

}
