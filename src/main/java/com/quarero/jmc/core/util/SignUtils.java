/*
 * sign assembles the string to hash, and md5 turns it into 32 lowercase hex characters. A null
 * path, value or key counts as empty, and a missing MD5 digest becomes an IllegalStateException.
 */
package com.quarero.jmc.core.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 接口签名: MD5 (lower-case hex) of the path, the parameters sorted by name as name=value joined
 * with "&", and the secret key.
 */
public class SignUtils {

    private SignUtils() {
    }

    public static String sign(String path, Map<String, String> params, String secretKey) {
        StringBuilder builder = new StringBuilder(path == null ? "" : path);
        if (params != null) {
            boolean first = true;
            // Copying into a TreeMap sorts names by natural String order, so callers need not
            // order the map, while a null name throws. For example, path "/a", {b=2, a=1} and key
            // "k" give "/a?a=1&b=2k": the first pair follows "?", the rest follow "&", and the key
            // is appended with no separator.
            for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
                builder.append(first ? "?" : "&").append(entry.getKey()).append('=')
                        .append(entry.getValue() == null ? "" : entry.getValue());
                first = false;
            }
        }
        builder.append(secretKey == null ? "" : secretKey);
        return md5(builder.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
