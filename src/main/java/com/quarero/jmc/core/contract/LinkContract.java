/*
 * Lists vehicles by token and sends a newLinkMan for a vin. The View interface adds nothing beyond
 * BaseView.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;

public interface LinkContract {
    public interface View extends BaseView {

    }

    public interface Model {

        void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback);

        void updateLinkMan(String vin, String newLinkMan, BaseResponseCallback<BaseResponse> callback);
    }
}
