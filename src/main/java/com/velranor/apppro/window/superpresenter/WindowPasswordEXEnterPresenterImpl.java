/*
 * Handles the password-recovery step where the new password is entered; onClick routes the back
 * button, the licence-agreement link and the submit button. Submission reads the entries from the
 * view and checks the first password with SuperControllerUtils.checkPassword and that both entries
 * match. It then shows a loading dialog and gives the model a listener whose request map carries
 * the mobile number and the processed new password. Success closes the dialog and calls next on
 * the view; failure closes it and passes the reply to ExceptionHandler.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;

import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.SuperEnterUserInfoBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowPasswordEXEnterContract;
import com.velranor.apppro.window.supermodel.WindowPasswordEXEnterModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperUrl;

import java.util.HashMap;
import java.util.Map;

/***
 * find Password EX Enter  Presenter
 */
public class WindowPasswordEXEnterPresenterImpl implements WindowPasswordEXEnterContract.Presenter {
    private String TAG = "WindowPasswordEXEnterPresenterImpl";
    /** View */
    private WindowPasswordEXEnterContract.View view;
    /** Model */
    private WindowPasswordEXEnterModelImpl model ;
    /** GSON */
    private Gson gson = GsonUtlis.getGson();
    /** Context */
    private Context mContext;


    public WindowPasswordEXEnterPresenterImpl(WindowPasswordEXEnterContract.View view,Context context){
        this.view = view;
        this.mContext = context;
        this.model = new WindowPasswordEXEnterModelImpl();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onClick(int id) {
        if(id == R.id.tima_newcommon_back){
            view.back();
        }else if(id == R.id.tima_register_personal){
            // Opens a web view, titled with the agreement name, on the page built from
            // SuperUrl.H5Url plus privacy.htm.
            SuperManage.mainMethodInstance().gotoWebView(mContext,"示例车联使用许可协议",SuperUrl.H5Url + "privacy.htm");
        }else if(id == R.id.tima_common_next1){
            rePassword();
        }
    }

    /**
     * 上传新密码
     */
    private void rePassword(){
        SuperEnterUserInfoBean userInfor = view.getUserInfor();
        SuperLogUtils.i(TAG,userInfor.getMobile());
        // Both checks run before any dialog is shown, so a rejected entry only shows a toast and
        // returns. The format check comes first, so an invalid first password is reported even
        // when the two entries also differ.
        if(!SuperControllerUtils.checkPassword(userInfor.getPassword1())){
            view.showToast(mContext.getString(R.string.password_error));
            return;
        }
        if(!userInfor.getPassword1().equals(userInfor.getPassword2())){
            view.showToast(mContext.getString(R.string.password_mismatch));
            return;
        }
        // The dialog stays up until a callback cancels it, and both callbacks do.
        SuperManage.instance().loading(mContext).loadingMessage("修改中...");
        model.setFindPasswordListener(new OnDataListener() {
            @Override
            public void successData(String s) {
                // The try also covers the view call, so an exception there is printed instead of
                // propagating.
                try{
                    LoadingDialog.cancel();
                    view.next();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String s) {
                LoadingDialog.cancel();
                ExceptionHandler.handleException(s);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String,String> maps = new HashMap<>();
                maps.put("mobile",userInfor.getMobile());
                // Only the first entry is sent, after addSecret; the second entry serves solely
                // for the match check.
                maps.put("newPassword", SuperControllerUtils.addSecret(userInfor.getPassword1()));
                return maps;
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
        model = null;
        gson =null;
    }
}
