/*
 * A strategy interface: load2 loads the image that a config of type T describes.
 */
package coms.tima.carteam.arms.widget.imageloader;

import android.content.Context;

//圖片加载策略接口
public interface ImageLoader2 <T extends ImageConfig>{

    void load2(Context context, T config);


}
