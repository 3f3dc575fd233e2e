/*
 * Checks that the user owns a car through a phone number and an SMS code before the car is added.
 * The vin, userId and type are read from the launching intent. When a code request succeeds, a
 * 60-second countdown thread starts and drives the code button through the handler. Submitting
 * sends the phone number and code. On success it starts a vin sync, then either claims coupons
 * (type "reg") or opens AddCarContextActivity; on failure it shows a full-screen popup. Two rows
 * forward vin, userId and type to OtherCheckActivity with choose "0" or "1".
 */
package com.velranor.app.ui.add_cars;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;
import com.lidroid.xutils.util.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 车辆验证界面
 */
public class VinCheckActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.btn_back)
	RelativeLayout btnBack;
	@BindView(R.id.tv_title)
	TextView tv_title;

	@BindView(R.id.btn_gettelcode)
	Button btngettelcode;

	@BindView(R.id.btn_refer)
	Button btnRefer;
	@BindView(R.id.ll_fdjcheck)
	LinearLayout llFdjCheck;
	@BindView(R.id.ll_sfzcheck)
	LinearLayout llSfzCheck;
	@BindView(R.id.edt_tjcar_tel)
	EditText edtTjcarTel;
	@BindView(R.id.edt_telcode)
	EditText edtTelCode;
	/**
	 * Set to true by a successful code request and back to false only when the countdown loop
	 * finishes; while it is true, the code button sends no new request.
	 */
	private boolean isGeting = false;

	// 验证码倒计时消息
	private Message msg;
	private Thread codeThread;
	// 验证接口
	private Http http;

	private Context mContext;
	private String vin;
	private String fdjh;
	private String userId;

	/**
	 * Guards against repeated submits: cleared just before addCar runs and set back to true in
	 * both its callback and its fail handler.
	 */
	private boolean vinonclick = true;
	/**
	 * A second Http client, used only by syncUserDataByVIN; the other requests go through the http
	 * instance.
	 */
	private Http http_syncUserDataByVIN;

	private PopupWindow popcheckdialog;

	/**
	 * Copy of the required "type" extra; "reg" selects the coupon path, and the value is forwarded
	 * as is_reg to OtherCheckActivity.
	 */
	private String type;

	/**
	 * Kept as the anchor view for the error popup in identityPop.
	 */
	private View parentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parentView = getLayoutInflater().inflate(R.layout.activity_vin_check_young, null);
		setContentView(parentView);
		ButterKnife.bind(this);

		tv_title.setText("验证");

		http = Http.getInstance();
		mContext = this;
		http_syncUserDataByVIN = new Http();
		intent = getIntent();
		// The launching intent must carry a "type" extra, because get("type").toString() is called
		// on it directly.
		type = getIntent().getExtras().get("type").toString();
		// Must run after the intent field is set on the line above, since getData reads vin and
		// userId from it.
		getData();
	}

	/**
	 * Runs on the main thread. A message with what 0 carries the remaining seconds in arg1: 45
	 * shows "(45)重新获取" on the gray background, and 0 restores the label and the red background.
	 * Other what values are ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				if (msg.arg1 != 0) {
					btngettelcode.setFocusable(false);
					btngettelcode.setText("(" + msg.arg1 + ")重新获取");
					btngettelcode.setBackground(getResources().getDrawable(R.drawable.bg_fillet_gray));
				} else {
					btngettelcode.setFocusable(true);
					btngettelcode.setText("获取验证码");
					btngettelcode.setBackground(getResources().getDrawable(R.drawable.bg_fillet_red));
				}
				break;
			default:
			}
		}
	};

	/**
	 * Holds the launching intent until a check row reassigns it to an outgoing intent; addCar and
	 * receiveCoupons read their extras through getIntent() instead.
	 */
	private Intent intent;

	private void getData() {
		vin = intent.getStringExtra("vin");
		userId = intent.getStringExtra("userId");

	}

	/**
	 * Bound by ButterKnife to the listed ids; edt_telcode has no case of its own and falls to
	 * default.
	 */
	@OnClick({R.id.btn_back, R.id.btn_gettelcode, R.id.edt_telcode, R.id.btn_refer, R.id.ll_sfzcheck, R.id.ll_fdjcheck })
	 @Override
	 public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_gettelcode:
			// 获取验证码
			if (edtTjcarTel.getText().length() > 0) {
				if (!isGeting) {
					if (check(1)) {
						getCode();
					}
				} else {
					Tools.showToast(mContext, "");
				}
			} else {
				Tools.showToast(mContext, "请输入手机号");
			}
			break;
		case R.id.btn_refer:
			// Input is validated before the repeat guard, so a rejected input never clears
			// vinonclick.
			if (check(2)) {
				if (!vinonclick) {
					Tools.showToast(mContext, "请勿重复提交");
					return;
				}
				vinonclick = false;
				addCar();
			}
			break;
		case R.id.ll_sfzcheck:
			// The two check rows send the same extras except choose: "0" from ll_sfzcheck and "1"
			// from ll_fdjcheck.
			intent = new Intent(mContext, OtherCheckActivity.class);
			intent.putExtra("vin", vin);
			intent.putExtra("type", "addcar");
			intent.putExtra("userId", userId);
			intent.putExtra("choose", "0");
			intent.putExtra("is_reg", type);
			startActivity(intent);
			break;
		case R.id.ll_fdjcheck:
			intent = new Intent(mContext, OtherCheckActivity.class);
			intent.putExtra("vin", vin);
			intent.putExtra("type", "addcar");
			intent.putExtra("choose", "1");
			intent.putExtra("userId", userId);
			intent.putExtra("is_reg", type);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	/***
	 * 检查输入的手机号，type为2时同时检查验证码
	 */
	private boolean check(int type) {
		// Type 1 checks only that the phone field is non-empty. Type 2 also requires a code of at
		// least 4 characters: "123" fails with 验证码不正确, and "1234" passes.
		if (edtTjcarTel.getText().length() == 0) {
			Tools.showToast(mContext, "请填写正确的手机号码");
			return false;
		}
		if (type == 2) {
			if (edtTelCode.getText().length() == 0) {
				Tools.showToast(mContext, "请输入验证码");
				return false;
			}
			if (edtTelCode.getText().length() < 4) {
				Tools.showToast(mContext, "验证码不正确");
				return false;
			}
		}
		return true;
	}

	/***
	 * 等待验证码
	 */
	private void waitCode() {
		codeThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Sends 61 messages, from 60 down to 0, one per second, so the last message
				// restores the button. When onDestroy interrupts the thread, it returns at once.
				for (int i = 60; i >= 0; i--) {
					msg = new Message();
					msg.what = 0;
					msg.arg1 = i;
					handler.sendMessage(msg);
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						return;
					}
				}
				// Reached only after the full countdown, which allows a new code request.
				isGeting = false;
			}
		});
		codeThread.start();
	}

	/****
	 * 获取验证码
	 */
	private void getCode() {
		// The static ClearParams runs before any parameters are added; engineNo is always sent
		// empty.
		Http.ClearParams();
		String url = Constants.HTTP_URL + "AppUserRegisterAction/buyerTelCheckCode.json";
		http.addParams("vin", vin);
		http.addParams("engineNo", "");
		http.addParams("userId", userId);
		http.addParams("phoneNumber", (edtTjcarTel.getText() + "").trim());
		http.send(url, new Http.MyCallBack() {

			@Override
			public void callback(String result) {
				LogUtils.e(result);
				if (Tools.isSuccess(result)) {
					// 验证接口获取成功isGeting变为true
					isGeting = true;
					// The countdown starts only after the server reports success, so a failed
					// request leaves the button usable.
					waitCode();
					Tools.showToast(mContext, "短信已发送");
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		}, mContext, true);
	}

	/***
	 * 添加车辆
	 */
	private void addCar() {
		String url = Constants.HTTP_URL + "AppCarOwnerAction/checkSecond.json";
		LogUtils.e("vin=" + vin + "=userId=" + userId);
		// Sends vin, userId, phone number and code, with identityNo and engineNo empty.
		http.addParams("vin", vin);
		http.addParams("identityNo", "");
		http.addParams("engineNo", "");
		http.addParams("userId", userId);
		http.addParams("phoneNumber", (edtTjcarTel.getText() + "").trim());
		http.addParams("checkcode", (edtTelCode.getText() + "").trim());
		http.send(url, new Http.MyCallBack() {

			@Override
			public void callback(String result) {
				if (Tools.isSuccess(result)) {
					// The vin comes from the nested "car" object of the response. The sync it
					// starts is not awaited before navigation.
					String check_vin = Tools.getJsonStr(Tools.getJsonStr(result, "car"), "vin");
					syncUserDataByVIN(check_vin);
					// On the "reg" path, the first-add flag is saved as false and coupons are
					// claimed with bizCode and triggerCode "1"; navigation is left to
					// receiveCoupons. Otherwise the raw result goes straight to
					// AddCarContextActivity, which requires an "is_reg" extra on the launching
					// intent.
					if ("reg".equals(type)) {
						LogUtils.e("首次添加成功。。。。。。。。。。。。。。");
						// 首次添加车辆成功，设置首次添加车辆的标记
						SharedPreferencesUtils.saveValue(mContext, "sp_Frist_addcar", false);
						// 领取优惠券
						String dealerCode = Tools.getJsonStr(Tools.getJsonStr(result, "car"), "dealerCode");
						receiveCoupons(result, "1", "1", dealerCode);
					} else {
						Intent it = new Intent(mContext, AddCarContextActivity.class);
						it.putExtra("result", result);
						it.putExtra("type", "addcar");
						it.putExtra("is_reg", getIntent().getExtras().get("is_reg").toString());
						startActivity(it);
						finish();
					}

				} else {
					// The server's error message is shown in the popup, not in a toast.
					identityPop(Tools.getErrMsg(result));
				}
				// Re-enables submit on both the success and error paths of the response.
				vinonclick = true;
			}

			@Override
			public void fail(String errStr) {

				super.fail(errStr);
				vinonclick = true;
			}

		}, mContext, true);

	}

	/**
	 * Builds a full-screen, focusable popup centered over parentView; the cancel button dismisses
	 * it through the popcheckdialog field.
	 */
	private void identityPop(String errMsg) {
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_check, null);
		Button btnCancel = (Button) contentView.findViewById(R.id.btn_cancel);
		TextView tvXinxi = (TextView) contentView.findViewById(R.id.tv_xinxi);
		tvXinxi.setText(errMsg);
		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popcheckdialog.dismiss();

			}
		});
		popcheckdialog = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		popcheckdialog.setFocusable(true);
		popcheckdialog.setOutsideTouchable(true);
		popcheckdialog.setTouchable(true); // 设置popupwindow可点击
		popcheckdialog.setBackgroundDrawable(new BitmapDrawable()); // 要为popupwindow设置一个背景才有效
		popcheckdialog.showAtLocation(parentView, Gravity.CENTER, 0, 0);
	}

	/**
	 * 领取优惠券
	 */

	private void receiveCoupons(final String carResult, String bizCode, String triggerCode, String dealerCode) {

		// The userId comes from shared preferences, not from the field. On success, the "serialNo"
		// value is parsed as a JSON array and its length becomes the coupon count: two entries
		// show "获得优惠券2张". Confirming the dialog opens AddCarContextActivity, and an empty array
		// opens it at once. A parse error or a failed response shows a message and stays on this
		// screen.
		String url = Constants.HTTP_URL + "AppDiscountTicketAction/getTicket.json";
		Http.ClearParams();
		http.addParams("dealerCode", dealerCode);
		http.addParams("bizCode", bizCode);
		http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
		http.addParams("triggerCode", triggerCode);
		http.send(url, new Http.MyCallBack() {

			@Override
			public void callback(String result) {
				if (Tools.isSuccess(result)) {
					try {
						JSONArray jsonArray = new JSONArray(Tools.getJsonStr(result, "serialNo"));
						if (jsonArray.length() > 0) {
							int count = jsonArray.length();
							final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
							mMaterialDialog.setTitle("提示").setMessage("获得优惠券" + count + "张")
									.setPositiveButton("确定", new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											mMaterialDialog.dismiss();
											Intent it = new Intent(mContext, AddCarContextActivity.class);
											it.putExtra("result", carResult);
											it.putExtra("type", "addcar");
											// On this path, is_reg is taken from the "type" extra,
											// unlike the non-reg path in addCar.
											it.putExtra("is_reg", getIntent().getExtras().get("type").toString());
											startActivity(it);
											finish();

										}
									}).show();
						} else {
							LogUtils.e("首次注册车辆，没有领取到优惠券");
							Intent it = new Intent(mContext, AddCarContextActivity.class);
							it.putExtra("result", carResult);
							it.putExtra("type", "addcar");
							it.putExtra("is_reg", getIntent().getExtras().get("type").toString());
							startActivity(it);
							finish();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						Tools.showToast(mContext, "解析错误");
					}
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		}, mContext, true);
	}


	/**
	 * 手动同步接口
	 */
	private void syncUserDataByVIN(String vin) {
		// The response is only logged, so the add-car flow goes on whatever the outcome.
		String url = Constants.HTTP_URL + "AppCarOwnerAction/syncUserDataByVIN.json";
		Http.ClearParams();
		http_syncUserDataByVIN.addParams("vin", vin);

		http_syncUserDataByVIN.send(url, new Http.MyCallBack() {

			@Override
			public void callback(String result) {
				LogUtils.e(result + "=========================================");
			}
		}, mContext, false);
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown thread and drops any queued handler messages, so no button updates
		// arrive after the activity is destroyed.
		if (codeThread != null) {
			codeThread.interrupt();
		}
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
