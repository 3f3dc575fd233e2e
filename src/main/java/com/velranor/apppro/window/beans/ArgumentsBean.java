/*
 * Carries a single string, codeAnd, through a plain getter and setter.
 */
package com.velranor.apppro.window.beans;

public class ArgumentsBean {

    private String codeAnd;

    public String getCodeAnd() {
        return codeAnd;
    }

    public void setCodeAnd(String codeAnd) {
        this.codeAnd = codeAnd;
    }
}
