/*
 * Builds a request signature from a path, a parameter map and a secret. The parameters are sorted
 * by key, joined with the path and secret into one underscore-separated string, and the encoded
 * text is passed to HashUtils.digest. If encoding or digest fails, an empty string is returned.
 */
package coms.tima.carteam.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SignUtils2 {
  public static String generateSign(String path, Map<String, String> maps, String secret) {
    // The entries are copied into a new list, so sorting leaves the caller's map untouched.
    List<Map.Entry<String, String>> entries = new LinkedList<>(maps.entrySet());
    Collections.sort(entries, new Comparator() {
      @Override
      public int compare(Object lhs, Object rhs) {
        return compareByKey((Map.Entry<String, String>) lhs, (Map.Entry<String, String>) rhs);
      }

      public int compareByKey(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
        // String.compareTo orders keys by UTF-16 code, so it is case-sensitive: "B" sorts before
        // "a".
        return o1.getKey().compareTo(o2.getKey());
      }
    });
    // For path "f", {b=2, a=1} and secret "z" the text is "f_a=1_b=2_z". It is URL-encoded as
    // UTF-8 before being passed to HashUtils.digest.
    StringBuilder orgSb = new StringBuilder();
    orgSb.append(path).append("_");
    // A null value is appended as the text "null". An empty map gives "path_" followed by the
    // secret.
    for (Map.Entry<String, String> entry : entries) {
      String k = entry.getKey();
      String v = entry.getValue();
      orgSb.append(k).append("=").append(v).append("_");
    }
    orgSb.append(secret);
    // Stays empty if either exception is caught.
    String ret = "";
    try {
      ret = HashUtils.digest(URLEncoder.encode(orgSb.toString(), "UTF-8"));
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }catch (NoSuchAlgorithmException e){
      e.printStackTrace();
    }
    return ret;
  }
}
