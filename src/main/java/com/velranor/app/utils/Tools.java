/*
 * Shared helpers for the car-life screens. Server replies are read through getJsonStr, and the
 * success, error-message and count checks all build on it. showToast keeps one Toast so that a new
 * message replaces the old one. Other helpers resolve theme attributes, start dialer and installer
 * intents, build cache and photo paths, turn a picked image Uri into a file path, draw and update
 * pager indicator dots, and request coupons, showing a count dialog when the reply lists any.
 */
package com.velranor.app.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velranor.app.https.Http;
import com.velranor.app.views.MaterialDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车生活模块的公用方法：接口返回的解析（resultCode 为 "1" 表示成功，errMsg 为错误信息）、
 * 提示、轮播小圆点、主题属性、电话、版本、文件路径等
 */
public class Tools {

    /**
     * Holds the last toast shown; it is cancelled before the next one is made, so rapid messages
     * replace each other instead of queuing.
     */
    public static Toast toast;

    public static Gson gson = new Gson();

    /** 接口未返回 errMsg 时的提示 */
    private static final String UNKNOWN_ERROR = "未知错误";

    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        // Built on the application context so the kept toast does not hold on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 取 json 中 key 对应的值（对象、数组按原文返回），取不到时返回 ""
     */
    public static String getJsonStr(String json, String key) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JSONObject object = new JSONObject(json);
            // A missing key and a JSON null both give an empty string rather than the text null.
            if (!object.has(key) || object.isNull(key)) {
                return "";
            }
            // toString turns numbers, booleans, objects and arrays into text: 3 gives "3", and a
            // nested array comes back as JSON text.
            return object.get(key).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public static <T> T getJsonBean(String json, Class<T> clazz) {
        try {
            // Any parse failure returns null, so callers must check the result.
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getResultCode(String json) {
        return getJsonStr(json, "resultCode");
    }

    /** resultCode 为 "1" 时成功 */
    public static boolean isSuccess(String json) {
        // The check compares text, so a resultCode of 1, as a number or a string, passes. A value
        // of 1.0 or a missing key fails.
        return "1".equals(getResultCode(json));
    }

    public static String getErrMsg(String json) {
        String errMsg = getJsonStr(json, "errMsg");
        // An absent, null or empty errMsg falls back to UNKNOWN_ERROR.
        return TextUtils.isEmpty(errMsg) ? UNKNOWN_ERROR : errMsg;
    }

    public static void showErrMsg(Context context, String json) {
        showToast(context, getErrMsg(json));
    }

    /** total 大于 0 时有数据 */
    public static boolean isThereData(String json) {
        return isThereData(json, "total");
    }

    public static boolean isThereData(String json, String key) {
        // A missing or non-numeric value counts as 0, so the method reports no data.
        return getDataTotal(json, key) > 0;
    }

    /** 抽奖信息：luckListRow 数组不为空时有数据 */
    public static boolean isThereData2(String json) {
        return isArrayThereData(json, "luckListRow");
    }

    public static boolean isHasKey(String json, String key) {
        try {
            // Returns true even when the key maps to JSON null; unparsable text gives false.
            return new JSONObject(json).has(key);
        } catch (Exception e) {
            return false;
        }
    }

    public static int getDataTotal(String json, String key) {
        try {
            // Parses the value as a double and then truncates, so 12.7 gives 12. The empty string
            // from a missing key throws NumberFormatException, which gives 0.
            return (int) Double.parseDouble(getJsonStr(json, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** key 对应的数组存在且不为空 */
    public static boolean isArrayThereData(String json, String key) {
        try {
            // optJSONArray returns null when the key is missing or its value is not an array, so
            // both cases count as no data.
            JSONArray array = new JSONObject(json).optJSONArray(key);
            return array != null && array.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** 主题属性对应的资源 id */
    public static int getAttr(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // resourceId stays 0 when the attribute does not resolve in the theme.
        return typedValue.resourceId;
    }

    /** 主题属性的值（如颜色） */
    public static int getAttrData(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        // data holds the raw value, such as an ARGB color, rather than a resource id.
        return typedValue.data;
    }

    /** 拨打电话 */
    public static void TELCall(Context context, String tel) {
        if (TextUtils.isEmpty(tel)) {
            showToast(context, "暂无电话");
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // NEW_TASK lets a context that is not an activity start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** 创建并返回缓存目录 Constants.PATH_CACHE */
    public static String getPath() {
        File dir = new File(Constants.PATH_CACHE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // File drops the trailing slash of PATH_CACHE, so callers add a separator themselves.
        return dir.getPath();
    }

    /** 拍照保存的文件路径 */
    public static String getPhotopath() {
        // Two calls within the same second return the same path.
        String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        return getPath() + File.separator + name;
    }

    public static SSLSocketFactory getSSL() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null arguments make the context use the default key managers, trust managers and
            // random source. If TLS setup fails, the platform's default factory is returned
            // instead.
            sslContext.init(null, null, null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            return (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
    }

    /** 下拉刷新显示的时间 */
    public static String gettime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** "2019-03-05 18:00:00" 取 "18:00" */
    public static String getTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Takes the part after the last space and keeps its first five characters, so a value
        // ending in 18:00:00 gives 18:00. Text with no space is treated as the time itself.
        String[] parts = time.trim().split(" ");
        String clock = parts[parts.length - 1];
        return clock.length() > 5 ? clock.substring(0, 5) : clock;
    }

    /** 进度（0~1）转成百分比的整数 */
    public static int getTwoNum(float num) {
        // Truncates rather than rounds: 0.456 gives 45.
        return (int) (num * 100);
    }

    /** 经销商等级：A 级最高 */
    public static int Grade(String grade) {
        if (TextUtils.isEmpty(grade)) {
            return 0;
        }
        // Only the first letter counts, in either case: b+ gives 4, and any letter outside A to D
        // gives 1. An empty or null grade gives 0.
        switch (grade.trim().toUpperCase(Locale.ROOT).charAt(0)) {
            case 'A':
                return 5;
            case 'B':
                return 4;
            case 'C':
                return 3;
            case 'D':
                return 2;
            default:
                return 1;
        }
    }

    /** 去掉城市名末尾的"市" */
    public static String getCity(String city) {
        // Removes only one trailing character; any other name, including null, comes back
        // unchanged.
        if (city != null && city.endsWith("市")) {
            return city.substring(0, city.length() - 1);
        }
        return city;
    }

    public static boolean isUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /** assets 中的天气图标：weather{type}/{code}.png */
    public static Bitmap getAssetsBitmap(Context context, String code, int type) {
        InputStream is = null;
        try {
            is = context.getAssets().open("weather" + type + "/" + code + ".png");
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    // The stream is closed in finally whether or not decoding succeeded.
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** 选取图片的 Uri 转成文件路径 */
    public static String getImageAbsolutePath(Activity context, Uri imageUri) {
        if (context == null || imageUri == null) {
            return null;
        }
        // Document URIs from the system picker are resolved by their provider authority; plain
        // content and file URIs are handled further down.
        if (DocumentsContract.isDocumentUri(context, imageUri)) {
            String authority = imageUri.getAuthority();
            String docId = DocumentsContract.getDocumentId(imageUri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                // A document id like primary:DCIM/a.jpg keeps only the part after the colon,
                // placed under the primary external storage directory.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // An id with a raw: prefix already holds the file path after those four
                // characters.
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // A numeric id is looked up in public downloads; a non-numeric id falls back
                    // to querying the document Uri itself.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return getDataColumn(context, imageUri, null, null);
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                // An id like image:42 selects the media row whose _ID is 42.
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            return getDataColumn(context, imageUri, null, null);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            return imageUri.getPath();
        }
        // Other authorities and schemes return null.
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Reads the DATA column of the first row; if there is no row, the result is null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            if (cursor != null) {
                // Closed in finally, so the early return above still releases the cursor.
                cursor.close();
            }
        }
        return null;
    }

    /** 轮播小圆点：每调用一次加一个 */
    public static void addSpot(Context context, List<ImageView> tips, LinearLayout layout) {
        ImageView imageView = new ImageView(context);
        // Each dot is 8dp across with 4dp on each side, so neighbouring dots sit 8dp apart.
        int size = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.leftMargin = size / 2;
        params.rightMargin = size / 2;
        imageView.setLayoutParams(params);
        // The first dot added is drawn selected and later ones normal, which matches page 0 at
        // start.
        imageView.setImageDrawable(spot(tips.isEmpty() ? SPOT_SELECTED : SPOT_NORMAL));
        tips.add(imageView);
        layout.addView(imageView);
    }

    /** 车辆轮播的小圆点 */
    public static void addSpot2(Context context, List<ImageView> tips, LinearLayout layout) {
        // Adds the same dots as addSpot.
        addSpot(context, tips, layout);
    }

    public static void setImageBackground(List<ImageView> tips, int selectItems) {
        for (int i = 0; i < tips.size(); i++) {
            // An index outside the list leaves every dot normal.
            tips.get(i).setImageDrawable(spot(i == selectItems ? SPOT_SELECTED : SPOT_NORMAL));
        }
    }

    public static void setImageBackground4(List<ImageView> tips, int selectItems) {
        setImageBackground(tips, selectItems);
    }

    public static void setImageBackground5(List<ImageView> tips, int selectItems) {
        setImageBackground(tips, selectItems);
    }

    private static final int SPOT_SELECTED = Color.parseColor("#E60012");
    private static final int SPOT_NORMAL = Color.parseColor("#CCCCCC");

    /**
     * Each dot gets its own drawable, so recolouring one does not affect the others.
     */
    private static GradientDrawable spot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 领取优惠券：bizCode 业务，triggerCode 触发方式；领到后弹框提示
     */
    public static void receiveCoupons(Activity activity, String bizCode, String triggerCode, String dealerCode, String title, boolean isShowDialog) {
        // Builds the request fields, reading userId from stored preferences under that key, and
        // passes them to the private overload.
        Map<String, String> params = new java.util.HashMap<String, String>();
        params.put("dealerCode", dealerCode);
        params.put("bizCode", bizCode);
        params.put("userId", SharedPreferencesUtils.getValue(activity, "userId"));
        params.put("triggerCode", triggerCode);
        receiveCoupons(activity, params, title, isShowDialog);
    }

    public static void receiveCoupons(Activity activity, Map<String, String> params, boolean isShowDialog) {
        // Uses the default dialog title.
        receiveCoupons(activity, params, "获得优惠券", isShowDialog);
    }

    private static void receiveCoupons(final Activity activity, Map<String, String> params, final String title, boolean isShowDialog) {
        Http http = Http.getInstance();
        // Each parameter is added to the Http instance before send is called.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            http.addParams(entry.getKey(), entry.getValue());
        }
        http.send(Constants.HTTP_URL + "AppDiscountTicketAction/getTicket.json", new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                // A failed reply shows its errMsg as a toast and stops there.
                if (!isSuccess(result)) {
                    showErrMsg(activity, result);
                    return;
                }
                int count;
                try {
                    // serialNo holds an array, and its length is the number of coupons received. A
                    // missing or non-array value gives 0 and no dialog.
                    count = new JSONArray(getJsonStr(result, "serialNo")).length();
                } catch (JSONException e) {
                    count = 0;
                }
                // Skipped when the activity is finishing, so no dialog is shown on a closing page.
                if (count > 0 && !activity.isFinishing()) {
                    final MaterialDialog dialog = new MaterialDialog(activity);
                    dialog.setTitle(title).setMessage("您获得了" + count + "张优惠券，您可以到优惠券中查看详情")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            }
        }, activity, isShowDialog);
    }
}
