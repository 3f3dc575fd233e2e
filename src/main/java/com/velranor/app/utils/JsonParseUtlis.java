/*
 * Turns JSON response strings into the app's entity objects: exam questions with nested follow-up
 * questions, car lists, rescue points, showroom activities, picture and video lists, mortgage
 * material tables, multi-choice options and generic Gson lists. Each public static method parses
 * its own input with org.json, or Gson in jsonToArrayList, and shares no state with the others.
 * getQuestionList is the only one with a helper, setQuestion, and the only one with a second
 * linking pass. Most methods catch parse errors, print the stack trace and return whatever they
 * built so far. getCarsList returns null instead, and jsonToArrayList lets exceptions propagate.
 */
package com.velranor.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.entity.CarsInfo;
import com.velranor.app.entity.MATERIAL_LISTEntity;
import com.velranor.app.entity.MaterialListEntity;
import com.velranor.app.entity.MortgageBean;
import com.velranor.app.entity.MultiCheckInfo;
import com.velranor.app.entity.QuestionDetailBean;
import com.velranor.app.entity.RescueInfo;
import com.velranor.app.entity.SaleListBean;
import com.velranor.app.entity.SaleVedioBean;
import com.velranor.app.entity.ShopDetailBean;
import com.velranor.app.ui.jiuyuan.ActivityBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * Holds only static methods and no fields, so the parsers can be called in any order without
 * setup.
 */
public class JsonParseUtlis {

