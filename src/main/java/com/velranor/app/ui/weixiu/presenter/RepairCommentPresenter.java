/*
 * Drives the repair evaluation screen, where four rated categories, each with optional follow-up
 * questions, are flattened into one adapter list, then validated and submitted.
 * setRepairCommentData supplies the order, the mode and any saved scores that the later calls
 * read. requestCommentQuestion fills each category's questions and rebuilds the list through
 * resetAdapterData. On submit, checkComment(Context) validates the answers while collecting them
 * into records, rejects low scores and long remarks, and only then calls comment, which sends
 * scores, remarks and the records as JSON.
 */
package com.velranor.app.ui.weixiu.presenter;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.entity.even.RepairCommentInfo;
import com.velranor.app.https.Http;
import com.velranor.app.https.JsonCallBack;
import com.velranor.app.ui.weixiu.entity.Answer;
import com.velranor.app.ui.weixiu.entity.CommentAnswerRecord;
import com.velranor.app.ui.weixiu.entity.CommentScore;
import com.velranor.app.ui.weixiu.entity.Question;
import com.velranor.app.ui.weixiu.entity.QuestionCollection;
import com.velranor.app.ui.weixiu.entity.Remark;
import com.velranor.app.ui.weixiu.model.RepairCommentModel;
import com.velranor.app.ui.weixiu.view.IRepairCommentView;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairCommentPresenter {
    private RepairCommentModel model;
    private IRepairCommentView view;
    /**
     * Categories in fixed order, where indexes 0 to 3 map to attitude, professional, deliver and
     * quality in both the question response and the submitted parameters.
     */
    private List<CommentScore> scores;
    private List<MultiItemEntity> multiItemEntities;
    /**
     * Filled as a side effect of checkComment() and serialized by comment.
     */
    private List<CommentAnswerRecord> records = new ArrayList<>();
    private String orderNo;
    /**
     * isReadyOnly shows an existing evaluation, and isNew is derived from the saved data's isNew
     * flag.
     */
    private boolean isReadyOnly, isNew;
    private String mrDate;
    /**
     * Overall remark, created only when saved data is supplied and shown last in read-only,
     * non-new mode.
     */
    private Remark remark;

    public RepairCommentPresenter(IRepairCommentView view) {
        this.view = view;
        model = new RepairCommentModel();
        scores = new ArrayList<>();
        multiItemEntities = new ArrayList<>();
        // Types 1 to 4 follow list order, so type 3 is the third category.
        scores.add(new CommentScore(1, "服务接待"));
        scores.add(new CommentScore(2, "现场环境"));
        scores.add(new CommentScore(3, "交车环节"));
        scores.add(new CommentScore(4, "服务质量"));
        multiItemEntities.addAll(scores);
    }

    public void requestCommentQuestion(Context context) {
        // The order number is sent only in read-only mode; otherwise null is passed.
        model.getQuestionDatas(context, isReadyOnly ? orderNo : null, new JsonCallBack<QuestionCollection>() {
            @Override
            public void onGetDataSuccess(QuestionCollection data) {
                scores.get(0).setQuestions(data.getAttitude());
                scores.get(1).setQuestions(data.getProfessional());
                scores.get(2).setQuestions(data.getDeliver());
                scores.get(3).setQuestions(data.getQuality());
                resetAdapterData();
            }
        });
    }

    public void resetAdapterData() {
        multiItemEntities.clear();
        for (CommentScore score : scores) {
            // Existing read-only evaluations leave out the third category entirely, including its
            // questions and remark.
            if (isReadyOnly && score.getType() == 3 && !isNew) {
                continue;
            }
            multiItemEntities.add(score);
            // Only expanded categories show questions, and setScores expands a category for any
            // nonzero score below 5. The category's remark row follows its questions only when a
            // question list exists.
            if (score.isExpand()) {
                List<Question> questions = score.getQuestions();
                if (questions != null) {
                    for (Question question : questions) {
                        addQuestion(question);
                    }
                    multiItemEntities.add(score.getRemark());
                }
            }
        }
        if (isReadyOnly && !isNew) {
            multiItemEntities.add(remark);
        }
        view.getQuestionSuc(multiItemEntities);
    }

    /**
     * Returns false when any category is unrated (score 0) or any question under a category not
     * scored 5 is unanswered. Categories scored 5 or without questions need no answers. records is
     * cleared first, so repeated calls do not pile up entries.
     */
    private boolean checkComment() {
        records.clear();
        for (CommentScore score : scores) {
            if (score.getScore() == 0) {
                return false;
            }
            if (score.getScore() == 5 || score.getQuestions() == null || score.getQuestions().size() == 0) {
                continue;
            }
            for (Question question : score.getQuestions()) {
                if (!checkQuestion(question)) {
                    return false;
                }
            }
        }

        return true;
    }

    private boolean checkQuestion(Question question) {
        // A choice question needs at least one checked answer; each checked answer is recorded,
        // and its follow-up question, if any, must also pass. Type 3 is a text box that needs
        // non-empty content, which is recorded as text.
        if (question.getType() != 3) {//非文本框
            boolean isSelected = false;
            for (Answer answer : question.getAnswer()) {
                if (answer.getChecked() == 1) {
                    isSelected = true;
                    records.add(new CommentAnswerRecord(answer.getqId(), answer.getAnswerId()));
                    if (answer.getQuestion() != null && !checkQuestion(answer.getQuestion())) {
                        return false;
                    }
                }
            }
            if (!isSelected) {
                return false;
            }
        } else {
            if (question.getAnswerContent() == null || question.getAnswerContent().length() <= 0) {
                return false;
            } else {
                records.add(new CommentAnswerRecord(question.getqId(), question.getAnswerContent()));
            }
        }
        return true;
    }

    /**
     * Passes only when every category is above 3; for example, scores 5, 4, 3, 5 fail on the
     * third.
     */
    private boolean checkScore() {
        for (CommentScore score : scores) {
            if (score.getScore() <= 3) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks run in order: completeness, then low scores, then any category remark over 550
     * characters. The first failure shows its tip and nothing is sent. Completeness must run first
     * because it also rebuilds the records that comment submits.
     */
    public void checkComment(Context context) {
        if (!checkComment()) {
            view.fillCommentTip();
        } else if (!checkScore()) {
            view.lowCommentTip();
        } else {
            for (CommentScore score : scores) {
                String remark = score.getRemark().getRemark();
                if (remark != null && remark.length() > 550) {
                    view.longTextTip();
                    return;
                }
            }
            comment(context);
        }
    }

    /**
     * Sends the answer parameter as the JSON of records, so checkComment() must have filled them
     * first. A result code "1" counts as success, and any other code passes the server's error
     * message to the view.
     */
    public void comment(Context context) {
        Http http = Http.getInstance();
        DataAcquisitionPresenter.addPageRecord(CodeConstants.MAINTAIN_EVALUATE_SUBMIT, context);
        Http.ClearParams();
        String url = Constants.HTTP_URL + "AppRepairRecordAction/addRecordComment.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(context, "userId"));
        http.addParams("mrDate", mrDate);
        http.addParams("attitude", scores.get(0).getScore() + "");
        http.addParams("professional", scores.get(1).getScore() + "");
        http.addParams("deliver", scores.get(2).getScore() + "");
        http.addParams("quality", scores.get(3).getScore() + "");
        http.addParams("orderNo", orderNo);
        http.addParams("answer", new Gson().toJson(records));
        http.addParams("attitudeRemark", scores.get(0).getRemark().getRemark());
        http.addParams("professionalRemark", scores.get(1).getRemark().getRemark());
        http.addParams("deliverRemark", scores.get(2).getRemark().getRemark());
        http.addParams("qualityRemark", scores.get(3).getRemark().getRemark());
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                LogUtils.e(result);
                if ("1".equals(Tools.getResultCode(result))) {
                    view.commentSuc();
                } else {
                    view.commentFail(Tools.getErrMsg(result));
                }
            }
        }, context, true);
    }

    /**
     * Adds a question row, then all of its answers, then recursively the follow-up question of
     * each checked answer, so follow-ups appear after the full answer list. Text questions (type
     * 3) add no answer rows. Follow-ups are numbered among the checked answers that have one:
     * checked A and C with follow-ups and an unchecked B give A's follow-up 1 and C's follow-up 2.
     */
    private void addQuestion(Question question) {
        multiItemEntities.add(question);
        List<Answer> answers = question.getAnswer();
        if (question.getType() != 3) {
            if (answers != null) {
                multiItemEntities.addAll(answers);
                int childNum = 0;
                for (Answer answer : answers) {
                    Question childQuestion = answer.getQuestion();
                    answer.setParentQuestion(question);
                    if (answer.getChecked() == 1 && childQuestion != null) {
                        childNum++;
                        childQuestion.setqChildNum(childNum);
                        addQuestion(childQuestion);
                    }
                }
            }
        }
    }

    public void setRepairCommentData(String orderNo, boolean isReadyOnly, RepairCommentInfo repairCommentData, String mrDate) {
        this.orderNo = orderNo;
        this.isReadyOnly = isReadyOnly;
        this.mrDate = mrDate;
        if (repairCommentData != null) {
            // A missing isNew flag also counts as new, since only the string "0" means not new.
            isNew = !"0".equals(repairCommentData.getIsNew());
            // Empty or missing scores default to 0 (unrated); non-numeric text makes
            // Integer.parseInt throw NumberFormatException.
            int saPdScore = 0, dealerQosScore = 0, saMannerScore = 0, deliverRemark = 0;
            if (repairCommentData.getSaPd() != null && !"".equals(repairCommentData.getSaPd())) {
                saPdScore = Integer.parseInt(repairCommentData.getSaPd());
            }
            if (repairCommentData.getDealerQos() != null && !"".equals(repairCommentData.getDealerQos())) {
                dealerQosScore = Integer.parseInt(repairCommentData.getDealerQos());
            }
            if (repairCommentData.getSaManner() != null && !"".equals(repairCommentData.getSaManner())) {
                saMannerScore = Integer.parseInt(repairCommentData.getSaManner());
            }
            if (repairCommentData.getDeliver() != null && !"".equals(repairCommentData.getDeliver())) {
                deliverRemark = Integer.parseInt(repairCommentData.getDeliver());
            }
            // Server fields map to categories as saManner to index 0, saPd to 1, deliver to 2 and
            // dealerQos to 3.
            setScores(scores.get(0), saMannerScore, repairCommentData.getAttitudeRemark());
            setScores(scores.get(1), saPdScore, repairCommentData.getProfessionalRemark());
            setScores(scores.get(2), deliverRemark, repairCommentData.getDeliverRemark());
            setScores(scores.get(3), dealerQosScore, repairCommentData.getQualityRemark());
            remark = new Remark(0);
            remark.setRemark(repairCommentData.getRemark());
        }
    }

    private void setScores(CommentScore scores, int score, String remark) {
        scores.setScore(score);
        scores.getRemark().setRemark(remark);
        // A score of 3 expands the category to show its questions, while 5 or 0 collapses it.
        if (score != 0 && score < 5) {
            scores.setExpand(true);
        } else {
            scores.setExpand(false);
        }
    }

}
