// Stand-in for xUtils 2's com.lidroid.xutils.http.ResponseInfo: the result of a finished request (the body text, or the downloaded file).
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
