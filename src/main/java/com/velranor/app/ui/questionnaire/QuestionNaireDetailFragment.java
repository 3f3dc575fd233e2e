/*
 * Shows one questionnaire question from the bean in its arguments. In text mode, or when the
 * question has no answers, it shows a text box; otherwise a SubQuestionAdapter shows the choices
 * and the chosen answer's sub-questions. Every edit or choice rebuilds the whole answer string
 * from the bean's isBoolean flags and passes it to the host activity's upData with the question's
 * index and QTN_ID. The host activity must be a QuestionnaireContentActivity, because update casts
 * to it.
 */
package com.velranor.app.ui.questionnaire;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.entity.QuestionDetailBean;

import java.util.List;

/**
 * One question of a questionnaire: its title, its answers (single or multiple choice, or a text
 * box) and the sub-questions of the chosen answer. Every change is written back to
 * QuestionnaireContentActivity.upData as "answer ids/@text", followed by "sub-answer ids;" for
 * each answered sub-question.
 */
public class QuestionNaireDetailFragment extends Fragment implements SubQuestionAdapter.SubQuestionUpdateListener {
    /**
     * Arguments are kept in the fragment's Bundle, so bean and index come back when the system
     * re-creates the fragment through the empty constructor.
     */
    private static final String ARG_BEAN = "bean";
    private static final String ARG_INDEX = "index";

    private QuestionDetailBean bean;
    private int index;
    private String type;
    private View llVs;
    private EditText etAnswer;

    /**
     * index is passed as text and parsed in onCreate, so it must hold an integer such as "3", or
     * onCreate throws NumberFormatException.
     */
    public static QuestionNaireDetailFragment newInstance(QuestionDetailBean bean, String index) {
        QuestionNaireDetailFragment fragment = new QuestionNaireDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_BEAN, bean);
        args.putString(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    public QuestionNaireDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (QuestionDetailBean) getArguments().getSerializable(ARG_BEAN);
        index = Integer.parseInt(getArguments().getString(ARG_INDEX));
        // Same labels as the finished-questionnaire list: QT_ID "2" single, "1" multiple, else text.
        type = bean.getQT_NAME();
        if (TextUtils.isEmpty(type)) {
            // A QT_ID other than "2" or "1", null included, falls into text mode.
            type = "2".equals(bean.getQT_ID()) ? "单选" : ("1".equals(bean.getQT_ID()) ? "多选" : "文本");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_naire_detail, container, false);
        ((TextView) view.findViewById(R.id.tv_question_title)).setText(
                bean.getQTN_NO() + ".【" + type + "】" + bean.getQTN_TITLE());
        RecyclerView rvCb = (RecyclerView) view.findViewById(R.id.rv_cb);
        RecyclerView rvSubCb = (RecyclerView) view.findViewById(R.id.rv_sub_cb);
        llVs = view.findViewById(R.id.ll_vs);
        etAnswer = (EditText) view.findViewById(R.id.et_answer);
        // The sub-question area starts hidden; isSubVisible reads its visibility, so sub-answers
        // count only once the area has been shown.
        llVs.setVisibility(View.GONE);
        List<QuestionDetailBean.Answers> answers = bean.getAnswerList();
        // A choice question with a null or empty answer list is treated as text, the same test
        // update uses, so update reads the text box exactly when it is the visible input.
        if ("文本".equals(type) || answers == null || answers.isEmpty()) {
            rvCb.setVisibility(View.GONE);
            etAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // update runs after every edit, so upData is called on each keystroke.
                    update();
                }
            });
        } else {
            etAnswer.setVisibility(View.GONE);
            rvCb.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvSubCb.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter gets the sub-question list, the sub area and this fragment as listener,
            // so it drives the sub-question display and calls back after each change.
            SubQuestionAdapter adapter = new SubQuestionAdapter(getActivity());
            adapter.setData(answers);
            adapter.setRvSubCb(rvSubCb);
            adapter.setLlVs(llVs);
            adapter.setA_type(type);
            adapter.setListener(this);
            rvCb.setAdapter(adapter);
        }
        return view;
    }

    public boolean isSubVisible() {
        return llVs != null && llVs.getVisibility() == View.VISIBLE;
    }

    /**
     * The chosen answer whose sub-questions are shown (the last chosen one), or null.
     */
    public QuestionDetailBean.Answers getAnswer() {
        QuestionDetailBean.Answers chosen = null;
        if (bean.getAnswerList() != null) {
            for (QuestionDetailBean.Answers answer : bean.getAnswerList()) {
                // With several answers chosen in a multiple-choice question, the last one in list
                // order wins.
                if (answer.getIsBoolean() == 1) {
                    chosen = answer;
                }
            }
        }
        return chosen;
    }

    @Override
    public void onListener(int pos) {
        // Both callbacks ignore their arguments and rebuild the string from the isBoolean flags,
        // so the result is only as current as those flags are when the callback fires.
        update();
    }

    @Override
    public void onSubListener() {
        update();
    }

    private void update() {
        StringBuilder result = new StringBuilder();
        if ("文本".equals(type) || bean.getAnswerList() == null || bean.getAnswerList().isEmpty()) {
            // Text answers use the question's QTN_ID before "/@": " ok " on question 15 gives
            // "15/@ok"; blank text gives "", which still goes to upData.
            String text = etAnswer.getText().toString().trim();
            if (text.length() > 0) {
                result.append(bean.getQTN_ID()).append("/@").append(text);
            }
        } else {
            StringBuilder ids = new StringBuilder();
            StringBuilder texts = new StringBuilder();
            for (QuestionDetailBean.Answers answer : bean.getAnswerList()) {
                if (answer.getIsBoolean() == 1) {
                    // Example: answers 4 "A" and 6 "C" chosen give ids "4,6" and texts "A,C", so
                    // result starts "4,6/@A,C".
                    ids.append(ids.length() > 0 ? "," : "").append(answer.getANSWER_ID());
                    texts.append(texts.length() > 0 ? "," : "").append(answer.getANSWER());
                }
            }
            if (ids.length() > 0) {
                result.append(ids).append("/@").append(texts);
                QuestionDetailBean.Answers chosen = getAnswer();
                // Sub-answers are added only while the sub area is visible and the chosen answer
                // has sub-questions. Each answered sub-question appends its chosen ids and ";"
                // directly after the texts: "4/@A" with sub-answers 7 and 8 then 9 gives
                // "4/@A7,8;9;". Sub-questions with nothing chosen add nothing.
                if (isSubVisible() && chosen != null && chosen.getQuestionList() != null) {
                    for (QuestionDetailBean question : chosen.getQuestionList()) {
                        if (question == null || question.getAnswerList() == null) {
                            continue;
                        }
                        StringBuilder subIds = new StringBuilder();
                        for (QuestionDetailBean.Answers sub : question.getAnswerList()) {
                            if (sub.getIsBoolean() == 1) {
                                subIds.append(subIds.length() > 0 ? "," : "").append(sub.getANSWER_ID());
                            }
                        }
                        if (subIds.length() > 0) {
                            result.append(subIds).append(";");
                        }
                    }
                }
            }
        }
        ((QuestionnaireContentActivity) getActivity()).upData(index, result.toString(), bean.getQTN_ID());
    }
}
