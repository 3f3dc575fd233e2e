/*
 * Lists the user's questionnaires in two tabs: not filled (query type "0") and filled ("1"). Every
 * resume reloads the last selected tab, so the list is refreshed on return from the fill-in or
 * detail screens. A tab tap switches the highlight and reloads. Each load clears the shared list,
 * posts userId and queryType, and adds the Gson-parsed "qnaireType" array to that list, which
 * backs the adapter. A tapped row opens the fill-in flow for undone items or the detail screen for
 * done ones, passing the bean.
 */
package com.velranor.app.ui.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.QuestionBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;
import com.velranor.apppro.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 调查问卷 */
public class QuestionnaireActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.tv_title2)
	TextView tvTitle;
	@BindView(R.id.btn_legalquery_ok)
	RelativeLayout btnBack;
	@BindView(R.id.xlv_mymarketing)
	RelativeLayout btn_muen2;
	@BindView(R.id.xlv_kecheng)
	XListView xlv_Questionnaire;
	@BindView(R.id.tv_weikaike)
	TextView tvWeikaike;
	@BindView(R.id.tv_yikaike)
	TextView tvYikaike;
	@BindView(R.id.tv_wenjuan_red_1)
	TextView tv_wenjuan_red1;
	@BindView(R.id.tv_wenjuan_red_2)
	TextView tv_wenjuan_red2;

	private XListAdapter<QuestionBean> adapter;
	private List<QuestionBean> list = new ArrayList<QuestionBean>();
	private Gson gson = new Gson();
	private Intent intent;
	private Context mContext;
	private String result;
	private Http http = Http.getInstance();
	/**
	 * Holds the tab last loaded, as a string, because getMyQuestionnaire stores its queryType
	 * here; onResume parses it back to pick the tab.
	 */
	private String lastType = "0";




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_school2);
		ButterKnife.bind(this);
		mContext = this;
		// Clears the share-finished flag that QuestionOKActivity checks on resume, so a stale true
		// value does not close that screen.
		SharedPreferencesUtils.saveValue(mContext,"SP_SHARE_ISOK",false);
		View emptyView=getLayoutInflater().inflate(R.layout.lv_nodata, null);
		emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		emptyView.setVisibility(View.GONE);
		((ViewGroup) xlv_Questionnaire.getParent()).addView(emptyView);
		xlv_Questionnaire.setEmptyView(emptyView);
		intent = getIntent();
		initView();
		DataAcquisitionPresenter.addPageRecord(CodeConstants.QUESTIONNAIRE,mContext);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on each resume, including the first one after onCreate, which loads tab 0.
		switchData(Integer.parseInt(lastType));
	}

	private void initView() {
		tvTitle.setText("问卷调查");
		btn_muen2.setVisibility(View.GONE);
		xlv_Questionnaire.setPullRefreshEnable(false);
		xlv_Questionnaire.setPullLoadEnable(false);
		xlv_Questionnaire.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is skipped and rows are offset by one; for example, position 3 opens
				// list index 2.
				if (position >= 1) {
					// Any IS_DONE value other than 1 counts as not done and opens the fill-in
					// flow.
					if (list.get(position - 1).getIS_DONE() != 1) {
						// 去填写问卷
						Intent it = new Intent(mContext, QuestionnairePrepare.class);
						it.putExtra("Question", (Serializable)list.get(position - 1));
						startActivity(it);
					} else {
						// 进入详情界面
						Intent it = new Intent(mContext, QuestionnaireDoneActivity.class);
						it.putExtra("Question", (Serializable)list.get(position - 1));
						startActivity(it);
					}
				}
			}
		});

		adapter = new XListAdapter<QuestionBean>(mContext, list, R.layout.questionnaire_item) {

			@Override
			public void convert(XLViewHolder helper, QuestionBean item) {
				// Both branches differ only in the status text and its color. The time text is set
				// twice, and the second block wins. Non-empty dates are cut to their first ten
				// characters, so they must be at least that long.
				if (item.getIS_DONE() == 1) {
					helper.setText(R.id.tv_name, item.getQNE_TITLE());
					if ("".equals(item.getQNE_BEGIN_DATE()) || "".equals(item.getQNE_END_DATE())) {
						helper.setText(R.id.tv_time, "");
					} else {
						helper.setText(R.id.tv_time,
								item.getQNE_BEGIN_DATE().substring(0, 10) + "~" + item.getQNE_END_DATE().substring(0, 10));
					}
					helper.setText(R.id.tv_done, "已完成");
					helper.setImageByUrl(R.id.img_cheap_item_head, item.getQNE_ICON());
					helper.setTextColor(R.id.tv_done, getResources().getColor(R.color.hui));
					// A type "1" questionnaire with an end date shows only its expiry, replacing
					// the range set above.
					if ("1".equals(item.getQNE_TYPE()) && !"".equals(item.getQNE_END_DATE())) {
						helper.setText(R.id.tv_time, "到期日期:" + item.getQNE_END_DATE().substring(0, 10));
					} else if ("".equals(item.getQNE_BEGIN_DATE()) || "".equals(item.getQNE_END_DATE())) {
						helper.setText(R.id.tv_time, "");
					} else {
						helper.setText(R.id.tv_time, item.getQNE_BEGIN_DATE().substring(0, 10) + "~" + item.getQNE_END_DATE().substring(0, 10));
					}

				} else {
					helper.setText(R.id.tv_name, item.getQNE_TITLE());
					if ("".equals(item.getQNE_BEGIN_DATE()) || "".equals(item.getQNE_END_DATE())) {
						helper.setText(R.id.tv_time, "");
					} else {
						helper.setText(R.id.tv_time,
								item.getQNE_BEGIN_DATE().substring(0, 10) + "~" + item.getQNE_END_DATE().substring(0, 10));
					}
					helper.setImageByUrl(R.id.img_cheap_item_head, item.getQNE_ICON());
					helper.setText(R.id.tv_done, "未完成");
					helper.setTextColor(R.id.tv_done, getResources().getColor(R.color.black));
					if ("1".equals(item.getQNE_TYPE()) && !"".equals(item.getQNE_END_DATE())) {
						helper.setText(R.id.tv_time, "到期日期:" + item.getQNE_END_DATE().substring(0, 10));
					} else if ("".equals(item.getQNE_BEGIN_DATE()) || "".equals(item.getQNE_END_DATE())) {
						helper.setText(R.id.tv_time, "");
					} else {
						helper.setText(R.id.tv_time, item.getQNE_BEGIN_DATE().substring(0, 10) + "~" + item.getQNE_END_DATE().substring(0, 10));
					}
				}
			}
		};
		xlv_Questionnaire.setAdapter(adapter);
	}



	private void hideAll() {
		// Resets both tab labels and both underline bars before switchData highlights one.
		tvYikaike.setTextColor(Color.parseColor("#1a1a1a"));
		tvWeikaike.setTextColor(Color.parseColor("#1a1a1a"));

		tv_wenjuan_red1.setBackgroundColor(getResources().getColor(R.color.white));
		tv_wenjuan_red2.setBackgroundColor(getResources().getColor(R.color.white));
	}

	/**
	 * 0 selects the not-filled tab and 1 the filled tab; any other value only resets both tabs and
	 * loads nothing.
	 */
	private void switchData(int i) {
		hideAll();
		switch (i) {
			case 0:
				tvWeikaike.setTextColor(Color.parseColor("#3b90f5"));
				tv_wenjuan_red1.setBackgroundColor(getResources().getColor(R.color.theme_text));
				getMyQuestionnaire("0");
				break;
			case 1:
				tvYikaike.setTextColor(Color.parseColor("#3b90f5"));
				tv_wenjuan_red2.setBackgroundColor(getResources().getColor(R.color.theme_text));
				getMyQuestionnaire("1");
				break;


		}
	}

	@Override
	@OnClick({R.id.btn_back2, R.id.tv_yikaike, R.id.tv_weikaike})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back2:
				finish();
				break;
			case R.id.tv_yikaike:
				switchData(1);
				break;

			case R.id.tv_weikaike:
				switchData(0);
				break;
		}
	}

	/*
    * 通过用户ID获取问卷调查列表
    * queryType
	 * 0未填写
	 * 1已填写
    */
	private void getMyQuestionnaire(String queryType) {
		// Clears the list before the request, so the old tab's rows disappear at once and the
		// results replace rather than append.
		list.clear();
		adapter.notifyDataSetChanged();
		lastType = queryType;
		String url = Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/questionNaireType.json";
		Http.ClearParams();
		http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
		http.addParams("queryType", queryType);
		http.send(url, new Http.MyCallBack() {

			@Override
			public void callback(String result) {
				// A result code of "1" means success. A null parse leaves the list empty, so the
				// empty view shows.
				if ("1".equals(Tools.getResultCode(result))) {
					List<QuestionBean> data = gson.fromJson(Tools.getJsonStr(result, "qnaireType"),
							new TypeToken<List<QuestionBean>>() {
							}.getType());
					if (data != null) {
						list.addAll(data);
						adapter.notifyDataSetChanged();
					}
				} else {
					// On failure the list stays cleared, and the server's error message is shown.
					Tools.showToast(mContext, Tools.getErrMsg(result));
				}
			}
		}, mContext, true);
	}
}
