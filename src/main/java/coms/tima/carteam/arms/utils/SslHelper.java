package coms.tima.carteam.arms.utils;

import android.content.Context;

import java.io.InputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

/**
 * Certificates the module pins (none ship with it) and the hostname verifier used without them.
 */
public class SslHelper {
    public static InputStream[] getCertificateStreams(Context context) {
        return null;
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
