/*
 * Forwards each loadImage call to the current ImageLoader2, which setLoader can swap at runtime.
 */
package coms.tima.carteam.arms.widget.imageloader;

import android.content.Context;

//圖片加载代理类
public class ImageLoaderProxy {
    private ImageLoader2 loader;

    public ImageLoaderProxy(ImageLoader2 loader) {
        this.setLoader(loader);
    }

    public <T extends ImageConfig>  void loadImage(Context context,T config) {
        // The loader is a raw type, so a config of another subtype compiles here but fails with a
        // ClassCastException inside a typed loader.
        loader.load2(context, config);
    }


    public void setLoader(ImageLoader2 loader) {
        this.loader = loader;
    }

}
