/*
 * Wires the views of a WeatherActivity layout into the activity's fields and sends clicks on three
 * of them to the activity's onClick. The constructor looks up each view by id in the source view,
 * casts it to the field's type and stores it on the target. It also keeps the three clickable
 * views here so their listeners can be removed later. unbind reverses all of this, and it may run
 * only once per binding.
 */
package com.velranor.app.ui.carlife;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;

/**
 * Binds any WeatherActivity subtype. The target field is the only link to it, and it becomes null
 * after unbind, which is how a second unbind is detected.
 */
public class WeatherActivity_ViewBinding<T extends WeatherActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back button's listener; the two view fields below serve the
   * same purpose for their own views.
   */
  private View viewBtnBack;

  private View viewLvSwichcity;

  private View viewLvWeatherGas;

  /**
   * Must run on the UI thread. Each required lookup throws an IllegalStateException naming the
   * field if the id is absent from source, and castView throws if the view has another class. The
   * layout must therefore contain every id below with a matching type.
   */
  @UiThread
  public WeatherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of a typed lookup because the untyped
    // view is also needed for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the
    // previous one, so a fast double tap reaches onClick once. The activity's onClick receives the
    // clicked view and must tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_status_bar = Utils.findRequiredViewAsType(source, R.id.lv_status_bar, "field 'lv_status_bar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_swichcity, "field 'lv_swichcity' and method 'onClick'");
    target.lv_swichcity = Utils.castView(view, R.id.lv_swichcity, "field 'lv_swichcity'", LinearLayout.class);
    viewLvSwichcity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler need only a typed lookup, and no listener is attached.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvWeatherTime = Utils.findRequiredViewAsType(source, R.id.tv_weather_time, "field 'tvWeatherTime'", TextView.class);
    target.tvWeatherShidu = Utils.findRequiredViewAsType(source, R.id.tv_weather_shidu, "field 'tvWeatherShidu'", TextView.class);
    target.imgWeatherToday = Utils.findRequiredViewAsType(source, R.id.img_weather_today, "field 'imgWeatherToday'", ImageView.class);
    target.tvWeatherToday = Utils.findRequiredViewAsType(source, R.id.tv_weather_today, "field 'tvWeatherToday'", TextView.class);
    target.tvWeatherFeng = Utils.findRequiredViewAsType(source, R.id.tv_weather_feng, "field 'tvWeatherFeng'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.tvWeatherYiTitle = Utils.findRequiredViewAsType(source, R.id.tv_weather_yi_title, "field 'tvWeatherYiTitle'", TextView.class);
    target.tvWeatherYiContent = Utils.findRequiredViewAsType(source, R.id.tv_weather_yi_content, "field 'tvWeatherYiContent'", TextView.class);
    target.tvWeatherYouTitle = Utils.findRequiredViewAsType(source, R.id.tv_weather_you_title, "field 'tvWeatherYouTitle'", TextView.class);
    target.tvWeatherYouNext = Utils.findRequiredViewAsType(source, R.id.tv_weather_you_next, "field 'tvWeatherYouNext'", TextView.class);
    target.tvWeatherAqi = Utils.findRequiredViewAsType(source, R.id.tv_weather_aqi, "field 'tvWeatherAqi'", TextView.class);
    target.tvWeatherPM = Utils.findRequiredViewAsType(source, R.id.tv_weather_pm, "field 'tvWeatherPM'", TextView.class);
    target.mWeatherAqiLayout = Utils.findRequiredViewAsType(source, R.id.lv_weather_aqi, "field 'mWeatherAqiLayout'", LinearLayout.class);
    target.mWeatherPmLayout = Utils.findRequiredViewAsType(source, R.id.lv_weather_pm, "field 'mWeatherPmLayout'", LinearLayout.class);
    target.tv_weatherdetails_you_92 = Utils.findRequiredViewAsType(source, R.id.tv_weatherdetails_you_92, "field 'tv_weatherdetails_you_92'", TextView.class);
    target.tv_weatherdetails_you_95 = Utils.findRequiredViewAsType(source, R.id.tv_weatherdetails_you_95, "field 'tv_weatherdetails_you_95'", TextView.class);
    target.tv_weatherdetails_you_98 = Utils.findRequiredViewAsType(source, R.id.tv_weatherdetails_you_98, "field 'tv_weatherdetails_you_98'", TextView.class);
    target.tv_weatherdetails_you_0 = Utils.findRequiredViewAsType(source, R.id.tv_weatherdetails_you_0, "field 'tv_weatherdetails_you_0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_weather_gas, "field 'lv_weather_gas' and method 'onClick'");
    target.lv_weather_gas = Utils.castView(view, R.id.lv_weather_gas, "field 'lv_weather_gas'", LinearLayout.class);
    viewLvWeatherGas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNowWeatherText = Utils.findRequiredViewAsType(source, R.id.now_weather_txt, "field 'mNowWeatherText'", TextView.class);
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.lv_hotimg_spot, "field 'mDotsLayout'", LinearLayout.class);
  }

  /**
   * Clears every bound field and detaches the three click listeners, so after teardown the
   * activity holds no views and the views hold no listener that leads back to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.lv_status_bar = null;
    target.lv_swichcity = null;
    target.tv_title = null;
    target.tvWeatherTime = null;
    target.tvWeatherShidu = null;
    target.imgWeatherToday = null;
    target.tvWeatherToday = null;
    target.tvWeatherFeng = null;
    target.tv_limit = null;
    target.tvWeatherYiTitle = null;
    target.tvWeatherYiContent = null;
    target.tvWeatherYouTitle = null;
    target.tvWeatherYouNext = null;
    target.tvWeatherAqi = null;
    target.tvWeatherPM = null;
    target.mWeatherAqiLayout = null;
    target.mWeatherPmLayout = null;
    target.tv_weatherdetails_you_92 = null;
    target.tv_weatherdetails_you_95 = null;
    target.tv_weatherdetails_you_98 = null;
    target.tv_weatherdetails_you_0 = null;
    target.lv_weather_gas = null;
    target.mRecyclerView = null;
    target.mNowWeatherText = null;
    target.mDotsLayout = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so leaving them set would keep the activity reachable through its views.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLvSwichcity.setOnClickListener(null);
    viewLvSwichcity = null;
    viewLvWeatherGas.setOnClickListener(null);
    viewLvWeatherGas = null;

    // Clearing target last is what marks this binding as used up for the check at the top.
    this.target = null;
  }
}
