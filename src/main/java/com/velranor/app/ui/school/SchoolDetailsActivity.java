/*
 * Shows one course of the maintenance school with its store's name, address and phone, all taken
 * from Intent extras. It lets the user call the store, share the course through WXUtils and open
 * MySchoolActivity. onCreate resets the stored "SP_SHARE_ISOK" flag, fills the fields in init and
 * then requests a coupon for the dealer. Each onResume reads that flag back; once it is true, the
 * share row is hidden, the flag is reset and the screen closes.
 */
package com.velranor.app.ui.school;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.WXUtils;
import com.velranor.app.views.MaterialDialog;

public class SchoolDetailsActivity extends BaseActivity implements View.OnClickListener{
	@BindView(R.id.btn_menu2)
    RelativeLayout BtnMenu;
	@BindView(R.id.btn_back2)
	RelativeLayout btn_back2;
	@BindView(R.id.tv_title2)
	TextView tv_title;
	@BindView(R.id.school_details_kename)
	TextView textView_kename;
	@BindView(R.id.tv_ke_time)
	TextView textView_time;
	@BindView(R.id.tv_dianName)
	TextView textView_dianname;
	@BindView(R.id.tv_dian_addr)
	TextView textView_dian_addr;
	@BindView(R.id.tv_tel)
	TextView textView_tel;
	@BindView(R.id.school_details_tel)
	ImageView imageView_tel;
	
	@BindView(R.id.pengyouquanfenxiang)
	LinearLayout pengyuanquan;
	@BindView(R.id.school_chakangengduo)
	LinearLayout chakangengduo;
	@BindView(R.id.lv_fenxiang)
	LinearLayout lv_fenxiang;
	
	private View view;
	private Intent intent;
	private String ke_name;
	private String time, dian_ming,nowDianId, dian_dizhi, dianhua, courseId, dealerCode;
	/**
	 * Copy of the stored share flag, read again on every onResume.
	 */
	private boolean isFenXiangOk = false;
	private MaterialDialog materialDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = this.getLayoutInflater().inflate(R.layout.activity_shcool_details, null);
		setContentView(view);
		ButterKnife.bind(this);
		materialDialog = new MaterialDialog(this);
	   	// Clears any share flag left from an earlier visit, so the first onResume does not close
	   	// this screen straight away.
	   	SharedPreferencesUtils.saveValue(mContext, "SP_SHARE_ISOK", false);
		// init must run before the coupon request below, because it reads the dealerCode that the
		// request passes on.
		init();
		/** 优惠券领取 */
		Tools.receiveCoupons(this, "11", "1", dealerCode, "获得优惠券", false);
	}
	private void init() {
		mContext = this;
		intent = getIntent();
		tv_title.setText("养护学堂");
		BtnMenu.setVisibility(View.GONE);
		Intent intent = getIntent();
		ke_name = intent.getStringExtra("kename");
		dian_ming = intent.getStringExtra("dianming");
		dian_dizhi = intent.getStringExtra("diandizhi");
		dianhua = intent.getStringExtra("ipone");
		time = intent.getStringExtra("time");
		nowDianId = intent.getStringExtra("nowDianId");
		courseId = intent.getStringExtra("courseId");
		dealerCode = intent.getStringExtra("dealerCode");
		textView_kename.setText(ke_name);
		textView_time.setText(time);
		textView_dianname.setText(dian_ming);
		textView_dian_addr.setText(dian_dizhi);
		textView_tel.setText(dianhua);
	}

	@Override
	@OnClick({R.id.school_details_tel,R.id.btn_back2,R.id.pengyouquanfenxiang,R.id.school_chakanbendiangengduo,
		R.id.school_gengduokecheng})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.school_details_tel:
			// A null or empty phone number makes the phone icon do nothing.
			if (!TextUtils.isEmpty(dianhua)) {
				Tools.TELCall(mContext, dianhua);
			}
			break;
		case R.id.btn_back2:
			this.finish();
			break;
		case R.id.pengyouquanfenxiang:

			// Shares using courseId and dealerCode from the extras; the toast is shown right after
			// the call.
			WXUtils.getWXContent(mContext, "1", 1, "classSeq", courseId, "", dealerCode);

			Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();
			break;
		// The more-courses button only closes this screen.
		case R.id.school_gengduokecheng:
			finish();
			break;
		case R.id.school_chakanbendiangengduo:

			Intent intent = new Intent(mContext, MySchoolActivity.class);
			startActivity(intent);
			break;
		}

	}
	@Override
	protected void onResume() {
		super.onResume();
		isFenXiangOk = SharedPreferencesUtils.getValueBoolean(mContext, "SP_SHARE_ISOK");
		// The flag is reset before finishing, so the next opening of this screen starts with it
		// false.
		if (isFenXiangOk) {
			lv_fenxiang.setVisibility(View.GONE);
			SharedPreferencesUtils.saveValue(mContext, "SP_SHARE_ISOK", false);
			finish();
		}
	}
}
