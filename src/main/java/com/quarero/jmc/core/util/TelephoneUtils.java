/*
 * Static helpers for device, package, network, keyboard and external-storage file tasks, plus two
 * instance methods that copy a file and turn a content Uri into a path. The PDF helpers share one
 * folder under the external storage root: createFilePath creates it if needed and returns a path
 * inside it, while isFileMissing and deleteFile build the same path and only check or delete.
 * getPhotoPath uses a separate photo folder in the same way and adds a ".jpg" suffix.
 */
package com.quarero.jmc.core.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;

import com.quarero.arms.base.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TelephoneUtils {
    /**
     * Exactly eleven digits, starting with 1 and then 3, 4, 5, 7 or 8: "13812345678" matches,
     * while "12812345678" and the ten-digit "1381234567" do not.
     */
    private static String regMobileStr = "^1([34578])[0-9]{9}$";

    public static String getIMEI(Context context) {
        return DeviceUtils.getIMEI(context);
    }

    public static String getPackageName() {
        return App.INSTANCE.getPackageName();
    }

    /**
     * 手机号是否正确
     */
    public static boolean isTelephoneNum(String phoneNum) {
        // matches tests the whole string, so surrounding spaces or any prefix make it fail.
        return phoneNum.matches(regMobileStr);
    }

    public static String getMetaValue(Context context, String metaKey) {
        Bundle metaData = null;
        String apiKey = null;
        // Null comes back for a null context or key, an unknown package, no meta-data bundle or a
        // missing key; the lookup exception is swallowed.
        if (context == null || metaKey == null) {
            return null;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                apiKey = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return apiKey;
    }

    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectManager.getActiveNetworkInfo();
        // With no active network the result is false; otherwise it is that network's isConnected
        // value.
        return info != null ? info.isConnected() : false;
    }

    /**
     * 隐藏键盘（isShow 为 false 时）
     */
    public static void showKeyboard(Context context, boolean isShow) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only hiding is done; isShow true does nothing, and a Context that is not an Activity
        // passes a null window token.
        if (!isShow) {
            imm.hideSoftInputFromWindow(context instanceof Activity ? ((Activity) context).getWindow().getDecorView().getWindowToken() : null, 0);
        }
    }

    /**
     * 文件不存在时返回 true
     */
    public static boolean isFileMissing(String fileName) {
        // Returns true when the file is absent.
        File sdcardDir = Environment.getExternalStorageDirectory();
        // fileName is appended as given, so a name containing "/" points into a subfolder of the
        // PDF folder.
        String path = sdcardDir.getPath() + "/cowin/pdf/" + fileName;
        File file = new File(path);

        // Any existing entry at that path, file or directory, counts as present.
        return !file.exists();
    }

    /**
     * 删除文件
     */
    public static void deleteFile(String fileName) {
        File sdcardDir = Environment.getExternalStorageDirectory();
        String path = sdcardDir.getPath() + "/cowin/pdf/" + fileName;
        File file = new File(path);
        // Nothing happens when the file is absent, and the result of delete is not checked.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 创建文件路径
     */
    public static String createFilePath(String fileName) {
        File sdcardDir = Environment.getExternalStorageDirectory();
        String path = sdcardDir.getPath() + "/cowin/pdf";
        File dir = new File(path);
        // mkdirs creates every missing parent; only the folder is made, and the returned path
        // names a file that may not exist yet.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        path = path + "/" + fileName;
        return path;
    }

    /**
     * 获取当前应用的版本名
     */
    public static String getVersion(Context mContext) {
        String versionCode = null;
        try {
            String pkName = mContext.getPackageName();
            // Null is returned only when the lookup throws; the concatenation with "" turns a null
            // versionName into the text "null".
            versionCode = mContext.getPackageManager().getPackageInfo(pkName, 0).versionName + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取应用版本号
     */
    public static int getVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            // Stays 0 when the package lookup throws.
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 外部存储是否为模拟存储
     */
    public static boolean isSdPresent() {
        return Environment.isExternalStorageEmulated();
    }

    /**
     * 图片路径
     */
    public static String getPhotoPath(String photoName) {
        String path = Environment.getExternalStorageDirectory() + "/cowin/photo";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // For example, "car" becomes the photo folder path followed by "/car.jpg".
        path = path + "/" + photoName + ".jpg";
        return path;
    }

    /**
     * Copies in 1024-byte chunks, creating or truncating newPath and printing the running byte
     * count after each chunk; any failure is printed rather than thrown, so the caller cannot tell
     * whether the copy worked.
     */
    public void copyFile(String oldPath, String newPath) {
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            inStream = new FileInputStream(oldPath);
            fs = new FileOutputStream(newPath);
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) != -1) {
                bytesum += byteread; System.out.println(bytesum);
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.close();
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        } finally {
            // The finally block closes both streams again, so they are released even when the copy
            // stops partway.
            try {
                if (inStream != null) inStream.close();
            } catch (IOException ignored) {
            }
            try {
                if (fs != null) fs.close();
            } catch (IOException ignored) {
            }
        }
    }

    private String uriGetPath(Context ctx , Uri uri ){
        ContentResolver cr = ctx.getContentResolver();
        String[] projejtion = {MediaStore.Images.Media.DATA};
        Cursor cursor = cr.query(uri, projejtion, null, null, null);
        // Reads the data column from the first row only; a null or empty cursor yields "", and the
        // cursor is closed on both paths.
        if(cursor != null && cursor.moveToFirst()){
            int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String path = cursor.getString(index);
            cursor.close();
            return path;
        }
        if (cursor != null) cursor.close();
        return "";
    }
}
