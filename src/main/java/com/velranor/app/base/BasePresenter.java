package com.velranor.app.base;

/**
 * BasePresenter 基于Mvp
 * Presenter 接口
 */
public interface BasePresenter {

}
