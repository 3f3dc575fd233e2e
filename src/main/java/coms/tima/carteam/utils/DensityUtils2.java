package coms.tima.carteam.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils2 {
  private static float getDensity(Context context) {
    Resources resources = context.getResources();
    DisplayMetrics dm = resources.getDisplayMetrics();
    // The scale uses the logical density (densityDpi over 160). With a densityDpi of 320 the scale is 2.0,
    // so 10 dp gives 20 px.
    return dm.density;
  }

  public static int dpToPx(Context context, int dp) {
    return Math.round(getDensity(context) * dp);
  }
}
