/*
 * Builds a flat multi-type list for rating a repair, where each CommentScore row shows a star bar.
 * When a score is between 1 and 4 and has questions, its questions, their answer options and a
 * remark row are spliced in right after it. showQuestion inserts that block and hideQuestion
 * removes every row up to the next CommentScore, so each score must be directly followed by its
 * own block. Text fields write back to the Question and Remark entities only while focused.
 * isReadOnly disables star and text input for rows bound after it changes.
 */
package com.velranor.app.ui.weixiu.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velranor.app.R;
import com.velranor.app.ui.weixiu.entity.Answer;
import com.velranor.app.ui.weixiu.entity.CommentScore;
import com.velranor.app.ui.weixiu.entity.Question;
import com.velranor.app.ui.weixiu.entity.Remark;
import com.velranor.app.views.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class RepairCommentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Entities return these values from getItemType, which drives layout choice, span size and
     * binding.
     */
    public static final int REPAIR_RATE = 0;
    public static final int REPAIR_QUESTION = 1;
    public static final int REPAIR_ANSWER = 2;
    public static final int REPAIR_REMARK = 3;

    /**
     * Read only in convert, so rows already on screen keep their old enabled state until they are
     * bound again.
     */
    private boolean isReadOnly = false;

    public RepairCommentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPAIR_RATE, R.layout.item_repair_comment);
        addItemType(REPAIR_QUESTION, R.layout.item_repair_question);
        addItemType(REPAIR_ANSWER, R.layout.item_repair_answers);
        addItemType(REPAIR_REMARK, R.layout.item_repair_remark);
        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // longer answer texts take more grid columns
                int spanSize = 3;
                // The literal 2 is REPAIR_ANSWER. An answer of 12 characters takes 3 spans, 8
                // characters takes 2 and 4 characters takes 1; every other row type keeps the
                // default 3.
                if (getData().get(position).getItemType() == 2) {
                    Answer answer = (Answer) getData().get(position);
                    if (answer.getAnswer().length() > 10) {
                        spanSize = 3;
                    } else if (answer.getAnswer().length() > 6) {
                        spanSize = 2;
                    } else {
                        spanSize = 1;
                    }
                }
                return spanSize;
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case REPAIR_RATE: {
                final CommentScore score = (CommentScore) item;
                helper.setText(R.id.tv_repair_item, score.getName());
                // The star bar is shown with the entity's stored score, and taps are allowed only
                // when the adapter is not read-only.
                final MyRatingBar ratingBar = (MyRatingBar) helper.getView(R.id.xing_fwzl);
                ratingBar.setStar(score.getScore());
                ratingBar.setmClickable(!isReadOnly);
                final View adviseView = helper.getView(R.id.ll_repair_advise);
                final View downView = helper.getView(R.id.img_repair_comment_down);
                // The new count is stored on the entity first, so later binds and showQuestion see
                // it. A count of 1 to 4 with questions shows the advise row and inserts the block
                // unless it is already expanded. A count of 0 or 5, or a score with no questions,
                // hides the row and removes the block.
                ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(MyRatingBar ratingBar, int RatingCount) {
                        score.setScore(RatingCount);
                        if (RatingCount != 0 && RatingCount < 5 && score.getQuestions() != null && score.getQuestions().size() > 0) {
                            adviseView.setVisibility(View.VISIBLE);
                            if (!score.isExpand()) {
                                showQuestion(score);
                                downView.setRotation(180);
                            }
                        } else {
                            adviseView.setVisibility(View.GONE);
                            hideQuestion(score);
                        }
                    }
                });
                // Arrow rotation and advise visibility are rebuilt from the entity on every bind,
                // because the holder may have shown another score before.
                downView.setRotation(score.isExpand() ? 180 : 0);
                helper.setVisible(R.id.ll_repair_advise, score.getScore() != 0 && score.getScore() < 5 && score.getQuestions() != null && score.getQuestions().size() > 0);
                // Taps on the advise row are reported through the adapter's item-child click
                // listener, not handled here.
                helper.addOnClickListener(R.id.ll_repair_advise);
            }
            break;
            case REPAIR_QUESTION: {
                final Question question = (Question) item;
                // qNum 2 with child number 0 shows "2.", while child number 3 shows "2.3.".
                helper.setText(R.id.tv_repair_question_num, question.getqNum() + "." + (question.getqChildNum() == 0 ? "" : (question.getqChildNum() + ".")));
                // Types 1 and 2 get the two choice labels and any other type gets the open-answer
                // label; only type 3 shows the text field.
                String type = question.getType() == 1 ? "(单选题)" : (question.getType() == 2 ? "(多选题)" : "(问答题)");
                helper.setText(R.id.tv_repair_question, question.getContent() + type);
                helper.setVisible(R.id.et_repair_question_text, question.getType() == 3).setVisible(R.id.img_repair_question_must, true);
                EditText editText = helper.getView(R.id.et_repair_question_text);
                // The watcher is attached only while the field has focus. This keeps the setText
                // during binding from copying text into whichever Question the recycled field
                // shows.
                final TextWatcher questionWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditText et = helper.getView(R.id.et_repair_question_text);
                        if (et.hasFocus()) {
                            question.setAnswerContent(et.getText().toString());
                        }
                    }
                };
                // Each bind replaces the focus listener, so it adds and removes the watcher built
                // for the current Question.
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        EditText et = helper.getView(R.id.et_repair_question_text);
                        if (hasFocus) {
                            et.addTextChangedListener(questionWatcher);
                        } else {
                            et.removeTextChangedListener(questionWatcher);
                        }
                    }
                });
                // A null answer is shown as empty text so a recycled field does not keep the
                // previous row's input.
                String questionStr = question.getAnswerContent();
                if (questionStr == null) {
                    questionStr = "";
                }
                editText.setText(questionStr);
                editText.setEnabled(!isReadOnly);
            }
            break;
            case REPAIR_ANSWER: {
                Answer answer = (Answer) item;
                helper.setText(R.id.tv_repair_answer, answer.getAnswer());
                ImageView cb = helper.getView(R.id.cb_repair_answer);
                // Only checked == 1 shows the checked image; any other value shows the unchecked
                // one.
                cb.setImageResource(answer.getChecked() == 1 ? R.mipmap.galnovex_ic_repair_answer_check : R.mipmap.galnovex_ic_repair_answer_uncheck);
                cb.setEnabled(false);
            }
            break;
            case REPAIR_REMARK: {
                final Remark remark = (Remark) item;
                final EditText remarkEt = helper.getView(R.id.et_repair_remark);
                String remarkStr = remark.getRemark();
                if (remarkStr == null) {
                    remarkStr = "";
                }
                // As with questions, the text is set before any watcher is attached, so binding
                // does not overwrite the Remark.
                remarkEt.setText(remarkStr);
                remarkEt.setEnabled(!isReadOnly);
                final TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditText et = helper.getView(R.id.et_repair_remark);
                        Log.e("textWatcher", "" + helper.getAdapterPosition());
                        if (et.hasFocus()) {
                            remark.setRemark(et.getText().toString());
                        }
                    }
                };
                // The watcher follows focus in the same way as the question field, so only user
                // edits reach the Remark.
                remarkEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        EditText et = helper.getView(R.id.et_repair_remark);
                        if (hasFocus) {
                            et.addTextChangedListener(textWatcher);
                        } else {
                            et.removeTextChangedListener(textWatcher);
                        }
                    }
                });
            }
            break;

        }
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    /**
     * A null score is ignored; otherwise the question block is toggled according to the entity's
     * expand flag.
     */
    public void switchQuestion(CommentScore score) {
        if (score != null) {
            if (score.isExpand()) {
                hideQuestion(score);
            } else {
                showQuestion(score);
            }
        }
    }

    /**
     * The block is built in order: each question, then all of its answers, then the child
     * questions of checked answers, recursively, and finally the score's remark. For one question
     * with answers A1 (checked, child C with answers c1, c2) and A2, the rows are Q, A1, A2, C,
     * c1, c2, remark. The expand flag is set even when nothing is added. A score missing from the
     * list gives index -1, so the block goes in at position 0.
     */
    public void showQuestion(CommentScore score) {
        score.setExpand(true);
        int index = getData().indexOf(score);
        List<MultiItemEntity> data = new ArrayList<>();
        // Matches the advise-row condition: only scores from 1 to 4 get questions and a remark.
        if (score.getScore() > 0 && score.getScore() < 5) {
            List<Question> questions = score.getQuestions();
            if (questions != null) {
                for (Question question : questions) {
                    addQuestion(data, question);
                }
                data.add(score.getRemark());
            }
        }
        addData(index + 1, data);
    }

    /**
     * Rows after the score are collected until the next CommentScore or the end of the list, then
     * removed. With the score at index 2, one header view and five block rows, the removal is
     * notified for 5 positions starting at adapter position 4.
     */
    public void hideQuestion(CommentScore score) {
        if (score != null) {
            score.setExpand(false);
            List<MultiItemEntity> data = new ArrayList<>();
            int scoreStart = getData().indexOf(score);
            // remove the rows following this score up to the next score item
            if (getData().size() > scoreStart + 1) {
                for (int i = scoreStart + 1; i < getData().size(); i++) {
                    MultiItemEntity entity = getData().get(i);
                    if (entity instanceof CommentScore) {
                        break;
                    }
                    data.add(entity);
                }
                getData().removeAll(data);
                // Header views take adapter positions ahead of the data, so the header count
                // shifts the range.
                notifyItemRangeRemoved(scoreStart + 1 + getHeaderLayoutCount(), data.size());
            }
        }
    }

    /**
     * Appends to data depth-first; a null question adds nothing.
     */
    private void addQuestion(List<MultiItemEntity> data, Question question) {
        if (question != null) {
            data.add(question);
            List<Answer> answers = question.getAnswer();
            // Open questions (type 3) contribute only their own row, with no answer options.
            if (question.getType() != 3 && answers != null) {
                data.addAll(answers);
                for (Answer answer : answers) {
                    Question childQuestion = answer.getQuestion();
                    // Only checked answers that carry a child question expand further, so
                    // unchecked branches stay hidden.
                    if (answer.getChecked() == 1 && childQuestion != null) {
                        addQuestion(data, childQuestion);
                    }
                }
            }
        }
    }
}
