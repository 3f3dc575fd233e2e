/*
 * Runs the settings screen, which does five jobs. It opens feedback, password, about and privacy
 * screens, and syncs a message-reminder switch with the server through `MsgDelPresenter`, which
 * reports back through `getHint`. It checks for a newer app version and logs the user out. Tapping
 * the update row calls `checkNewAppVersion`, whose response leads to either an up-to-date popup or
 * an update popup. A forced update ends the process once that popup is dismissed. A second flow,
 * `showPop_paixu` then `download`, downloads the APK with a progress bar and installs it. The
 * `popupWindow` field always holds the most recently shown popup, and every dismiss button acts on
 * it.
 */
package com.velranor.app.ui.set;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.base.NoDoubleClickListener;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.GalnoVexMainActivity;
import com.velranor.app.ui.main.presenter.MsgDelPresenter;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.app.ui.set.view.ISetView;
import com.velranor.app.ui.user.RegActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.PermissionUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.zxing.activity.CaptureActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.util.LogUtils;

import java.io.File;

import me.drakeet.materialdialog.MaterialDialog;

import org.xutils.common.util.LogUtil;

/**
 * 设置
 */
public class SetActivity extends BaseActivity implements View.OnClickListener, ISetView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.lv_set_opinion)
    RelativeLayout lvSetOpinion;

    @BindView(R.id.lv_set_yinsi)
    RelativeLayout lvSetYinsi;

    @BindView(R.id.lv_set_guanyu)
    RelativeLayout lvSetGuanyu;

    /**
     * Its checked state mirrors the server's reminder setting; toggling it sends 1 for on and 0
     * for off.
     */
    @BindView(R.id.msg_swit)
    SwitchButton msgSwit;

    @BindView(R.id.lv_set_updata)
    RelativeLayout lvSetUpdata;
    @BindView(R.id.tvw_version)
    TextView tvw_version;

    @BindView(R.id.btn_exit)
    Button btnExit;

    private PermissionUtils permissionUtils;
    private MaterialDialog materialDialog;
    private PopupWindow popupWindow;
    private ProgressBar progressBar;
    /**
     * Handle of the running APK download; the cancel buttons in the downloading popup call
     * `cancel` on it.
     */
    private HttpHandler handler;

    HttpUtils httpUtils_download;
    private MsgDelPresenter msgDelPresenter;
    /**
     * The about and privacy rows both open `InsuranceActivity`, each with a page URL and a title
     * extra; the password row reuses `RegActivity` in "updatePassword" mode.
     */
    @Override
    @OnClick({R.id.btn_back, R.id.lv_set_opinion, R.id.lv_set_yinsi, R.id.lv_set_guanyu, R.id.lv_update_password, R.id.btn_exit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_exit:
                SignOut();
                break;
            case R.id.lv_update_password:
                Intent intent1 = new Intent(mContext, RegActivity.class);
                intent1.putExtra("type", "updatePassword");
                startActivity(intent1);
                break;
            case R.id.lv_set_guanyu:
                Intent intent2 = new Intent(mContext, InsuranceActivity.class);
                intent2.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/gfapp.html");
                intent2.putExtra("title", "关于我们");
                startActivity(intent2);
                break;
            case R.id.lv_set_yinsi:
                Intent intent3 = new Intent(mContext, InsuranceActivity.class);
                intent3.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/fwxy.html");
                intent3.putExtra("title", "隐私协议");
                startActivity(intent3);
                break;
            case R.id.lv_set_opinion:
                Intent intent4 = new Intent(mContext, OpinionActivity.class);
                startActivity(intent4);
                break;
        }
    }

    private Context mContext;
    private Gson gson = new Gson();
    private Http http = Http.getInstance();
    /**
     * A separate `Http` instance, so the version check's `ClearParams`/`addParams` act only on
     * this object.
     */
    private Http http_AppVersion = new Http();
    private View view;
    private com.velranor.app.views.MaterialDialog versionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
        mContext = this;
        msgDelPresenter = new MsgDelPresenter(this, this);
        permissionUtils = new PermissionUtils(this);
        tv_title.setText("设置");
        // Inflated once and used as the parent view for every `showAtLocation` call.
        view = getLayoutInflater().inflate(R.layout.dialog_version, null);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar2);
        // `getVersion` returns an empty string on failure, so the label can read just "V".
        tvw_version.setText("V" + getVersion());
        initView();

    }

    /**
     * False while a version check is in flight; both the success and failure callbacks set it back
     * to true, so repeated taps cannot start overlapping checks.
     */
    private boolean isVersionOk = true;

    private void initView() {
        // Asks the presenter for the saved reminder status, which arrives through `getHint` and
        // sets the switch.
        msgDelPresenter.getHintStatus();
        msgSwit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    msgDelPresenter.messageNotRemind(1);
                } else {
                    msgDelPresenter.messageNotRemind(0);
                }
            }
        });
        lvSetUpdata.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // A tap while any popup is still showing is ignored, on top of the double-click
                // filtering in `NoDoubleClickListener`.
                if (popupWindow != null && popupWindow.isShowing()) {
                    return;
                }
                if (isVersionOk) {
                    checkNewAppVersion();
                    isVersionOk=false;
                }
            }
        });
    }

    private void SignOut() {
        // Clears every saved preference before restarting at the main screen.
        SharedPreferencesUtils.clearAll(mContext);
        Intent intent = new Intent(mContext, GalnoVexMainActivity.class);
        // `NEW_TASK` with `CLEAR_TASK` removes all activities in the task, this one included, so
        // Back cannot return to settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//注意本行的FLAG设置
        startActivity(intent);
    }

    /**
     * Shows the up-to-date popup; its only button dismisses it.
     */
    private void showDialog() {


        View contentView = getLayoutInflater().inflate(R.layout.pop_version1, null);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        Button btn_ok = (Button) contentView.findViewById(R.id.btn_ok);
        tv_title.setText("已是最新版本");

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Assigned to the shared field so the update-row guard sees this popup as showing.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Reads `versionName` of this package from `PackageManager`; any exception is printed and the
     * empty default returned.
     */
    public String getVersion() {
        String version = "";
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;

    }


    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is checked: 127 opens `CaptureActivity` for a result with request
        // code 0, and `grantResults` is not read.
        if (requestCode == 127) {
            Intent openCameraIntent = new Intent(this, CaptureActivity.class);
            startActivityForResult(openCameraIntent, 0);
        } else {
            LogUtil.e("权限被拒绝了");
        }

    }

    @Override
    public void delMessage() {

    }

    @Override
    public void getHint(String status) {
        // Only the string "0" turns the switch off; any other value, null included, turns it on.
        if ("0".equals(status)) {
            msgSwit.setChecked(false);
        } else {
            msgSwit.setChecked(true);
        }
    }

    private void checkNewAppVersion() {
        String url = Constants.HTTP_URL + "appVersion/AppVersionManager/checkNewAppVersion.json";
        http_AppVersion.ClearParams();
        // The check sends the installed version from `Tools.getVersion` along with fixed type and
        // interface-version values.
        http_AppVersion.addParams("type", "2");
        http_AppVersion.addParams("VERSION", Tools.getVersion(mContext));
        LogUtils.e(Tools.getVersion(mContext));
        http_AppVersion.addParams("IF_VERSION", "1.0");
        http_AppVersion.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                isVersionOk=true;
            }

            @Override
            public void callback(String result) {
                // Reset before inspecting the response, so a later tap can check again whatever
                // the outcome.
                isVersionOk=true;
                if (Tools.isSuccess(result)) {
                    String IFLASTVERSION = Tools.getJsonStr(result, "IFLASTVERSION");
                    if ("1".equals(IFLASTVERSION)) {//"1"有新版本
                        // Kept in a field because the download popups read it later;
                        // `Integer.parseInt` throws if the value is not an integer string.
                        FORCING_UPDATE = Tools.getJsonStr(result, "FORCING_UPDATE");
                        String url = Tools.getJsonStr(result, "URL");
                        Tools.getJsonStr(result, "lASTVERSION");
                        showVersionDialog(Integer.parseInt(FORCING_UPDATE), url);
                    } else {
                        showDialog();
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, false);
    }


    /**
     * 显示新版本弹窗
     *
     * @param type 1为强制更新
     */
    private void showVersionDialog(int type, String downUrl) {


        // The ok button opens the download URL through `ACTION_VIEW`, so the system picks an app
        // to handle the link.
        View contentView = getLayoutInflater().inflate(R.layout.pop_version2, null);
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        Button btn_cansel = (Button) contentView.findViewById(R.id.btn_cansel);
        Button btn_ok = (Button) contentView.findViewById(R.id.btn_ok);

        tv_title.setText("您有新版本可以升级。");

        btn_cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty URL only shows a toast and leaves the popup open.
                if (downUrl == null || "".equals(downUrl)) {
                    Tools.showToast(mContext, "下载地址错误");
                } else {
                    Uri uri = Uri.parse(downUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // In forced mode the cancel button is hidden, and any dismissal, including the one after
        // ok opens the link, finishes the activity and kills the process.
        if (type == 1) {
            btn_cansel.setVisibility(View.GONE);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });
        } else {
            btn_cansel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        }
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * "1" marks a forced update; written by `checkNewAppVersion` and read by `showPop_paixu`.
     */
    private String FORCING_UPDATE;

    /**
     * 显示弹窗
     *
     * @param type 1没下载，2正在下载
     */
    private void showPop_paixu(String type, final String url) {


        View contentView = getLayoutInflater().inflate(R.layout.pop_version, null);

        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tv_jindu = (TextView) contentView.findViewById(R.id.tv_jindu);
        View lv_jindu = contentView.findViewById(R.id.lv_jindu);
        // Replaces the progress bar taken from `dialog_version`, so `onLoading` updates the bar in
        // this popup.
        progressBar = (ProgressBar) contentView.findViewById(R.id.progressBar2);
        Button btn_no = (Button) contentView.findViewById(R.id.btn_no);
        Button btn_ok = (Button) contentView.findViewById(R.id.btn_ok);
        if ("1".equals(type)) {
            tv_title.setText("有新版本可以更新");
            lv_jindu.setVisibility(View.INVISIBLE);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    showPop_paixu("2", url);
                }
            });
            // When the update is forced, the decline button is hidden, so only ok remains.
            if ("1".equals(FORCING_UPDATE)) {
                btn_no.setVisibility(View.GONE);
            } else {
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
            }

        } else {
            btn_ok.setVisibility(View.GONE);
            tv_title.setText("正在下载请稍后...");
            // `download` stores the returned handle in `handler` before the cancel listeners below
            // can be tapped.
            download(url, tv_jindu);

            btn_ok.setVisibility(View.GONE);
            // When forced, cancelling the download also ends the process; otherwise it only
            // cancels and closes the popup.
            if ("1".equals(FORCING_UPDATE)) {
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.cancel();
                        popupWindow.dismiss();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                });
            } else {
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.cancel();
                        popupWindow.dismiss();
                    }
                });
            }
        }

        // Unlike the other popups, this one wraps its content instead of filling the screen.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void download(String url, final TextView tv) {

        Tools.getPath();

        httpUtils_download = new HttpUtils();
        // Uses the SSL socket factory from `Tools.getSSL()` for this client, which is created
        // fresh for each download.
        httpUtils_download.configSSLSocketFactory(Tools.getSSL());
        new RequestParams();

        handler = httpUtils_download.download(url, Constants.PATH_CACHE + "gtmc_app.apk",
                false,
                true,
                new RequestCallBack<File>() {
                    @Override
                    public void onSuccess(ResponseInfo<File> responseInfo) {
                        LogUtils.e(responseInfo.result.toString());
                        // Installs from the same cache path the download was written to.
                        Tools.installApk(mContext, Constants.PATH_CACHE + "gtmc_app.apk");
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                        // The float multiply keeps the ratio from truncating, e.g. 512 of 2048
                        // bytes gives 0.25 rather than long division's 0; `Tools.getTwoNum` turns
                        // it into the integer shown with a percent sign.
                        int num = Tools.getTwoNum((current * 1f / total));
                        LogUtils.e(Math.round(num) + "==================");
                        progressBar.setProgress(Math.round(num));
                        tv.setText(" " + num + "%");
                    }

                    @Override
                    public void onFailure(HttpException e, String msg) {
                        // On failure only a toast is shown; the downloading popup stays open until
                        // the user cancels it.
                        Tools.showToast(mContext, "下载异常");
                        LogUtils.e(msg);

                    }
                });
    }

}
