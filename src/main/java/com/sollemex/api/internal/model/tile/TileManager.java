/*
 * Resolves tile bitmaps through an LRU cache of TileBridge objects, a local-disk stage and a
 * network stage. getTileBridge returns the cached bridge, or creates and caches one, and queues a
 * local TileHandle for any bridge not yet loading. A local handle decodes the stored tile only if
 * its createTime lies strictly between 0 and 43,200,000 ms before now; otherwise it submits a
 * network handle. The network handle decodes the download, writes it to disk through the shared
 * writer and passes the bitmap to the bridge. Bridges that leave the cache without a replacement
 * are recycled.
 */
package com.sollemex.api.internal.model.tile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;

import com.sollemex.api.internal.MapType;
import com.sollemex.api.internal.model.tile.TileOverlayView.TileBridge;
import com.sollemex.api.maps.model.Tile;
import com.sollemex.api.maps.model.TileProvider;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * tile管理器
 *
 */
public final class TileManager {

    // tile地图本地
    private final TileProvider mTileLocalProvider;
    // tile地图在线
    private final TileProvider mTileNetProvider;
    // 写入到sd卡
    private final TileWriter mTileWriter;

    // cache
    private final LruCache<TileKey, TileBridge> mCache;

    //位图选项
    private BitmapFactory.Options mBitmapOptions;

    // 底层使用线程池对网络下载和本地进行调用，切换到子线程进行调用
    private ThreadPoolExecutor mLocalThreadPool, mNetThreadPool;
    // 优先级
    private long mThreadPriority;

