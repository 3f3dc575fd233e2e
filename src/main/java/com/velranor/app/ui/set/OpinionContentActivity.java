/*
 * Shows one feedback entry and its reply, taken from the JSON string passed as the "result" extra.
 * The string's "rows" array is parsed with Gson into OpinionContentBean objects, and only the
 * first element is displayed. The button next to the title opens a new feedback form.
 */
package com.velranor.app.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.OpinionContentBean;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;
import java.util.List;

// 意见反馈详情
public class OpinionContentActivity extends BaseActivity implements View.OnClickListener{
	@BindView(R.id.content)
	TextView content;
	@BindView(R.id.userName)
	TextView userName;
	@BindView(R.id.replyContent)
	TextView replyContent;
	@BindView(R.id.feedbackTime)
	TextView feedbackTime;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.btn_opinion)
	RelativeLayout btnOpinion;

	private String result = "";
	private Intent intent;
	private Gson gson = new Gson();
	private Context mContext;

	private OpinionContentBean opinionContentBean = new OpinionContentBean();
	private List<OpinionContentBean> list = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_opinion_content);
		ButterKnife.bind(this);
		tvTitle.setText("意见反馈");
		btnOpinion.setVisibility(View.VISIBLE);
		
		//从意见反馈列表传递js串
		intent = getIntent();
		result = intent.getStringExtra("result");
		mContext = this;
		// getData must run before ininView, because ininView reads the bean that getData selects.
		getData();
		ininView();
	}

	// 获取数据
	private void getData() {
		// Precondition: "rows" must hold at least one object, since list.get(0) throws
		// IndexOutOfBoundsException on an empty array.
		list.addAll((List<OpinionContentBean>) gson.fromJson(
				Tools.getJsonStr(result, "rows"),
				new TypeToken<List<OpinionContentBean>>() {
				}.getType()));
		opinionContentBean = list.get(0);
	}

	private void ininView() {
		// Values are shown exactly as Gson parsed them, with no formatting of the feedback date.
		content.setText(opinionContentBean.getCONTENT());
		replyContent.setText(opinionContentBean.getREPLY_CONTENT());
		feedbackTime.setText(opinionContentBean.getFEEDBACK_DATE());
	}

	@OnClick({R.id.btn_back,R.id.btn_opinion})
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.btn_back:
			finish();
			
			break;
		case R.id.btn_opinion:
			//去意见反馈
			Intent intent = new Intent(mContext, OpinionActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
