/*
 * Handles the clicks of a find-back screen: going back, asking for a verification code, or
 * checking the entered code. Before either request the view's mobile must pass checkCellphone. The
 * check also needs a non-empty code. Each request shows a loading message through SuperManage with
 * a strongly held context and then gives the model an OnDataListener. That listener's requstData
 * builds the map from the view, and its callbacks cancel the loading message and either move the
 * view on, show a toast, or pass the failure to ExceptionHandler. The code-request callbacks do
 * nothing once view has been cleared by onDestroy.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowPasswordFindBackContract;
import com.velranor.apppro.window.supermodel.WindowPasswordFindBackModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;

import java.util.HashMap;
import java.util.Map;

public class WindowPasswordFindBackPresenterImpl implements WindowPasswordFindBackContract.Presenter{
    private WindowPasswordFindBackContract.View view;
    private WindowPasswordFindBackContract.Model model;
    /**
     * A strong reference, used for every loading call.
     */
    private Context mContext;
    private Gson mGson = GsonUtlis.getGson();
    private String tag = WindowPasswordFindBackPresenterImpl.class.getSimpleName();
    public WindowPasswordFindBackPresenterImpl(WindowPasswordFindBackContract.View view, Context mContext) {
        this.view = view;
        this.mContext = mContext;
        this.model = new WindowPasswordFindBackModelImpl();
    }

    @Override
    public void onClick(int position) {
        if (position == R.id.tima_newcommon_back){
            view.back();
        }else if (position == R.id.tima_common_getcap_valid1){//获取验证码
            getCapValid();
        }else if (position == R.id.tima_common_next1){//验证
            checkValid();
        }
    }

    /**
     * 请求检查验证码
     */
    private void checkValid(){
        final String code = view.getValid();
        final String mobile = view.getMobile();
        // The phone is checked first, so an invalid number is reported even when the code is empty
        // as well.
        if (!SuperControllerUtils.checkCellphone(mobile)){
            view.showToast("请输入正确的手机号码");
            return;
        }
        if (code == null || code.isEmpty()){
            view.showToast("验证码不能为空！");
            return;
        }

        // Loading is shown only after both checks pass.
        SuperManage.instance().loading(mContext).loadingMessage("修改中...");
        model.setFindValidListener(new OnDataListener() {
            @Override
            public void successData(String response) {
                // Logs the raw response under this presenter's tag before cancelling the loading
                // message.
                SuperLogUtils.i(tag,response);
                try {
                    SuperManage.instance().loading(mContext).loadingCancel();
                    view.next();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String msg) {
                SuperManage.instance().loading(mContext).loadingCancel();
                ExceptionHandler.handleException(msg);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<String, String>();
                // Both values are read from the view again when the map is built, not taken from
                // the final locals above.
                map.put("code",view.getValid());
                map.put("mobile",view.getMobile());
                return map;
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCapValid(){
        String mobile = view.getMobile();
        // An invalid number stops before any loading message, timer or request.
        if (!SuperControllerUtils.checkCellphone(mobile)){
            view.showToast("请输入正确的手机号码");
            return;
        }
        SuperManage.instance().loading(mContext).loadingMessage("获取中...");
        // The timer starts after the loading message appears; the failure path cancels it.
        view.setTimer();
        model.setGetValidListener(new OnDataListener() {
            @Override
            public void successData(String response) {
                // With view cleared, the whole success path is skipped, including cancelling the
                // loading message.
                if (view !=null){
                    SuperManage.instance().loading(mContext).loadingCancel();
                    view.showToast("验证码获取成功");
                }
            }

            @Override
            public void failData(String msg) {
                // Likewise on failure, cancelling the loading message and the timer and passing on
                // the error happen only while a view is attached.
                if (view !=null){
                    SuperManage.instance().loading(mContext).loadingCancel();
                    view.cancelTimer();
                    ExceptionHandler.handleException(msg);
                }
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
        // Clears view, model and the Gson reference after the screen goes away.
        view = null;
        model = null;
        mGson = null;
    }

}
