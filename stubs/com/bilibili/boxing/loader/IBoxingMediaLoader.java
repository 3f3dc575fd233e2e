// Stand-in for Boxing's IBoxingMediaLoader: the image loader (e.g. over Glide) that Boxing shows thumbnails and full images with.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {

    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
