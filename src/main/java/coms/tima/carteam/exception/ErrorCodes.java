/*
 * Maps server error codes to user-facing localized text: a static block fills one shared list when
 * the class loads, and lookupMessage scans it in insertion order for a case-insensitive code
 * match. ExceptionHandler2 calls the lookup for API error codes it has no dedicated branch for,
 * and falls back to the exception message when the lookup returns an empty string.
 */
package coms.tima.carteam.exception;

import java.util.ArrayList;

public class ErrorCodes {
    /**
     * Public and mutable, so entries added at runtime go after these; since the scan stops at the
     * first match, a later entry cannot override an earlier code that differs only in letter case.
     */
    public static ArrayList<ErrorCodeEntry> ERROR_CODES = new ArrayList<>();
    static {
        ERROR_CODES.add(new ErrorCodeEntry("vc-server-admin.0019", "user don't exist", "用户不存在,请先至商用车系统新增此用户"));
        ERROR_CODES.add(new ErrorCodeEntry("vc-server-admin.0024", "unbind vheicle", "用户未绑定车辆,请联系商用车系统绑定车辆"));
        ERROR_CODES.add(new ErrorCodeEntry("1001", "Sign Auth Error", "签名认证失败"));
        ERROR_CODES.add(new ErrorCodeEntry("2001", "Token Required", "参数缺失token"));
        ERROR_CODES.add(new ErrorCodeEntry("2002", "AppKey Not Corresponding", "不存在对应的appKey"));
        ERROR_CODES.add(new ErrorCodeEntry("2003", "Token Expired", "token过期，请重新登录"));
        // Entries with an empty English message still resolve, because the lookup reads only the
        // code and the localized text.
        ERROR_CODES.add(new ErrorCodeEntry("vc-fleet.10000", "", "未绑定司机"));
        ERROR_CODES.add(new ErrorCodeEntry("vc-fleet.10001", "", "未绑定车辆"));
        ERROR_CODES.add(new ErrorCodeEntry("vc-fleet.10002", "", "亲，您的爱车还未开通T服务，请核对车辆信息"));
        ERROR_CODES.add(new ErrorCodeEntry("vc-fleet.10003", "", "该车辆在行驶过程中，暂时不能使用车辆"));
        ERROR_CODES.add(new ErrorCodeEntry("vc-fleet.10004", "", "该车辆已被其他司机绑定，暂时不能使用车辆"));
        ERROR_CODES.add(new ErrorCodeEntry("vc-fleet.10005", "", "该车辆在行驶过程中，暂时不能退换车辆"));
        ERROR_CODES.add(new ErrorCodeEntry("vc-fleet.10006", "", "该车辆还有未完成的工单，暂时不能退换车辆"));
        ERROR_CODES.add(new ErrorCodeEntry("vc-server-admin.10000", "", "该单位不存在、请检查单位名称"));
        ERROR_CODES.add(new ErrorCodeEntry("vc-server-admin.10001", "", "您不在该公司的司机名单内，请联系车队管理员处理"));
        ERROR_CODES.add(new ErrorCodeEntry("vc-server-admin.10002", "driver is assistant", "用户是副司机"));

        ERROR_CODES.add(new ErrorCodeEntry("FAILED.001", "", "数据请求失败"));
        ERROR_CODES.add(new ErrorCodeEntry("GATEWAY.0000", "", "服务器内部错误"));


        // NO_DATA and VEH.STATUS.1 share the same localized text, so either code yields the same
        // message.
        ERROR_CODES.add(new ErrorCodeEntry("NO_DATA", "", "接口返回数据为空"));

        ERROR_CODES.add(new ErrorCodeEntry("APP.0006", "The signature is invalid", "登录信息异常，请重新登录！"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0000", "System Internal Error", "内部错误，请稍后再试！（错误码：SYS.0000）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0001", "Invalid Parameter", "内部错误，请稍后再试！（错误码：SYS.0001）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0002", "Token Not Found", "内部错误，请稍后再试！（错误码：SYS.0002）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0003", "Service Not Found", "内部错误，请稍后再试！（错误码：SYS.0003）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0004", "Invalid token", "内部错误，请稍后再试！（错误码：SYS.0004）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0005", "Create token failed", "内部错误，请稍后再试！（错误码：SYS.0005）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0006", "Parameter required", "内部错误，请稍后再试！（错误码：SYS.0006）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0007", "Parameter max length limit", "内部错误，请稍后再试！（错误码：SYS.0007）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0008", "Parameter max length limit", "内部错误，请稍后再试！（错误码：SYS.0008）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0009", "Parameter annotation not match", "内部错误，请稍后再试！（错误码：SYS.0009）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0010", "Parameter not match validation rule", "内部错误，请稍后再试！（错误码：SYS.0010）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0011", "The signature is invalid", "内部错误，请稍后再试！（错误码：SYS.0011）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0012", "Time stamp signature is invalid.", "内部错误，请稍后再试！（错误码：SYS.0012）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0013", "Admin token required", "内部错误，请稍后再试！（错误码：SYS.0013）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0014", "call remote method error", "内部错误，请稍后再试！（错误码：SYS.0014）"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0015", "user token invalid", "认证失败，请稍后再试！"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0016", "invalid pin code", "PIN码校验错误，请输入正确PIN码！"));
        ERROR_CODES.add(new ErrorCodeEntry("SYS.0017", "invalid path param", "服务调用错误,请稍后重试！（错误码：SYS.0017）"));



        ERROR_CODES.add(new ErrorCodeEntry("map.1", "", "获取车辆位置失败"));

        ERROR_CODES.add(new ErrorCodeEntry("VEH.STATUS.1", "NO_DATA", "接口返回数据为空"));
    }

    /**
     * Returns the localized text of the first entry whose code equals the argument ignoring case,
     * so "sys.0016" finds the SYS.0016 entry; a null argument or no match both return an empty
     * string, and an entry whose own code is null never matches because equalsIgnoreCase returns
     * false for null.
     */
    public static String lookupMessage(String code) {
        if(code != null) {
            // A linear scan, so a miss compares the argument against all 40 entries.
            for(int i=0;i < ERROR_CODES.size();i ++) {
                if(code.equalsIgnoreCase(ERROR_CODES.get(i).getCode())) {
                    return ERROR_CODES.get(i).getLocalizedMessage();
                }
            }
        } else {
            return "";
        }
        return "";
    }
}
