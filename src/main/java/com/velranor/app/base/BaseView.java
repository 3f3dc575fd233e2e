package com.velranor.app.base;

/**
 * BaseView 基于Mvp
 * View 接口
 */
public interface BaseView {

    /**
     * Gets the failure message when a call fails.
     */
    public void interfaceFail(String failMessage) ;
}
