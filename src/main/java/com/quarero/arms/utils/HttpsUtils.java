/*
 * Points an OkHttp builder's TLS socket factory at the certificates the platform trusts by
 * default. It uses the first X509TrustManager from the default TrustManagerFactory, and if any
 * step throws, it logs the error and leaves the builder untouched.
 */
package com.quarero.arms.utils;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Sets the TLS socket factory of an OkHttp client to the certificates the platform trusts.
 */
public class HttpsUtils {

    /**
     * Private constructor, since the class only has static methods.
     */
    private HttpsUtils() {
    }

    public static void setSSLCertificatesOkHttpClient(OkHttpClient.Builder builder) {
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            for (TrustManager trustManager : trustManagers) {
                // OkHttp needs an X509TrustManager next to the socket factory, so the first one
                // found is used and the loop returns at once.
                if (trustManager instanceof X509TrustManager) {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    // The context trusts only that one manager; null key managers mean no client
                    // certificate is offered.
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManager);
                    return;
                }
            }
        } catch (Exception e) {
            // On failure the builder keeps OkHttp's own TLS defaults, and the error goes only to
            // the debug log.
            LogUtils.debugInfo("HttpsUtils", e.toString());
        }
    }
}
