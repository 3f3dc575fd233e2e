package com.velranor.apppro.window.utils.sign;

import java.util.HashMap;
import java.util.Map;

/**
 * The secret that each app key signs its requests with. The secrets belong to the server and are
 * set at start-up (APP_SECRETS); an app key without one signs with the empty string.
 */
public class SuperSignConstants {

    public static final Map<String, String> APP_SECRETS = new HashMap<>();

    public static String getAppSecret(String appKey) {
        String secret = APP_SECRETS.get(appKey);
        return secret == null ? "" : secret;
    }
}
