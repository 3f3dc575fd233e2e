/*
 * Drives the settings screen by routing each clicked view id to a navigation call, an activity
 * start, a page jump through SuperManage.mainMethodInstance().gotoJMC, or a model request. Most
 * calls get the context through weakReference.get(). The message switch mirrors a flag kept by
 * getMeStatus and saveMeStatus: onCreate reads it into the switch, and a click asks the model to
 * store the opposite value. The flag is saved only after the model reports success. Account
 * cancellation chooses a dialog by user type; confirming it posts the request through
 * SuperHttpUtil and, on success, logs out through the model. Update checking parses the model's
 * JSON with Gson and compares versions.
 */
package com.velranor.apppro.window.superpresenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.activity.ThirdBindActivity;
import com.velranor.apppro.window.activity.WindowFeedback1Activity;
import com.velranor.apppro.window.beans.CancleAccountBean;
import com.velranor.apppro.window.beans.SuperCheckUpBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowSettingContract;
import com.velranor.apppro.window.supermodel.WindowSettingModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.JMCPage;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.common.PersonalBean;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.app.EngineTimeInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WindowSettingPresenterImpl implements WindowSettingContract.Presenter {
    private final String TAG = "WindowSettingPresenterImpl";
    private WindowSettingContract.View view;
    private WindowSettingContract.Model model;
    private Gson mGson;
    /**
     * If the context has been collected, get() returns null, and the calls below receive that
     * null.
     */
    private WeakReference< Context> weakReference;
    private Context mContext;
    /**
     * Kept as a field so the dialog button lambdas, created before the dialog exists, can dismiss
     * it when clicked.
     */
    private AlertDialog dialog;


    public WindowSettingPresenterImpl(WindowSettingContract.View view,Context context){
        weakReference=new WeakReference<>(context);
        mContext=context;
        this.view=view;
        this.model=new WindowSettingModelImpl();
        this.mGson=new Gson();
    }
    @Override
    public void onCreate() {
        // The switch starts from the stored flag, not from any server value.
        boolean ismetoggle=SuperManage.mainMethodInstance().getMeStatus(weakReference.get());
        view.setSwitch(ismetoggle);
    }

    @Override
    public void onClick(int viewid) {

            if(viewid==R.id.tima_newcommon_back){
                view.back();
            }else if(viewid==R.id.tima_setting_about){
                view.startToAbout();
            }else if(viewid==R.id.tima_setting_user){
                view.watchAgreement(1);
            }else if(viewid==R.id.tima_setting_personal){
                view.watchAgreement(2);
            }else if(viewid==R.id.tima_setting_switchbtn){
                // The stored flag is read, not the widget state, and its negation is sent; for
                // example, stored true leads to switchChange(false), which sends msgDisturb
                // "false".
                boolean ismetoggle=SuperManage.mainMethodInstance().getMeStatus(weakReference.get());
                this.switchChange(!ismetoggle);
            }else if(viewid==R.id.tima_setting_hot_dot_btn){
                SuperManage.mainMethodInstance().gotoJMC(weakReference.get(),JMCPage.SETHOT);
            }else if(viewid==R.id.tima_setting_engine_start_time_btn){
                // A sticky post is kept by EventBus until removed, so a subscriber on the engine
                // setting page registered after this post still receives the engine time; that is
                // why it is posted before the jump.
                EventBus.getDefault().postSticky(new EngineTimeInfo(view.getEngineTime()));
                SuperManage.mainMethodInstance().gotoJMC(weakReference.get(),JMCPage.ENGINESETTING);
            }else if(viewid==R.id.tima_setting_exps){
                view.startToExps();
            }else if(viewid==R.id.tima_setting_pinmanage_btn){
                SuperManage.mainMethodInstance().gotoJMC(weakReference.get(),JMCPage.PINMANAGE);
            }else if(viewid==R.id.tima_setting_recommend_btn){
                SuperManage.mainMethodInstance().gotoGalnoVex(weakReference.get(),10231001);
            }else if(viewid==R.id.tima_setting_emergency_contact){
                SuperManage.mainMethodInstance().gotoJMC(weakReference.get(),JMCPage.LINKED);
            }else if(viewid==R.id.tima_setting_flash){
                checkUpdata();
            }else if(viewid==R.id.tima_setting_feedback){
                Intent intent=new Intent(weakReference.get(), WindowFeedback1Activity.class);
                weakReference.get().startActivity(intent);
            }else if(viewid==R.id.tima_setting_thirdpart){
                Intent intent=new Intent(weakReference.get(), ThirdBindActivity.class);
                weakReference.get().startActivity(intent);
            }else if(viewid==R.id.tima_setting_logout){
                // Success and failure both call layoutapp, so the user leaves the app whatever the
                // logout reply is; no request fields are supplied.
                model.setLogoutListener(new OnDataListener() {
                    @Override
                    public void successData(String data) {
                        view.layoutapp();
                    }

                    @Override
                    public void failData(String data) {
                        view.layoutapp();
                    }

                    @Override
                    public Map<String, String> requstData() {
                        return null;
                    }
                });
            }else if(viewid==R.id.tima_setting_cancle){
                PersonalBean loginBeanEntity = SuperCommonImplUtils.getSuperCommon().getLoginInfo(weakReference.get());
                String userType = loginBeanEntity.getUserType();
                // "TSP" gives the dialog that cannot cancel the account; any other type, including
                // null, gives the confirmable one.
                if ("TSP".equals(userType)) {
                    showCancleDialog(false);
                } else {
                    showCancleDialog(true);
                }
            }

    }

    /**
     * The stored flag and the switch change only in successData; on failure both keep their old
     * value. The return value compares the stored flag with the requested value right after the
     * listener is registered.
     */
    private boolean switchChange(boolean ischecked) {
        SuperManage.instance().loading(weakReference.get()).loadingMessage("提交中...");
        model.setOnStMessageSet(new OnDataListener() {
            @Override
            public void successData(String data) {
                SuperLogUtils.i(TAG,data);
                // Errors while closing the loading dialog, saving the flag or updating the view,
                // such as a view already nulled by onDestroy, are caught and printed.
                try {
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                    SuperManage.mainMethodInstance().saveMeStatus(weakReference.get(), ischecked);
                    view.setSwitch(ischecked);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String data) {
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                ExceptionHandler.handleException(data);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map=new HashMap<>(1);
                // The boolean is sent as the text "true" or "false".
                map.put("msgDisturb",String.valueOf(ischecked));
                return map;
            }
        });

        return ischecked==SuperManage.mainMethodInstance().getMeStatus(weakReference.get());
    }

    @Override
    public void onDestroy() {
        view=null;
        model=null;
        mGson=null;
    }


    /**
     * Only a parsed reply whose status is "success" is acted on; any other status closes the
     * loading dialog and does nothing more.
     */
    private void checkUpdata() {
        SuperManage.instance().loading(weakReference.get()).loadingMessage("检查中...");
        model.setOnCheckUpdate(new OnDataListener() {
            @Override
            public void successData(String data) {
                SuperLogUtils.i(TAG,data);
                try {
                    // Closing the loading dialog comes first, so it is gone even if parsing or
                    // getData() then throws into the catch below.
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                    SuperCheckUpBean superCheckUpBean = mGson.fromJson(data,SuperCheckUpBean.class);
                    if(superCheckUpBean!=null&&"success".equals(superCheckUpBean.getStatus()))
                    {
                        String versionname=SuperCommonImplUtils.getSuperCommon().getCurrentVersion(weakReference.get());
                        // Compares the installed version with the server's currentVersion. A
                        // result of 0 shows the up-to-date toast, and -1 passes the bean to
                        // view.checkUpdata. Any other result is logged and shows the same
                        // up-to-date toast as 0.
                        int update=SuperControllerUtils.compareVersion(versionname,superCheckUpBean.getData().getCurrentVersion());
                        if(update==0){
                            view.showToast("当前已经是最新版本了！");
                        }else if(update==-1) {
                            view.checkUpdata(superCheckUpBean);
                        }else{
                            SuperLogUtils.i(TAG,"低版本更新");
                            view.showToast("当前已经是最新版本了！");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void failData(String data) {
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                ExceptionHandler.handleException(data);
            }

            @Override
            public Map<String, String> requstData() {
                return null;
            }
        });
    }


    /**
     * 注销账号的dialog
     * @param canclecanclick 为false时显示不能注销的dialog
     */
    private void showCancleDialog(boolean canclecanclick){
        View dialogView;
        // true shows a layout with cancel and confirm buttons, where confirm dismisses the dialog
        // and then starts cancellation; false shows a layout whose only button just dismisses it.
        if(canclecanclick){
            dialogView = FrameLayout.inflate(weakReference.get(), R.layout.layout_dialog_cancle,
                    null);
            dialogView.findViewById(R.id.txt_cancle).setOnClickListener(v -> dialog.dismiss());
            dialogView.findViewById(R.id.txt_sure).setOnClickListener(v -> {
                dialog.dismiss();
                cancelUserAccount();
            });
        }else{
            dialogView = FrameLayout.inflate(weakReference.get(), R.layout.layout_dialog_cancle2,
                    null);
            dialogView.findViewById(R.id.txt_sure).setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
        // Each call replaces the field, and the lambdas read it when clicked, so they dismiss the
        // dialog built here.
        dialog = new AlertDialog.Builder(weakReference.get())
                .setView(dialogView)
                .create();
        dialog.show();
    }
    /**
     * The endpoint goes in a separate map under "url", and the form fields go in params. The
     * loading dialog opened here stays up until a reply or the logout callback closes it.
     */
    private void cancelUserAccount() {
        SuperManage.instance().loading(weakReference.get()).loadingMessage("提交中...");

        PersonalBean loginBeanEntity = SuperCommonImplUtils.getSuperCommon().getLoginInfo(weakReference.get());
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/users/cancelUserAccount");
        Map<String, String> params = new HashMap<>();
        // Concatenating with "" makes a string; a null uid or mobile is sent as "null".
        params.put("uid", loginBeanEntity.getUid() + "");
        params.put("mobile", loginBeanEntity.getMobile() + "");
        params.put("deleteFlag", "1");
        SuperHttpUtil.getInstance().post(maps, params, new SuperHttpUtil.SuperNewCallBack() {

            @Override
            public void onSuccess(String result) {
                CancleAccountBean bean = new Gson().fromJson(result, CancleAccountBean.class);
                // "failure" shows the first error's message and closes the loading dialog. Any
                // other status, including null, is treated as success and logs out, and the logout
                // callbacks close the loading dialog.
                if ("failure".equals(bean.getStatus())) {
                    UiUtils.makeText(bean.getErrors().get(0).getErrmsg());
                    SuperManage.instance().loading(weakReference.get()).loadingCancel();
                } else {
                    UiUtils.makeText("账号注销成功");
                    model.setLogoutListener(new OnDataListener() {
                        @Override
                        public void successData(String data) {
                            SuperManage.instance().loading(weakReference.get()).loadingCancel();
                            view.layoutapp();
                        }

                        @Override
                        public void failData(String data) {
                            SuperManage.instance().loading(weakReference.get()).loadingCancel();
                            view.layoutapp();
                        }

                        @Override
                        public Map<String, String> requstData() {
                            return null;
                        }
                    });
                }
            }

            @Override
            public void onFail(String error) {
                // A transport failure closes the loading dialog and hands the error to
                // ExceptionHandler, with no logout.
                SuperManage.instance().loading(weakReference.get()).loadingCancel();
                ExceptionHandler.handleException(error);
            }

        });
    }

}
