/*
 * Routes each home-screen function entry to its screen. Every go* method either starts an activity
 * directly or first checks login through UserManage; for some features it also runs a model
 * request whose callback picks the destination. Login-gated entries send a logged-out user to
 * UserManage.loginPage instead. Request-driven entries parse the JSON response with Tools and
 * Gson, pass the raw response or a parsed list as an intent extra, and otherwise fall back to an
 * add-car dialog, an error message or a static picture page. The violation-query entry keeps a
 * per-user last-sync value in the local database through getOldTime and saveIllegalTime, which
 * share one lazily created DbUtils.
 */
package com.velranor.app.ui.main.presenter;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.base.ICallBack;
import com.velranor.app.db.MyDBHelper;
import com.velranor.app.db.table.GetMsgTime;
import com.velranor.app.entity.CarBean;
import com.velranor.app.entity.ExBean;
import com.velranor.app.entity.SSPBean;
import com.velranor.app.entity.UserInfo;
import com.velranor.app.ui.baoyang.CalculatorActivity;
import com.velranor.app.ui.cardpackage.CardPackageActivity;
import com.velranor.app.ui.carlife.GasListActivity;
import com.velranor.app.ui.carlife.WeatherActivity;
import com.velranor.app.ui.jiuyuan.JiuYuanAvtivity;
import com.velranor.app.ui.jiuyuan.ServicePackAgeActivity;
import com.velranor.app.ui.legalquery.LegalMyCarActivity;
import com.velranor.app.ui.main.iview.IFunctionView;
import com.velranor.app.ui.main.model.LegalModel;
import com.velranor.app.ui.main.model.MaintainModel;
import com.velranor.app.ui.main.model.MyCarModel;
import com.velranor.app.ui.main.model.PartsModel;
import com.velranor.app.ui.main.model.ProjectModel;
import com.velranor.app.ui.main.model.SchoolModel;
import com.velranor.app.ui.main.presenter.iml.IFunctionPresenter;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.app.ui.message.MessageListActivity;
import com.velranor.app.ui.my.AppShareActivity;
import com.velranor.app.ui.parking.ParkingActivity;
import com.velranor.app.ui.questionnaire.QuestionnaireActivity;
import com.velranor.app.ui.quickmark.QuickMarkActivity;
import com.velranor.app.ui.salecar.NowSaleCarActivity;
import com.velranor.app.ui.school.SchoolActivity;
import com.velranor.app.ui.school.ShopSearchActivity;
import com.velranor.app.ui.serve.MaintainProjectActivity;
import com.velranor.app.ui.serve.PartsActivity;
import com.velranor.app.ui.sspbaoyang.ExtensionActivity;
import com.velranor.app.ui.sspbaoyang.SSPActivity;
import com.velranor.app.ui.sspbaoyang.model.Iml.EwModel;
import com.velranor.app.ui.sspbaoyang.model.SSPModel;
import com.velranor.app.ui.takedelivercarpay.TakeDeliverCarPayActivity;
import com.velranor.app.ui.testcar.TestCarAppointmentActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.ui.weixiu.RepairActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.DialogUtils;
import com.velranor.app.utils.JsonParseUtlis;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class FunctionPresenter implements IFunctionPresenter {

	private Context mContext;
	private IFunctionView view;

	private SchoolModel schoolModel;
	private PartsModel partsModel;
	private ProjectModel projectModel;
	private SSPModel sspModel;
	private EwModel ewModel;

	private LegalModel legalModel;
	/**
	 * One Gson instance, reused by the callbacks that parse car and package lists.
	 */
	private Gson gson = new Gson();
	private MyCarModel myCarModel;
	private MaintainModel model;
	/**
	 * Stays null until getOldTime or saveIllegalTime first needs it; whichever runs first creates
	 * it and both then share it.
	 */
	private DbUtils myDBHelper;

	/**
	 * Creates every feature model up front so each go* method can issue its request at once; only
	 * the database helper is left for lazy creation.
	 */
	public FunctionPresenter(Context mContext, IFunctionView view) {
		this.mContext = mContext;
		this.view = view;
		model = new MaintainModel();
		legalModel = new LegalModel();
		myCarModel = new MyCarModel();
		this.schoolModel = new SchoolModel();
		this.partsModel = new PartsModel();
		this.projectModel = new ProjectModel();
		this.sspModel = new SSPModel();
		this.ewModel = new EwModel();
	}

	/**
	 * Login gate: logged-in users open CardPackageActivity and others go to the login page.
	 * goWenJuan, goTestCar, goMsg and goShare use the same gate with their own targets.
	 */
	@Override
	public void goKaBoao() {
		if (UserManage.isLogin(mContext)) {
			Intent it = new Intent(mContext, CardPackageActivity.class);
			mContext.startActivity(it);
		} else {
			UserManage.loginPage(mContext);
		}
	}

	/**
	 * Same login gate and target as goKaBoao, adding the extra type = "ysy" to the intent.
	 */
	@Override
	public void goKaBoao2() {

		if (UserManage.isLogin(mContext)) {
			Intent it = new Intent(mContext, CardPackageActivity.class);
			it.putExtra("type", "ysy");
			mContext.startActivity(it);
		} else {
			UserManage.loginPage(mContext);
		}
	}

	/**
	 * Opens the violation rules screen for a logged-in user. It first runs the server-side sync
	 * when the value stored for this user differs from today's short date string from VeDate.
	 */
	@Override
	public void goLegal() {
		if (UserManage.isLogin(mContext)) {
			{
				String time = getOldTime();// 上次同步违章规则时间
				String nowTime = VeDate.getStringDateShort();
				// On a mismatch the sync runs, and only its success chains into the rules request;
				// on a match the rules request runs alone.
				if (!nowTime.equals(time)) {
					legalModel.queryWzCarInfo(mContext, new ICallBack<String>() {
						@Override
						public void onResult(String data, boolean isOk) {
							if (isOk) {
								if (Tools.isSuccess(data)) {
									// Stores the response's data field as the new sync value, not
									// nowTime, so a later call skips the sync only if that stored
									// value equals the date string VeDate returns at that time.
									saveIllegalTime(Tools.getJsonStr(data, "data"));
									legalModel.getRegulationsList(mContext, new ICallBack<String>() {
										@Override
										public void onResult(String result, boolean isOk) {
											if (Tools.isSuccess(result)) {
												Intent intent = new Intent(mContext, LegalMyCarActivity.class);
												// The whole rules response is handed to
												// LegalMyCarActivity as the "data" extra.
												intent.putExtra("data", result);
												mContext.startActivity(intent);
											} else {
												// The fixed unknown-error message is turned into a
												// "feature not yet available" toast; any other error
												// text goes through Tools.showErrMsg.
												if ("未知错误".equals(Tools.getErrMsg(result))) {
													Tools.showToast(mContext, "此功能暂未开放");
												} else {
													Tools.showErrMsg(mContext, result);
												}
											}
										}
									});
								} else {
									// A reported sync failure is only logged and no screen opens;
									// a transport failure (isOk false) also ends without opening
									// anything.
									LogUtil.e("查询当前用户的违章信息,失败  后台同步规则");
								}
							}
						}
					});
				} else {
					LogUtil.e("查询当前用户的违章信息,失败  后台同步规则,今天已同步过了");
					// Already synced for this date: the rules request uses the same success and
					// error handling as in the sync branch.
					legalModel.getRegulationsList(mContext, new ICallBack<String>() {
						@Override
						public void onResult(String result, boolean isOk) {

							if (Tools.isSuccess(result)) {
								Intent intent = new Intent(mContext, LegalMyCarActivity.class);
								intent.putExtra("data", result);
								mContext.startActivity(intent);
							} else {
								if ("未知错误".equals(Tools.getErrMsg(result))) {
									Tools.showToast(mContext, "此功能暂未开放");
								} else {
									Tools.showErrMsg(mContext, result);
								}
							}
						}
					});
				}
			}
		} else {
			UserManage.loginPage(mContext);
		}
	}

	/**
	 * Needs at least one bound car. A result code of "1" with a non-empty carList opens
	 * RepairActivity with the raw response; an empty or missing list shows the add-car dialog; any
	 * other code shows the server's error message.
	 */
	@Override
	public void goWeiXiu() {
		if (UserManage.isLogin(mContext)) {
			myCarModel.getMyCar(mContext, new ICallBack<String>() {
				@Override
				public void onResult(String result, boolean isOk) {
					if ("1".equals(Tools.getResultCode(result))) {
						List<CarBean> data = gson.fromJson(Tools.getJsonStr(result, "carList"),
								new TypeToken<List<CarBean>>() {
								}.getType());
						if (data != null && data.size() > 0) {
							Intent it = new Intent(mContext, RepairActivity.class);
							it.putExtra("result", result);
							mContext.startActivity(it);
						} else {
							DialogUtils.addCarDialog(mContext);
						}
					} else {
						Tools.showToast(mContext, Tools.getErrMsg(result));
					}
				}
			});
		} else {
			UserManage.loginPage(mContext);
		}
	}

	@Override
	public void goWenJuan() {
		if (UserManage.isLogin(mContext)) {

			Intent it = new Intent(mContext, QuestionnaireActivity.class);
			mContext.startActivity(it);

		} else {

			UserManage.loginPage(mContext);
		}
	}

	/**
	 * A logged-in user with a saved car count above zero goes straight to SchoolActivity. Everyone
	 * else, including a logged-in user with zero cars, goes to the first dealer returned by
	 * searchInit.
	 */
	@Override
	public void goSchool() {
		String carNub = SharedPreferencesUtils.getValue(mContext, "sp_carNumber");
		//获取保存的车辆数量
		if ("".equals(carNub)){
			carNub = "0";
		}
		int count = Integer.parseInt(carNub);

		if (UserManage.isLogin(mContext)&&count>0) {

			Intent it = new Intent(mContext, SchoolActivity.class);
			mContext.startActivity(it);

		} else {
			schoolModel.searchInit(mContext, new ICallBack<String>() {

						@Override
						public void onResult(String result, boolean isOk) {
							if (isOk) {
								if (Tools.isSuccess(result)) {
									// total counts the matching dealers. With total 3, for
									// example, rows[0].DEALER_ID is passed as "dianId"; with total
									// 0 nothing opens.
									if (Integer.parseInt(Tools.getJsonStr(result, "total")) >= 1) {
										try {
											JSONArray jarray = new JSONObject(result).getJSONArray("rows");
											JSONObject obj = jarray.getJSONObject(0);
											Intent it = new Intent(mContext, SchoolActivity.class);
											it.putExtra("dianId", obj.getString("DEALER_ID"));
											mContext.startActivity(it);
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								} else {
									Tools.showErrMsg(mContext, result);
								}
							}
						}

					});

		}
	}

	/**
	 * Fetches parts data with no login check and passes the whole response to PartsActivity as
	 * "result"; a failed response shows the error instead.
	 */
	@Override
	public void goParts() {
		partsModel.partsInfo(mContext, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				if (Tools.isSuccess(result)) {
					Intent it = new Intent(mContext, PartsActivity.class);
					it.putExtra("result", result);
					mContext.startActivity(it);
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		});
	}

	/**
	 * Same pattern as goParts for maintenance projects, targeting MaintainProjectActivity.
	 */
	@Override
	public void goProject() {
		projectModel.projectInfo(mContext, new ICallBack<String>() {
			@Override
			public void onResult(String result, boolean isOk) {
				if (Tools.isSuccess(result)) {
					Intent it = new Intent(mContext, MaintainProjectActivity.class);
					it.putExtra("result", result);
					mContext.startActivity(it);
				} else {
					Tools.showErrMsg(mContext, result);
				}
			}
		});
	}

	@Override
	public void goTestCar() {
		if (UserManage.isLogin(mContext)) {
			Intent it = new Intent(mContext, TestCarAppointmentActivity.class);
			mContext.startActivity(it);
		} else {
			UserManage.loginPage(mContext);
		}
	}

	/**
	 * Opens the same NowSaleCarActivity as goNowSaleCar.
	 */
	@Override
	public void goSaleCar() {
		Intent it = new Intent(mContext, NowSaleCarActivity.class);
		mContext.startActivity(it);
	}

	@Override
	public void goShop() {
		Intent it = new Intent(mContext, ShopSearchActivity.class);
		mContext.startActivity(it);
	}

	@Override
	public void goMsg() {
		if (UserManage.isLogin(mContext)) {
			Intent it = new Intent(mContext, MessageListActivity.class);
			mContext.startActivity(it);
		} else {
			UserManage.loginPage(mContext);
		}

	}

	@Override
	public void goNowSaleCar() {
		Intent it = new Intent(mContext, NowSaleCarActivity.class);
		mContext.startActivity(it);
	}

	@Override
	public void goJY() {
		Intent it = new Intent(mContext, JiuYuanAvtivity.class);
		mContext.startActivity(it);
	}

	/**
	 * Opens a web page in InsuranceActivity. For the hybrid index page with a logged-in user, it
	 * first looks up the user's cars so the first car's brand code can be added to the URL.
	 */
	@Override
	public void goH5(final String url, String title) {

		// Built before the branch and declared final so the car-lookup callback can reuse and
		// start it.
		final Intent it = new Intent(mContext, InsuranceActivity.class);
		it.putExtra("url", url);
		it.putExtra("title", title);
		if ((Constants.HTTP_URL_DOMAIN + "fs01/hybird/index.html").equals(url) && UserManage.isLogin(mContext)) {

			myCarModel.getMyCar(mContext, new ICallBack<String>() {
				@Override
				public void onResult(String result, boolean isOk) {
					if ("1".equals(Tools.getResultCode(result))) {
						List<CarBean> data = new Gson().fromJson(Tools.getJsonStr(result, "carList"),
								new TypeToken<List<CarBean>>() {
								}.getType());
						if (data != null && data.size() > 0) {
							String brandCode = data.get(0).getBrandCode();
							// Replaces the url extra: for example, .../index.html becomes
							// .../index.html?bcode=B1 when the first car's brand code is B1. With
							// no cars, the plain URL stays.
							it.putExtra("url", url + "?bcode=" + brandCode);
						}
					}
					// Starts the page whatever the lookup returned, so a failed lookup still shows
					// the page, just without a brand code.
					mContext.startActivity(it);
				}
			});

		} else {
			mContext.startActivity(it);
		}
	}

	/**
	 * Passes the given UserInfo to AppShareActivity as "info" after the login gate.
	 */
	@Override
	public void goShare(UserInfo info) {
		if (UserManage.isLogin(mContext)) {
			Intent it = new Intent(mContext, AppShareActivity.class);
			it.putExtra("info", info);
			mContext.startActivity(it);
		} else {
			UserManage.loginPage(mContext);
		}
	}

	@Override
	public void goGas() {
		Intent intent = new Intent(mContext, GasListActivity.class);
		mContext.startActivity(intent);
	}

	@Override
	public void goToday() {
		Intent it = new Intent(mContext, WeatherActivity.class);
		mContext.startActivity(it);
	}

	@Override
	public void goPark() {
		Intent intent = new Intent(mContext, ParkingActivity.class);
		mContext.startActivity(intent);
	}

	/**
	 * Logged-in users with SSP car records get SSPActivity with the parsed list. An empty list, an
	 * unsuccessful response or a logged-out user gets the SSP picture page instead; a transport
	 * failure opens nothing.
	 */
	@Override
	public void goSSP() {
		if (UserManage.isLogin(mContext)) {
			sspModel.SSPCarInfo(mContext, new ICallBack<String>() {
				@Override
				public void onResult(String data, boolean isOk) {
					if (isOk) {
						if (Tools.isSuccess(data)) {
							List<SSPBean> list = gson.fromJson(Tools.getJsonStr(data, "carInfo"),
									new TypeToken<List<SSPBean>>() {
									}.getType());
							if (list != null && list.size() > 0) {
								Intent intent = new Intent(mContext, SSPActivity.class);
								// The List goes through the Serializable overload of putExtra,
								// which needs the runtime list and each SSPBean to be
								// serializable.
								intent.putExtra("list", (Serializable) list);
								mContext.startActivity(intent);
							} else {
								Intent intent = new Intent(mContext, InsuranceActivity.class);
								intent.putExtra("title", "SSP保养套餐");
								intent.putExtra("url", Constants.HTTP_URL + "picture.jsp");
								// SINGLE_TOP is set on the two logged-in fallbacks but not on the
								// logged-out one below.
								intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
								mContext.startActivity(intent);
							}
						} else {
							Intent intent = new Intent(mContext, InsuranceActivity.class);
							intent.putExtra("title", "SSP保养套餐");
							intent.putExtra("url", Constants.HTTP_URL + "picture.jsp");
							intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
							mContext.startActivity(intent);
						}
					}
				}
			});
		} else {
			Intent intent = new Intent(mContext, InsuranceActivity.class);
			intent.putExtra("title", "SSP保养套餐");
			intent.putExtra("url", Constants.HTTP_URL + "picture.jsp");
			mContext.startActivity(intent);
		}
	}

	/**
	 * Reads the last violation-sync value stored under the current user's mobile number. Returns
	 * an empty string when no record exists or the lookup throws a DbException.
	 */
	private String getOldTime() {
		String value;
		if (myDBHelper == null) {
			myDBHelper = MyDBHelper.getHelper(mContext);
		}
		try {
			GetMsgTime gtb = myDBHelper.findById(GetMsgTime.class, UserManage.getUserInfo(mContext).getMobile());
			if (gtb == null) {
				value = "";
			} else {
				value = gtb.getIllegalTime();
			}
		} catch (DbException e) {
			value = "";
			e.printStackTrace();
		}
		return value;

	}

	/**
	 * Upserts the sync value: it finds the user's GetMsgTime row by mobile number, creates one
	 * keyed by that number if none exists, then writes it with saveOrUpdate. A DbException is only
	 * printed.
	 */
	private void saveIllegalTime(String illegalTime) {
		if (myDBHelper == null) {
			myDBHelper = MyDBHelper.getHelper(mContext);
		}
		try {
			GetMsgTime gtb = myDBHelper.findById(GetMsgTime.class, UserManage.getUserInfo(mContext).getMobile());
			if (gtb == null) {
				gtb = new GetMsgTime();
				gtb.setGtle(UserManage.getUserInfo(mContext).getMobile());
			}
			gtb.setIllegalTime(illegalTime);
			myDBHelper.saveOrUpdate(gtb);
		} catch (DbException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void goCalculator() {
		Intent intent = new Intent(mContext, CalculatorActivity.class);
		mContext.startActivity(intent);
	}

	/**
	 * Extended-warranty counterpart of goSSP. A non-empty carInfo list of ExBean opens
	 * ExtensionActivity; otherwise the warranty picture page opens, and no launch flag is set on
	 * any path.
	 */
	@Override
	public void goEw() {
		if (UserManage.isLogin(mContext)) {
			ewModel.SSPCarInfo(mContext, new ICallBack<String>() {
				@Override
				public void onResult(String data, boolean isOk) {
					if (isOk) {
						if (Tools.isSuccess(data)) {
							List<ExBean> list = gson.fromJson(Tools.getJsonStr(data, "carInfo"),
									new TypeToken<List<ExBean>>() {
									}.getType());
							if (list != null && list.size() > 0) {
								Intent intent = new Intent(mContext, ExtensionActivity.class);
								intent.putExtra("list", (Serializable) list);
								mContext.startActivity(intent);
							} else {
								Intent intent = new Intent(mContext, InsuranceActivity.class);
								intent.putExtra("title", "延保套餐");
								intent.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/ew/picture.html");
								mContext.startActivity(intent);
							}
						} else {
							Intent intent = new Intent(mContext, InsuranceActivity.class);
							intent.putExtra("title", "延保套餐");
							intent.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/ew/picture.html");
							mContext.startActivity(intent);
						}
					}
				}
			});
		} else {
			Intent intent = new Intent(mContext, InsuranceActivity.class);
			intent.putExtra("title", "延保套餐");
			intent.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/ew/picture.html");
			mContext.startActivity(intent);
		}
	}

	@Override
	public void goQuickMark() {
		Intent intent = new Intent(mContext, QuickMarkActivity.class);
		mContext.startActivity(intent);
	}

	@Override
	public void goTakeDeliverCarPay() {
		Intent intent = new Intent(mContext, TakeDeliverCarPayActivity.class);
		mContext.startActivity(intent);
	}


	/**
	 * Needs login and at least one car. A successful response with a non-empty carList is wrapped
	 * in an AppointModelRequestParam and passed to ServicePackAgeActivity; an empty list shows the
	 * add-car dialog; an error shows the server message.
	 */
	@Override
	public void goServicePackAge() {
		if (UserManage.isLogin(mContext)) {
			model.getCarsInfo(mContext, new ICallBack<String>() {
				@Override
				public void onResult(String result, boolean isOk) {
					if (Tools.isSuccess(result)) {
						if (Tools.isArrayThereData(result, "carList")) {
							AppointModelRequestParam bean = new AppointModelRequestParam();
							bean.setCarList(JsonParseUtlis.getCarsList(result));
							Intent intent = new Intent(mContext, ServicePackAgeActivity.class);
							intent.putExtra("appointModelRequestParam", bean);
							mContext.startActivity(intent);
						} else {
							DialogUtils.addCarDialog(mContext);
						}
					} else {
						Tools.showErrMsg(mContext, result);
					}
				}
			});

		} else {
			UserManage.loginPage(mContext);
		}
	}

}
