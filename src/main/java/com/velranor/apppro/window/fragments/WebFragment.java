/*
 * Hosts an AgentWeb browser that opens the questions list page under WindowWebActivity.PORTAL and
 * lets the page and the app talk to each other. onCreateView builds the browser with uncached
 * loading, fixed text zoom and DOM storage, then adds an AndroidInterface object to the page as
 * "android" and registers for EventBus events. Login, logout and message events are passed on as
 * calls to the page's JavaScript functions. The page reloads on every resume, and the browser is
 * released in onDestroy.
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
import com.velranor.apppro.window.activity.WindowWebActivity;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.beans.SendMsgToH5Event;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.utils.AndroidInterface;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebFragment extends Fragment {

  private View layoutView, viewRoot;
  private AgentWeb mAgentWeb;
  private static final String TAG = "WebFragment";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewRoot = inflater.inflate(R.layout.fragment_web, null);

    layoutView = viewRoot.findViewById(R.id.layout);

    // The disk cache is cleared before the browser is built, and LOAD_NO_CACHE below keeps it from
    // being used, so the page is always fetched fresh.
    AgentWebConfig.clearDiskCache(getActivity());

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
                iAgentWebSettings.getWebSettings().setTextZoom(100);//固定文字缩放比例，不随系统字体大小变化
                iAgentWebSettings.getWebSettings().setDomStorageEnabled(true);

                iAgentWebSettings.getWebSettings().setUseWideViewPort(true);
                //将图片调整到适合webview的大小
                iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                //不使用缓存

                iAgentWebSettings.getWebSettings().setLoadWithOverviewMode(true);
                //缩放至屏幕的大小

                return iAgentWebSettings;
              }
            }).createAgentWeb()
            .ready()
            .go(WindowWebActivity.PORTAL + "/questionsList");

    mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);

    // Makes AndroidInterface reachable from the page's JavaScript under the name "android".
    mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, getActivity()));

    // onCreateView can run again while the fragment is still registered, because unregister only
    // happens in onDestroy, and EventBus rejects a second register of the same subscriber.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    return viewRoot;
  }

  @Override
  public void onResume() {
    super.onResume();

    if(mAgentWeb!=null){
      // The page reloads each time the fragment resumes, including the first resume right after
      // onCreateView has started loading it.
      mAgentWeb.getUrlLoader().reload();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (mAgentWeb != null) {
      mAgentWeb.getWebLifeCycle().onDestroy();
    }
  }

  public boolean isCanBack() {
    // Calls AgentWeb.back(), which steps back through the web view's history when it can; a false
    // result leaves back handling to the caller.
    return mAgentWeb.back();
  }

  public void resumeWebView() {
  }

  /**
   * Sticky, so a logout posted before registration still reaches the page. Priority only orders
   * subscribers of the same event type.
   */
  @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoginoutEvent(MutualLoginoutBeansEvent event) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("isLogin", "loginout");
  }

  @Subscribe(priority = 2, sticky = true, threadMode = ThreadMode.MAIN)
  public void onEventLoginBeansEvent(MutualLoginBeansEvent loginBeansEvent) {
      // Only code 1 tells the page a login happened; any other code is ignored.
      if (1 == loginBeansEvent.code) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("isLogin", "login");
    }
  }

  /**
   * Not sticky, so messages posted while the fragment is not registered are never delivered to the
   * page.
   */
  @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
  public void sendMsgToH5(SendMsgToH5Event event){

    mAgentWeb.getJsAccessEntrace().quickCallJs("getQueryParams", event.getMsg());

  }

  public void pauseWebView() {
    // Any exception from the call, such as when the browser has not been created yet, is caught
    // and only logged.
    try {
      mAgentWeb.getJsAccessEntrace().quickCallJs("pauseQuestionVideo");
    }catch (Exception e){
      SuperLogUtils.d(TAG,"pauseWebView Exception:"+e.getMessage());
    }
  }
}
