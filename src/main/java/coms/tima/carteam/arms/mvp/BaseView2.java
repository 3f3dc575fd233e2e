package coms.tima.carteam.arms.mvp;

import android.content.Intent;

/**
 * What a presenter asks of its screen.
 */
public interface BaseView2 {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
