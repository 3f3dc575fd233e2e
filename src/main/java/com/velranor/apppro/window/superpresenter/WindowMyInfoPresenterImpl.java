/*
 * Drives the personal-info screen: onClick routes each tapped view id to a view call, sending the
 * user to login first for most entries, and onResume shows the avatar and a name from a
 * PersonalBean. Member data is requested from onCreate, when the view reports a non-empty phone,
 * or from onLogin. Its reply fills the points, level, reward list, signed-day count and reminder
 * switch, and sets today, todayIsSign, openBar and menberInfoSuccess. Those fields then gate later
 * taps: a weekday sign button acts only when its index equals today and todayIsSign is false, and
 * the reminder switch acts only after a member reply has been parsed. onDestroy clears view and
 * model, so the callbacks test view for null before most view calls.
 */
package com.velranor.apppro.window.superpresenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.adapter.MyInfoSignAdapter;
import com.velranor.apppro.window.beans.ItemMyinfoSignBean;
import com.velranor.apppro.window.beans.MemberBean;
import com.velranor.apppro.window.beans.SignedBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowMyInfoContract;
import com.velranor.apppro.window.supermodel.WindowMyInfoModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.common.PersonalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的 Presenter
 */
public class WindowMyInfoPresenterImpl  implements WindowMyInfoContract.Presenter {
    private static final String TAG = "WindowMyInfoPresenter";
    private WindowMyInfoContract.View view;
    private WindowMyInfoContract.Model model;
    private List<ItemMyinfoSignBean> iBean = new ArrayList<>();
    private MyInfoSignAdapter adapter;

    /**
     * Starts true, so setSigned does nothing until a member reply with an activity code other than
     * "1" sets it false; a successful sign sets it back to true.
     */
    private boolean todayIsSign = true;//今日已签到
    /**
     * Mirrors the reminder switch as last shown: it is set from the member reply and flipped only
     * when the toggle request succeeds.
     */
    private boolean openBar ;//签到提醒开关状态
    /**
     * Zero-based weekday index used by the sign buttons, 0 for signp1 through 6 for signp7; the
     * default 8 matches none of them, so sign taps do nothing until a member reply replaces it.
     */
    private int today = 8;
    /**
     * Becomes true only after a member reply has been parsed as far as the reminder state, and
     * setClimSign does nothing before that, so openBar is never flipped from its unsynced default.
     */
    private boolean menberInfoSuccess = false;


    /**
     * Creates its own model instance; the view passed in is used until onDestroy clears it.
     */
    public WindowMyInfoPresenterImpl(WindowMyInfoContract.View view){
        this.view = view;
        this.model = new WindowMyInfoModelImpl();
    }

    private void initData() {
        view.setToday(today);
    }


