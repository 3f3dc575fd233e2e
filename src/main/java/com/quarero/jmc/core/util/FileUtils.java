/*
 * Resolves paths under the app's own files folder and offers small file helpers: existence,
 * extension and deletion checks, copying a stream into a file, and reading a file as Base64 text.
 * Every method is static and keeps no state. Failures come back as false, "" or a fallback folder
 * rather than as exceptions.
 */
package com.quarero.jmc.core.util;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Files of the module: downloads, avatars and pictures live in the app's own files folder.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * The path of the named file in the app's files folder (on external storage when mounted).
     */
    public static String getFilePath(Context context, String fileName) {
        File dir = null;
        if (isSDCardMounted()) {
            dir = context.getExternalFilesDir(null);
        }
        // getExternalFilesDir can return null even when storage is mounted, so that case and an
        // unmounted card both end on the internal files folder.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // The result of mkdirs is not checked. Only the path is built and the file itself is not
        // created; for example, "a.apk" gives <folder>/a.apk.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    public static boolean isSDCardMounted() {
        // Only the fully mounted state counts, so read-only external storage is treated as not
        // mounted.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isFileExist(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    public static boolean isApk(String filePath) {
        return filePath != null && filePath.toLowerCase().endsWith(".apk");
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /**
     * Copies the stream into the file and closes it; false when it cannot be written.
     */
    public static boolean inputStreamToFile(InputStream is, String filePath) {
        FileOutputStream out = null;
        try {
            // The file is opened without append, so an existing file is replaced. Any read or
            // write failure returns false and may leave a partly written file behind.
            out = new FileOutputStream(filePath);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // The input stream is closed on every path, including failure, so callers must not
            // read it afterwards.
            try {
                is.close();
            } catch (Exception ignored) {
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * The file's bytes as Base64, or "" when it cannot be read.
     */
    public static String getImageStr(String filePath) {
        FileInputStream in = null;
        try {
            File file = new File(filePath);
            in = new FileInputStream(file);
            // The array is sized from the file length, and the loop fills it in pieces because a
            // single read may return fewer bytes.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are encoded, and NO_WRAP keeps the text on one line.
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
