/*
 * Butter Knife binding that looks up SignOrderDetailActivity's views by resource ID, stores them
 * in the activity's fields, and routes clicks on the sign-code button, the upload image and the
 * confirm button to its onViewClicked. The constructor must run after the activity's content view
 * exists, since every lookup is required and throws if the ID is not found; unbind reverses all of
 * it once, clearing the fields and detaching the three listeners.
 */
package coms.tima.carteam.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coms.tima.carteam.R;
import coms.tima.carteam.widget.ScrollGridView;
import coms.tima.carteam.widget.TimaTitleView;

public class SignOrderDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null while bound; unbind sets it to null and uses that to detect a second call.
	 */
	private SignOrderDetailActivity target;

	/**
	 * The three clicked views are kept here, separate from the activity's fields, so unbind can
	 * detach their listeners directly.
	 */
	private View viewSignCode;
	private View viewUploadPic;
	private View viewConfirm;

	@UiThread
	public SignOrderDetailActivity_ViewBinding(SignOrderDetailActivity target) {
		// Uses the window's decor view as the search root, so the whole activity layout is
		// searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SignOrderDetailActivity_ViewBinding(
			final SignOrderDetailActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup both finds and casts; the quoted field text is only used in the exception
		// message when the view is missing or of another type.
		target.tvStartPlace = Utils.findRequiredViewAsType(source,
				R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
		target.tvEndPlace = Utils.findRequiredViewAsType(source,
				R.id.tv_end_place, "field 'tvEndPlace'", TextView.class);
		target.tvStartTime = Utils.findRequiredViewAsType(source,
				R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
		target.tvEndTime = Utils.findRequiredViewAsType(source,
				R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
		target.tvConsigner = Utils.findRequiredViewAsType(source,
				R.id.tv_consigner, "field 'tvConsigner'", TextView.class);
		target.tvConsignee = Utils.findRequiredViewAsType(source,
				R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
		target.tvCoodsCategory = Utils.findRequiredViewAsType(source,
				R.id.tv_goods_category, "field 'tvCoodsCategory'",
				TextView.class);
		target.tvCoodsVolume = Utils.findRequiredViewAsType(source,
				R.id.tv_goods_volume, "field 'tvCoodsVolume'", TextView.class);
		target.tvConsignerPhone = Utils.findRequiredViewAsType(source,
				R.id.tv_consigner_phone, "field 'tvConsignerPhone'",
				TextView.class);
		target.tvConsigneePhone = Utils.findRequiredViewAsType(source,
				R.id.tv_consignee_phone, "field 'tvConsigneePhone'",
				TextView.class);
		target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost,
				"field 'tvCost'", TextView.class);
		target.tvGoodsWeight = Utils.findRequiredViewAsType(source,
				R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
		target.gvPick = Utils.findRequiredViewAsType(source,
				R.id.gv_pick_goods_pics, "field 'gvPick'",
				ScrollGridView.class);
		target.gvSign = Utils.findRequiredViewAsType(source,
				R.id.gv_sign_order_pics, "field 'gvSign'",
				ScrollGridView.class);
		// For clickable views the lookup and the cast are split, so the raw View is kept for the
		// listener while the field gets the typed Button.
		view = Utils.findRequiredView(source, R.id.bt_get_sign_code,
				"field 'btSignCode' and method 'onViewClicked'");
		target.btSignCode = Utils.castView(view, R.id.bt_get_sign_code,
				"field 'btSignCode'", Button.class);
		viewSignCode = view;
		// Butter Knife's debouncing listener ignores further clicks until a reset it posts to the
		// main thread has run, so a quick double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// All three listeners call the same method, so the activity has to tell the
				// sources apart by the clicked view's ID.
				target.onViewClicked(v);
			}
		});
		target.etSignCode = Utils.findRequiredViewAsType(source,
				R.id.et_sign_code, "field 'etSignCode'", EditText.class);
		target.cavVerifyCode = Utils.findRequiredViewAsType(source,
				R.id.cav_sign_verify_code, "field 'cavVerifyCode'",
				CardView.class);
		view = Utils.findRequiredView(source, R.id.iv_upload_pic,
				"field 'ivUploadImage' and method 'onViewClicked'");
		target.ivUploadImage = Utils.castView(view, R.id.iv_upload_pic,
				"field 'ivUploadImage'", ImageView.class);
		viewUploadPic = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvDescription = Utils.findRequiredViewAsType(source,
				R.id.tv_explain, "field 'tvDescription'", TextView.class);
		target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title,
				"field 'ivTitle'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.bt_confirm_receive,
				"field 'btConfirm' and method 'onViewClicked'");
		target.btConfirm = Utils.castView(view, R.id.bt_confirm_receive,
				"field 'btConfirm'", Button.class);
		viewConfirm = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.timaTitleView = Utils.findRequiredViewAsType(source,
				R.id.my_tima_title_view, "field 'timaTitleView'",
				TimaTitleView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SignOrderDetailActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first is what makes a repeated unbind throw rather than touch
		// already-nulled fields.
		this.target = null;

		target.tvStartPlace = null;
		target.tvEndPlace = null;
		target.tvStartTime = null;
		target.tvEndTime = null;
		target.tvConsigner = null;
		target.tvConsignee = null;
		target.tvCoodsCategory = null;
		target.tvCoodsVolume = null;
		target.tvConsignerPhone = null;
		target.tvConsigneePhone = null;
		target.tvCost = null;
		target.tvGoodsWeight = null;
		target.gvPick = null;
		target.gvSign = null;
		target.btSignCode = null;
		target.etSignCode = null;
		target.cavVerifyCode = null;
		target.ivUploadImage = null;
		target.tvDescription = null;
		target.ivTitle = null;
		target.btConfirm = null;
		target.timaTitleView = null;

		// Each anonymous listener captures the target, so removing them stops the views from
		// keeping the activity reachable.
		viewSignCode.setOnClickListener(null);
		viewSignCode = null;
		viewUploadPic.setOnClickListener(null);
		viewUploadPic = null;
		viewConfirm.setOnClickListener(null);
		viewConfirm = null;
	}
}
