/*
 * Turns a request failure into a toast on the activity that AppManager reports as current, so
 * errors reach the user without a view reference. API errors are dispatched by code: some codes
 * also end the session or reset navigation, and the rest resolve text through ErrorCodes. Other
 * throwables are reduced to a short key that HttpErrorMapper resolves.
 */
package coms.tima.carteam.exception;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;

import java.net.SocketTimeoutException;

import coms.tima.carteam.app.AppManager;
import coms.tima.carteam.arms.utils.LogUtils2;

public class ExceptionHandler2 {

    /**
     * The throwable must not be null, since its message is read before any check; if no activity
     * is current, nothing is shown and no session action runs.
     */
    public static void showError(final Throwable throwable) {
        LogUtils2.log("------------>>Error-" + throwable.getMessage());
        final Activity activity = AppManager.getInstance().getCurrentActivity();
        if(activity==null){
            return;
        }
        if (throwable instanceof ApiException) {
            final String code = ((ApiException) throwable).getCode();
            if (TextUtils.isEmpty(code)) {
                String message = ((ApiException) throwable).getMessage();
                if (TextUtils.isEmpty(message))
                    message = "系统异常，请稍后再试！";
                final String shown = message;
                // Toasts go through runOnUiThread, which runs at once on the main thread and
                // queues otherwise, so callers may be on any thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, shown, Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (code.equals("2003")) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "您的登录信息已过期或账号在其他手机上登录", Toast.LENGTH_LONG).show();
                    }
                });
                // Off the main thread the toast is only queued, so exiting activities and opening
                // login can happen before it shows; AppManager state is cleared last.
                SuperCommonImplUtils.getSuperCommon().exitAllActivity(activity);
                SuperCommonImplUtils.getSuperCommon().gotoLogin(2, activity);
                AppManager.getInstance().clear();
            }else if(code.equals("APP.0006")){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "签名错误", Toast.LENGTH_LONG).show();
                    }
                });
            }else if(code.equals("0001")){
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "车辆已被解绑，请联系管理员绑定车辆", Toast.LENGTH_LONG).show();
                    }
                });
                activity.startActivity(new Intent(activity,WindowMainActivity.class));
                SuperCommonImplUtils.getSuperCommon().exitAllActivity(activity);
                AppManager.getInstance().clear();
            }else{
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The lookup runs inside the runnable; an unknown code yields an empty
                        // string, so the exception message is tried next and then the fixed
                        // fallback text.
                        String msg = ErrorCodes.lookupMessage(code);
                        if(TextUtils.isEmpty(msg))
                            msg = throwable.getMessage();
                        if (TextUtils.isEmpty(msg))
                            msg = "系统异常，请稍后再试！";
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String message = throwable.getMessage();
                    // Type checks come first, then substring checks in order, so a message
                    // containing both "failed to connect" and "timed out" becomes "time out"; an
                    // HttpException uses its code as the key instead of its message.
                    if (throwable instanceof HttpException) {
                        message = ((HttpException) throwable).getCode();
                    } else if (throwable instanceof SocketTimeoutException) {
                        message = "time out";
                    } else if (message == null) {
                        // exceptions without a message fall back to the generic error
                        message = "system error";
                    } else if (message.contains("time out")
                            || message.contains("timeout")
                            || message.contains("timed out")) {
                        message = "time out";
                    } else if (message.contains("failed to connect")) {
                        message = "failed to connect";
                    }else if (message.contains("json parse error")) {
                        message = "json parse error";
                    }else if (TextUtils.isEmpty(message)) {
                        message = "system error";
                    }
                    // The key goes to HttpErrorMapper, and an empty result falls back to the same
                    // fixed text used for API errors.
                    String result = HttpErrorMapper.resolveMessage(message);
                    if (TextUtils.isEmpty(result))
                        result = "系统异常，请稍后再试！";
                    Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                }
            });

        }
    }
}
