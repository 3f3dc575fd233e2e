/*
 * Looks up the activity's views under a root view, stores them in its fields and routes clicks
 * from ten of those views to onViewClick. Seven views are both stored and clickable, four others
 * are only stored, and the two OK buttons and the content area are only clickable. Each clickable
 * view is also kept here so unbind can detach its listener; unbind then clears the activity's
 * fields, and a second call throws.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class AddMaintenanceReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeat call is detected.
   */
  private AddMaintenanceReportActivity target;

  /**
   * References kept only so unbind can remove each click listener.
   */
  private View viewPllMaintenType;
  private View viewEtMaintenType;
  private View viewIvMaintenType;
  private View viewTvInsure;
  private View viewTvMinRepair;
  private View viewTvMaintenance;
  private View viewTvMaxRepair;
  private View viewTvMaintenanceOk;
  private View viewTvMaintenanceOk2;
  private View viewLinlayContent;

  @UiThread
  public AddMaintenanceReportActivity_ViewBinding(AddMaintenanceReportActivity target) {
    // Uses the window's decor view as root, so ids are found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMaintenanceReportActivity_ViewBinding(final AddMaintenanceReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.myTimaTitleView = Utils.findRequiredViewAsType(source, R.id.my_tima_title_view, "field 'myTimaTitleView'", coms.tima.carteam.widget.TimaTitleView.class);
    // Found first and cast separately so the same view is both stored in the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.pll_mainten_type, "field 'pllMaintenType' and method 'onViewClick'");
    target.pllMaintenType = Utils.castView(view, R.id.pll_mainten_type, "field 'pllMaintenType'", android.widget.LinearLayout.class);
    viewPllMaintenType = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // onViewClick has no branch for this id, so a tap on the type field passes through the handler
    // without effect.
    view = Utils.findRequiredView(source, R.id.et_mainten_type, "field 'etMaintenType' and method 'onViewClick'");
    target.etMaintenType = Utils.castView(view, R.id.et_mainten_type, "field 'etMaintenType'", android.widget.EditText.class);
    viewEtMaintenType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Title, mileage and content are only stored; they get no click listener.
    target.etMaintenTitle = Utils.findRequiredViewAsType(source, R.id.et_mainten_title, "field 'etMaintenTitle'", android.widget.EditText.class);
    target.etMaintenMileage = Utils.findRequiredViewAsType(source, R.id.et_mainten_mileage, "field 'etMaintenMileage'", android.widget.EditText.class);
    target.etMaintenContent = Utils.findRequiredViewAsType(source, R.id.et_mainten_content, "field 'etMaintenContent'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_mainten_type, "field 'ivMaintenType' and method 'onViewClick'");
    target.ivMaintenType = Utils.castView(view, R.id.iv_mainten_type, "field 'ivMaintenType'", android.widget.ImageView.class);
    viewIvMaintenType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insure, "field 'tvInsure' and method 'onViewClick'");
    target.tvInsure = Utils.castView(view, R.id.tv_insure, "field 'tvInsure'", android.widget.TextView.class);
    viewTvInsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_min_repair, "field 'tvMinRepair' and method 'onViewClick'");
    target.tvMinRepair = Utils.castView(view, R.id.tv_min_repair, "field 'tvMinRepair'", android.widget.TextView.class);
    viewTvMinRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maintenance, "field 'tvMaintenance' and method 'onViewClick'");
    target.tvMaintenance = Utils.castView(view, R.id.tv_maintenance, "field 'tvMaintenance'", android.widget.TextView.class);
    viewTvMaintenance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_max_repair, "field 'tvMaxRepair' and method 'onViewClick'");
    target.tvMaxRepair = Utils.castView(view, R.id.tv_max_repair, "field 'tvMaxRepair'", android.widget.TextView.class);
    viewTvMaxRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These three views have no field in the activity; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_maintenance_ok, "method 'onViewClick'");
    viewTvMaintenanceOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maintenance_ok2, "method 'onViewClick'");
    viewTvMaintenanceOk2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_content, "method 'onViewClick'");
    viewLinlayContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are.
    AddMaintenanceReportActivity target = this.target;
    // Throws on a second call because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbind.
    target.myTimaTitleView = null;
    target.pllMaintenType = null;
    target.etMaintenType = null;
    target.etMaintenTitle = null;
    target.etMaintenMileage = null;
    target.etMaintenContent = null;
    target.ivMaintenType = null;
    target.tvInsure = null;
    target.tvMinRepair = null;
    target.tvMaintenance = null;
    target.tvMaxRepair = null;

    // Each anonymous listener captures the activity, so removing it drops the views' references
    // back to the activity.
    viewPllMaintenType.setOnClickListener(null);
    viewPllMaintenType = null;
    viewEtMaintenType.setOnClickListener(null);
    viewEtMaintenType = null;
    viewIvMaintenType.setOnClickListener(null);
    viewIvMaintenType = null;
    viewTvInsure.setOnClickListener(null);
    viewTvInsure = null;
    viewTvMinRepair.setOnClickListener(null);
    viewTvMinRepair = null;
    viewTvMaintenance.setOnClickListener(null);
    viewTvMaintenance = null;
    viewTvMaxRepair.setOnClickListener(null);
    viewTvMaxRepair = null;
    viewTvMaintenanceOk.setOnClickListener(null);
    viewTvMaintenanceOk = null;
    viewTvMaintenanceOk2.setOnClickListener(null);
    viewTvMaintenanceOk2 = null;
    viewLinlayContent.setOnClickListener(null);
    viewLinlayContent = null;
  }
}
