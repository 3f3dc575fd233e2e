/*
 * MVP contract for data usage. The Model fetches usage by vin, and the View receives it and has a
 * loading hook keyed by an int business code.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.DataDosageResponse;

public interface DataDosageContract {
    interface Model {
        /**
         * The result arrives only through the callback.
         */
        void getDataUsageByVin(String vin, BaseResponseCallback<DataDosageResponse> callback);
    }

    interface View extends BaseView {
        /**
         * Takes the DataDosageResponse that the Model call delivers.
         */
        void getDataUsageByVin(DataDosageResponse response);
        void showLoading(int controlBusinessCode);
    }
}
