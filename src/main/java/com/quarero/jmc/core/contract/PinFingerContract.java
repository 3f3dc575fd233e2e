/*
 * Checks a PIN against a vin and tells the view only success or failure, through two methods that
 * carry no data.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;

public interface PinFingerContract {
    public interface View extends BaseView {
        void checkPinSucceeded();

        void checkPinFailed();
    }

    public interface Model {
        void checkPin(String vin, String pin, BaseResponseCallback<BaseResponse> callback);
    }

}
