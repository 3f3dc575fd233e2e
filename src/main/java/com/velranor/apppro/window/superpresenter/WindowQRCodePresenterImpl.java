/*
 * Presenter for a QR-code card screen. Each time the screen resumes, it reloads gender, name and
 * head-image URL from preferences into the view. Clicks only go back or open sharing.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.Context;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.supercontract.WindowQRCodeContract;
import com.velranor.apppro.window.supermodel.WindowQRCodeModelImpl;
import com.velranor.apppro.window.utils.SuperManage;

public class WindowQRCodePresenterImpl implements WindowQRCodeContract.Presenter {

    /**
     * view接口
     */
    private WindowQRCodeContract.View view;
    private WindowQRCodeContract.Model model;
    /**
     * 上下文
     */
    private Context mContext;

    public WindowQRCodePresenterImpl(WindowQRCodeContract.View view, Context mContext) {
        this.view = view;
        this.mContext = mContext;
        model = new WindowQRCodeModelImpl();
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.tima_newcommon_back) {
            view.back();
        } else if (id == R.id.tima_common_share_btn) {
            view.showShare();
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        view = null;
        model = null;
    }

    @Override
    public void onResume() {
        // Reloading on every resume picks up values changed on other screens.
        baseData();
    }

    /**
     * 设置基本数据
     */
    private void baseData() {
        try {
            // Gender defaults to "m" when unset. The values shown here are written by the profile
            // screens: gender after a sex update, the URL after an avatar upload and the name
            // after a name save. Any exception is printed and skips the remaining setters.
            String gender = SuperManage.superSp().get(mContext).getString("TIMANETWORK_GENDERTTYPE_KEY", "m");
            String name = SuperManage.superSp().getValue(mContext, "TIMANETWORK_NAME_KEY");
            String headImageUrl = SuperManage.superSp().getValue(mContext, "TIMANETWORK_HEADIMAGEURL_KEY");
            view.setGender(gender);
            view.setName(name);
            view.setHeadImage(headImageUrl);
        } catch (Exception x) {
            x.printStackTrace();
        }
    }
}
