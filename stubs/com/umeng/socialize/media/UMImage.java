// Stand-in for the Umeng share SDK's UMImage: an image to share, from a bitmap, a resource or a URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle { SCALE }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final Bitmap bitmap;
    private final int resourceId;
    private final String url;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this(bitmap, 0, null);
    }

    public UMImage(Context context, int resourceId) {
        this(null, resourceId, null);
    }

    public UMImage(Context context, String url) {
        this(null, 0, url);
    }

    private UMImage(Bitmap bitmap, int resourceId, String url) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
