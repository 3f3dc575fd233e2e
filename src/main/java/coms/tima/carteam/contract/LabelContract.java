/*
 * An MVP contract for labels. The Model lists labels, adds a tag and binds a label to a car and
 * driver pair.
 */
package coms.tima.carteam.contract;

import coms.tima.carteam.arms.mvp.BaseView2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.model.entity.response.LabelListResponse;

public interface LabelContract {

    interface View2 extends BaseView2 {
        /**
         * Shows the BaseResponse from both addTag and bindLabel.
         */
        void showResult(BaseResponse baseResponse);

        void showLabelList(LabelListResponse response);
    }

    interface Model {
        /**
         * flag is a String here, sent as the request's "flag" value.
         */
        void queryLabelList(String flag, ResultCallback<LabelListResponse> callback);

        /**
         * Adds one label given as text, and delivers a BaseResponse.
         */
        void addTag(String label, ResultCallback<BaseResponse> callback);

        /**
         * Takes whole car and driver list items from earlier query responses, not ids.
         */
        void bindLabel(CarInfoResponse.PageVoBean.ItemsBean itemsBean, DriverInfoResponse.PageVoBean.ItemsBean driverItemBean,
                       ResultCallback<BaseResponse> callback);
    }
}
