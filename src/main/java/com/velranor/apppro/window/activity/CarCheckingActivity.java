/*
 * Shows one vehicle check screen that runs in one of two modes, picked by a boolean Intent extra:
 * a pre-annual inspection check or a self check. initView reads the mode and adjusts the layout,
 * then calls refresh, which checks login and asks VechilesManager for the last result. Each fetch
 * callback fills the text views, updates checkingStatus or selfCheckingId, hides the loading
 * dialog and posts an EventBus event. The click handlers start a new check only after a fetch has
 * set checkingStatus away from -1, and open the report web page using selfCheckingId. An onLogin
 * callback from any request closes the screen.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velranor.app.ui.user.UserManage;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.GetLastAnnualexaminationBean;
import com.velranor.apppro.window.beans.GetLastExaminationBean;
import com.velranor.apppro.window.beans.GetPreCheckingInfoEvent;
import com.velranor.apppro.window.beans.GetSelfCheckingInfoEvent;
import com.velranor.apppro.window.beans.NavinfoBaseBean;
import com.velranor.apppro.window.beans.TriggerExaminationBean;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperSubUtil;
import com.velranor.apppro.window.utils.VechilesManager;
import com.velranor.apppro.window.views.boxing.WindowManagerHelper;
import com.quarero.jmc.core.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class CarCheckingActivity extends BaseActivity {
    private static final long HOURS_IN_MS_24 = 24 * 60 * 60 * 1000L;
    public static final String TAG = "CarCheckingActivity";
    /**
     * Intent extra key for the mode; true selects pre-inspection, and when the extra is absent the
     * screen defaults to self check.
     */
    public static final String PRE_CHECKING = "pre_checking";
    private boolean preChecking = false;
    /**
     * -1 means the last result is still being fetched; onPreChecking and onSelfChecking refuse to
     * trigger a new check while it holds -1.
     */
    private int checkingStatus = -1;
    /**
     * Id of the last self-check report, read by clickReport; a value of 0 or below means there is
     * no report to open.
     */
    private long selfCheckingId = -1;
    private TextView statusTextView;
    private TextView timeTextView;
    private TextView newTimeTextView;
    private View reportButton;
    private View reportExtView;
    private TextView reportExtMsg;
    private ImageView reportExtIcon;
    /**
     * Keeps the last toast shown so that the next toast can cancel it.
     */
    private Toast toast;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_checking;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // With a null Intent, preChecking stays false and the screen runs in self-check mode.
        if (intent != null) {
            preChecking = intent.getBooleanExtra(PRE_CHECKING, false);
        }
        TextView title = (TextView) findViewById(R.id.car_checking_title);
        title.setText(preChecking ? "车辆预年检" : "车辆体检");
        ImageButton checkingButton = (ImageButton) findViewById(R.id.checking_button);
        checkingButton.setImageResource(preChecking ? R.drawable.btn_pre_checking : R.drawable.btn_self_checking);
        statusTextView = (TextView) findViewById(R.id.checking_status);
        timeTextView = (TextView) findViewById(R.id.checking_time);
        newTimeTextView = (TextView) findViewById(R.id.new_checking_time);
        reportButton = findViewById(R.id.checking_report);
        reportExtView = findViewById(R.id.checking_ext_view);
        reportExtMsg = (TextView) findViewById(R.id.checking_ext_msg);
        reportExtIcon = (ImageView) findViewById(R.id.checking_status_icon);
        // Pre-inspection mode has no report link and no new-check-time row, so both are hidden.
        if (preChecking) {
            reportButton.setVisibility(View.GONE);
            newTimeTextView.setVisibility(View.GONE);
        } else {
            reportButton.setVisibility(View.VISIBLE);
            newTimeTextView.setVisibility(View.VISIBLE);
        }
        loadingDialog = new LoadingDialog(this);
        // Called last because the fetch callbacks write into the views bound above.
        refresh();
    }

    /**
     * A logged-out user closes the screen. Otherwise the loading dialog is shown, and each
     * callback of the chosen fetch dismisses it.
     */
    private void refresh() {
        if (!SuperSubUtil.isLogin(this)) {
            finish();
        } else {
            showLoading();
            if (preChecking) {
                getLastPreChekcingInfo();
            } else {
                getLastSelfChekcingInfo();
            }
        }
    }

    /**
     * Sets checkingStatus back to -1 before the request, so taps during the fetch get the
     * data-loading toast, and shows loading placeholders.
     */
    private void getLastPreChekcingInfo() {
        checkingStatus = -1;
        statusTextView.setText(getString(R.string.pre_checking_status, "获取中..."));
        timeTextView.setText(getString(R.string.pre_checking_time, "获取中..."));
        reportExtView.setVisibility(View.GONE);
        VechilesManager.getInstance().getLastPreChekcingInfo(new VechilesManager.NavinfoCallback<GetLastAnnualexaminationBean>() {
            @Override
            public void onLogin() {
                finish();
            }

            @Override
            public void onSucceed(GetLastAnnualexaminationBean response) {
                String title;
                // With no data the status is still set to 1, so the user can trigger a first
                // pre-inspection.
                if (response.data == null) {
                    timeTextView.setText(getString(R.string.pre_checking_time, "暂无数据"));
                    statusTextView.setText(getString(R.string.pre_checking_status, "暂无数据"));
                    checkingStatus = 1;
                } else {
                    title = updateViews(response.data);
                    statusTextView.setText(getString(R.string.pre_checking_status, title));
                    // The status comes straight from the server; if the server sends -1, the
                    // trigger button keeps answering with the loading toast.
                    checkingStatus = response.data.status;
                }
                hideLoading();
                // The event is posted on every success, carrying null data when the server has no
                // record.
                EventBus.getDefault().post(new GetPreCheckingInfoEvent(response.data));
            }

            @Override
            public void onFailed(GetLastAnnualexaminationBean response, String msg) {
                // The server's message is preferred; with no response or an empty message the
                // generic resource string is used.
                if (response != null && !TextUtils.isEmpty(response.message)) {
                    toast(response.message);
                } else {
                    toast(R.string.get_pre_checking_failed);
                }
                // checkingStatus is not set on this path, so it stays at -1 from the start of the
                // fetch and the trigger stays blocked until a refresh succeeds.
                statusTextView.setText(getString(R.string.pre_checking_status, "无法获取"));
                timeTextView.setText(getString(R.string.pre_checking_time, "无法获取"));
                hideLoading();
                EventBus.getDefault().post(new GetPreCheckingInfoEvent(null));
            }
        });
    }

    /**
     * Fills the time and the extra result panel and returns the status label. The icon, message
     * and visibility are reset first, so an unknown type leaves the panel hidden. For example,
     * type 2 gives the failed icon, shows data.msg and returns the not-passed label, while type 5
     * returns "未知(5)" with the panel hidden.
     */
    private String updateViews(GetLastAnnualexaminationBean.DataBean data) {
        String title;
        if (data == null) {
            title = "无法获取";
        } else {
            // A null createTime shows the no-data text in place of the time.
            timeTextView.setText(getString(R.string.pre_checking_time, data.createTime == null ? "暂无数据" : data.createTime));
            reportExtIcon.setImageResource(R.drawable.icon_checking_pass);
            reportExtMsg.setText("");
            reportExtView.setVisibility(View.GONE);
            switch (data.type) {
                case 0:
                    reportExtIcon.setImageResource(R.drawable.icon_checking_failed);
                    reportExtMsg.setText(data.msg);
                    reportExtView.setVisibility(View.VISIBLE);
                    title = "数据不充分";
                    break;
                case 1:
                    reportExtIcon.setImageResource(R.drawable.icon_checking_pass);
                    reportExtMsg.setText(data.msg);
                    reportExtView.setVisibility(View.VISIBLE);
                    title = "通过";
                    break;
                case 2:
                    reportExtIcon.setImageResource(R.drawable.icon_checking_failed);
                    reportExtMsg.setText(data.msg);
                    reportExtView.setVisibility(View.VISIBLE);
                    title = "未通过";
                    break;
                default:
                    title = "未知(" + data.type + ")";
                    break;
            }
        }
        return title;
    }

    /**
     * Stores the current time in this activity's private preferences, keyed by the current
     * vehicle's VIN. Any exception from the lookup chain, such as a NullPointerException from a
     * null link, is logged and nothing is saved.
     */
    private void saveLastSelfCheckingTime() {
        try {
            String vin = VechilesManager.getInstance().getCurrentVehicleInfo().getVehicleVo().getVin();
            SharedPreferences sp = getPreferences(MODE_PRIVATE);
            sp.edit().putLong(vin, System.currentTimeMillis()).apply();
        } catch (Exception e) {
            SuperLogUtils.d(TAG, "saveLastSelfCheckingTime, error:" + e.getMessage());
        }
    }

    /**
     * Returns -1 when nothing is stored for this VIN or when the VIN lookup throws. getPreferences
     * uses a file private to this activity, so only this screen sees these values.
     */
    private long loadLastSelfCheckingTime() {
        long time = -1;
        try {
            String vin = VechilesManager.getInstance().getCurrentVehicleInfo().getVehicleVo().getVin();
            time = getPreferences(MODE_PRIVATE).getLong(vin, -1);
        } catch (Exception e) {
            SuperLogUtils.d(TAG, "loadLastSelfCheckingTime, error:" + e.getMessage());
        }
        return time;
    }

    /**
     * Works like the pre-inspection fetch, but fills three rows: the status, the last report time
     * and the newest check time.
     */
    private void getLastSelfChekcingInfo() {
        checkingStatus = -1;
        statusTextView.setText(getString(R.string.self_checking_status, "获取中..."));
        newTimeTextView.setText(getString(R.string.new_self_checking_time, "获取中..."));
        timeTextView.setText(getString(R.string.self_checking_time, "获取中..."));
        VechilesManager.getInstance().getLastSelfChekcingInfo(new VechilesManager.NavinfoCallback<GetLastExaminationBean>() {
            @Override
            public void onLogin() {
                finish();
            }

            @Override
            public void onSucceed(GetLastExaminationBean response) {
                if (response.data == null) {
                    SuperLogUtils.d(TAG, "getLastSelfChekcingInfo, data is null!");
                    newTimeTextView.setText(getString(R.string.new_self_checking_time, "暂无数据"));
                    timeTextView.setText(getString(R.string.self_checking_time, "暂无数据"));
                    statusTextView.setText(getString(R.string.self_checking_status, "暂无数据"));
                    selfCheckingId = -1;
                } else {
                    // An id above 0 means a previous report exists; otherwise the time and status
                    // rows show no data.
                    if (response.data.id > 0) {
                        timeTextView.setText(getString(R.string.self_checking_time, response.data.reportTime == null ? "暂无数据" : response.data.reportTime));
                        statusTextView.setText(getString(R.string.self_checking_status, response.data.isNormal() ? "正常" : "发现异常"));
                    } else {
                        timeTextView.setText(getString(R.string.self_checking_time, "暂无数据"));
                        statusTextView.setText(getString(R.string.self_checking_status, "暂无数据"));
                    }
                    // newReportId above 0 means a newer check exists, and its time goes in the
                    // new-check row.
                    if (response.data.newReportId > 0) {
                        //新的体检报告
                        newTimeTextView.setText(getString(R.string.new_self_checking_time, response.data.newCheckTime == null ? "暂无数据" : response.data.newCheckTime));
                    } else {
                        newTimeTextView.setText(getString(R.string.new_self_checking_time, "暂无数据"));
                    }
                    // The id is stored even when it is 0 or below; clickReport then answers with
                    // report-not-ready.
                    selfCheckingId = response.data.id;
                }
                // Unlike the pre-inspection path, the self check unlocks the trigger on every
                // outcome: null data, real data, and failure (see onFailed).
                checkingStatus = 1;
                hideLoading();
                EventBus.getDefault().post(new GetSelfCheckingInfoEvent(response.data));

            }

            @Override
            public void onFailed(GetLastExaminationBean response, String msg) {
                if (response != null && !TextUtils.isEmpty(response.message)) {
                    toast(response.message);
                } else {
                    toast(R.string.get_self_checking_failed);
                }
                statusTextView.setText(getString(R.string.self_checking_status, "无法获取"));
                timeTextView.setText(getString(R.string.self_checking_time, "无法获取"));
                hideLoading();
                checkingStatus = 1;
                EventBus.getDefault().post(new GetSelfCheckingInfoEvent(null));
            }
        });
    }

    /**
     * Login is checked again at click time, and a logged-out user leaves the screen.
     */
    public void clickChecking(View view) {
        if (!SuperSubUtil.isLogin(this)) {
            finish();
        } else {
            if (preChecking) {
                onPreChecking();
            } else {
                onSelfChecking();
            }
        }
    }

    private void onPreChecking() {
        if (checkingStatus == -1) {
            toast(R.string.data_loading);
        } else {
            startPreChecking();
        }
    }

    private void onSelfChecking() {
        if (checkingStatus == -1) {
            toast(R.string.data_loading);
        } else {
            startSelfChecking();
        }
    }

    /**
     * On success this only shows a notice; the displayed result is not fetched again.
     */
    private void startPreChecking() {
        showLoading();
        VechilesManager.getInstance().triggerPreChekcing(new VechilesManager.NavinfoCallback<NavinfoBaseBean>() {
            @Override
            public void onLogin() {
                finish();
            }

            @Override
            public void onSucceed(NavinfoBaseBean response) {
                toast(R.string.pre_checking_notice);
                hideLoading();
            }

            @Override
            public void onFailed(NavinfoBaseBean response, String msg) {
                // Codes 1002 and 1003 each have their own message, any other code is formatted
                // into a generic message, and a null response gets the plain failure text.
                if (response != null) {
                    if (response.code == 1002){
                        toast(R.string.pre_checking_failed_1002);
                    } else if (response.code == 1003){
                        toast(R.string.pre_checking_failed_1003);
                    } else {
                        toast(R.string.pre_checking_failed_, response.code);
                    }

                } else {
                    toast(R.string.pre_checking_failed);
                }
                hideLoading();
            }
        });
    }

    /**
     * On success it shows the server message, or the default notice when that is empty. It updates
     * the new-check time when the server returns one and records the trigger time for this VIN.
     */
    private void startSelfChecking() {
        showLoading();
        VechilesManager.getInstance().triggerSelfChecking(new VechilesManager.NavinfoCallback<TriggerExaminationBean>() {
            @Override
            public void onLogin() {
                finish();
            }

            @Override
            public void onSucceed(TriggerExaminationBean response) {
                toast(TextUtils.isEmpty(response.message) ? getString(R.string.self_checking_notice) : response.message);
                if (response.data.checkTime != null)
                    newTimeTextView.setText(getString(R.string.new_self_checking_time, response.data.checkTime));
                saveLastSelfCheckingTime();
                hideLoading();
            }

            @Override
            public void onFailed(TriggerExaminationBean response, String msg) {
                if (response != null && !TextUtils.isEmpty(response.message)) {
                    toast(response.message);
                } else {
                    toast(R.string.self_checking_failed);
                }
                hideLoading();
            }
        });
    }

    public void clickBack(View view) {
        finish();
    }

    /**
     * In pre-inspection mode this just closes the screen. In self-check mode it needs a positive
     * report id and a stored token; with an empty token it opens login and closes this screen.
     */
    public void clickReport(View view) {
        if (preChecking) {
            finish();
        } else {
            if (selfCheckingId <= 0) {
                toast(R.string.report_not_ready);
            } else {
                String token = UserManage.getToken(this);
                if (TextUtils.isEmpty(token)) {
                    SuperManage.mainMethodInstance().gotoLogin(this);
                    finish();
                } else {
                    // The placeholders are replaced by plain string substitution; for example, id
                    // 42 and token "abc" give token=abc and examinationId=42 in the query.
                    String url = "https://h5.example/platform/?token={token}&examinationId={id}#/physical"
                            .replace("{id}", String.valueOf(selfCheckingId))
                            .replace("{token}", token);
                    SuperManage.mainMethodInstance().gotoWebView(this, getString(R.string.self_checking_report), url);
                }
            }
        }
    }

    /**
     * Runs the full fetch again, which also resets the rows to their loading placeholders.
     */
    public void clickRefresh(View view) {
        refresh();
    }

    private void hideLoading() {
        loadingDialog.dismiss();
    }

    private void showLoading() {
        loadingDialog.show(false);
    }

    /**
     * Resource-based toasts are dropped once the activity is finishing, for example after a
     * callback's onLogin has called finish().
     */
    private void toast(int msg, Object... formatArgs) {
        if (!isFinishing())
            toast(getString(msg, formatArgs));
    }

    /**
     * Cancels the previous toast first, so quick messages replace each other instead of queueing.
     */
    private void toast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void clickDisclaimer(View view) {
        showDisclaimer();
    }

    /**
     * The dialog cannot be cancelled, so only its OK button closes it. Its window is resized after
     * show() to 85% of the screen width; a 1080 px wide screen gives 918 px.
     */
    private void showDisclaimer() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.JmcAlertDialog)
                .setView(R.layout.layout_dialog_pre_checking_disclaimer)
                .setCancelable(false)
                .show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (WindowManagerHelper.getScreenWidth(this) * 0.85F);
            window.setAttributes(lp);
        }
        dialog.findViewById(R.id.dialog_ok).setOnClickListener(v -> dialog.dismiss());
    }
}
