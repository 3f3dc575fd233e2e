/*
 * Reads a whole text file from the app's assets into one string through a buffered reader.
 * readLine strips line endings and nothing is put back between lines, so a two-line file "a" and
 * "b" comes back as "ab". On an IOException the text gathered so far, possibly empty, is returned.
 */
package coms.tima.carteam.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetTextReader {
  public String readAsset(Context ctx, String fileName) {
    StringBuilder sb = new StringBuilder();
    BufferedReader in = null;
    try {
      AssetManager am = ctx.getAssets();
      //获取文件的输入流
      in = new BufferedReader(new InputStreamReader(am.open(fileName)));
      String line = "";
      while ((line = in.readLine()) != null) {
        sb.append(line);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return sb.toString();
  }
}
