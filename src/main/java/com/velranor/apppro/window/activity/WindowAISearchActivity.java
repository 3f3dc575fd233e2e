/*
 * Shows the self-service query screen: a recycler, a back button and a search button, plus ways
 * into an online-service web page, a phone-service popup and the full question list. initView
 * creates WindowAISearchPresenter with this activity as its view, and every bound click id is
 * passed on to it. The activity exposes gotoWeb, gotoCall, back and gotoAllQuestion as callbacks
 * for the presenter. The phone path runs popup, then confirm dialog, then a CALL_PHONE check on
 * API 23 and up, then a dial intent. localPhone carries the chosen number between those steps.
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
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowAISearchContract;
import com.velranor.apppro.window.superpresenter.WindowAISearchPresenter;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperViewUtil;

/**
 *  自主查询界面
 * */
public class WindowAISearchActivity extends BaseActivity implements WindowAISearchContract.View {

    private static final String TAG = "WindowAISearchActivity";
    @BindView(R.id.tima_aisearch_recycler)
    RecyclerView timaAisearchRecycler;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_common_search_btn)
    ImageView timaCommonSearchBtn;
    /**
     * Created in initView and used by onViewClicked and onDestroy, so both rely on initView having
     * run first.
     */
    WindowAISearchContract.Presenter presenter;
    /**
     * Passed unchanged as the "url" extra to WindowWebViewServiceActivity by gotoWeb.
     */
    private static final String url = "https://v1.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1";
    private PopupWindow basePopupWindow;
    MaterialDialog materialDialog;
    /**
     * Number to dial. The popup's option handlers set it, and the dialog and permission callbacks
     * read it later on the main thread. It starts empty, and callPone starts nothing for an empty
     * value.
     */
    private String localPhone = "";


    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_tima_aisearch;
    }

    @Override
    public void initView() {
        timaNewcommonTitle.setText("自助查询");
        timaCommonSearchBtn.setVisibility(View.VISIBLE);
        presenter = new WindowAISearchPresenter(this);
        presenter.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on every start, so the spacer view always matches the status bar height that
        // SuperViewUtil reports.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }


    @OnClick({R.id.tima_newcommon_back, R.id.tima_common_search_btn})
    public void onViewClicked(View view) {
        int i = view.getId();

        // No choice is made here; the presenter gets only the clicked view's id.
        presenter.onClick(i);

    }

    @Override
    public RecyclerView getRecycler() {
        return timaAisearchRecycler;
    }

    @Override
    public void showToast(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to makeText.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void gotoWeb() {
        startActivity(new Intent(this, WindowWebViewServiceActivity.class).putExtra("url", url));
    }

    @Override
    public void gotoCall() {
        showCallPop();
    }

    @Override
    public void search() {

    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void gotoAllQuestion(int flag) {
        startActivity(new Intent(this, WindowAllQuestionActivity.class)
                .putExtra("question_service",flag));
    }


    private void showCallPop() {
        View inflate = getLayoutInflater().inflate(com.velranor.apppro.window.R.layout.activity_timanet_service_online_popwindow, null);
        basePopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        basePopupWindow.setFocusable(true);
        basePopupWindow.setOutsideTouchable(true);
        basePopupWindow.setTouchable(true);
        basePopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // PopupWindow needs a background drawable before outside touches and the back key can
        // dismiss it on older platform versions.
        basePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The root fills the screen. A tap on it outside the two option views, which handle their
        // own clicks, closes the popup without dialling.
        inflate.findViewById(com.velranor.apppro.window.R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basePopupWindow.dismiss();
            }
        });
        inflate.findViewById(com.velranor.apppro.window.R.id.tima_service_dialog1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // call only builds and shows the confirm dialog. localPhone is assigned on the
                // next line, before the user can press the dialog button that reads it. What gets
                // dialled is this digits-only value, not the displayed text.
                call("400-000-0001");
                localPhone = "4000000001";
                basePopupWindow.dismiss();
            }
        });
        inflate.findViewById(com.velranor.apppro.window.R.id.tima_service_dialog2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call("400-000-0002");
                localPhone = "4000000002";
                basePopupWindow.dismiss();
            }
        });


        basePopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The positive button dials localPhone, checking CALL_PHONE first on API 23 and up. The dialog
     * is kept in materialDialog so getPermission and onDestroy can dismiss it.
     */
    private void call(String s) {
        materialDialog = new MaterialDialog.Builder(this)
                .content(s)
                .positiveText("拨打")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //如果系统版本在Android6.0以上，我们就需要运行时权限申请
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
     * 检查拨号权限，已有权限则直接拨号
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getPermission() {
        //检查是否已经拥有对应权限
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        // 授权没有成功就获取权限
        if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            //进行权限请求
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    1);
        } else {
            // Permission is already held, so dial at once and close the confirm dialog. When a
            // request is made instead, the answer arrives in onRequestPermissionsResult under
            // request code 1.
            callPone(localPhone);
            materialDialog.dismiss();
        }
    }

    private void callPone(String s) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. An
        // empty number, when no option was chosen, starts nothing.
        if (!TextUtils.isEmpty(s)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    //获取权限结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code 1 passed by getPermission; any other code is ignored.
            case 1:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //进入打电话的操作
                    callPone(localPhone);


                }else {
                    //没有获取到授权
                    SuperLogUtils.i(TAG,"没有同意权限");
                    callPone(localPhone);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        // Open windows are dismissed before super.onDestroy so they are not left attached to a
        // destroyed activity.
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
