/*
 * Loads an image URL into an ImageView with Glide, bypassing both of its caches.
 */
package com.velranor.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载（Glide）
 */
public class ImageLoad {

    /** 不使用内存与磁盘缓存加载图片，文件更新后能显示新图 */
    public static void loadUrlNoCache(Context context, ImageView imageView, String url) {
        // Each call fetches from the URL again, since neither the memory cache nor the disk cache
        // is read or written.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }
}
