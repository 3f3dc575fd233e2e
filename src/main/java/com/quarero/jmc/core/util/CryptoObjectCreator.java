/*
 * Prepares a fingerprint CryptoObject in the constructor. It opens the Android key store, creates
 * an AES key under a fixed alias if none exists, and initialises an AES/CBC/PKCS7 cipher for
 * encryption with that key. Any failure along the way leaves getCryptoObject returning null.
 */
package com.quarero.jmc.core.util;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Builds the cipher a fingerprint authentication is bound to, on a key kept in the Android key
 * store. When the key store is unavailable there is no crypto object and authentication runs
 * without one.
 */
@TargetApi(23)
public class CryptoObjectCreator {

    private static final String KEY_NAME = "jmc_fingerprint_key";

    private FingerprintManager.CryptoObject mCryptoObject;

    public CryptoObjectCreator() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // The key is generated only when the alias is missing, so later instances reuse the
            // stored key. Because the key requires user authentication, the cipher can only finish
            // an operation after a successful fingerprint match.
            if (!keyStore.containsAlias(KEY_NAME)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
                keyGenerator.generateKey();
            }
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            mCryptoObject = new FingerprintManager.CryptoObject(cipher);
        } catch (Exception e) {
            mCryptoObject = null;
        }
    }

    public FingerprintManager.CryptoObject getCryptoObject() {
        return mCryptoObject;
    }
}
