/*
 * Wraps FingerprintManager for one authentication session at a time and reports results through a
 * Callback. The constructor decides support once, from the permission, the presence of the service
 * and the hardware, and creates a CryptoObjectCreator only when fingerprints are also enrolled.
 * startListening begins a scan with a fresh CancellationSignal; stopListening cancels it and marks
 * the cancel as self-made so the resulting error is not reported.
 */
package com.quarero.jmc.core.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.support.v4.app.ActivityCompat;

@TargetApi(23)
public class FingerPrintUtils {
    private boolean isSupport = false;
    private FingerprintManager mFingerprintManager;
    private CryptoObjectCreator mCryptoObjectCreator;
    private FingerPrintUtils.Callback mCallback;

    /**
     * 回调接口，分别在认证错误，验证通过的时候
     */
    public interface Callback {
        void onError();

        void onAuthenticated();
    }

    public FingerPrintUtils(Context context) {
        mFingerprintManager = getFingerprintManager(context);
        // The null check on mFingerprintManager runs before isHardwareDetected, which calls into
        // it.
        isSupport = isPermissionGranted(context) && mFingerprintManager != null && isHardwareDetected();

        if (isSupport && isHasEnrolledFingerprints()) {
            mCryptoObjectCreator = new CryptoObjectCreator();
        }
    }

    public void setAuthenticateCallback(FingerPrintUtils.Callback callback) {
        mCallback = callback;
    }

    public FingerprintManager getFingerprintManager(Context context) {
        try {
            return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        } catch (Throwable t) {
            return null;
        }
    }

    public boolean isPermissionGranted(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isHardwareDetected() {
        try {
            return mFingerprintManager.isHardwareDetected();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isSupport() {
        return isSupport;
    }

    public boolean isHasEnrolledFingerprints() {
        try {
            return mFingerprintManager.hasEnrolledFingerprints();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Expects isSupport to be true, since authenticate is called on mFingerprintManager without a
     * null check; with no enrolled fingerprints there is no crypto object and null is passed.
     */
    public void startListening() {
        mCancellationSignal = new CancellationSignal();
        mAuthenticationCallback = new FingerprintManager.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // A cancel through stopListening also ends in this callback, so the mSelfCancelled
                // test keeps a deliberate stop from reaching Callback.onError.
                if (!mSelfCancelled && mCallback != null)
                    mCallback.onError();
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that is read but not recognized is reported as an error too, while the
                // scan itself keeps running.
                if (mCallback != null)
                    mCallback.onError();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
                if (mCallback != null)
                    mCallback.onAuthenticated();
            }
        };
        mSelfCancelled = false;
        mFingerprintManager.authenticate(mCryptoObjectCreator == null ? null : mCryptoObjectCreator.getCryptoObject(), mCancellationSignal, 0, mAuthenticationCallback, null);
    }

    public void stopListening() {
        // The flag is set before cancel so the error callback sees it; clearing the signal makes a
        // second call do nothing.
        if (mCancellationSignal != null) {
            mSelfCancelled = true;
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    private CancellationSignal mCancellationSignal;
    private boolean mSelfCancelled;
    private FingerprintManager.AuthenticationCallback mAuthenticationCallback;


}
