/*
 * Pairs one answer's display name with its integer value.
 */
package com.velranor.app.entity;

public class SubstitutionEvaluateSubmitbean {
	/**
	 * An int defaults to 0, so an unset value reads the same as a real answer of 0.
	 */
	private int  ANSWER_VALUE;
	private String   ANSWER_NAME;
	public int getANSWER_VALUE() {
		return ANSWER_VALUE;
	}
	public void setANSWER_VALUE(int aNSWER_VALUE) {
		ANSWER_VALUE = aNSWER_VALUE;
	}
	public String getANSWER_NAME() {
		return ANSWER_NAME;
	}
	public void setANSWER_NAME(String aNSWER_NAME) {
		ANSWER_NAME = aNSWER_NAME;
	}

}
