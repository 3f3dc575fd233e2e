package servers;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server stand-in (test class path only): the one user store behind every backend. The shell's
 * server registers users and issues tokens; the modules' servers know a user by that same token.
 * SMS codes are made at random per mobile (and purpose), kept and printed: no SMS is sent.
 */
public final class Users {
    public static final class User {
        public final String id;
        public final String mobile;
        /** MD5 of the password, as the app sends it. */
        public volatile String password;
        /** Anything else a backend keeps for this user: profile fields, settings... */
        public final Map<String, Object> profile = new ConcurrentHashMap<>();

        User(String id, String mobile, String password) {
            this.id = id;
            this.mobile = mobile;
            this.password = password;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byMobile = new LinkedHashMap<>();
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private int nextId = 10001;

    /** A new user, or null when the mobile is taken. */
    public synchronized User register(String mobile, String password) {
        if (byMobile.containsKey(mobile)) return null;
        User user = new User(String.valueOf(nextId++), mobile, password);
        byMobile.put(mobile, user);
        return user;
    }

    public synchronized User byMobile(String mobile) {
        return mobile == null ? null : byMobile.get(mobile);
    }

    public synchronized User byId(String id) {
        for (User user : byMobile.values()) {
            if (user.id.equals(id)) return user;
        }
        return null;
    }

    /** The signed-in user of a token; null for an unknown or dropped token. */
    public User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** Signs a user in: a new token. */
    public String signIn(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, user);
        return token;
    }

    /** The tokens a user is signed in with. */
    public List<String> tokensOf(User user) {
        List<String> tokens = new ArrayList<>();
        byToken.forEach((token, u) -> {
            if (u == user) tokens.add(token);
        });
        return tokens;
    }

    public void signOut(String token) {
        if (token != null) byToken.remove(token);
    }

    /** Drops the user and every token of it. */
    public synchronized void remove(User user) {
        byMobile.remove(user.mobile);
        byToken.values().removeIf(u -> u == user);
    }

    /** Makes, keeps and prints a new six-digit code for a mobile and purpose ("" for any). */
    public String sendCode(String mobile, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "/" + purpose, code);
        System.out.println("[sms] to " + mobile + " (" + purpose + "): " + code);
        return code;
    }

    /** The code last sent to a mobile for a purpose (what the user reads on the phone). */
    public String lastCode(String mobile, String purpose) {
        return codes.get(mobile + "/" + purpose);
    }

    /** True when the code matches the one sent; a matched code is used up. */
    public boolean useCode(String mobile, String purpose, String code) {
        return code != null && codes.remove(mobile + "/" + purpose, code);
    }
}
