/*
 * Shows the user's app QR-code page with avatar, name and gender, and lets the user share it to
 * five social targets. A WindowQRCodeContract.Presenter created in initView receives the lifecycle
 * calls and click ids. The WindowQRCodeContract.View methods implemented here (setName,
 * setHeadImage, setGender, showShare, back) update the screen. showShare builds a full-screen
 * popup whose buttons check through UMShareAPI that the target app is installed, then hand a
 * ShareAction to SuperCommonImplUtils, or show a toast if the app is missing. onActivityResult and
 * onDestroy pass share results and the final release on to UMShareAPI.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowQRCodeContract;
import com.velranor.apppro.window.superpresenter.WindowQRCodePresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class WindowQRCodeActivity extends BaseActivity implements WindowQRCodeContract.View {


    /**
     * Filled by WindowQRCodeActivity_ViewBinding; these fields are null before binding and after
     * unbind.
     */
    @BindView(R.id.tima_qrcode_head)
    ImageView timaQrcodeHead;
    @BindView(R.id.tima_qrcode_number)
    TextView timaQrcodeNumber;
    @BindView(R.id.tima_qrcode_gender)
    ImageView timaQrcodeGender;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaCommonBackBtn;
    @BindView(R.id.tima_newcommon_title)
    TextView timaCommonTitle;
    @BindView(R.id.tima_common_share_btn)
    ImageView timaCommonShareBtn;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_qrcode_image)
    ImageView timaQrcodeImage;
    private static final String TAG = "WindowQRCodeActivity";
    /**
     * Obtained in initView and read by the share-button listeners, so the popup relies on initView
     * having run.
     */
    private UMShareAPI umShareAPI;
    /**
     * The latest popup built by showUmenPop; null until the first share, and replaced on each
     * later one.
     */
    private PopupWindow mpopupWindow;
    /**
     * Created in initView; onResume, onClick and onDestroy call it directly, so they rely on
     * initView having run first.
     */
    WindowQRCodeContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_window_qrcode;
    }

    @Override
    public void initView() {
        // The shared action-bar share button is made visible for this screen.
        timaCommonShareBtn.setVisibility(View.VISIBLE);
        timaCommonTitle.setText("APP二维码分享");
        // The presenter receives this activity both as its context and as its view.
        presenter = new WindowQRCodePresenterImpl(this, this);
        presenter.onCreate();
        umShareAPI = UMShareAPI.get(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_common_share_btn})
    public void onClick(View view) {
        int id = view.getId();
        // A click is dropped when SuperControllerUtils.isFastDoubleClick(id, 2000L) returns true;
        // surviving clicks reach the presenter only as a view id, and the presenter picks the
        // action from it.
        if (!SuperControllerUtils.isFastDoubleClick(id, 2000L)) {
            presenter.onClick(id);
        }
    }

    @Override
    public void showShare() {//展示分享

        // The popup is anchored to the activity's root view.
        showUmenPop(getRootView());
    }

    /**
     * Builds a new popup on every call, wires its buttons and shows it at the bottom of view's
     * window; the earlier popup object is dropped from mpopupWindow.
     */
    public void showUmenPop(View view) {
        View contentView;
        contentView = LayoutInflater.from(this).inflate(com.velranor.apppro.window.R.layout.pop_fenxiang_new, null);
        // MATCH_PARENT in both directions with focusable true makes the popup cover the window and
        // take key and touch input.
        mpopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mpopupWindow.setFocusable(true);
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setTouchable(true);
        mpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background lets outside touches and the back key dismiss a PopupWindow on
        // older platform versions.
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());

        View weixin = contentView.findViewById(com.velranor.apppro.window.R.id.weixin_new);
        View pengyouquan_new = contentView.findViewById(com.velranor.apppro.window.R.id.pengyouquan_new);
        View qq_new = contentView.findViewById(com.velranor.apppro.window.R.id.qq_new);
        View qzone_new = contentView.findViewById(com.velranor.apppro.window.R.id.qzone_new);
        View weibo_new = contentView.findViewById(com.velranor.apppro.window.R.id.weibo_new);
        View parent = contentView.findViewById(com.velranor.apppro.window.R.id.parent);
        TextView quxiao_tv = (TextView) contentView.findViewById(com.velranor.apppro.window.R.id.pop_quxiao);
        // Tapping the full-screen parent area dismisses the popup, as the cancel text does.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
            }
        });
        quxiao_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
            }
        });
        TextView tv_ok = (TextView) contentView.findViewById(com.velranor.apppro.window.R.id.tv_ok);
        // The confirm text from the shared layout is hidden, so this popup has no confirm step.
        tv_ok.setVisibility(View.GONE);
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Each share button dismisses the popup first, so the popup closes whether the
                // share starts or the toast appears.
                mpopupWindow.dismiss();
                boolean WEIXIN = umShareAPI.isInstall(WindowQRCodeActivity.this, SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(WindowQRCodeActivity.this, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the platform is set on the ShareAction; the rest of the share is left
                    // to shareQCode.
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowQRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN), WindowQRCodeActivity.this);
                }
            }
        });
        pengyouquan_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mpopupWindow.dismiss();
                // The circle target is checked against SHARE_MEDIA.WEIXIN because it is delivered
                // through the same app, and it is then shared with WEIXIN_CIRCLE.
                boolean WEIXIN = umShareAPI.isInstall(WindowQRCodeActivity.this, SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(WindowQRCodeActivity.this, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowQRCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE), WindowQRCodeActivity.this);
                }
            }
        });
        qq_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mpopupWindow.dismiss();
                boolean QQ = umShareAPI.isInstall(WindowQRCodeActivity.this, SHARE_MEDIA.QQ);
                if (!QQ) {
                    Toast.makeText(WindowQRCodeActivity.this, "抱歉！您的手机没有安装QQ", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowQRCodeActivity.this).setPlatform(SHARE_MEDIA.QQ), WindowQRCodeActivity.this);
                }

            }
        });
        qzone_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mpopupWindow.dismiss();
                boolean QZONE = umShareAPI.isInstall(WindowQRCodeActivity.this, SHARE_MEDIA.QZONE);
                if (!QZONE) {
                    Toast.makeText(WindowQRCodeActivity.this, "抱歉！您的手机没有安装QQ空间", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowQRCodeActivity.this).setPlatform(SHARE_MEDIA.QZONE), WindowQRCodeActivity.this);
                }
            }
        });
        weibo_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mpopupWindow.dismiss();
                boolean SINA = umShareAPI.isInstall(WindowQRCodeActivity.this, SHARE_MEDIA.SINA);
                if (!SINA) {
                    Toast.makeText(WindowQRCodeActivity.this, "抱歉！您的手机没有安装新浪微博", Toast.LENGTH_SHORT).show();
                } else {
                    SuperCommonImplUtils.getSuperCommon().shareQCode(new ShareAction(WindowQRCodeActivity.this).setPlatform(SHARE_MEDIA.SINA), WindowQRCodeActivity.this);
                }
            }
        });
        // Shown at the bottom with no offset; because of its MATCH_PARENT size it fills the
        // window.
        mpopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void back() {
        // Closes the activity; any popup is handled in onDestroy.
        finish();
    }

    @Override
    public void setGender(String sex) {
        SuperLogUtils.i(TAG, sex);
        // Only "m" or "男" selects galnovex_icon_sex_y; null and any other value get
        // galnovex_icon_sex_x.
        if (sex != null && "m".equals(sex) || "男".equals(sex)) {
            timaQrcodeGender.setImageResource(com.velranor.apppro.window.R.mipmap.galnovex_icon_sex_y);
        } else {
            timaQrcodeGender.setImageResource(com.velranor.apppro.window.R.mipmap.galnovex_icon_sex_x);
        }
    }

    @Override
    public void setHeadImage(String url) {
        SuperLogUtils.i(TAG, url + "page:208");

        ImageOptions imageOptions = null;
        // A null url leaves the view's current image in place, and no placeholder is set.
        if (url != null) {
            try {
                // Circular center crop, with the default personal-head icon shown while loading
                // and on failure.
                imageOptions = new ImageOptions.Builder()
                        .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                        .setCircular(true)
                        .setCrop(true)
                        .setFailureDrawableId(com.velranor.apppro.window.R.mipmap.timanetworks_personal_head)
                        .setLoadingDrawableId(com.velranor.apppro.window.R.mipmap.timanetworks_personal_head).build();
                // xUtils loads the image asynchronously into the view; an exception thrown while
                // the options are built or the load starts is only logged.
                x.image().bind(timaQrcodeHead, url, imageOptions);
            } catch (Exception e) {
                SuperLogUtils.i(TAG, e.getMessage() + "161");
            }
        }
    }

    @Override
    public void setName(String name) {
        // A null name shows a single space, which still overwrites any earlier name.
        if (name != null) {
            SuperLogUtils.i(TAG, "name=" + name);
            timaQrcodeNumber.setText(name);
        } else {
            timaQrcodeNumber.setText(" ");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI so that results returned by the share platforms
        // reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        SuperLogUtils.i(TAG, "resultpage:122");
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down first, then UMShareAPI is released, both before
        // super.onDestroy.
        presenter.onDestroy();
        UMShareAPI.get(this).release();
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        if (mpopupWindow != null) {
            if (mpopupWindow.isShowing()) {
                mpopupWindow.dismiss();
            }
        }

        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start and sets the height in the action bar's current layout params to the
        // status-bar height from SuperViewUtil.
        ViewGroup.LayoutParams params = timaCommonActionbar.getLayoutParams();
        params.height = SuperViewUtil.getStatusBarHeight(this);
    }
}
