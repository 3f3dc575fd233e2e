/*
 * An MVP contract for reporting a driver's location. Only the Model declares a method, and the
 * View adds nothing to BaseView2.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.request.DriverLocationInfoVoRequest;
import coms.tima.carteam.model.entity.response.BaseResponse;

public interface LocationReportContract {

    interface View2 extends BaseView2 {

    }

    interface Model {

        /**
         * Sends the whole request object and delivers a BaseResponse.
         */
        void reportLocation(DriverLocationInfoVoRequest reqeust, ResultCallback<BaseResponse> callback);
    }

}
