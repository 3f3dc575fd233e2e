/*
 * Renders a flat list of questionnaire items in three row kinds: a question header, an answer row
 * with a checkbox image, and a read-only remark row. By default, answer rows are colored and
 * checked from ANSWER_RES. After setAnswerClick(true), rows whose IS_PARENT is "0" take their
 * check state from isBoolean and become clickable. A click flips isBoolean on the shared Answers
 * objects and refreshes the affected rows. Such rows also show the title of their first qualifying
 * sub-question, and each click on them is reported through the listener's onSubListener.
 */
package com.velranor.app.ui.questionnaire;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velranor.app.R;
import com.velranor.app.entity.QuestionDetailBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireDoneAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Receives onSubListener after every answer click; it may stay null, in which case clicks only
     * update the rows.
     */
    private SubQuestionAdapter.SubQuestionUpdateListener mListener;
    /**
     * False by default, which leaves every answer row display-only; setAnswerClick must be called
     * before rows are bound for clicks to be wired.
     */
    private boolean isAnswerClick;
    /**
     * Holds answers picked so far, for the adapter's lifetime, so that picking another answer with
     * the same QTN_ID under qt_id "2" can clear the earlier one.
     */
    private List<QuestionDetailBean.Answers> mLastAnswerList = new ArrayList<>();

    /**
     * Each item's getItemType must return 0, 1 or 2 to match one of these layouts.
     */
    QuestionnaireDoneAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_repair_question);
        addItemType(1, R.layout.item_repair_answers);
        addItemType(2, R.layout.item_repair_remark);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        // Read once per bind and used by every branch as the default text color.
        final int titleColor = ContextCompat.getColor(mContext, R.color.title_color);
        switch (item.getItemType()) {
            case 0:
                QuestionDetailBean detailBean = (QuestionDetailBean) item;

                // The header is the type name in brackets followed by the title, e.g. QT_NAME "X"
                // and QTN_TITLE "Y" give "【X】Y", with the number and a dot in its own view.
                helper.setText(R.id.tv_repair_question, "【" + detailBean.getQT_NAME() + "】" + detailBean.getQTN_TITLE())
                        .setText(R.id.tv_repair_question_num, detailBean.getQTN_NO() + ".")
                        .setTextColor(R.id.tv_repair_question_num, titleColor)
                        .setTextColor(R.id.tv_repair_question, titleColor);

                ((EditText) helper.getView(R.id.et_repair_question_text)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_repair_question)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                ((TextView) helper.getView(R.id.tv_repair_question_num)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 1:
                final QuestionDetailBean.Answers answer = (QuestionDetailBean.Answers) item;
                // ANSWER_RES "1" marks an answer as chosen: its text gets the hongse color and its
                // checkbox is selected below; any other value, including null, keeps the title
                // color and an unchecked box.
                boolean equals1 = "1".equals(answer.getANSWER_RES());

                helper.setText(R.id.tv_repair_answer, answer.getANSWER())
                        .setTextColor(R.id.tv_repair_answer, equals1 ? ContextCompat.getColor(mContext, R.color.hongse) : titleColor);

                ((TextView) helper.getView(R.id.tv_repair_answer)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                final ImageView checkImg = (ImageView) helper.getView(R.id.cb_repair_answer);
                // Image, selection and sub-question visibility are all reset on each bind because
                // a recycled row still carries the previous item's state.
                checkImg.setImageResource(R.drawable.bg_sel_checkbox);
                checkImg.setSelected(equals1);

                // May override the selection just set, when answer clicks are enabled.
                setSubQuestion(helper, titleColor, answer, checkImg);
                break;
            case 2:
                QuestionDetailBean.QueAnswer queAnswer = (QuestionDetailBean.QueAnswer) item;

                // Remark rows hide the question label and disable the field, so the stored answer
                // text is shown but cannot be edited.
                helper.setVisible(R.id.tv_repair_question, false);

                EditText remarkEt = (EditText) helper.getView(R.id.et_repair_remark);
                remarkEt.setEnabled(false);
                remarkEt.setText(queAnswer.getAnswer());
                break;
        }
    }

    private void setSubQuestion(BaseViewHolder helper, int titleColor, final QuestionDetailBean.Answers answer, final ImageView checkImg) {
        View sub_title = helper.getView(R.id.sub_ll);
        View sub_line = helper.getView(R.id.sub_line);

        // Both sub-question views start hidden on every bind and only setSubQuestionTitle shows
        // them again, so an answer without a qualifying sub-question never keeps a header from a
        // recycled row.
        sub_title.setVisibility(View.GONE);
        sub_line.setVisibility(View.GONE);

        // Only answers with IS_PARENT "0" get click handling and a sub-question title; all others
        // stay as styled in convert.
        if ("0".equals(answer.getIS_PARENT())) {
            if (isAnswerClick) {
                // Here isBoolean, not ANSWER_RES, decides the check mark, since it is the field
                // the click handler flips.
                checkImg.setSelected(1 == answer.getIsBoolean());
                View llAnswer = helper.getView(R.id.ll_answer);
                llAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String qt_id = answer.getQt_id();
                        // An unselected answer becomes selected; a selected one is cleared only
                        // when its qt_id is "1", so clicking a chosen single-choice answer leaves
                        // it chosen.
                        if (1 != answer.getIsBoolean()) {
                            // Single choice: clear the previously chosen answer of the same question
                            if ("2".equals(qt_id) && !mLastAnswerList.isEmpty()) {
                                // Example: answers X and Y share a QTN_ID under qt_id "2"; with X
                                // in the list, clicking Y sets X's isBoolean to 0, refreshes X's
                                // row, and lastIndex becomes 0 so X is removed before Y is added.
                                int lastIndex = -1;
                                for (QuestionDetailBean.Answers lastAnswer : mLastAnswerList) {
                                    String qtn_id = answer.getQTN_ID();
                                    String last_qtn_id = lastAnswer.getQTN_ID();
                                    if (qtn_id.equals(last_qtn_id)) {
                                        lastAnswer.setIsBoolean(0);

                                        notifyItemChanged(mData.indexOf(lastAnswer));

                                        lastIndex = mLastAnswerList.indexOf(lastAnswer);
                                    }
                                }

                                if (-1 != lastIndex) {
                                    mLastAnswerList.remove(lastIndex);
                                }
                            }

                            // Added for any newly selected answer whatever its qt_id; the clearing
                            // loop above only runs when the clicked answer's qt_id is "2".
                            mLastAnswerList.add(answer);

                            notifyItem(true, 1, checkImg, answer);

                        } else if ("1".equals(qt_id)) {
                            notifyItem(false, 0, checkImg, answer);
                        }

                        if (mListener != null) {
                            mListener.onSubListener();
                        }
                    }

                    private void notifyItem(boolean selected, int isBoolean, ImageView checkImg, QuestionDetailBean.Answers answer) {
                        checkImg.setSelected(selected);
                        answer.setIsBoolean(isBoolean);

                        // The row is found by looking the answer up in mData, so the rebind shows
                        // the isBoolean value just set.
                        notifyItemChanged(mData.indexOf(answer));
                    }
                });
            }

            setSubQuestionTitle(helper, answer, titleColor, sub_title, sub_line);
        }
    }

    private void setSubQuestionTitle(BaseViewHolder helper, QuestionDetailBean.Answers answer, int titleColor, View sub_title, View sub_line) {
        // Only the first sub-question is used; nothing is shown when the list is null or empty, or
        // when that first entry is null or has P_ANSWER_ID "0".
        List<QuestionDetailBean> questionList = answer.getQuestionList();
        if (questionList == null || questionList.isEmpty()) {
            return;
        }

        QuestionDetailBean question = questionList.get(0);
        if (question == null || "0".equals(question.getP_ANSWER_ID())) {
            return;
        }

        String type = question.getQT_NAME();
        String qt_id = question.getQT_ID();

        // With no QT_NAME the label falls back on QT_ID: "2" gives the single-choice label, "1"
        // the multiple-choice one, and any other id the text label.
        if (TextUtils.isEmpty(type)) {
            if (qt_id.equals("2")) {
                type = "单选";
            } else if (qt_id.equals("1")) {
                type = "多选";
            } else {
                type = "文本";
            }
        }

        String title = "【" + type + "】" + question.getQTN_TITLE();

        helper.setText(R.id.tv_repair_question, title).setTextColor(R.id.tv_repair_question, titleColor);

        ((TextView) helper.getView(R.id.tv_repair_question)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // Reached only after the title is filled in, which keeps the header hidden whenever no
        // sub-question qualifies.
        sub_title.setVisibility(View.VISIBLE);
        sub_line.setVisibility(View.VISIBLE);
    }

    /**
     * Should be called before the adapter is attached, since the flag is only read while rows are
     * bound.
     */
    void setAnswerClick(boolean answerClick) {
        isAnswerClick = answerClick;
    }

    void setListener(SubQuestionAdapter.SubQuestionUpdateListener listener) {
        mListener = listener;
    }
}
