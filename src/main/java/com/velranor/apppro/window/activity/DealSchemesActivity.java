/*
 * Handles an activity started from a URI link: it logs the link's host, path, query and appKey
 * parameter, then closes itself straight away. Only when appKey matches one fixed value does it
 * start the welcome screen, and it skips that when the main activity already exists, so an open
 * app is not restarted.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;

public class DealSchemesActivity extends AppCompatActivity {
    Intent intent;
    private static final String TAG = "DealSchemesActivity";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        intent.getScheme();
        Uri uri = intent.getData();
        dealUir(uri);
        finish();
    }

    /**
     * A null URI does nothing, and onCreate still finishes the activity.
     */
    private void dealUir(Uri uri) {
        //uri不为null时,处理具体的跳转逻辑
        if (uri != null) {
            uri.toString();

            //获取Scheme
            uri.getScheme();

            //获取主机地址
            String host = uri.getHost();

            //获取端口
            uri.getPort();
            //获取指定的路径
            String path = uri.getPath();

            String encodedPath = uri.getEncodedPath();
            //获取参数
            String queryString=uri.getQuery();
            // Null when the query has no appKey; the equals check below then fails and nothing is
            // opened.
            String appKeyInfo = uri.getQueryParameter("appKey");
            String dataString=intent.getDataString();

            SuperLogUtils.i(TAG, "host:" + host+ " dataString:" + dataString+" path:"+path
            +" path1:"+encodedPath+" queryString:"+queryString+" appKeyInfo:"+appKeyInfo);

                if ("galnovex".equals(appKeyInfo)){
                    // When the main activity already exists, this screen only finishes, which
                    // leaves the existing task in front; otherwise it starts the welcome screen.
                    if (SuperCommonImplUtils.getSuperCommon().isExsitMianActivity(DealSchemesActivity.this,WindowMainActivity.class )){
                        finish();
                    }else{
                        startActivity(new Intent(DealSchemesActivity.this,WindowWelcomeActivity.class));
                        finish();
                    }
                }

        }
    }
}
