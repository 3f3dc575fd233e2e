package com.quarero.arms.mvp;

import android.content.Intent;

/**
 * The calls a presenter makes on its screen.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
