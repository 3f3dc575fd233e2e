/*
 * Shows driving analysis for the current vehicle: figures from the latest trip plus historical
 * totals, both requested for UserContext.vin. setupActivityComponent injects the presenter through
 * Dagger. initData then fires both requests, and the contract's show methods write the responses
 * into text views. The share button captures the screen, writes it to a file and opens a share
 * popup. Each platform button checks that its app is installed, then shareImage decodes that saved
 * file and sends it through a ShareAction. The file must be written before shareImage runs.
 * onActivityResult and onDestroy pass lifecycle events to UMShareAPI.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerDriverAnalysisRecentlyComponent;
import com.quarero.jmc.core.contract.DriverAnalysisRecentlyContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.HistoryDriveInfo;
import com.quarero.jmc.core.model.entity.LastDriveInfo;
import com.quarero.jmc.core.model.entity.response.HistoryDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.LastDriveInfoResponse;
import com.quarero.jmc.core.module.DriverAnalysisRecentlyModule;
import com.quarero.jmc.core.presenter.DriverAnalysisRecentlyPresenter;
import com.quarero.jmc.core.util.BitmapUtils;
import com.quarero.jmc.core.util.FileUtils;
import com.quarero.jmc.core.util.MathUtils;
import com.quarero.jmc.core.util.ScreenShotUtils;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.quarero.jmc.core.view.common.WEActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import java.io.File;
import java.util.List;

public class DriverAnalysisActivity extends WEActivity<DriverAnalysisRecentlyPresenter> implements DriverAnalysisRecentlyContract.View {
    @BindView(com.velranor.apppro.R.id.frame_panel)
    TextView tvDriveTimeUnit;
    @BindView(R.id.timanet_wl_message)
    TextView tvSpeedMax;
    @BindView(R.id.tima_webview_ui)
    TextView tvRapidAcceleration;
    @BindView(R.id.tima_common_title)
    TextView tvDriveTime;
    @BindView(R.id.tima_webview_text)
    TextView tvRapidBrake;
    @BindView(R.id.tima_welcom_btn)
    TextView tvSpeedAverage;
    @BindView(R.id.tima_welcom_time)
    TextView tvRapidTurn;
    @BindView(R.id.lv_gas_screen_9293_img)
    TextView tvSpeedAverage1;
    @BindView(R.id.tima_common_toolsbar)
    TextView tvDistance;
    @BindView(R.id.lv_gas_screen_9597)
    TextView tvSpeedMax1;
    @BindView(R.id.lv_gas_screen_other_img)
    TextView tvDriveTimeTotal;
    @BindView(R.id.lv_gas_screen_0)
    TextView tvDistanceTotal;
    @BindView(R.id.tima_welcom_have_ad)
    RelativeLayout rellaySharpTurn;
    /**
     * File name under which the screenshot is saved. savePath holds the full path from
     * FileUtils.getFilePath and is set on each share click, before the popup opens.
     */
    private String imgShare = "icon_share2.png";
    private String savePath;
    @BindView(R.id.rv_month)
    View vCommonActionbar;
    private PopupWindow mpopupWindow;
    private UMShareAPI umShareAPI;

    /**
     * One handler serves three buttons: back finishes the screen, share captures and saves a
     * screenshot, and the history button opens DriverAnalysisHistoryActivity.
     */
    @OnClick({R.id.iv_titlebar_back, R.id.iv_titlebar_share, R.id.btn_to_driver_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_back:
                killMyself();
                break;
            case R.id.iv_titlebar_share:
                Bitmap bitmap = ScreenShotUtils.shotScreen(this);
                savePath = FileUtils.getFilePath(this, imgShare);
                File file = new File(savePath);
                // The previous screenshot is deleted first, so the file at savePath can only come
                // from this capture. If the copy fails, shareImage will not decode an older image.
                if (file.exists()) {
                    file.delete();
                }
                BitmapUtils.copyBitmapToFile(bitmap, savePath);
                // The captured bitmap is released once written. shareImage decodes a fresh bitmap
                // from savePath instead of reusing this one.
                bitmap.recycle();
                //友盟分享
                showUmenPop(view);
                break;
            case R.id.btn_to_driver_history:
                startActivity(new Intent(DriverAnalysisActivity.this, DriverAnalysisHistoryActivity.class));
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // The builder needs the app-wide component plus a module built with this view.
        // inject(this) fills mPresenter, which initData uses, so this must run before initData.
        DaggerDriverAnalysisRecentlyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .driverAnalysisRecentlyModule(new DriverAnalysisRecentlyModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.tima_layout_fragment_driver_analysis_recently, null, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
            if (vCommonActionbar != null) {
                // The view bound as vCommonActionbar is given the status bar's height, padding
                // content below the status bar. The null check covers a layout where the binding
                // finds no view.
                vCommonActionbar.getLayoutParams().height = ScreenUtils.getStatusHeight(this);
            }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        umShareAPI = UMShareAPI.get(getApplicationContext());

        // When the SHARPTURN flag is off, the sharp-turn row becomes INVISIBLE rather than GONE,
        // so it keeps its space in the layout.
        if (!ModelServiceContext.SHARPTURN) {
            rellaySharpTurn.setVisibility(View.INVISIBLE);
        }
        // Both requests use the same vin. The contract's show methods below display the two
        // response types, and each fills its own set of views, so either may arrive first.
        mPresenter.getLastDriveInfo(UserContext.vin);
        mPresenter.getHistoryDriveInfo(UserContext.vin);

    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to UMShareAPI, so a platform that returns through an
        // activity result can report back to the share flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        LogUtils.debugInfo(TAG, "resultpage:" + "122");

    }

    @Override
    public void showLastDriveInfo(LastDriveInfoResponse data) {
        List<LastDriveInfo> datas = data.getResult();
        // Only the first trip in the list is shown. With a null or empty list, or a null first
        // item, the views keep their current text.
        if (datas != null && !datas.isEmpty()) {
            LastDriveInfo lastDriveInfo = datas.get(0);
            if (lastDriveInfo != null) {
                // The counts are turned into text by appending "". The time goes through
                // TimaDateUtil.secondToMinutes, and the distance and speeds go through
                // MathUtils.reservedInteger.
                tvRapidAcceleration.setText(lastDriveInfo.getRapidAccelerate() + "");
                tvRapidBrake.setText(lastDriveInfo.getRapidBreak() + "");
                tvRapidTurn.setText(lastDriveInfo.getSharpTurn() + "");
                tvDriveTime.setText(TimaDateUtil.secondToMinutes(lastDriveInfo.getTravelTime()));
                tvDistance.setText(MathUtils.reservedInteger(lastDriveInfo.getTripOdograph()) + "");
                tvSpeedAverage.setText(MathUtils.reservedInteger(lastDriveInfo.getAvgSpeed()) + "");
                tvSpeedMax.setText(MathUtils.reservedInteger(lastDriveInfo.getHighestSpeed()) + "");
            }

        }
    }

    @Override
    public void showHistroyDriveInfo(HistoryDriveInfoResponse historyDriveInfoResponse) {
        HistoryDriveInfo histroyDrivingData = historyDriveInfoResponse.getResult();
        // Each total falls back to the unknown-value string when its raw value is exactly 0. For
        // example, a travel time of 0 shows "总耗时" + that string + "小时", while a non-zero time is
        // formatted by TimaDateUtil.secondToDuration.
        if (histroyDrivingData != null) {
            tvDriveTimeTotal.setText("总耗时" + (histroyDrivingData.getTravelTime() == 0 ? getString(R.string.str_tima_unknown_center) + "小时" : (TimaDateUtil.secondToDuration(histroyDrivingData.getTravelTime()))));
            tvSpeedAverage1.setText("历史平均车速" + (histroyDrivingData.getAvgSpeed() == 0 ? getString(R.string.str_tima_unknown_center) : MathUtils.reservedInteger(histroyDrivingData.getAvgSpeed())) + "km/h");
            tvDistanceTotal.setText("总里程" + (histroyDrivingData.getOdograph() == 0 ? getString(R.string.str_tima_unknown_center) : MathUtils.reservedInteger(histroyDrivingData.getOdograph())) + "km");
            tvSpeedMax1.setText("历史最高车速" + (histroyDrivingData.getHighestSpeed() == 0 ? getString(R.string.str_tima_unknown_center) : (MathUtils.reservedInteger(histroyDrivingData.getHighestSpeed()))) + "km/h");
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    //友盟
    @Override
    protected void onDestroy() {
        // The share API is released, and an open popup is dismissed before super.onDestroy, so the
        // popup window does not outlive the finishing activity.
        UMShareAPI.get(this).release();
        if (mpopupWindow != null && mpopupWindow.isShowing()) {
            mpopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 友盟
     */
    public void showUmenPop(View view) {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_fenxiang_new, null);
        // The popup fills the screen and takes focus. The full-screen "parent" view dismisses it
        // on a tap, acting as the outside area, and so does the cancel text.
        mpopupWindow = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mpopupWindow.setFocusable(true);
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setTouchable(true);
        mpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // An empty background drawable is set so that outside touches and the back key can dismiss
        // a focusable PopupWindow.
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        View weixin = popView.findViewById(R.id.weixin_new);
        View pengyouquan = popView.findViewById(R.id.pengyouquan_new);
        View qq = popView.findViewById(R.id.qq_new);
        View qzone = popView.findViewById(R.id.qzone_new);
        View xinlang = popView.findViewById(R.id.weibo_new);
        View parent = popView.findViewById(R.id.parent);
        TextView quxiao_tv = (TextView) popView.findViewById(R.id.pop_quxiao);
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
        TextView shareTextView = popView.findViewById(R.id.tv_ok);
        // The confirm text is hidden, so the popup closes only through a platform button, the
        // cancel text or the background.
        shareTextView.setVisibility(View.GONE);

        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each platform button follows the same steps: dismiss the popup, check the app is
                // installed through umShareAPI, then either toast a message or call shareImage
                // with that platform's ShareAction.
                mpopupWindow.dismiss();
                boolean isInstall = umShareAPI.isInstall(DriverAnalysisActivity.this, SHARE_MEDIA.WEIXIN);
                if (!isInstall) {
                    Toast.makeText(DriverAnalysisActivity.this, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(new ShareAction(DriverAnalysisActivity.this).setPlatform(SHARE_MEDIA.WEIXIN));
                }
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                // The install check uses SHARE_MEDIA.WEIXIN, while the share itself targets
                // SHARE_MEDIA.WEIXIN_CIRCLE.
                boolean isInstall = umShareAPI.isInstall(DriverAnalysisActivity.this, SHARE_MEDIA.WEIXIN);
                if (!isInstall) {
                    Toast.makeText(DriverAnalysisActivity.this, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(new ShareAction(DriverAnalysisActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE));
                }
            }
        });


        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean isInstall = umShareAPI.isInstall(DriverAnalysisActivity.this, SHARE_MEDIA.QQ);
                if (!isInstall) {
                    Toast.makeText(DriverAnalysisActivity.this, "抱歉！您的手机没有安装QQ", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(new ShareAction(DriverAnalysisActivity.this).setPlatform(SHARE_MEDIA.QQ));
                }
            }
        });


        qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean isInstall = umShareAPI.isInstall(DriverAnalysisActivity.this, SHARE_MEDIA.QZONE);
                if (!isInstall) {
                    Toast.makeText(DriverAnalysisActivity.this, "抱歉！您的手机没有安装QQ空间", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(new ShareAction(DriverAnalysisActivity.this).setPlatform(SHARE_MEDIA.QZONE));
                }
            }
        });
        xinlang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean isInstall = umShareAPI.isInstall(DriverAnalysisActivity.this, SHARE_MEDIA.SINA);
                if (!isInstall) {
                    Toast.makeText(DriverAnalysisActivity.this, "抱歉！您的手机没有安装新浪微博", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(new ShareAction(DriverAnalysisActivity.this).setPlatform(SHARE_MEDIA.SINA));

                }
            }
        });
        // Anchored at the bottom of the clicked view's window with no offset. Since the popup is
        // MATCH_PARENT in both dimensions, it covers the whole window.
        mpopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void shareImage(ShareAction shareAction) {

        // Decodes the image from savePath, so this depends on onViewClicked having written the
        // screenshot there first. The launcher icon is attached as the thumbnail.
        Bitmap bmp = BitmapFactory.decodeFile(savePath);
        UMImage image = new UMImage(this, bmp);
        UMImage thumb = new UMImage(this, R.mipmap.tima_jmc_drawable_ic_launcher);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图

        // Sends the fixed title text and the image to the platform set on shareAction. The
        // callback shows a message only on success or error; start and cancel are just logged.
        shareAction.withText("示例汽车-驾驶行为分析")
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtils.debugInfo(TAG, "onstart" + share_media + "page:" + "149");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        LogUtils.debugInfo(TAG, "onResult" + share_media + "分享成功" + "page:" + "155");
                        showMessage("分享成功！");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtils.debugInfo(TAG, "onError" + share_media + "," + throwable.getMessage() + "page:" + "163");
                        showMessage("分享失败！");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.debugInfo(TAG, "onCancel" + share_media + "page:" + "168");
                    }
                }).share();
    }


}
