/*
 * Sends the three requests behind the maintenance cost calculator: the series list, the mileage
 * and month options for a series, and the cost calculation. Each request follows the pattern used
 * in the other models: create an Http, clear the parameters, add parameters and send. The result
 * comes back as a raw string with a success flag. All three pass false as the last send argument.
 */
package com.velranor.app.ui.baoyang.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;
import com.velranor.app.https.Http;
import com.velranor.app.ui.baoyang.contract.CalculatorContract;
import com.velranor.app.utils.Constants;

public class CalculatorModel implements CalculatorContract.Model{

    @Override
    public void getSeriesDatas(Context mContext, final ICallBack<String> iCallBack) {
        Http http = new Http();
        final String url = Constants.HTTP_URL
                + "calculator/CalculatorAction/getSeriesDatas.json";
        // This request sends no parameters, so clearing after the URL is built still leaves the
        // request empty.
        Http.ClearParams();
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);

    }

    @Override
    public void getMileageAndMonths(Context mContext, String cxName, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        final String url = Constants.HTTP_URL
                + "calculator/CalculatorAction/getMileageAndMonths.json";
        // The cxName argument is sent under the key seriesName.
        http.addParams("seriesName", cxName);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }

    @Override
    public void calculation(Context mContext, String cxName, String saleYear, String saleMonth,
                            String mileage, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        // seriesName is always added, even when null. The other three are added only when
        // non-null. For example, a null saleMonth with mileage "5000" and a non-null year sends
        // seriesName, mileage and year.
        http.addParams("seriesName", cxName);
        if (saleMonth != null) {
            http.addParams("month", saleMonth);
        }
        if (mileage != null) {
            // mileage is already a String, so the "" prefix does not change a non-null value.
            http.addParams("mileage", "" + mileage);
        }
        if (saleYear != null) {
            // saleYear is sent under the key year and saleMonth under the key month.
            http.addParams("year", saleYear);
        }
        // The URL is built after the parameters. Only the call order of ClearParams and addParams
        // matters for what is sent.
        final String url = Constants.HTTP_URL
                + "calculator/CalculatorAction/calculation.json";
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }
}
