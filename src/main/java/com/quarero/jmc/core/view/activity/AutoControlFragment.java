/*
 * Shows the vehicle remote-control screen as a paged grid of command buttons with a row of
 * page-indicator dots. The buttons come from the server's model services for the current vin,
 * merged with a button layout stored in SQLite for each environment URL and vin. When the fragment
 * becomes visible, onHiddenChanged checks the super-app token and the user type. It then either
 * reloads everything (initAutoControlData, then the presenter, showModelServicebyVin,
 * getMyButtonItem2 and initCarControl) or only re-checks real-name status. Tapping a button opens
 * a dedicated screen or runs a billing check and PIN entry; results return with request code 1000,
 * and onActivityResult sends the command with one resend on failure. Shared state lives in static
 * fields of UserContext and ModelServiceContext, and login results arrive as sticky EventBus
 * events.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.quarero.arms.base.App;
import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAutoControlComponent;
import com.quarero.jmc.core.contract.AutoControlContract;
import com.quarero.jmc.core.dao.MyButtonItemsDb;
import com.quarero.jmc.core.dao.MyButtonOrder;
import com.quarero.jmc.core.dao.Snapshot;
import com.quarero.jmc.core.dao.SnapshotDb;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.MyButtonItem;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.module.AutoControlModule;
import com.quarero.jmc.core.presenter.AutoControlPresenter;
import com.quarero.jmc.core.util.GsonUtils;
import com.quarero.jmc.core.util.RemoteServiceCache;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.util.ToastUtils;
import com.quarero.jmc.core.view.adapter.FolderAdapter;
import com.quarero.jmc.core.view.common.WEFragment;
import com.quarero.jmc.core.widget.springboard.FavoritesItem;
import com.quarero.jmc.core.widget.springboard.MenuView;
import com.quarero.jmc.core.widget.springboard.SpringboardView;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutoControlFragment extends WEFragment<AutoControlPresenter>
		implements AutoControlContract.View, SwipeRefreshLayout.OnRefreshListener, SpringboardView.OnItemClickListener {

	@BindView(com.velranor.app.R.id.rl_use)
	MenuView menuView;

	@BindView(R.id.tv_item_use)
	LinearLayout linlayIndexView;

	@BindView(R.id.view_bottom_line)
	PercentLinearLayout vNodataNotice;

	/**
	 * The last command item and PIN taken from onActivityResult, kept so showControlFailed can
	 * resend the same request.
	 */
	CarRemoteServiceItem controlItem;
	String pin;
	/**
	 * Number of resends since the last onActivityResult; showControlFailed resends only while it
	 * is below 1.
	 */
	int retryCount = 0;
	/**
	 * Buttons the server enables for this vin, rebuilt by initCarControl. An empty list triggers a
	 * full reload in onHiddenChanged and shows the no-data notice.
	 */
	private ArrayList<MyButtonItem> myButtonItems = new ArrayList<MyButtonItem>();

	private MyButtonItemsDb myButtonItemsDb;// SQLlite数据库对象
	private String baseUrl = null;// 环境请求地址
	/**
	 * The stored layout row for the current environment and vin. initCarControl writes the merged
	 * layout into it, so getMyButtonItem2 must have loaded it whenever hasMyButtonOrders is true.
	 */
	public static MyButtonOrder myButtonOrder = null;
	public boolean hasMyButtonOrders = false;// 是否有残存的布局
	/**
	 * Top-level layout decoded from the stored row. An entry can be a folder whose getMenuList
	 * holds the buttons placed inside it.
	 */
	private ArrayList<MyButtonItem> cachedButtonItems;

	private FolderAdapter folderAdapter;
	private MyButtonItem mMyButtonItem;// 用于保存控制指令
	/**
	 * Forces a full reload the next time the fragment is shown; onLoginResult sets it again after
	 * a login result with code 1.
	 */
	private boolean mIsFirst = true;

	/**
	 * 1001 is the starting value and is restored before each full reload; pdRn overwrites it with
	 * the code passed to checkAuthentication.
	 */
	private int isRealName = 1001;// 实名认证状态码

	private LinearLayout navLinearLayout;// 页面布标导航

	private LinearLayout.LayoutParams navLayoutParams = null;

	/**
	 * Number of indicator dots creatIndex draws, taken from the menu's page count.
	 */
	private int count;
	/**
	 * Minutes shown in the engine-start message, defaulting to 10; showEngineToast becomes true
	 * only after getVehicleConfig reads a value without an exception.
	 */
	private String engineTime = "10";
	private boolean showEngineToast = false;

	/**
	 * 初始化布局
	 */
	@Override
	protected View initView() {
		return LayoutInflater.from(getActivity())
				.inflate(com.quarero.jmc.core.R.layout.tima_jmc_layout_fragment_auto_control, null, false);
	}

	@Override
	protected void initData() {
		// Captured once; together with the vin it keys both the stored layout and the snapshots.
		baseUrl = HttpContext.baseUrl;
		myButtonItemsDb = MyButtonItemsDb.getInstance();
		initIndexView();
		initMenuView();
	}

	/**
	 * 切换页面调用
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		LogUtils.debugInfo("TAG", "------------>>onHiddenChanged: " + hidden);
		// Only becoming visible does anything; hiding only runs the super call.
		if (!hidden) {
			UserContext.token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(getContext());
			// Without a token the grid is emptied so stale buttons disappear. UserContext.login
			// marks that this fragment started the login, which onLoginResult checks.
			if (TextUtils.isEmpty(UserContext.token)) {
				if (myButtonItems.size() > 0) {
					myButtonItems.clear();
					initMenuView();
				}
				UserContext.login = true;
				SuperCommonImplUtils.getSuperCommon().gotoLogin(2, getActivity());
			} else {
				String userType = SuperCommonImplUtils.getSuperCommon().getLoginInfo(getContext()).getUserType();
				// Users whose type is not TSP get the same emptied grid plus the car-network
				// dialog instead of any request.
				if (!"TSP".equals(userType)) {
					if (myButtonItems.size() > 0) {
						myButtonItems.clear();
						initMenuView();
					}
					showDialog();
				} else {
					boolean vehicleChange = TimaSpUtils.getInstance(getActivity()).getBoolean("vehicle_change2",
							false);

					// A full reload runs on first show, after a vehicle switch, or when no buttons
					// are loaded. Otherwise only the authentication check runs, and it leads to a
					// fetch of model services by vin.
					if (mIsFirst || vehicleChange || myButtonItems.size() < 1) {
						// 第一次进入应用
						// 切换 vin
						// 无控制指令时重新加载
						mIsFirst = false;
						isRealName = 1001;// 赋值初始值
						// The switch flag is cleared so one vehicle change triggers only one
						// reload.
						if (vehicleChange) {
							// 重置切换车辆标记
							TimaSpUtils.getInstance(getActivity()).putBoolean("vehicle_change2", false);
						}
						initAutoControlData();
					} else {
						mPresenter.checkAuthentication(UserContext.vin);
					}
				}
			}
		}
	}

	/**
	 * 验证是否需要实名认证
	 */
	private boolean pdRn(int isRealName) {
		// Stores the code as a side effect, so isRealNameCode reports the last received code. Only
		// codes 0 and 3 need certification.
		this.isRealName = isRealName;
		return isRealName == 0 || isRealName == 3;
	}

	@Override
	public void checkAuthentication(int isRealName, boolean isNet) {

		if (isNet && isRealName == 1001) {
			mPresenter.getModelServicebyVin(true, getActivity(), UserContext.vin);
		}

		// Codes 0 and 3 show the certify popup. Confirming opens the certification screen and
		// switches to tab 0; cancelling fetches model services only when isNet is true. Any other
		// code fetches model services directly.
		if (pdRn(isRealName)) {
			ToastUtils.showToCertify(getActivity(), new ToastUtils.ListenerPop() {

				@Override
				public void setClickEvent(PopupWindow popupWindow, boolean isSure) {
					if (isSure) {
						launchActivity(new Intent(getActivity(), CertifyServiceActivity.class));
						((WindowMainActivity) getActivity()).setSelectTab(0);
					} else {
						if (isNet) {
							mPresenter.getModelServicebyVin(true, getActivity(), UserContext.vin);
						}
					}
				}
			});
		} else {
			mPresenter.getModelServicebyVin(true, getActivity(), UserContext.vin);
		}
	}

	/**
	 * 是否跳过实名认证
	 */
	@Override
	public boolean isRealName() {
		// Reads the stored preference and returns false when it was never written.
		return TimaSpUtils.getInstance(getActivity()).getBoolean("ceritiy_never_clime", false);
	}

	@Override
	public int isRealNameCode() {
		return isRealName;
	}

	/**
	 * 显示信息对话框
	 */
	private void showDialog() {
		// Both buttons dismiss the dialog and switch the hosting WindowMainActivity to tab 0; the
		// neutral button also opens the car-network info screen.
		ToastUtils.showCarNetworkDialog(getActivity(), new ToastUtils.ListenerNegative() {

			@Override
			public void setNeutralButton(DialogInterface dialog, int which) {
				dialog.dismiss();
				startActivity(new Intent(getActivity(), CarNetAboutActivity.class));
				((WindowMainActivity) getActivity()).setSelectTab(0);
			}
		}, new ToastUtils.ListenerPositive() {

			@Override
			public void setPositiveButton(DialogInterface dialog, int which) {
				dialog.dismiss();
				((WindowMainActivity) getActivity()).setSelectTab(0);
			}
		});
	}

	/**
	 * 登录完成后，初始化界面数据
	 */
	private void initAutoControlData() {
		// The no-data notice is hidden first; showModelServicebyVin shows it again if no usable
		// buttons arrive.
		vNodataNotice.setVisibility(View.GONE);
		// Clears the window and temperature capability flags so initCarControl can set only the
		// ones the new model services list.
		resetModelServiceData();
		checkedTokenAndVinOrModelService();
	}

	/**
	 * 初始化索引导航view
	 */
	private void initIndexView() {
		navLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The dot row is created once and reused: creatIndex refills it. It stays invisible until
		// there is more than one page.
		navLinearLayout = new LinearLayout(getActivity());
		// Padding and margins here are raw pixel values.
		navLinearLayout.setPadding(15, 1, 15, 1);
		navLinearLayout.setVisibility(View.INVISIBLE);
		linlayIndexView.addView(navLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 创建背景图标
	 */
	public void creatIndex() {
		// Rebuilds the dots from scratch, so count must be set first. The first dot is
		// highlighted: count 3 gives display, hide, hide.
		navLinearLayout.removeAllViews();
		linlayIndexView.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		navLinearLayout.setGravity(Gravity.CENTER);
		navLinearLayout.setVisibility(View.VISIBLE);
		// All dots share this one LayoutParams instance.
		navLayoutParams.setMargins(5, 5, 5, 5);
		for (int j = 0; j < count; j++) {
			ImageView imageView = new ImageView(getActivity());
			imageView.setLayoutParams(navLayoutParams);
			if (j == 0) {
				imageView.setImageResource(com.quarero.jmc.core.R.drawable.tima_drawable_jmc_icon_display);
			} else {
				imageView.setImageResource(com.quarero.jmc.core.R.drawable.tima_drawable_jmc_icon_hide);
			}

			navLinearLayout.addView(imageView, j);
		}
	}

	/**
	 * 显示不同位置的状态
	 */
	public void disPlayPosition(int position) {
		// count is re-read from the menu, and the loop expects navLinearLayout to already hold
		// that many ImageView children. For example, position 1 with 3 pages gives hide, display,
		// hide.
		count = menuView.getTotalPage();
		for (int j = 0; j < count; j++) {
			if (position == j) {
				((ImageView) navLinearLayout.getChildAt(position))
						.setImageResource(com.quarero.jmc.core.R.drawable.tima_drawable_jmc_icon_display);
			} else {
				((ImageView) navLinearLayout.getChildAt(j))
						.setImageResource(com.quarero.jmc.core.R.drawable.tima_drawable_jmc_icon_hide);
			}
		}
	}

	/**
	 * 判断token 有效性，请求modelservice
	 */
	private void checkedTokenAndVinOrModelService() {
		// The token is read again on each call, including pull-to-refresh through onRefresh.
		UserContext.token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(getActivity());
		if (TextUtils.isEmpty(UserContext.token)) {
			UserContext.login = true;
			SuperCommonImplUtils.getSuperCommon().gotoLogin(2, getActivity());
		} else {
			// 用户身份判断
			// 只有TSP 身份才能使用
			String userType = SuperCommonImplUtils.getSuperCommon().getLoginInfo(getContext()).getUserType();
			if (!"TSP".equals(userType)) {
				if (myButtonItems.size() > 0) {
					myButtonItems.clear();
					initMenuView();
				}
				showDialog();
			} else {
				// 如果 已经登录和校验权限成功 ，请求Models
				ModelServiceContext.VEHICLE_CONTROL = false;
				// VEHICLE_CONTROL, cleared just above, becomes true again only in
				// showModelServicebyVin when a vctl0 service is present.
				mPresenter.getVehiclesAndModelService(getActivity());
			}

		}
	}

	/**
	 * sqlLite 获取本地缓存
	 */
	public void getMyButtonItem2() {
		// With an empty vin, hasMyButtonOrders and cachedButtonItems keep their earlier values.
		if (!TextUtils.isEmpty(UserContext.vin)) {
			// The stored row is looked up by environment URL and vin.
			MyButtonOrder order = myButtonItemsDb.queryButtonOrder(baseUrl, UserContext.vin);
			if (order != null) {
				hasMyButtonOrders = true;
				myButtonOrder = order;
				LogUtils.debugInfo("TAG", "---------->>" + myButtonOrder.toString());
				// This local shadows the field of the same name. The stored JSON is decoded only
				// to read its list, and the field is left as it was.
				MyButtonItemsDb myButtonItemsDb = GsonUtils.fromJson(myButtonOrder.getData(), MyButtonItemsDb.class);
				cachedButtonItems = myButtonItemsDb.getList();
			} else {
				// cachedButtonItems keeps any earlier value here, but initCarControl reads it only
				// when hasMyButtonOrders is true.
				hasMyButtonOrders = false;
			}
		}
	}

	private void initMenuView() {

		menuView.setFocusable(false);
		// The adapter wraps the live myButtonItems list, so clearing that list and calling this
		// method again empties the grid.
		folderAdapter = new FolderAdapter(myButtonItems);
		menuView.setAdapter(folderAdapter);
		menuView.setOnItemClickListener(this);

		menuView.setOnPageChangedListener(new SpringboardView.OnPageChangedListener() {
			@Override
			public void onPageScroll(int oldPage, int newPage) {
				LogUtils.debugInfo("springboardview", "onPageScroll page count has changed from #" + oldPage + " to #"
						+ newPage + " pages=" + menuView.getTotalPage());
				disPlayPosition(newPage);
			}

			@Override
			public void onPageCountChange(int oldCount, int newCount) {
				LogUtils.debugInfo("springboardview", "onPageCountChange page count has changed from #" + oldCount
						+ " to #" + newCount + " pages=" + menuView.getTotalPage());
				// With one page or none, a single dot is still built and then hidden. This keeps a
				// child at index 0 for disPlayPosition.
				if (newCount <= 1) {
					// 一页时，初始化小圆点
					count = 1;
					creatIndex();
					navLinearLayout.setVisibility(View.INVISIBLE);
				} else {
					// 重新计算小圆点
					count = newCount;
					creatIndex();
				}
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Guarded because EventBus throws when the same subscriber registers twice; unregister in
		// onDestroy pairs with this.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);// 初始化粘性事件
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LogUtils.debugInfo("AutoControlFragment()", "onDestroy()");
		EventBus.getDefault().unregister(this);// 销毁粘性事件

	}

	/**
	 * 处理联登结果数据
	 */
	@Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
	public void onLoginResult(MutualLoginBeansEvent event) {
		// Code 1 after a login this fragment started switches to tab 0, clears the marker and
		// forces a reload on the next show. Code 2 only switches the tab. Code 1 from a login not
		// started here only forces the reload.
		if (UserContext.login && event.code == 1) {// 如果登录成功
			LogUtils.debugInfo("AutoControlFragment", "登录成功" + getUserVisibleHint());
			// 设置tab
			((WindowMainActivity) getActivity()).setSelectTab(0);
			UserContext.login = false;
			mIsFirst = true;
		} else if (event.code == 2) {// 如果登录失败
			LogUtils.debugInfo("AutoControlFragment", "登录失败");
			((WindowMainActivity) getActivity()).setSelectTab(0);
		} else if (event.code == 1) {
			mIsFirst = true;
		}
		// Removing the sticky event keeps it from being delivered again on a later registration.
		EventBus.getDefault().removeStickyEvent(event);
	}

	/**
	 * 点击了item
	 */
	@Override
	public void onItemClick(FavoritesItem item, int folderPosition, int position) {
		CarRemoteServiceItem carRemoteServiceItem = null;

		// Grid items are expected to be MyButtonItem instances.
		mMyButtonItem = (MyButtonItem) item;
		String name = mMyButtonItem.getActionName();
		List<MyButtonItem> remoteService = RemoteServiceCache.getRemoteServiceButtons();
		// Command fields are refreshed from the cached remote buttons with the same action name.
		// If several match, the last one wins; if none match, the item keeps its own fields.
		for (MyButtonItem button : remoteService) {
			if (button.getActionName().equals(name)) {
				mMyButtonItem.setCode(button.getCode());
				mMyButtonItem.setOpType(button.getOpType());
				mMyButtonItem.setOp(button.getOp());
				mMyButtonItem.setValue(button.getValue());
				mMyButtonItem.setStatusCode(button.getStatusCode());
			}
		}
		carRemoteServiceItem = new CarRemoteServiceItem(name, mMyButtonItem.getCode(), mMyButtonItem.getOpType(),
				mMyButtonItem.getOp());

		// Remote air conditioning and window control open their own screens carrying the item;
		// every other command goes through the billing check first.
		if ("远程空调".equals(carRemoteServiceItem.getName())) {
			Intent intent = new Intent(getActivity(), AirTemperatureControlActivity.class);
			intent.putExtra("item", carRemoteServiceItem);
			mPresenter.launchActivity(intent);
		} else if ("车窗控制".equals(carRemoteServiceItem.getName())) {
			Intent intent = new Intent(getActivity(), CarWindowControlActivity.class);
			intent.putExtra("item", carRemoteServiceItem);
			mPresenter.launchActivity(intent);
		} else {
			mPresenter.serviceAccountingCheck(getActivity(), UserContext.vin, carRemoteServiceItem);
		}
	}

	/**
	 * 验证是否计费
	 */
	@Override
	public void serviceAccountingSuccess(ServiceAccountingResponse info, CarRemoteServiceItem carRemoteServiceItem) {
		List<ServiceAccountingResponse.ServiceAccounting> sids = info.getSids();
		// An empty or missing sid list shows the str_tima_service_accounting message. A non-empty
		// list with no sid equal to the command code does nothing.
		if (sids == null || sids.size() == 0) {
			UiUtils.makeText(getString(com.quarero.jmc.core.R.string.str_tima_service_accounting));
		} else {
			for (ServiceAccountingResponse.ServiceAccounting sid : sids) {
				if (sid.getSid().equals(carRemoteServiceItem.getCode())) {
					// PIN entry starts at most once, on the first sid that equals the command
					// code.
					mPresenter.inputPinCode(getActivity(), carRemoteServiceItem);
					break;
				}
			}
		}
	}

	@Override
	public void showModelServicebyVin(ModelServicesResponse info) {

		if (info == null) {
			return;
		}

		List<ChildrenList> models = info.getModelServices();
		if (null == models || models.size() <= 0) {
			return;
		}

		for (ChildrenList model : models) {
			// A null entry ends the method at once, skipping later models and the no-data check.
			if (model == null) {
				return;
			}

			final String serviceCode = model.getCode();
			// Only the vctl0 service builds the grid. Loading the stored layout must come before
			// merging, and the page count is read only after the adapter is set.
			if ("vctl0".equals(serviceCode)) {
				ModelServiceContext.VEHICLE_CONTROL = true;
				// Must run before initCarControl, which reads hasMyButtonOrders and
				// cachedButtonItems.
				getMyButtonItem2();
				// 车辆控制
				initCarControl(model);
				count = menuView.getTotalPage();
				// Dots are drawn only for more than one page; a single page keeps the row hidden.
				if (count > 1) {
					creatIndex();
				} else {
					navLinearLayout.setVisibility(View.INVISIBLE);
				}

			}
		}

		// 没有车辆控制指令时显示无数据提示
		if (!ModelServiceContext.VEHICLE_CONTROL || myButtonItems.size() < 1) {
			// The notice appears when vctl0 was absent or produced no buttons.
			vNodataNotice.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 重置
	 */
	private void resetModelServiceData() {
		ModelServiceContext.WINDOW_UP = false;
		ModelServiceContext.WINDOW_DROP = false;
		ModelServiceContext.TEMPERTURE_WARM = false;
		ModelServiceContext.TEMPERTURE_COOL = false;
		ModelServiceContext.TEMPERTURE_VALUE = false;

		ModelServiceContext.WINDOW_DROP_80 = false;
	}

	/**
	 * 配置车辆控制
	 */
	private void initCarControl(ChildrenList modelService) {
		// Rebuilds myButtonItems from the service's child codes matched against the remote service
		// cache and sets the capability flags. It then merges the result with the stored layout,
		// or stores a new layout when none exists.
		myButtonItems.clear();
		if (modelService.getChildrenList() != null) {
			// 获取车辆控制指令 中code
			List<ChildrenList.Children> childrenlist = modelService.getChildrenList();
			for (ChildrenList.Children children : childrenlist) {
				String code = children.getCode();
				// Each of vctl0008, vctl0009, vctl0015, vctl0010, vctl0011 and vctl0012 turns on
				// one flag. A flag stays false when its code is absent, because
				// resetModelServiceData cleared it.
				if ("vctl0008".equals(code)) {
					ModelServiceContext.WINDOW_UP = true;
				}
				if ("vctl0009".equals(code)) {
					ModelServiceContext.WINDOW_DROP = true;
				}
				if ("vctl0015".equals(code)) {
					ModelServiceContext.WINDOW_DROP_80 = true;
				}
				if ("vctl0010".equals(code)) {
					ModelServiceContext.TEMPERTURE_WARM = true;
				}
				if ("vctl0011".equals(code)) {
					ModelServiceContext.TEMPERTURE_COOL = true;
				}
				if ("vctl0012".equals(code)) {
					ModelServiceContext.TEMPERTURE_VALUE = true;
				}
				// 获取后台指令数据
				List<MyButtonItem> remoteServiceItems = RemoteServiceCache.getRemoteServiceButtons();
				// 匹配
				for (MyButtonItem remoteServiceItem : remoteServiceItems) {
					// The contains check avoids duplicate buttons when two children share a code.
					// Buttons appear in child order, then in cache order.
					if (code.equals(remoteServiceItem.getCode()) && !myButtonItems.contains(remoteServiceItem)) {
						myButtonItems.add(remoteServiceItem);
					}
				}

			}
		}

		/**
		 * SQLite同步
		 */
		boolean serverItemAdded = false;
		// serverItemAdded marks a server button added to the cached layout, and cachedItemRemoved
		// marks a cached entry removed. Either one makes the layout get written back.
		boolean cachedItemRemoved = false;
		// When a row exists but cachedButtonItems is null, nothing is merged and the previous
		// folderAdapter is rebound.
		if (hasMyButtonOrders) {
			if (cachedButtonItems != null) {
				// 更新配置readd
				for (int i = 0; i < myButtonItems.size(); i++) {
					boolean inCache = false;
					String strName = myButtonItems.get(i).getActionName();
					// The label lets a match inside a folder end both the folder loop and the
					// top-level loop.
					search: for (int j = 0; j < cachedButtonItems.size(); j++) {

						if (!cachedButtonItems.get(j).isFolder()
								&& cachedButtonItems.get(j).getActionName().equals(strName)) {
							// 如果后台返回 包含缓存
							// 无操作
							inCache = true;
							break;
						}

						if (cachedButtonItems.get(j).isFolder()) {
							List<MyButtonItem> subItems = cachedButtonItems.get(j).getMenuList();
							for (int k = 0; k < subItems.size(); k++) {
								if (subItems.get(k).getActionName().equals(strName)) {
									// 如果后台返回 下级包含缓存
									// 无操作
									inCache = true;
									break search;
								}
							}

						}
					}

					if (!inCache) {
						// 后台返回不包含.本地 或缓存配置
						serverItemAdded = true;
						cachedButtonItems.add(myButtonItems.get(i));
					}
				}

				// 更新配置delete
				for (int i = cachedButtonItems.size() - 1; i >= 0; i--) {
					if (!cachedButtonItems.get(i).isFolder()) {
						boolean onServer = false;
						String strName = cachedButtonItems.get(i).getActionName();
						for (int j = 0; j < myButtonItems.size(); j++) {
							if (strName != null && strName.equals(myButtonItems.get(j).getActionName())) {
								onServer = true;
								break;
							}
						}
						if (!onServer) {
							cachedItemRemoved = true;
							cachedButtonItems.remove(i);
						}

					} else {
						List<MyButtonItem> subItems = cachedButtonItems.get(i).getMenuList();
						if (null != subItems) {
							// Sub-items are also walked from the end for the same reason.
							for (int j = subItems.size() - 1; j >= 0; j--) {
								boolean onServer = false;
								String strName = subItems.get(j).getActionName();
								for (int k = 0; k < myButtonItems.size(); k++) {
									if (strName != null && strName.equals(myButtonItems.get(k).getActionName())) {
										onServer = true;
										break;
									}
								}
								if (!onServer) {
									cachedItemRemoved = true;
									// A folder with more than two sub-items only loses the missing
									// sub-item. A sub-item with a null code has its command stored
									// on the folder, so removing it moves the new first sub-item's
									// code, op and opType onto the folder and clears them on that
									// sub-item.
									if (cachedButtonItems.get(i).getMenuList() != null
											&& cachedButtonItems.get(i).getMenuList().size() > 2) {
										if (cachedButtonItems.get(i).getMenuList().get(j).getCode() == null) {
											// 判断当控制指令没有了，需要处理数据
											cachedButtonItems.get(i).getMenuList().remove(j);
											cachedButtonItems.get(i)
													.setCode(cachedButtonItems.get(i).getMenuList().get(0).getCode());
											cachedButtonItems.get(i).setOp(
													cachedButtonItems.get(i).getMenuList().get(0).getOp());
											cachedButtonItems.get(i).setOpType(
													cachedButtonItems.get(i).getMenuList().get(0).getOpType());
											cachedButtonItems.get(i).getMenuList().get(0).setCode(null);
											cachedButtonItems.get(i).getMenuList().get(0).setOp(null);
											cachedButtonItems.get(i).getMenuList().get(0).setOpType(null);
										} else {
											cachedButtonItems.get(i).getMenuList().remove(j);
										}
									} else if (cachedButtonItems.get(i).getMenuList() != null
											&& cachedButtonItems.get(i).getMenuList().size() == 2) {
										if (cachedButtonItems.get(i).getMenuList().get(j).getCode() == null) {
											// 判断当控制指令没有了，需要处理数据
											cachedButtonItems.get(i).getMenuList().remove(j);
											cachedButtonItems.get(i).setActionId(
													cachedButtonItems.get(i).getMenuList().get(0).getActionId());
											cachedButtonItems.get(i).setActionName(
													cachedButtonItems.get(i).getMenuList().get(0).getActionName());
											cachedButtonItems.get(i)
													.setCode(cachedButtonItems.get(i).getMenuList().get(0).getCode());
											cachedButtonItems.get(i).setOp(
													cachedButtonItems.get(i).getMenuList().get(0).getOp());
											cachedButtonItems.get(i).setOpType(
													cachedButtonItems.get(i).getMenuList().get(0).getOpType());

										} else {
											// 表示要剔除文件夹
											cachedButtonItems.get(i)
													.setActionId(cachedButtonItems.get(i).getMenuList().get(1 - j).getActionId());
											cachedButtonItems.get(i).setActionName(
													cachedButtonItems.get(i).getMenuList().get(1 - j).getActionName());
										}
										cachedButtonItems.get(i).setMenuList(null);
									} else {
										// A folder with fewer than two sub-items is removed whole.
										cachedButtonItems.remove(i);
									}
								}
							}
						}
					}
				}

				// The row is written back only when a button was added or removed, using the field
				// myButtonItemsDb as the container for serialization.
				if (serverItemAdded || cachedItemRemoved) {
					myButtonItemsDb.setList(cachedButtonItems);
					myButtonOrder.setData(GsonUtils.toJson(myButtonItemsDb));
					myButtonItemsDb.updateButtonOrder(myButtonOrder);
				}
				// From here the grid shows the merged cached layout, not myButtonItems.
				folderAdapter = new FolderAdapter(cachedButtonItems);
			}

		} else {
			// First visit for this environment and vin: the server's button order is stored as a
			// new row and shown as is.
			myButtonOrder = new MyButtonOrder();
			myButtonOrder.setEnv(baseUrl);
			myButtonOrder.setVin(UserContext.vin);
			myButtonItemsDb.setList(myButtonItems);
			myButtonOrder.setData(GsonUtils.toJson(myButtonItemsDb));
			myButtonItemsDb.getDbManager().insert(myButtonOrder);
			folderAdapter = new FolderAdapter(myButtonItems);
		}
		// Rebinding makes the grid show the adapter chosen above.
		menuView.setAdapter(folderAdapter);
	}

	@Override
	protected void setupFragmentComponent(AppComponent appComponent) {
		// Injection supplies mPresenter, with this fragment passed to the module as the view.
		DaggerAutoControlComponent.builder().appComponent(appComponent)
				.autoControlModule(new AutoControlModule(this))
				.build().inject(this);
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	@Override
	public void showLoading(int txtId) {
		String txt = getString(txtId);
		showLoadingDialog(txt);
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void showMessage(String message) {
		UiUtils.makeText(message);
	}

	@Override
	public void onRefresh() {
		checkedTokenAndVinOrModelService();
	}

	@Override
	public void launchActivity(Intent intent) {
		// Every screen started here uses request code 1000, so any OK result from them lands in
		// the 1000 branch of onActivityResult.
		startActivityForResult(intent, 1000);
	}

	@Override
	public void killMyself() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1000:// 遥控服务
				controlItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
				pin = data.getStringExtra("pin");
				// Resetting retryCount allows showControlFailed exactly one retry with the same PIN.
				retryCount = 0;
				// A command is sent only when op, opType and the PIN are all non-empty; the code
				// itself is not checked.
				if ((controlItem != null && !TextUtils.isEmpty(controlItem.getOp())
						&& !TextUtils.isEmpty(controlItem.getOpType()) && !TextUtils.isEmpty(pin))) {

					mPresenter.requestControl(getActivity(), controlItem.getCode(), pin, UserContext.vin,
							controlItem.getOpType(), controlItem.getOp());
					// For vctl0006 the vehicle config is also fetched so getVehicleConfig can
					// supply the engine run time for the success message.
					if ("vctl0006".equals(controlItem.getCode())) {
						mPresenter.getVehicleConfig(UserContext.vin);
					}
				}

				break;

			default:
				break;
			}
		}

	}

	/**
	 * 控制指令发送成功
	 */
	@Override
	public void showControlSucceed(String code) {
		// 远程指令执行成功的toast提示
		String msg = "远程指令执行成功";

		// The engine message is used only when the config read succeeded and
		// ModelServiceContext.ENGINE is true. For example, engineTime "15" puts 15 minutes into
		// the text.
		if ("vctl0006".equals(code) && showEngineToast && ModelServiceContext.ENGINE) {// 启动发动机
			msg = "远控下发成功，发动机启动" + engineTime + "分钟后关闭";
			showMessage(msg);
		} else {
			showMessage(msg);
		}

		// A snapshot of the tapped button's status is saved after every successful command.
		saveSnapshot();
	}

	/**
	 * 控制指令发送 失败
	 */
	@Override
	public void showControlFailed() {

		// Allows one resend per command. The first failure sees retryCount 0, resends and sets it
		// to 1; a second failure only hides the loading dialog.
		boolean hasControlItem = controlItem != null;
		boolean notRetried = retryCount < 1;
		if (hasControlItem & notRetried && !TextUtils.isEmpty(controlItem.getOp()) && !TextUtils.isEmpty(controlItem.getOpType())
				&& !TextUtils.isEmpty(pin)) {
			retryCount++;
			mPresenter.requestControl(getActivity(), controlItem.getCode(), pin, UserContext.vin,
					controlItem.getOpType(), controlItem.getOp());
		} else {
			hideLoading();
		}
	}

	/**
	 * 将首页对应的状态值保存到本地
	 */
	private void saveSnapshot() {
		Snapshot s = new Snapshot();
		s.setEnv(baseUrl);
		// The vin comes from the stored preference under the key "UserContext.vin". The status
		// code and value come from the last tapped button, copied in onItemClick.
		s.setVin(TimaSpUtils.getInstance(App.INSTANCE).getString("UserContext.vin"));
		s.setCode(mMyButtonItem.getStatusCode());
		s.setValue(mMyButtonItem.getValue());
		// Update time in epoch milliseconds.
		s.setUpdateTime(Calendar.getInstance().getTimeInMillis());
		SnapshotDb db = SnapshotDb.getInstance();
		db.updateSnapshot(s);
	}

	@Override
	public void getVehicleConfig(VehicleConfigVoResponse info) {
		// A null config leaves engineTime and showEngineToast unchanged. If reading the engine
		// time throws, the default 10 is used and the engine message is turned off; a returned 20
		// gives engineTime "20".
		if (info.getVehicleConfig() != null) {
			int time = 10;
			try {
				time = info.getVehicleConfig().getEngineTime();
				showEngineToast = true;
			} catch (Exception e) {
				time = 10;
				showEngineToast = false;
			}
			engineTime = time + "";
		}
	}
}
