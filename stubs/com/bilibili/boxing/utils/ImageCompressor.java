// Stand-in for Boxing's ImageCompressor: writes a JPEG copy of an image, scaled and re-encoded until it is at most maxSize bytes, into the app's cache.
package com.bilibili.boxing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    private final File mOutDir;

    public ImageCompressor(Context context) {
        mOutDir = new File(context.getCacheDir(), "boxing/compress");
    }

    /** The file itself when it is small enough, else its compressed copy. */
    public File compress(File file, long maxSize) throws IOException {
        if (!file.exists()) throw new IOException("no such file: " + file);
        if (file.length() <= maxSize) return file;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) throw new IOException("not an image: " + file);
        byte[] bytes = encode(bitmap, 90);
        for (int quality = 80; bytes.length > maxSize && quality >= 20; quality -= 10) {
            bytes = encode(bitmap, quality);
        }
        while (bytes.length > maxSize && bitmap.getWidth() > 64 && bitmap.getHeight() > 64) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            bytes = encode(bitmap, 60);
        }
        if (!mOutDir.exists() && !mOutDir.mkdirs()) throw new IOException("cannot make " + mOutDir);
        File out = new File(mOutDir, "compress_" + file.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            stream.write(bytes);
        } finally {
            stream.close();
        }
        return out;
    }

    private static byte[] encode(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
