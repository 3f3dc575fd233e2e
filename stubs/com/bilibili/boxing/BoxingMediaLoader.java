// Stand-in for Boxing's BoxingMediaLoader: the app-wide holder of the IBoxingMediaLoader set with init, which it hands its display calls to.
package com.bilibili.boxing;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;

public class BoxingMediaLoader {

    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();

    private IBoxingMediaLoader mLoader;

    private BoxingMediaLoader() {
    }

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingMediaLoader loader) {
        this.mLoader = loader;
    }

    public void displayThumbnail(ImageView img, String path, int width, int height) {
        if (mLoader == null) {
            throw new IllegalStateException("init method should be called first");
        }
        mLoader.displayThumbnail(img, path, width, height);
    }

    public void displayRaw(ImageView img, String path, int width, int height, IBoxingCallback callback) {
        if (mLoader == null) {
            throw new IllegalStateException("init method should be called first");
        }
        mLoader.displayRaw(img, path, width, height, callback);
    }
}
