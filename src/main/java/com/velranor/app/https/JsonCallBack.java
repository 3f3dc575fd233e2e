/*
 * Turns a raw response string into a typed result. onResult checks the network flag and the
 * server's success marker, then pulls out one field, named by resultSchema and "data" by default.
 * Gson parses that field into the subclass's type argument. A parsed value goes to
 * onGetDataSuccess; every other outcome goes to onFailure, whose first argument is true only for
 * network errors.
 */
package com.velranor.app.https;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.utils.Tools;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JsonCallBack<T> implements ICallBack<String> {
    private String resultSchema;
    private String data;

    protected JsonCallBack(String resultSchema) {
        this.resultSchema = resultSchema;
    }

    protected JsonCallBack() {
        this.resultSchema = "data";
    }

    @Override
    public void onResult(String data, boolean isOk) {
        if (isOk) {
            this.data = data;
            if (Tools.isSuccess(data)) {
                String result = Tools.getJsonStr(data, resultSchema);
                T t = getJsonResponse(result);
                if (t != null) {
                    onGetDataSuccess(t);
                } else {
                    // A missing field and a Gson parse error both leave t null and end up here
                    // with the unparsed field text.
                    onFailure(false, result);
                }
            } else {
                // A server-reported failure passes the message from Tools.getErrMsg rather than
                // the raw body.
                onFailure(false, Tools.getErrMsg(data));
            }
        } else {
            onFailure(true, data);
        }
    }

    /**
     * Reads from the last body stored by onResult, which is set only when isOk is true.
     */
    public String getData(String schema) {
        return Tools.getJsonStr(data, schema);
    }

    public void onFailure(boolean isNetError, String response) {
    }

    public abstract void onGetDataSuccess(T result);


    private T getJsonResponse(String response) {
        T t = null;
        if (response != null) {
            try {
                Gson gson = new Gson();
                Type type = getType();
                // String and Object both mean the field text is returned as is, without Gson.
                if (type == String.class || type == Object.class) {
                    t = (T) response;
                } else {
                    t = gson.fromJson(response, type);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    /**
     * Finds the type only for a direct subclass with a concrete argument: new
     * JsonCallBack<List<User>>() {} yields List<User>, while a class that is not parameterized
     * falls back to String, so the field text is returned unparsed.
     */
    public Type getType() {
        Type type = String.class;
        Type mySuperClass = getClass().getGenericSuperclass();
        if (mySuperClass instanceof ParameterizedType) {
            type = ((ParameterizedType) mySuperClass)
                    .getActualTypeArguments()[0];
        }
        return type;
    }
}
