/*
 * Shrinks an image file and saves it as a JPEG in the app's cache directory.
 */
package com.velranor.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class ImageUtils {

    /** 压缩后图片的最长边（px） */
    private static final int MAX_SIDE = 1280;

    /**
     * 把 filePath 的图片缩小并按 quality（0~100）压成 JPEG，存到缓存目录的 {name}.jpg，返回新文件的路径
     */
    public static String compressImage(Context context, String filePath, String name, int quality) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, so outWidth and outHeight are set without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        // Doubles the power-of-two sample until the longer side fits in 1280. For 4000x3000 the
        // side goes 4000, then 2000, then 1000, so sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            // decodeFile returns null for a missing or undecodable file, and that case is reported
            // as FileNotFoundException.
            throw new FileNotFoundException(filePath);
        }
        // An existing file with the same name is overwritten.
        File outFile = new File(context.getCacheDir(), name + ".jpg");
        FileOutputStream out = new FileOutputStream(outFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            bitmap.recycle();
        }
        return outFile.getPath();
    }
}
