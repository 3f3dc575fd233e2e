/*
 * Shows and edits a user's profile. It fills the views from a UserInfo passed in the launch
 * intent, then lets the user change the avatar, sex, name, address, licence expiry date and
 * birthday. A new avatar is picked through a popup that starts the camera or the gallery; the
 * returned image is compressed and handed to MyContentPresenter, whose UploadFile2Result callback
 * closes the loading dialog and shows the new image. Sex, name and address are edited in other
 * activities started for a result, and onActivityResult routes each reply by its request code. The
 * two inline DatePickers keep their choice in selDate or selBirthday and send it to the presenter
 * when their confirm button is pressed.
 */
package com.velranor.app.ui.my;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.UserInfo;
import com.velranor.app.ui.main.GalnoVexMainActivity;
import com.velranor.app.ui.my.presenter.MyContentPresenter;
import com.velranor.app.ui.my.view.IMyContentView;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.ImageUtils;
import com.velranor.app.utils.PermissionUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.CircleImageView2;
import com.velranor.app.views.ShapeLoadingDialog;
import com.velranor.app.views.picker.SlideDateTimeListener;
import com.velranor.app.views.picker.SlideDateTimePicker;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.util.LogUtils;
import com.galnovex.lxp.lxp_utils.utils.SPUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * Acts both as the click listener for the bound views and as the IMyContentView that
 * MyContentPresenter reports back to.
 */
public class MyContentActivity extends BaseActivity implements View.OnClickListener, IMyContentView {

