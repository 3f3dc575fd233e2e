/*
 * Hosts a web page inside this fragment's layout through AgentWeb, exposes AndroidInterface to the
 * page's script, and forwards EventBus events into the page. onCreateView builds the web view,
 * loads HOME_URL and registers for events. onDestroy unregisters and destroys the web view.
 * Between those two, the owner calls isCanBack, pauseWebView and resumeWebView.
 */
package com.velranor.apppro.window.fragments;

import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.BackToTopEvent;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.utils.AndroidInterface;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The first tab (发现): the portal's home page in an AgentWeb, with the same JavaScript bridge as
 * WebFragment. The main screen pauses it while another tab shows, and a double tap on the tab
 * (BackToTopEvent) scrolls it back to the top.
 */
public class MainFragment extends Fragment {

  /** The portal's home page. */
  public static String HOME_URL = "https://portal.example/dist/index.html#/";
  private static final String TAG = "MainFragment";
  private View layoutView, viewRoot;
  private AgentWeb mAgentWeb;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with a null parent, so the layout parameters on the layout's root are ignored; the
    // web view goes into the inner layout found next.
    viewRoot = inflater.inflate(R.layout.fragment_web, null);
    layoutView = viewRoot.findViewById(R.id.layout);

    // A value of -1 in LayoutParams is MATCH_PARENT, so the web view fills the layout in both
    // directions.
    mAgentWeb = AgentWeb.with(getActivity())
            .setAgentWebParent((LinearLayout) layoutView,
                    new LinearLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setWebViewClient(new WebViewClient() {

              @Override
              public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();//证书无效时拒绝加载
              }
            })
            .setAgentWebWebSettings(new AbsAgentWebSettings() {
              @Override
              protected void bindAgentWebSupport(AgentWeb agentWeb) {

              }

              @Override
              public IAgentWebSettings toSetting(WebView webView) {
                IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                // A text zoom of 100 keeps the page's font size fixed whatever the system font
                // scale is.
                iAgentWebSettings.getWebSettings().setTextZoom(100);
                // DOM storage gives the page localStorage and sessionStorage, which a WebView
                // leaves off by default.
                iAgentWebSettings.getWebSettings().setDomStorageEnabled(true);
                iAgentWebSettings.getWebSettings().setUseWideViewPort(true);
                // LOAD_NO_CACHE fetches every resource from the network, so each load sees the
                // server's current page.
                iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Together with the wide viewport, this lays the page out at its declared width
                // and zooms out to fit the screen.
                iAgentWebSettings.getWebSettings().setLoadWithOverviewMode(true);
                return iAgentWebSettings;
              }
            }).createAgentWeb()
            .ready()
            .go(HOME_URL);

    mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
    // The page's script reaches AndroidInterface as window.android.
    mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, getActivity()));
    // onCreateView can run again while the fragment lives on, and EventBus throws if the same
    // subscriber registers twice, so registration is skipped when it already happened. It is
    // undone only in onDestroy.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    return viewRoot;
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    if (mAgentWeb != null) {
      mAgentWeb.getWebLifeCycle().onDestroy();
    }
    super.onDestroy();
  }

  /**
   * true when the press was handled inside the page (it went back one page).
   */
  public boolean isCanBack() {
    // Returns false when mAgentWeb is still null or the page has nothing to go back to, which
    // leaves the press to the caller.
    return mAgentWeb != null && mAgentWeb.back();
  }

  /** Pauses the page (its videos and timers) while another tab shows. */
  public void pauseWebView() {
    // Any failure, such as a call before onCreateView while mAgentWeb is null, is logged and
    // ignored; resumeWebView does the same.
    try {
      mAgentWeb.getWebCreator().getWebView().onPause();
    } catch (Exception e) {
      SuperLogUtils.d(TAG, "pauseWebView Exception:" + e.getMessage());
    }
  }

  public void resumeWebView() {
    try {
      mAgentWeb.getWebCreator().getWebView().onResume();
    } catch (Exception e) {
      SuperLogUtils.d(TAG, "resumeWebView Exception:" + e.getMessage());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBackToTop(BackToTopEvent event) {
    if (mAgentWeb != null) {
      mAgentWeb.getWebCreator().getWebView().scrollTo(0, 0);
    }
  }

  /**
   * Sticky, so the last posted logout event is delivered again as soon as this fragment registers.
   * The priority only orders subscribers of this same event type.
   */
  @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
  public void onLoginoutEvent(MutualLoginoutBeansEvent event) {
    mAgentWeb.getJsAccessEntrace().quickCallJs("isLogin", "loginout");
  }

  @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
  public void onEventLoginBeansEvent(MutualLoginBeansEvent loginBeansEvent) {
    // Only code 1 reaches the page; any other code leaves the page unchanged.
    if (1 == loginBeansEvent.code) {
      mAgentWeb.getJsAccessEntrace().quickCallJs("isLogin", "login");
    }
  }
}
