/*
 * Butter Knife binding for ViewBigImageActivity: it assigns the image view found by ID to the
 * activity's field and sends clicks on the delete and back views to onViewClicked, and unbind
 * undoes both once.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;

public class ViewBigImageActivity_ViewBinding implements Unbinder {
	private ViewBigImageActivity target;

	/**
	 * Neither clickable view is stored in an activity field, so these references are the only way
	 * unbind can remove their listeners.
	 */
	private View viewDelete;
	private View viewTitleBack;

	@UiThread
	public ViewBigImageActivity_ViewBinding(ViewBigImageActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ViewBigImageActivity_ViewBinding(final ViewBigImageActivity target, View source) {
		this.target = target;

		View view;
		target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_big_image, "field 'imageView'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
		viewDelete = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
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
		ViewBigImageActivity target = this.target;
		// A second unbind fails here because the first one nulled the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageView = null;

		// Detaching the listeners drops their captured reference to the activity.
		viewDelete.setOnClickListener(null);
		viewDelete = null;
		viewTitleBack.setOnClickListener(null);
		viewTitleBack = null;
	}
}
