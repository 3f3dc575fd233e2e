/*
 * Builds the "mine" profile screen: a header with avatar, display name, member level and coin
 * count, plus a set of entries that open other screens. onCreateView inflates the layout, binds
 * views, wires the clicks and registers with EventBus. Each onResume then picks a view: logged out
 * via defaultSign, or logged in via loginSet, decided by token presence and stored user type.
 * Member details are fetched once per login through the isNeedGetMemInfo flag, which defaultSign
 * resets. EventBus events update the nickname, record a new avatar URL for the next loginSet, and
 * switch back to the logged-out view on logout.
 */
package com.velranor.apppro.window.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velranor.app.ui.cardpackage.CardPackageActivity;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.activity.WindowAISearchActivity;
import com.velranor.apppro.window.activity.WindowPersonaInfoActivity;
import com.velranor.apppro.window.activity.WindowSettingActivity;
import com.velranor.apppro.window.activity.WindowWebActivity;
import com.velranor.apppro.window.activity.WindowWebViewMemberActivity;
import com.velranor.apppro.window.beans.ChangePhotoEvent;
import com.velranor.apppro.window.beans.MemberBean;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.beans.NickNamekEvent;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperSubUtil;
import com.velranor.common.PersonalBean;
import com.quarero.arms.base.App;
import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.util.TimaSpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 我的
 *
 */

public class MineFragment extends Fragment {
    protected View timaCommonActionbar;
    protected ImageView timaMyinfoSettingbtn;
    protected ImageView timaMyinfoHeadicon;
    protected TextView timaMyinfoPhonenumber;
    protected TextView timaMyinfoMbl;
    protected TextView timaMyinfoCtv;
    protected TextView timaMyinfoCnumtv;
    protected ImageView timaMyinfoCoiniv;
    protected LinearLayout timaMyinfoTicevent;
    protected LinearLayout timaMyinfoShopevent;
    protected LinearLayout layoutMycar;
    protected LinearLayout layoutQuery;
    protected LinearLayout layoutIdcard;
    protected LinearLayout layoutTask;
    protected LinearLayout layoutMyHobby;
    protected LinearLayout layoutMyAsk;
    protected LinearLayout layoutActivity;
    protected LinearLayout layoutMyCollection;
    protected LinearLayout layoutFeedback;
    protected LinearLayout layoutInvide;
    protected LinearLayout layoutService;
    protected LinearLayout layoutCoupon;
    protected TextView timaMyinfoPleaselogin;
    protected View rootView;
    /**
     * Assigned only in onResume when a token exists; loginSet and getMemberInfo read it without a
     * null check, so they must run after that assignment.
     */
    private PersonalBean loginInfo;
    /**
     * Set by ChangePhotoEvent and cleared by defaultSign; while non-empty it overrides the avatar
     * URL held in loginInfo.
     */
    private String changePhotoUrl;
    private ImageView imgType;
    /**
     * With false, the member-info callbacks go on to update the level and coin views.
     */
    private static final boolean DISABLE_VIP_FT = false;
    /**
     * With true, loginSet hides layoutScore, so the score entry never shows.
     */
    private static final boolean DISABLE_SCORE_FT = true;
    private LinearLayout layoutScore;
    /**
     * Starts true and is reset by defaultSign, so member info is requested on the first resume
     * after each login and then skipped.
     */
    private boolean isNeedGetMemInfo = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating with a null parent means the root element's layout_* attributes are not
        // resolved against the container.
        rootView = inflater.inflate(R.layout.fragment_mine, null);

        initView(rootView);
        setClickLisener();
        // Registration must follow initView: the logout handler is sticky, so a logout event
        // already posted is delivered during register and calls defaultSign, which needs the bound
        // views. The guard also avoids registering twice if the view is recreated, because
        // unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();


