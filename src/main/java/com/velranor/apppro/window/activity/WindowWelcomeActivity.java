/*
 * Runs the welcome screen. On first launch it blocks on a user-agreement dialog; once the
 * agreement is accepted, now or on an earlier run, it creates a presenter that drives the rest.
 * The presenter calls back through the contract methods to show a countdown, read and store the ad
 * picture, show notice or forced-update dialogs, and leave for the main, new-feature or web
 * screen. Messages it schedules through sendHandler come back to it via the handler. presenter
 * stays null until loadData runs, which is why the handler, click and destroy paths check it, and
 * timer is shared by setTimer, onGotoMain, gotoWeb and onDestroy.
 */
package com.velranor.apppro.window.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.Interface.GalnoVex;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseConst;
import com.velranor.apppro.window.beans.InitAdvertBean;
import com.velranor.apppro.window.beans.SuperCheckUpBean;
import com.velranor.apppro.window.interfaces.WelcomeOnClickListener;
import com.velranor.apppro.window.supercontract.WindowWelcomeContract;
import com.velranor.apppro.window.superpresenter.WindowWelcomePresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.umeng.analytics.MobclickAgent;

/*
  * 欢迎界面
  */
public class WindowWelcomeActivity extends Activity implements WindowWelcomeContract.View{
    private final String tag="WindowWelcomeActivity";

    @BindView(R.id.tima_welcom_have_ad)
    FrameLayout timaWelcomHaveAd;

