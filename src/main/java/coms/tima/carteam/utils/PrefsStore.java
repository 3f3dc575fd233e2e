/*
 * Keeps one process-wide instance over the private "tima_jmc_team" preferences file and reuses a
 * single editor for every write.
 */
package coms.tima.carteam.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
  private SharedPreferences preferences;
  private SharedPreferences.Editor editor;

  private static PrefsStore instance;

  private PrefsStore(Context c) {
    preferences = c.getSharedPreferences("tima_jmc_team",
      Context.MODE_PRIVATE);
    editor = preferences.edit();
  }

  public static PrefsStore getInstance(Context c) {
    if(null == instance) {
      // Only the first context passed is used, and later calls return the existing instance
      // whatever context they pass.
      instance = new PrefsStore(c);
    }
    return instance;
  }

  public boolean putString(String key, String value) {
    editor.putString(key, value);
    // commit writes synchronously and returns false if saving fails.
    return editor.commit();
  }

  public String getString(String key) {
    // A missing key reads as an empty string.
    return getString(key, "");
  }

  public String getString(String key, String defValue) {
    return preferences.getString(key, defValue);
  }

}
