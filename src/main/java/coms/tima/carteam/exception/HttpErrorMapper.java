/*
 * Maps raw error text to a user-facing message by substring search over a fixed table of known
 * codes. The static block fills knownErrors once, when the class is first used, and resolveMessage
 * scans it in that order. The first entry whose code appears anywhere in the text wins. Unmatched
 * or null text yields an empty string.
 */
package coms.tima.carteam.exception;

import java.util.ArrayList;
import java.util.List;

public class HttpErrorMapper {
    /**
     * Public, static and mutable, so entries added later are checked after all the built-in ones.
     */
    public static List<HttpException> knownErrors;

    static {
        knownErrors = new ArrayList<>();

        // Order matters because matching stops at the first hit: for "time out 408" the "time out"
        // entry is reached before "408", so its message is returned instead of the 408 one.
        knownErrors.add(new HttpException("1000", "网络连接失败，请检查网络设置"));
        knownErrors.add(new HttpException("failed to connect", "端口错误，连接服务器失败"));
        knownErrors.add(new HttpException("Unable to resolve host", "域名错误，连接服务器失败"));
        knownErrors.add(new HttpException("time out", "网络请求超时，请稍后再试"));

        knownErrors.add(new HttpException("json parse error", "数据解析错误"));
        knownErrors.add(new HttpException("GATEWAY.0000", "服务器内部错误"));
        knownErrors.add(new HttpException("400", "请求无效"));
        knownErrors.add(new HttpException("401", "请求未经授权"));
        knownErrors.add(new HttpException("403", "请求被禁止"));
        knownErrors.add(new HttpException("404", "请求路径错误"));
        knownErrors.add(new HttpException("405", "请求方法错误"));
        knownErrors.add(new HttpException("406", "请求MIME类型错误"));
        knownErrors.add(new HttpException("407", "请求未经代理服务器授权"));
        knownErrors.add(new HttpException("408", "请求超时"));
        knownErrors.add(new HttpException("409", "请求和资源的当前状态相冲突"));
        knownErrors.add(new HttpException("410", "请求结果已经不可用"));
        knownErrors.add(new HttpException("411", "请求缺少Content-Length头信息"));
        knownErrors.add(new HttpException("412", "请求头信息错误"));
        knownErrors.add(new HttpException("413", "请求体过大"));
        knownErrors.add(new HttpException("414", "请求URI太长"));
        knownErrors.add(new HttpException("416", "服务器无法满足请求Range头信息"));
        knownErrors.add(new HttpException("500", "服务器内部错误"));
        knownErrors.add(new HttpException("502", "网关错误"));
        knownErrors.add(new HttpException("503", "服务器未响应"));
        knownErrors.add(new HttpException("504", "网关响应超时"));
        knownErrors.add(new HttpException("505", "服务器不支持请求的HTTP版本"));
        knownErrors.add(new HttpException("system error", "系统异常，请稍后再试！"));
    }

    /**
     * Tests each code with contains, not equality, so "HTTP 404 Not Found" matches "404". A longer
     * number also matches any code it holds, so "4000" matches "400".
     */
    public static String resolveMessage(String exception) {
        if (exception != null) {
            for (int i = 0; i < knownErrors.size(); i++) {
                if (exception.contains(knownErrors.get(i).getCode())) {
                    return knownErrors.get(i).getMessage();
                }
            }
            // No code matched; the empty string is the "unknown error" result, the same as for
            // null input.
            return "";
        }
        return "";
    }
}
