/*
 * MVP contract for identity certification. The Model submits a CertifyServiceRequest and reports a
 * CertifyResponse through a callback, and the View shows a selection page for a given type.
 */
package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.request.CertifyServiceRequest;
import com.quarero.jmc.core.model.entity.response.CertifyResponse;

public interface CertifyContract {

    interface Model {
        /**
         * Takes the whole request object rather than separate fields.
         */
        void addOnCertifyListener(CertifyServiceRequest request, BaseResponseCallback<CertifyResponse> callback);
    }

    interface View extends BaseView {
        /**
         * 显示 选择认证身份页面
         * @param type 认证身份类型
         */
        void showSelect(int type);
    }
}
