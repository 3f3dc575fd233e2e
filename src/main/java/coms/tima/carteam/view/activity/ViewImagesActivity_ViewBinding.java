/*
 * Butter Knife binding for ViewImagesActivity: it assigns the pager and title views found by ID to
 * the activity's fields and routes clicks on the back view to onViewClicked, which unbind later
 * detaches.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class ViewImagesActivity_ViewBinding implements Unbinder {
	private ViewImagesActivity target;

	/**
	 * The back view has no activity field, so this reference is what lets unbind clear its
	 * listener.
	 */
	private View viewTitleBack;

	@UiThread
	public ViewImagesActivity_ViewBinding(ViewImagesActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ViewImagesActivity_ViewBinding(final ViewImagesActivity target, View source) {
		this.target = target;

		View view;
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
		viewTitleBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ViewImagesActivity target = this.target;
		// Unbinding twice throws, since the target is nulled on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPager = null;
		target.tvTitle = null;

		// Removing the listener releases its captured reference to the activity.
		viewTitleBack.setOnClickListener(null);
		viewTitleBack = null;
	}
}
