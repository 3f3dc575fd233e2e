// Stand-in for AgentWeb 4.x's IAgentWebSettings: applies settings to an AgentWeb's WebView and hands on its WebSettings.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
