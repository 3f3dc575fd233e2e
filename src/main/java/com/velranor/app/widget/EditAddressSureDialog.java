/*
 * Builds and shows a centred dialog for confirming an address edit. It shows a read-only name and
 * mobile number and an editable detail-address field, then passes the entered text back through
 * CommomDialogClickListener. showCommomDialog creates a CommonDialog, and initDialog then
 * configures and shows it. Showing the dialog triggers onCreate, which inflates the layout and
 * wires the two buttons to the listener.
 */
package com.velranor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.utils.DensityUtil;
import com.velranor.app.utils.Tools;

/**
 * 提交编辑地址dialog
 */
public class EditAddressSureDialog {
	/**
	 * 带取消，确定按钮的编辑地址弹出框
	 *
	 * @param isTouchDismiss 是否触碰外部取消dialog
	 * @param dialogClickListener 按钮点击监听
	 */
	public static Dialog showCommomDialog(Context context,
			boolean isTouchDismiss, String name, String mobile, String address,
			CommomDialogClickListener dialogClickListener) {
		// The dialog is only constructed here. Its views are not built until initDialog calls
		// show().
		Dialog dialog = new CommonDialog(context, name, mobile, address, dialogClickListener);
		initDialog(context, dialog, isTouchDismiss);
		return dialog;
	}
	
	/**
	 * 初始化对话框
	 *
	 * @param isTouchDismiss 是否触碰外部取消dialog
	 */
	private static void initDialog(Context context, Dialog dialog,
			boolean isTouchDismiss) {
		dialog.setCanceledOnTouchOutside(isTouchDismiss);
		// This has to come before show(), because show() runs onCreate and its setContentView, and
		// a window feature cannot be requested after content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.show();
        // The window attributes are changed after show() so that they apply to the window that is
        // already displayed.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        int w = DensityUtil.getDisplayWidth(context);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        // This leaves a 50-unit margin on each side, scaled by scaledDensity. For example, a 1080
        // px screen at density 3 gives 1080 - 300 = 780 px.
        lp.width = (int) (w - (50 * 2 * density)); //设置宽度
        window.setAttributes(lp);
	}

	/**
	 * 对话框监听接口
	 */
	public interface CommomDialogClickListener {
		/**
		 * Called only when the detail field is non-empty. The buttons do not dismiss the dialog,
		 * so the listener has to.
		 */
		void confirmClick(Dialog dialog, String detailAddress);

		void cancleClick(Dialog dialog);
	}
	
	/**
	 * 通用dialog
	 */
	private static class CommonDialog extends Dialog {
		private Context context;
		private String name, mobile, address;
		private CommomDialogClickListener mListener;

		CommonDialog(Context context, String name, String mobile, String address, CommomDialogClickListener dialogClickListener) {
			super(context);
			this.context = context;
			this.name = name;
			this.mobile = mobile;
			this.address = address;
			this.mListener = dialogClickListener;
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getWindow().setBackgroundDrawableResource(R.drawable.white_corner_bg);
			// 自定义的布局
			setContentView(R.layout.dialog_edit_address);

			TextView tv_name = (TextView) findViewById(R.id.name);
			tv_name.setText(name);
			TextView tv_mobile = (TextView) findViewById(R.id.mobile);
			tv_mobile.setText(mobile);
			final EditText et_details = (EditText) findViewById(R.id.et_details);
			et_details.setText(address);
			// Puts the cursor at the end of the prefilled text. This requires address to be
			// non-null.
			et_details.setSelection(address.length());

			findViewById(R.id.commom_cancle).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (mListener != null) {
						mListener.cancleClick(CommonDialog.this);
					}
				}
			});

			findViewById(R.id.common_confirm).setOnClickListener(
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Only an exactly empty string is rejected. Text made of spaces still
							// reaches confirmClick.
							if (et_details.getText().toString().equals("")) {
								Tools.showToast(context, "请填写详细地址");
								return;
							}
							if (mListener != null) {
								mListener.confirmClick(CommonDialog.this, et_details.getText().toString());
							}
						}
					});
		}
	}

}