	@BindView(R.id.edt_shengri)
	TextView edt_shengri;
	@BindView(R.id.img_my_content_head)
	CircleImageView2 imgMyContentHead;
	@BindView(R.id.btn_back)
	RelativeLayout btnBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.ll_setting_my_sex)
	RelativeLayout ll_setting_my_sex;
	@BindView(R.id.tv_setting_my_sex)
	TextView tv_setting_my_sex;
	@BindView(R.id.edt_setting_myname)
	EditText edt_setting_myname;
	@BindView(R.id.tv_tel)
	TextView tvTel;


	@BindView(R.id.datePicker)
	DatePicker datePicker;
	@BindView(R.id.btn_mycontent_ok)
	Button btn_mycontent_ok;
	@BindView(R.id.ll_kong)
	LinearLayout ll_kong;

	@BindView(R.id.datePicker_shengri)
	DatePicker datePicker_shengri;
	@BindView(R.id.btn_mycontent_ok_shengri)
	Button btn_mycontent_ok_shengri;
	@BindView(R.id.ll_kong_shengri)
	LinearLayout ll_kong_shengri;
	@BindView(R.id.edt_jszdqr)
	TextView edtJszdqr;//驾驶证到期
	@BindView(R.id.edt_setting_addr)
	EditText edtSettingAddr;//住址

	@BindView(R.id.rlv_baoxiudaoqi)
	RelativeLayout rlvBaoxiudaoqi;
	@BindView(R.id.btn_ok)
	Button btn_ok;

	private BitmapUtils bitmapUtils;
	private MyContentPresenter myContentPresenter;
	private PermissionUtils permissionUtils;
	private ShapeLoadingDialog shapeLoadingDialog;
	private PopupWindow popupWindow;
	private Intent intent;
	private View view;
	private String _photoPath;//拍照之后返回图片路径
	private String is_reg;
	private UserInfo myInformation = new UserInfo();
	private Gson gson = new Gson();
	/**
	 * selDate belongs to the expiry picker and selBirthday to the birthday picker, each as
	 * year/month/day text; each is reset to today whenever its picker opens.
	 */
	private String selDate;
	private String selBirthday;
	private String _filePath;
	private Uri _uri;
	/**
	 * These are the request maps passed to the presenter: fileMap and fileMap1 carry a compressed
	 * image under "path", while map, map1 and map2 carry a date under "selDate".
	 */
	private Map<String, String> fileMap;
	private Map<String, String> map;
	private Map<String, String> map1;
	private Map<String, String> map2;
	private Map<String, String> fileMap1;
	/**
	 * On message 0 it shows the image whose location is in msg.obj and closes the loading dialog;
	 * on message 1 it shows a failure toast and closes the dialog.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					LogUtils.e("上传成功");
					String imgfile = msg.obj.toString();
					bitmapUtils.display(imgMyContentHead, imgfile);
					shapeLoadingDialog.dismiss();
					break;
				case 1:
					LogUtils.e("上传失败");
					Toast.makeText(mContext, "上传失败了", Toast.LENGTH_SHORT).show();
					shapeLoadingDialog.dismiss();
					break;
			}
		}
	};
	private String tn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tn = (String) SPUtils.get(mContext, "SP_THEME_NAME", "AppTheme");
		view = getLayoutInflater().inflate(R.layout.activity_my_content_c, null);
		setContentView(view);
		ButterKnife.bind(this);
		tvTitle.setText("个人资料");
		mContext = this;
		permissionUtils = new PermissionUtils(this);
		intent = getIntent();

		shapeLoadingDialog = new ShapeLoadingDialog(mContext);
		shapeLoadingDialog.setLoadingText("上传中...");
		shapeLoadingDialog.setCanceledOnTouchOutside(false);
		myContentPresenter = new MyContentPresenter(this, this);
		bitmapUtils = new BitmapUtils(mContext);
		bitmapUtils.configDefaultLoadingImage(R.mipmap.galnovex_my_gemrtx);
		bitmapUtils.configDefaultLoadFailedImage(R.mipmap.galnovex_my_gemrtx);
		// getData runs last because it needs the bound views and the bitmapUtils configured above.
		getData();

	}

	private void getData() {

		// The launch intent must carry a "myInformation" extra, because the getters below are
		// called on it without a null check.
		myInformation = (UserInfo) intent.getSerializableExtra("myInformation");
		is_reg = intent.getStringExtra("is_reg");
		// Only an is_reg extra equal to "is_reg" shows btn_ok, which jumps to the main screen; a
		// missing or different extra hides it.
		if (is_reg != null && "is_reg".equals(is_reg)) {
			btn_ok.setVisibility(View.VISIBLE);
		} else {
			btn_ok.setVisibility(View.GONE);
		}
		String sex = myInformation.getSEX();
		String birthday = myInformation.getBIRTHDAY();

		// An empty birthday leaves the view's layout text in place.
		if (!"".equals(birthday)) {
			LogUtils.e("生日生日===" + birthday);
			edt_shengri.setText(birthday);
		}

		// Sex "0" shows 男 and "1" shows 女; an empty or any other value leaves the text unchanged.
		// onActivityResult repeats the same mapping.
		if (!TextUtils.isEmpty(sex)) {
			if ("0".equals(sex)) {
				tv_setting_my_sex.setText("男");
			} else if ("1".equals(sex)) {
				tv_setting_my_sex.setText("女");
			}
		}
		edt_setting_myname.setText(myInformation.getUSER_NAME());

		edtJszdqr.setText(myInformation.getDRIVER_LICENSE_EXPIRED());

		edtSettingAddr.setText(myInformation.getADDRESS());
		tvTel.setText(myInformation.getPHONE());


		// The avatar comes from the stored personal info in UserManage, not from the intent's
		// UserInfo, and bitmapUtils shows the placeholder set in onCreate while loading and on
		// failure.
		bitmapUtils.display(imgMyContentHead, UserManage.getPersonInfo(mContext).getImageUrl());
	}

	@Override
	@OnClick({R.id.img_my_content_head, R.id.edt_setting_myname, R.id.rlv_baoxiudaoqi, R.id.btn_back, R.id.ll_setting_my_sex, R.id.btn_ok,
			R.id.edt_setting_addr, R.id.btn_mycontent_ok, R.id.rlv_shengri})
	public void onClick(View v) {
		// btn_mycontent_ok is listed in @OnClick but has no case here; once initTime3 runs, its
		// own setOnClickListener replaces this handler on that button.
		switch (v.getId()) {
			case R.id.img_my_content_head:
				// 弹出pop显示 相机 拍照等
				showPop();
				break;
			case R.id.btn_back:
				finish();
				break;
			case R.id.ll_setting_my_sex:
				// onActivityResult reads the reply for request 1000 back from the "myInformation"
				// extra.
				Intent it = new Intent(mContext, SexSetActivity.class);
				it.putExtra("info", myInformation);
				startActivityForResult(it, 1000);
				break;
			case R.id.btn_ok:
				Intent intent = new Intent(mContext, GalnoVexMainActivity.class);
				// NEW_TASK together with CLEAR_TASK removes this activity and everything under it,
				// so Back cannot return here.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				break;
			case R.id.rlv_baoxiudaoqi:
				initTime3(edtJszdqr);

				break;
			case R.id.rlv_shengri:
				initTime4(edt_shengri);
				break;
			case R.id.edt_setting_myname:
				// The current text goes out as oldContent, and the edited value comes back under
				// "data" with request code 10003, or 10004 for the address.
				Intent it1 = new Intent(mContext, MySetActivity.class);
				it1.putExtra("type", "name");
				it1.putExtra("oldContent", edt_setting_myname.getText() + "");
				startActivityForResult(it1, 10003);
				break;
			case R.id.edt_setting_addr:
				Intent it2 = new Intent(mContext, MySetActivity.class);
				it2.putExtra("type", "zhuzhi");
				it2.putExtra("oldContent", edtSettingAddr.getText() + "");
				startActivityForResult(it2, 10004);
				break;

		}
	}

	/**
	 * Builds a fresh popup with camera, gallery and cancel buttons on each call; every button
	 * first dismisses it.
	 */
	private void showPop() {
		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.pop_img, null);
		Button btn_camera = (Button) contentView.findViewById(R.id.btn_camera);
		Button btn_selectimg = (Button) contentView
				.findViewById(R.id.btn_selectimg);
		Button btn_no = (Button) contentView.findViewById(R.id.btn_no);

		btn_camera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				// Without camera permission this only asks for it, and onRequestPermissionsResult
				// then starts the capture itself.
				if (permissionUtils.checkSelfPermission(Manifest.permission.CAMERA)) {
					// 拍照
					Intent intent = new Intent();
					intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// The path is kept in a field because onActivityResult needs it later to find
					// the saved photo.
					_photoPath = Tools.getPhotopath();
					intent.putExtra(MediaStore.EXTRA_OUTPUT,
							Uri.fromFile(new File(_photoPath)));
					startActivityForResult(intent, 10001);
				} else {
					permissionUtils.getPersimmions(Manifest.permission.CAMERA);
				}
			}
		});
		btn_selectimg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_PICK);
				intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, 10002);
			}
		});

		btn_no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		// 创建PopupWindow对象
		popupWindow = new PopupWindow(contentView, LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT, true);
		popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true); // 设置PopupWindow可触摸
		popupWindow.setSoftInputMode(16);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// The popup fills the screen and is anchored at the bottom of the root view; being
		// focusable and having a background drawable lets an outside touch or Back dismiss it.
		popupWindow
				.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The resultCode is not checked here, so any non-null reply to request 1000 replaces
		// myInformation, and later launches of SexSetActivity get the updated copy.
		if (1000 == requestCode && data != null) {
			myInformation = (UserInfo) data.getSerializableExtra("myInformation");
			String sex = myInformation.getSEX();
			if (!TextUtils.isEmpty(sex)) {
				if ("0".equals(sex)) {
					tv_setting_my_sex.setText("男");
				} else if ("1".equals(sex)) {
					tv_setting_my_sex.setText("女");
				}
			}
		}
		// With EXTRA_OUTPUT set, the camera writes to _photoPath and may return null data, so this
		// branch relies on resultCode and on the file existing rather than on data.
		if (resultCode == RESULT_OK
				&& requestCode == 10001) {
			LogUtils.e(_photoPath);
			if (new File(_photoPath).exists()) {
				try {
					shapeLoadingDialog.show();
					fileMap = new HashMap<String, String>();
					// The String returned by compressImage is what gets uploaded, not the original
					// photo; a FileNotFoundException is only printed, which leaves the loading
					// dialog showing.
					fileMap.put("path", ImageUtils.compressImage(mContext, _photoPath, "1", 30));
					myContentPresenter.UploadFile2Result(fileMap);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}

			} else {
				Toast.makeText(mContext, "未保存刚拍的照片", Toast.LENGTH_SHORT).show();
			}
		}
		// Gallery, name and address replies are applied whenever data is non-null, whatever the
		// resultCode.
		if (data != null) {

			switch (requestCode) {
				case 10002:
					_uri = data.getData();
					// The content Uri is turned into a file path so that the file's existence can
					// be checked and the file compressed.
					_filePath = Tools.getImageAbsolutePath(this, _uri);
					if (new File(_filePath).exists()) {
						try {
							shapeLoadingDialog.show();
							fileMap1 = new HashMap<String, String>();
							fileMap1.put("path", ImageUtils.compressImage(mContext, _filePath, "1", 30));
							myContentPresenter.UploadFile2Result(fileMap1);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(mContext, "照片不存在", Toast.LENGTH_SHORT).show();
					}
					break;
				case 10003:
					edt_setting_myname.setText(data.getStringExtra("data"));
					break;
				case 10004:
					edtSettingAddr.setText(data.getStringExtra("data"));
					break;
			}
		}

	}

	/**
	 * Reveals the expiry picker, its confirm button and the ll_kong overlay, and hides all three
	 * again once the user confirms.
	 */
	private void initTime3(final TextView tv) {
		datePicker.setVisibility(View.VISIBLE);
		btn_mycontent_ok.setVisibility(View.VISIBLE);
		ll_kong.setVisibility(View.VISIBLE);

		Calendar c = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so in March it is 2, and 2 + 1 gives "3" before
		// VeDate.changeToString.
		selDate = c.get(Calendar.YEAR) + "/"
				+ VeDate.changeToString((c.get(Calendar.MONTH) + 1) + "") + "/" + VeDate.changeToString(c.get(Calendar
				.DAY_OF_MONTH) + "");
		// 选择日期回调接口
		datePicker.init(c.get(Calendar.YEAR), c.get(Calendar
				.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {

			@Override
			public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				selDate = year + "/"
						+ VeDate.changeToString((monthOfYear + 1) + "") + "/" + VeDate.changeToString(dayOfMonth + "");
			}
		});

		// Each call replaces the button's listener, so only the TextView from the latest call gets
		// the text.
		btn_mycontent_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv.setText(selDate);
				map = new HashMap<>();
				map.put("selDate", selDate);
				// The expiry date is sent with type "2", while the birthday confirm uses "1" on
				// the same presenter method.
				myContentPresenter.updateCarOwnerInfoResult(map, "2");
				datePicker.setVisibility(View.GONE);
				btn_mycontent_ok.setVisibility(View.GONE);
				ll_kong.setVisibility(View.GONE);
			}
		});

	}

	/**
	 * Follows the same flow as initTime3, but uses the birthday picker, its own confirm button and
	 * overlay, and sends type "1".
	 */
	private void initTime4(final TextView tv) {
		datePicker_shengri.setVisibility(View.VISIBLE);
		btn_mycontent_ok_shengri.setVisibility(View.VISIBLE);
		ll_kong_shengri.setVisibility(View.VISIBLE);

		Calendar c = Calendar.getInstance();
		selBirthday = c.get(Calendar.YEAR) + "/"
				+ VeDate.changeToString((c.get(Calendar.MONTH) + 1) + "") + "/" + VeDate.changeToString(c.get(Calendar
				.DAY_OF_MONTH) + "");
		// 选择日期回调接口
		datePicker_shengri.init(c.get(Calendar.YEAR), c.get(Calendar
				.MONTH), c.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {

			@Override
			public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				selBirthday = year + "/"
						+ VeDate.changeToString((monthOfYear + 1) + "") + "/" + VeDate.changeToString(dayOfMonth + "");
			}
		});
		// This confirm button uses selBirthday, which is kept separate from selDate. The birthday
		// picker and the expiry picker therefore never overwrite each other's value.
		btn_mycontent_ok_shengri.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tv.setText(selBirthday.toString());
				map2 = new HashMap<>();
				map2.put("selDate", selBirthday);
				myContentPresenter.updateCarOwnerInfoResult(map2, "1");
				datePicker_shengri.setVisibility(View.GONE);
				btn_mycontent_ok_shengri.setVisibility(View.GONE);
				ll_kong_shengri.setVisibility(View.GONE);
			}
		});

	}

	/**
	 * Opens a SlideDateTimePicker dialog starting at now; when a date is set it formats it as
	 * yyyy/MM/dd, sends it with an empty type and writes it to tv.
	 */
	private void initTime2(final TextView tv) {
		Date now = new Date();
		SlideDateTimePicker dateTimePicker = new SlideDateTimePicker.Builder(
				getSupportFragmentManager() ).setInitialDate(now)
				.setDateTimePickerStyle(1)
				.setListener(new SlideDateTimeListener() {

					@Override
					// 选择日期回调接口
					public void onDateTimeSet(Date date) {
						String selDate = new SimpleDateFormat("yyyy/MM/dd")
								.format(date);
						map1 = new HashMap<>();
						map1.put("selDate", selDate);
						myContentPresenter.updateCarOwnerInfoResult(map1, "");
						tv.setText(selDate);
					}

				}).build();

		dateTimePicker.show();

	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		LogUtil.e(requestCode + "=============");
		// Only request code 127 with a first result of PERMISSION_GRANTED launches the capture; a
		// denial, an empty result array or any other request code shows the denial toast instead.
		if (requestCode == 127 && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// 拍照
			Intent intent = new Intent();
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			_photoPath = Tools.getPhotopath();
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(_photoPath)));
			startActivityForResult(intent, 10001);
		} else {
			Tools.showToast(mContext, "您拒绝了相机的访问");
		}
	}

	/**
	 * This is left empty because the date confirm buttons write the new text to the views before
	 * calling the presenter.
	 */
	@Override
	public void updateCarOwnerInfoResult(String result) {
	}

	@Override
	public void UploadFile2Result(Map<String, String> map) {
		shapeLoadingDialog.dismiss();
		// Only code "1" counts as success; any other or missing code shows the failure toast and
		// keeps the current avatar.
		if ("1".equals(map.get("code"))) {
			Tools.showToast(mContext, "上传成功");
			bitmapUtils.display(imgMyContentHead, map.get("path"));
		} else {
			Tools.showToast(mContext, "上传失败");
		}
	}

}
