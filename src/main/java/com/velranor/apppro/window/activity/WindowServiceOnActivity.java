/*
 * Runs the customer-service screen. It has a back button, two chat entries that open web pages,
 * and a third entry that slides up a bottom popup with two hotline rows. Picking a row stores that
 * number's digits in localPhone and shows a confirm dialog. Confirming dials at once below API 23;
 * otherwise it goes through getPermission, which dials when CALL_PHONE is already granted or
 * requests it and leaves dialing to onRequestPermissionsResult. Dialing does nothing while
 * localPhone is empty. onDestroy dismisses the popup and the dialog if either is still showing.
 */
package com.velranor.apppro.window.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

/**
 * @Description:客服中心
 */

public class WindowServiceOnActivity extends BaseActivity {

    private static final String TAG = "WindowServiceOnActivity";
    /**
     * The first chat entry passes url to WindowWebViewServiceActivity as the "url" extra, while
     * url2 is opened through SuperManage's general web view with its own title.
     */
    private static final String url = "http://chat56.live800.com/live800/chatClient/chatbox.jsp?companyID=COMPANY_ID&configID=CONFIG_ID&jid=JID";
    private static final String url2 = "http://chat32.live800.com/live800/chatClient/chatbox.jsp?companyID=COMPANY_ID_2&configID=CONFIG_ID_2&jid=JID_2";
    @BindView(R.id.tima_newcommon_back)//返回
            ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)//标题
            TextView timaCommonTitle;

    private PopupWindow basePopupWindow;
    MaterialDialog materialDialog;

    /**
     * Holds the digits of the hotline chosen in the popup. It stays empty until a popup row is
     * tapped, so a dial attempt before then is skipped by the isEmpty check in callPone.
     */
    private String localPhone = "";
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_service_online;
    }

    @Override
    public void initView() {
        timaCommonTitle.setText("客服中心");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start resets the action-bar view's height to the status bar height.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    /**
     * The annotation uses ids from the app's R, but the branches compare against the window
     * module's R, so both must resolve to the same values for any branch to match.
     */
    @OnClick({R.id.tima_newcommon_back,R.id.tima_service_online_1,R.id.tima_service_online_2,R.id.tima_service_online_3})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.velranor.apppro.window.R.id.tima_newcommon_back) {
            finish();
        } else if (id == com.velranor.apppro.window.R.id.tima_service_online_3) {
            showPop();
        } else if (id == com.velranor.apppro.window.R.id.tima_service_online_1) {
            /**客户服务中心*/
            startActivity(new Intent(this, WindowWebViewServiceActivity.class).putExtra("url", url));
        } else if (id == com.velranor.apppro.window.R.id.tima_service_online_2) {
            SuperManage.mainMethodInstance().gotoWebView(this, "客服中心", url2);
        }
    }

    /**
     * The dialog shows msg, the dashed number, but dials localPhone. The popup handlers set
     * localPhone only after calling this, which still works because dialing happens only later,
     * when the positive button is clicked.
     */
    private void call(String msg) {
        materialDialog = new MaterialDialog.Builder(this)
                .content(msg)
                .positiveText("拨打")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Runtime permissions start at API 23. Below that CALL_PHONE is granted at
                        // install, so the dialog dials and closes directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            getPermission();
                        } else {
                            callPone(localPhone);
                            dialog.dismiss();
                        }
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * When the permission is already granted, this dials and closes the dialog. Otherwise it only
     * requests the permission, and the dialog stays open while the system prompt is shown.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getPermission() {
        //检查当前APP所需权限
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        //如果未开启，进行权限申请
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is the value that onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    1);
        } else {
            callPone(localPhone);
            materialDialog.dismiss();
        }
    }

    private void callPone(String localPhone) {
        if (!TextUtils.isEmpty(localPhone)) {
            // ACTION_DIAL only opens the dialer with the number filled in from the tel: URI; the
            // user still presses call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + localPhone));//直接跳转至拨号界面
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void showPop() {
        // The layout is inflated with no parent, so its size comes from the PopupWindow
        // constructor below.
        View view = getLayoutInflater().inflate(com.velranor.apppro.window.R.layout.activity_timanet_service_online_popwindow, null);
        // Fills the screen, and the last argument makes the popup focusable so the back key can
        // close it.
        basePopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        basePopupWindow.setFocusable(true);
        basePopupWindow.setOutsideTouchable(true);
        basePopupWindow.setTouchable(true);
        basePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set so that outside-touch dismissal takes effect.
        basePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Tapping the view with id parent, which covers the popup area outside the rows, closes
        // the popup.
        view.findViewById(com.velranor.apppro.window.R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basePopupWindow.dismiss();
            }
        });
        view.findViewById(com.velranor.apppro.window.R.id.tima_service_dialog1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dashed form is only the dialog text; localPhone keeps digits alone for the
                // tel: URI.
                call("400-555-0101");
                localPhone = "4005550101";
                basePopupWindow.dismiss();
            }
        });
        view.findViewById(com.velranor.apppro.window.R.id.tima_service_dialog2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("400-555-0102");
                localPhone = "4005550102";
                basePopupWindow.dismiss();
            }
        });
        // Shown anchored to the bottom with no x or y offset.
        basePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, from getPermission, is handled. Both outcomes call callPone with
        // the stored number, and a denial is only logged.
        if (requestCode == 1) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPone(localPhone);
            } else {
                SuperLogUtils.i(TAG, "没有同意权限");
                callPone(localPhone);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any window still attached to this activity before it is destroyed, and clears the
        // references.
        if (basePopupWindow != null && basePopupWindow.isShowing()) {
            basePopupWindow.dismiss();
            basePopupWindow = null;
        }
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
            materialDialog = null;
        }
        super.onDestroy();
    }
}
