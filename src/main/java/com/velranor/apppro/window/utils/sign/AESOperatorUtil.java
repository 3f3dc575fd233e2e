package com.velranor.apppro.window.utils.sign;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the login token before it is stored in the preferences and decrypts it when read
 * (AES/CBC/PKCS5Padding, Base64 text). The key is derived from the app key.
 */
public class AESOperatorUtil {

    private static final String APP_KEY = "SUPERAPP";
    private static AESOperatorUtil instance;
    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    private AESOperatorUtil() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(APP_KEY.getBytes("UTF-8"));
            byte[] keyBytes = new byte[16];
            byte[] ivBytes = new byte[16];
            System.arraycopy(digest, 0, keyBytes, 0, 16);
            System.arraycopy(digest, 16, ivBytes, 0, 16);
            key = new SecretKeySpec(keyBytes, "AES");
            iv = new IvParameterSpec(ivBytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized AESOperatorUtil getInstance() {
        if (instance == null) {
            instance = new AESOperatorUtil();
        }
        return instance;
    }

    /**
     * The text encrypted and Base64-encoded; null stays null.
     */
    public String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stored text decrypted; null or empty comes back as it is, and text that does not
     * decrypt gives null.
     */
    public String decrypt(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) {
            return encrypted;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
