/*
 * Lets the signed-in user link or unlink a WeChat account and shows the current link on screen.
 * initView disables the WeChat row and asks the server for the saved link through getBindStatus,
 * and the row is enabled again whether that call succeeds or fails. A tap starts Umeng
 * authorization through bindWx and authListener when nothing is linked, or opens a confirm dialog
 * when an account is linked. Both paths end in bindAndUnbindWx, whose success handler updates
 * isBind and shows a result dialog. The isBind flag and the cached nickname, image and id fields
 * are shared by all of these steps.
 */
package com.velranor.apppro.window.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.WxBindBean;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.common.PersonalBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class ThirdBindActivity extends BaseActivity {

    protected View timaCommonActionbar;
    protected ImageView timaNewcommonBack;
    protected TextView timaNewcommonTitle;
    protected ImageView timaCommonShareBtn;
    protected ImageView timaCommonSearchBtn;
    protected TextView timaCommonEditBtn;
    protected TextView timaNewcommonRight;
    protected TextView txtWx;
    private AlertDialog dialog;
    private AlertDialog unbindDialog;
    private TextView txtBindTips;
    private String bindStatus = "0";//用于标识“绑定”还是“解绑”的状态。0表示绑定，1表示解绑
    /**
     * True after the status query finds a link or after a successful bind request; it decides
     * whether a tap binds or unbinds.
     */
    private boolean isBind;
    /**
     * Cached account details sent with every bind or unbind request; an unbind reuses the values
     * loaded by getBindStatus, while a bind overwrites them from the authorization result.
     */
    private String wxNickname = "";
    private String wxImg = "";
    private String wxId = "";
    protected LinearLayout layoutWx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_bind;
    }

    @Override
    public void initView() {
        timaCommonActionbar = findViewById(R.id.tima_common_actionbar);
        timaNewcommonBack = (ImageView) findViewById(R.id.tima_newcommon_back);
        timaNewcommonTitle = (TextView) findViewById(R.id.tima_newcommon_title);
        timaCommonShareBtn = (ImageView) findViewById(R.id.tima_common_share_btn);
        timaCommonSearchBtn = (ImageView) findViewById(R.id.tima_common_search_btn);
        timaCommonEditBtn = (TextView) findViewById(R.id.tima_common_edit_btn);
        timaNewcommonRight = (TextView) findViewById(R.id.tima_newcommon_right);
        txtWx = (TextView) findViewById(R.id.txt_wx);
        layoutWx = (LinearLayout) findViewById(R.id.layout_wx);
        timaNewcommonTitle.setText("第三方账号绑定");

        timaNewcommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txtWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isBind) {
                    bindWx();
                } else {
                    showUnbindDialog();
                }
            }
        });
        // Blocks taps until getBindStatus returns, so isBind is known before the click handler
        // picks between binding and unbinding.
        txtWx.setClickable(false);
        getBindStatus();
    }

    /**
     * Receives the result of the WEIXIN authorization started by bindWx; only onComplete continues
     * the flow, an error shows its message, and a cancel does nothing.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // Forces bind mode, then copies the profile fields from the returned map; a missing
            // key leaves that field null.
            bindStatus="0";
            wxNickname = data.get("name");
            wxImg = data.get("iconurl");
            wxId = data.get("openid");
            bindAndUnbindWx();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            Toast.makeText(ThirdBindActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    /**
     * The config is applied before getPlatformInfo so its auth-on-get-user-info setting covers
     * this request.
     */
    private void bindWx() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * Result dialog built once on first use and reused; txtBindTips is assigned only inside this
     * block. The message follows bindStatus at show time: "0" reports a bind, anything else resets
     * the row to its unbound label and reports an unbind.
     */
    private void showDialog() {
        if (dialog == null) {
            View contentView = RelativeLayout.inflate(this, R.layout.layout_dialog_wxbind, null);
            contentView.findViewById(R.id.txt_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            txtBindTips = (TextView) contentView.findViewById(R.id.txt_bind_status);
            dialog = new AlertDialog.Builder(this).setView(contentView).create();
        }

        if ("0".equals(bindStatus)) {
            txtBindTips.setText("账号绑定成功");
        } else {
            txtWx.setText("未绑定");
            txtBindTips.setText("账号解除绑定成功");
        }
        dialog.show();
    }

    /**
     * Confirm dialog, also built once and reused; confirming sets bindStatus to "1" before
     * sending, so the shared endpoint performs an unbind with the cached account fields.
     */
    private void showUnbindDialog() {
        if (unbindDialog == null) {
            View dialogUnbindView = RelativeLayout.inflate(this, R.layout.layout_dialog_wxunbind, null);
            dialogUnbindView.findViewById(R.id.txt_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unbindDialog.dismiss();
                }
            });
            dialogUnbindView.findViewById(R.id.txt_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unbindDialog.dismiss();
                    bindStatus = "1";
                    bindAndUnbindWx();
                }
            });
            unbindDialog = new AlertDialog.Builder(this).setView(dialogUnbindView).create();
        }

        unbindDialog.show();
    }

    /**
     * One endpoint serves both actions, and bindStatus in the query picks bind ("0") or unbind
     * ("1"). maps holds only the path under the key "url"; the user and account fields go in
     * queryMaps.
     */
    private void bindAndUnbindWx() {

        PersonalBean loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(ThirdBindActivity.this);
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/external/wechat/userWechatBind");
        Map<String, String> queryMaps = new HashMap<>();
        // Concatenating with "" turns the uid into a string for the query map.
        queryMaps.put("uid", loginInfo.getUid() + "");
        queryMaps.put("wechatID", wxId);
        queryMaps.put("nickname", wxNickname);
        queryMaps.put("image", wxImg);
        queryMaps.put("bindStatus", bindStatus);

        SuperHttpUtil.getInstance().post(maps, queryMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {

//                返回绑定成功或者解绑成功
                if ("1".equals(bindStatus)) {
                    isBind = false;
                } else {
                    txtWx.setText(wxNickname);
                    isBind = true;
                }
                showDialog();
            }

            @Override
            public void onFail(String fail) {

                // On failure isBind and the label keep their old values, so the user can tap
                // again.
                ExceptionHandler.handleException(fail);

            }
        });
    }



    /**
     * Reads the saved link for the signed-in uid. Any bindStatus that is neither empty nor "1"
     * counts as linked; for example "0" loads the nickname, image and id into the cached fields
     * and shows the nickname. "1", an empty status, null data and a null parsed bean all leave
     * isBind false.
     */
    private void getBindStatus(){


        PersonalBean loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this);
        Map<String, String> maps = new HashMap<>(1);
        maps.put("url", "uap/external/wechat/getUserWechat");
        Map<String, String> queryMaps = new HashMap<>();
        queryMaps.put("uid", loginInfo.getUid() + "");

        SuperHttpUtil.getInstance().post(maps, queryMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {

                WxBindBean bindBean = new Gson().fromJson(result, WxBindBean.class);
                if (bindBean != null) {
                    if (bindBean.getData() != null) {
                        if (!TextUtils.isEmpty(bindBean.getData().getBindStatus()) && !"1".equals(bindBean.getData().getBindStatus())) {
                            isBind = true;
                            txtWx.setText(bindBean.getData().getNickname());
                            wxNickname =bindBean.getData().getNickname();
                            wxImg = bindBean.getData().getImage();
                            wxId = bindBean.getData().getWechatID();
                        } else {
                            isBind = false;
                        }
                    } else {
                        isBind = false;
                    }
                } else {
                    isBind = false;
                }
                // Enabled on both success and failure, so the row does not stay locked after the
                // first query.
                txtWx.setClickable(true);
            }

            @Override
            public void onFail(String fail) {

                ExceptionHandler.handleException(fail);
                txtWx.setClickable(true);
            }
        });
    }
}
