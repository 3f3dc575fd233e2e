/*
 * Holds one rated category of a repair comment: its type and name, a star score, an expanded flag,
 * its question list and a remark. It reports itself to RepairCommentAdapter as a rate row.
 */
package com.velranor.app.ui.weixiu.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velranor.app.ui.weixiu.adapter.RepairCommentAdapter;

import java.util.List;

/**
 * One rated category of a repair comment (its star score, its questions and its remark row),
 * bound as a rating row.
 */
public class CommentScore implements MultiItemEntity {

    private int type;

    private String name;

    private int score;

    private boolean expand;

    private List<Question> questions;

    private Remark remark;

    public CommentScore(int type, String name) {
        this.type = type;
        this.name = name;
        // Every instance gets a remark built with the same type, so getRemark never returns null.
        // By contrast, questions stays null until setQuestions is called, and score starts at 0.
        this.remark = new Remark(type);
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public Remark getRemark() {
        return remark;
    }

    @Override
    public int getItemType() {
        return RepairCommentAdapter.REPAIR_RATE;
    }
}
