/*
 * Turns raw vehicle report values into display text, keyed by field name. Each field gets a unit
 * suffix, or a label for a status code, and a missing value becomes "--". Further helpers join up
 * to three lines while skipping blank ones, fall back to "--" or an unknown-center string resource
 * for blank values, and read string resources with a fallback to an empty string.
 */
package coms.tima.carteam.utils;

import android.content.Context;
import android.text.TextUtils;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.base.AppConstants;

/**
 * 友好格式化车辆与组队中心相关的文本。
 */
public final class VehicleTextFormatter {

  /**
   * 安全获取字符串资源，避免因 Context 无效导致的崩溃。
   *
   * @param context Android 上下文
   * @param resId   资源ID
   * @return 字符串；失败时返回空串
   */
  public static String getStringSafe(Context context, int resId) {
    try {
      // A null context returns "" without a lookup; an unknown resource id makes getString throw
      // Resources.NotFoundException, which is caught here.
      return context == null ? "" : context.getString(resId);
    } catch (Exception ex) {
      ex.printStackTrace();
      return "";
    }
  }

  /**
   * 根据上报的键与值进行可读化格式化。
   *
   * @param value 原始值
   * @param key   字段键名
   * @return 格式化后的显示文本
   */
  public static String formatByKey(String value, String key) {
    // key must not be null, because a switch on a null String throws NullPointerException.
    // Matching is case-sensitive, so "VehicleSpeed" and "vehicleSpeed" differ. For example
    // ("12.5", "avgFuel") gives "12.5 (L/100km)".
    switch (key) {
      case "totalVehicleDistance":
      case "vehMileage":
      case "travelOdograph":
        return formatWithUnit(value, " (km)");
      case "averageFuelEconomy":
      case "averageFuelEconomyA":
      case "averageFuelEconomyB":
      case "avgFuel":
        return formatWithUnit(value, " (L/100km)");
      case "averageVehicleSpeed":
      case "averageVehicleSpeedA":
      case "averageVehicleSpeedB":
      case "VehicleSpeed":
      case "highestSpeed":
      case "avgSpeed":
        return formatWithUnit(value, " (km/h)");
      case "engineSpeed":
        return formatWithUnit(value, " (rpm)");
      case "stateOfCharge":
      case "fuelLevel":
        return formatWithUnit(value, " (%)");
      case "doorLockedStatus":
        // Status codes 0 to 3 map to labels; any other non-empty code gives "--".
        return TextUtils.isEmpty(value) ? "--" : doorLockStatusText(value);
      case "currentPowerSupplyStatus":
        return TextUtils.isEmpty(value) ? "--" : powerSupplyStatusText(value);
      case "gearboxNeutralPosition":
        return TextUtils.isEmpty(value) ? "--" : gearboxNeutralText(value);
      case "totalFuel":
        return formatWithUnit(value, " (L)");
      case "instFuelConsumption":
        return formatWithUnit(value, " (km/L)");
      case "rapidAccelerate":
      case "rapidBreak":
      case "sharpTurn":
        return formatWithUnit(value, " (次)");
      case "engineRunningTime":
        return formatWithUnit(value, " (h)");
      default:
        // Unlisted keys show the raw value with no unit.
        return TextUtils.isEmpty(value) ? "--" : value;
    }
  }

  private static String formatWithUnit(String value, String unit) {
    // TextUtils.isEmpty only catches null and "", so a value of "  " is kept and gets the unit
    // appended; orDash treats it as blank.
    if (TextUtils.isEmpty(value)) return "--";
    return value + unit;
  }

  private static String doorLockStatusText(String value) {
    switch (value) {
      case "0":
        return "解锁";
      case "1":
        return "上锁";
      case "2":
        // Codes 2 and 3 give the same label.
        return "异常";
      case "3":
        return "异常";
      default:
        return "--";
    }
  }

  private static String powerSupplyStatusText(String value) {
    switch (value) {
      case "0":
        return "OFF";
      case "1":
        return "ACC";
      case "2":
        return "ON";
      case "3":
        return "START";
      default:
        return "--";
    }
  }

  private static String gearboxNeutralText(String value) {
    switch (value) {
      case "0":
        return "非空挡";
      case "1":
        return "空挡";
      case "2":
        return "错误";
      case "3":
        return "不可用";
      default:
        return "--";
    }
  }

  /**
   * 安全拼接多段文案，以换行 "\n" 分隔，空白段会被忽略。
   *
   * @param a 第一段
   * @param b 第二段
   * @param c 第三段
   * @return 拼接后的多行字符串
   */
  public static String joinLines(String a, String b, String c) {
    // Traced cases: a, b, c all present give "a\nb\nc"; blank a gives "b\nc"; blank b gives
    // "a\nc"; only a gives "a"; all blank give "".
    StringBuilder sb = new StringBuilder();
    if (!isBlank(a)) sb.append(a);
    if (!isBlank(b)) {
      if (!isBlank(a)) sb.append("\n");
      sb.append(b);
      // The separator before c is written here when b is present, so the c block below adds one
      // only when b was skipped.
      if (!isBlank(c)) sb.append("\n");
    }
    if (!isBlank(c)) {
      // Covers the a-and-c case: with b blank, nothing else has put a separator after a.
      if (!isBlank(a) && isBlank(b)) sb.append("\n");
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * 判断字符串是否为空白。
   *
   * @param s 待检测字符串
   * @return true 表示为 null、空串或仅包含空白字符
   */
  public static boolean isBlank(CharSequence s) {
    // trim strips characters up to and including the space character, so tabs and newlines alone
    // also count as blank.
    return s == null || s.toString().trim().length() == 0;
  }

  /**
   * 判断字符串是否为空白。
   *
   * @param s 待检测字符串
   * @return true 表示为 null、空串或仅包含空白字符
   */
  public static boolean isBlank(String s) {
    // Same test as the CharSequence form; a String argument resolves to this overload.
    return s == null || s.toString().trim().length() == 0;
  }

  /**
   * 获取中心名称，若为空白则返回未知中心的文案。
   *
   * @param centerName 中心名称
   * @return 非空的显示文案
   */
  public static String getOrUnknown(String centerName) {
    // Blank means null, empty or whitespace only, as decided by isBlank; the fallback text is read
    // through AppConstants.context.
    return isBlank(centerName) ? AppConstants.context.getString(R.string.str_team_unknown_center_long) : centerName;
  }

  /**
   * 安全拼接两段文案，空白段会被自动忽略。
   *
   * @param top    第一行
   * @param bottom 第二行
   * @return 拼接后的文案
   */
  public static String joinNonBlank(String top, String bottom) {
    StringBuilder sb = new StringBuilder();
    // ("a", " ") gives "a", and (" ", "b") gives "b" with no leading newline.
    if (!isBlank(top)) {
      sb.append(top);
    }
    if (!isBlank(bottom)) {
      if (!isBlank(top)) {
        sb.append("\n");
      }
      sb.append(bottom);
    }
    return sb.toString();
  }

  /**
   * 若字符串为空白，则回退显示占位符 "--"。
   *
   * @param value 原始值
   * @return 处理后的字符串
   */
  public static String orDash(String value) {
    // Unlike formatByKey, a whitespace-only value also falls back to "--".
    return isBlank(value) ? "--" : value;
  }
}
