package com.velranor.app.ui.baoyang.contract;

import android.app.Activity;
import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.CalculatorBean;

import java.util.List;

/**
 * Splits the maintenance cost calculator into View, Presenter and Model. The Presenter keeps the
 * user's choices through its setters: brand, series, sale year and month, mileage and month.
 * calculation takes no arguments, so it must work from that stored state. Each list that loads
 * reaches the View with an isSameData flag. noSelectBrand and noSelectSeries are callbacks the
 * View receives when it has no brand or series selected. The Model only returns raw strings
 * through ICallBack, and it has no method for brands.
 */
public interface CalculatorContract {

    interface View{

        /**
         * The isSameData flag travels with each loaded list from the Presenter to the View.
         */
        void getBrandSuc(boolean isSameData, List<CalculatorBean> list);

        void getSeriesSuc(boolean isSameData, List<CalculatorBean> seriesList);

        void getMileageSuc(boolean isSameData, List<Integer> mileages);

        void calculationSuc(List<CalculatorBean> list);


        void onItemBrandClick(boolean isSame, CalculatorBean item, int pos);

        void onItemSeriesClick(boolean isSame, CalculatorBean item, int pos);

        void noSelectBrand();

        void noSelectSeries();

    }

    interface Presenter{

        /**
         * All three loaders take needAlert. Its effect is decided by the Presenter implementation.
         */
        void getBrandDatas(boolean needAlert);

        void getSeriesDatas(boolean needAlert);

        void getMileagesData(boolean needAlert);

        void calculation();

        /**
         * Year and month arrive here as ints, while the Model's calculation takes them as strings.
         */
        void setSaleTime(int saleYear, int saleMonth);

        void setSelectMileage(int mileage);

        void setSelectMonth(int month);

        /**
         * Selection passes both the list position and the item, and the View's click callbacks
         * report the same pair with an isSame flag.
         */
        void setSelectBrand(int pos, CalculatorBean item);

        void setSelectSeries(int pos, CalculatorBean item);

        void goBaoYang(Activity activity);

    }

    interface Model{

        void getSeriesDatas(Context mContext, ICallBack<String> iCallBack);

        void getMileageAndMonths(Context mContext, String seriesName, ICallBack<String> iCallBack);

        /**
         * CalculatorModel leaves out year, month or mileage when it is null, so only the series
         * name is always sent.
         */
        void calculation(Context mContext, String seriesName, String year, String month, String mileage,
                         ICallBack<String> iCallBack);

    }

}
