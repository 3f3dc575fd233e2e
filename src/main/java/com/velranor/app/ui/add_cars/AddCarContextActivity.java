/*
 * Shows one or more cars as ViewPager pages, one CarFragment per CarBean, parsed from the JSON
 * response passed in the "result" extra. getData() runs before inits(): it picks the parsing by
 * the "type" extra ("mycar" reads a carList array; "addcar", "main_car" and "home_to_myCar" read
 * one car) and fills list, which inits() turns into fragments. list and list_fragment are built in
 * the same order, so delCar and changpage can remove or move by position. When no car is left, an
 * add-car row replaces the pager content and the title changes.
 */
package com.velranor.app.ui.add_cars;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.adapter.MyFragmentPageAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CarBean;
import com.velranor.app.entity.ToHome;
import com.velranor.app.entity.UserInfo;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCarContextActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.btn_back) RelativeLayout btnBack;
	@BindView(R.id.tv_title) TextView tv_title;
	@BindView(R.id.viewPager_mycar) public ViewPager viewPagerMycar;
	private MyFragmentPageAdapter adapter;
	private FragmentManager fragmentManager;
	private Http http;

	private Intent intent;
	private String type;
	public List<Fragment> list_fragment=new ArrayList<>();
	private Context mContext;

	private String result;
	private CarBean car;
	@BindView(R.id.lv_addcar) RelativeLayout lvAddcar;
	/**
	 * Overwritten by getStringExtra in getData, which yields null when the extra is absent, hence
	 * the null check there.
	 */
	private String is_reg = "";
	@BindView(R.id.brn_next) Button brnNext;
	@BindView(R.id.img_addcar) ImageView img_addcar;
	private Gson gson = new Gson();
	private UserInfo myInformation = new UserInfo();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_car_context);
		ButterKnife.bind(this);
		fragmentManager = getSupportFragmentManager();
		mContext=this;
		tv_title.setText("车辆信息");
		intent = getIntent();
		//初始化
		http = Http.getInstance();
		getData();
		inits();
		// Records a page visit under the MY_CAR code.
		DataAcquisitionPresenter.addPageRecord(CodeConstants.MY_CAR,mContext);
	}

	private void getData(){
		intent = getIntent();
		result = intent.getStringExtra("result");
		type=intent.getStringExtra("type");
		is_reg = intent.getStringExtra("is_reg");
		if (is_reg != null && "reg".equals(is_reg)) {
			// The next button is shown only in the registration flow ("reg").
			brnNext.setVisibility(View.VISIBLE);
		} else {
			brnNext.setVisibility(View.GONE);
		}

		if("mycar".equals(type)){
			// If carList is missing or parses to null, list stays empty and inits() shows the
			// add-car row.
			List<CarBean> data=gson.fromJson(Tools.getJsonStr(result,"carList"), new TypeToken<List<CarBean>>() {}.getType());
			if(data!=null){
				list.addAll(data);
			}
		}else if("addcar".equals(type)){
			list.add(Tools.getJsonBean(Tools.getJsonStr(result, "car"), CarBean.class));
			// In the "addcar" flow, any disCount other than "0" shows a dialog with the coupon
			// count.
			String count = Tools.getJsonStr(result, "disCount");

			if (!count.equals("0")) {
				final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
				mMaterialDialog
						.setTitle("添加车辆成功")
						.setMessage("您获得了" + count + "张优惠券,您可以在我的优惠券中查看")
						.setPositiveButton("确定",
								new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										mMaterialDialog.dismiss();
									}
								}).show();
			}
		}else if("main_car".equals(type)){
			// "main_car" and "home_to_myCar" parse the same way; they differ only in delCar, where
			// "home_to_myCar" just finishes.
			list.add(Tools.getJsonBean(Tools.getJsonStr(result, "car"), CarBean.class));
		}else if("home_to_myCar".equals(type)){
			list.add(Tools.getJsonBean(Tools.getJsonStr(result, "car"), CarBean.class));

		}





	}
	/**
	 * Declared below getData, but field initializers run at construction, before onCreate fills
	 * it.
	 */
	private ArrayList<CarBean> list=new ArrayList<>();
	private void inits(){
		for(int i=0;i<list.size();i++){
			// Each fragment receives the whole list plus its own car, in list order, keeping both
			// lists index-aligned.
			list_fragment.add(CarFragment.newInstance(list, list.get(i)));
		}
		adapter=new MyFragmentPageAdapter(fragmentManager, list_fragment);
		viewPagerMycar.setAdapter(adapter);
		viewPagerMycar.setCurrentItem(0);
		// With no cars, the add-car row is shown, the title becomes "添加车辆" and the add image is
		// hidden.
		if(list.size()==0){
			lvAddcar.setVisibility(View.VISIBLE);
			tv_title.setText("添加车辆");
			img_addcar.setVisibility(View.GONE);
		}
		viewPagerMycar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				((CarFragment)list_fragment.get(position)).selImg();
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	@OnClick({R.id.btn_back,R.id.lv_addcar,R.id.brn_next,R.id.img_addcar})
	@Override
	public void onClick(View v) {
		int id = v.getId();
        // The add image opens AddCarActivity with "carinfo" and keeps this screen; the add-car row
        // uses "home" and finishes it.
        if(id==R.id.img_addcar){
			Intent it=new Intent(mContext, AddCarActivity.class);
			it.putExtra("type", "carinfo");
			startActivity(it);
		}else if(id==R.id.btn_back){
            // Leaving an "addcar" screen posts ToHome and opens the main screen; other flows only
            // finish.
            if(type.equals("addcar")){
                Intent intent=new Intent(mContext,WindowMainActivity.class);
                EventBus.getDefault().post(new ToHome());
                startActivity(intent);
            }
			finish();
		}else if(id==R.id.lv_addcar){
			Intent intent=new Intent(mContext,AddCarActivity.class);
			intent.putExtra("type","home");
			startActivity(intent);
			finish();
		}else if(id==R.id.brn_next){
			UserManage.gotoPersonInfo(mContext);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(type.equals("addcar")){
				Intent intent=new Intent(mContext,WindowMainActivity.class);
                // Unlike the back button, the hardware back key uses CLEAR_TOP and posts no ToHome
                // event.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			};
			finish();
		}
		return false;
	}

	/**
	 * 删除车成功
	 */
	public void delCar(String index){
		LogUtils.e(index+"===============");
		// Outside "home_to_myCar", removes the first car whose carId matches from both lists at
		// the same index, then rebuilds the adapter.
		if(!"home_to_myCar".equals(type)){
			for(int i=0;i<list.size();i++){
				if(list.get(i).getCarId().equals(index)){
					list_fragment.remove(i);
					list.remove(i);
					break;
				}
			}
			// The pager gets a new adapter and returns to page 0, even when no carId matched.
			adapter=new MyFragmentPageAdapter(fragmentManager, list_fragment);
			viewPagerMycar.setAdapter(adapter);
			viewPagerMycar.setCurrentItem(0);
			if(list.size()==0){
				lvAddcar.setVisibility(View.VISIBLE);
				tv_title.setText("添加车辆");
				img_addcar.setVisibility(View.GONE);
			}
		}else {
			finish();
		}

	}

	/**
	 * 0 moves one page left and any other value one page right; an index past either end is
	 * ignored, e.g. with 3 pages, page 2 plus one gives 3, so nothing happens.
	 */
	public void changpage(int zuoyou){
		int currentIndex=viewPagerMycar.getCurrentItem();
		if(zuoyou==0){
			currentIndex--;
		}else{
			currentIndex++;
		}
		if(currentIndex<list_fragment.size()&&currentIndex>=0){
			viewPagerMycar.setCurrentItem(currentIndex);
		}
	}
}
