/*
 * Builds the content of the agreement screen. initData picks the user agreement for type 1 and the
 * privacy policy for any other type. Each loader pairs every subtitle with the content at the same
 * index, taken from two string-array resources, and returns the pairs as a list of beans. The
 * lifecycle and click methods do nothing.
 */
package com.velranor.apppro.window.superpresenter;

import android.content.res.Resources;
import android.util.Log;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.AgreementContentBean;
import com.velranor.apppro.window.supercontract.WindowAgreementContract;
import com.quarero.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户协议、隐私政策展现逻辑实现类
 */

public class WindowAgreementPresenterImpl implements WindowAgreementContract.Presenter {

    public WindowAgreementPresenterImpl() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onClick(int viewId) {
    }

    @Override
    public List<AgreementContentBean> initData(int type) {

        // For example, type 1 loads the user agreement, while 0, 2 or any other value loads the
        // privacy policy.
        return 1 == type ? loadUser() : loadPrivacy();

    }

    @Override
    public void onDestroy() {

    }


    /**
     * 加载用户协议数据列表
     */
    private List<AgreementContentBean> loadUser() {

        Resources resources = UiUtils.getResources();


        String[] strSubtitles = resources.getStringArray(R.array.agreement_user_subtitle);
        String[] strContents = resources.getStringArray(R.array.agreement_user_content);

        List<AgreementContentBean> datas = new ArrayList<>();

        // The subtitle array sets the count; the content array must have at least as many entries,
        // or strContents[i] throws ArrayIndexOutOfBoundsException, while extra contents are
        // ignored.
        for (int i = 0; i < strSubtitles.length; i++) {
            String subtitle = strSubtitles[i];
            String content = strContents[i];

            Log.d("AgreementLog", "---" + subtitle + ",," + content);

            AgreementContentBean bean = new AgreementContentBean(subtitle, content);
            datas.add(bean);
        }

        return datas;
    }


    /**
     * 加载隐私政策数据列表
     */
    private List<AgreementContentBean> loadPrivacy() {

        Resources resources = UiUtils.getResources();

        String[] strSubtitles = resources.getStringArray(R.array.agreement_privacy_subtitle);
        String[] strContents = resources.getStringArray(R.array.agreement_privacy_content);

        List<AgreementContentBean> datas = new ArrayList<>();

        // Same index pairing as loadUser, over the privacy arrays, with the same length rule.
        for (int i = 0; i < strSubtitles.length; i++) {
            String subtitle = strSubtitles[i];
            String content = strContents[i];

            Log.d("AgreementLog", "---" + subtitle + ",," + content);

            AgreementContentBean bean = new AgreementContentBean(subtitle, content);
            datas.add(bean);
        }

        return datas;
    }

}
