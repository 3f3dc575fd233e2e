package com.velranor.apppro.window.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import com.dyhdyh.widget.loading.bar.LoadingBar;
import com.gyf.barlibrary.ImmersionBar;
import com.velranor.apppro.window.utils.SuperActivityManager;
import com.zhy.autolayout.AutoLayoutActivity;

public abstract class BaseActivity extends AutoLayoutActivity  {

    private View rootView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        onCreate(savedInstanceState, true);
    }

    protected void onCreate(@Nullable Bundle savedInstanceState, boolean isImmersion) {
        super.onCreate(savedInstanceState);
        SuperActivityManager.instanse().addActivity(this);
        if (getLayoutId() != 0) {
            rootView = View.inflate(this, getLayoutId(), null);
            setContentView(rootView);
        }
        ButterKnife.bind(this);
        initView();

        if (isImmersion) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }
    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onStart() {
        super.onStart();
        filter.addAction("ExitApp");
        registerReceiver(broadcastReceiver, filter);
    }

    // 收到退出广播时关闭当前页面
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
           BaseActivity.this.finish();
        }
    };
    protected IntentFilter filter = new IntentFilter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperActivityManager.instanse().removeActivity(this);
        LoadingBar.release();
        unregisterReceiver(broadcastReceiver);

    }

    public View getRootView() {
        return rootView;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
