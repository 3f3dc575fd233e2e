/*
 * Shows one message-center entry. A message bean arrives as a sticky EventBus event; a missing
 * title is filled from the "infoTitle" intent extra, and the bean goes to the presenter, which was
 * given this activity as its view. Through the view methods here, the presenter sets the title,
 * time and text or HTML body, and switches between the plain-text views and the WebView. Clicks on
 * the detail button and the back arrow reach the presenter only as view ids, and it picks which
 * goto method or back() to run. The event subscriber uses the presenter without a null check, so
 * the presenter must exist before any event is delivered.
 */
package com.velranor.apppro.window.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.Interface.GalnoVex;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.MessageCenter2Bean;
import com.velranor.apppro.window.supercontract.WindowMessageCenter3Contract;
import com.velranor.apppro.window.superpresenter.WindowMessageCenter3PresenterImpl;
import com.velranor.apppro.window.utils.MsgUtils;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperDateUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WindowMessageCenter3Activity extends BaseActivity implements WindowMessageCenter3Contract.View {
    private static final String TAG = "WindowMessageCenter3Activity";
    @BindView(R.id.tima_message_center3_title)
    TextView timaMessageCenter3Title;
    @BindView(R.id.tima_message_center3_time)
    TextView timaMessageCenter3Time;
    @BindView(R.id.tima_message_center3_cotent)
    TextView timaMessageCenter3Cotent;
    @BindView(R.id.tima_message_center3_detail)
    TextView timaMessageCenter3Detail;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_message_center3_webview)
    WebView webview;
    private WindowMessageCenter3Contract.Presenter presenter;
    /**
     * Title from the launching intent; it is shown in the action bar and used as the message title
     * when the event carries none.
     */
    String  infoTitle;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_tima_message_center3;
    }

    @Override
    public void initView() {
        // Passing this lets the presenter drive the view callbacks below.
        presenter = new WindowMessageCenter3PresenterImpl(this);
        presenter.onCreate();
        infoTitle = getIntent().getStringExtra("infoTitle");
        timaNewcommonTitle.setText(infoTitle);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public String getToken() {
        return SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
    }

    @Override
    public void gotoYouYou(String notificationStyle) {
        HashMap<String, String> map = new HashMap<>();
        // Only the business case name is sent; the next method adds qneId to the same map.
        map.put("BIZ_CASE_NAME", notificationStyle);
        GalnoVex.messageIntent(this, map);
    }

    @Override
    public void gotoGalnoVex(String notificationStyle, String qneId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("qneId", qneId);
        map.put("BIZ_CASE_NAME", notificationStyle);
        GalnoVex.messageIntent(this, map);
    }

    @Override
    public void gotoGalnoVex(String notificationStyle, HashMap<String, String> map) {
        GalnoVex.messageIntent(this, map);
    }

    @Override
    public void gotoFeed3(String adviceId) {
        try {
            // For example, "42" opens the feedback screen with adviceId 42, while "abc" or null
            // throws NumberFormatException and nothing starts.
            int i = Integer.parseInt(adviceId);
            startActivity(new Intent(this, WindowFeedback3Activity.class).putExtra("adviceId", i));
        } catch (NumberFormatException e) {
            // a non-numeric id opens nothing
        }

    }

    /**
     * Sticky delivery means a bean posted before this activity registered still arrives once it
     * registers; priority 1 puts this subscriber ahead of default-priority ones, and MAIN keeps
     * the view updates on the UI thread.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void getMessageData(MessageCenter2Bean.DataBean dataBean) {
        String title = dataBean.getMsgTitle();
        // A null or empty title is replaced with infoTitle before the presenter sees the bean.
        if (TextUtils.isEmpty(title)) {
            dataBean.setMsgTitle(infoTitle);
        }
        presenter.getMessageData(dataBean);
        //待预约的情况
        if (MsgUtils.isBookingRepair(dataBean)) {
            // This is set after the presenter has handled the bean, so the booking label replaces
            // any detail text set during that call.
            timaMessageCenter3Detail.setText(com.velranor.apppro.window.R.string.booking_now);
        }
        // Removing the sticky event stops the same bean from being redelivered when onResume
        // registers this activity again after onPause.
        EventBus.getDefault().removeStickyEvent(dataBean);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void detailBtn(boolean isVisibles) {
        // true shows the text content and detail button and hides the WebView; false does the
        // reverse. A view that is INVISIBLE matches neither check and keeps its state.
        if (isVisibles) {
            if (timaMessageCenter3Detail.getVisibility() == View.GONE) {
                timaMessageCenter3Detail.setVisibility(View.VISIBLE);
            }
            if (timaMessageCenter3Cotent.getVisibility() == View.GONE) {
                timaMessageCenter3Cotent.setVisibility(View.VISIBLE);
            }
            if (webview.getVisibility() == View.VISIBLE) {
                webview.setVisibility(View.GONE);
            }
        } else {
            if (timaMessageCenter3Detail.getVisibility() == View.VISIBLE) {
                timaMessageCenter3Detail.setVisibility(View.GONE);
            }
            if (timaMessageCenter3Cotent.getVisibility() == View.VISIBLE) {
                timaMessageCenter3Cotent.setVisibility(View.GONE);
            }
            if (webview.getVisibility() == View.GONE) {
                webview.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void setTitle(String title) {
        // A null or empty title leaves the previous text in place.
        if (!TextUtils.isEmpty(title)) {
            dealTitle(title);
            timaMessageCenter3Title.setText(title);
        }
    }

    private String dealTitle(String title) {
        return null;
    }

    @Override
    public void setConten(String content) {
        if (!TextUtils.isEmpty(content)) {
            timaMessageCenter3Cotent.setText(content);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setWebView(String content) {
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webview.getSettings().setJavaScriptEnabled(true);

        //缩放操作
        webview.getSettings().setBuiltInZoomControls(true); //支持缩放，是下面那个的前提。
        webview.getSettings().setDisplayZoomControls(false); //不显示内置的缩放控件
        //其他细节操作
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); //滚动条风格，为0指滚动条不占用空间，直接覆盖在网页上

        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());

        webview.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        webview.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from API 21; compatibility mode lets a secure page
            // load some insecure resources.
            webview.getSettings().setMixedContentMode(webview.getSettings().MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The HTML string is loaded as data with a null base URL, which WebView treats as
        // about:blank.
        webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);


    }


    @Override
    public void setTime(long time) {
        try {
            // If formatting throws, the error is logged and the time view keeps its previous text.
            timaMessageCenter3Time.setText(SuperDateUtil.getMessageCenterDate(time));
        } catch (Exception e) {
            SuperLogUtils.e(TAG, e.getMessage());
        }
    }


    @Override
    public TextView getView() {
        return timaMessageCenter3Title;
    }

    @OnClick({R.id.tima_message_center3_detail, R.id.tima_newcommon_back})
    public void onClick(View view) {

        int id = view.getId();
        // Only the id is passed on, so the presenter must know both the detail and back ids.
        presenter.onClick(id);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, and both onStart and onResume attempt
        // registration, so each checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; while paused, no events are received, and a
        // sticky bean posted meanwhile is delivered on the next onResume.
        EventBus.getDefault().unregister(this);
    }
}
