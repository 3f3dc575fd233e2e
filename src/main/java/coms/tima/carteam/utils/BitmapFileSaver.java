/*
 * Compresses a bitmap to JPEG in memory and writes the bytes to the given file. The quality is
 * stepped down until the output fits a size limit. Write errors are printed and not rethrown.
 */
package coms.tima.carteam.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapFileSaver {
  public static void compressToFile(Bitmap bmp, File file) {
    int quality = 80;
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    bmp.compress(Bitmap.CompressFormat.JPEG, quality, os);
    // Size is counted in whole KB by integer division, and the loop test is strictly greater than
    // 100, so an output of 103423 bytes counts as 100 and is accepted.
    int dataSize = os.toByteArray().length / 1024;
    // lower the JPEG quality until the data fits into 100 KB or the quality cannot go lower
    while (dataSize > 100 && quality > 0) {
      // compress appends to the stream, so the earlier attempt must be cleared or its bytes would
      // be written in front of the new ones.
      os.reset();
      // From 80 the steps are 70, 60, down to 0, and at 0 the loop ends with the last output kept
      // whatever its size.
      quality -= 10;
      bmp.compress(Bitmap.CompressFormat.JPEG, quality, os);
      dataSize = os.toByteArray().length / 1024;
    }
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      fos.write(os.toByteArray());
      fos.flush();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}
