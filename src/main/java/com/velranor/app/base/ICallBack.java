/*
 * Generic one-method callback that delivers a result together with a success flag.
 */
package com.velranor.app.base;

public interface ICallBack<T>{
    /**
     * 回调方法
     */
    void onResult(T result, boolean isOk);
}
