/*
 * Hashes the text's UTF-8 bytes in one call and writes each of the 20 digest bytes as two hex
 * digits, giving 40 characters.
 */
package coms.tima.carteam.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The request signature's digest: SHA-1 of the UTF-8 text, as lower-case hex.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String digest(String text) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("SHA-1").digest(text.getBytes(Charset.forName("UTF-8")));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // The 0xF masks drop the sign bits, so the byte -1 gives "ff" and not a negative
            // digit.
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
