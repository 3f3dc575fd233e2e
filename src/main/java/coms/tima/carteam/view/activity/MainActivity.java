/*
 * Hosts the five-tab home screen and drives location reporting. initData first restores the last
 * stored coordinates into UserContext. It then registers locationListener with a
 * LocationClientHelper and either asks for fine-location permission (API 23 and up) or starts
 * locating at once, and finally builds the tabs. Each usable fix is written to UserContext and the
 * prefs store, then sent through the presenter for the current driver. A failed fix leads to a
 * settings dialog or a one-time toast, chosen by permissionGranted, and onDestroy unregisters and
 * stops the helper.
 */
package coms.tima.carteam.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import coms.tima.carteam.R;
import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.arms.utils.LogUtils2;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.MainActivityComponent;
import coms.tima.carteam.contract.LocationReportContract;
import coms.tima.carteam.di.LocationReportModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.LootOrderSetInfoVo;
import coms.tima.carteam.model.entity.request.DriverLocationInfoVoRequest;
import coms.tima.carteam.presenter.DriverLocationPresenter2;
import coms.tima.carteam.utils.LocationClientHelper;
import coms.tima.carteam.view.adapter.HomeTabAdapter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.view.fragment.MaintenanceReportFragment;
import coms.tima.carteam.view.fragment.SettingFragment;
import coms.tima.carteam.view.fragment.StatisticsFragment;
import coms.tima.carteam.view.fragment.TeammateLocationFragment;
import coms.tima.carteam.view.fragment.WorkOrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Main screen with five tabs. It keeps the last good location fix in prefs and UserContext, and
 * uploads each new fix for the current driver.
 */
public class MainActivity extends LoadingBaseActivity<DriverLocationPresenter2> implements ActivityCompat.OnRequestPermissionsResultCallback, TabHost.OnTabChangeListener, LocationReportContract.View2 {

	/**
	 * MainActivity_ViewBinding assigns this field from R.id.tima_main_tab_bottom; its tabs are
	 * created in initTabs.
	 */
	@BindView(R.id.btn_item_testcar)
	TabLayout tabLayout;
	/**
	 * MainActivity_ViewBinding assigns this field from R.id.tima_main_vp; it holds one page per
	 * tab fragment.
	 */
	@BindView(R.id.tv_mytestcar_pinpai)
	ViewPager vp_main;



