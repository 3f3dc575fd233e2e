/*
 * Opens the rating web page in a WebView with JavaScript and DOM storage enabled. The stored user
 * token and the "tsPID" extra are appended as query parameters. The back button only closes the
 * screen.
 */
package com.velranor.kotlin.ui

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.velranor.app.R
import com.velranor.app.base.BaseActivity
import com.velranor.app.ui.user.UserManage

class EvaluationH5Activity : BaseActivity() {
    @BindView(R.id.eha_webView)
    lateinit var eha_webView: WebView


    @BindView(R.id.tv_title)
    lateinit var mTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluation_h5)
        ButterKnife.bind(this)
        mTitle.text = "评价"
        val webSettings = eha_webView.getSettings()
        webSettings.setDomStorageEnabled(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setBlockNetworkImage(false)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setLoadsImagesAutomatically(true)
        eha_webView.setWebChromeClient(WebChromeClient())
        val token: String = UserManage.getToken(mContext)
        // Declared non-null, so launching without a "tsPID" extra throws at this assignment
        // instead of loading the page.
        val tsPID: String = intent.getStringExtra("tsPID")
        // Both values are inserted into the query string as they are, without encoding.
        eha_webView.loadUrl("$EVALUATE_URL?accessToken=$token&tsId=$tsPID")

    }

    companion object {
        /** The pick/send rating page (a setting). */
        @JvmField
        var EVALUATE_URL = "https://cartest.example/carownerapp/takeSendCar/action/TakeSendCarAppAction/txEvaluateQuery.do"
    }

    @OnClick(R.id.tv_back)
    fun onClick() {
        finish()
    }
}
