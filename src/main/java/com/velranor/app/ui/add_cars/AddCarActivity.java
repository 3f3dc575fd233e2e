/*
 * Collects the last eight VIN characters and an engine number, turns both to upper case as they
 * are typed, and posts them with the stored userId and phoneNumber to the bindCar endpoint.
 * onClick validates the input through check(), then addCar() sends the request, and the caronclick
 * flag blocks a second submit until one of the callbacks resets it. On result code "1",
 * getBingCarNum() routes to RecommendChannelActivity when the response marks a first bound car,
 * and to AddCarContextActivity with the raw response otherwise. The "type" extra decides whether
 * leaving also reopens WindowMainActivity and posts a ToHome event.
 */
package com.velranor.app.ui.add_cars;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.ToHome;
import com.velranor.app.https.Http;
import com.velranor.app.ui.recommendchannel.RecommendChannelActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.lidroid.xutils.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddCarActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.btn_tjcar_ok)
	Button btnTjcarOk;

	@BindView(R.id.edt_tjcar_fdjh)
	EditText edtTjcarFdjh;
	@BindView(R.id.edt_tjcar_vin)
	EditText edtTjcarVin;

	@BindView(R.id.btn_back)
	RelativeLayout btnBack;
	@BindView(R.id.tv_title) TextView tv_title;
	/**
	 * Holds this activity so the request callbacks can cast it to BaseActivity to show and end the
	 * loading dialog.
	 */
	private Context mContext;
	/**
	 * The "type" extra from the launching intent; back handling calls equals on it, so launchers
	 * pass it, and "reg" makes leaving return to the main screen.
	 */
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_car_young);
		ButterKnife.bind(this);
		mContext = this;
		// Shared Http instance, used by both addCar and receiveCoupons, which each clear and
		// refill its params before sending.
		http = Http.getInstance();
		tv_title.setText("添加车辆");
		type=getIntent().getStringExtra("type");
		initViews();
	}

	private void initViews() {
		// Each field gets its own watcher because the watcher keeps the EditText it rewrites.
		MyTextWatcher MyTextWatcher = new MyTextWatcher(edtTjcarVin);
		MyTextWatcher MyTextWatcher2 = new MyTextWatcher(edtTjcarFdjh);
		edtTjcarFdjh.addTextChangedListener(MyTextWatcher2);
		edtTjcarVin.addTextChangedListener(MyTextWatcher);
	}

	@OnClick({R.id.btn_tjcar_ok,R.id.btn_back,R.id.btn_tiaoguo})
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Skipping the binding starts WindowMainActivity with NEW_TASK and CLEAR_TASK, so it
		// replaces every activity in the task, this one included.
		if(id==R.id.btn_tiaoguo){
			Intent it=new Intent(mContext, WindowMainActivity.class);
			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(it);
		}else if(id==R.id.btn_tjcar_ok){
			// check() shows its own toast when input is rejected, so nothing else happens on
			// failure.
			if (check()) {
				// 请求进行中时只显示加载框,不重复提交
				if (!caronclick) {
					((BaseActivity) mContext).loading();
				} else {
					// The flag is cleared before sending; end, callback and fail each set it back
					// to true, which re-enables submitting.
					caronclick = false;
					addCar();
				}
			}
		}else if(id==R.id.btn_back){
            // From the registration flow ("reg") the back button posts ToHome and opens the main
            // screen before finishing; from any other flow it only finishes.
            if(type.equals("reg")){
                Intent intent=new Intent(mContext, WindowMainActivity.class);
                EventBus.getDefault().post(new ToHome());
                startActivity(intent);
            }
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 reacts only to the first event of a held back key, so holding it
		// does not launch the main screen repeatedly.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(type.equals("reg")){
				Intent intent=new Intent(mContext,WindowMainActivity.class);
				EventBus.getDefault().post(new ToHome());
				startActivity(intent);
			}
			finish();
		}
		return false;
	}

	/**
	 * True while no bind request is in flight; onClick reads it to decide between sending and
	 * showing the loading dialog.
	 */
	private boolean caronclick = true;
	private Http http;

	private void addCar() {
		// Joining with "" turns the Editable into a String; trim drops surrounding spaces, while
		// check() measured the length before trimming.
		final String vin = ("" + edtTjcarVin.getText()).trim();
		final String fdjh = ("" + edtTjcarFdjh.getText()).trim();

		// The bind request carries vin, engineNo, and the userId and phoneNumber read from
		// SharedPreferences.
		String url = Constants.HTTP_URL + "AppCarOwnerAction/bindCar.json";
		http.ClearParams();
		http.addParams("vin", vin);
		http.addParams("engineNo", fdjh);
		http.addParams("userId",
				SharedPreferencesUtils.getValue(mContext, "userId"));
		http.addParams(
				"phoneNumber",
				SharedPreferencesUtils.getValue(mContext,
						"phoneNumber"));

		LogUtils.e(vin);
		LogUtils.e(fdjh);
		LogUtils.e(SharedPreferencesUtils.getValue(mContext,
				"userId"));
		LogUtils.e(SharedPreferencesUtils.getValue(mContext,
				"phoneNumber"));

		http.send(url, new Http.MyCallBack() {

			@Override
			public void end() {
				super.end();
				// 结束加载框
				((BaseActivity) mContext).endDialog();
				// end, callback and fail all dismiss the loading dialog and reset caronclick, so
				// the button works again after any outcome.
				caronclick = true;
			}

			@Override
			public void callback(String result) {
				// 结束加载框
				((BaseActivity) mContext).endDialog();
				// Only result code "1" counts as success; any other code hands the response to
				// showErrMsg.
				if ("1".equals(Tools.getResultCode(result))) {

					getBingCarNum(result);

				} else {
					Tools.showErrMsg(mContext, result);
				}
				caronclick = true;
			}

			@Override
			public void fail(String errStr) {
				super.fail(errStr);
				// 结束加载框
				((BaseActivity) mContext).endDialog();
				caronclick = true;
			}

		}, mContext, true);
	}

	/**
	 * Shows the success toast first, then parses the response; if parsing throws, the toast has
	 * shown but the activity stays open.
	 */
	private void getBingCarNum(String result) {
		Tools.showToast(mContext, "绑定成功!");
		try {
			JSONObject jsonObject = new JSONObject(result);

			String fistBindCar=jsonObject.optString("firstBindCar");
			// optString returns "" for a missing key, so a response without firstBindCar takes the
			// AddCarContextActivity branch.
			if("1".equals(fistBindCar)){
				Intent intent=new Intent(mContext,RecommendChannelActivity.class);
				intent.putExtra("type","firstAdd");
				startActivity(intent);
				finish();
			}else {
				Intent it = new Intent(mContext, AddCarContextActivity.class);
				it.putExtra("result", result);
				it.putExtra("type", "addcar");
				// Forwards this screen's own "type" extra as "is_reg", which AddCarContextActivity
				// uses to show its next button.
				it.putExtra("is_reg", getIntent().getStringExtra("type"));
				startActivity(it);
				finish();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private boolean check() {
		// The VIN field must hold exactly 8 characters and the engine number 6 to 12 inclusive;
		// e.g. "ABC12345" with "1234567" passes, while "12345" as engine number fails.
		if (edtTjcarVin.getText().length() != 8) {
			Tools.showToast(mContext, "请输入VIN码后8位");
		} else if (edtTjcarFdjh.getText().length() < 6 ||edtTjcarFdjh.getText().length() > 12) {
			Tools.showToast(mContext, "请输入完整发动机号");
		} else {
			return true;
		}
		return false;
	}

	/**
	 * Requests coupons for the dealer, biz and trigger codes; a non-empty serialNo array opens a
	 * dialog with its length, and confirming it opens AddCarContextActivity with addResult.
	 */
	private void receiveCoupons(final String addResult, String bizCode,
			String triggerCode, String dealerCode) {
		// 接口地址
		String url = Constants.HTTP_URL
				+ "AppDiscountTicketAction/getTicket.json";
		http.ClearParams();
		http.addParams("dealerCode", dealerCode);
		http.addParams("bizCode", bizCode);
		http.addParams("userId",
				SharedPreferencesUtils.getValue(mContext, "userId"));
		http.addParams("triggerCode", triggerCode);
		http.send(url, new Http.MyCallBack() {

			@Override
			public void callback(String result) {
				if (Tools.isSuccess(result)) {
					JSONArray jsonArray;
					try {
						jsonArray = new JSONArray(Tools.getJsonStr(result,
								"serialNo"));
						// An empty serialNo array shows nothing and leaves this activity open.
						if (jsonArray.length() > 0) {
							final int count = jsonArray.length();
							final MaterialDialog mMaterialDialog = new MaterialDialog(
									mContext);
							mMaterialDialog
									.setTitle("提示")
									.setMessage("获得优惠券" + count + "张")
									.setPositiveButton("确定",
											new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													mMaterialDialog.dismiss();
													Intent it = new Intent(
															mContext,
															AddCarContextActivity.class);
													it.putExtra("result",
															addResult);
													it.putExtra("type", "addcar");
													// Reads the "type" extra through
													// getExtras().get(...).toString(), unlike
													// getBingCarNum, which uses getStringExtra.
													it.putExtra(
															"is_reg",
															getIntent()
																	.getExtras()
																	.get("type")
																	.toString());
													startActivity(it);
													finish();
												}
											}).show();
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
	 * 同步车和人的数据
	 */
	private void syncUserDataByVIN(final String vin) {
		// Uses its own Http instance, so its "vin" param does not mix with the shared instance's
		// params; the callback ignores the response.
		String url = Constants.HTTP_URL
				+ "AppCarOwnerAction/syncUserDataByVIN.json";
		http_syncUserDataByVIN.ClearParams();
		http_syncUserDataByVIN.addParams("vin", vin);

		http_syncUserDataByVIN.send(url, new Http.MyCallBack() {

			@Override
			public void callback(String result) {
			}

		}, mContext, false);
	}

	/**
	 * Separate instance from the shared http field, kept just for the sync request.
	 */
	private Http http_syncUserDataByVIN = new Http();

	// 大写EditText
	private class MyTextWatcher implements TextWatcher {

		/**
		 * Caret position saved before the text is replaced, so it can be restored afterwards.
		 */
		int index = 0;
		private EditText editText;
		private StringBuilder textBuffer = new StringBuilder();

		public MyTextWatcher(EditText editText) {
			this.editText = editText;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The listener is removed before setText, because setText fires afterTextChanged again
			// and would otherwise recurse without end; it is added back afterwards.
			editText.removeTextChangedListener(this);
			index = editText.getSelectionStart();
			// The whole text is uppercased each time and the saved caret restored; e.g. typing "a"
			// at position 2 in "AB" gives "ABA" with the caret at 3.
			editText.setText(s.toString().toUpperCase());
			editText.setSelection(index);
			editText.addTextChangedListener(this);
		}

	}

}
