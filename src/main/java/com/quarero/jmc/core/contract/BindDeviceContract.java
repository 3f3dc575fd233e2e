package com.quarero.jmc.core.contract;

import com.quarero.arms.mvp.BaseView;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.GetVerifyCodeResponse;
import com.quarero.jmc.core.model.entity.response.LoginResponse;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;

/**
 * In getVerifyCode, capture is the code type. In bindDevice, the same name holds the code itself,
 * sent together with vin, ICCID and msisdn.
 */
public interface BindDeviceContract {
    //model层定义接口，外部只需关心model返回的数据，无需关心内部细节及是否使用缓存
    interface Model {

        /**
         * Takes only a callback, so nothing here identifies which user's vehicles are returned.
         */
        void getVehiclesByToken(BaseResponseCallback<VehicleListResponse> callback);

        /**
         * 获取验证码
         * @param mobile 系统用户手机号 必填
         * @param useFlag
         * @param ruleFlag
         * @param callback 获取验证码结果
         */
        void getVerifyCode(String mobile, String useFlag, String ruleFlag, BaseResponseCallback<GetVerifyCodeResponse> callback);

        /**
         * 账号登录
         * @param msisdn 车主手机号
         * @param pwd 密码
         * @param callback 获取登录结果
         */
        void login(String msisdn, String pwd, BaseResponseCallback<LoginResponse> callback);

        /**
         * 绑定设备
         * @param mobile 系统用户手机号 必填
         * @param verifyCode 验证码 必填
         * @param useFlag
         * @param ruleFlag
         * @param callback 获取绑定设备
         */
        void bindDevice(String mobile, String verifyCode, String useFlag, String ruleFlag, BaseResponseCallback<BaseResponse> callback);
    }
    //View层定义接口，外部只需关心Presenter层提供的方法
    interface View extends BaseView {
        /** 获取验证码倒计时 */
        void onGetVerifyCodeTick(int second);
    }



}
