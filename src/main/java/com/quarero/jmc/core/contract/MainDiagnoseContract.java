package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;

/**
 * The Model call takes vin and sids. The view gets the result paired with a
 * CarRemoteServiceItem the call never sees.
 */
public interface MainDiagnoseContract {
    public interface View extends BaseView {
        void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem item);
    }

    public interface Model {
        void serviceAccountingCheck(String vin, String sids, BaseResponseCallback<ServiceAccountingResponse> callback);
    }


}