	private List<Fragment> fragments;
	private HomeTabAdapter pagerAdapter;
	/**
	 * Becomes true only when startLocation runs, and is reset to false when a permission request
	 * is issued or a result is denied; the listener reads it to pick the dialog or the toast on a
	 * failed fix.
	 */
	private boolean permissionGranted = false;
	private LocationClientHelper locationHelper;
	/**
	 * Limits the failure toast to one showing per activity instance, since nothing sets it back to
	 * true.
	 */
	private boolean shouldShowLocationToast = true;
	/**
	 * Receives fixes from locationHelper; only fixes that pass the coordinate check below update
	 * stored state and trigger an upload.
	 */
	private BDLocationListener locationListener = new BDLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location != null) {
				LogUtils2.debug(TAG, "BDLocationListener: lat:" + location.getLatitude() + location.getCoorType());
				// A latitude or longitude below 0.0001 counts as a failed fix, e.g. 0.0 from a
				// client that has no position, so nothing is stored or uploaded and the method
				// returns early.
				if (location.getLatitude() < 0.0001 || location.getLongitude() < 0.0001) {
					// Without permission the settings dialog appears on every failed fix, not just
					// the first.
					if (!permissionGranted) {
						showLocationSettingsDialog();
					} else if (shouldShowLocationToast) {
						shouldShowLocationToast = false;
						ToastUtils2.show("手机定位失败,请检查网络或位置服务");
					}
					return;
				}

				// Coordinates are saved as strings under the same two keys initData reads, so the
				// next launch starts from this fix.
				UserContext.latitude = location.getLatitude();
				UserContext.longitude = location.getLongitude();
				getPrefsStore().putString("gcjo2_latitude", UserContext.latitude + "");
				getPrefsStore().putString("gcjo2_longitude", UserContext.longitude + "");
				uploadDriverLocation();
			}
		}
	};



	@Override
	protected View createContentView() {
		return LayoutInflater.from(this).inflate(R.layout.tima_activity_main, null, false);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		// An empty string means no fix was ever saved, and UserContext keeps its current values;
		// only lat is tested, so both keys are expected to be written together, as the listener
		// does.
		String lat = getPrefsStore().getString("gcjo2_latitude", "");
		String lng = getPrefsStore().getString("gcjo2_longitude", "");
		if (!TextUtils.isEmpty(lat)) {
			UserContext.latitude = Double.parseDouble(lat);
			UserContext.longitude = Double.parseDouble(lng);
		}

		// The listener is registered before any start call, so every fix the helper delivers
		// reaches locationListener.
		locationHelper = new LocationClientHelper(getApplicationContext());
		locationHelper.registerListener(locationListener);
		// Runtime permission requests exist only from API 23; on older versions the permission is
		// granted at install, so locating starts directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestLocationPermission();
		} else {
			startLocation();
		}
		// Tabs are built regardless of the permission outcome, which arrives later in
		// onRequestPermissionsResult.
		initTabs();
	}

	/**
	 * Relies on the custom view set in initTabs, which must contain R.id.tv_name.
	 */
	private void setTabChecked(TabLayout.Tab tab) {
		TextView tvName = tab.getCustomView().findViewById(R.id.tv_name);
		tvName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tima_colors_home_tab_checked));
	}

	private void setTabUnchecked(TabLayout.Tab tab) {
		TextView tvName = tab.getCustomView().findViewById(R.id.tv_name);
		tvName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tima_colors_grey_999));
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	private void requestLocationPermission() {
		//定位权限
		List<String> permissionReasonList = new ArrayList<>();
		// Only fine location is checked; the list collects the permissions still missing.
		if (ContextCompat.checkSelfPermission(this,
				Manifest.permission.ACCESS_FINE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED) {
			permissionReasonList.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}

		if (!permissionReasonList.isEmpty()) {

			//缺少权限，发起申请
			String[] reason = permissionReasonList.toArray(new String[permissionReasonList.size()]);

			permissionGranted = false;
			// The answer arrives in onRequestPermissionsResult with request code 1065, which must
			// match the case there.
			ActivityCompat.requestPermissions(MainActivity.this,
					reason,
					1065);
		} else {
			startLocation();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResult) {
		switch (requestCode) {
			case 1065:
				// An empty result array leaves locating off and permissionGranted unchanged; any
				// single denied entry also stops here without starting the helper.
				if (grantResult.length > 0) {
					for (int result : grantResult) {
						if (result != PackageManager.PERMISSION_GRANTED) {
							permissionGranted = false;
							return;
						}
					}
					startLocation();
				}
				break;

			default:
				break;
		}

	}

	/**
	 * Marks permission as granted and starts the helper; the null check covers calls after
	 * onDestroy has cleared locationHelper.
	 */
	private void startLocation() {
		permissionGranted = true;
		if (locationHelper != null) {
			locationHelper.start();
		}
	}

	@Override
	protected void setupComponent(AppComponent2 appComponent) {
		// Injects into this activity through a component given the app component and a
		// LocationReportModule built with this activity.
		MainActivityComponent.builder()
				.appComponent(appComponent)
				.appModule(new LocationReportModule(this))
				.build()
				.inject(this);
	}


	@Override
	public void showMessage(String message) {
		ToastUtils2.show(message);
	}

	@Override
	public void showLoading() {
		super.showLoading();
	}

	@Override
	public void hideLoading() {
		super.hideLoading();
	}


	@Override
	public void onTabChanged(String s) {

	}

	private void initTabs() {

		// The icon, fragment and label lists are index-aligned: position i in each describes the
		// same tab, e.g. index 0 is the work-order fragment with its icon selector and first
		// label.
		int[] viewArr = new int[]{R.drawable.selector_home_tab_order, R.drawable.selector_home_tab_location,
				R.drawable.selector_home_tab_statistics, R.drawable.selector_home_tab_maintenance, R.drawable.selector_home_tab_set};
		fragments = new ArrayList<>();
		fragments.add(new WorkOrderFragment());
		fragments.add(new TeammateLocationFragment());
		fragments.add(new StatisticsFragment());
		fragments.add(new MaintenanceReportFragment());
		fragments.add(new SettingFragment());


		List<String> labels = new ArrayList<>();
		labels.add("工单");
		labels.add("位置");
		labels.add("统计");
		labels.add("维保");
		labels.add("设置");

		pagerAdapter = new HomeTabAdapter(this, getSupportFragmentManager(), fragments, labels, viewArr);

		vp_main.setAdapter(pagerAdapter);
		// setupWithViewPager creates one tab per adapter page; each tab then gets the adapter's
		// custom view so setTabChecked and setTabUnchecked can find tv_name.
		tabLayout.setupWithViewPager(vp_main);

		tabLayout.setTabsFromPagerAdapter(pagerAdapter);
		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			if (tab != null) {
				tab.setCustomView(pagerAdapter.getTabView(i));
			}
		}


		// Colors the selected tab and, for position 0 only, posts an EventBus message so the order
		// list can refresh.
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				setTabChecked(tab);
				//LootOrderSetInfoVo（订单设置）
				//getEnable : 1：设置
				LootOrderSetInfoVo setInfo = UserContext.mSetInfo;
				// A null UserContext.mSetInfo or an enable value other than 1 sends
				// REFRESH_ORDER_BY_SET_CLEARED instead of REFRESH_ORDER_BY_SET.
				if (setInfo != null && setInfo.getEnable() == 1) {
					//选中第一个标签时，按设置刷新
					if (tab.getPosition()==0) {
						EventMessage event = new EventMessage("REFRESH_ORDER_BY_SET");
						EventBus.getDefault().post(event);
					}

				} else {
					//选中第一个标签时，通知设置已清空
					if (tab.getPosition()==0) {
						//清空设置
						EventMessage event = new EventMessage("REFRESH_ORDER_BY_SET_CLEARED");
						EventBus.getDefault().post(event);
					}
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				setTabUnchecked(tab);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});
	}

	@Override
	public void launchActivity(Intent intent) {

	}


	@Override
	public void killMyself() {
		finish();
	}

	//定位用属性上报用户信息
	private void uploadDriverLocation(){
		// A driverId of 0 means no driver is set, so nothing is sent; all values go out as
		// strings, e.g. branchId 12 becomes "12".
		if (UserContext.driverId != 0) {
			DriverLocationInfoVoRequest request = new DriverLocationInfoVoRequest();
			request.setBranchId(UserContext.branchId + "");
			request.setDriverId(UserContext.driverId + "");
			request.setDriverName(UserContext.userName);
			request.setLatitude(UserContext.latitude + "");
			request.setLongitude(UserContext.longitude + "");
			presenter.uploadDriverLocation(request);
		}
	}

	/**
	 * 提示开启定位服务，可跳转到系统设置页面
	 */
	private void showLocationSettingsDialog() {
		// The positive button opens the general system settings screen; the negative button only
		// closes the dialog.
		AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle("提示")
				.setMessage("定位服务未开启，请进入系统【设置】>【权限管理】中开启位置服务！")
				.setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						startActivity(new Intent(Settings.ACTION_SETTINGS));
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.create();
		dialog.show();
	}


	@Override
	@Nullable
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The listener is unregistered before stopping, and the field is nulled so a later
		// startLocation does nothing.
		if (locationHelper != null) {
			locationHelper.unregisterListener(locationListener);
			locationHelper.stop();
			locationHelper = null;
		}

	}

}
