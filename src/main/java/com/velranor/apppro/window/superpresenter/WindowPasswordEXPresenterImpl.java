/*
 * Handles the clicks of a verification-code screen: going back, asking for a code for the view's
 * mobile, or sending the entered code for checking. Each request shows a loading message through
 * SuperManage and then gives the model an OnDataListener. That listener builds the parameter map
 * in requstData, and its success and fail callbacks cancel the loading message. Success then
 * either moves the view on or shows a toast; failure hands the message to ExceptionHandler. The
 * check sends the mobile kept in SuperManage's value store, not the view's mobile field.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowPasswordEXContract;
import com.velranor.apppro.window.supermodel.WindowPasswordEXModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.SuperManage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WindowPasswordEXPresenterImpl implements WindowPasswordEXContract.Presenter{
    private WindowPasswordEXContract.View view;
    private WindowPasswordEXContract.Model model;
    private String tag = WindowPasswordEXPresenterImpl.class.getSimpleName();
    /**
     * Held weakly so the presenter does not keep the context alive; get() returns null once it has
     * been collected.
     */
    private WeakReference<Context> weakReference;

    public WindowPasswordEXPresenterImpl(WindowPasswordEXContract.View view, Context mContext) {
        this.view = view;
        this.weakReference = new WeakReference<Context>(mContext);
        this.model = new WindowPasswordEXModelImpl();
    }
    @Override
    public void onClick(int position) {
        // position is compared with view ids, so callers pass the clicked view's id; any other id
        // does nothing.
        if (position == R.id.tima_newcommon_back){
            view.back();
        }else if (position == R.id.tima_common_getcap_valid1){//获取验证码
            getCapValid();
        }else if (position == R.id.tima_common_next1){//验证
            checkValid();
        }
    }

    /**
     * 请求后台验证
     */
    private void checkValid(){
        String code = view.getValid();
        // A null or empty code stops here, before any loading message or request.
        if (code == null || code.isEmpty()){
            view.showToast("验证码不能为空！");
            return;
        }
        SuperManage.instance().loading(weakReference.get()).loadingMessage("获取中...");
        model.setCheckValidListener(new OnDataListener() {
            @Override
            public void successData(String response) {
                try {
                    // The loading message is cancelled before next(); any exception from either
                    // step is caught and printed inside the callback.
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                    view.next();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String msg) {
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                ExceptionHandler.handleException(msg);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<String, String>();
                // The code is read from the view again when the map is built, so it is the field's
                // content at that moment.
                map.put("code",view.getValid());
                // The mobile comes from SuperManage's value store under this key, not from the
                // view.
                String mobile = SuperManage.superSp().getValue(weakReference.get(),"TIMANETWORK_PHONENUMBER_KEY");
                map.put("mobile",mobile);
                return map;
            }
        });
    }

    /***
     * 获取验证码
     */
    private void getCapValid(){
        // The timer starts before the request, and the failure path cancels it.
        view.setTimer();
        SuperManage.instance().loading(weakReference.get()).loadingMessage("获取中...");
        model.setGetValidListener(new OnDataListener() {
            @Override
            public void successData(String response) {
                try {
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                    view.showToast("验证码获取成功！");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String msg) {
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                // view is null after onDestroy, so the timer is cancelled only while a view is
                // attached.
                if (view != null) {
                    view.cancelTimer();
                }
                ExceptionHandler.handleException(msg);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("mobile",view.getMobile());
                return map;
            }
        });
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Drops both references; the presenter is not meant to be used after this.
        view = null;
        model = null;
    }
}
