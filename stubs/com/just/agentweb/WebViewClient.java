// Stand-in for AgentWeb 4.x's com.just.agentweb.WebViewClient: the page client an AgentWeb builder takes (a plain android.webkit.WebViewClient).
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
