/*
 * Runs a questionnaire one question at a time. The JSON question list from the launching intent is
 * parsed and sorted by QTN_NO, then turned into one hidden detail fragment per question, with only
 * the current one shown. The previous and next buttons move nowIndex between fragments and move
 * the percentage in index by bujin per step. The next button's text decides whether a press
 * advances or submits. Answers reach the activity through upData, and getR joins the stored
 * results and ids into separated strings, posts them and on success opens QuestionOKActivity.
 */
package com.velranor.app.ui.questionnaire;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.QuestionBean;
import com.velranor.app.entity.QuestionDetailBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.JsonParseUtlis;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.StringUtil;
import com.velranor.app.utils.Tools;
import com.velranor.app.widget.CustomDialog2;
import com.velranor.apppro.R;
import com.lidroid.xutils.util.LogUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressLint("SetTextI18n")
public class QuestionnaireContentActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.btn_tiaoguo)
    RelativeLayout btnBack;
    @BindView(R.id.common_title)
    TextView tvTitle;
    @BindView(com.velranor.app.R.id.tv_temperature_value_10)
    TextView tvTiTitle;
    @BindView(com.velranor.app.R.id.tv_pressure_value_11)
    FrameLayout fragmentTi;
    @BindView(com.velranor.app.R.id.tv_pressure_value_12)
    TextView tvTiJindu;
    @BindView(com.velranor.app.R.id.ll_temperature_value_11)
    LinearLayout jindu;
    @BindView(com.velranor.app.R.id.tv_temperature_value_12)
    Button btnTiOn;
    @BindView(com.velranor.app.R.id.iv_auto_diagnose)
    Button btnTiUp;
    @BindView(com.velranor.app.R.id.tv_temperature_value_11)
    HorizontalProgressBarWithNumber progressBar;
    /**
     * Question ids by list position, filled by upData and joined with commas by getR; sized to the
     * question count in onCreate.
     */
    private String[] mIds;
    @BindView(com.velranor.app.R.id.sv_auto_diagnose)
    LinearLayout lv_ti_up;
    @BindView(com.velranor.app.R.id.ll_temperature_value_12)
    LinearLayout lv_ti_on;

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private List<QuestionDetailBean> list;
    private QuestionBean questionBean;
    private Fragment[] fragments;
    /**
     * Coupon count from the launching intent (0 when absent), passed on unchanged to
     * QuestionOKActivity after a successful submit.
     */
    private int couponsCount ;

    private Context mContext;
    /**
     * Position of the visible fragment in list and fragments; -1 until initFragment shows the
     * first question and sets it to 0.
     */
    private int nowIndex = -1;
    /**
     * Percentage shown on the bar and its label, raised or lowered by bujin per step and kept
     * between 0 and 100.
     */
    private int index = 0;
    /**
     * Percentage added per question, computed in initView by integer division.
     */
    private int bujin = 1;
    private Http http;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velranor.app.R.layout.activity_questionnaire_content);
        ButterKnife.bind(this);
        tvTitle.setText("问卷调查");
        Intent intent = getIntent();
        mContext = this;
        fragmentManager = getSupportFragmentManager();
        //请求接口
        http = Http.getInstance();

        // The question list arrives as a JSON string; list and mIds must exist before initView,
        // which reads the list size.
        String result = intent.getStringExtra("result");
        couponsCount = intent.getIntExtra("couponsCount", 0);
        questionBean = (QuestionBean) intent.getSerializableExtra("Question");
        list = JsonParseUtlis.getQuestionList(result);
        mIds = new String[list.size()];

        initView();

    }

    private void initView() {
        tvTiTitle.setText(questionBean.getQNE_TITLE() + "——APP调查问卷");
        btnTiOn.setBackgroundResource(com.velranor.app.R.drawable.bg_fillet_gray);
        int questionsCount = list.size();
        // An empty list counts as one question so the division below never divides by zero; with
        // no questions the step is 100.
        if (questionsCount == 0) {
            questionsCount = 1;
        }

        // Integer division: 3 questions give a step of 33, 7 give 14. The first question already
        // counts, so the bar starts at one step rather than 0.
        bujin = 100 / questionsCount;
        LogUtils.e(bujin + "===============");
        index += bujin;
        progressBar.setProgress(index);
        tvTiJindu.setText(index + "%");

        initFragment();
    }


    /**
     * Confirms leaving: the positive button finishes the activity, while the negative button and
     * the dialog's image only close the dialog.
     */
    private void dialog() {
        LogUtils.e("弹出框~！！");
        CustomDialog2.Builder builder = new CustomDialog2.Builder(this);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setimageview(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.e("XXX~！！");
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void sortList() {
        // 按 QTN_NO 升序排列
        Collections.sort(list, new Comparator<QuestionDetailBean>() {
            @Override
            public int compare(QuestionDetailBean lhs, QuestionDetailBean rhs) {
                // QTN_NO is parsed as an int, so numbers sort numerically (2 before 10); a value
                // that is not a number makes the sort throw NumberFormatException.
                int rhsInt = Integer.parseInt(rhs.getQTN_NO());
                int lhsInt = Integer.parseInt(lhs.getQTN_NO());
                LogUtils.e(rhsInt + "===============" + lhsInt);
                return Integer.compare(lhsInt, rhsInt);
            }
        });
    }


    private void initFragment() {
        // Sorting first makes position i in list, fragments and mIds refer to the same question
        // for every later index-based call.
        sortList();
        fragments = new Fragment[list.size()];
        for (int i = 0; i < list.size(); i++) {
            fragments[i] = QuestionNaireDetailFragment.newInstance(list.get(i), i + "");
            transaction = fragmentManager.beginTransaction();
            // A fragment already held under the same tag, such as one the fragment manager
            // restored after the activity was recreated, is removed so the container never holds
            // two fragments for one question.
            Fragment restored = fragmentManager.findFragmentByTag("ti" + i);
            if (restored != null) {
                transaction.remove(restored);
            }
            transaction.add(com.velranor.app.R.id.fragment_ti, fragments[i], "ti" + i);
            // Every question is added hidden; only the transaction after the loop shows the first
            // one.
            transaction.hide(fragments[i]);
            transaction.commit();
            LogUtils.e(i + "===");
        }
        nowIndex = 0;
        transaction = fragmentManager.beginTransaction();
        // With an empty list nothing is shown, but the empty transaction is still committed.
        if (fragments.length > 0) {
            transaction.show(fragments[nowIndex]);
        }
        transaction.commit();
    }

    // 下一题
    private void nextTi() {

        // bean is null only when list is empty, and then the whole method does nothing.
        QuestionDetailBean bean = list.isEmpty() ? null : list.get(nowIndex);
        if (bean != null) {
            String da = bean.getResult();
            // ANSWER "1" marks a required question. Its result must be non-empty, contain the
            // separator /@ and not begin with it: "/@x" and "x" are rejected, "a/@x" passes.
            if ("1".equals(bean.getANSWER())) {
                if (TextUtils.isEmpty(da)) {
                    Tools.showToast(mContext, "必答题");
                    return;
                }
                boolean startsWithSeparator = da.indexOf("/@") == 0;
                boolean missingSeparator = !da.contains("/@");
                if (startsWithSeparator || missingSeparator) {
                    Tools.showToast(mContext, "必答题");
                    return;
                }
            }
            // 如果选了子答案
            if (!TextUtils.isEmpty(da) && fragments[nowIndex] instanceof QuestionNaireDetailFragment) {
                boolean isSubVisible = ((QuestionNaireDetailFragment) fragments[nowIndex]).isSubVisible();
                QuestionDetailBean.Answers answers = ((QuestionNaireDetailFragment) fragments[nowIndex]).getAnswer();
                if (answers != null) {
                    List<QuestionDetailBean> children = answers.getQuestionList();
                    if (children != null && !children.isEmpty()) {
                        if (isSubVisible) {
                            if (children.size() != StringUtil.countMatches(da, ";")) {
                                Tools.showToast(mContext, "子问题为必答题");
                                return;
                            }
                        }
                    }
                }
            }
            // The fragment swap happens only when a later question exists, so nowIndex never
            // passes the last position.
            if (nowIndex < list.size() - 1) {
                transaction = fragmentManager.beginTransaction();
                transaction.hide(fragments[nowIndex]);
                transaction.show(fragments[nowIndex + 1]);
                transaction.commit();
                nowIndex++;
            }

            // Reaching the last question switches the button to the submit text, which onClick
            // reads to call getR instead of this method.
            if (nowIndex == list.size() - 1) {
                btnTiUp.setText("提交");
            }
            // Trace with 3 questions (step 33): start at 33; the first advance gives 66, and
            // 66+33=99 does not exceed 100; the second gives 99, and 99+33 exceeds 100, so the
            // last question shows 100.
            index += bujin;
            if (index > 100) {
                index = 100;
            }
            if (index + bujin > 100) {
                index = 100;
            }
            // The previous button is drawn gray only while index is 0 and blue otherwise.
            if (index == 0) {
                btnTiOn.setBackgroundResource(com.velranor.app.R.drawable.bg_fillet_gray);
            } else {
                btnTiOn.setBackgroundResource(com.velranor.app.R.drawable.shape_lanse_button);
            }
            progressBar.setProgress(index);
            tvTiJindu.setText(index + "%");
        }
    }

    // 上一题
    private void onOne() {

        // Leaving the last question restores the next-question label, so the following press
        // advances again rather than submitting.
        if (nowIndex == list.size() - 1) {
            btnTiUp.setText("下一题");
        }
        // On the first question nothing moves and index stays unchanged.
        if (nowIndex > 0) {
            transaction = fragmentManager.beginTransaction();
            transaction.hide(fragments[nowIndex]);
            transaction.show(fragments[nowIndex - 1]);
            transaction.commit();
            nowIndex--;
            // Stepping back subtracts the same step from the clamped value: from 100 with step 33
            // the previous question shows 67.
            index -= bujin;
        }

        // Here the gray look follows the position: gray on the first question, blue elsewhere.
        if (nowIndex == 0) {
            btnTiOn.setBackgroundResource(com.velranor.app.R.drawable.bg_fillet_gray);
        } else {
            btnTiOn.setBackgroundResource(com.velranor.app.R.drawable.shape_lanse_button);
        }
        // The clamp keeps a step larger than the remaining percentage from showing a negative
        // value.
        if (index < 0) {
            index = 0;
        }
        progressBar.setProgress(index);
        tvTiJindu.setText(index + "%");
    }


    @Override
    @OnClick({R.id.btn_back, R.id.btn_ti_on, R.id.btn_ti_up})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.velranor.app.R.id.btn_back) {
            dialog();
        } else if (id == com.velranor.app.R.id.btn_ti_on) {
            onOne();
        } else if (id == com.velranor.app.R.id.btn_ti_up) {
            // The button's text is the only state that tells advance from submit: exactly 下一题
            // advances, and any other text submits.
            if ("下一题".equals("" + btnTiUp.getText())) {
                nextTi();
            } else {
                getR();
            }
        }
    }

    /**
     * 提交
     */
    private void getR() {
        // Only the current question is checked here, by the same /@ rule as nextTi; it is the last
        // one whenever the submit text is shown. Earlier questions were checked when the user left
        // them.
        if ("1".equals(list.get(nowIndex).getANSWER())) {
            String lastDa = list.get(nowIndex).getResult();
            if (TextUtils.isEmpty(lastDa)) {
                Tools.showToast(mContext, "最后一题为必答题");
                return;
            }
            boolean startsWithSeparator = lastDa.indexOf("/@") == 0;
            boolean missingSeparator = !lastDa.contains("/@");
            if (startsWithSeparator || missingSeparator) {
                Tools.showToast(mContext, "最后一题为必答题");
                return;
            }
        }
        StringBuilder WT = new StringBuilder();//问题编号
        StringBuilder DA = new StringBuilder();//答案
        // Each position adds its result and a ';' in list order, and a result never set appears as
        // the text null. Three answers a, b and c become "a;b;c" once the trailing separator is
        // cut below.
        for (int i = 0; i < list.size(); i++) {
            QuestionDetailBean bean = list.get(i);
            String single = bean.getResult();
            DA.append(single).append(";");
        }
        // Ids are joined with ',' in the same position order, so the n-th id and the n-th answer
        // belong together.
        for (String id : mIds) {
            WT.append(id).append(",");
        }
        // substring removes the single trailing separator that the loops above add.
        String WT_wenti = WT.substring(0, WT.length() - 1);//问题编码
        String DA_answer = DA.substring(0, DA.length() - 1);//问题答案
        LogUtils.e("\r\n问题编号 ==> " + WT_wenti + "\n问题答案 ==> " + DA_answer);

        String url = Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/commitNaire.json";
        // Parameters are cleared before this request's are added, so this call must stay ahead of
        // the addParams calls.
        Http.ClearParams();
        http.addParams("qneId", questionBean.getQNE_ID() + "");//调查问卷ID

        http.addParams("questionId", WT_wenti);//问题编码
        http.addParams("answer", DA_answer);//答案编码
        http.addParams("twoId", questionBean.getID());
        http.addParams("sfdt", "1");
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));

        LogUtils.i(questionBean.getQNE_ID() + "" + "\n" + WT_wenti + "\n" + DA_answer + "\n" + questionBean.getID() + "\n 1 \n" + SharedPreferencesUtils.getValue(mContext, "userId"));


        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                LogUtils.e(result);
                String resultCode = Tools.getResultCode(result);
                // Result code "1" means success: the user moves on with the dealer code, mapped
                // business code, questionnaire type and coupon count, and this screen closes. Any
                // other code shows the server's error message and keeps the entered answers.
                if ("1".equals(resultCode)) {
                    Tools.showToast(mContext, "提交成功");
                    Intent it = new Intent(mContext, QuestionOKActivity.class);
                    it.putExtra("dealerCode", questionBean.getDEALER_CODE());
                    it.putExtra("bizCode", getBizCode());
                    it.putExtra("WXvalue", questionBean.getBIZ_CODE1());
                    it.putExtra("QNE_TYPE", questionBean.getQNE_TYPE());
                    it.putExtra("couponsCount", couponsCount);
                    startActivity(it);
                    finish();
                } else {
                    Tools.showToast(mContext, Tools.getErrMsg(result));
                }
            }
        }, mContext, true);
    }


    /**
     * 记录某一题的答案和问题编号
     */
    public void upData(int nowIndex, String s, String type) {
        // Stores the answer in the question bean and the id in mIds at the same position; nextTi
        // and getR read the result back from the bean. The nowIndex used here is the parameter,
        // not the field.
        list.get(nowIndex).setResult(s);
        mIds[nowIndex] = type;
    }

    public String getBizCode() {
        String bizString;
        // Maps questionnaire types 1 to 4 to business codes 6 to 9; any other type, including
        // null, gives 5.
        if ("1".equals(questionBean.getQNE_TYPE())) {
            bizString = "6";
        } else if ("2".equals(questionBean.getQNE_TYPE())) {
            bizString = "7";
        } else if ("3".equals(questionBean.getQNE_TYPE())) {
            bizString = "8";
        } else if ("4".equals(questionBean.getQNE_TYPE())) {
            bizString = "9";
        } else {
            bizString = "5";
        }
        return bizString;
    }
}
