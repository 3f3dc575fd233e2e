package com.velranor.apppro.window.utils.sign;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request: the MD5 (upper-case hex) of the path, the parameters as key=value sorted by key,
 * and the app secret, e.g. "/a" + "appKey=SUPERAPPid=5" + secret.
 */
public class SuperSignatureGenerator {

    public static String generate(String url, Map<String, String> params, String secret) throws Exception {
        StringBuilder sb = new StringBuilder();
        if (url != null) {
            sb.append(url);
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
                sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
            }
        }
        if (secret != null) {
            sb.append(secret);
        }
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] bytes = md.digest(sb.toString().getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }
}
