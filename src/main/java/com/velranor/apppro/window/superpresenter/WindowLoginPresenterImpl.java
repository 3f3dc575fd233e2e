/*
 * Drives a login screen that offers phone-plus-password, phone-plus-SMS-code and WeChat sign-in,
 * validating form input from the view and handing one shared result listener to the model. The
 * view supplies the form through getLoginInfor, and the listener reads it again through requstData
 * when the model asks. A successful login copies identity fields into UserContext, persists the
 * response, fetches user info, then posts sticky login events and closes the screen; failure codes
 * in the error text route WeChat users to registration or to a later binding. The fields wxId,
 * wxNickname, wxImg and needBindWX carry WeChat state from a failed WeChat attempt into the next
 * successful login. onDestroy clears view, model and gson, so callbacks that check view drop late
 * results.
 */
package com.velranor.apppro.window.superpresenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velranor.Interface.GalnoVex;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.base.BaseConst;
import com.velranor.apppro.window.beans.HomeFrashEvent;
import com.velranor.apppro.window.beans.SuperLoginSuccessBean;
import com.velranor.apppro.window.beans.WindowPersonInfoBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowLoginContract;
import com.velranor.apppro.window.supermodel.WindowLoginModelImpl;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.utils.DbUtil;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.JPushUtils;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.VechilesManager;
import com.velranor.common.PersonalBean;
import com.quarero.arms.base.App;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WindowLoginPresenterImpl implements WindowLoginContract.Presenter{
    private static final String TAG="WindowLoginActivity";
    private WindowLoginContract.Model model;
    private WindowLoginContract.View view;
    /**
     * The context is held weakly so pending callbacks do not keep the screen alive; loginWX casts
     * it to Activity, so the constructor must receive an Activity.
     */
    private WeakReference<Context> weakReference;
    private Gson gson = null;
    /**
     * Mode set by onCreate: 0 or 1 blocks the login-style toggle in onClick, while the default 2
     * lets the user switch freely.
     */
    private int code = 2;
    private String wxNickname = "";
    private String wxImg = "";
    private  String wxId = "";
    /**
     * Set only when a login fails with "0015" and cleared at the start of each loginWX, so the
     * next password or SMS login binds the stored WeChat identity.
     */
    private boolean needBindWX = false;
    public WindowLoginPresenterImpl(WindowLoginContract.View view,Context mContext){
        this.view=view;
        weakReference = new WeakReference< Context >(mContext);
        model=new WindowLoginModelImpl();
        gson = GsonUtlis.getGson();
    }
    @Override
    public void onClick(int id) {
        // Each branch matches one view id; ids not listed fall through and nothing happens.
        if (id == R.id.tima_login_getvalid_code_1){
            getValid();
        }else if (id == R.id.tima_login_phone_1){
            // Modes 1 and 0 lock the form into one login style, so the toggle tap is only logged
            // and the layout stays as set.
            if (code == 1){
                SuperLogUtils.i(TAG,"不能进行验证码登录");
                return;
            }
            if (code == 0){
                SuperLogUtils.i(TAG,"不能进行账号密码登录");
                return;
            }
            preLoginStyleController();
        }else if (id == R.id.tima_login_forgetps_1){
            view.startToForgetPs();
        }else if (id == R.id.tima_login_login_btn){
            // A true flag selects the password path and false the SMS path;
            // preLoginStyleController reads the same flag to decide which layout to switch to.
            if (view.loginStyleController()){
                SuperLogUtils.d(TAG,"密码登录");
                psLogin();
            }else {
                SuperLogUtils.d(TAG,"验证码登录");
                validLogin();
            }
        }else if (id == R.id.tima_login_newuser_1){
            view.startToRegister();
        }else if (id == R.id.img_wechat) {
            view.wxlogin();
            loginWX();
        }

    }

    //验证码登录
    private void validLogin(){
        // Checks run in order mobile presence, mobile format, then code presence, and the first
        // failure shows a toast and returns before any loading dialog appears.
        Map<String,String> map = view.getLoginInfor();
        String phoneNumber = map.get("mobile");
        String valid = map.get("captcha");
        if (TextUtils.isEmpty(phoneNumber)){
            view.showToastMessage("账号不能为空");
            return;
        }else if (!SuperControllerUtils.checkCellphone(phoneNumber)){
            view.showToastMessage("请输入正确的手机号码");
            return;
        }else if (TextUtils.isEmpty(valid)){
            view.showToastMessage("验证码不能为空");
            return;
        }
        SuperManage.instance().loading(weakReference.get()).loadingMessage("登录中...");
        // Registering the listener is the only hand-off here; PsLonginListener.requstData reads
        // the form from the view again rather than using this map.
        if (model != null){
            model.setLoginListener(psLonginListener);
        }

    }
    //密码登录
    private void psLogin(){
        Map<String,String> map = view.getLoginInfor();
        String phoneNumber = map.get("mobile");
        String password = map.get("password");
        if (TextUtils.isEmpty(phoneNumber)){
            view.showToastMessage("账号不能为空");
            return;
        }else if (!SuperControllerUtils.checkCellphone(phoneNumber)){
            view.showToastMessage("请输入正确的手机号码");
            return;
        }else if (TextUtils.isEmpty(password)){
            view.showToastMessage("密码不能为空");
            return;
        }
        SuperManage.instance().loading(weakReference.get()).loadingMessage("登录中...");
        model.setLoginListener(psLonginListener);
    }

    /**
     * Called from authListener.onComplete after setWxId has given the view the openid, so the form
     * read by requstData is taken after that update.
     */
    private void wxLogin(){
        model.setLoginListener(psLonginListener);
    }
    //获取验证码
    private void getValid(){
        // Final so the anonymous listener below can return it; requstData hands back this map
        // taken at tap time instead of reading the view again.
        final Map<String,String> map = view.getLoginInfor();
        String phoneNumber = map.get("mobile");
        if (phoneNumber == null || phoneNumber.isEmpty()){
            view.showToastMessage("账号不能为空");
            return;
        }else if (!SuperControllerUtils.checkCellphone(phoneNumber)){
            view.showToastMessage("请输入正确的手机号码");
            return;
        }
        // The countdown starts before the request is registered; failData cancels it again.
        view.setTimer();
        SuperManage.instance().loading(weakReference.get()).loadingMessage("获取中...");
        // The captcha request uses its own listener rather than psLonginListener; success only
        // dismisses the loading dialog and shows a toast.
        model.setGetCaptchaListener(new OnDataListener() {
            @Override
            public void successData(String result) {
                if (view !=  null){
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                    view.showToastMessage("验证码获取成功！");
                }

            }

            @Override
            public void failData(String fail) {
                if (view != null){
                    view.timerCancel();
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                    ExceptionHandler.handleException(fail);
                }
            }

            @Override
            public Map<String, String> requstData() {
                return map;
            }
        });

    }

    @Override
    public void onCreate(int code) {
        // Stored for later taps; mode 0 also switches the form style once at start-up.
        this.code = code;
        if (code == 0){
            preLoginStyleController();
        }

    }
    /**
     * One instance serves password, SMS and WeChat logins, so its result handling and the WeChat
     * fields it reads are shared by all three.
     */
    private PsLonginListener psLonginListener = new PsLonginListener();
    @Override
    public void onStart() {

    }
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Umeng returns the profile as a map; the openid, name and iconurl values are kept in
        // fields so later failure or bind steps can still use them after this callback ends.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            view.setWxId(map.get("openid"));
            wxNickname = map.get("name");
            wxImg = map.get("iconurl");
            wxId = map.get("openid");
            wxLogin();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Authorisation errors only show a toast; no login request is made.
            Toast.makeText(weakReference.get(), "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    /**
     * Handles every login response, whichever form started it.
     */
    private class PsLonginListener implements OnDataListener{
        @Override
        public void successData(String result) {
            if (view !=  null){
                try {
                    // Any exception from here on, including a parse error, is caught below and
                    // shown as a failed login with the progress bar dismissed.
                    SuperLoginSuccessBean superLoginSuccessBean = gson.fromJson(result,SuperLoginSuccessBean.class);


                    // Session values are published to UserContext before the bind-status check, so
                    // they are set even when the user is sent to phone binding.
                    if (superLoginSuccessBean.getData() != null){
                        UserContext.aid = superLoginSuccessBean.getData().getAid();
                        UserContext.accType = superLoginSuccessBean.getData().getUserType();
                        UserContext.headPicPath = superLoginSuccessBean.getData().getImageURL();
                        UserContext.token= superLoginSuccessBean.getData().getToken();
                    }

                    // Unbound TSP accounts skip all persistence below; the raw response goes to
                    // the bind-phone screen, and the WeChat profile is kept in preferences only if
                    // a WeChat login supplied a nickname.
                    if ("TSP".equals(superLoginSuccessBean.getData().getUserType()) && !superLoginSuccessBean.getData().isBindStatus()) {//TSP用户未绑定，直接跳转绑定手机页面
                        view.cancelLoginBar();
                        if (!TextUtils.isEmpty(wxNickname)) {
                            TimaSpUtils.getInstance(App.INSTANCE).putString("wxNickname", wxNickname);
                            TimaSpUtils.getInstance(App.INSTANCE).putString("wxImg",wxImg);
                            TimaSpUtils.getInstance(App.INSTANCE).putString("wxId",wxId);
                        }
                        view.gotoBinPhone(result);
                        view.back();
                        return;
                    }

                    SuperManage.getSuperCommon().saveSpLogin(superLoginSuccessBean,weakReference.get().getApplicationContext());
                    // A database write failure is only logged, so it never stops the rest of the
                    // login.
                    try {
                        DbUtil.saveLoginJson(result);
                    }catch (Exception e){
                        SuperLogUtils.i(TAG,e.getMessage());
                    }

                    SuperManage.mainMethodInstance().httpMeStatus(weakReference.get());

                    // First logins raise BaseConst.isFirstLogin and navigate through GalnoVex.go;
                    // otherwise only TSP users start the MQTT service.
                    if (superLoginSuccessBean.getData().isFirstLogin()){
                        BaseConst.isFirstLogin = true;//第一次直接进入云平台
                        GalnoVex.go(weakReference.get(),10241001);
                    }else {
                        if ("TSP".equals(superLoginSuccessBean.getData().getUserType())) {
                            SuperInvoke.getInstance().startMqttServer(weakReference.get());
                        }
                    }
                    // needBindWX with a nickname means an earlier attempt failed with "0015" and
                    // this is the follow-up password or SMS login; the bind runs after saveSpLogin
                    // has stored the new login.
                    if (needBindWX && !TextUtils.isEmpty(wxNickname)) {//微信账号未绑定，登录后绑定
                        doBindWX();
                    }
                    // getUserType finishes the flow: both its success and failure paths call
                    // loginSuccess.
                    getUserType();

                }catch (Exception e){
                    e.printStackTrace();
                    view.cancelLoginBar();
                    view.showToastMessage("登录失败");
                }

            }

        }

        @Override
        public void failData(String fail) {
            if (view != null){
                view.cancelLoginBar();
                // Checks are ordered: "0001" after a WeChat attempt sends the user to registration
                // with the profile saved; without a nickname the text falls through to the "0015"
                // check and then to the generic handler.
                if (fail.contains("0001") && !TextUtils.isEmpty(wxNickname)){
                    TimaSpUtils.getInstance(App.INSTANCE).putString("wxNickname",wxNickname);
                    TimaSpUtils.getInstance(App.INSTANCE).putString("wxImg",wxImg);
                    TimaSpUtils.getInstance(App.INSTANCE).putString("wxId",wxId);
                    view.gotoRegister();
                    view.back();
                }else if (fail.contains("0015")){
                    needBindWX = true;
                    view.wxlogin();
                    view.setWxId("");
                    UiUtils.makeText("系统未检测到绑定的微信账号，请先使用用户名或验证码登录");
                }else {
                    ExceptionHandler.handleException(fail);
                }
            }
        }

        /**
         * Returns the current form from the view each time it is called, not a copy taken during
         * validation.
         */
        @Override
        public Map<String, String> requstData() {
            return view.getLoginInfor();
        }
    }

    @Override
    public void onDestroy() {
        // Callbacks that test view for null stop updating the screen once this runs.
        view =null;
        model = null;
        gson = null;
    }

    @Override
    public void onBackPressed() {
        // Code 2 is posted sticky, so a subscriber that registers after this screen closes still
        // receives it; loginSuccess posts code 1 the same way.
        MutualLoginBeansEvent event = new MutualLoginBeansEvent();
        event.code = 2;
        EventBus.getDefault().postSticky(event);
    }

    //控制登录样式
    private void preLoginStyleController(){
        // Toggles the layout: a true flag switches to the phone layout, false to the password
        // layout.
        if ( view.loginStyleController()){
            view.loginStyleControllerPhone();
        }else {
            view.loginStyleControllerPs();
        }
    }

    /**
     * 登录成功后绑定微信账号
     */
    private void doBindWX(){
        // Binds the openid, nickname and image kept from the failed WeChat attempt to the uid of
        // the stored login, with bindStatus "0"; a successful reply is ignored and failures go to
        // the generic handler.
        PersonalBean personalBean = SuperCommonImplUtils.getSuperCommon().getLoginInfo(weakReference.get());
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/external/wechat/userWechatBind");
        Map<String, String> queryMaps = new HashMap<>();
        queryMaps.put("uid", personalBean.getUid()+"");
        queryMaps.put("wechatID",wxId);
        queryMaps.put("nickname",wxNickname);
        queryMaps.put("image",wxImg);
        queryMaps.put("bindStatus","0");
        SuperHttpUtil.getInstance().post(maps, queryMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(String fail) {
                ExceptionHandler.handleException(fail);
            }
        });
    }

    /**
     * Registers the push alias, then posts the sticky login event for other screens and a refresh
     * event for the home page before asking the view to go back.
     */
    private void loginSuccess(Boolean isBind){
        JPushUtils.updateAlias(weakReference.get(), 201116);
        //发出登录成功通知
        MutualLoginBeansEvent event = new MutualLoginBeansEvent();
        event.code = 1;
        EventBus.getDefault().postSticky(event);
        //通知首页刷新
        HomeFrashEvent homeFrashEvent = new HomeFrashEvent();
        homeFrashEvent.code = 1;
        EventBus.getDefault().post(homeFrashEvent);


        if (view != null){
            view.back();
        }
    }

    /***
     * 获取用户信息并保存用户类型
     */
    private void getUserType(){
        // Requested with no query parameters; both outcomes cancel the progress bar, start loading
        // vehicles and call loginSuccess, so the login completes even when this request fails.
        Map<String,String> maps = new HashMap<>(1);
        maps.put("url","user/getUserInfo");
        SuperHttpUtil.getInstance().get(maps,null, new SuperHttpUtil.SuperNewCallBack(){
            @Override
            public void onSuccess(String result) {
                if (view != null){
                    view.cancelLoginBar();
                }
                VechilesManager.getInstance().getVechiles(weakReference.get());
                try {
                    Gson mGson =GsonUtlis.getGson();
                    WindowPersonInfoBean windowPersonInfoBean = mGson.fromJson(result,WindowPersonInfoBean.class);
                    // adminType is saved under the "usertype" key, next to flag, for later
                    // screens.
                    if (windowPersonInfoBean.getData()!= null){
                        String userType = windowPersonInfoBean.getData().getAdminType();
                        String flag = windowPersonInfoBean.getData().getFlag();
                        TimaSpUtils.getInstance(App.INSTANCE).putString("usertype", userType);
                        TimaSpUtils.getInstance(App.INSTANCE).putString("flag", flag);

                    }

                    // A non-empty tag list marks tags as already set in preferences.
                    if(windowPersonInfoBean.getData().getTagNews() != null && windowPersonInfoBean.getData().getTagNews().size()>0){
                        SuperManage.superSp().save(weakReference.get(),"IS_SETTED_TAG","IS_SETTED_TAG");
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                // Runs even when parsing failed, since the catch above only prints the error.
                loginSuccess(true);

            }

            @Override
            public void onFail(String fail) {
                if (view != null){
                    view.cancelLoginBar();
                }
                VechilesManager.getInstance().getVechiles(weakReference.get());
                loginSuccess(true);
                // The error is reported after loginSuccess has already run.
                ExceptionHandler.handleException(fail);

            }
        });
    }

    private void loginWX(){
        // Each new WeChat attempt clears the pending bind flag, so a bind happens only after a
        // password or SMS login that follows a "0015" failure.
        needBindWX = false;
        UMShareConfig config = new UMShareConfig();
        // Requests authorisation as part of fetching the user profile; the result arrives in
        // authListener.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(weakReference.get()).setShareConfig(config);
        // Results go to authListener, whose onComplete starts the actual login through wxLogin.
        UMShareAPI.get(weakReference.get()).getPlatformInfo((Activity)weakReference.get(), SHARE_MEDIA.WEIXIN, authListener);
    }
}
