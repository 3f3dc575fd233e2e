/*
 * Menu screen whose entries each run one action: opening the login, main or welcome activity,
 * starting or stopping a repeating log task on a one-thread scheduler, showing a sex selection
 * dialog, or passing this class to a common helper. ButterKnife binds the views in onCreate before
 * initView sets up the toolbar, and onClick dispatches on the tapped view's id. The activity also
 * receives sticky login events through EventBus, registering in onStart and onResume,
 * unregistering in onPause, and it stops the scheduler in onDestroy.
 */
package com.velranor.apppro.window.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperThreadFactory;
import com.velranor.apppro.window.views.SuperSexSelectDialog;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TitleToAll extends AppCompatActivity {

    @BindView(R.id.tima_common_back_btn)
    ImageView timaCommonBackBtn;
    @BindView(R.id.tima_common_title)
    TextView timaCommonTitle;
    @BindView(R.id.tima_common_share_btn)
    ImageView timaCommonShareBtn;
    @BindView(R.id.tima_common_toolsbar)
    Toolbar timaCommonToolsbar;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.personal_center)
    TextView personalCenter;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.main)
    TextView main;
    @BindView(R.id.newlayouttest)
    TextView newlayouttest;
    @BindView(R.id.device)
    TextView device;
    @BindView(R.id.jpush)
    TextView jpush;
    private AlertDialog idDialog;

    /**
     * Null until the personal center entry is tapped; the setting entry and onDestroy shut it down
     * and clear it.
     */
    ScheduledExecutorService scheduledExecutorService;
    private ThreadFactory threadFactory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velranor.apppro.window.R.layout.activity_toall);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Clears the toolbar's own title before it becomes the support action bar; the visible
        // text goes on timaCommonTitle below.
        timaCommonToolsbar.setTitle("");
        setSupportActionBar(timaCommonToolsbar);
        timaCommonTitle.setVisibility(View.VISIBLE);
        timaCommonBackBtn.setVisibility(View.GONE);
        timaCommonTitle.setText("目录");
        device.setText("自助查询");

    }

    /**
     * Shuts down any existing scheduler first, so repeated taps do not leave an older repeating
     * task running, then creates a one-thread pool.
     */
    private void init() {
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
        threadFactory = new SuperThreadFactory("jmchome");
        scheduledExecutorService = new ScheduledThreadPoolExecutor(1, threadFactory);
    }

    @OnClick({R.id.login, R.id.setting, R.id.personal_center, R.id.share, R.id.jpush, R.id.main, R.id.device, R.id.newlayouttest})
    public void onClick(View view) {
        int i = view.getId();
        if (i == com.velranor.apppro.window.R.id.login) {
            startActivity(new Intent(this, WindowLoginActivity.class));

        } else if (i == com.velranor.apppro.window.R.id.setting) {
            // Only a scheduler that is still running is stopped; shutdownNow cancels the repeating
            // task, and nulling both fields lets init build fresh ones next time.
            if (scheduledExecutorService != null) {
                if (!scheduledExecutorService.isShutdown()) {
                    scheduledExecutorService.shutdownNow();
                    threadFactory = null;
                    scheduledExecutorService = null;
                }
            }

        } else if (i == com.velranor.apppro.window.R.id.personal_center) {
            init();
            // First run after 1 second, then every 3 seconds, so it logs at about 1s, 4s and 7s
            // until the setting entry or onDestroy stops it.
            scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    SuperLogUtils.e("schedule", "我执行了一次" + System.currentTimeMillis());
                }
            }, 1, 3, TimeUnit.SECONDS);

        } else if (i == com.velranor.apppro.window.R.id.share) {

            SuperCommonImplUtils.getSuperCommon().isExsitMianActivity(this, TitleToAll.class);

        } else if (i == com.velranor.apppro.window.R.id.jpush) {

            // The dialog starts with setBaseSex(false), and both callbacks toast the index string
            // the dialog passes back.
            SuperSexSelectDialog dialog = new SuperSexSelectDialog
                    .Builder(this)
                    .setBaseSex(false)
                    .setSaveOnclickListener(new SuperSexSelectDialog.SaveOnclickListener() {
                        @Override
                        public void saveM(String index) {
                            Toast.makeText(TitleToAll.this, "" + index, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void saveF(String index) {
                            Toast.makeText(TitleToAll.this, "" + index, Toast.LENGTH_SHORT).show();

                        }
                    }).create();
            dialog.show();
        } else if (i == com.velranor.apppro.window.R.id.main) {
            startActivity(new Intent(this, WindowMainActivity.class));
        } else if (i == com.velranor.apppro.window.R.id.device) {
            startActivity(new Intent(this, WindowWelcomeActivity.class));
        } else if (i == com.velranor.apppro.window.R.id.newlayouttest) {
        }
    }


    /**
     * Shows the given id in a new dialog with a copy button; the button closes the dialog and puts
     * the id on the clipboard as plain text. idDialog is replaced on every call.
     */
    private void getId(String jpushId) {

        idDialog = new AlertDialog.Builder(this).setCancelable(true).create();
        View popView = LayoutInflater.from(this).inflate(com.velranor.apppro.window.R.layout.activity_timanet_regist_id, null);
        TextView tv = (TextView) popView.findViewById(com.velranor.apppro.window.R.id.divice_id);
        Button btn = (Button) popView.findViewById(com.velranor.apppro.window.R.id.device_copy);
        tv.setText(jpushId);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idDialog.dismiss();
                copy();
                Toast.makeText(TitleToAll.this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
            }

            // Reads jpushId from the enclosing method's parameter, which is effectively final and
            // so can be captured by this anonymous listener.
            private void copy() {
                //getSystemService 获得此系统剪切板服务的句柄
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                //用于在剪切板中显示复制的文本信息
                cm.setPrimaryClip(ClipData.newPlainText(null, jpushId));
            }
        });
        idDialog.setView(popView, 0, 0, 0, 0);
        idDialog.show();
    }


    /**
     * Because it is sticky, a login event posted before registration is still delivered when the
     * activity registers, and priority 1 runs this ahead of priority-0 subscribers on the same
     * thread mode. Code 1 logs success, code 2 logs failure, and other codes are ignored.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void getLoginInfor(MutualLoginBeansEvent beansEvent) {

        if (beansEvent.code == 1) {
            SuperLogUtils.i("xx", "登录成功");
        } else if (beansEvent.code == 2) {
            SuperLogUtils.i("xx", "登录失败");
        }
        // Removing the sticky event after handling stops it from being delivered again when
        // onResume registers once more.
        EventBus.getDefault().removeStickyEvent(beansEvent);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onResume both register, and EventBus throws if the same subscriber registers
        // twice, so the isRegistered check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering in onPause means events posted while paused are missed, except sticky
        // ones, which come back at the next onResume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        if (idDialog != null) {
            idDialog = null;
        }
        // Stops the repeating task so its thread does not outlive the activity.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
        super.onDestroy();
    }

}