    /**
     * Tests id against each R.id in turn, and an id that is not listed falls through with no
     * effect. Entries that need an account call view.isLogin first and go to gotoLogin instead
     * when it returns false; back, settings, invite and online service skip that check.
     */
    @Override
    public void onClick(int id) {
        if (id == R.id.tima_myinfo_headicon) {
            //头像
            if(!view.isLogin()){
                view.gotoLogin();

            }else{
                view.gotoPersonal();
            }
        }else if (id == R.id.tima_myinfo_backbtn) {
            //返回
            view.back();
        }else if (id == R.id.tima_myinfo_settingbtn){
            //设置
            view.gotoSetting();
        }else if (id == R.id.tima_myinfo_bottom_btn0){
            //我的预约
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoGalnoVex(10121001);
            }

        }else if (id == R.id.tima_myinfo_bottom_btn1){
            //违章查询
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoGalnoVex(10011001);
            }
        }else if (id == R.id.tima_myinfo_bottom_btn2){
            //我的车辆
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoGalnoVex(10221001);
            }
        }else if (id == R.id.tima_myinfo_bottom_btn3){
            //绑定新车
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoVehiclesbind();
            }
        }else if (id == R.id.tima_myinfo_switchbar){
            //切换开关
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                // Toggling the reminder goes through setClimSign, which does nothing until member
                // data has been parsed.
                setClimSign(view.getPhone());
            }

        }else if (id == R.id.tima_myinfo_bottom_btn4){
            //服务订单
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoGalnoVex(10021001);
            }
        }else if (id == R.id.tima_myinfo_bottom_btn5){
            //邀请有奖
            view.gotoInvitName();
        }else if (id == R.id.tima_myinfo_bottom_btn6){
            //在线客服
            view.gotoOnlineServer();
        }else if (id == R.id.tima_myinfo_bottom_btn8){
            //认证系统
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoCertify();
            }
        }else if (id == R.id.tima_myinfo_bottom_btn7){
            //车机系统
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.totoDevice();
            }
        }else if(id == R.id.tima_myinfo_name){
            //昵称
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoPersonal();
            }
        }else if(id == R.id.tima_myinfo_signp1){
            //周1签到
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                // Only the button whose index equals today reaches setSigned. For example, after a
                // reply that leaves today at 3, only signp4 acts, and setSigned still returns
                // early if todayIsSign is true.
                if(today == 0){
                    setSigned(view.getPhone());
                }
            }
        }else if(id == R.id.tima_myinfo_signp2){
            //周2签到
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                if(today == 1){
                    setSigned(view.getPhone());
                }
            }
        }else if(id == R.id.tima_myinfo_signp3){
            //周3签到
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                if(today == 2){
                    setSigned(view.getPhone());
                }
            }
        }else if(id == R.id.tima_myinfo_signp4){
            //周4签到
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                if(today == 3){
                    setSigned(view.getPhone());
                }
            }
        }else if(id == R.id.tima_myinfo_signp5){
            //周5签到
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                if(today == 4){
                    setSigned(view.getPhone());
                }
            }
        }else if(id == R.id.tima_myinfo_signp6){
            //周6签到
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                if(today == 5){
                    setSigned(view.getPhone());
                }
            }
        }else if(id == R.id.tima_myinfo_signp7){
            //周7签到
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                if(today == 6){
                    setSigned(view.getPhone());
                }
            }
        }else if(id == R.id.tima_myinfo_pleaselogin){
            //登录
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoPersonal();
            }
        }else if(id == R.id.tima_myinfo_ticevent){
            //我的活动
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoMyTic();
            }
        }else if(id == R.id.tima_myinfo_shopevent){
            //商城
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoShopping();
            }
        }else if(id == R.id.tima_myinfo_bottom_btn9){
            //积分任务
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoIntegaTask();
            }
        }else if(id == R.id.tima_myinfo_cnumtv){
            //积分
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoIntegar();
            }
        }else if(id == R.id.tima_myinfo_mbl){
            //会员等级
            if(!view.isLogin()){
                view.gotoLogin();
            }else{
                view.gotoLevel();
            }
        }
    }

    @Override
    public void onLogin(String s) {
        // Fetches member data again, using the given string as the mobile number.
        getMemberData(s);
    }

    @Override
    public void onResume(PersonalBean bean) {
        // Falls back to the mobile number when the name is null or empty.
        view.setHeadIcon(bean.getImageUrl());
        String name = bean.getName();
        view.setPhone(TextUtils.isEmpty(name)?bean.getMobile():name);
    }

    /**
     * 获取会员相关数据
     * @param phone
     */
    private void getMemberData(String phone){
        // Registers a listener with the model: requstData supplies the request parameters, and the
        // reply string arrives in successData or failData.
        model.setOnMemberListener(new OnDataListener() {
            @Override
            public void successData(String s) {
                SuperLogUtils.i(TAG, s);
                // view is null once onDestroy has run, so a reply that arrives after that is only
                // logged.
                if(view!=null) {
                    // Any exception, such as a JSON mismatch or a null data object, is printed and
                    // stops the remaining updates; fields and view values already set stay as they
                    // are.
                    try {
                        Gson gson = new Gson();
                        MemberBean data = gson.fromJson(s, MemberBean.class);
                        MemberBean.DataBean dataBean = data.getData();
                        List<String> stringList = dataBean.getSignRewordList();
                        view.setIntegration(9,stringList);


                        //获取当前已签到天数
                        today = dataBean.getSignContinueDays();
                        // today first holds the continuous sign-in day count from the reply,
                        // before the branch below may adjust it.
                        view.setSignedCount(today);

                        //获取开关状态
                        if ("1".equals(dataBean.getSignWarnCode())){
                            view.setsBar(true);
                            openBar = true;
                        }else {
                            view.setsBar(false);
                            openBar = false;
                        }
                        // Set once the reminder state has been synced from the reply.
                        menberInfoSuccess = true;
                        //查询MBL级别
                        view.setMbl(dataBean.getLevelName());
                        //查询积分
                        view.setIntegar(""+ dataBean.getCurrentvalidpoints());
                        //是否签到
                        if ("1".equals(dataBean.getActivityCode())) {
                            // With activity code "1" (already signed), the count becomes today's
                            // index by subtracting one. For example, 3 days signed gives today 2,
                            // the signp3 slot is marked as signed, and todayIsSign blocks a second
                            // sign.
                            today -- ;
                            view.setToday(today);
                            view.setSigned(today);
                            todayIsSign = true;
                        } else {
                            // Not signed yet, so the count itself is today's index: 3 days signed
                            // gives today 3, and signp4 becomes the button that acts.
                            view.setToday(today);
                            todayIsSign = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failData(String s) {
                SuperLogUtils.i(TAG, s);
                // On failure none of the state fields change, so the sign taps and the switch keep
                // their previous gating.
                ExceptionHandler.handleException(s);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String,String> map = new HashMap<>();
                // The request carries only the mobile entry.
                map.put("mobile",phone);
                return map;
            }
        });
    }
    /***
     * 签到点击事件 （*****针对初次签到）
     * @param phone
     */
    private void setSigned(String phone){
        // Returns without a request when today is already signed, and also before any member
        // reply, since the flag starts true.
        if(!todayIsSign){
            model.setOnSignedListener(new OnDataListener() {
                @Override
                public void successData(String s) {
                    SuperLogUtils.i(TAG, s);
                    // The flag is set before parsing, so even an unparsable reply blocks a second
                    // sign for this day.
                    todayIsSign = true;
                    try {
                        // Marks the slot at index today as signed on the view.
                        view.setSigned(today);
                        Gson gson = new Gson();
                        SignedBean data = gson.fromJson(s, SignedBean.class);
                        if(view!=null) {
                            view.setIntegar("" + data.getData().getCurrentvalidpoints());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failData(String s) {
                    SuperLogUtils.i(TAG, s);
                    if(view!=null) {
                        // On failure todayIsSign stays false, so tapping the same button retries;
                        // the reply text is shown as the message.
                        view.showToast(s);
                    }
                }

                @Override
                public Map<String, String> requstData() {
                    Map<String,String> map = new HashMap<>();
                    map.put("mobile",phone);
                    return map;
                }
            });
        }

    }
    /***
     * 签到点击事件 （*****针对切换开关）
     * @param phone
     */
    private void setClimSign(String phone){
        // Skipped entirely until member data has set the reminder state.
        if(menberInfoSuccess) {
            model.setOnClimSignListener(new OnDataListener() {
                @Override
                public void successData(String s) {
                    SuperLogUtils.i(TAG, s);
                    try {
                        // The reply body is not read: success alone flips openBar and the switch
                        // follows it, while a failure leaves both unchanged and shows the reply
                        // text.
                        openBar = !openBar;
                        if (view != null) {
                            view.setsBar(openBar);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failData(String s) {
                    SuperLogUtils.i(TAG, s);
                    if (view != null) {
                        view.showToast(s);
                    }
                }

                @Override
                public Map<String, String> requstData() {
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    return map;
                }
            });
        }
    }
    /**
     * 默认显示时间
     */
    @Override
    public void setDefaultToday() {
        // Puts today back to 8, outside 0 to 6, so sign taps are ignored until the next member
        // reply sets a new index.
        today = 8;
    }

    @Override
    public void onCreate() {
        // Member data is requested here only when the view already has a non-empty phone;
        // otherwise nothing is fetched by this method.
        String phone = view.getPhone();
        if(!TextUtils.isEmpty(phone)){
            getMemberData(phone);
        }
    }

    @Override
    public void onDestroy() {
        // Later callbacks see view as null and skip the view updates they guard with a null check.
        view = null;
        model = null;
    }
}
