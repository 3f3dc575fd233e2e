/*
 * X509 trust manager that passes every check to the default-algorithm trust manager built from the
 * given KeyStore. Certificate chains are therefore judged against that store's certificates, not
 * the system defaults. The delegate is found once in the constructor and then reused for each
 * call.
 */
package com.velranor.app.https;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 只信任本地证书库（KeyStore）中证书的 TrustManager
 */
public class BitherTrustManager implements X509TrustManager {

    private final X509TrustManager localTrustManager;

    public BitherTrustManager(KeyStore localKeyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Using the supplied store makes its certificates the trust anchors; in JSSE, init with
        // null would use the system defaults instead.
        factory.init(localKeyStore);
        X509TrustManager found = null;
        // The factory may return several managers; the first X509 one is used.
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                found = (X509TrustManager) tm;
                break;
            }
        }
        // Throwing here means no instance exists without a delegate, so the check methods never
        // meet a null localTrustManager.
        if (found == null) {
            throw new KeyStoreException("no X509TrustManager for the local key store");
        }
        localTrustManager = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // The delegate throws CertificateException when a chain does not lead to a certificate in
        // the store; nothing is caught here, so the error reaches the caller.
        localTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        localTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Lists the issuers known to the local store, not the system defaults.
        return localTrustManager.getAcceptedIssuers();
    }
}
