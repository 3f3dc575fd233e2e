/*
 * Shows a vehicle summary screen: fuel, charge or gas level, range, mileage, cabin temperature,
 * location, charging progress, check-up times, and a paged grid of remote services. Data arrives
 * as EventBus events, mostly sticky. getCarInfo passes a snapshot to setVechileInfo, which turns
 * status codes into text and then picks a layout by energy type. getCarService rebuilds the
 * service pager from the shared service list in VechilesManager. Taps either start an activity
 * directly or post an event. isClickable is shared between onResume and onServiceClick, so only
 * one service tap goes through per resume.
 */
package com.velranor.apppro.window.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.activity.TempratureActivity;
import com.velranor.apppro.window.adapter.CarServiceAdapter;
import com.velranor.apppro.window.beans.GetCarServiceEvent;
import com.velranor.apppro.window.beans.GetDTCdataEvent;
import com.velranor.apppro.window.beans.GetLastAnnualexaminationBean;
import com.velranor.apppro.window.beans.GetLastExaminationBean;
import com.velranor.apppro.window.beans.GetLocationEvent;
import com.velranor.apppro.window.beans.GetPreCheckingInfoEvent;
import com.velranor.apppro.window.beans.GetSelfCheckingInfoEvent;
import com.velranor.apppro.window.beans.GetSnapshotEvent;
import com.velranor.apppro.window.beans.GotoCarServiceEvent;
import com.velranor.apppro.window.beans.GotoSelfCheckEvent;
import com.velranor.apppro.window.utils.SuperImageIdUtil;
import com.velranor.apppro.window.utils.VechilesManager;
import com.velranor.apppro.window.utils.VehicleUtil;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.MyButtonItem;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.util.RemoteServiceCache;
import com.quarero.jmc.core.view.activity.CarLocationActivity;
import com.quarero.jmc.core.view.activity.CarWindowControlActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must get a ControlFragment through setControlFragment before a snapshot event arrives, because
 * updateV348MCA2Items calls it without a null check.
 */
public class BasicInfoFragment extends Fragment {

	protected View rootView;
	protected ImageView imgCar;
	protected TextView txtMileage;
	protected TextView txtOil;
	private TextView txtChange;
	protected TextView txtEngineType;
	protected TextView txtEndurance;
	protected TextView txtStatus;
	protected TextView txtGotoCheck;
	protected LinearLayout layout_2;
	protected TextView txtTemprature;
	protected TextView txtLocation;
	private RelativeLayout layoutEndurance;
	private RelativeLayout layoutLocation;
	private RelativeLayout layoutTemprature;
	private RelativeLayout layoutSelfChecking;
	private TextView selfCheckingTime;
	private RelativeLayout layoutPreChecking;
	private TextView preCheckingTime;
	private RelativeLayout layoutDriverAnalysis;
	private RelativeLayout layoutCheckInfo;
	private VehicleInfo vehicleInfo;
	/**
	 * Last temperature value that was not "--". It is kept across snapshots, so a later unknown
	 * reading does not blank it out.
	 */
	private String temprature;
	private LinearLayout serviceViewIndicator;
	private ViewPager serviceViewPager;

	private CarServiceAdapter adapter;
	private ServicePagerAdapter servicePagerAdapter;
	/**
	 * Gate for service taps. onResume sets it to true and onServiceClick clears it on the first
	 * accepted tap, so repeated taps before the next resume are ignored.
	 */
	private boolean isClickable;

	/**
	 * One inflated pager page and its four item slots, in layout order, so that slot i % 4 maps to
	 * service index i.
	 */
	static class ServicePage {
		View view;
		View[] items = new View[4]; // items in each page
	}

	/**
	 * Serves a prebuilt list of page views to the ViewPager instead of inflating pages on demand.
	 */
	class ServicePagerAdapter extends PagerAdapter {
		public List<View> pageViews = new ArrayList<>();

		/**
		 * Replaces every page at once. Passing null clears the pager, which is how
		 * setupServiceView empties it before rebuilding.
		 */
		public synchronized void updateData(List<View> pv) {
			pageViews.clear();
			if (pv != null) {
				pageViews.addAll(pv);
			}
			notifyDataSetChanged();
		}
		@Override
		public synchronized int getCount() {
			return pageViews.size();
		}

