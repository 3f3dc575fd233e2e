/*
 * A screen that shows the receive-order detail layout and leaves component setup and data loading
 * empty.
 */
package coms.tima.carteam.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.view.base.LoadingBaseActivity;

public class SelectImagesActivity extends LoadingBaseActivity {

  @Override protected View createContentView() {
    // Inflates the same layout as ReceivOrderDetailActivity, so it shows those widgets without
    // filling them.
    return LayoutInflater.from(this).inflate(R.layout.tima_activity_receiv_order_detail, null,
        false);
  }

  @Override
  protected void setupComponent(AppComponent2 appComponent2) {
  }

  @Override protected void initData(Bundle savedInstanceState) {

  }
}
