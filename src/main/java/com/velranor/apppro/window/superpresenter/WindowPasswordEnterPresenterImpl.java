/*
 * Drives a registration screen where the user sets a password: going back, opening an agreement
 * page, or registering. register checks the password pair and then gives the model a listener
 * whose request map carries the mobile, the password passed through addSecret, the device number
 * and optional region data. On success it parses the response into SuperLoginSuccessBean and saves
 * it both to preferences and as raw JSON through DbUtil. It then calls httpMeStatus, binds stored
 * wx data when a wxNickname preference exists, and posts login and home-refresh events on EventBus
 * before moving the view on. bindWx posts straight through SuperHttpUtil and clears the wx
 * preferences only when that post succeeds.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeFrashEvent;
import com.velranor.apppro.window.beans.SuperEnterUserInfoBean;
import com.velranor.apppro.window.beans.SuperLoginSuccessBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowPasswordEnterContract;
import com.velranor.apppro.window.supermodel.WindowPasswordEnterModelImpl;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.utils.DbUtil;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.common.PersonalBean;
import com.quarero.arms.base.App;
import com.quarero.jmc.core.util.TimaSpUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WindowPasswordEnterPresenterImpl implements WindowPasswordEnterContract.Presenter {
    private WindowPasswordEnterContract.View view;
    private WindowPasswordEnterContract.Model model;
    private Gson gson;
    private String tag = WindowPasswordEnterPresenterImpl.class.getSimpleName();
    /**
     * Held weakly; register returns early when the context has already been collected.
     */
    private WeakReference<Context> weakReference;

    public WindowPasswordEnterPresenterImpl(WindowPasswordEnterContract.View view, Context mContext) {
        this.view = view;
        this.weakReference = new WeakReference<Context>(mContext);
        // Shared Gson from GsonUtlis, used to parse the register response.
        this.gson = GsonUtlis.getGson();
        this.model = new WindowPasswordEnterModelImpl();
    }

    @Override
    public void onClick(int position) {
        if (position == R.id.tima_newcommon_back) {
            view.back();
        } else if (position == R.id.tima_register_personal) {
            // Opens the agreement page in the app's web view with a fixed title, using the weakly
            // held context.
            SuperManage.mainMethodInstance().gotoWebView(weakReference.get(), "用户协议", "https://portal.example/resource/h5/privacy.htm");
        } else if (position == R.id.tima_common_next1) {//注册
            // Logs a fixed page number under this presenter's tag before registering.
            SuperLogUtils.i(tag,"点击了page:"+53);
            register();
        }
    }

    private void register() {
        SuperEnterUserInfoBean userInfo = view.getUserInfo();
        Context context = weakReference.get();
        // Without a context the error strings cannot be loaded, so register returns with no toast.
        if (context == null) {
            return;
        }
        // The format check runs first, so a password that fails checkPassword reports that error
        // even if the two entries also differ.
        if (!SuperControllerUtils.checkPassword(userInfo.getPassword1())) {
            view.showToast(context.getString(R.string.password_error));
        } else if (!userInfo.getPassword1().equals(userInfo.getPassword2())) {
            view.showToast(context.getString(R.string.password_mismatch));
        } else {
            // The loading message appears only after both checks pass.
            SuperManage.instance().loading(weakReference.get()).loadingMessage("修改中...");

            model.setRegisterListener(new OnDataListener() {
                @Override
                public void successData(String response) {
                    try {
                        SuperManage.instance().loading(weakReference.get()).loadingCancel();
                        SuperLoginSuccessBean loginBean = gson.fromJson(response, SuperLoginSuccessBean.class);
                        // Saved before bindWx below, which takes the uid from getLoginInfo.
                        SuperManage.getSuperCommon().saveSpLogin(loginBean,weakReference.get().getApplicationContext());
                        DbUtil.saveLoginJson(response);

                        SuperManage.mainMethodInstance().httpMeStatus(weakReference.get());
                        //判断是否微信登录：
                        String wxNickname = TimaSpUtils.getInstance(App.INSTANCE).getString("wxNickname");
                        // Binding runs only when a wxNickname is stored; wxId and wxImg are read
                        // without their own emptiness check.
                        if (!TextUtils.isEmpty(wxNickname)){
                            String wxImg = TimaSpUtils.getInstance(App.INSTANCE).getString("wxImg");
                            String wxId = TimaSpUtils.getInstance(App.INSTANCE).getString("wxId");
                            bindWx(wxId, wxNickname, wxImg);//绑定微信
                        }
                        // The events are posted after the login is saved and any bind request has
                        // been started.
                        loginSuccess();
                        view.showToast("注册成功");
                        view.next();

                    } catch (Exception e) {
                        // Any exception from parsing, saving or a null context is logged under a
                        // fixed tag and skips the remaining steps, including the toast and next();
                        // the loading message was already cancelled at the start.
                        SuperLogUtils.i("SwipyRefreshLayout", e.getMessage());
                    }

                }

                @Override
                public void failData(String msg) {
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                    ExceptionHandler.handleException(msg);
                }

                @Override
                public Map<String, String> requstData() {
                    Map<String, String> maps = new HashMap<>();
                    maps.put("mobile", userInfo.getMobile());
                    // Only password1 is sent, through addSecret; password2 serves only the match
                    // check.
                    maps.put("password", SuperControllerUtils.addSecret(userInfo.getPassword1()));
                    maps.put("deviceNo", userInfo.getDeviceNo());
                    // The region, latitude and longitude are sent only together. For example, an
                    // empty regRegion leaves only mobile, password and deviceNo in the map.
                    if (!TextUtils.isEmpty(userInfo.getRegRegion())) {
                        maps.put("regRegion", userInfo.getRegRegion());
                        maps.put("regLat", userInfo.getRegLat());
                        maps.put("regLon", userInfo.getRegLon());
                    }
                    return maps;

                }
            });
        }
    }

    /**
     * 登录成功通知事件
     */
    private void loginSuccess() {

        MutualLoginBeansEvent loginEvent = new MutualLoginBeansEvent();
        loginEvent.code = 1;
        // Posted sticky, so an EventBus subscriber that registers later still receives the latest
        // login event.
        EventBus.getDefault().postSticky(loginEvent);

        HomeFrashEvent frashEvent = new HomeFrashEvent();
        frashEvent.code = 1;
        // A plain post reaches only the subscribers registered at this moment.
        EventBus.getDefault().post(frashEvent);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        view = null;
        model = null;
        // gson is cleared too, along with view and model.
        gson = null;
    }

    /**
     * 绑定微信
     */
    private void bindWx(String weixinId,String nickname,String iamge) {
        PersonalBean bean = SuperCommonImplUtils.getSuperCommon().getLoginInfo(weakReference.get());
        // This map carries only the request path; the bind parameters go in queryMaps.
        Map<String,String> maps = new HashMap<>(1);
        maps.put("url","uap/external/wechat/userWechatBind");
        Map<String,String> queryMaps = new HashMap<>();
        // The uid is turned into a string, and bindStatus is always sent as "0".
        queryMaps.put("uid",""+bean.getUid());
        queryMaps.put("wechatID",weixinId);
        queryMaps.put("nickname",nickname);
        queryMaps.put("image",iamge);
        queryMaps.put("bindStatus","0");

        SuperHttpUtil.getInstance().post( maps,queryMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                // The three wx preferences are deleted only after a successful bind; on failure
                // they stay stored.
                TimaSpUtils.getInstance(App.INSTANCE).delete("wxId");
                TimaSpUtils.getInstance(App.INSTANCE).delete("wxNickname");
                TimaSpUtils.getInstance(App.INSTANCE).delete("wxImg");
            }
            @Override
            public void onFail(String fail) {
                ExceptionHandler.handleException(fail);
            }
        });
    }
}
