/*
 * Small regex helpers that compile the pattern on each call.
 */
package coms.tima.carteam.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
  public static boolean matches2(String pattern, String input) {
    Pattern p = Pattern.compile(pattern);
    Matcher m = p.matcher(input);
    // matches() needs the whole input to match; a match of only part of it gives false.
    return m.matches();
  }

  /**
   * For pattern "\\d+" and input "a1b22" the result is "1,22". An input with no match gives "",
   * and null or empty input is returned unchanged.
   */
  public static String findAllMatches(String pattern, String input) {
    if (!TextUtils.isEmpty(input)) {
      Pattern p = Pattern.compile(pattern);
      Matcher m = p.matcher(input);
      StringBuffer sb = new StringBuffer();
      while (m.find()) {
        sb.append(m.group()).append(",");
      }
      int len = sb.length();
      // Drops the trailing comma left by the loop.
      if (len > 0) sb.deleteCharAt(len - 1);
      input = sb.toString();
    }
    return input;
  }
}
