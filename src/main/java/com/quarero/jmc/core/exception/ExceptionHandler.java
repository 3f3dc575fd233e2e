/*
 * Turns a failure from a network or API call into a short toast and, for some server error codes,
 * into login navigation or activity-stack cleanup. Each overload logs the message first, then
 * splits on the exception type. An ApiException is routed by its server error code, compared
 * against ExceptionItemConvertor constants. Any other Throwable is reduced on the UI thread to a
 * key that HttpExceptionConvertor.convert maps to display text. Toasts always go through
 * runOnUiThread, so the handlers can be called from worker threads, but stack changes such as
 * popAllActivity run on the calling thread right away.
 */
package com.quarero.jmc.core.exception;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.quarero.arms.utils.LogUtils;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.model.api.UserContext;

import java.net.SocketTimeoutException;

public class ExceptionHandler {

    /**
     * Fallback toast text used whenever a lookup yields null or an empty string; it is the same
     * text as the "system error" entry in HttpExceptionConvertor.
     */
    private static final String ERROR_CODE_GLOBAL_STRING = "系统异常，请稍后再试！";

    /**
     * Reports an error against whichever activity is on top of ActivityStackManager; only the
     * expired-login code closes anything.
     */
    public static void handleException(Throwable e) {
        LogUtils.debugInfo("------------>>Error-" + e.getMessage());
        // With no current activity the method only logs, so errors raised while no screen is
        // tracked produce no toast.
        final Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (null != currentActivity) {
            if (e instanceof ApiException) {
                final String errorCode = ((ApiException) e).getErrorCode();
                // For the expired or displaced login code the message toast is queued first, then
                // exitAllActivity, gotoLogin with the argument 2 and popAllActivity are called.
                if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_USER_0032)) {
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(currentActivity, "您的登录信息已过期或账号在其他手机上登录", Toast.LENGTH_LONG).show();
                        }
                    });
                    // These three calls run on the calling thread without waiting for the queued
                    // toast, so the activity may already be finishing when the toast runs.
                    SuperCommonImplUtils.getSuperCommon().exitAllActivity(currentActivity);
                    SuperCommonImplUtils.getSuperCommon().gotoLogin(2, currentActivity);
                    ActivityStackManager.getInstance().popAllActivity();
                } else if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_APP_0006)) {
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(currentActivity, "签名错误", Toast.LENGTH_LONG).show();
                        }
                    });
                } else if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_NO_DATA)) {
                    // no data is not reported to the user
                } else {
                    // For this code the server's own exception message is shown as is, falling
                    // back to the global text when it is null or empty, instead of a local
                    // translation.
                    if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_LIAN_TONG_BACK)) {
                        currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(currentActivity, TextUtils.isEmpty(e.getMessage()) ? ERROR_CODE_GLOBAL_STRING
                                        : e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any other server code is translated by ExceptionItemConvertor;
                                // an unknown code that gives null or empty text shows the global
                                // fallback.
                                String notice = ExceptionItemConvertor.getExceptionMsgCN(errorCode);
                                Toast.makeText(currentActivity, TextUtils.isEmpty(notice) ? ERROR_CODE_GLOBAL_STRING
                                        : notice, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            } else {
                // Non-API failures are classified inside the runnable, so the whole mapping runs
                // on the UI thread.
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String notice;
                        String error = e.getMessage();
                        // An HttpException's own error code is passed to convert unchanged and
                        // skips the normalization and empty check below; a null code still ends as
                        // the fallback text, because convert returns an empty string for null.
                        if (e instanceof HttpException) {
                            error = ((HttpException) e).getErrorCode();
                        } else if (e instanceof SocketTimeoutException) {
                            error = "time out";
                        } else {
                            if (error != null) {
                                // Messages are collapsed to exact keys used in
                                // HttpExceptionConvertor. Each later check tests the
                                // already-replaced value, so the first matching phrase wins: a
                                // message holding both "timed out" and "failed to connect" becomes
                                // "time out". Unmatched messages pass through unchanged, and
                                // convert then searches them for keys such as "Unable to resolve
                                // host".
                                if (error.contains("time out") || error.contains("timeout") || error.contains("timed out")) {
                                    error = "time out";
                                }
                                if (error.contains("failed to connect")) {
                                    error = "failed to connect";
                                }
                                if (error.contains("json parse error")) {
                                    error = "json parse error";
                                }
                            }

                            // A null or empty message becomes "system error", which convert maps
                            // to the same text as the global fallback.
                            if (TextUtils.isEmpty(error)) {
                                error = "system error";
                            }
                        }
                        // Example: a SocketTimeoutException gives "time out", and convert returns
                        // the entry keyed "time out", which is toasted. A key with no entry yields
                        // "" and the global fallback.
                        notice = HttpExceptionConvertor.convert(error);

                        Toast.makeText(currentActivity, TextUtils.isEmpty(notice) ? ERROR_CODE_GLOBAL_STRING
                                : notice, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Same routing as handleException(Throwable), but when killMyself is true every activity on
     * the stack is popped after the toast is queued, for all codes and for non-API errors. The
     * expired-login code pops regardless of the flag.
     */
    public static void handleException(final boolean killMyself, Throwable e) {
        LogUtils.debugInfo("------------>>Error-" + e.getMessage());
        final Activity currentActivity = ActivityStackManager.getInstance().currentActivity();
        if (null != currentActivity) {
            if (e instanceof ApiException) {
                final String errorCode = ((ApiException) e).getErrorCode();
                if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_USER_0032)) {
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(currentActivity, "您的登录信息已过期或账号在其他手机上登录", Toast.LENGTH_LONG).show();
                        }
                    });
                    SuperCommonImplUtils.getSuperCommon().exitAllActivity(currentActivity);
                    SuperCommonImplUtils.getSuperCommon().gotoLogin(2, currentActivity);
                    ActivityStackManager.getInstance().popAllActivity();
                } else if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_APP_0006)) {
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(currentActivity, "签名错误", Toast.LENGTH_LONG).show();
                        }
                    });
                    if (killMyself) {
                        ActivityStackManager.getInstance().popAllActivity();
                    }
                } else if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_NO_DATA)) {
                    // The no-data code still shows nothing, but with killMyself the stack is
                    // cleared anyway.
                    if (killMyself) {
                        ActivityStackManager.getInstance().popAllActivity();
                    }
                } else {
                    // Unlike the first overload there is no separate branch for
                    // ERROR_CODE_LIAN_TONG_BACK, so that code is also looked up through
                    // ExceptionItemConvertor here.
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String notice = ExceptionItemConvertor.getExceptionMsgCN(errorCode);
                            Toast.makeText(currentActivity, TextUtils.isEmpty(notice) ? ERROR_CODE_GLOBAL_STRING
                                    : notice, Toast.LENGTH_SHORT).show();
                        }
                    });
                    if (killMyself) {
                        ActivityStackManager.getInstance().popAllActivity();
                    }
                }
            } else {
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String notice;
                        String error = e.getMessage();
                        if (e instanceof HttpException) {
                            error = ((HttpException) e).getErrorCode();
                        } else if (e instanceof SocketTimeoutException) {
                            error = "time out";
                        } else {
                            if (error != null) {
                                if (error.contains("time out") || error.contains("timeout") || error.contains("timed out")) {
                                    error = "time out";
                                }
                                if (error.contains("failed to connect")) {
                                    error = "failed to connect";
                                }
                                if (error.contains("json parse error")) {
                                    error = "json parse error";
                                }
                            }

                            if (TextUtils.isEmpty(error)) {
                                error = "system error";
                            }
                        }
                        notice = HttpExceptionConvertor.convert(error);

                        Toast.makeText(currentActivity, TextUtils.isEmpty(notice) ? ERROR_CODE_GLOBAL_STRING
                                : notice, Toast.LENGTH_SHORT).show();
                    }
                });
                // When called off the UI thread, runOnUiThread only queues the runnable, so
                // popping can happen before the toast text is even computed.
                if (killMyself) {
                    ActivityStackManager.getInstance().popAllActivity();
                }
            }
        }
    }

    /**
     * Variant for a caller that supplies its own activity, which need not be the top of
     * ActivityStackManager; a null activity means nothing beyond the log happens.
     */
    public static void handleException(final Activity activity, Throwable e) {
        LogUtils.debugInfo("------------>>Error-" + e.getMessage());
        if (null != activity) {
            if (e instanceof ApiException) {
                final String errorCode = ((ApiException) e).getErrorCode();
                if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_USER_0032)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "您的登录信息已过期或账号在其他手机上登录", Toast.LENGTH_LONG).show();
                        }
                    });
                    // On expired login this overload sets UserContext.login and calls gotoLogin
                    // only; it neither closes activities nor pops the stack, leaving the caller's
                    // screens in place.
                    UserContext.login = true;
                    SuperCommonImplUtils.getSuperCommon().gotoLogin(2, activity);
                } else if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_APP_0006)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "签名错误", Toast.LENGTH_LONG).show();
                        }
                    });
                } else if (errorCode.equals(ExceptionItemConvertor.ERROR_CODE_NO_DATA)) {
                    // no data is not reported to the user
                } else {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String notice = ExceptionItemConvertor.getExceptionMsgCN(errorCode);
                            Toast.makeText(activity, TextUtils.isEmpty(notice) ? ERROR_CODE_GLOBAL_STRING
                                            : notice,
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String notice;
                        String error = e.getMessage();
                        // The non-API mapping here repeats the one in the other two overloads; a
                        // change to one copy must be repeated in the others to keep the messages
                        // consistent.
                        if (e instanceof HttpException) {
                            error = ((HttpException) e).getErrorCode();
                        } else if (e instanceof SocketTimeoutException) {
                            error = "time out";
                        } else {
                            if (error != null) {
                                if (error.contains("time out") || error.contains("timeout") || error.contains("timed out")) {
                                    error = "time out";
                                }
                                if (error.contains("failed to connect")) {
                                    error = "failed to connect";
                                }
                                if (error.contains("json parse error")) {
                                    error = "json parse error";
                                }
                            }

                            if (TextUtils.isEmpty(error)) {
                                error = "system error";
                            }
                        }
                        notice = HttpExceptionConvertor.convert(error);

                        Toast.makeText(activity, TextUtils.isEmpty(notice) ? ERROR_CODE_GLOBAL_STRING
                                : notice, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }
}
