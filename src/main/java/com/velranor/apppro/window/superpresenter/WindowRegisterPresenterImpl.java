/*
 * Runs the phone-verification register screen by turning view clicks into three actions: going
 * back, requesting a verification code, or checking the entered code and moving on. Both network
 * actions first validate the phone number with SuperControllerUtils.checkCellphone. They then show
 * the SuperManage loading dialog and register an OnDataListener on the model. The listener's
 * success and failure callbacks close the loading dialog, then either update the view or pass the
 * error text to ExceptionHandler. onDestroy clears the view and model, and every callback checks
 * the view for null, so a reply arriving after destruction changes nothing.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowRegisterContract;
import com.velranor.apppro.window.supermodel.WindowRegisterModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;

import java.util.HashMap;
import java.util.Map;

public class WindowRegisterPresenterImpl implements WindowRegisterContract.Presenter {
    private WindowRegisterContract.View view;

    private Gson gson;
    private WindowRegisterContract.Model model;
    private String tag = "WindowRegisterPresenterImpl";
    private Context mContext;


    public WindowRegisterPresenterImpl(WindowRegisterContract.View view, Context context) {
        this.view=view;
        mContext=context;
        this.gson=new Gson();
        this.model=new WindowRegisterModelImpl();
    }

    @Override
    public void onCreate() {

    }

    /**
     * Ids that match none of the three branches are ignored.
     */
    @Override
    public void onClick(int viewid) {
        if(viewid==R.id.tima_newcommon_back){
            view.back();
        }else if(viewid==R.id.tima_common_next1){
            getNext();
        }else if(viewid==R.id.tima_common_getcap_valid1){
            getCapValid();
        }
    }
    /**
     * An invalid number stops here with a toast, before the timer starts or the loading dialog
     * opens.
     */
    private void getCapValid() {
        String phone=view.getPhoneNumber();
        if(!SuperControllerUtils.checkCellphone(phone)){
            view.showToast("请输入正确的手机号码");
            return;
        }
        // The view timer starts before any reply arrives, so failData has to call cancelTimer to
        // undo it on error.
        view.setTimer();
        SuperManage.instance().loading(mContext).loadingMessage("验证中...");
        model.setOnGetValidListener(new OnDataListener() {
            @Override
            public void successData(String data) {
                // The view is null once onDestroy has run, so a late reply skips both closing the
                // loading dialog and showing the toast.
                if(view!=null){
                    SuperManage.instance().loading(mContext).loadingCancel();
                    view.showToast("验证码获取成功");
                }

            }

            @Override
            public void failData(String data) {
                if(view!=null){
                    SuperManage.instance().loading(mContext).loadingCancel();
                    view.cancelTimer();
                    ExceptionHandler.handleException(data);
                }

            }

            @Override
            public Map<String, String> requstData() {
                Map<String,String> map=new HashMap<>();
                map.put("mobile",view.getPhoneNumber());
                return map;
            }
        });

    }
    private void getNext() {
        String code=view.getCapValue();
        String phone=view.getPhoneNumber();
        if(!SuperControllerUtils.checkCellphone(phone)){
            view.showToast("请输入正确的手机号码");
            return;
        }
        // The phone is checked first, then the code; a null or empty code ends the call with a
        // toast.
        if(code==null||code.isEmpty()){
            view.showToast("验证码不能为空");
            return;
        }
        SuperManage.instance().loading(mContext).loadingMessage("验证中...");
        model.setOnCheckValidListener(new OnDataListener() {
            @Override
            public void successData(String data) {
                if(view!=null){
                    SuperManage.instance().loading(mContext).loadingCancel();
                    // Unlike getCapValid, there is no timer here; success simply lets the view
                    // advance.
                    view.next();
                }
            }

            @Override
            public void failData(String data) {
                if(view!=null){
                    SuperManage.instance().loading(mContext).loadingCancel();
                    ExceptionHandler.handleException(data);
                }

            }

            @Override
            public Map<String, String> requstData() {
                // Mobile and code are both read from the view again when the model asks for them.
                Map<String,String> map=new HashMap<>();
                map.put("mobile",view.getPhoneNumber());
                map.put("code",view.getCapValue());
                return map;
            }
        });
    }
    @Override
    public void onDestroy() {
        view=null;
        model=null;
        gson=null;
    }
}