		/**
		 * POSITION_NONE makes the ViewPager drop and re-instantiate every page after
		 * notifyDataSetChanged. Without it, old page views could stay on screen after updateData.
		 */
		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public synchronized Object instantiateItem(ViewGroup container, int position) {
			View view = pageViews.get(position);
			container.addView(view);
			return view;
		}

		@Override
		public synchronized void destroyItem(ViewGroup container, int position, Object object) {
			if (object instanceof View) {
				container.removeView((View) object);
			}
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	};

	/**
	 * Answers isV348MCA2 when deciding whether the check-up and driver-analysis rows are shown.
	 */
	private ControlFragment controlFragment;

	public void setControlFragment(ControlFragment frg) {
		this.controlFragment = frg;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initView and the listeners must be set up before registering. Sticky events are
		// delivered during register() and their handlers write to these views straight away.
		rootView = inflater.inflate(R.layout.fragment_basicinfo, container, false);
		initView(rootView);
		setClickListener();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		isClickable = true;
	}

	/**
	 * Unregisters in onDestroy rather than onDestroyView, so isRegistered stops a second
	 * registration when the view is recreated.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void initView(View rootView) {
		txtChange = (TextView) rootView.findViewById(R.id.txt_change);
		txtEngineType = (TextView) rootView.findViewById(R.id.txt_enginetype);
		txtOil = (TextView) rootView.findViewById(R.id.txt_oil);
		txtMileage = (TextView) rootView.findViewById(R.id.txt_mileage);
		txtEndurance = (TextView) rootView.findViewById(R.id.txt_endurance);
		imgCar = (ImageView) rootView.findViewById(R.id.img_car);
		txtStatus = (TextView) rootView.findViewById(R.id.txt_status);
		txtGotoCheck = (TextView) rootView.findViewById(R.id.txt_goto_check);
		txtLocation = (TextView) rootView.findViewById(R.id.txt_location);
		txtTemprature = (TextView) rootView.findViewById(R.id.txt_temprature);
		layout_2 = (LinearLayout) rootView.findViewById(R.id.layout);
		layoutEndurance = (RelativeLayout) rootView.findViewById(R.id.layout_endurance);
		layoutLocation = (RelativeLayout) rootView.findViewById(R.id.layout_location);
		layoutTemprature = (RelativeLayout) rootView.findViewById(R.id.layout_temprature);
		layoutSelfChecking = (RelativeLayout) rootView.findViewById(R.id.layout_selfchecking);
		selfCheckingTime = (TextView) rootView.findViewById(R.id.txt_selfchecking_time);
		layoutPreChecking = (RelativeLayout) rootView.findViewById(R.id.layout_pre_checking);
		preCheckingTime = (TextView) rootView.findViewById(R.id.txt_pre_checking_time);
		layoutDriverAnalysis = (RelativeLayout) rootView.findViewById(R.id.layout_deiver_analysis);
		layoutCheckInfo = (RelativeLayout) rootView.findViewById(R.id.layout_checkinfo);

		serviceViewIndicator = (LinearLayout) rootView.findViewById(R.id.service_view_indecator);
		serviceViewPager = (ViewPager) rootView.findViewById(R.id.service_view_pagger);
		servicePagerAdapter = new ServicePagerAdapter();
		serviceViewPager.setAdapter(servicePagerAdapter);
		// Only page selection matters here; it moves the highlighted indicator dot.
		serviceViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				updateIndicator(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private void setClickListener() {
		layoutLocation.setOnClickListener((v) -> {
			// Sets a shared flag in ModelServiceContext before opening the location screen.
			ModelServiceContext.LOCATION = true;
			Intent intent = new Intent(getActivity(), CarLocationActivity.class);
			startActivity(intent);
		});

		layoutTemprature.setOnClickListener((v) -> {
			ModelServiceContext.TEMPERTURE_VALUE = true;
			Intent intent = new Intent(getActivity(), TempratureActivity.class);
			// Hands the currently shown temperature text, which may be "--", to the temperature
			// screen as the "temp" extra.
			intent.putExtra("temp", txtTemprature.getText().toString());
			startActivity(intent);
		});

		layoutSelfChecking.setOnClickListener((v) -> {
			VehicleUtil.onSelfChecking(getActivity());
		});

		layoutPreChecking.setOnClickListener((v) -> {
			VehicleUtil.onPreChekcing(getActivity());
		});
		
		layoutDriverAnalysis.setOnClickListener((v) -> {
			VehicleUtil.onDriverAnalysis(getActivity());
		});

		// Posts an event instead of navigating, leaving the screen change to whichever subscriber
		// handles GotoSelfCheckEvent.
		txtGotoCheck.setOnClickListener((v) -> {
			EventBus.getDefault().post(new GotoSelfCheckEvent());
		});
	}

	/**
	 * Reads the current vehicle from VechilesManager and scans the snapshot once, filling the
	 * fields that are shared by all types. It then chooses the level display by energy type, where
	 * an unknown type leaves the level at "--" and the charge label hidden.
	 */
	private void setVechileInfo( VehicleStatusResponse response) {
		vehicleInfo = VechilesManager.getInstance().getCurrentVehicleInfo();
		String energyType;
		String seriesCode = vehicleInfo.getVehicleVo().getModelInfo().getSeriesCode();
		// These two series codes are always shown as GAS, whatever energy type the vehicle
		// reports.
		if (seriesCode.equals("H803NG") || seriesCode.equals("H501N")) {
			energyType = "GAS";
		} else {
			energyType = vehicleInfo.getVehicleVo().getVehicleEnergyType();
		}
		// Resets to placeholders first, so any code missing from this snapshot shows "--" rather
		// than a stale value.
		txtMileage.setText("--");
		txtEndurance.setText("--");
		txtOil.setText("--");
		txtChange.setVisibility(View.GONE);
		int chargeStatus = 0;
		String remainTime = "";

		List<VehicleStatusResponse.VehicleStatus> results = response.getResult();
		String fuelPercent = "--";
		String elcPercent = "--";
		// Codes are matched one by one; a code that appears twice overwrites the earlier value.
		for (VehicleStatusResponse.VehicleStatus temp : results) {
			String code = "" + temp.getStatusCode();
			String value = temp.getStatusVal();
			String status = temp.getStatus();
			// Status "0" means the value is usable. It is floored to a whole number, e.g. "12.7"
			// becomes "12"; any other status turns the value into "--".
			if ("0".equals(status)) {
				double v = Math.floor(Float.parseFloat(value));
				value = "" + (int)v;
			} else {
				value = "--";
			}
			// E001 is the charge state that setShowChange reads, with 4 meaning finished and 1 or
			// 2 meaning in progress. A "--" fails canParseInt and leaves it at 0.
			if ("E001".equals(code)) {
				if (canParseInt(value)) {
					chargeStatus = Integer.valueOf(value);
				}
				continue;
			} else if (code.equalsIgnoreCase("E010")) {
				elcPercent = value;
			} else if (code.equalsIgnoreCase("V067")) {
				fuelPercent = value;
			} else if ("T054".equalsIgnoreCase(code)) {
				SpannableString str = new SpannableString(value + "%");
				RelativeSizeSpan span = new RelativeSizeSpan(0.6f);
				// Shrinks only the unit to 60% size. For value "42" the text is "42%" and the span
				// covers index 2 to 3, the "%".
				str.setSpan(span, value.length(), value.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				txtOil.setText(str);
			} else if (code.equalsIgnoreCase("V052")) {
				SpannableString str = new SpannableString(value + "km");
				RelativeSizeSpan span = new RelativeSizeSpan(0.6f);
				// The span covers the two unit characters: for "350km" it runs from index 3 to 5.
				str.setSpan(span, value.length(), value.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				txtEndurance.setText(str);
			} else if (code.equalsIgnoreCase("V015")) {
				SpannableString str = new SpannableString(value + "km");
				RelativeSizeSpan span = new RelativeSizeSpan(0.6f);
				str.setSpan(span, value.length(), value.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				txtMileage.setText(str);
			} else if (code.equalsIgnoreCase("V054")) {
				// A "--" reading keeps the previous temperature on screen instead of clearing it.
				if (!"--".equals(value)) {
					temprature = value;
					txtTemprature.setText(temprature);
				}
				continue;
			} else if ("E067".equals(code)) {
				// Builds the remaining-charge text from minutes. For "135", hours = 2 and minutes
				// = 15, so both parts are shown; for "45" only the minutes part is used.
				if (canParseInt(value)) {
					int minutes = Integer.parseInt(value);
					int hours = (int) Math.floor(minutes / 60);
					minutes = minutes % 60;
					if (hours > 0) {
						remainTime = "充电中," + hours + "时" + minutes + "分后完成";
					} else {
						remainTime = "充电中," + minutes + "分后完成";
					}
				} else if ("0.0".equals(value)) {
					remainTime = "充电中1分后完成";
				} else {
					remainTime = "充电中";
				}
			}
		}
		// The cases use fuelPercent and elcPercent gathered in the loop. In the FUEL, ELECTRIC and
		// HYBRID cases the text set here replaces any T054 value put into txtOil during the loop.
		switch (energyType) {
			case "GAS":
				txtEngineType.setText("液量");
				Drawable drawable = getResources().getDrawable(R.mipmap.icon_oil);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
				txtEngineType.setCompoundDrawables(drawable, null, null, null);
				txtEngineType.setCompoundDrawablePadding(2);
				break;

			case "FUEL":
				txtEngineType.setText("油量");
				Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_oil);
				drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight()); //设置边界
				txtEngineType.setCompoundDrawables(drawable1, null, null, null);
				txtEngineType.setCompoundDrawablePadding(2);

				// Same 60% unit span as in the loop, applied to the fuel level from V067.
				SpannableString str = new SpannableString(fuelPercent + "%");
				RelativeSizeSpan span1 = new RelativeSizeSpan(0.6f);
				str.setSpan(span1, fuelPercent.length(), fuelPercent.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				txtOil.setText(str);
				break;

			case "ELECTRIC":
				Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_power);
				drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight()); //设置边界
				txtEngineType.setCompoundDrawables(drawable2, null, null, null);
				txtEngineType.setCompoundDrawablePadding(2);

				SpannableString str2 = new SpannableString(elcPercent + "%");
				RelativeSizeSpan span2 = new RelativeSizeSpan(0.6f);
				str2.setSpan(span2, elcPercent.length(), elcPercent.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				txtOil.setText(str2);
				txtEngineType.setText("电量");
				// Only the electric and hybrid layouts show the charging label; the others leave
				// it hidden from the reset above.
				setShowChange(chargeStatus, remainTime);
				break;

			case "HYBRID":
				txtEngineType.setText("油|电");
				setShowChange(chargeStatus, remainTime);
				Drawable drawable4 = getResources().getDrawable(R.mipmap.icon_oil);
				drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight()); //设置边界
				txtEngineType.setCompoundDrawables(drawable4, null, null, null);
				txtEngineType.setCompoundDrawablePadding(2);

				// Both levels go in one text. For fuel "42" and electric "80" the text is
				// "42%|80%": span4 shrinks index 2 ("%"), span3 halves the width of index 3 ("|"),
				// and span5 shrinks index 6 ("%").
				SpannableString str4 = new SpannableString(fuelPercent + "%|" + elcPercent + "%");
				RelativeSizeSpan span4 = new RelativeSizeSpan(0.6f);
				RelativeSizeSpan span5 = new RelativeSizeSpan(0.6f);
				str4.setSpan(span4, fuelPercent.length(), fuelPercent.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				str4.setSpan(span5, fuelPercent.length() + elcPercent.length() + 2, fuelPercent.length() + elcPercent.length() + 3,
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				ScaleXSpan span3 = new ScaleXSpan(0.5f);
				str4.setSpan(span3, fuelPercent.length() + 1, fuelPercent.length() + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				txtOil.setText(str4);
				break;

			default:
				break;
		}

		// The car image is picked by series code, whatever the snapshot contains.
		imgCar.setImageResource(SuperImageIdUtil.getHomeCarPic(VechilesManager.getInstance().getCurrentVehicleInfo().getVehicleVo().getModelInfo().getSeriesCode()));

	}


	/**
	 * Sticky, so a snapshot posted before this fragment registered is still delivered once on
	 * registration. A null response resets every field to placeholders but still sets the car
	 * image.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void getCarInfo(GetSnapshotEvent event) {
		if (event.getResponse() != null) {
			setVechileInfo(event.getResponse());
		} else {
			txtOil.setText("--");
			txtChange.setVisibility(View.GONE);
			txtMileage.setText("--");
			txtEndurance.setText("--");
			txtTemprature.setText("--");
			imgCar.setImageResource(SuperImageIdUtil.getHomeCarPic(VechilesManager.getInstance().getCurrentVehicleInfo().getVehicleVo().getModelInfo().getSeriesCode()));
		}
		// Runs on both branches, so check-up row visibility follows every snapshot, even an empty
		// one.
		updateV348MCA2Items();
	}

	/**
	 * Check-up and driver-analysis rows exist only for V348MCA2 vehicles. Pre-checking also needs
	 * user support, and each visible row starts its own fetch of the last check-up time.
	 */
	private void updateV348MCA2Items() {
		if (controlFragment.isV348MCA2()) {
			layoutSelfChecking.setVisibility(View.VISIBLE);
			selfCheckingInfo();

			if (VechilesManager.getInstance().isUserSupportPreChecking()) {
				layoutPreChecking.setVisibility(View.VISIBLE);
				preCheckingInfo();
			} else {
				layoutPreChecking.setVisibility(View.GONE);
			}
			layoutDriverAnalysis.setVisibility(View.VISIBLE);
		} else {
			layoutSelfChecking.setVisibility(View.GONE);
			layoutPreChecking.setVisibility(View.GONE);
			layoutDriverAnalysis.setVisibility(View.GONE);
		}
	}

	/**
	 * The event carries nothing that is used; the service list is read from
	 * VechilesManager.listCarService.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void getCarService(GetCarServiceEvent event){
		setupServiceView();
	}

	/**
	 * Clears and hides the pager and indicator first, so an empty list leaves nothing on screen.
	 * It then fills pages four items at a time.
	 */
	private void setupServiceView() {
		servicePagerAdapter.updateData(null);
		serviceViewPager.setVisibility(View.GONE);
		serviceViewIndicator.removeAllViews();
		serviceViewIndicator.setVisibility(View.GONE);
		if (VechilesManager.getInstance().listCarService.size() == 0) {
			return;
		}
		ArrayList<MyButtonItem> carServices = VechilesManager.getInstance().listCarService;
		int count = carServices.size();
		// With fewer than four services the unused slots become GONE, which lets the few items
		// center. Otherwise unused slots are INVISIBLE and keep their width, so a short last page
		// stays left-aligned.
		boolean centerAlign = (count < 4);
		ArrayList<View> pageViews = new ArrayList<>();
		ServicePage servicePage = null;
		// For 6 services, i = 0 to 3 fill page one and i = 4 and 5 go to slots 0 and 1 of page
		// two, which is created when i % 4 is 0.
		for (int i=0; i< count; i++) {
			int indexInPage = i % 4;
			if (indexInPage == 0) {
				// create a new page
				servicePage = createServicePage(centerAlign);
				pageViews.add(servicePage.view);
			}
			View v = servicePage.items[indexInPage];
			v.setVisibility(View.VISIBLE);
			updateItem(v, i);
		}
		// show pages
		servicePagerAdapter.updateData(pageViews);

		// show pager
		serviceViewPager.setVisibility(View.VISIBLE);
		// Resets to the first page after the rebuild, matching updateIndicator(0) below.
		serviceViewPager.setCurrentItem(0);

		// indicator
		if (pageViews.size() > 1) {
			// Dots are built only when there is more than one page. Each dot has a 10dp margin on
			// both sides, converted to pixels for the current display.
			for (int i=0; i<pageViews.size(); i++) {
				ImageView imgView = new ImageView(getContext());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				int leftRightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
				params.leftMargin = leftRightMargin;
				params.rightMargin = leftRightMargin;
				imgView.setLayoutParams(params);
				imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				imgView.setImageResource(R.drawable.car_service_indicator_off);
				serviceViewIndicator.addView(imgView);
			}
			serviceViewIndicator.setVisibility(View.VISIBLE);
			updateIndicator(0);
		}
	}
	/**
	 * Lights the dot at position and turns off the rest, only while the indicator is visible. With
	 * one page it stays hidden, so page changes do nothing here.
	 */
	private void updateIndicator(int position) {
		try {
			if (serviceViewIndicator.getVisibility() == View.VISIBLE) {
				// update indicator
				int count = serviceViewIndicator.getChildCount();
				for (int i = 0; i < count; i++) {
					ImageView imageView = ((ImageView) serviceViewIndicator.getChildAt(i));
					if (position == i) {
						imageView.setImageResource(R.drawable.car_service_indicator_on);
					} else {
						imageView.setImageResource(R.drawable.car_service_indicator_off);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Inflates a page without a parent and gives each of the four slots a quarter of the screen
	 * width. On a 1080-pixel-wide display each slot is 270 pixels.
	 */
	public ServicePage createServicePage(boolean centerAlign) {
		ServicePage servicePage = new ServicePage();
		servicePage.view = LayoutInflater.from(getContext()).inflate(R.layout.car_service_page, null);
		servicePage.items[0] = servicePage.view.findViewById(R.id.service_item_1);
		servicePage.items[1] = servicePage.view.findViewById(R.id.service_item_2);
		servicePage.items[2] = servicePage.view.findViewById(R.id.service_item_3);
		servicePage.items[3] = servicePage.view.findViewById(R.id.service_item_4);
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = (int) (dm.widthPixels / 4.0f);
		for (View v: servicePage.items) {
			ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
			layoutParams.width = width;
			v.setLayoutParams(layoutParams);
			// Slots start hidden; setupServiceView makes visible only those it fills.
			v.setVisibility(centerAlign ? View.GONE : View.INVISIBLE);
		}
		return servicePage;
	}
	/**
	 * Binds the icon and name of service indexInData. The click handler keeps the index, not the
	 * item, so it reads the list again when tapped.
	 */
	public void updateItem(View v, int indexInData) {
		MyButtonItem buttonItem = VechilesManager.getInstance().listCarService.get(indexInData);
		View layout = v.findViewById(R.id.service_layout);
		ImageView imageView = (ImageView)v.findViewById(R.id.service_icon);
		TextView nameView = (TextView) v.findViewById(R.id.service_name);
		imageView.setImageResource(buttonItem.getIcon());
		nameView.setText(buttonItem.getActionName());
		layout.setOnClickListener((view) -> {
			onServiceClick(indexInData);
		});
	}

	/**
	 * Copies the operation fields from each cached remote-service button whose action name
	 * matches. If several match, the last one wins; if none match, the item keeps its own fields.
	 * It then routes by name.
	 */
	private void onServiceClick(int position) {
		if (isClickable) {
			// Cleared before any routing, so a tap that only posts an event still blocks further
			// taps until the next onResume.
			isClickable = false;
			MyButtonItem item = VechilesManager.getInstance().listCarService.get(position);
			String name = item.getActionName();
			List<MyButtonItem> list = RemoteServiceCache.getRemoteServiceButtons();
			for (MyButtonItem item1 : list) {
				if (item1.getActionName().equals(name)) {
					item.setCode(item1.getCode());
					item.setOpType(item1.getOpType());
					item.setOp(item1.getOp());
					item.setValue(item1.getValue());
					item.setStatusCode(item1.getStatusCode());
				}
			}
			CarRemoteServiceItem remoteServiceItem = new CarRemoteServiceItem(name, item.getCode(), item.getOpType(), item.getOp());
			// Two service names open a screen directly: one reuses the temperature screen with the
			// shown temperature text, and the other passes the built item to the window-control
			// screen. Every other service is handed off as a GotoCarServiceEvent.
			if ("远程空调".equals(remoteServiceItem.getName())) {

				Intent intent = new Intent(getActivity(), TempratureActivity.class);
				intent.putExtra("temp", txtTemprature.getText().toString());
				startActivity(intent);
			} else if ("车窗控制".equals(remoteServiceItem.getName())) {
				Intent intent = new Intent(getActivity(), CarWindowControlActivity.class);
				intent.putExtra("item", remoteServiceItem);
				startActivity(intent);
			} else {
				EventBus.getDefault().post(new GotoCarServiceEvent(remoteServiceItem));
			}
		}
	}

	/**
	 * Shows a loading text, then replaces it from the async result: the record's createTime, a
	 * no-data text when data or createTime is null, or a failure text on error.
	 */
	private void preCheckingInfo() {
		preCheckingTime.setText(getString(R.string.pre_checking_time, "获取中..."));
		VechilesManager.getInstance().getLastPreChekcingInfo(new VechilesManager.NavinfoCallback<GetLastAnnualexaminationBean>() {
			@Override
			public void onSucceed(GetLastAnnualexaminationBean response) {
				if (response.data == null || response.data.createTime == null) {
					preCheckingTime.setText(getString(R.string.pre_checking_time, "暂无数据"));
				} else {
					preCheckingTime.setText(getString(R.string.pre_checking_time, response.data.createTime));
				}
			}

			@Override
			public void onFailed(GetLastAnnualexaminationBean response, String throwable) {
				preCheckingTime.setText(getString(R.string.pre_checking_time, "无法获取"));
			}
		});
	}

	/**
	 * Same flow as preCheckingInfo for self-checking, but it uses reportTime and its own format
	 * string.
	 */
	private void selfCheckingInfo() {
		selfCheckingTime.setText(getString(R.string.self_checking_time, "获取中..."));
		VechilesManager.getInstance().getLastSelfChekcingInfo(new VechilesManager.NavinfoCallback<GetLastExaminationBean>() {
			@Override
			public void onSucceed(GetLastExaminationBean response) {
				if (response.data == null || response.data.reportTime == null) {
					selfCheckingTime.setText(getString(R.string.self_checking_time, "暂无数据"));
				} else {
					selfCheckingTime.setText(getString(R.string.self_checking_time, response.data.reportTime));
				}
			}

			@Override
			public void onFailed(GetLastExaminationBean response, String throwable) {
				selfCheckingTime.setText(getString(R.string.self_checking_time, "无法获取"));
			}
		});
	}

	/**
	 * Pushed pre-checking results update the same line with the same null handling as the fetch
	 * callback.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPreCheckingEvent(GetPreCheckingInfoEvent event) {
		if (event.data == null || event.data.createTime == null) {
			preCheckingTime.setText(getString(R.string.pre_checking_time, "暂无数据"));
		} else {
			preCheckingTime.setText(getString(R.string.pre_checking_time, event.data.createTime));
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSelfCheckingEvent(GetSelfCheckingInfoEvent event) {
		if (event.data == null || event.data.reportTime == null) {
			selfCheckingTime.setText(getString(R.string.self_checking_time, "暂无数据"));
		} else {
			selfCheckingTime.setText(getString(R.string.self_checking_time, event.data.reportTime));
		}
	}

	/**
	 * A null response hides the location row. A response without a result shows a locating text.
	 * The sticky event is then removed, so it is not replayed to a later registration.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void getCarLocation(GetLocationEvent event) {
		AddressResponse response = event.getResponse();
		if (event.getResponse() != null) {
			layoutLocation.setVisibility(View.VISIBLE);
			if (response.getResult() == null) {
				txtLocation.setText("定位中");
			} else {
				txtLocation.setText("" + response.getResult().getFormatted_address());
			}

		} else {
			layoutLocation.setVisibility(View.GONE);
			txtLocation.setText("");
		}
		EventBus.getDefault().removeStickyEvent(event);
	}

	/**
	 * Takes DTC events but changes nothing on screen.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getDtcData(GetDTCdataEvent event) {
		return;
	}

	/**
	 * True only for a non-empty run of digits, so "--", signs and decimals are rejected.
	 */
	private boolean canParseInt(String time) {
		if (TextUtils.isEmpty(time)) {
			return false;
		} else {
			return time.matches("\\d+");
		}
	}
	/**
	 * State 4 shows the finished text, states 1 and 2 show remainTime, and any other state hides
	 * the label, including the default 0 when E001 was missing.
	 */
	private void setShowChange(int chargeStatus, String remainTime) {
		txtChange.setVisibility(View.VISIBLE);
		if (chargeStatus == 4) {
			txtChange.setText("充电完成");
			txtChange.setVisibility(View.VISIBLE);
		} else if (chargeStatus == 2 || chargeStatus == 1) {
			txtChange.setText(remainTime);
		} else {
			txtChange.setVisibility(View.GONE);
		}
	}
}
