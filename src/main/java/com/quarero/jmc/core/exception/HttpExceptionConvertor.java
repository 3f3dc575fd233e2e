/*
 * Holds an ordered table of error keys paired with display text, and looks up text by substring.
 * Each key is a status code, a phrase from an exception message or a normalized key.
 */
package com.quarero.jmc.core.exception;

import java.util.ArrayList;
import java.util.List;

public class HttpExceptionConvertor {

    /**
     * Public and mutable: entries added later are appended after "system error" and are reached
     * only if no earlier key matches.
     */
    public static List<HttpException> httpExceptions = new ArrayList<>();

    static {
        // Order matters because convert returns the first key contained in the input; "system
        // error" is last, so more specific keys win.
        httpExceptions.add(new HttpException("1000", "网络连接失败，请检查网络设置"));
        httpExceptions.add(new HttpException("failed to connect", "端口错误，连接服务器失败"));
        httpExceptions.add(new HttpException("Unable to resolve host", "域名错误，连接服务器失败"));
        httpExceptions.add(new HttpException("time out", "网络请求超时，请稍后再试"));
        httpExceptions.add(new HttpException("json parse error", "数据解析错误"));
        httpExceptions.add(new HttpException("GATEWAY.0000", "服务器内部错误"));
        httpExceptions.add(new HttpException("400", "请求无效"));
        httpExceptions.add(new HttpException("401", "请求未经授权"));
        httpExceptions.add(new HttpException("403", "请求被禁止"));
        httpExceptions.add(new HttpException("404", "请求路径错误"));
        httpExceptions.add(new HttpException("405", "请求方法错误"));
        httpExceptions.add(new HttpException("406", "请求MIME类型错误"));
        httpExceptions.add(new HttpException("407", "请求未经代理服务器授权"));
        httpExceptions.add(new HttpException("408", "请求超时"));
        httpExceptions.add(new HttpException("409", "请求和资源的当前状态相冲突"));
        httpExceptions.add(new HttpException("410", "请求结果已经不可用"));
        httpExceptions.add(new HttpException("411", "请求缺少Content-Length头信息"));
        httpExceptions.add(new HttpException("412", "请求头信息错误"));
        httpExceptions.add(new HttpException("413", "请求体过大"));
        httpExceptions.add(new HttpException("414", "请求URI太长"));
        httpExceptions.add(new HttpException("416", "服务器无法满足请求Range头信息"));
        httpExceptions.add(new HttpException("500", "服务器内部错误"));
        httpExceptions.add(new HttpException("502", "网关错误"));
        httpExceptions.add(new HttpException("503", "服务器未响应"));
        httpExceptions.add(new HttpException("504", "网关响应超时"));
        httpExceptions.add(new HttpException("505", "服务器不支持请求的HTTP版本"));
        httpExceptions.add(new HttpException("system error", "系统异常，请稍后再试！"));
    }

    /**
     * Scans keys in insertion order and returns the message of the first key that is a substring
     * of errorCode. For example, "HTTP 504 Gateway Timeout" matches none of the keys before "504"
     * and returns its text. Null or no match gives "", which ExceptionHandler replaces with its
     * fallback text.
     */
    public static String convert(String errorCode) {
        if (errorCode != null) {
            for (int i = 0; i < httpExceptions.size(); i++) {
                if (errorCode.contains(httpExceptions.get(i).getErrorCode())) {
                    return httpExceptions.get(i).getMessage();
                }
            }
        } else {
            return "";
        }
        return "";
    }
}
