/*
 * Lists a question's answer options as TextViews with a checkbox drawable and keeps the selection
 * in each Answers object's isBoolean. Selecting an option in a single-choice question clears the
 * other options first. Selecting any option collects the answers of its sub-questions into a
 * QuestionnaireDoneAdapter with clicks enabled, installs it in the RecyclerView from setRvSubCb
 * and shows the view from setLlVs; when there are no such answers, that view is hidden instead.
 * setData must be called before the list is measured, and both view setters before the first click
 * on an unselected option. Every click ends with onListener receiving the clicked option's
 * position.
 */
package com.velranor.app.ui.questionnaire;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velranor.app.R;
import com.velranor.app.entity.QuestionDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SubQuestionAdapter extends RecyclerView.Adapter {
    private Activity mAct;
    private RecyclerView rvSubCb;
    private View llVs;
    /**
     * Compared against the single-choice label to choose between exclusive and free selection.
     */
    private String a_type;
    private List<QuestionDetailBean.Answers> mData;
    /**
     * Also handed to each nested sub-question adapter, so clicks there reach the same listener
     * through onSubListener.
     */
    private SubQuestionUpdateListener mListener;

    SubQuestionAdapter(Activity act) {
        mAct = act;
    }

    void setLlVs(View llVs) {
        this.llVs = llVs;
    }

    void setRvSubCb(RecyclerView rvSubCb) {
        this.rvSubCb = rvSubCb;
    }

    void setA_type(String a_type) {
        this.a_type = a_type;
    }

    public void setData(List<QuestionDetailBean.Answers> data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView child = new TextView(mAct);

        child.setGravity(Gravity.CENTER_VERTICAL);

        // setBounds is needed because setCompoundDrawables draws with the drawable's current
        // bounds; without them the checkbox would not appear.
        Drawable drawable = mAct.getResources().getDrawable(R.drawable.bg_sel_checkbox);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }

        child.setCompoundDrawables(drawable, null, null, null);

        // These padding values are raw pixels, while the text size below is in scaled points.
        child.setCompoundDrawablePadding(20);
        child.setPadding(20, 25, 20, 25);

        child.setTextSize(14);

        return new CheckboxViewHolder(child);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CheckboxViewHolder mHolder = (CheckboxViewHolder) holder;
        final QuestionDetailBean.Answers bean = mData.get(position);

        if (bean != null) {
            // Captured at bind time; each click ends in notifyItemChanged, which rebinds the row
            // and refreshes this value for the next click.
            final boolean flag = 1 == bean.getIsBoolean();
            mHolder.mCb.setSelected(flag);

            String str_answer = bean.getANSWER();
            mHolder.mCb.setText(str_answer);

            mHolder.mCb.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    if (!flag) {
                        // Example: options A (isBoolean 1) and B (0) under single choice; clicking
                        // B sets A to 0 and refreshes its row, then B is set to 1 and refreshed,
                        // and onListener receives 1.
                        if ("单选".equals(a_type)) {
                            for (QuestionDetailBean.Answers answer : mData) {
                                if (1 == answer.getIsBoolean()) {
                                    answer.setIsBoolean(0);

                                    notifyItemChanged(mData.indexOf(answer));
                                }
                            }
                        }

                        notifyItem(true, 1, mHolder, bean);

                        // Show the sub-questions attached to the chosen answer
                        List<QuestionDetailBean> questionList = bean.getQuestionList();
                        if (questionList != null && !questionList.isEmpty()) {
                            ArrayList<MultiItemEntity> entities = new ArrayList<>();

                            for (QuestionDetailBean question : questionList) {
                                // Sub-questions that are null or have P_ANSWER_ID "0" contribute
                                // nothing; the rest add all their answers to one flat list.
                                if (question == null || "0".equals(question.getP_ANSWER_ID())) {
                                    continue;
                                }

                                List<QuestionDetailBean.Answers> answerList = question.getAnswerList();
                                entities.addAll(answerList);
                            }

                            if (!entities.isEmpty()) {

                                // A new adapter replaces whatever the sub-question list showed
                                // before, so only the latest selected option's sub-answers are
                                // displayed.
                                QuestionnaireDoneAdapter adapter = new QuestionnaireDoneAdapter(entities);
                                adapter.setAnswerClick(true);
                                adapter.setListener(mListener);
                                rvSubCb.setAdapter(adapter);

                                llVs.setVisibility(View.VISIBLE);

                            } else {
                                llVs.setVisibility(View.GONE);
                            }

                        } else {
                            llVs.setVisibility(View.GONE);
                        }
                    } else {
                        // A selected single-choice option stays selected when clicked again; only
                        // other question types let a click clear it.
                        if (!"单选".equals(a_type)) {
                            notifyItem(false, 0, mHolder, bean);
                        }
                    }

                    if (mListener != null) {
                        mListener.onListener(mData.indexOf(bean));
                    }
                }

                private void notifyItem(boolean selected, int isBoolean, CheckboxViewHolder mHolder, QuestionDetailBean.Answers bean) {
                    mHolder.mCb.setSelected(selected);
                    bean.setIsBoolean(isBoolean);

                    notifyItemChanged(mData.indexOf(bean));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called, since mData starts out null.
        return mData.size();
    }

    public void setListener(SubQuestionUpdateListener listener) {
        mListener = listener;
    }

    /**
     * onListener reports clicks on this adapter's options by position; onSubListener reports
     * clicks inside a nested QuestionnaireDoneAdapter.
     */
    interface SubQuestionUpdateListener {
        void onListener(int pos);

        void onSubListener();
    }

    private class CheckboxViewHolder extends RecyclerView.ViewHolder {
        private TextView mCb;

        private CheckboxViewHolder(View itemView) {
            super(itemView);
            mCb = (TextView) itemView;
        }
    }
}
