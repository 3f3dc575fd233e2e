/*
 * Receives the outcome of an HttpManager2 request: either the body string or an error with no
 * detail.
 */
package com.galnovex.pay.utils;

public interface ResultCallback {

    void onSuccess(String result);

    void onError();

}
