/*
 * Shows the driver's last trip and historical driving totals, and lets the user share a screenshot
 * of the screen through Umeng. The data arrives as sticky EventBus events: onCreateView binds the
 * views, wires the click handlers and then registers, so pending events are delivered into views
 * that already exist. Each handler first resets its fields to blank or dashed placeholders, fills
 * them from the response, and then removes the consumed sticky event. Sharing runs in two steps
 * that share state through savePath: the share button writes a screenshot file and opens a
 * platform popup, and the chosen platform's handler reads that file back in shareImage.
 */
package com.velranor.apppro.window.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HistroyDriveEvent;
import com.velranor.apppro.window.beans.LastDriveEvent;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.entity.HistoryDriveInfo;
import com.quarero.jmc.core.model.entity.LastDriveInfo;
import com.quarero.jmc.core.model.entity.response.HistoryDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.LastDriveInfoResponse;
import com.quarero.jmc.core.util.BitmapUtils;
import com.quarero.jmc.core.util.FileUtils;
import com.quarero.jmc.core.util.MathUtils;
import com.quarero.jmc.core.util.ScreenShotUtils;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.quarero.jmc.core.view.activity.DriverAnalysisHistoryActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriveRecordFragment extends Fragment {

    protected View rootView;
    protected View vCommonActionbar;
    protected TextView tvRapidAccelerationTitle;
    protected TextView tvRapidAcceleration;
    protected RelativeLayout rlRapidAccelerationCenter;
    protected TextView tvRapidAccelerationAverage;
    protected TextView tvRapidBrakeTitle;
    protected TextView tvRapidBrake;
    protected RelativeLayout rlRapidBrakeCenter;
    protected TextView tvRapidBrakeAverage;
    protected TextView tvRapidTurnTitle;
    protected TextView tvRapidTurn;
    protected RelativeLayout rlRapidTurnCenter;
    protected TextView tvRapidTurnAverage;
    protected RelativeLayout rellaySharpTurn;
    protected ImageView ivDriveTime;
    protected TextView tvDriveTimeTitle;
    protected TextView tvDriveTime;
    protected TextView tvDriveTimeUnit;
    protected LinearLayout llDriveTime;
    protected TextView tvDriveTimeTotal;
    protected ImageView ivDistance;
    protected TextView tvDistanceTitle;
    protected TextView tvDistance;
    protected LinearLayout llDistanceTotal;
    protected TextView tvDistanceTotal;
    protected LinearLayout llContent1;
    protected View vLine1;
    protected ImageView ivSpeedAverage;
    protected TextView tvSpeedAverageTitle;
    protected TextView tvSpeedAverage;
    protected LinearLayout llSpeedAverage;
    protected TextView tvSpeedAverage1;
    protected ImageView ivSpeedMax;
    protected TextView tvSpeedMaxTitle;
    protected TextView tvSpeedMax;
    protected LinearLayout llSpeedMax;
    protected TextView tvSpeedMax1;
    protected LinearLayout llContent2;
    protected View llContent3;
    protected TextView btnToDriverHistory;
    private TextView txtShare;//分享按钮
    /**
     * Used by the popup handlers for app-install checks; setOnclick assigns it before any click
     * listener is attached, so it exists before the popup can open.
     */
    private UMShareAPI umShareAPI;
    /**
     * A new window replaces this field on every share tap; the item listeners read the field when
     * clicked, so they dismiss the current window.
     */
    private PopupWindow mpopupWindow;
    /**
     * Written on each share tap and read by shareImage, so a share can only go out after a
     * screenshot has been saved here.
     */
    private String savePath;//截屏图片保存路径
    /**
     * Every capture uses this fixed file name, so each new screenshot replaces the previous one at
     * the same path.
     */
    private String imgShare = "icon_share.png";//截屏图片名称

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_drive_histroy, container, false);
        // Binding and click wiring come before registration because registering immediately
        // delivers any pending sticky events, and those handlers write straight into the bound
        // views.
        initView(rootView);
        setOnclick();
        // onCreateView runs again when the fragment's view is recreated, but registration lasts
        // until onDestroy; EventBus throws if the same subscriber registers twice, so this check
        // is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration begun in the first onCreateView, so the subscriber stays
        // registered across every view recreation in between.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only txtShare is cast explicitly; the other assignments rely on the generic findViewById to
     * infer their type from the field.
     */
    private void initView(View rootView) {
        vCommonActionbar = rootView.findViewById(R.id.v_common_actionbar);
        tvRapidAccelerationTitle = rootView.findViewById(R.id.tv_rapid_acceleration_title);
        tvRapidAcceleration = rootView.findViewById(R.id.tv_rapid_acceleration);
        rlRapidAccelerationCenter = rootView.findViewById(R.id.rl_rapid_acceleration_center);
        tvRapidAccelerationAverage = rootView.findViewById(R.id.tv_rapid_acceleration_average);
        tvRapidBrakeTitle = rootView.findViewById(R.id.tv_rapid_brake_title);
        tvRapidBrake = rootView.findViewById(R.id.tv_rapid_brake);
        rlRapidBrakeCenter = rootView.findViewById(R.id.rl_rapid_brake_center);
        tvRapidBrakeAverage = rootView.findViewById(R.id.tv_rapid_brake_average);
        tvRapidTurnTitle = rootView.findViewById(R.id.tv_rapid_turn_title);
        tvRapidTurn = rootView.findViewById(R.id.tv_rapid_turn);
        rlRapidTurnCenter = rootView.findViewById(R.id.rl_rapid_turn_center);
        tvRapidTurnAverage = rootView.findViewById(R.id.tv_rapid_turn_average);
        rellaySharpTurn = rootView.findViewById(R.id.rellay_sharp_turn);
        ivDriveTime = rootView.findViewById(R.id.iv_drive_time);
        tvDriveTimeTitle = rootView.findViewById(R.id.tv_drive_time_title);
        tvDriveTime = rootView.findViewById(R.id.tv_drive_time);
        tvDriveTimeUnit = rootView.findViewById(R.id.tv_drive_time_unit);
        llDriveTime = rootView.findViewById(R.id.ll_drive_time);
        tvDriveTimeTotal = rootView.findViewById(R.id.tv_drive_time_total);
        ivDistance = rootView.findViewById(R.id.iv_distance);
        tvDistanceTitle = rootView.findViewById(R.id.tv_distance_title);
        tvDistance = rootView.findViewById(R.id.tv_distance);
        llDistanceTotal = rootView.findViewById(R.id.ll_distance_total);
        tvDistanceTotal = rootView.findViewById(R.id.tv_distance_total);
        llContent1 = rootView.findViewById(R.id.ll_content_1);
        vLine1 = rootView.findViewById(R.id.v_line_1);
        ivSpeedAverage = rootView.findViewById(R.id.iv_speed_average);
        tvSpeedAverageTitle = rootView.findViewById(R.id.tv_speed_average_title);
        tvSpeedAverage = rootView.findViewById(R.id.tv_speed_average);
        llSpeedAverage = rootView.findViewById(R.id.ll_speed_average);
        tvSpeedAverage1 = rootView.findViewById(R.id.tv_speed_average1);
        ivSpeedMax = rootView.findViewById(R.id.iv_speed_max);
        tvSpeedMaxTitle = rootView.findViewById(R.id.tv_speed_max_title);
        tvSpeedMax = rootView.findViewById(R.id.tv_speed_max);
        llSpeedMax = rootView.findViewById(R.id.ll_speed_max);
        tvSpeedMax1 = rootView.findViewById(R.id.tv_speed_max1);
        llContent2 = rootView.findViewById(R.id.ll_content_2);
        llContent3 = rootView.findViewById(R.id.ll_content_3);
        btnToDriverHistory = rootView.findViewById(R.id.btn_to_driver_history);
        txtShare = (TextView) rootView.findViewById(R.id.txt_share);
    }

    private void setOnclick() {
        // The share API is obtained before the listeners are attached, because the popup handlers
        // call isInstall on it.
        umShareAPI = UMShareAPI.get(getActivity());
        btnToDriverHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DriverAnalysisHistoryActivity.class));
            }
        });
        // The screenshot is written to disk before the popup opens, so the file is already in
        // place when the user picks a platform.
        txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //截屏
                Bitmap bitmap = ScreenShotUtils.shotScreen(getActivity());
                savePath = FileUtils.getFilePath(getActivity(), imgShare);
                File file = new File(savePath);
                // The old file is deleted first, so what copyBitmapToFile writes at the same path
                // is only this capture.
                if (file.exists()) {
                    file.delete();
                }
                BitmapUtils.copyBitmapToFile(bitmap, savePath);
                //回收位图
                bitmap.recycle();
                //弹出分享框
                showUmenPop();
            }
        });
    }

    /**
     * Only the first element of the result list is shown. A null or empty list, or a null first
     * entry, leaves the fields as getLastInfo cleared them. The response itself must not be null,
     * because getResult is called on it directly.
     */
    public void showLastDriveInfo(LastDriveInfoResponse response) {
        List<LastDriveInfo> lastDriveInfoList = response.getResult();
        if (lastDriveInfoList != null && !lastDriveInfoList.isEmpty()) {
            LastDriveInfo lastDriveInfo = lastDriveInfoList.get(0);
            if (lastDriveInfo != null) {
                // Adding an empty string turns each value into text, so setText receives a
                // CharSequence rather than a number.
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

    /**
     * Each total treats zero as unknown and shows the str_tima_unknown_center placeholder in its
     * place. A null result keeps the "--" texts that getHistroyInfo set beforehand.
     */
    public void showHistroyDriveInfo(HistoryDriveInfoResponse response) {
        HistoryDriveInfo historyDriveInfo = response.getResult();
        if (historyDriveInfo != null) {

            // With a travel time of 0 this shows "总耗时" + placeholder + "小时". For a nonzero value
            // it shows "总耗时" followed by secondToDuration's output, and this line adds no unit of
            // its own in that case.
            tvDriveTimeTotal.setText("总耗时" + (historyDriveInfo.getTravelTime() == 0 ? getString(com.quarero.jmc.core.R.string
                    .str_tima_unknown_center) + "小时" : TimaDateUtil.secondToDuration(historyDriveInfo
                    .getTravelTime())));
            // The "km/h" suffix is added in both branches. For example, an average of 0 shows
            // "历史平均车速" + placeholder + "km/h".
            tvSpeedAverage1.setText("历史平均车速" + (historyDriveInfo.getAvgSpeed() == 0 ?
                    getString(com.quarero.jmc.core.R.string.str_tima_unknown_center) : MathUtils.reservedInteger(historyDriveInfo
                    .getAvgSpeed())) + "km/h");
            // Follows the same zero-means-unknown rule as the lines above, with "km" appended in
            // both branches.
            tvDistanceTotal.setText("总里程" + (historyDriveInfo.getOdograph() == 0 ? getString(com.quarero.jmc.core.R.string
                    .str_tima_unknown_center) : MathUtils.reservedInteger(historyDriveInfo.getOdograph())) +
                    "km");
            tvSpeedMax1.setText("历史最高车速" + (historyDriveInfo.getHighestSpeed() == 0 ?
                    getString(com.quarero.jmc.core.R.string.str_tima_unknown_center) : MathUtils.reservedInteger(historyDriveInfo
                    .getHighestSpeed())) + "km/h");
        }
    }

    /**
     * Because the subscription is sticky, an event posted before the fragment registers is still
     * delivered on registration. MAIN runs the handler on the UI thread, which the view updates
     * below require.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getLastInfo(LastDriveEvent event) {
        // INVISIBLE hides the sharp-turn block but keeps its space, so the layout around it does
        // not shift.
        if (ModelServiceContext.SHARPTURN == false) {//如果没有急转功能 隐藏急转弯
            rellaySharpTurn.setVisibility(View.INVISIBLE);
        }
        // All seven last-trip fields are cleared first, so a response with no usable entry leaves
        // them empty instead of showing an earlier trip's numbers.
        tvRapidAcceleration.setText("");
        tvRapidBrake.setText("");
        tvRapidTurn.setText("");
        tvDriveTime.setText("");
        tvDistance.setText("");
        tvSpeedAverage.setText("");
        tvSpeedMax.setText("");
        showLastDriveInfo(event.getResponse());
        // Removing the handled event stops it from being delivered again when the view is
        // recreated and the fragment re-registers. removeStickyEvent(Object) only removes it if it
        // is still the stored sticky event of its type.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHistroyInfo(HistroyDriveEvent event) {
        if (ModelServiceContext.SHARPTURN == false) {//如果没有急转功能 隐藏急转弯
            rellaySharpTurn.setVisibility(View.INVISIBLE);
        }
        // The dashed placeholders stay visible when the response carries no result, because
        // showHistroyDriveInfo only overwrites them on a non-null result.
        tvDriveTimeTotal.setText("总耗时" + "-- " + "小时");
        tvSpeedAverage1.setText("历史平均车速" + "-- " + "km/h");
        tvDistanceTotal.setText("总里程" + "-- " + "km");
        tvSpeedMax1.setText("历史最高车速" + "-- " + "km/h");
        showHistroyDriveInfo(event.getResponse());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 分享弹出框（新）
     */
    private void showUmenPop() {
        // The popup is inflated with no parent, so its size comes from the PopupWindow below. It
        // is then shown at the bottom of the window that holds btnToDriverHistory.
        View contentView = LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.pop_fenxiang_new,
                null);
        // The window fills the screen, and the final true makes it focusable, so it takes key
        // events such as back while it is open.
        mpopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        mpopupWindow.setFocusable(true);// 取得焦点
        // 注意 要是点击外部空白处弹框消息 那么必须给弹框设置一个背景色 不然是不起作用的
        mpopupWindow.setOutsideTouchable(true);

        mpopupWindow.setTouchable(true);
        mpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置popupwindow背景
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());

        View weixin = contentView.findViewById(com.quarero.jmc.core.R.id.weixin_new);
        View pengyouquan_new = contentView.findViewById(com.quarero.jmc.core.R.id.pengyouquan_new);
        View qq_new = contentView.findViewById(com.quarero.jmc.core.R.id.qq_new);
        View qzone_new = contentView.findViewById(com.quarero.jmc.core.R.id.qzone_new);
        View weibo_new = contentView.findViewById(com.quarero.jmc.core.R.id.weibo_new);
        // This view covers the full-screen popup, so a tap anywhere outside the share items
        // dismisses it.
        View parent = contentView.findViewById(com.quarero.jmc.core.R.id.parent);
        TextView quxiao_tv = (TextView) contentView.findViewById(com.quarero.jmc.core.R.id.pop_quxiao);
        // The QZone item is hidden, so only the WeChat, Moments, QQ and Weibo items are visible.
        qzone_new.setVisibility(View.GONE);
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
        // The tv_ok view is hidden, leaving the cancel text as the only explicit button.
        TextView view = (TextView) contentView.findViewById(com.quarero.jmc.core.R.id.tv_ok);
        view.setVisibility(View.GONE);
        // Each platform item follows the same order: dismiss the popup, check that the target app
        // is installed, and then either show a toast or call shareImage with a ShareAction for
        // that platform.
        weixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean WEIXIN = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(getActivity(), "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN));
                }

            }
        });
        // The Moments item checks for the WEIXIN app but shares to WEIXIN_CIRCLE.
        pengyouquan_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean WEIXIN = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(getActivity(), "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE));
                }

            }
        });
        qq_new.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean QQ = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ);
                if (!QQ) {
                    Toast.makeText(getActivity(), "抱歉！您的手机没有安装QQ", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ));
                }

            }
        });
        qzone_new.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean QZONE = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.QZONE);
                if (!QZONE) {
                    Toast.makeText(getActivity(), "抱歉！您的手机没有安装QQ空间", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE));
                }

            }
        });
        weibo_new.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean SINA = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.SINA);
                if (!SINA) {
                    Toast.makeText(getActivity(), "抱歉！您的手机没有安装新浪微博", Toast.LENGTH_SHORT).show();
                } else {
                    shareImage(new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA));
                }

            }
        });
        // 明确弹位置
        mpopupWindow.showAtLocation(btnToDriverHistory, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 分享截图
     */
    private void shareImage(ShareAction shareAction) {
        // This reads back the screenshot the share button saved at savePath, so it depends on that
        // tap having happened first.
        Bitmap bmp = BitmapFactory.decodeFile(savePath);
        UMImage image = new UMImage(getActivity(), bmp);//直接分享Bitmap图片
        // The launcher icon from the core module is used as the image's thumbnail.
        UMImage thumb = new UMImage(getActivity(), com.quarero.jmc.core.R.mipmap.tima_jmc_drawable_ic_launcher);
        image.setThumb(thumb);
        //压缩参数
        image.compressStyle = UMImage.CompressStyle.SCALE;

        // The share sends a fixed caption with the screenshot. A success or failure result shows a
        // toast through UiUtils, while start and cancel do nothing. The call to share() is what
        // actually sends it.
        shareAction.withText("江铃-驾驶行为分析") //分享内容
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        UiUtils.makeText("分享成功！");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        UiUtils.makeText("分享失败！");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }
}
