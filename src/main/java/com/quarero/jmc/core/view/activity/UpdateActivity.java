/*
 * Shows an available app update, then downloads and installs it. initData fills the version label,
 * release notes, file URL and size from the "updateResponse" extra. The button checks that a file
 * is known, asks for confirmation with the size when not on Wi-Fi, and hands the URL to the
 * presenter. When the presenter reports a finished download through installApk, the current
 * version is recorded in preferences and the package installer is opened on the file.
 */
package com.quarero.jmc.core.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAppUpdateComponent;
import com.quarero.jmc.core.contract.AppUpdateContract;
import com.quarero.jmc.core.model.entity.response.DownloadFileResponse;
import com.quarero.jmc.core.model.entity.response.UpdateResponse;
import com.quarero.jmc.core.module.AppUpdateModule;
import com.quarero.jmc.core.presenter.AppUpdatePresenter;
import com.quarero.jmc.core.util.FileUtils;
import com.quarero.jmc.core.util.NetworkUtils;
import com.quarero.jmc.core.util.TimaPackageUtil;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.common.WEActivity;

import java.io.File;
import java.math.BigDecimal;

/**
 * description: 升级
 */

public class UpdateActivity extends WEActivity<AppUpdatePresenter> implements AppUpdateContract.View {

    @BindView(R.id.line1)
    TextView tvAppUpdateVersion;
    @BindView(R.id.text2)
    TextView tvUpdateContent;
    /**
     * Zero size and empty URL stay in place when no update data arrived, and the zero size then
     * blocks the download button.
     */
    private long fileSize = 0;
    private String fileUrl = "";
    private String versionCode = "";

    @OnClick({R.id.btn_app_update})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_app_update) {
            if (fileUrl == null || fileSize == 0) {
                UiUtils.makeText("文件无效");
                return;
            }
            if (!NetworkUtils.isWifi(this)) {
                // Example: 5,000,000 bytes is about 4.768 MB and shows as "4.77". Going through
                // String.valueOf gives BigDecimal the printed decimal rather than the double's
                // exact binary value.
                double sizeMb = fileSize * 1.0 / 1024 / 1024;
                BigDecimal sizeMbDecimal = new BigDecimal(String.valueOf(sizeMb));
                String msg = String.format("您当前处于移动网络，文件大小%sM，是否继续下载？", sizeMbDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                AlertDialog dialog = new AlertDialog
                        .Builder(this)
                        .setTitle("升级")
                        .setMessage(msg)
                        .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                downloadApk();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                dialog.show();
                // Returns so the download starts only from the dialog's positive button.
                return;
            }
            downloadApk();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAppUpdateComponent.builder()
                .appComponent(appComponent)
                .appUpdateModule(new AppUpdateModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_update, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        UpdateResponse response = (UpdateResponse) getIntent().getSerializableExtra("updateResponse");
        // A missing extra or update object leaves the defaults, so the button will report an
        // invalid file.
        if (response != null) {
            UpdateResponse.UpdateVo updateVo = response.getUpdateVo();
            if (updateVo != null) {
                fileSize = updateVo.getFileSize();
                fileUrl = updateVo.getFileUrl();
                versionCode = updateVo.getVersionCode();
                String versionDetail = updateVo.getVersionDetail();
                if (versionCode != null) {
                    // Appends to the label text from the layout rather than replacing it.
                    tvAppUpdateVersion.setText(tvAppUpdateVersion.getText() + "V " + versionCode);
                }
                if (versionDetail != null) {
                    tvUpdateContent.setText(tvUpdateContent.getText() + versionDetail);
                }
            }
        }
    }

    /**
     * 下载
     */
    private void downloadApk() {
        mPresenter.downloadApk(fileUrl);
    }

    @Override
    public void showLoading() {
        // Every loading state on this screen is shown with the download message.
        showLoadingDialog("正在下载，请稍后...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showProgress(int progress) {

    }

    @Override
    public void installApk(DownloadFileResponse response) {
        if (response.getFileInfo() != null) {
            String filePath = response.getFileInfo().getFilePath();
            if (filePath != null) {
                // These preference values are written as soon as a path exists, before the file
                // type is checked, and record the running version name and code.
                TimaSpUtils.getInstance(this).putBoolean("do_download", true);
                TimaSpUtils.getInstance(this).putString("old_version", TimaPackageUtil.getVersion(this));
                TimaSpUtils.getInstance(this).putInt("old_version_code", TimaPackageUtil.getVersionCode(this));
                // A non-APK path gets an error toast; an APK path whose file is missing does
                // nothing.
                if (FileUtils.isApk(filePath)) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
                        startActivity(intent);
                    }
                } else {
                    UiUtils.makeText("文件格式错误");
                }
            }
        }
    }
}
