/*
 * Binds the views of a BuyCarActivity layout to the activity's fields and sends clicks on four of
 * them to the activity's onClick. Unbind undoes all of it. The constructor finds each required
 * view under source, casts it to the field's type and assigns it. The four clickable views are
 * also kept in this class's view fields so that unbind can detach their listeners later. Unbind
 * nulls every bound field, clears those listeners and finally drops target, so the binding can be
 * released only once.
 */
package com.velranor.app.ui.buycar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velranor.app.R;
import com.velranor.app.views.XListView;

/**
 * The type parameter lets a subclass of BuyCarActivity reuse this binding. Target is the only link
 * back to the activity, and it is null once unbind has run.
 */
public class BuyCarActivity_ViewBinding<T extends BuyCarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the back button's click listener. The other three view
   * fields do the same for tv_dianhua, guwen_dianhua and bucar_yuyuejiaoche.
   */
  private View view2131492997;

  private View view2131495339;

  private View view2131493459;

  private View view2131493089;

  @UiThread
  public BuyCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back2, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back2, "field 'btnBack'", RelativeLayout.class);
    view2131492997 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks before forwarding to target.onClick.
    // All four clickable views share that one method, so it must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lv_null = Utils.findRequiredViewAsType(source, R.id.lv_null, "field 'lv_null'", RelativeLayout.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.tvDian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
    target.tvGuwen = Utils.findRequiredViewAsType(source, R.id.tv_guwen, "field 'tvGuwen'", TextView.class);
    target.tvYgcl = Utils.findRequiredViewAsType(source, R.id.tv_ygcl, "field 'tvYgcl'", TextView.class);
    // The field name and the layout id differ here; only the id decides which view is found.
    target.tv_cldqr = Utils.findRequiredViewAsType(source, R.id.yujidaoda, "field 'tv_cldqr'", TextView.class);
    target.tvCarstate = Utils.findRequiredViewAsType(source, R.id.tv_carstate, "field 'tvCarstate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_clzt = Utils.findRequiredViewAsType(source, R.id.cheliangzhuangtai, "field 'tv_clzt'", TextView.class);
    // The view at rlv_buycar must be an XListView, otherwise the cast check throws.
    target.rlvBuycar = Utils.findRequiredViewAsType(source, R.id.rlv_buycar, "field 'rlvBuycar'", XListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dianhua, "field 'tv_dianhua' and method 'onClick'");
    target.tv_dianhua = Utils.castView(view, R.id.tv_dianhua, "field 'tv_dianhua'", TextView.class);
    view2131495339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guwen_dianhua, "field 'guwendianhua' and method 'onClick'");
    target.guwendianhua = Utils.castView(view, R.id.guwen_dianhua, "field 'guwendianhua'", TextView.class);
    view2131493459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.chexingbanben = Utils.findRequiredViewAsType(source, R.id.tv_ygcl_banben, "field 'chexingbanben'", TextView.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.bycar_recyview, "field 'recyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bucar_yuyuejiaoche, "field 'bycar_yuyuejiaoche' and method 'onClick'");
    target.bycar_yuyuejiaoche = Utils.castView(view, R.id.bucar_yuyuejiaoche, "field 'bycar_yuyuejiaoche'", Button.class);
    view2131493089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bucar_hengxiang = Utils.findRequiredViewAsType(source, R.id.bucar_hengxiang, "field 'bucar_hengxiang'", LinearLayout.class);
    target.jiaocheshijian_textview = Utils.findRequiredViewAsType(source, R.id.jiaocheshijian, "field 'jiaocheshijian_textview'", TextView.class);
    target.jiaocheshijian_shujv = Utils.findRequiredViewAsType(source, R.id.jiaocheshijian_shujv, "field 'jiaocheshijian_shujv'", TextView.class);
  }

  /**
   * Call at most once. Target is cleared at the end, so a second call reaches the
   * IllegalStateException check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.lv_null = null;
    target.imgCar = null;
    target.tvDian = null;
    target.tvGuwen = null;
    target.tvYgcl = null;
    target.tv_cldqr = null;
    target.tvCarstate = null;
    target.tvTime = null;
    target.tv_clzt = null;
    target.rlvBuycar = null;
    target.tvTitle = null;
    target.tv_dianhua = null;
    target.guwendianhua = null;
    target.chexingbanben = null;
    target.recyview = null;
    target.bycar_yuyuejiaoche = null;
    target.bucar_hengxiang = null;
    target.jiaocheshijian_textview = null;
    target.jiaocheshijian_shujv = null;

    // The listeners are removed as well as the fields nulled, because each anonymous listener
    // captures target and would keep the activity reachable through the views.
    view2131492997.setOnClickListener(null);
    view2131492997 = null;
    view2131495339.setOnClickListener(null);
    view2131495339 = null;
    view2131493459.setOnClickListener(null);
    view2131493459 = null;
    view2131493089.setOnClickListener(null);
    view2131493089 = null;

    // Clearing target last is what makes a repeated unbind fail fast.
    this.target = null;
  }
}