	/**
	 * 解析试题与试题选项
	 */
	public static List<QuestionDetailBean> getQuestionList(String result) {

		// list collects top-level questions and is the return value; sub_list collects follow-up
		// questions; only_sub_question_list holds a second, separately built bean for each
		// follow-up and is appended in the same step, so index i in sub_list and index i in
		// only_sub_question_list always describe the same question.
		List<QuestionDetailBean> list = new ArrayList<>();
		List<QuestionDetailBean> sub_list = new ArrayList<>();
		List<QuestionDetailBean> only_sub_question_list = new ArrayList<>();
		try {
			// Expects a "questionList" array plus an "answerList" object keyed by QTN_ID; if
			// either key is missing, org.json throws here, the catch below swallows it and an
			// empty list is returned.
			JSONObject jsonObject = new JSONObject(result);
			JSONArray questionList = jsonObject.getJSONArray("questionList");
			JSONObject answerList = jsonObject.getJSONObject("answerList");

			for (int i = 0; i < questionList.length(); i++) {
				String qtn_id = questionList.getJSONObject(i).getString("QTN_ID");// 题目ID
				String p_answer_id = questionList.getJSONObject(i).getString("P_ANSWER_ID");// 题目对应的父选项ID
				// A missing parent id is treated as "0", which makes the question top-level; after
				// this step every question in sub_list has a non-empty parent id other than "0".
				if (TextUtils.isEmpty(p_answer_id)) {
					p_answer_id = "0";
				}
				QuestionDetailBean question = new QuestionDetailBean();
				QuestionDetailBean only_question = new QuestionDetailBean();
				// Both beans read the same row, but only question receives an answer list below;
				// only_question never gets one, so attaching it later does not pull in its
				// options.
				setQuestion(questionList, question, qtn_id, p_answer_id, i);
				setQuestion(questionList, only_question, qtn_id, p_answer_id, i);

				if ("0".equals(p_answer_id)) {
					list.add(question);
				} else {
					sub_list.add(question);// 父节点不为0的试题
					only_sub_question_list.add(only_question);// 父节点不为0的试题
				}

				// If a question has no entry in answerList this throws and stops the whole parse;
				// the current question is already in its list and keeps no answer list, and later
				// rows are dropped.
				JSONArray answer_item = answerList.getJSONArray(qtn_id);
				List<QuestionDetailBean.Answers> answerList_b = new ArrayList<QuestionDetailBean.Answers>();
				for (int j = 0; j < answer_item.length(); j++) {
					QuestionDetailBean.Answers option = new QuestionDetailBean.Answers();
					JSONObject ti = answer_item.getJSONObject(j);
					String answer_no = ti.getString("ANSWER_NO");// 答案编号
					String answer = ti.getString("ANSWER");
					option.setANSWER(answer);
					option.setANSWER_NO(answer_no);

					// 是否是父级，为空时设为 -1
					String is_parent = ti.getString("IS_PARENT");
					if (TextUtils.isEmpty(is_parent)) {
						// An empty IS_PARENT is stored as "-1", so later code never sees an empty
						// value for this field.
						is_parent = "-1";
					}
					option.setIS_PARENT(is_parent);

					String answer_id = ti.getString("ANSWER_ID");// 答案ID
					option.setANSWER_ID(answer_id);

					answerList_b.add(option);
				}
				// The question was already added to list or sub_list above, so setting the answers
				// now still reaches the same object held in that list.
				question.setAnswerList(answerList_b);
			}

			// Linking pass, run only after every row is parsed so all answer lists exist: each
			// follow-up is attached to every top-level option whose ANSWER_ID equals its
			// P_ANSWER_ID; only options of top-level questions are searched, so a follow-up whose
			// parent option belongs to another follow-up stays unattached. Example: top-level Q1
			// has options "11" and "12", follow-up Q5 has P_ANSWER_ID "12", so option "12" gets
			// Q5.
			if (!sub_list.isEmpty()) {
				for (QuestionDetailBean sub_question : sub_list) {
					if (sub_question == null) {
						continue;
					}

					for (QuestionDetailBean question : list) {
						if (question == null) {
							continue;
						}
						List<QuestionDetailBean.Answers> answersList = question.getAnswerList();
						if (answersList != null && !answersList.isEmpty()) {
							for (QuestionDetailBean.Answers answer : answersList) {
								if (answer == null) {
									continue;
								}
								String answer_id = answer.getANSWER_ID();
								if (TextUtils.isEmpty(answer_id)) {
									// An empty option id becomes "0"; because no follow-up has
									// parent id "0", such an option never matches any follow-up.
									answer_id = "0";
								}
								// 根据主节点题目的答案ID与副题目的父ID匹配，若相同，将该副题目设为该答案的子题目
								String p_answer_id = sub_question.getP_ANSWER_ID();
								if (!TextUtils.isEmpty(p_answer_id) && p_answer_id.equals(answer_id)) {
									answer.setQuestion(sub_question);
									List<QuestionDetailBean.Answers> sub_answerList = sub_question.getAnswerList();
									// Every option of the matched follow-up is stamped with that
									// follow-up's QTN_ID and QT_ID; if the same follow-up matches
									// several options, this runs again and writes the same values.
									for (QuestionDetailBean.Answers sub_answer : sub_answerList) {
										int sub_answer_index = sub_answerList.indexOf(sub_answer);// 查询当前子选项在子选项集合中的索引
										if (sub_answer_index == 0) {
											// Because the two lists were filled in step, the index
											// of the follow-up in sub_list picks its own
											// answer-less copy from only_sub_question_list; for
											// example, the third follow-up parsed is at index 2 in
											// both lists.
											int sub_question_index = sub_list.indexOf(sub_question);// 查询当前子题在子题集合中的索引
											sub_answer.setQuestion(only_sub_question_list.get(sub_question_index));// 将该索引处的子题在试题答案中只给第一个答案选项添加一次，避免子题在答案的个数上增加
										}
										sub_answer.setQTN_ID(sub_question.getQTN_ID());// 给选项关联上主题ID
										sub_answer.setQt_id(sub_question.getQT_ID());
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception, including a missing key, ends the parse here; the list built so far
			// is returned, possibly with the linking pass not yet done.
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Copies the common fields of row position into question; getString throws for a missing key
	 * and getInt throws for a missing or non-numeric QNE_ID, and getQuestionList relies on these
	 * throws to abort.
	 */
	private static void setQuestion(JSONArray questionList, QuestionDetailBean question, String qtn_id,
			String p_answer_id, int position) throws JSONException {
		question.setQTN_ID(qtn_id);
		question.setP_ANSWER_ID(p_answer_id);
		question.setQTN_TITLE(questionList.getJSONObject(position).getString("QTN_TITLE"));// 题目名称
		question.setANSWER(questionList.getJSONObject(position).getString("ANSWER"));// 标准答案
		question.setQT_ID(questionList.getJSONObject(position).getString("QT_ID"));
		question.setQTN_NO(questionList.getJSONObject(position).getString("QTN_NO"));// 题号
		question.setQNE_ID(questionList.getJSONObject(position).getInt("QNE_ID"));
	}

	/**
	 * 车辆资源信息
	 */
	public static List<CarsInfo> getCarsList(String jsonStr) {
		// Each missing key gets a default, "" for text and 0 for numbers. The result is either a
		// non-empty list or null: it is null for an empty "carList" array and for any
		// JSONException, so callers must check for null.
		List<CarsInfo> carList = new ArrayList<CarsInfo>();
		try {
			JSONObject data = new JSONObject(jsonStr);
			JSONArray cars = data.getJSONArray("carList");
			CarsInfo ci;
			if (cars.length() > 0) {
				for (int i = 0; i < cars.length(); i++) {
					ci = new CarsInfo();
					JSONObject car = cars.getJSONObject(i);
					if (car.has("engineNo")) {
						ci.setEngineNo(car.getString("engineNo"));
					} else {
						ci.setEngineNo("");
					}
					if (car.has("JY_ID")) {
						ci.setJY_ID(car.getString("JY_ID"));
					} else {
						ci.setJY_ID("");
					}
					if (car.has("IS_IMAGE_TEXT")) {
						ci.setIS_IMAGE_TEXT(car.getString("IS_IMAGE_TEXT"));
					} else {
						ci.setIS_IMAGE_TEXT("");
					}
					if(car.has("dealerName")){
						ci.setDealerName(car.getString("dealerName"));
					}else{
						ci.setDealerName("");
					}
					// Both the key check and the empty-string check are needed because getDouble
					// throws on ""; for example "lng":"" gives 0, while "lng":"121.5" is parsed
					// from the string to 121.5.
					if (car.has("lng") && !car.getString("lng").equals("")) {
						ci.setLng(car.getDouble("lng"));
					} else {
						ci.setLng(0);
					}
					if (car.has("dealerCode")) {
						ci.setDealerCode(car.getString("dealerCode"));
					} else {
						ci.setDealerCode("");
					}
					if (car.has("vehicleDate")) {
						ci.setVehicleDate(car.getString("vehicleDate"));
					} else {
						ci.setVehicleDate("");
					}
					if (car.has("insuranceEndDate")) {
						ci.setInsuranceEndDate(car.getString("insuranceEndDate"));
					} else {
						ci.setInsuranceEndDate("");
					}
					if (car.has("carPic")) {
						ci.setCarPic(car.getString("carPic"));
					} else {
						ci.setCarPic("");
					}
					if (car.has("maintainSet")) {
						ci.setMaintainSet(car.getString("maintainSet"));
					} else {
						ci.setMaintainSet("");
					}
					if (car.has("carId")) {
						// Unlike lng, lat and mileage, there is no empty-string guard here, so
						// "carId":"" throws and the whole method returns null.
						ci.setCarId(car.getInt("carId"));
					} else {
						ci.setCarId(0);
					}
					if (car.has("insuranceEffectiveDate")) {
						ci.setInsuranceEffectiveDate(car.getString("insuranceEffectiveDate"));
					} else {
						ci.setInsuranceEffectiveDate("");
					}
					if (car.has("carNumber")) {
						ci.setCarNumber(car.getString("carNumber"));
					} else {
						ci.setCarNumber("");
					}
					if (car.has("insurer")) {
						ci.setInsurer(car.getString("insurer"));
					} else {
						ci.setInsurer("");
					}
					if (car.has("modelCode")) {
						ci.setModelCode(car.getString("modelCode"));
					} else {
						ci.setModelCode("");
					}
					if (car.has("detailAddress")) {
						ci.setDetailAddress(car.getString("detailAddress"));
					} else {
						ci.setDetailAddress("");
					}
					if (car.has("modelName")) {
						ci.setModelName(car.getString("modelName"));
					} else {
						ci.setModelName("");
					}
					if (car.has("model")) {
						ci.setModel(car.getString("model"));
					} else {
						ci.setModel("");
					}
					if (car.has("vin")) {
						ci.setVin(car.getString("vin"));
					} else {
						ci.setVin("");
					}
					if (car.has("orderDate")) {
						ci.setOrderDate(car.getString("orderDate"));
					} else {
						ci.setOrderDate("");
					}
					if (car.has("lat") && !car.getString("lat").equals("")) {
						ci.setLat(car.getDouble("lat"));
					} else {
						ci.setLat(0);
					}
					if (car.has("IS_BY")) {
						ci.setIS_BY(car.getString("IS_BY"));
					} else {
						ci.setIS_BY("");
					}
					if (car.has("JY_NAME")) {
						ci.setJY_NAME(car.getString("JY_NAME"));
					} else {
						ci.setJY_NAME("");
					}

					// Uses the same guard as lng and lat, so an empty mileage string becomes 0
					// instead of a parse error.
					if (car.has("next_maintain_mileage")&& !car.getString("next_maintain_mileage").equals("")) {
						ci.setNext_maintain_mileage(car.getInt("next_maintain_mileage"));
					} else {
						ci.setNext_maintain_mileage(0);
					}

					if (car.has("saName")) {
						ci.setSaName(car.getString("saName"));
					} else {
						ci.setSaName("");
					}

					if (car.has("saCode")) {
						ci.setSaCode(car.getString("saCode"));
					} else {
						ci.setSaCode("");
					}

					if (car.has("mtName")) {
						ci.setMtName(car.getString("mtName"));
					} else {
						ci.setMtName("");
					}

					if (car.has("mtCode")) {
						ci.setMtCode(car.getString("mtCode"));
					} else {
						ci.setMtCode("");
					}

					carList.add(ci);
				}
			} else {
				// An empty array is reported as null, not as an empty list.
				carList = null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			carList = null;
		}
		return carList;
	}

	/**
	 * 救援信息(站点，维修工厂等等)
	 */
	public static List<RescueInfo> getRescueData(String JsonStr) {
		// All four arrays are required; if any is missing, the exception is thrown before any item
		// is added and an empty list is returned. Entries are appended in array order zj, gc, gz,
		// rk; an exception part-way keeps the entries added so far.
		List<RescueInfo> rescueList = new ArrayList<RescueInfo>();
		try {
			JSONObject obj = new JSONObject(JsonStr);
			RescueInfo zjInfo, gcInfo, gzInfo, rkInfo;
			JSONObject data;
			JSONArray zjList = obj.getJSONArray("zjList");
			JSONArray gcList = obj.getJSONArray("gcList");
			JSONArray gzList = obj.getJSONArray("gzList");
			JSONArray rkList = obj.getJSONArray("rkList");

			// zjList 中的条目不读取 STAR_RATING
			if (zjList.length() > 0) {
				for (int i = 0; i < zjList.length(); i++) {
					zjInfo = new RescueInfo();
					data = zjList.getJSONObject(i);
					zjInfo.setSOS_TEL(data.getString("SOS_TEL"));
					zjInfo.setJl(data.getInt("jl"));
					zjInfo.setLNG(data.getDouble("LNG"));
					zjInfo.setLAT(data.getDouble("LAT"));
					zjInfo.setDEALER_CODE(data.getString("DEALER_CODE"));
					zjInfo.setDETAIL_ADDRESS(data.getString("DETAIL_ADDRESS"));
					zjInfo.setDEALER_NAME(data.getString("DEALER_NAME"));
					// Each source array gets its own marker, set both as the single tag and as an
					// entry in the tag list: 1 for zjList, 2 for gcList, 3 for gzList, 4 for
					// rkList.
					zjInfo.setTag(1);
					zjInfo.getTagList().add(1);
					rescueList.add(zjInfo);
				}
			}

			if (gcList.length() > 0) {
				for (int i = 0; i < gcList.length(); i++) {
					gcInfo = new RescueInfo();
					data = gcList.getJSONObject(i);
					gcInfo.setSOS_TEL(data.getString("SOS_TEL"));
					gcInfo.setJl(data.getInt("jl"));
					gcInfo.setSTAR_RATING(data.getDouble("STAR_RATING"));
					gcInfo.setLNG(data.getDouble("LNG"));
					gcInfo.setLAT(data.getDouble("LAT"));
					gcInfo.setDEALER_CODE(data.getString("DEALER_CODE"));
					gcInfo.setDETAIL_ADDRESS(data.getString("DETAIL_ADDRESS"));
					gcInfo.setDEALER_NAME(data.getString("DEALER_NAME"));
					gcInfo.setTag(2);
					gcInfo.getTagList().add(2);
					rescueList.add(gcInfo);
				}
			}

			if (gzList.length() > 0) {
				for (int i = 0; i < gzList.length(); i++) {
					gzInfo = new RescueInfo();
					data = gzList.getJSONObject(i);
					gzInfo.setSOS_TEL(data.getString("SOS_TEL"));
					gzInfo.setJl(data.getInt("jl"));
					gzInfo.setSTAR_RATING(data.getDouble("STAR_RATING"));
					gzInfo.setLNG(data.getDouble("LNG"));
					gzInfo.setLAT(data.getDouble("LAT"));
					gzInfo.setDEALER_CODE(data.getString("DEALER_CODE"));
					gzInfo.setDETAIL_ADDRESS(data.getString("DETAIL_ADDRESS"));
					gzInfo.setDEALER_NAME(data.getString("DEALER_NAME"));
					gzInfo.setTag(3);
					gzInfo.getTagList().add(3);
					rescueList.add(gzInfo);
				}
			}

			if (rkList.length() > 0) {
				for (int i = 0; i < rkList.length(); i++) {
					rkInfo = new RescueInfo();
					data = rkList.getJSONObject(i);
					rkInfo.setSOS_TEL(data.getString("SOS_TEL"));
					rkInfo.setJl(data.getInt("jl"));
					rkInfo.setSTAR_RATING(data.getDouble("STAR_RATING"));
					rkInfo.setLNG(data.getDouble("LNG"));
					rkInfo.setLAT(data.getDouble("LAT"));
					rkInfo.setDEALER_CODE(data.getString("DEALER_CODE"));
					rkInfo.setDETAIL_ADDRESS(data.getString("DETAIL_ADDRESS"));
					rkInfo.setDEALER_NAME(data.getString("DEALER_NAME"));
					rkInfo.setTag(4);
					rkInfo.getTagList().add(4);
					rescueList.add(rkInfo);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		for (RescueInfo rescueInfo : rescueList) {
			// Logs each dealer code through xUtils at error level; this also runs on a partial
			// list after an exception.
			LogUtil.e(rescueInfo.getDEALER_CODE() + "=======");
		}
		return rescueList;
	}

	/**
	 * 获取每类救援信息中的第一条
	 */
	public static List<RescueInfo> getRescueData2(String JsonStr) {
		// Returns at most four entries, the first item of each non-empty array, with the same tags
		// 1 to 4 as getRescueData. Here the zjList item also reads STAR_RATING, so a zj item
		// without it throws at once and the list comes back empty even if the other arrays have
		// data.
		List<RescueInfo> rescueList = new ArrayList<RescueInfo>();
		try {
			JSONObject obj = new JSONObject(JsonStr);
			RescueInfo zjInfo, gcInfo, gzInfo, rkInfo;
			JSONObject data;
			JSONArray zjList = obj.getJSONArray("zjList");
			JSONArray gcList = obj.getJSONArray("gcList");
			JSONArray gzList = obj.getJSONArray("gzList");
			JSONArray rkList = obj.getJSONArray("rkList");

			if (zjList.length() > 0) {
				zjInfo = new RescueInfo();
				data = zjList.getJSONObject(0);
				zjInfo.setSOS_TEL(data.getString("SOS_TEL"));
				zjInfo.setJl(data.getInt("jl"));
				zjInfo.setSTAR_RATING(data.getDouble("STAR_RATING"));
				zjInfo.setLNG(data.getDouble("LNG"));
				zjInfo.setLAT(data.getDouble("LAT"));
				zjInfo.setDEALER_CODE(data.getString("DEALER_CODE"));
				zjInfo.setDETAIL_ADDRESS(data.getString("DETAIL_ADDRESS"));
				zjInfo.setDEALER_NAME(data.getString("DEALER_NAME"));
				zjInfo.setTag(1);
				zjInfo.getTagList().add(1);
				rescueList.add(zjInfo);
			}

			if (gcList.length() > 0) {
				gcInfo = new RescueInfo();
				data = gcList.getJSONObject(0);
				gcInfo.setSOS_TEL(data.getString("SOS_TEL"));
				gcInfo.setJl(data.getInt("jl"));
				gcInfo.setSTAR_RATING(data.getDouble("STAR_RATING"));
				gcInfo.setLNG(data.getDouble("LNG"));
				gcInfo.setLAT(data.getDouble("LAT"));
				gcInfo.setDEALER_CODE(data.getString("DEALER_CODE"));
				gcInfo.setDETAIL_ADDRESS(data.getString("DETAIL_ADDRESS"));
				gcInfo.setDEALER_NAME(data.getString("DEALER_NAME"));
				gcInfo.setTag(2);
				gcInfo.getTagList().add(2);
				rescueList.add(gcInfo);
			}

			if (gzList.length() > 0) {
				gzInfo = new RescueInfo();
				data = gzList.getJSONObject(0);
				gzInfo.setSOS_TEL(data.getString("SOS_TEL"));
				gzInfo.setJl(data.getInt("jl"));
				gzInfo.setSTAR_RATING(data.getDouble("STAR_RATING"));
				gzInfo.setLNG(data.getDouble("LNG"));
				gzInfo.setLAT(data.getDouble("LAT"));
				gzInfo.setDEALER_CODE(data.getString("DEALER_CODE"));
				gzInfo.setDETAIL_ADDRESS(data.getString("DETAIL_ADDRESS"));
				gzInfo.setDEALER_NAME(data.getString("DEALER_NAME"));
				gzInfo.setTag(3);
				gzInfo.getTagList().add(3);
				rescueList.add(gzInfo);
			}

			if (rkList.length() > 0) {
				rkInfo = new RescueInfo();
				data = rkList.getJSONObject(0);
				rkInfo.setSOS_TEL(data.getString("SOS_TEL"));
				rkInfo.setJl(data.getInt("jl"));
				rkInfo.setSTAR_RATING(data.getDouble("STAR_RATING"));
				rkInfo.setLNG(data.getDouble("LNG"));
				rkInfo.setLAT(data.getDouble("LAT"));
				rkInfo.setDEALER_CODE(data.getString("DEALER_CODE"));
				rkInfo.setDETAIL_ADDRESS(data.getString("DETAIL_ADDRESS"));
				rkInfo.setDEALER_NAME(data.getString("DEALER_NAME"));
				rkInfo.setTag(4);
				rkInfo.getTagList().add(4);
				rescueList.add(rkInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rescueList;
	}

	/**
	 * 车辆展厅信息
	 */
	public static ShopDetailBean getShopBeanList(String JsonStr) {
		// Reads the "data" object field by field; fields set before an exception stay on the
		// returned bean.
		ShopDetailBean shop = new ShopDetailBean();
		try {
			JSONObject postObject = new JSONObject(JsonStr);
			JSONObject data = postObject.getJSONObject("data");
			shop.setDEALER_ID(data.getString("DEALER_ID"));
			shop.setDEALER_NAME(data.getString("DEALER_NAME"));

			// An empty DEALER_GRADE string is skipped, so the bean keeps its default grade instead
			// of getDouble throwing.
			if (!"".equals(data.getString("DEALER_GRADE"))) {
				shop.setDEALER_GRADE(data.getDouble("DEALER_GRADE"));
			}
			shop.setLAT(data.getDouble("LAT"));
			shop.setLNG(data.getDouble("LNG"));
			shop.setSALES_HOTLINE(data.getString("SALES_HOTLINE"));
			shop.setSERVICE_HOTLINE(data.getString("SERVICE_HOTLINE"));
			// The raw value is converted to a string: "" sets the activities to null, while an
			// empty array becomes "[]" and gives an empty list. A missing ACTIVITYS key throws,
			// which leaves the activities unset but keeps the dealer fields already read.
			if (TextUtils.isEmpty(data.get("ACTIVITYS").toString())) {
				shop.setACTIVITYS(null);
			} else {
				List<ActivityBean> activitys = new ArrayList<ActivityBean>();
				JSONArray hdArray = data.getJSONArray("ACTIVITYS");

				for (int i = 0; i < hdArray.length(); i++) {
					JSONObject hd = hdArray.getJSONObject(i);
					ActivityBean activityBean = new ActivityBean();
					activityBean.setACTIVITY_GROUP_CODE(hd.getString("ACTIVITY_GROUP_CODE"));
					activityBean.setACTIVITY_GROUP_NAME(hd.getString("ACTIVITY_GROUP_NAME"));
					activityBean.setDLR_CODE(hd.getString("DLR_CODE"));
					activityBean.setGROUP_END_DATE(hd.getString("GROUP_END_DATE"));
					activityBean.setPHOTH_ADDRESS(hd.getString("PHOTH_ADDRESS"));
					activityBean.setGROUP_START_DATE(hd.getString("GROUP_START_DATE"));
					activityBean.setFLAG(hd.getString("FLAG"));
					activitys.add(activityBean);
				}
				shop.setACTIVITYS(activitys);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return shop;
	}

	/**
	 * 车辆展厅信息
	 */
	public static ShopDetailBean getShopBeanList2(String JsonStr) {
		// Only the activities of the returned bean are filled; every dealer field keeps its
		// default. The array comes from "rows" through Tools, and a null activities value marks
		// the case where Tools.isArrayThereData returns false.
		ShopDetailBean shop = new ShopDetailBean();
		try {
			if (Tools.isArrayThereData(JsonStr, "rows")) {
				JSONArray hdArray = new JSONArray(Tools.getJsonStr(JsonStr, "rows"));
				List<ActivityBean> activitys = new ArrayList<ActivityBean>();
				for (int i = 0; i < hdArray.length(); i++) {
					JSONObject hd = hdArray.getJSONObject(i);
					ActivityBean activityBean = new ActivityBean();
					activityBean.setACTIVITY_GROUP_CODE(hd.getString("ACTIVITY_GROUP_CODE"));
					// Here the name comes from ACTIVITY_NAME but is stored in the group-name
					// field, and DLR_CODE is not read, so it stays at its default.
					activityBean.setACTIVITY_GROUP_NAME(hd.getString("ACTIVITY_NAME"));
					activityBean.setGROUP_END_DATE(hd.getString("GROUP_END_DATE"));
					activityBean.setPHOTH_ADDRESS(hd.getString("PHOTH_ADDRESS"));
					activityBean.setGROUP_START_DATE(hd.getString("GROUP_START_DATE"));
					activityBean.setFLAG(hd.getString("FLAG"));
					activitys.add(activityBean);
				}
				shop.setACTIVITYS(activitys);
			} else {
				shop.setACTIVITYS(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return shop;
	}

	/**
	 * 图片
	 */
	public static SaleListBean getSalevedioBranlist(String JsonStr) {
		// Fills only the picture list from "modelPicList", with car code, media type and URL for
		// each item; the video list is left unset. A null list marks the case where
		// Tools.isArrayThereData returns false.
		SaleListBean tupianbean = new SaleListBean();
		try {
			if (Tools.isArrayThereData(JsonStr, "modelPicList")) {
				JSONArray hdArray = new JSONArray(Tools.getJsonStr(JsonStr, "modelPicList"));
				List<SaleVedioBean> activitys = new ArrayList<SaleVedioBean>();
				for (int i = 0; i < hdArray.length(); i++) {
					JSONObject hd = hdArray.getJSONObject(i);
					SaleVedioBean activityBean = new SaleVedioBean();
					activityBean.setCAR_CODE(hd.getString("CAR_CODE"));
					activityBean.setMEDIA_TYPE(hd.getString("MEDIA_TYPE"));
					activityBean.setMEDIA_URL(hd.getString("MEDIA_URL"));
					activitys.add(activityBean);
				}
				tupianbean.setModelPicList(activitys);
			} else {
				tupianbean.setModelPicList(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return tupianbean;
	}

	/**
	 * 视频
	 */
	public static SaleListBean getSalevedioBranlist2(String JsonStr) {
		// Video counterpart of getSalevedioBranlist: reads "modelVidList", stores a cover
		// MEDIA_URL and a VIDEO_URL per item, and leaves the picture list unset.
		SaleListBean tupianbean = new SaleListBean();
		try {
			if (Tools.isArrayThereData(JsonStr, "modelVidList")) {
				JSONArray hdArray = new JSONArray(Tools.getJsonStr(JsonStr, "modelVidList"));
				List<SaleVedioBean> activitys = new ArrayList<SaleVedioBean>();
				for (int i = 0; i < hdArray.length(); i++) {
					JSONObject hd = hdArray.getJSONObject(i);
					SaleVedioBean activityBean = new SaleVedioBean();
					activityBean.setCAR_CODE(hd.getString("CAR_CODE"));
					activityBean.setMEDIA_URL(hd.getString("MEDIA_URL"));
					activityBean.setVIDEO_URL(hd.getString("VIDEO_URL"));
					activitys.add(activityBean);
				}
				tupianbean.setModelVidList(activitys);
			} else {
				tupianbean.setModelVidList(null);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return tupianbean;
	}

	/* 车辆按揭资料表获取数据 */
	public static MortgageBean getAnJieZiLiaoData(String jsonStr) {
		// Expects a "rows" object holding bankName, CONTEXT and MATERIAL_LIST, an array of groups
		// that each have a typeName and a materialList of items.
		MortgageBean mBean = new MortgageBean();
		try {
			JSONObject json = new JSONObject(jsonStr);
			JSONObject rows = json.getJSONObject("rows");
			mBean.setBankName(rows.getString("bankName"));
			mBean.setCONTEXT(rows.getString("CONTEXT"));
			JSONArray MATERIAL_LIST = rows.getJSONArray("MATERIAL_LIST");
			// An empty MATERIAL_LIST leaves the bean's list unset rather than setting an empty
			// list.
			if (MATERIAL_LIST.length() > 0) {
				List<MATERIAL_LISTEntity> mList = new ArrayList<MATERIAL_LISTEntity>();
				for (int i = 0; i < MATERIAL_LIST.length(); i++) {
					JSONObject ML = MATERIAL_LIST.getJSONObject(i);
					MATERIAL_LISTEntity MLE = new MATERIAL_LISTEntity();
					MLE.setTypeName(ML.getString("typeName"));
					JSONArray materialList = ML.getJSONArray("materialList");
					// A group with an empty materialList is still added, but its item list stays
					// unset.
					if (materialList.length() > 0) {
						List<MaterialListEntity> mle_List = new ArrayList<MaterialListEntity>();
						for (int j = 0; j < materialList.length(); j++) {
							MaterialListEntity _mle = new MaterialListEntity();
							JSONObject materialItem = materialList.getJSONObject(j);
							_mle.setThingDesc(materialItem.getString("thingDesc"));
							_mle.setThingId(materialItem.getString("thingId"));
							// optString returns "" for a missing thingStatus instead of throwing,
							// so this one field is optional while thingDesc and thingId are
							// required.
							_mle.setThingStatus(materialItem.optString("thingStatus"));
							mle_List.add(_mle);
						}
						MLE.setMaterialList(mle_List);
					}
					mList.add(MLE);
				}
				mBean.setMATERIAL_LIST(mList);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mBean;
	}

	/*********************************************************************************************
	 * ********************************* 获取多选资源列表 ************************************
	 * ************************
	 *********************************************************************************************/
	/**
	 * @param jsonStr
	 *            json字符串
	 * @param type
	 *            类型
	 */
	public static List<MultiCheckInfo> getResData(String jsonStr, String type) {
		// type names which array under "data" to read. Each string in it becomes an unchecked
		// option. The exact text "其他" gets item type 2 and every other value gets 1; for example
		// ["A","其他"] gives types 1 and 2. Any failure returns the options built so far.
		List<MultiCheckInfo> data = new ArrayList<>();
		try {
			JSONObject json = new JSONObject(jsonStr);
			JSONObject dat = json.getJSONObject("data");
			JSONArray dataArray = dat.getJSONArray(type);
			for (int i = 0; i < dataArray.length(); i++) {
				MultiCheckInfo bean = new MultiCheckInfo();
				String name = dataArray.getString(i);
				if ("其他".equals(name)) {
					bean.setItemType(2);
				} else {
					bean.setItemType(1);
				}
				bean.setName(name);
				bean.setChecked(false);
				data.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Parses in two steps, first into a list of Gson JsonObject and then each element into clazz,
	 * because a TypeToken of ArrayList<T> cannot carry the runtime class of T. The input must be a
	 * JSON array of objects: Gson returns null for null or empty input, which makes the loop
	 * throw, and parse errors are not caught here.
	 */
	public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
		Type type = new TypeToken<ArrayList<JsonObject>>() {
		}.getType();
		ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

		ArrayList<T> arrayList = new ArrayList<>();
		for (JsonObject jsonObject : jsonObjects) {
			arrayList.add(new Gson().fromJson(jsonObject, clazz));
		}
		return arrayList;
	}
}
