/*
 * Contract for update prompts. The View reports its current version, shows an UpdateDialogView for
 * an UpType and version name, and opens an APK url. The Model reports the update request.
 */
package com.velranor.apppro.window.supercontract;

import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.views.UpdateDialogView;

public interface WindowMainContract
{
    interface View
    {
        String currentVersion();

        void showUp(UpdateDialogView.UpType upType, String versionName);

        void gotoApkUrl(String apkUrl);
    }

    interface Presenter
    {
        void onCreate();

        void onStart();

        void onDestroy();

        void onClick(int viewId);
    }

    interface Model
    {
        void setUpDataListener(OnDataListener listener);
    }
}