    // 构造
    public TileManager(int maxSize, float density) {
        // pool
        mLocalThreadPool = new ThreadPoolExecutor(3, 3, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue());
        // Each pool has three fixed threads and an unbounded PriorityBlockingQueue, so the maximum
        // size is never used and waiting tasks are ordered by TileHandle.compareTo.
        mNetThreadPool = new ThreadPoolExecutor(3, 3, 0, TimeUnit.MILLISECONDS, new PriorityBlockingQueue());
        // Counter handed out by getThreadPriority; later requests get larger values.
        mThreadPriority = 0;
        // local and net and writer
        mTileLocalProvider = new TileLocalProvider(MapType.MAP_TYPE_NORMAL.getIndex());
        mTileNetProvider = new TileNetProvider(MapType.MAP_TYPE_NORMAL.getIndex());
        mTileWriter = new TileLocalWriter(MapType.MAP_TYPE_NORMAL.getIndex());
        // 使用lrucache
        mCache = new LruCache<TileKey, TileBridge>(maxSize) {
            @Override
            protected void entryRemoved(boolean evicted, TileKey key, TileBridge oldValue, TileBridge newValue) {
                // LruCache passes a null newValue on eviction, remove, evictAll and trimToSize, so
                // only those recycle the bridge; a put that replaces an entry passes the new
                // bridge and leaves the old one unrecycled.
                super.entryRemoved(evicted, key, oldValue, newValue);
                // 旧值不为null ，新值为null
                if (oldValue != null && newValue == null) {
                    // 回收瓦片
                    oldValue.recycle();
                }
            }
        };
        // 初始化位图选项
        mBitmapOptions = new BitmapFactory.Options();
        // 默认
        // ARGB_8888
        // 颜色长度计算 old argb_8888 32
        // new rgb_565 16
        mBitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    /**
     * 从cache中获取
     *
     * @param tileKey
     * @return
     */
    private TileBridge getFromCache(TileKey tileKey) {
        // Returns null on a miss; a hit also marks the entry most recently used.
        return mCache.get(tileKey);
    }

    /**
     * 从本地获取
     *
     * @param x
     * @param y
     * @param zoomLevel
     * @return
     */
    private Tile getFromLocal(int x, int y, int zoomLevel) {
        return mTileLocalProvider.getTile(x, y, zoomLevel);
    }

    /**
     * 从网络获取
     *
     * @param x
     * @param y
     * @param zoomLevel
     * @return
     */
    private Tile getFromNet(int x, int y, int zoomLevel) {
        return mTileNetProvider.getTile(x, y, zoomLevel);
    }

    /**
     * 获取线程优先级
     *
     * @return
     */
    private synchronized long getThreadPriority() {
        // Post-increment returns the old value, so successive calls give 0, 1, 2. It is
        // synchronized because both callers and pool threads inside TileHandle.run draw from it.
        return mThreadPriority++;
    }

    /**
     * 加载桥梁
     *
     * @param tileBridge
     */
    private void loadTile(TileBridge tileBridge) {
        // 使用handle将网络和本地代码进行统一管理
        TileHandle tileHandle = new TileHandle(tileBridge, this, false, getThreadPriority());
        // 使用pool 增加到队列
        mLocalThreadPool.getQueue().add(tileHandle);
        // 标记已开始加载
        tileBridge.setLoadStarted(true);
        // 设置handle
        tileBridge.setTileHandle(tileHandle);
    }

    /**
     * 预启动线程池的核心线程
     */
    public void invokeLoad() {
        // loadTile adds handles with getQueue().add, which never starts a worker, so local handles
        // wait in the queue until this has started the core threads. The network pool uses
        // execute, which starts threads on its own.
        mLocalThreadPool.prestartAllCoreThreads();
        mNetThreadPool.prestartAllCoreThreads();
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        // Every entry is removed with a null newValue, so every cached bridge is recycled.
        mCache.evictAll();
    }

    /**
     * 裁剪内存
     */
    public void freeCache() {
        // With the default entry size of 1, this keeps the 62 most recently used bridges and
        // recycles the rest.
        mCache.trimToSize(62);
    }

    /**
     * 瓦片tile大桥梁
     *
     * @param x
     * @param y
     * @param z
     * @return
     */
    public TileBridge getTileBridge(int x, int y, int z) {
        // 获取索引
        TileKey tileKey = new TileKey(x, y, z);
        // 使用缓存机制获取
        TileBridge tileBridge = getFromCache(tileKey);
        // A cached bridge whose download failed has loadStarted cleared, so it is queued again
        // here. A new bridge is queued inside createTileBridge.
        if (tileBridge == null) {
            // 不存在，创建
            tileBridge = createTileBridge(tileKey);
        } else if (!tileBridge.isLoadStarted()) {
            // 没开始则加载大桥梁
            loadTile(tileBridge);
        }
        // 返回
        return tileBridge;
    }

    /**
     * 产生新的大桥梁
     *
     * @param x
     * @param y
     * @param z
     * @return
     */
    public TileBridge newTileBridge(int x, int y, int z) {
        // 获取索引
        TileKey tileKey = new TileKey(x, y, z);
        // Always creates and caches a fresh bridge, replacing any bridge already under this key
        // without recycling it.
        return createTileBridge(tileKey);
    }

    /**
     * 产生tile大桥梁
     *
     * @param tileKey
     * @return
     */
    private TileBridge createTileBridge(TileKey tileKey) {
        // 创建大桥梁
        TileBridge tileBridge = new TileBridge(tileKey.z, tileKey.x, tileKey.y, this);
        // 进入到缓存
        mCache.put(tileKey, tileBridge);
        // 加载大桥梁
        loadTile(tileBridge);
        // 返回创建的大桥梁
        return tileBridge;
    }

    /**
     * 内部类-瓦片key值  三个参数
     */
    public static final class TileKey {
        // 内部变量
        private final int x, y, z;

        /**
         * 构造方法
         *
         * @param x
         * @param y
         * @param z
         */
        public TileKey(int x, int y, int z) {
            // 赋值
            this.x = x;
            this.y = y;
            this.z = z;
        }

        /**
         * 重写equals()
         *
         * @param o
         * @return
         */
        @Override
        public boolean equals(Object o) {
            // 自己
            if (this == o) {
                return true;
            }
            // 空值和class不相等
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            // 取出key
            TileKey tileKey = (TileKey) o;
            // 都相等则true
            return x == tileKey.x && y == tileKey.y && z == tileKey.z;
        }

        // 重写hashCode()
        @Override
        public int hashCode() {
            // Combines the coordinates with multiplier 31, consistent with equals; e.g. (1,2,3)
            // gives (1*31+2)*31+3 = 1026.
            int result = x;
            result = 31 * result + y;
            result = 31 * result + z;
            return result;
        }
    }

    /**
     * 内部类handle :网络和本地共同的调用
     */
    public final class TileHandle implements Runnable, Comparable<TileHandle> {

        // 内部变量
        private final TileBridge mTileBridge;
        private final TileManager mTileManager;
        /**
         * Selects which stage run performs: false reads local storage, true downloads.
         */
        private boolean mIsFromNet = false;
        /**
         * Taken from the shared counter; a larger value is taken from the queue earlier.
         */
        private long mPriority;

        /**
         * 构造
         *
         * @param tileBridge
         * @param tileManager
         * @param isFromNet
         * @param priority
         */
        public TileHandle(TileBridge tileBridge, TileManager tileManager, boolean isFromNet, long priority) {
            // tileBridge
            mTileBridge = tileBridge;
            // 管理器
            mTileManager = tileManager;
            // 是否从网络加载
            mIsFromNet = isFromNet;
            // priority
            mPriority = priority;
        }

        /**
         * 重写run()
         */
        @Override
        public void run() {
            // 不是回收的
            if (!mTileBridge.isRecycled) {
                // 从网络加载
                if (mIsFromNet) {
                    // 读取tile大桥梁tile   从网络读取
                    Tile tile = mTileManager.getFromNet(mTileBridge.x, mTileBridge.y, mTileBridge.zoom);
                    // 不为空并且还有数据
                    if (tile != null && tile.data != null) {
                        // 将tile转换位图
                        Bitmap bitmap = BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length, mBitmapOptions);
                        // 同步到字节写出
                        synchronized (mTileWriter) {
                            // 写入tile
                            mTileWriter.write(tile, mTileBridge.x, mTileBridge.y, mTileBridge.zoom);
                        }
                        // The write happens under the writer's lock because up to three network
                        // threads share one writer. decodeByteArray returns null for undecodable
                        // bytes, and that null is still passed to load.
                        mTileBridge.load(bitmap);
                    } else {
                        // Clearing the flag lets the next getTileBridge call for this key queue a
                        // fresh local load.
                        mTileBridge.setLoadStarted(false);
                    }
                } else { // 不是从网络加载
                    // 读取tile大桥梁tile   本地读取
                    Tile tile = mTileManager.getFromLocal(mTileBridge.x, mTileBridge.y, mTileBridge.zoom);
                    // 当前时间
                    long currentTime = System.currentTimeMillis();
                    // 本地是否在有效期内（12小时）
                    if (tile != null && tile.data != null && currentTime - tile.createTime < 43200000L && currentTime - tile.createTime > 0) {
                        // 将tile转换位图
                        Bitmap bitmap = BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length, mBitmapOptions);
                        // 并且将有效的位图写到tileBridge内
                        mTileBridge.load(bitmap);
                    } else {
                        // 创建从网络加载的tileHandle
                        TileHandle tileHandle = new TileHandle(mTileBridge, TileManager.this, true, getThreadPriority());
                        // 使用线程池进行操作
                        mNetThreadPool.execute(tileHandle);
                        // 设置 handle
                        mTileBridge.setTileHandle(tileHandle);
                    }
                }
            }
        }

        /**
         * 重写equals()
         *
         * @param obj
         * @return
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof TileHandle) {
                // Two handles are equal when their bridges are equal, whatever their source or
                // priority.
                return mTileBridge.equals(((TileHandle) obj).mTileBridge);
            } else {
                return false;
            }
        }

        /**
         * 重写compareTo()  优先级计算
         *
         * @param o
         * @return
         */
        @Override
        public int compareTo(TileHandle o) {
            // Never returns 0, not even for the same handle. For priorities 5 and 7, the handle
            // with 5 gets 1 from compareTo, so the one with 7 leaves the queue first and the
            // newest request runs first.
            return o.mPriority > mPriority ? 1 : -1;
        }
    }
}
