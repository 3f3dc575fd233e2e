package com.quarero.arms.widget.imageloader;

import android.content.Context;

/**
 * 图片加载策略
 * 可用作切换第三方图片加载库
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    /**
     * 加载图片
     *
     * @param ctx 上下文
     * @param img 图片配置
     */
    void loadImage(Context ctx, T img);

}
