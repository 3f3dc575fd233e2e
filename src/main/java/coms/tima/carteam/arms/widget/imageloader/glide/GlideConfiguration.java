/*
 * A Glide module that puts the disk cache in the folder from CacheUtils.getCacheFile, capped at
 * 100 MB. It also enlarges the memory cache and bitmap pool to 1.2 times the sizes
 * MemorySizeCalculator picks for the device. registerComponents adds nothing.
 */
package coms.tima.carteam.arms.widget.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.GlideModule;

import java.io.File;

import coms.tima.carteam.arms.utils.CacheUtils;
import coms.tima.carteam.arms.utils.ToastUtils2;

public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new DiskCache.Factory() {
            @Override
            public DiskCache build() {
                // The folder is resolved only when Glide builds the disk cache, and it uses
                // ToastUtils2's context rather than the context passed to applyOptions.
                File cacheLocation = CacheUtils.getCacheFile(ToastUtils2.getContext());
                // The size limit is 100 * 1024 * 1024 = 104,857,600 bytes.
                return DiskLruCacheWrapper.get(cacheLocation, 100 * 1024 * 1024);
            }
        });
        MemorySizeCalculator calculator = new MemorySizeCalculator(context);
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        //扩大内存缓存和Bitmap池的大小
        int customMemoryCacheSize = (int) (1.2 * defaultMemoryCacheSize);
        // Both sizes scale the same way. For example, a default of 50,000,000 bytes becomes (int)
        // 60,000,000.0 = 60,000,000, and the cast drops any fraction.
        int customBitmapPoolSize = (int) (1.2 * defaultBitmapPoolSize);
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
