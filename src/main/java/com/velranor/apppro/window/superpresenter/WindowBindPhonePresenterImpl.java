/*
 * Binds a phone number to the account. Opening the screen requests a verification code at once.
 * The bind action sends the device details, mobile number and code through the model. On a
 * successful reply carrying data, the returned token goes to the view, then user info is fetched
 * to store the admin type and flag. After that, the login and home-refresh events are posted and
 * the screen closes. Loading and timer state on the view are started before each request and
 * stopped in the listener callbacks.
 */
package com.velranor.apppro.window.superpresenter;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.BindSuccessBean;
import com.velranor.apppro.window.beans.HomeFrashEvent;
import com.velranor.apppro.window.beans.WindowPersonInfoBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowBindPhoneContract;
import com.velranor.apppro.window.supermodel.WindowBindPhoneModelImpl;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.common.TimaCommonManage;
import com.quarero.arms.base.App;
import com.quarero.jmc.core.util.TimaSpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：绑定手机号码
 */
public class WindowBindPhonePresenterImpl implements WindowBindPhoneContract.Presenter {
    private static final String TAG = "WindowBindPhonePresenterImpl";
    private WindowBindPhoneContract.View view;
    private WindowBindPhoneContract.Model model;
    /**
     * One shared Gson instance parses the bind response; getUserType fetches its own.
     */
    Gson gson=GsonUtlis.getGson();
    public WindowBindPhonePresenterImpl(WindowBindPhoneContract.View view) {
        this.view = view;
        model=new WindowBindPhoneModelImpl();
    }

    /**
     * Opening the screen triggers a code request without a tap.
     */
    @Override
    public void onCreate() {
        getValid();
    }

    @Override
    public void onClick(int viewId) {
        if(viewId== R.id.tima_common_next1){  //绑定手机
            bindPhone();
        }else if(viewId== R.id.tima_common_getcap_valid1) { //获取验证码
            getValid();
        }else if(viewId== R.id.tima_register_personal) { //跳转到个人协议
            view.gotoPersonal();
        }
    }


    //获取验证码
    private void getValid() {
        // The countdown starts before any reply arrives; failData below calls timerCancel
        // alongside it.
        view.showLoading();
        view.setTimer();
        model.setGetValidListener(new OnDataListener() {

            @Override
            public void successData(String success) {
                TimaCommonManage.instance().loading().cancleLoading();
            }

            @Override
            public void failData(String fail) {
                TimaCommonManage.instance().loading().cancleLoading();
                view.timerCancel();
                ExceptionHandler.handleException(fail);
            }

            // Parameters are read from the view when the model asks for them, not when the
            // listener is created.
            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", view.getMobile());
                return map;
            }
        });
    }

    //绑定手机
    private void bindPhone(){
        view.showLoading();
        // A response that fails to parse, or that has no data, cancels loading but neither calls
        // successBindPhone nor runs getUserType, so the screen stays open.
        model.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperLogUtils.i(TAG,"success="+success);
                try{
                    TimaCommonManage.instance().loading().cancleLoading();
                    BindSuccessBean bindSuccessBean = gson.fromJson(success,BindSuccessBean.class);
                    if(bindSuccessBean!=null&&bindSuccessBean.getData()!=null){
                        view.successBindPhone(bindSuccessBean.getData().getToken());
                        getUserType();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String fail) {
                TimaCommonManage.instance().loading().cancleLoading();
                ExceptionHandler.handleException(fail);
            }

            @Override
            public Map<String, String> requstData() {
                // Capacity 6 matches the six parameters put below.
                Map<String, String> map = new HashMap<>(6);
                map.put("deviceCode", view.getDeviceCode());
                map.put("deviceNo", view.getDeviceNo());
                map.put("brand", view.getBrand());
                map.put("model", view.getModel());
                map.put("mobile", view.getMobile());
                map.put("captchaCode", view.getVaid());
                return map;
            }
        });
    }
    /*************************获取用户信息（用户类型）*********************************/
    private void getUserType() {
        // The request is described only by a relative url in the parameter map; the query map is
        // null.
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "user/getUserInfo");
        SuperHttpUtil.getInstance().get(maps, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson mGson = GsonUtlis.getGson();
                    WindowPersonInfoBean windowPersonInfoBean = mGson.fromJson(result, WindowPersonInfoBean.class);
                    if (windowPersonInfoBean.getData() != null) {
                        String userType = windowPersonInfoBean.getData().getAdminType();
                        String flag = windowPersonInfoBean.getData().getFlag();
                        TimaSpUtils.getInstance(App.INSTANCE).putString("usertype", userType);
                        TimaSpUtils.getInstance(App.INSTANCE).putString("flag", flag);
                    }
                    // If getData() is null, this line throws, the catch logs it, and loginSuccess
                    // still runs below.
                    if (windowPersonInfoBean.getData().getTagNews() != null && windowPersonInfoBean.getData().getTagNews().size() > 0) {
                        SuperManage.superSp().save(App.INSTANCE, "IS_SETTED_TAG", "IS_SETTED_TAG");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after the try so login completes whether or not the user info parsed.
                loginSuccess();
            }

            @Override
            public void onFail(String fail) {
                // A failed user-info request still finishes the login, and the error is reported
                // only afterwards.
                loginSuccess();
                ExceptionHandler.handleException(fail);
            }
        });
    }

    /**
     * 登录成功
     */
    private void loginSuccess() {
        // A sticky post is kept by EventBus, so subscribers that register after this call still
        // receive the login event with code 1.
        MutualLoginBeansEvent loginBeansEvent = new MutualLoginBeansEvent();
        loginBeansEvent.code = 1;
        EventBus.getDefault().postSticky(loginBeansEvent); //登录成功
        //刷新首页
        HomeFrashEvent homeFrashEvent = new HomeFrashEvent();
        homeFrashEvent.code = 1;
        EventBus.getDefault().post(homeFrashEvent);

        // Both events are posted before the view goes back.
        view.back();
    }


    /**
     * Nothing is released here; the view reference stays held by this presenter and by pending
     * listeners.
     */
    @Override
    public void onDestroy() {

    }
}