        // Without a token the screen shows the login prompt and nothing else is loaded.
        if (!SuperSubUtil.hasToken(getActivity())) {
            defaultSign();
        } else {
            loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(getActivity());
            // TSP and carOwner users are treated as members and get level and coin data. Every
            // other type gets the profile header, with member-only widgets hidden and the badge
            // refreshed on each resume.
            if ("TSP".equalsIgnoreCase(loginInfo.getUserType()) || "carOwner".equalsIgnoreCase(loginInfo.getUserType())) {
                loginSet();
                if (isNeedGetMemInfo){
                    getMemberInfo();
                    getUserType();
                }
                // Cleared even when the request fails, so a failed fetch is not retried until
                // defaultSign sets the flag again.
                isNeedGetMemInfo = false;

            } else {
                loginSet();
                setNotMember();
                getUserType();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setNickName(NickNamekEvent event) {
        timaMyinfoPhonenumber.setText(event.getNickName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePhtto(ChangePhotoEvent event) {
        // Only stores the URL; the avatar changes on the next loginSet, normally at the next
        // onResume.
        changePhotoUrl = event.getPhoto();
    }

    private void initView(View rootView) {
        layoutScore = rootView.findViewById(R.id.layout_score);
        timaCommonActionbar = rootView.findViewById(R.id.tima_common_actionbar);
        timaMyinfoSettingbtn = (ImageView) rootView.findViewById(R.id.tima_myinfo_settingbtn);
        timaMyinfoHeadicon = (ImageView) rootView.findViewById(R.id.tima_myinfo_headicon);
        timaMyinfoPhonenumber = (TextView) rootView.findViewById(R.id.tima_myinfo_phonenumber);
        timaMyinfoPleaselogin = (TextView) rootView.findViewById(R.id.tima_myinfo_pleaselogin);
        timaMyinfoMbl = (TextView) rootView.findViewById(R.id.tima_myinfo_mbl);
        timaMyinfoCtv = (TextView) rootView.findViewById(R.id.tima_myinfo_ctv);
        timaMyinfoCnumtv = (TextView) rootView.findViewById(R.id.tima_myinfo_cnumtv);
        timaMyinfoCoiniv = (ImageView) rootView.findViewById(R.id.tima_myinfo_coiniv);
        timaMyinfoTicevent = (LinearLayout) rootView.findViewById(R.id.tima_myinfo_ticevent);
        timaMyinfoShopevent = (LinearLayout) rootView.findViewById(R.id.tima_myinfo_shopevent);
        layoutCoupon = rootView.findViewById(R.id.layout_coupon);
        layoutMycar = (LinearLayout) rootView.findViewById(R.id.layout_mycar);
        layoutQuery = (LinearLayout) rootView.findViewById(R.id.layout_query);
        layoutIdcard = (LinearLayout) rootView.findViewById(R.id.layout_idcard);
        layoutTask = (LinearLayout) rootView.findViewById(R.id.layout_task);
        layoutMyHobby = (LinearLayout) rootView.findViewById(R.id.layout_my_hobby);
        layoutMyAsk = (LinearLayout) rootView.findViewById(R.id.layout_my_ask);
        layoutActivity = (LinearLayout) rootView.findViewById(R.id.layout_activity);
        layoutMyCollection = (LinearLayout) rootView.findViewById(R.id.layout_my_collection);
        layoutFeedback = (LinearLayout) rootView.findViewById(R.id.layout_feedback);
        layoutInvide = (LinearLayout) rootView.findViewById(R.id.layout_invide);
        layoutService = (LinearLayout) rootView.findViewById(R.id.layout_service);
        imgType = rootView.findViewById(R.id.img_userType);
    }

    /**
     * Most entries open their screen only when SuperSubUtil.isLogin passes. The login prompt,
     * settings, invite, smart service, coin count and level entries skip that check.
     */
    private void setClickLisener() {
        //登录
        timaMyinfoPleaselogin.setOnClickListener((v) -> {
            SuperManage.mainMethodInstance().gotoLogin(getActivity());
        });
        //设置
        timaMyinfoSettingbtn.setOnClickListener((v) -> {
            startActivity(new Intent(getActivity(), WindowSettingActivity.class));
        });
        //车主活动
        timaMyinfoTicevent.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                // The "status" extra tells WindowWebViewMemberActivity which page to show; this
                // fragment uses values 1 to 5, one per entry.
                startActivity(new Intent(getActivity(), WindowWebViewMemberActivity.class).putExtra("status", 2));
            }

        });
        //车主商城
        timaMyinfoShopevent.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                startActivity(new Intent(getActivity(), WindowWebViewMemberActivity.class).putExtra("status", 1));
            }

        });
        //我的优惠
        layoutCoupon.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())){
                Intent it = new Intent(getActivity(),CardPackageActivity.class);
                startActivity(it);
            }

        });
        //我的车辆
        layoutMycar.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                // Each gotoGalnoVex entry passes its own numeric code: my car, condition query and
                // feedback use three different values.
                SuperManage.mainMethodInstance().gotoGalnoVex(this.getActivity(), 10011001);
            }
        });
        //车况查询
        layoutQuery.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                SuperManage.mainMethodInstance().gotoGalnoVex(this.getActivity(), 10221001);
            }
        });
        //车主认证
        layoutIdcard.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                SuperInvoke.getInstance().ceritfyVin(this.getActivity());
            }
        });
        //车主任务
        layoutTask.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                startActivity(new Intent(this.getActivity(), WindowWebViewMemberActivity.class).putExtra("status", 5));
            }
        });
        //我的圈子
        layoutMyHobby.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                // WindowWebActivity takes a display title and a relative "url" path; the four
                // community entries differ only in these two extras.
                Intent intent = new Intent(getActivity(), WindowWebActivity.class);
                intent.putExtra("title", "我的圈子");
                intent.putExtra("url", "/myCircle");
                startActivity(intent);
            }

        });
        //我的问答
        layoutMyAsk.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), WindowWebActivity.class);
                intent.putExtra("title", "我的问答");
                intent.putExtra("url", "/myQA");
                startActivity(intent);
            }
        });
        //报名活动
        layoutActivity.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), WindowWebActivity.class);
                intent.putExtra("title", "报名活动");
                intent.putExtra("url", "/joinActivity");
                startActivity(intent);
            }

        });
        //我的收藏
        layoutMyCollection.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                Intent intent = new Intent(getActivity(), WindowWebActivity.class);
                intent.putExtra("title", "我的收藏");
                intent.putExtra("url", "/myCollection");
                startActivity(intent);
            }
        });
        //问题反馈
        layoutFeedback.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                SuperManage.mainMethodInstance().gotoGalnoVex(this.getActivity(), 10021001);
            }
        });
        //分享邀请好友
        layoutInvide.setOnClickListener((v) -> {
            // This entry passes an absolute URL and opens without a login check.
            SuperManage.mainMethodInstance().gotoWebView(this.getActivity(), "分享", "http://share.example/share/20180110/index.html");
        });
        //智能客服
        layoutService.setOnClickListener((v) -> {
            startActivity(new Intent(this.getActivity(), WindowAISearchActivity.class));
        });


        //用户头像|昵称点击
        timaMyinfoHeadicon.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                startActivity(new Intent(this.getActivity(), WindowPersonaInfoActivity.class));
            }
        });

        timaMyinfoPhonenumber.setOnClickListener((v) -> {
            if (SuperSubUtil.isLogin(getActivity())) {
                startActivity(new Intent(this.getActivity(), WindowPersonaInfoActivity.class));
            }
        });

        //车主币点击
        timaMyinfoCnumtv.setOnClickListener((v) -> {
            startActivity(new Intent(this.getActivity(), WindowWebViewMemberActivity.class).putExtra("status", 3));
        });

        //会员等级点击
        timaMyinfoMbl.setOnClickListener((v) -> {

            startActivity(new Intent(this.getActivity(), WindowWebViewMemberActivity.class).putExtra("status", 4));
        });
    }


    /**
     * Resets the header to the logged-out look. Clearing changePhotoUrl keeps a previous user's
     * new avatar from carrying over. Resetting isNeedGetMemInfo makes the next login fetch member
     * info again.
     */
    private void defaultSign() {
        changePhotoUrl = null;
        timaMyinfoHeadicon.setImageResource(R.drawable.timanet_super_personal_photo_default);
        // Removes the round photo background that loginSet applies.
        timaMyinfoHeadicon.setBackground(null);
        timaMyinfoPhonenumber.setVisibility(View.GONE);
        timaMyinfoMbl.setVisibility(View.GONE);
        timaMyinfoPleaselogin.setVisibility(View.VISIBLE);
        timaMyinfoCtv.setVisibility(View.GONE);
        timaMyinfoCoiniv.setVisibility(View.GONE);
        timaMyinfoCnumtv.setVisibility(View.GONE);
        imgType.setVisibility(View.GONE);
        layoutScore.setVisibility(View.GONE);
        layoutTask.setVisibility(View.GONE);
        isNeedGetMemInfo = true;
    }


    /**
     * Shows the logged-in header from loginInfo, so loginInfo must already be set.
     */
    private void loginSet() {
        // The level label is only re-shown if getMemberInfo has already filled its text; on
        // resumes that skip the fetch, the earlier text is reused.
        if (!TextUtils.isEmpty(timaMyinfoMbl.getText())) {
            timaMyinfoMbl.setVisibility(View.VISIBLE);
        }
        timaMyinfoCtv.setVisibility(View.VISIBLE);
        timaMyinfoCoiniv.setVisibility(View.VISIBLE);
        timaMyinfoCnumtv.setVisibility(View.VISIBLE);
        timaMyinfoPhonenumber.setVisibility(View.VISIBLE);
        timaMyinfoPleaselogin.setVisibility(View.GONE);
        layoutScore.setVisibility(DISABLE_SCORE_FT ? View.GONE : View.VISIBLE);
        layoutTask.setVisibility(View.VISIBLE);

        // Loads the avatar cropped into a circle, showing the default photo while loading and if
        // loading fails. The params builder turns off auto-resume of partial downloads for this
        // request.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setCircular(true)
                .setCrop(true)
                .setFailureDrawableId(R.drawable.timanet_super_personal_photo_default)
                .setLoadingDrawableId(R.drawable.timanet_super_personal_photo_default)
                .setParamsBuilder(new ImageOptions.ParamsBuilder() {
                    @Override
                    public RequestParams buildParams(RequestParams requestParams, ImageOptions imageOptions) {
                        requestParams.setAutoResume(false);
                        return requestParams;
                    }
                }).build();
        String avatarUrl;
        // Example: after a ChangePhotoEvent carrying a new URL, the avatar shows that URL even
        // though loginInfo still holds the older one, until logout clears it.
        if (!TextUtils.isEmpty(changePhotoUrl)) {
            avatarUrl = changePhotoUrl;
        } else {
            avatarUrl = loginInfo.getImageUrl();
        }
        x.image().bind(timaMyinfoHeadicon, avatarUrl, imageOptions);
        timaMyinfoHeadicon.setBackgroundResource(R.drawable.shape_bg_photo);
        // Falls back to the account name when the nickname is empty.
        timaMyinfoPhonenumber.setText(TextUtils.isEmpty(loginInfo.getNickname()) ? loginInfo.getName() : loginInfo.getNickname());
    }


    /**
     * Issues a GET whose path ends with the user's mobile number and fills the level label and
     * valid coin count from the JSON reply.
     */
    private void getMemberInfo() {

        String mobile = loginInfo.getMobile();
        Map<String, String> map = new HashMap<>();
        map.put("url", "uap/external/member/getMemberDetail/" + mobile);
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                // DISABLE_VIP_FT is false, so execution continues past this line.
                if (DISABLE_VIP_FT) return;
                if (!TextUtils.isEmpty(result)) {
                    // Any parse error, including a missing data object, is caught and printed,
                    // which leaves the views as loginSet set them.
                    try {
                        MemberBean memberBean = new Gson().fromJson(result, MemberBean.class);
                        MemberBean.DataBean memberBeanData = memberBean.getData();
                        timaMyinfoCnumtv.setVisibility(View.VISIBLE);
                        // An empty level name hides the label, so no blank badge is shown.
                        if (!TextUtils.isEmpty(memberBeanData.getLevelName())) {
                            timaMyinfoMbl.setVisibility(View.VISIBLE);
                            timaMyinfoMbl.setText(memberBeanData.getLevelName());
                        }else {
                            timaMyinfoMbl.setVisibility(View.GONE);
                        }

                        //有效车主币
                        timaMyinfoCnumtv.setText(memberBeanData.getCurrentvalidpoints() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(String fail) {
                if (DISABLE_VIP_FT) return;
                // On failure the level label and coin icon are hidden, but the coin count stays
                // visible as loginSet left it.
                timaMyinfoMbl.setVisibility(View.GONE);
                timaMyinfoCoiniv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the badge next to the avatar from the "usertype" preference by substring match. For
     * example, a value containing "circleNumber" shows the V icon, one containing
     * "querstionNumber" shows the engineer icon, and an empty or unmatched value hides the badge.
     */
    private void getUserType(){

        String usertype = TimaSpUtils.getInstance(App.INSTANCE).getString("usertype");
        if (!TextUtils.isEmpty(usertype)){
            if (usertype.contains("manageNumber")||usertype.contains("circleNumber")){
                imgType.setVisibility(View.VISIBLE);
                imgType.setImageResource(R.mipmap.icon_v_avatar);
                if ("sysNumber".equals(usertype)){
                    imgType.setVisibility(View.GONE);
                }
            }else if (usertype.contains("querstionNumber")){
                imgType.setVisibility(View.VISIBLE);
                imgType.setImageResource(R.mipmap.icon_engineer_avatar);
            }else {
                imgType.setVisibility(View.GONE);
            }
        }else {
            imgType.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky delivery means a logout posted before this fragment registered still resets the
     * header when it registers. This handler does not remove the sticky event, so each later
     * registration receives it again.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginoutEvent(MutualLoginoutBeansEvent event) {
        defaultSign();
    }

    /**
     * Hides only the member-only widgets (level, coins, score, tasks) and leaves the avatar and
     * name from loginSet in place.
     */
    private void setNotMember(){
        timaMyinfoMbl.setVisibility(View.GONE);
        timaMyinfoCtv.setVisibility(View.GONE);
        timaMyinfoCoiniv.setVisibility(View.GONE);
        timaMyinfoCnumtv.setVisibility(View.GONE);
        layoutScore.setVisibility(View.GONE);
        layoutTask.setVisibility(View.GONE);
    }



}
