/*
 * Describes one question as text fields (id, name, content, a must-fill flag, a sort number and a
 * VALUE) plus a list of answer choices. Each choice is a SubstitutionEvaluateSubmitbean carrying a
 * name and an integer value.
 */
package com.velranor.app.entity;

import java.util.List;

public class SubstitutionEvaluatebean {
	/**
	 * IS_MUST_FILLED and QUESTION_SORT_NUM are Strings. To order questions numerically, parse the
	 * sort number first, because as text "10" sorts before "9".
	 */
	private String  QUESTION_ID ,QUESTION_NAME,QUESTION_CONTENT ,IS_MUST_FILLED,QUESTION_SORT_NUM,VALUE;

	/**
	 * This list starts as null, not empty, so callers must null-check it before iterating.
	 */
	private List<SubstitutionEvaluateSubmitbean> QUESTION_ANSWER_GROUP;

	/**
	 * Returns the stored list itself, so changes made through it show up in this object.
	 */
	public List<SubstitutionEvaluateSubmitbean> getQUESTION_ANSWER_GROUP() {
		return QUESTION_ANSWER_GROUP;
	}

	public void setQUESTION_ANSWER_GROUP(List<SubstitutionEvaluateSubmitbean> qUESTION_ANSWER_GROUP) {
		QUESTION_ANSWER_GROUP = qUESTION_ANSWER_GROUP;
	}

	public String getQUESTION_ID() {
		return QUESTION_ID;
	}

	public void setQUESTION_ID(String qUESTION_ID) {
		QUESTION_ID = qUESTION_ID;
	}

	public String getQUESTION_NAME() {
		return QUESTION_NAME;
	}

	public void setQUESTION_NAME(String qUESTION_NAME) {
		QUESTION_NAME = qUESTION_NAME;
	}

	public String getQUESTION_CONTENT() {
		return QUESTION_CONTENT;
	}

	public void setQUESTION_CONTENT(String qUESTION_CONTENT) {
		QUESTION_CONTENT = qUESTION_CONTENT;
	}

	public String getIS_MUST_FILLED() {
		return IS_MUST_FILLED;
	}

	public void setIS_MUST_FILLED(String iS_MUST_FILLED) {
		IS_MUST_FILLED = iS_MUST_FILLED;
	}

	public String getQUESTION_SORT_NUM() {
		return QUESTION_SORT_NUM;
	}

	public void setQUESTION_SORT_NUM(String qUESTION_SORT_NUM) {
		QUESTION_SORT_NUM = qUESTION_SORT_NUM;
	}

	public String getVALUE() {
		return VALUE;
	}

	/**
	 * VALUE is plain text, and the class keeps no link between it and any entry in
	 * QUESTION_ANSWER_GROUP.
	 */
	public void setVALUE(String vALUE) {
		VALUE = vALUE;
	}
	
}
