/*
 * Presenter for a personal-info screen without sign-in features. onClick maps tapped view ids to
 * navigation calls on the view and asks for login first for account-bound entries. onResume copies
 * the avatar, name and mobile from a PersonalBean. It keeps no state besides the view and model,
 * and onDestroy clears both.
 */
package com.velranor.apppro.window.superpresenter;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.supercontract.WindowMyInfoContract2;
import com.velranor.apppro.window.supermodel.WindowMyInfoModelImpl2;
import com.velranor.common.PersonalBean;

public class WindowMyInfoPresenterImpl2 implements WindowMyInfoContract2.Presenter {
    private WindowMyInfoContract2.View view;
    private WindowMyInfoContract2.Model model;

    public WindowMyInfoPresenterImpl2(WindowMyInfoContract2.View view){
        this.view = view;
        this.model = new WindowMyInfoModelImpl2();
    }

    /**
     * Checks ids in turn like the sign-in variant, without the sign buttons, the switch or the
     * later entries, and ids that are not listed do nothing. Back, settings, invite and online
     * service skip the login check.
     */
    @Override
    public void onClick(int resid) {
        if (resid == R.id.tima_myinfo_headicon) {
            //头像
            if(!view.isLogin()){
                view.gotoLogin();

            }else{
                view.gotoPersonal();
            }
        }else if (resid == R.id.tima_myinfo_backbtn) {
            //返回
            view.back();
        }else if (resid == R.id.tima_myinfo_settingbtn){
            //设置
            view.gotoSetting();
        }else if (resid == R.id.tima_myinfo_bottom_btn0){
            //我的预约
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoGalnoVex(10121001);
            }

        }else if (resid == R.id.tima_myinfo_bottom_btn1){
            //违章查询
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoGalnoVex(10011001);
            }
        }else if (resid == R.id.tima_myinfo_bottom_btn2){
            //我的车辆
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoGalnoVex(10221001);
            }
        }else if (resid == R.id.tima_myinfo_bottom_btn3){
            //绑定新车
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoVehiclesbind();
            }
        }else if (resid == R.id.tima_myinfo_bottom_btn4){
            //服务订单
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoGalnoVex(10021001);
            }
        }else if (resid == R.id.tima_myinfo_bottom_btn5){
            //邀请有奖
            view.gotoInvitName();
        }else if (resid == R.id.tima_myinfo_bottom_btn6){
            //在线客服
            view.gotoOnlineServer();
        }else if (resid == R.id.tima_myinfo_bottom_btn8){
            //认证系统
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoCertify();
            }
        }else if (resid == R.id.tima_myinfo_bottom_btn7){
            //车机系统
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.totoDevice();
            }
        }else if(resid == R.id.tima_myinfo_name){
            //昵称
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoPersonal();
            }
        }

    }

    @Override
    public void onResume(PersonalBean bean) {
        view.setHeadIcon(bean.getImageUrl());
        // Name and mobile go to separate view fields with no fallback, so an empty name is passed
        // on as it is.
        view.setName(bean.getName());
        view.setPhone(bean.getMobile());
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // The presenter should receive no calls after this, since onClick and onResume read view
        // directly.
        view = null;
        model = null;
    }
}
