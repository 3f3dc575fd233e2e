/*
 * Shows a questionnaire the user has already answered as a read-only list. onCreate prepares the
 * RecyclerView and starts the request. The request method posts the questionnaire and record ids
 * and passes the raw response to a JsonCallBack. Its success method flattens the questions and
 * their saved answers into one item list, adds a header with the questionnaire title and sets the
 * adapter.
 */
package com.velranor.app.ui.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.QuestionBean;
import com.velranor.app.entity.QuestionDetailBean;
import com.velranor.app.https.Http;
import com.velranor.app.https.JsonCallBack;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.layoutmanager.CardViewDecoration;
import com.velranor.apppro.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireDoneActivity extends BaseActivity {
    @BindView(R.id.btn_tiaoguo)
    RelativeLayout btnBack;
    @BindView(R.id.common_title)
    TextView tvTitle;
    @BindView(com.velranor.app.R.id.tv_auto_diagnose_result)
    RecyclerView recyclerView;

    private QuestionnaireDoneAdapter adapter;
    private QuestionBean questionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velranor.app.R.layout.activity_questionnaire_done);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        questionBean = (QuestionBean) intent.getSerializableExtra("Question");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(
                new CardViewDecoration(getResources(),
                        ContextCompat.getColor(this, com.velranor.app.R.color.xian), 0f));
        requestQuestionnaire();
        init();
    }

    private void init() {
        tvTitle.setText("问卷调查");
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取已答问卷详情并展示
     */
    public void requestQuestionnaire() {
        requestQuestionnaire(this, new JsonCallBack<List<QuestionDetailBean>>("questionList") {
            @Override
            public void onGetDataSuccess(List<QuestionDetailBean> list) {
                // A response that arrives after the activity has started finishing is dropped, so
                // no adapter is built for a closing screen.
                if (isFinishing()) {
                    return;
                }
                Gson gson = new Gson();
                List<MultiItemEntity> result = new ArrayList<>();
                String answerList = getData("answerList");
                if (list != null && !list.isEmpty()) {
                    for (QuestionDetailBean bean : list) {
                        String pAnswerId = bean.getP_ANSWER_ID();
                        // Only top-level questions, whose P_ANSWER_ID is empty or "0", become rows
                        // themselves; sub-questions are shown through the answer they attach to.
                        if (TextUtils.isEmpty(pAnswerId) || "0".equals(pAnswerId)) {
                            result.add(bean);
                        }
                        // Saved answers are looked up by QTN_ID in the answerList data. A question
                        // with no entry keeps only its own row, if it is top-level, and adds no
                        // answers.
                        String json = Tools.getJsonStr(answerList, bean.getQTN_ID());
                        if (TextUtils.isEmpty(json)) {
                            continue;
                        }
                        List<QuestionDetailBean.Answers> answers = null;
                        // Type "3" is a free-text answer. Only the first element's USER_ANSWER is
                        // shown, as one QueAnswer row, and a JSON error just skips that row.
                        if ("3".equals(bean.getQT_ID())) {
                            try {
                                JSONArray array = new JSONArray(json);
                                if (array.length() > 0) {
                                    JSONObject object = (JSONObject) array.get(0);
                                    String USER_ANSWER = object.getString("USER_ANSWER");
                                    result.add(new QuestionDetailBean.QueAnswer(USER_ANSWER));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            continue;
                        } else {
                            answers = gson.fromJson(json,
                                    new TypeToken<List<QuestionDetailBean.Answers>>() {
                                    }.getType());
                        }
                        // Sub-questions attach themselves to their first answer, so the parsed
                        // list must hold at least one entry. An empty or null P_ANSWER_ID does not
                        // take this path.
                        if (!TextUtils.isEmpty(pAnswerId) && !"0".equals(pAnswerId)) {
                            QuestionDetailBean.Answers qa = answers.get(0);
                            qa.setQuestion(bean);
                        }
                        // Answers follow their question, so the rows read question, its answers,
                        // then the next question.
                        result.addAll(answers);
                    }
                }
                View headView = View.inflate(QuestionnaireDoneActivity.this,
                        com.velranor.app.R.layout.item_repair_question, null);
                TextView tvTitle = (TextView) headView.findViewById(com.velranor.app.R.id.tv_repair_question);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvTitle.setTextColor(ContextCompat.getColor(mContext, com.velranor.app.R.color.title_color));
                // Type "1" gets the after-sales satisfaction prefix, and every other type gets the
                // general one.
                tvTitle.setText(("1".equals(questionBean.getQNE_TYPE()) ? "售后满意度调查问卷—" :
                        "通用调查问卷—") + questionBean.getQNE_TITLE());
                adapter = new QuestionnaireDoneAdapter(result);
                adapter.setAnswerClick(false);
                adapter.addHeaderView(headView);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * 请求已答问卷详情接口
     */
    public void requestQuestionnaire(Context mContext, final ICallBack<String> iCallBack) {
        // Posts the questionnaire id, the record id and status "1". The raw response goes to the
        // callback with true, and a failure message with false.
        Http http = new Http();
        String url = Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/questionNaireDetail.json";
        // Parameters are cleared before the addParams calls, so this call must stay first.
        Http.ClearParams();
        http.addParams("qneId", questionBean.getQNE_ID());
        http.addParams("rid", questionBean.getID());
        http.addParams("status", "1");
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String e) {
                super.fail(e);
                iCallBack.onResult(e, false);
            }

            @Override
            public void callback(String s) {
                iCallBack.onResult(s, true);
            }
        }, mContext, false);
    }
}
