/*
 * Shows a driving report web page (daily or monthly) for the current vehicle inside a WebView.
 * initView configures the WebView, reads the vehicle VIN once and, if a VIN exists, selects the
 * day tab, which triggers the first load. Tab clicks and refresh go through startLoadWeb, which
 * needs a stored login token and the VIN to build the report address. Each load first resets the
 * WebView to a blank page. onDestroy releases and detaches the WebView before destroying it.
 */
package com.velranor.apppro.window.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.velranor.app.ui.user.UserManage;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.VechilesManager;
import com.velranor.common.TimaCommonManage;
import com.quarero.jmc.core.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DriverReportWebActivity extends BaseActivity {
    private static final String TAG = "DriverReportWebActivity";
    public static final String PRE_CHECKING = "pre_checking";
    private Button tabDay;
    private Button tabMonth;
    private WebView webview;

    /**
     * Selects which report startLoadWeb builds: 0 means daily, 1 means monthly. clickTab sets it,
     * and it starts at the daily value.
     */
    private int tabStatus = 0;

    private Toast toast;
    private LoadingDialog loadingDialog;
    private SimpleDateFormat dayFormat;
    private SimpleDateFormat monthFormat;
    /**
     * Read only once, in initView. It stays null if the vehicle lookup throws, and a null or empty
     * value stops every load.
     */
    private String vin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_report;
    }

    @Override
    public void initView() {
        tabDay = (Button) findViewById(R.id.tab_report_day);
        tabMonth = (Button) findViewById(R.id.tab_report_month);
        webview = (WebView) findViewById(R.id.driver_report_webview);

        // The WebView settings and clients must be in place before clickTab below starts the first
        // load.
        setupWebView();

        loadingDialog = new LoadingDialog(this);
        dayFormat = new SimpleDateFormat("yyyyMMdd");
        monthFormat = new SimpleDateFormat("yyyyMM");

        try {
            vin = VechilesManager.getInstance().getCurrentVehicleInfo().getVehicleVo().getVin();
        } catch (Exception e) {
            SuperLogUtils.d(TAG, e.getMessage());
        }

        // Without a VIN no tab is selected and nothing loads; the user only sees the
        // invalid-vehicle message.
        if (TextUtils.isEmpty(vin)) {
            toast("车辆信息无效，请稍后再试");
        } else {
            clickTab(tabDay);
        }
    }

    /**
     * Public and taking a View, the form Android requires for a layout onClick handler. A view
     * with any other id leaves tabStatus and the tab styling unchanged but still reloads.
     */
    public void clickTab(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tab_report_day) {
            tabStatus = 0;
            tabDay.setTextColor(ContextCompat.getColor(this, R.color.light_blue));
            tabDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.driver_report_indicator);
            tabMonth.setTextColor(ContextCompat.getColor(this, R.color.black));
            tabMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (viewId == R.id.tab_report_month) {
            tabStatus = 1;
            tabDay.setTextColor(ContextCompat.getColor(this, R.color.black));
            tabDay.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tabMonth.setTextColor(ContextCompat.getColor(this, R.color.light_blue));
            tabMonth.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.driver_report_indicator);
        }
        // Reloads every time, even when the tapped tab was already selected.
        refresh();
    }

    private void refresh() {
        startLoadWeb();
    }

    /**
     * With no token the user is sent to login and nothing loads. With a token but no VIN, only a
     * message is shown.
     */
    private void startLoadWeb() {
        String token = UserManage.getToken(this);
        if (!TextUtils.isEmpty(token)) {
            if (TextUtils.isEmpty(vin)) {
                toast("车辆信息无效，请稍后再试");
                return;
            }
            // Stays blank if tabStatus holds a value other than 0 or 1.
            String reportUrl = "about:blank";
            switch (tabStatus) {
                case 0:
                    // 这里是打开日报
                    Calendar calendar = Calendar.getInstance();
                    // Subtracting 24 hours gives yesterday's date, formatted as eight digits for
                    // the date parameter.
                    calendar.add(Calendar.HOUR_OF_DAY, -24);
                    String date = dayFormat.format(calendar.getTime());
                    reportUrl = "https://reports.example/report-h5/?token={token}&vin={vin}&date={date}#/date".replace("{vin}", vin).replace("{date}", date).replace("{token}",token);
                    break;
                case 1:
                    // 月报
                    calendar = Calendar.getInstance();
                    // Moves to the previous month, and Calendar rolls January back to December of
                    // the prior year. The value is formatted as six digits.
                    calendar.add(Calendar.MONTH, -1);
                    String month = monthFormat.format(calendar.getTime());
                    reportUrl = "https://reports.example/report-h5/?token={token}&vin={vin}&date={month}#/month".replace("{vin}", vin).replace("{month}", month).replace("{token}",token);
                    break;
                default:
                    break;
            }
            doLoadWeb(reportUrl);
        } else {
            SuperManage.mainMethodInstance().gotoLogin(this);
        }
    }

    /**
     * Used for every report load, whichever tab is active.
     */
    private void doLoadWeb(String url) {
        // 只记录不含查询参数（token）的地址
        SuperLogUtils.d(TAG, "opeing link:" + url.split("\\?")[0]);
        // Stops any load in progress and blanks the page, so an old report is not shown while the
        // new one loads.
        doReleaseWeb();
        // Avoids starting a load while the activity is already closing.
        if (!isFinishing()) {
            webview.loadUrl(url);
        }
    }

    /**
     * Shared by doLoadWeb, before each new load, and by onDestroy.
     */
    private void doReleaseWeb() {
        webview.stopLoading();
        webview.loadUrl("about:blank");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's processing while the activity is not in the foreground. onResume
        // below undoes this.
        webview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is blanked and removed from its parent before destroy(), and super.onDestroy
        // runs last.
        doReleaseWeb();
        if (webview.getParent() instanceof ViewGroup) {
            ((ViewGroup) webview.getParent()).removeView(webview);
        }
        webview.destroy();
        super.onDestroy();
    }

    private void setupWebView() {
        WebSettings settings = webview.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With no cache, every load or refresh fetches the report again from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the cancelable loading indicator shown in onPageStarted.
                TimaCommonManage.instance().loading().cancleLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                TimaCommonManage.instance().loading().showCanCancleLoading(DriverReportWebActivity.this);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Acts only below Android M. From M on, the request-based overload below handles
                // errors.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    SuperManage.instance().loading(DriverReportWebActivity.this).loadingCancel();
                    webError();
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The loading indicator is cancelled for any failed request, but the error message
                // appears only when the main page fails.
                SuperManage.instance().loading(DriverReportWebActivity.this).loadingCancel();
                if (request.isForMainFrame()) {
                    webError();
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Certificate errors are never bypassed here; the load is cancelled.
                handler.cancel();
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    private void toast(String msg) {
        // Cancels the previous toast so a new message replaces it rather than queueing behind it.
        if (toast != null) toast.cancel();
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * WebView 执行加载时，加载出错
     */
    private void webError() {
        toast("加载遇到错误");
    }

    private void showLoading() {
        loadingDialog.show(false);
    }

    private void hideLoading() {
        loadingDialog.dismiss();
    }


    /**
     * Public and taking a View, the form Android requires for a layout onClick handler.
     */
    public void clickBack(View view) {
        finish();
    }

    public void clickRefresh(View view) {
        // Rebuilds the address for the current tab, so the date is recomputed from the current
        // time.
        refresh();
    }
}
