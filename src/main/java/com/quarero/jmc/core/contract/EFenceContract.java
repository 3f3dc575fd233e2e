/*
 * Declares the view and model sides for managing a vehicle's geofences: paging the fence list,
 * reading the vehicle location, switching a fence's status, and creating, editing or deleting
 * fences. Model methods return void and hand each result to a BaseResponseCallback typed by its
 * response class. The view's updateFanceStatus receives a CheckBox, an int fenceStatus and a list
 * position beside the response. The model's updateFanceStatus takes only id, inOut and status, so
 * the caller has to carry those three values across itself.
 */
package com.quarero.jmc.core.contract;

import android.widget.CheckBox;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.Geo;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EFenceResponse;

public interface EFenceContract {
    public interface View extends BaseView {
        void getLocationFanceByPage(EFenceResponse eFenceResponse);

        /**
         * fenceStatus arrives here as an int, while the model call sends status as a String.
         */
        void updateFanceStatus(BaseResponse response, CheckBox switchView, int fenceStatus, int position);

        void getVehicleLocation(CarLocationResponse response);
    }

    public interface Model {
        void getLocationFanceByPage(String vin, int pageNo, int pageSize, BaseResponseCallback<EFenceResponse> callback);

        void getVehicleLocation(String vin, BaseResponseCallback<CarLocationResponse> callback);

        void updateFanceStatus(String id, String inOut, String status, BaseResponseCallback<BaseResponse> callback);

        void deleteEFanceItem(String fenceId, BaseResponseCallback<BaseResponse> callback);

        void newEFanceItem(String shapeType,
                           String title,
                           String inOut,
                           float radius,
                           String status,
                           String uniqueId,
                           Geo geos,
                           BaseResponseCallback<BaseResponse> callback);

        /**
         * Repeats newEFanceItem's parameters with the fence id placed first. The geometry travels
         * as one Geo and the radius as a float.
         */
        void updateEFanceItem(String id,
                              String shapeType,
                              String title,
                              String inOut,
                              float radius,
                              String status,
                              String uniqueId,
                              Geo geos,
                              BaseResponseCallback<BaseResponse> callback);
    }
}
