package com.velranor.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.galnovex.lxp.lxp_utils.utils.SPUtils;

/**
 * 车生活模块页面的基类：按保存的主题（SP_THEME_NAME：AppTheme、Commerce、Technology）设置主题，
 * 并把当前页面放在 mContext 中
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        String themeName = (String) SPUtils.get(this, "SP_THEME_NAME", "AppTheme");
        int themeId = getResources().getIdentifier(themeName, "style", getPackageName());
        if (themeId != 0) {
            setTheme(themeId);
        }
        super.onCreate(savedInstanceState);
    }
}
