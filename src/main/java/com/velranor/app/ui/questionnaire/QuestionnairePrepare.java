/*
 * Shows a questionnaire's title and introduction before it is started, taking the QuestionBean
 * passed in under "Question". Pressing the start button requests the questionnaire's detail by its
 * QNE_ID. On the response it reuses the incoming Intent to open QuestionnaireContentActivity with
 * the bean and the raw response text, then closes itself.
 */
package com.velranor.app.ui.questionnaire;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.QuestionBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;

public class QuestionnairePrepare extends BaseActivity implements View.OnClickListener {
    @BindView(com.velranor.apppro.R.id.common_title)
    TextView tvTitle;
    @BindView(com.velranor.apppro.R.id.btn_tiaoguo)
    RelativeLayout btnBack;
    @BindView(R.id.lv_tima_scan_items)
    Button bntStart;
    @BindView(R.id.tv_temperature_value_10)
    TextView tvTiTitle;
    @BindView(R.id.tv_tima_car_condition_date)
    TextView tvDescribe;
    private Context mContext;
    private Http http;
    private Intent intent;
    private QuestionBean questionBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire_prepare);
        ButterKnife.bind(this);
        mContext = this;
        http = Http.getInstance();
        // The launching Intent is kept so getQuestionnaire can retarget it later instead of
        // building a new one.
        intent = getIntent();
        initView();
        // Records a page visit under QUESTIONNAIRE_DETAILED each time the activity is created.
        DataAcquisitionPresenter.addPageRecord(CodeConstants.QUESTIONNAIRE_DETAILED, mContext);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tvTitle.setText("问卷调查");
        // The launching Intent must carry a QuestionBean under "Question"; without it questionBean
        // is null and the next line throws.
        questionBean = (QuestionBean) intent.getSerializableExtra("Question");
        tvTiTitle.setText(questionBean.getQNE_TITLE() + "——APP调查问卷");
        tvDescribe.setText(questionBean.getQNE_INTRODUCTION());
    }

    /**
     * ButterKnife routes clicks on btn_back and lv_tima_scan_items here; the latter is the view
     * bound as bntStart.
     */
    @Override
    @OnClick({R.id.btn_back, R.id.lv_tima_scan_items})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.lv_tima_scan_items:
                getQuestionnaire();
                break;
            default:
                break;
        }
    }

    private void getQuestionnaire() {
        // The static parameter reset runs before qneId is added, so it must stay first.
        Http.ClearParams();
        String url = Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/questionNaireDetail.json";
        // QNE_ID is concatenated onto an empty string so it is sent as text whatever its type.
        http.addParams("qneId", "" + questionBean.getQNE_ID());

        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                // setClass retargets the original Intent, so every extra it arrived with travels
                // on alongside the refreshed "Question" and the new "result" string.
                intent.setClass(mContext, QuestionnaireContentActivity.class);
                intent.putExtra("Question", questionBean);
                intent.putExtra("result", result);
                startActivity(intent);
                // Finishing here removes this screen, so going back from the questionnaire does
                // not return to it.
                finish();
            }
        }, mContext, true);
    }
}
