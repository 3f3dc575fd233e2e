/*
 * Models a tree of questions for a multi-row list built on the BaseRecyclerViewAdapterHelper
 * MultiItemEntity interface. A QuestionDetailBean holds its Answers, each Answers can hold nested
 * QuestionDetailBean sub-questions, and QueAnswer wraps one answer text. Each class reports a view
 * type through getItemType: 0 for a question, 1 for an Answers and 2 for a QueAnswer, so an
 * adapter given a flat list mixing them can choose a layout per row. Everything else is plain
 * field storage with no validation.
 */
package com.velranor.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionDetailBean implements Serializable, MultiItemEntity {
    private String QTN_TITLE;
    private String ANSWER;
    private String QT_ID;
    private String QTN_ID;
    private int QNE_ID;
    /**
     * QUESTION_TYPE is the view type a question row reports; Answers and QueAnswer return the
     * literals 1 and 2, so a new row type must avoid those values.
     */
    public static final int QUESTION_TYPE = 0;
    /**
     * answerList starts as null and getAnswerList returns the stored list itself, so callers must
     * check for null, and anything they add to it changes this bean.
     */
    private List<Answers> answerList;
    /**
     * result starts as the empty string rather than null, so a question with no recorded result
     * still yields a usable String.
     */
    private String result = "";
    /**
     * type has no setter and no method here changes it, so getItemType returns QUESTION_TYPE (0).
     */
    private int type = QUESTION_TYPE;
    private String QT_NAME;

    private String QTN_NO;
    private String P_ANSWER_ID;

    public String getQTN_NO() {
        return QTN_NO;
    }

    public void setQTN_NO(String QTN_NO) {
        this.QTN_NO = QTN_NO;
    }

    public String getQTN_TITLE() {
        return QTN_TITLE;
    }

    public void setQTN_TITLE(String QTN_TITLE) {
        this.QTN_TITLE = QTN_TITLE;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setANSWER(String ANSWER) {
        this.ANSWER = ANSWER;
    }


    public String getQT_ID() {
        return QT_ID;
    }

    public void setQT_ID(String QT_ID) {
        this.QT_ID = QT_ID;
    }

    public String getQTN_ID() {
        return QTN_ID;
    }

    public void setQTN_ID(String QTN_ID) {
        this.QTN_ID = QTN_ID;
    }

    public List<Answers> getAnswerList() {
        return answerList;
    }

    public String getQT_NAME() {
        return QT_NAME;
    }

    public void setQT_NAME(String QT_NAME) {
        this.QT_NAME = QT_NAME;
    }


    public void setAnswerList(List<Answers> answerList) {
        this.answerList = answerList;
    }


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }


    @Override
    public int getItemType() {
        return type;
    }

    /**
     * 答案条目类
     */
    public static class QueAnswer implements MultiItemEntity {
        /**
         * QueAnswer does not implement Serializable, unlike the other two classes here; no field
         * refers to it, so serializing a QuestionDetailBean never reaches it.
         */
        private String answer;

        public QueAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        @Override
        public int getItemType() {
            return 2;
        }
    }


    /**
     * 回答类
     */
    public static class Answers implements Serializable, MultiItemEntity {
        /**
         * Answers is Serializable and its questionList holds QuestionDetailBean objects, so
         * serializing a question walks into its answers and their sub-questions, provided the
         * lists used are serializable.
         */
        private String ANSWER_ID;
        private String ANSWER;
        private String ANSWER_RES;
        private String qt_id;
        private String IS_PARENT;

        /**
         * isBoolean is an int that defaults to 0, and no method here interprets its value.
         */
        private int isBoolean;
        private List<QuestionDetailBean> questionList;
        private String ANSWER_NO;
        private String QTN_ID;


        public String getANSWER_NO() {
            return ANSWER_NO;
        }

        public String getQTN_ID() {
            return QTN_ID;
        }

        public void setQTN_ID(String QTN_ID) {
            this.QTN_ID = QTN_ID;
        }

        public void setANSWER_NO(String ANSWER_NO) {
            this.ANSWER_NO = ANSWER_NO;
        }

        public String getANSWER_ID() {
            return ANSWER_ID;
        }

        public void setANSWER_ID(String ANSWER_ID) {
            this.ANSWER_ID = ANSWER_ID;
        }

        public String getANSWER() {
            return ANSWER;
        }

        public void setANSWER(String ANSWER) {
            this.ANSWER = ANSWER;
        }

        public String getANSWER_RES() {
            return ANSWER_RES;
        }

        public void setANSWER_RES(String s) {
            this.ANSWER_RES = s;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        public int getIsBoolean() {
            return isBoolean;
        }

        public void setIsBoolean(int isBoolean) {
            this.isBoolean = isBoolean;
        }

        public String getQt_id() {
            return qt_id;
        }

        public void setQt_id(String qt_id) {
            this.qt_id = qt_id;
        }

        public String getIS_PARENT() {
            return IS_PARENT;
        }

        public void setIS_PARENT(String IS_PARENT) {
            this.IS_PARENT = IS_PARENT;
        }

        public List<QuestionDetailBean> getQuestionList() {
            return questionList;
        }

        /**
         * Appends rather than replaces: the first call creates the ArrayList, later calls add to
         * it, and duplicates or null are stored as given. Until the first call, getQuestionList
         * returns null.
         */
        public void setQuestion(QuestionDetailBean bean) {
            if (questionList == null) {
                questionList = new ArrayList<>();
            }
            questionList.add(bean);
        }
    }

    public String getP_ANSWER_ID() {
        return P_ANSWER_ID;
    }

    public void setP_ANSWER_ID(String p_ANSWER_ID) {
        P_ANSWER_ID = p_ANSWER_ID;
    }

    /**
     * STATUS and QNE_VERSION are ints, so they read as 0 until set.
     */
    private int STATUS;
    private int QNE_VERSION;

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public int getQNE_ID() {
        return QNE_ID;
    }

    public void setQNE_ID(int QNE_ID) {
        this.QNE_ID = QNE_ID;
    }

    public int getQNE_VERSION() {
        return QNE_VERSION;
    }

    public void setQNE_VERSION(int QNE_VERSION) {
        this.QNE_VERSION = QNE_VERSION;
    }
}