    @BindView(R.id.tima_welcome_image)
    ImageView timaWelcomeImage;
    @BindView(R.id.tima_welcom_time)
    TextView timaWelcomTime;
    @BindView(R.id.tima_welcom_btn)
    TextView timaWelcomBtn;
    WindowWelcomeContract.Presenter presenter;
    /**
     * Passes every message posted through sendHandler to the presenter, if one exists yet.
     */
    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(presenter!=null){
                presenter.onHandler(msg);
            }
            return false;
        }
    });

    /**
     * Countdown started by setTimer; null before it starts and after onGotoMain, gotoWeb or
     * onDestroy cancels it.
     */
    private CountDownTimer timer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( com.velranor.apppro.window.R.layout.activity_timanet_welcome);

        Window window = getWindow();
        //获得窗口属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        // Must follow setContentView, since the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The agreement flag lives in the private "superapp" preferences and defaults to false, so
        // a fresh install always sees the dialog before anything else loads.
        SharedPreferences shared = getSharedPreferences("superapp", Activity.MODE_PRIVATE);
       boolean isAgreementAgreed = shared.getBoolean("isAgreementAgreed", false);

        if (!isAgreementAgreed) {
            showAlertOfAgreement();
        }else{
            loadData();
        }
    }

    private void showAlertOfAgreement() {
        // Neither back nor an outside tap closes the dialog, so the user must pick agree or
        // disagree.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setCancelable(false).create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Shown before the custom layout is set: replacing the window's content view after show
        // puts this layout in place of the built-in dialog body.
        alertDialog.show();

        View view = View.inflate(this, com.velranor.apppro.window.R.layout.alert_user_agreement, null);
        alertDialog.getWindow().setContentView(view);
        TextView timanet_wl_message = (TextView) view.findViewById(com.velranor.apppro.window.R.id.timanet_wl_message);


        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String agreementText = getString(com.velranor.apppro.window.R.string.user_agreement_content0);
        spannableString.append(agreementText);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#0000ee"));
        CharacterStyle agreementSpan = CharacterStyle.wrap(foregroundColorSpan);
        // Offsets 38–44 and 45–55 are fixed character positions in the agreement string resource.
        // setSpan throws IndexOutOfBoundsException if that text is shorter than 55 characters, and
        // rewording the text means moving these offsets.
        spannableString.setSpan(agreementSpan, 38, 44, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the text view would not pass taps to the ClickableSpans set
        // below.
        timanet_wl_message.setMovementMethod(LinkMovementMethod.getInstance());

        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#0000ee"));
        CharacterStyle privacySpan = CharacterStyle.wrap(privacyColorSpan);
        spannableString.setSpan(privacySpan, 45, 55, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Each click span carries its action number, 1 for the first range and 2 for the second,
        // which SpannableClick forwards to WindowAgreementActivity.
        spannableString.setSpan(new SpannableClick(1), 38, 44,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new SpannableClick(2), 45, 55,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timanet_wl_message.setText(spannableString);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v.getId() == com.velranor.apppro.window.R.id.timanet_agreement_agree) {
                    // The flag is saved only on agree, and commit writes it synchronously. If the
                    // process dies before this line, the flag stays false and the dialog returns
                    // on the next launch.
                    alertDialog.dismiss();
                    loadData();
                    SharedPreferences shared = getSharedPreferences("superapp", Activity.MODE_PRIVATE);
                    SharedPreferences.Editor edit = shared.edit();
                    edit.putBoolean("isAgreementAgreed", true);
                    edit.commit();
                } else if (v.getId() == com.velranor.apppro.window.R.id.timanet_agreement_disagree) {
                    WindowWelcomeActivity.this.finish();
                    System.exit(0);
                }
            }
        };

        view.findViewById(com.velranor.apppro.window.R.id.timanet_agreement_agree).setOnClickListener(onClickListener);
        view.findViewById(com.velranor.apppro.window.R.id.timanet_agreement_disagree).setOnClickListener(onClickListener);
    }

    private void loadData() {
        // Copies the value stored under TIMANETWORK_GIRSTLOGIN_KEY into a static field before the
        // presenter is created.
        BaseConst.isFirstLogin= SuperManage.superSp().getBoolean(this,"TIMANETWORK_GIRSTLOGIN_KEY");
        // Until this line presenter is null, which is why its uses elsewhere in the activity are
        // guarded.
        presenter=new WindowWelcomePresenterImpl(this);
        presenter.onCreate();
        GalnoVex.go(this,10161002);
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity and ends the process outright.
        finish();
        System.exit(0);
    }
    @Override
    public void onGotoMain() {
        // Cancelling first keeps the countdown from later reaching onFinish and calling onGotoMain
        // a second time, which would start the main activity twice.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        finish();
        startActivity(new Intent(this,WindowMainActivity.class));
    }

    @Override
    public void setTimer() {
        // Seven-second countdown ticking each second. onTick shows the remaining whole seconds
        // minus one: 6999 ms left gives 6999/1000 - 1 = 5, and 800 ms left gives -1, so "0" is
        // shown instead.
        timer = new CountDownTimer(7*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long finalTime=millisUntilFinished/1000-1;
                if(finalTime>-1){
                    timaWelcomTime.setText(finalTime+"");
                }else{
                    timaWelcomTime.setText("0");
                }
            }

            @Override
            public void onFinish() {
                SuperLogUtils.i(tag,"走了finish方法");
                // Reaching zero goes to the main screen through the same method the presenter
                // uses.
                onGotoMain();
            }
        }.start();
    }

    @Override
    public ImageView getImageView() {
        return timaWelcomeImage;
    }

    @Override
    public void setShowTimer() {
        // Reveals the countdown and the button, makes the image tappable and starts the countdown
        // in one step.
        timaWelcomTime.setVisibility(View.VISIBLE);
        timaWelcomBtn.setVisibility(View.VISIBLE);
        timaWelcomeImage.setClickable(true);
        setTimer();
    }
    @Override
    public void sendHandler(int what, long delay) {
        // Messages are delivered later to the presenter via handler; onDestroy removes any still
        // pending.
        handler.sendEmptyMessageDelayed(what,delay);
    }

    @Override
    public void showMessage(SuperCheckUpBean.DataBean bean, WelcomeOnClickListener listener) {
        final AlertDialog.Builder adb = new AlertDialog.Builder(this);
        // Unlike forceUpdata, this dialog can be closed with back, which calls listener.cancel().
        // The button only hands the dialog to listener.onClick, which is left to dismiss it.
        adb.setCancelable(true);
        final AlertDialog dialog = adb.create();
        View view = LayoutInflater.from(this).inflate(com.velranor.apppro.window.R.layout.activity_timanet_welcomealert, null);
        SuperViewUtil.getScreenSize(this);
        TextView title = (TextView) view.findViewById(com.velranor.apppro.window.R.id.timanet_wl_title);
        TextView message = (TextView) view.findViewById(com.velranor.apppro.window.R.id.timanet_wl_message);
        final Button button = (Button) view.findViewById(com.velranor.apppro.window.R.id.timanet_wl_button);
        title.setText("公告");
        button.setText("知道了");
        message.setText(SuperControllerUtils.updateStr(bean.getPromptContent()));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.cancel();
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(com.velranor.apppro.window.R.color.tima_translucent);
        // setContentView follows show, as with the agreement dialog, so the inflated layout
        // replaces the default body.
        dialog.show();
        dialog.setContentView(view);
    }

    @Override
    public void forceUpdata(SuperCheckUpBean.DataBean bean) {
        final AlertDialog.Builder adb = new AlertDialog.Builder(this);
        // Not cancellable: the only way out is the download button, which finishes this activity
        // and opens bean's APK URL with an ACTION_VIEW intent.
        adb.setCancelable(false);
        final AlertDialog dialog = adb.create();
        View view = LayoutInflater.from(this).inflate(com.velranor.apppro.window.R.layout.activity_timanet_welcomealert, null);
        TextView title = (TextView) view.findViewById(com.velranor.apppro.window.R.id.timanet_wl_title);
        TextView message = (TextView) view.findViewById(com.velranor.apppro.window.R.id.timanet_wl_message);
        final Button button = (Button) view.findViewById(com.velranor.apppro.window.R.id.timanet_wl_button);
        title.setText("提醒");
        button.setText("下载更新");
        message.setText(SuperControllerUtils.updateStr(bean.getPromptContent()));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(bean.getApkURL());
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(com.velranor.apppro.window.R.color.tima_translucent);
        dialog.show();
        dialog.setContentView(view);
    }

    @Override
    public void saveImage(String successData) {
        // A null result is ignored, so the previously stored picture value stays in place.
        if(successData!=null){
            SuperManage.superSp().save(this,"TIMANETWORK_WELCOME_AD_PICTURE",successData);
        }
    }

    @Override
    public String getImage() {
        return  SuperManage.superSp().getValue(this,"TIMANETWORK_WELCOME_AD_PICTURE");
    }

    @Override
    public void gotoWeb(InitAdvertBean bean) {
        // Requires that setTimer has run, because timer is cancelled here without a null check.
        // Also requires that bean's data list is non-empty, because element 0 is read.
        timer.cancel();
        timer=null;
        finish();
        InitAdvertBean.DataBean dataBean = bean.getData().get(0);
        // The URL, picture URL and share title come from the first ad entry; the page title and
        // the manage value of 1 are fixed.
        Intent intent = new Intent(this, WindowWebViewActivity.class);
        intent.putExtra("title", "新闻资讯");
        intent.putExtra("url", dataBean.getTargetUrl());
        intent.putExtra("imageUrl", dataBean.getPicUrl());
        intent.putExtra("shareTitle", dataBean.getTargetTitle());
        intent.putExtra("manage",1);
        startActivity(intent);
    }

    @Override
    public void isCanGo(boolean isCan) {
        timaWelcomeImage.setClickable(isCan);
    }

    @Override
    public String getCurentVersion() {
        return SuperCommonImplUtils.getSuperCommon().getCurrentVersion(this);
    }

    @Override
    public boolean isShowFeature() {
        // Returns true and stores the current version when nothing is stored yet or
        // compareVersion(current, stored) returns 1; otherwise it returns false and leaves the
        // stored value alone. On the first launch the version is therefore recorded and true is
        // returned.
        boolean isShow=true;
        String shownVersion = SuperManage.superSp().getValue(this, "TIMANETWORK_IS_NEWFEATURE_SHOW");
        String currentVersion =SuperCommonImplUtils.getSuperCommon().getCurrentVersion(this);
        int compareVersion = SuperControllerUtils.compareVersion(currentVersion, shownVersion);

        if(!TextUtils.isEmpty(shownVersion)&& compareVersion != 1){
            isShow=false;
        }else{
            SuperManage.superSp().save(this,"TIMANETWORK_IS_NEWFEATURE_SHOW",currentVersion);
        }
        return isShow;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics calls are paired in onResume and onPause so each visible period is
        // reported.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void gotoFeature() {
        finish();
        startActivity(new Intent(this,WindowNewFeaturesActivity.class));
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first; then pending handler messages and the countdown are
        // dropped, so neither calls back into the destroyed activity.
        if(presenter!=null){
            presenter.onDestroy();
        }
        handler.removeCallbacksAndMessages(null);
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @OnClick({R.id.tima_welcom_btn,R.id.tima_welcome_image})
    public void onClick(View view){
        int id = view.getId();
        // Taps arriving before loadData has created the presenter are ignored; otherwise only the
        // view id is passed on.
        if(presenter!=null){
            presenter.onClick(id);
        }
    }
    /**
     * Clickable span over part of the agreement text; action is sent as the "agreementType" extra,
     * identifying which range was tapped.
     */
    private class SpannableClick extends ClickableSpan {
        int action ;
        public SpannableClick(int action) {
            this.action=action;
        }

        public void onClick(final View widget) {
            Log.e("------->", "点击了" +action);
            Intent intent = new Intent(WindowWelcomeActivity.this, WindowAgreementActivity.class);
            intent.putExtra("agreementType", action);
            startActivity(intent);

        }

        public void updateDrawState(final TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(true);
        }
    }
}
