/*
 * Shows the user's profile and a seven-day sign-in strip, and acts as the passive view for
 * WindowMyInfoPresenterImpl. Clicks are forwarded to the presenter by view id, and the presenter
 * calls back the set*, goto* and sign methods to fill text, mark days or open other screens.
 * onResume chooses the path: with no token it resets to the logged-out layout through defaultSign;
 * otherwise it shows the logged-in fields and hands the login info to the presenter. Sticky
 * EventBus events, registered in onStart, update the vehicle label and rerun login handling. The
 * four view arrays built in initView share indices 0 to 6, one per day slot.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowMyInfoContract;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.superpresenter.WindowMyInfoPresenterImpl;
import com.velranor.apppro.window.utils.JMCPage;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.velranor.common.PersonalBean;
import com.quarero.jmc.core.app.EventBusVehicleInfo;
import com.quarero.jmc.core.util.SuperInvoke;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.image.ImageOptions;

public class WindowMyInfoActivity extends BaseActivity implements WindowMyInfoContract.View {

    @BindView(R.id.tima_myinfo_backbtn)
    ImageView timaMyinfoBackbtn;
    @BindView(R.id.tima_myinfo_settingbtn)
    ImageView timaMyinfoSettingbtn;
    @BindView(R.id.tima_myinfo_headicon)
    ImageView timaMyinfoHeadicon;
    @BindView(R.id.tima_myinfo_name)
    TextView timaMyinfoName;
    @BindView(R.id.tima_myinfo_pleaselogin)
    TextView timaMyinfoPleaselogin;
    @BindView(R.id.tima_myinfo_phonenumber)
    TextView timaMyinfoPhonenumber;
    @BindView(R.id.tima_myinfo_mbl)
    TextView timaMyinfoMbl;
    @BindView(R.id.tima_myinfo_sign_date1)
    TextView timaMyinfoSignDate1;
    @BindView(R.id.tima_myinfo_sign_date2)
    TextView timaMyinfoSignDate2;
    @BindView(R.id.tima_myinfo_sign_date3)
    TextView timaMyinfoSignDate3;
    @BindView(R.id.tima_myinfo_sign_date4)
    TextView timaMyinfoSignDate4;
    @BindView(R.id.tima_myinfo_sign_date5)
    TextView timaMyinfoSignDate5;
    @BindView(R.id.tima_myinfo_sign_date6)
    TextView timaMyinfoSignDate6;
    @BindView(R.id.tima_myinfo_sign_date7)
    TextView timaMyinfoSignDate7;
    @BindView(R.id.tima_myinfo_coiniv)
    ImageView timaMyinfoCoiniv;
    @BindView(R.id.tima_myinfo_cnumtv)
    TextView timaMyinfoCnumtv;
    @BindView(R.id.tima_myinfo_ctv)
    TextView timaMyinfoCtv;
    @BindView(R.id.tima_myinfo_shopevent)
    LinearLayout timaMyinfoShopevent;
    @BindView(R.id.tima_myinfo_ticevent)
    LinearLayout timaMyinfoTicevent;
    @BindView(R.id.tima_myinfo_bottom_btn1)
    LinearLayout timaMyinfoBottomBtn1;
    @BindView(R.id.tima_myinfo_bottom_btn2)
    LinearLayout timaMyinfoBottomBtn2;
    @BindView(R.id.tima_myinfo_bottom_btn3)
    LinearLayout timaMyinfoBottomBtn3;
    @BindView(R.id.tima_myinfo_bottom_btn4)
    LinearLayout timaMyinfoBottomBtn4;
    @BindView(R.id.tima_myinfo_bottom_btn5)
    LinearLayout timaMyinfoBottomBtn5;
    @BindView(R.id.tima_myinfo_bottom_btn6)
    LinearLayout timaMyinfoBottomBtn6;
    @BindView(R.id.tima_myinfo_bottom_btn7)
    LinearLayout timaMyinfoBottomBtn7;
    @BindView(R.id.tima_myinfo_bottom_btn8)
    LinearLayout timaMyinfoBottomBtn8;
    @BindView(R.id.tima_myinfo_switchbar)
    ImageView timaMyinfoSwitchbar;
    @BindView(R.id.tima_myinfo_signtv1)
    TextView timaMyinfoSigntv1;
    @BindView(R.id.tima_myinfo_signtv2)
    TextView timaMyinfoSigntv2;
    @BindView(R.id.tima_myinfo_signtv3)
    TextView timaMyinfoSigntv3;
    @BindView(R.id.tima_myinfo_signtv4)
    TextView timaMyinfoSigntv4;
    @BindView(R.id.tima_myinfo_signtv5)
    TextView timaMyinfoSigntv5;
    @BindView(R.id.tima_myinfo_signtv6)
    TextView timaMyinfoSigntv6;
    @BindView(R.id.tima_myinfo_signtv7)
    TextView timaMyinfoSigntv7;
    @BindView(R.id.tima_myinfo_giftiv1)
    ImageView timaMyinfoGiftiv1;
    @BindView(R.id.tima_myinfo_giftiv2)
    ImageView timaMyinfoGiftiv2;
    @BindView(R.id.tima_myinfo_giftiv3)
    ImageView timaMyinfoGiftiv3;
    @BindView(R.id.tima_myinfo_giftiv4)
    ImageView timaMyinfoGiftiv4;
    @BindView(R.id.tima_myinfo_giftiv5)
    ImageView timaMyinfoGiftiv5;
    @BindView(R.id.tima_myinfo_giftiv6)
    ImageView timaMyinfoGiftiv6;
    @BindView(R.id.tima_myinfo_giftiv7)
    ImageView timaMyinfoGiftiv7;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_myinfo_sign_indicator1)
    ImageView timaMyinfoSignIndicator1;
    @BindView(R.id.tima_myinfo_sign_indicator2)
    ImageView timaMyinfoSignIndicator2;
    @BindView(R.id.tima_myinfo_sign_indicator3)
    ImageView timaMyinfoSignIndicator3;
    @BindView(R.id.tima_myinfo_sign_indicator4)
    ImageView timaMyinfoSignIndicator4;
    @BindView(R.id.tima_myinfo_sign_indicator5)
    ImageView timaMyinfoSignIndicator5;
    @BindView(R.id.tima_myinfo_sign_indicator6)
    ImageView timaMyinfoSignIndicator6;
    @BindView(R.id.tima_myinfo_sign_indicator7)
    ImageView timaMyinfoSignIndicator7;
    @BindView(R.id.tima_myinfo_signp1)
    FrameLayout timaMyinfoSignp1;
    @BindView(R.id.tima_myinfo_signp2)
    FrameLayout timaMyinfoSignp2;
    @BindView(R.id.tima_myinfo_signp3)
    FrameLayout timaMyinfoSignp3;
    @BindView(R.id.tima_myinfo_signp4)
    FrameLayout timaMyinfoSignp4;
    @BindView(R.id.tima_myinfo_signp5)
    FrameLayout timaMyinfoSignp5;
    @BindView(R.id.tima_myinfo_signp6)
    FrameLayout timaMyinfoSignp6;
    @BindView(R.id.tima_myinfo_signp7)
    FrameLayout timaMyinfoSignp7;
    @BindView(R.id.timanet_super_info_car)
    TextView timanetSuperInfoCar;
    /**
     * Created in initView; onClick, onResume, defaultSign and onDestroy all dereference it, so
     * they depend on initView having run first.
     */
    private WindowMyInfoContract.Presenter presenter;
    private TextView[] dayTv;
    private TextView[] signTv;
    private View[] signedViews;
    private View[] signIn;
    /**
     * Holds the plain label for each day slot; setOldToday writes one back when the "today" marker
     * moves away from that slot.
     */
    private String[] dayText = {"第一天", "第二天", "第三天", "第四天", "第五天", "第六天", "第七天",};
    /**
     * Has six entries, for slots 0 to 5 only; setIntegration's fill-all branch therefore leaves
     * slot 6's text unchanged when defaultSign uses it.
     */
    private String[] inText = {"+5", "+5", "+5", "+5", "+5", "+5",};
    /**
     * Tracks the slots currently drawn as signed (only values below 7), so the reset branch of
     * setSigneds knows which slots to repaint.
     */
    private Set<Integer> signedPosition = new HashSet<>();
    private boolean FLAG = true;
    /**
     * The sentinel value lies outside the valid slot range 0 to 6, so setOldToday can tell that no
     * day has been marked yet.
     */
    public final static int DEFAULT_OT = 1001;
    private int oldToday = DEFAULT_OT;
    private static final String TAG = "WindowMyInfoActivity";

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_newmyinfo;
    }

    @Override
    public void initView() {
        // Construct the presenter before calling onCreate on it; later callbacks from the
        // presenter land on this view.
        presenter = new WindowMyInfoPresenterImpl(this);
        presenter.onCreate();

        PersonalBean loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this);
        // A login of user type "TSP" is sent straight to the default-vehicle page. The same check
        // is repeated when a login event arrives.
        if ("TSP".equals(loginInfo.getUserType())) {
            SuperManage.mainMethodInstance().gotoJMC(this, JMCPage.DEFAULT_VEHICLE);
        }


        // Index i in each of these four arrays refers to the same day slot (i = 0 is day one). The
        // sign-in methods rely on this shared indexing.
        dayTv = new TextView[]{timaMyinfoSignDate1,
                timaMyinfoSignDate2, timaMyinfoSignDate3, timaMyinfoSignDate4,
                timaMyinfoSignDate5, timaMyinfoSignDate6, timaMyinfoSignDate7};
        signTv = new TextView[]{timaMyinfoSigntv1, timaMyinfoSigntv2,
                timaMyinfoSigntv3, timaMyinfoSigntv4, timaMyinfoSigntv5,
                timaMyinfoSigntv6, timaMyinfoSigntv7};
        signedViews = new View[]{
                timaMyinfoSignp1, timaMyinfoSignp2, timaMyinfoSignp3,
                timaMyinfoSignp4, timaMyinfoSignp5, timaMyinfoSignp6,
                timaMyinfoSignp7};
        signIn = new View[]{
                timaMyinfoSignIndicator1, timaMyinfoSignIndicator2,
                timaMyinfoSignIndicator3, timaMyinfoSignIndicator4,
                timaMyinfoSignIndicator5, timaMyinfoSignIndicator6,
                timaMyinfoSignIndicator7};
    }

    /**
     * Every listed id goes to the same handler. The presenter decides what each id does, so a new
     * clickable view needs its id here as well as handling in the presenter.
     */
    @OnClick({2131756318, 2131756319, 2131756321, 2131756322, 2131756323, 2131756326, 2131756327, 2131756325,
            2131756328, 2131756315, 2131756320, 2131756359, 2131756329, 2131756316, 2131756360, 2131756365, 2131756370,
            2131756375, 2131756380, 2131756385, 2131756390, 2131756358, 2131756352, 2131756395, 2131756355})
    public void onClick(View view) {
        int id = view.getId();
        // Repeated taps on the same id within 2000 ms are dropped before they reach the presenter,
        // which stops a double tap from opening a screen twice.
        if (SuperControllerUtils.isFastDoubleClick(id, 2000L))
            return;

        presenter.onClick(id);
    }


    /**
     * Only events tagged "default_vehicle" change the car label, but every event is logged. The
     * sticky copy is removed afterwards, so the next registration does not deliver it again.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventVehicleInfo(EventBusVehicleInfo event) {
        String tag = event.getTag();
        if ("default_vehicle".equals(tag)) {
            timanetSuperInfoCar.setText(event.getMessage());
        }
        SuperLogUtils.i("EventBusVehcleInfo", event.toString());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Priority 2 makes this handler run ahead of the priority-1 vehicle handler when both are
     * posted. Only code 1 refreshes the presenter with the stored mobile; any other code is only
     * logged. Unlike the vehicle handler, this one does not remove the sticky event.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventLoginBeansEvent(MutualLoginBeansEvent beansEvent) {
        int code = beansEvent.code;
        if (code == 1) {
            PersonalBean loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this);
            presenter.onLogin(loginInfo.getMobile());

            if ("TSP".equals(loginInfo.getUserType())) {
                SuperManage.mainMethodInstance().gotoJMC(this, JMCPage.DEFAULT_VEHICLE);
            }

        }


        SuperLogUtils.i("MutualLoginBeansEvent", code + "");
    }


    @Override
    public void setHeadIcon(String url) {
        // The same default photo is shown while the image loads and if loading fails; the image is
        // cropped into a circle to fill the icon view.
        ImageOptions options = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setCircular(true)
                .setCrop(true)
                .setFailureDrawableId(com.velranor.apppro.window.R.drawable.timanet_super_personal_photo_default)
                .setLoadingDrawableId(com.velranor.apppro.window.R.drawable.timanet_super_personal_photo_default).build();

        SuperManage.mainMethodInstance().getImage(timaMyinfoHeadicon, url, options);
    }

    @Override
    public void setName(String name) {
        // A null or empty name clears the label, so text from a previous user is not left on
        // screen.
        if (!TextUtils.isEmpty(name)) {
            timaMyinfoName.setText(name + "");
        } else {
            timaMyinfoName.setText("");
        }
    }

    @Override
    public void setPhone(String phone) {
        timaMyinfoPhonenumber.setText(phone);
    }

    @Override
    public void gotoSetting() {
        startActivity(new Intent(this, WindowSettingActivity.class));
    }

    @Override
    public void gotoPersonal() {
        startActivity(new Intent(this, WindowPersonaInfoActivity.class));
    }

    @Override
    public void totoDevice() {
        startActivity(new Intent(this, WindowFeedback1Activity.class));
    }

    @Override
    public void gotoInvitName() {
        SuperManage.mainMethodInstance().gotoWebView(this, "分享", "http://share.example/share/20180110/index.html");
    }

    @Override
    public void gotoVehiclesbind() {
        SuperManage.mainMethodInstance().gotoJMC(this, JMCPage.VEHICLESBIND);
    }

    @Override
    public void gotoOnlineServer() {
        startActivity(new Intent(this, WindowAISearchActivity.class));
    }

    @Override
    public void gotoCertify() {
        SuperInvoke.getInstance().ceritfyVin(this);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void gotoGalnoVex(int code) {
        SuperManage.mainMethodInstance().gotoGalnoVex(this, code);
    }

    /**
     * Login state is derived only from whether the stored app token is non-empty; nothing else is
     * checked.
     */
    @Override
    public boolean isLogin() {
        String token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
        return !TextUtils.isEmpty(token);
    }

    @Override
    public void gotoLogin() {
        SuperManage.mainMethodInstance().gotoLogin(this);
    }

    @Override
    public void setsBar(boolean flag) {
        // true shows the open switch drawable and false the closed one; defaultSign always passes
        // false.
        if (flag) {
            timaMyinfoSwitchbar.setBackgroundResource(com.velranor.apppro.window.R.drawable.timanet_super_switch_open);
        } else {
            timaMyinfoSwitchbar.setBackgroundResource(com.velranor.apppro.window.R.drawable.timanet_super_switch_close);
        }
    }

    @Override
    public void gotoMyTic() {
        // The member web screen picks its page from the "status" extra. This screen uses 2 here,
        // and 1, 3, 4 and 5 in the shopping, points, points-task and level methods.
        startActivity(new Intent(this, WindowWebViewMemberActivity.class).putExtra("status", 2));
    }

    @Override
    public void gotoShopping() {
        startActivity(new Intent(this, WindowWebViewMemberActivity.class).putExtra("status", 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When logged out, the whole strip is reset to defaults. When logged in, the phone and
        // level rows are shown first, then the presenter reloads using the stored login info.
        if (!isLogin()) {
            defaultSign();
        } else {
            unLogin(false);
            PersonalBean loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this);
            presenter.onResume(loginInfo);
        }
    }

    @Override
    public void setToday(int today) {
        // The old slot's label must be restored before the new one is marked. For example, if the
        // slot was 2 and today becomes 3, dayTv[2] gets its day label back and dayTv[3] then shows
        // "今天". The value must be in the range 0 to 6.
        setOldToday(today);
        setToday(dayTv[today]);
    }

    @Override
    public void unLogin(boolean flag) {
        // true shows the "please login" prompt in place of the phone and member-level rows; false
        // does the reverse.
        if (flag) {
            timaMyinfoPhonenumber.setVisibility(View.GONE);
            timaMyinfoMbl.setVisibility(View.GONE);
            timaMyinfoPleaselogin.setVisibility(View.VISIBLE);
        } else {
            timaMyinfoPhonenumber.setVisibility(View.VISIBLE);
            timaMyinfoMbl.setVisibility(View.VISIBLE);
            timaMyinfoPleaselogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMbl(String mbl) {
        String mblstr = "普通会员";
        // An empty or null level falls back to the default member text "普通会员".
        mblstr = TextUtils.isEmpty(mbl) ? mblstr : mbl;
        timaMyinfoMbl.setText(mblstr);
    }

    @Override
    public void setIntegar(String num) {
        timaMyinfoCnumtv.setText(num);
    }

    @Override
    public String getPhone() {
        PersonalBean loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this);
        String mobile = loginInfo.getMobile();
        // A missing mobile is returned as an empty string, so callers never receive null from
        // here.
        if (TextUtils.isEmpty(mobile)) {
            mobile = "";
        }
        return mobile;
    }

    @Override
    public String getToken() {
        return SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
    }

    @Override
    public void showToast(String msg) {
        // The string concatenation turns a null message into the text "null" instead of passing
        // null to the Toast.
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void gotoIntegar() {
        startActivity(new Intent(this, WindowWebViewMemberActivity.class).putExtra("status", 3));
    }

    @Override
    public void gotoIntegaTask() {
        startActivity(new Intent(this, WindowWebViewMemberActivity.class).putExtra("status", 5));
    }

    @Override
    public void gotoLevel() {
        startActivity(new Intent(this, WindowWebViewMemberActivity.class).putExtra("status", 4));
    }


    /**
     * Posted through runOnUiThread, so the presenter may call this from a background thread. When
     * the caller is already on the main thread, the update runs at once.
     */
    private void setToday(final TextView tv) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv.setText("今天");
                tv.setTextColor(getResources().getColor(com.velranor.apppro.window.R.color.tima_myinfo_usigntext));
            }
        });
    }

    private void setOldToday(int today) {
        // The first call only records the slot, since there is no earlier marker to clear.
        if (oldToday == DEFAULT_OT) {
            oldToday = today;
        } else {
            // Later calls put back the day name at the stored index, then store today.
            dayTv[oldToday].setText(dayText[oldToday]);
            oldToday = today;
        }
    }

    @Override
    public void setIntegration(final int position, final List<String> tick) {
        // Slots 0 to 5 each take only the first list entry, so the list needs at least one entry
        // there. Slot 6 leaves its text unchanged. Any other position copies entry i into slot i,
        // so the list must have at most seven entries. For example, defaultSign passes 9 with six
        // "+5" values, which fills slots 0 to 5.
        if (tick == null || tick.size() < 0) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        signTv[position].setText(tick.get(0));
                        break;
                    case 6:
                        break;
                    default:
                        // Any other position fills every day from the list
                        for (int i = 0; i < tick.size(); i++) {
                            signTv[i].setText(tick.get(i));
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void setSigned(int... position) {
        // Each position is drawn first; only real slots (below 7) are recorded. A value such as 9
        // triggers the reset branch in setSigneds and is never stored.
        for (int p : position) {
            setSigneds(p);
            if (p < 7) {
                signedPosition.add(p);
            }
        }
    }

    @Override
    public void setSignedCount(int count) {
        // Clearing the set first means it holds exactly slots 0 to count-1 afterwards. For
        // example, a count of 3 marks slots 0, 1 and 2.
        signedPosition.clear();
        for (int i = 0; i < count; i++) {
            setSigned(i);
        }
    }

    private void setSigneds(final int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Slots 0 to 6 are painted as signed.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        signed(position);
                        break;
                    default:
                        // Any other position resets all previously signed days
                        Iterator<Integer> ip = signedPosition.iterator();
                        while (ip.hasNext()) {
                            int p = ip.next();
                            // Each recorded slot gets back its unsigned background, white sign
                            // text, hidden indicator and unsigned day color. The set is then
                            // emptied so the next reset starts fresh.
                            signedViews[p].setBackgroundResource(com.velranor.apppro.window.R.drawable.tima_myinfo_sign);
                            signTv[p].setTextColor(Color.WHITE);
                            signIn[p].setVisibility(View.GONE);
                            dayTv[p].setTextColor(getResources().getColor(com.velranor.apppro.window.R.color.tima_myinfo_usigntext));
                        }
                        signedPosition.clear();
                        break;
                }
            }
        });
    }


    private void signed(int position) {
        signedViews[position].setBackgroundResource(com.velranor.apppro.window.R.drawable.tima_myinfo_signed);
        // Slot 6's sign text keeps its color, matching setIntegration, which never writes text to
        // that slot individually.
        if (position != 6) {
            signTv[position].setTextColor(getResources().getColor(com.velranor.apppro.window.R.color.tima_myinfo_signtext));
        }

        dayTv[position].setTextColor(getResources().getColor(com.velranor.apppro.window.R.color.tima_myinfo_signtext));
        signIn[position].setVisibility(View.VISIBLE);
    }

    @Override
    public void defaultSign() {
        // The order matters. Slot 0 is marked as today, position 9 clears every signed slot,
        // position 9 refills slots 0 to 5 with "+5", the login prompt replaces the phone and level
        // rows, the switch is closed, and finally the presenter resets its own idea of today.
        setToday(0);
        setSigned(9);
        setIntegration(9, Arrays.asList(inText));
        unLogin(true);
        setsBar(false);
        presenter.setDefaultToday();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The action bar placeholder is sized to the status bar height, so the content starts
        // below it.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        // onStart runs every time the screen becomes visible, and EventBus throws on a second
        // register of the same subscriber, so registration is guarded. Sticky events are delivered
        // at that point.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity tears down, and the EventBus subscription
        // is removed last.
        presenter.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
