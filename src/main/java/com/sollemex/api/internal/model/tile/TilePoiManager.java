/*
 * Loads, caches and prepares map label data for each tile, addressed by x, y and zoom. Tiles are
 * held as bridge objects in a size-bounded LRU cache that recycles bridges when they are removed.
 * Loading a bridge runs a local lookup on one thread pool. If the stored tile is missing or older
 * than twelve hours, the bridge joins a network batch for its zoom; the batch is sent once it
 * holds more than five tiles, or when a 500 ms timer fires. Network results go to the matching
 * bridges and are written back locally. Each tile's JSON items become PoiTextData objects, which
 * build their paints, text paths and background bounds from style rules read once from an XML
 * asset. The context and the two dp-to-pixel factors are static, set by the latest constructor
 * call and read by PoiTextData.
 */
package com.sollemex.api.internal.model.tile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.sollemex.api.internal.MapType;
import com.sollemex.api.maps.model.LatLng;
import com.sollemex.api.maps.utils.RMapUtils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Owns the per-tile bridge cache and the two load pipelines, local then network, that fill the
 * bridges.
 */
public final class TilePoiManager {
    /**
     * The local provider, network provider and writer are all built for the normal map type index,
     * and nothing in this class changes them afterwards.
     */
    private final TilePoiLocalProvider mTilePoiLocalProvider = new TilePoiLocalProvider(MapType.MAP_TYPE_NORMAL.getIndex());
    private final TilePoiNetProvider mTilePoiNetProvider = new TilePoiNetProvider(MapType.MAP_TYPE_NORMAL.getIndex());
    private final TilePoiWriter mTilePoiWriter = new TilePoiLocalWriter(MapType.MAP_TYPE_NORMAL.getIndex());
    /**
     * Keyed by tile coordinates; the entryRemoved override below recycles a bridge whenever it
     * leaves the cache without being replaced.
     */
    private final LruCache<TileKey, PoiOverlayView.TilePoiBridge> mCache;
    /**
     * Local reads and network batches run on separate pools of ten threads each, so slow network
     * batches do not hold up local lookups.
     */
    private Executor mLocalThreadPool = Executors.newFixedThreadPool(10);
    private Executor mNetThreadPool = Executors.newFixedThreadPool(10);
    /**
     * Static, so each new manager overwrites it; getTypeface in PoiTextData reads it to reach the
     * assets.
     */
    private static Context mContext;
    /**
     * Pending network batches, one list per zoom level; reads and writes are done while holding
     * the mTimer lock so a list is either still filling or already handed to the pool.
     */
    private final Map<Integer, List<PoiOverlayView.TilePoiBridge>> mNetPoiQueue = new ConcurrentHashMap<Integer, List<PoiOverlayView.TilePoiBridge>>();
    /**
     * Its single background thread runs the delayed batch flushes, and the object also serves as
     * the lock for mNetPoiQueue.
     */
    private final Timer mTimer = new Timer();
    /**
     * Factor for line (road) labels; dp2pxUnFlat below is used for point labels, icon offsets and
     * backgrounds.
     */
    private static float dp2pxFlat;
    private static float dp2pxUnFlat;

    /**
     * maxSize is handed to LruCache unchanged; with the default sizeOf every entry counts as one,
     * so it caps the number of cached bridges.
     */
    public TilePoiManager(Context context, int maxSize, float m_dp2pxFlat, float m_dp2pxUnFlat) {
        mContext = context;
        dp2pxFlat = m_dp2pxFlat;
        dp2pxUnFlat = m_dp2pxUnFlat;
        mCache = new LruCache<TileKey, PoiOverlayView.TilePoiBridge>(maxSize) {
            @Override
            protected void entryRemoved(boolean evicted, TileKey key, PoiOverlayView.TilePoiBridge oldValue, PoiOverlayView.TilePoiBridge newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
                // newValue is non-null only when put replaces an existing key, so a bridge is
                // recycled on eviction, remove or evictAll, but not when it is overwritten by a
                // put.
                if (oldValue != null && newValue == null) {
                    oldValue.recycle();
                }
            }
        };
    }

    public void clearCache() {
        // Every entry goes through entryRemoved with a null newValue, so all cached bridges are
        // recycled.
        mCache.evictAll();
    }

    public void freeCache() {
        int maxCount = 200;
        // Evicts least recently used bridges until at most 200 remain, recycling each one; with
        // 250 cached, the 50 oldest go, and with 200 or fewer nothing happens.
        mCache.trimToSize(maxCount);
    }

    public TilePoi loadLocalTilePoi(int x, int y, int z) {
        // Runs synchronously on the caller's thread; LocalTilePoiHandle calls it from the local
        // pool.
        return mTilePoiLocalProvider.getTile(x, y, z);
    }

    public Map<TileKey, TilePoi> loadNetTilePoi(List<PoiOverlayView.TilePoiBridge> bridges, int z) {
        // Blocking call for a whole batch; the result may be null, which NetTilePoiHandle handles
        // by doing nothing.
        return mTilePoiNetProvider.getTile(bridges, z);
    }

    public void addLoadLocalTilePoiQueue(PoiOverlayView.TilePoiBridge bridge) {
        // The handle is queued before it is stored on the bridge, so it may already be running by
        // the time the bridge receives it; setIsRecycle only has an effect if called before run
        // starts.
        LocalTilePoiHandle localTilePoiHandle = new LocalTilePoiHandle(bridge);
        mLocalThreadPool.execute(localTilePoiHandle);
        bridge.setLocalTilePoiHandle(localTilePoiHandle);
    }

    public void addLoadNetTilePoiQueue(PoiOverlayView.TilePoiBridge bridge) {
        // A batch is sent right away once it holds more than limit tiles, so the sixth tile queued
        // for a zoom triggers the load.
        final int limit = 5;
        // The timer flush in loadNetTilePoiDelay takes the same lock, so a list is never handed to
        // the pool by both paths or changed after it was handed off.
        synchronized (mTimer) {
            List<PoiOverlayView.TilePoiBridge> thisList = mNetPoiQueue.get(bridge.zoom);
            // The first bridge queued for a zoom creates that zoom's list.
            if (mNetPoiQueue.get(bridge.zoom) == null) {
                thisList = new ArrayList<PoiOverlayView.TilePoiBridge>();
                mNetPoiQueue.put(bridge.zoom, thisList);
            }
            thisList.add(bridge);
            // load the batch right away once it is large enough, otherwise wait for more tiles
            if (thisList.size() > limit) {
                // Removing the list after handing it off makes the next bridge at this zoom start
                // a fresh list. Example: six tiles at zoom 15 go out as one batch of six.
                mNetThreadPool.execute(new NetTilePoiHandle(thisList, bridge.zoom));
                mNetPoiQueue.remove(bridge.zoom);
            } else {
                // Every queued bridge schedules its own 500 ms flush; the first timer to fire
                // sends whatever list is pending, and later ones find null or a newer list.
                loadNetTilePoiDelay(bridge);
            }
        }
    }

    public void loadBridges() {
        // Iterates a snapshot copy, so bridges added or evicted meanwhile do not disturb the loop.
        Map<TileKey, PoiOverlayView.TilePoiBridge> bridges = mCache.snapshot();
        for (PoiOverlayView.TilePoiBridge bridge : bridges.values()) {
            loadBridge(bridge);
        }
    }

    public void loadBridge(PoiOverlayView.TilePoiBridge bridge) {
        // isStartLoad keeps a bridge from being queued twice; the flag is set only after the
        // handle is queued.
        if (bridge != null && !bridge.isStartLoad()) {
            addLoadLocalTilePoiQueue(bridge);
            bridge.setStartLoad();
        }
    }

    public void loadNetTilePoiDelay(final PoiOverlayView.TilePoiBridge bridge) {
        // The task runs on the timer thread 500 ms after scheduling and only moves the batch to
        // the network pool.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (mTimer) {
                    List<PoiOverlayView.TilePoiBridge> thisList = mNetPoiQueue.get(bridge.zoom);
                    // Null when the list was already sent by the size limit or by another bridge's
                    // timer.
                    if (thisList != null) {
                        mNetThreadPool.execute(new NetTilePoiHandle(thisList, bridge.zoom));
                        mNetPoiQueue.remove(bridge.zoom);
                    }
                }
            }
        }, 500);
    }

    /**
     * Local load step for one bridge; it either delivers a fresh cached tile or hands the bridge
     * on to the network queue.
     */
    public final class LocalTilePoiHandle implements Runnable {
        private PoiOverlayView.TilePoiBridge bridge;
        /**
         * Read once at the start of run, so setting it after the run has begun does not stop the
         * load.
         */
        private boolean isRecycle = false;

        public LocalTilePoiHandle(PoiOverlayView.TilePoiBridge bridge) {
            this.bridge = bridge;
        }


        @Override
        public void run() {
            if (!isRecycle) {
                TilePoi result = loadLocalTilePoi(bridge.x, bridge.y, bridge.zoom);
                // 12 h in milliseconds is 43,200,000.
                long twelveHours = 12 * 60 * 60 * 1000L;
                // createTime comes from the stored JSON, which getListFromBytes stamps with the
                // fetch time, so a tile counts as fresh for twelve hours after it was fetched.
                if (result != null && (System.currentTimeMillis() - result.createTime < twelveHours)) {
                    if (bridge != null) {
                        bridge.load(result);
                    }
                } else {
                    // Missing and stale tiles both go to the network queue; a stale result is not
                    // shown in the meantime.
                    addLoadNetTilePoiQueue(bridge);
                }
            }
        }

        public void setIsRecycle(boolean isRecycle) {
            this.isRecycle = isRecycle;
        }
    }

    /**
     * Network load step for one batch of bridges at a single zoom; it delivers each returned tile
     * and persists it.
     */
    public final class NetTilePoiHandle implements Runnable {
        private List<PoiOverlayView.TilePoiBridge> bridges;
        private int z;


        public NetTilePoiHandle(List<PoiOverlayView.TilePoiBridge> bridges, int z) {
            this.bridges = bridges;
            this.z = z;
        }

        @Override
        public void run() {
            // The list was removed from mNetPoiQueue under the lock before it reached this handle,
            // so no other code adds to it any more.
            Map<TileKey, TilePoi> map = loadNetTilePoi(bridges, z);
            if (map != null) {
                for (Map.Entry<TileKey, TilePoi> entry : map.entrySet()) {
                    TileKey key = entry.getKey();
                    // Linear search for the bridge with the same x, y and zoom; break stops at the
                    // first match, so only one bridge per tile receives the data.
                    for (PoiOverlayView.TilePoiBridge bridge : bridges) {
                        if (bridge != null && bridge.x == key.x && bridge.y == key.y && bridge.zoom == key.z) {
                            bridge.load(entry.getValue());
                            break;
                        }
                    }
                    // Written whether or not a bridge matched, so the next local load finds the
                    // tile.
                    mTilePoiWriter.write(entry.getValue(), entry.getKey().x, entry.getKey().y, entry.getKey().z);
                }
            }
        }
    }

    /**
     * One label item of a tile: the raw fields parsed from JSON plus the paints, paths and
     * background geometry built from them by generateDrawable.
     */
    public static final class PoiTextData {
        /**
         * generateDrawable treats any text_type other than TYPE_LINE as a point label.
         */
        public static final int TYPE_LINE = 1;
        public static final int TYPE_POINT = 2;

        /**
         * data_type and level_list are matched against the XML style rules; road_word_* describe
         * line labels, icon_center and text_rect describe point labels.
         */
        private String data_type;
        private String layer_name;
        private String text;
        private Integer text_type;
        private Integer level_list;
        private ArrayList<Double> road_word_angle;
        private ArrayList<LatLng> road_word_coord;
        private LatLng icon_center;
        private LatLng[] text_rect;

        // for draw
        private float textSizeDpi;
        private int textColor;
        private int textStrokeColor;
        private Bitmap icon;
        private boolean hasBackground = false;
        private float textStrokeSizeDpi;
        private boolean bold;
        private Typeface typeface;

        /**
         * Point labels only: a single path holding the whole text, centred on the origin.
         */
        private Path[] textPath;

        public Paint getBackgroundBorderPaint() {
            return backgroundBorderPaint;
        }

        public Paint getBackgroundPaint() {
            return backgroundPaint;
        }


        public boolean hasBackground() {
            return hasBackground;
        }


        /**
         * Matched against the integer backgroundType read from the XML.
         */
        public static final int BACKGROUND_RECT = 0;
        public static final int BACKGROUND_OVAL = 1;
        public static final int BACKGROUND_ROUND_RECT = 2;
        public static final int BACKGROUND_IMAGE = 3;

        /**
         * Stays -1 unless a background rule is applied to a point label.
         */
        private int backgroundType = -1;
        private int backgroundColor;
        /**
         * Integer so that null means no border; backgroundBorderPaint is created only when it is
         * set.
         */
        private Integer backgroundBorderColor;
        private float backgroundPaddingTopDpi = 0;
        private float backgroundPaddingLeftDpi = 0;
        private float backgroundPaddingRightDpi = 0;
        private float backgroundPaddingBottomDpi = 0;
        private float backgroundBorderRadiusDpi =0;
        private float backgroundBorderSizeDpi = 0;
        private String backgroundImg;
        private Bitmap backgroundImgBitmap;

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public int getBackgroundType() {
            return backgroundType;
        }


        /**
         * One rectangle when the label has no icon, otherwise four, indexed by the POSITION_*
         * constants.
         */
        private RectF[] backgroundBounds;


        /**
         * Unboxes the Integer, so this needs a configured border colour; without one the value is
         * null and unboxing throws.
         */
        public int getBackgroundBorderColor() {
            return backgroundBorderColor;
        }

        public void setBackgroundBorderColor(int backgroundBorderColor) {
            this.backgroundBorderColor = backgroundBorderColor;
        }

        public Bitmap getBackgroundImgBitmap() {
            return backgroundImgBitmap;
        }

        public float getBackgroundBorderRadiusDpi() {
            return backgroundBorderRadiusDpi;
        }

        public RectF[] getBackgroundBounds() {
            return backgroundBounds;
        }



        /**
         * These indices select the rows of buildTextPositionOffset's result and of
         * backgroundBounds.
         */
        private static final int POSITION_RIGHT = 0;
        private static final int POSITION_TOP = 1;
        private static final int POSITION_LEFT = 2;
        private static final int POSITION_BOTTOM = 3;

        private Paint backgroundPaint;
        private Paint backgroundBorderPaint;
        private Paint strokePaint;
        private Paint fillPaint;
        /**
         * Defaults to 0 (POSITION_RIGHT); generatePointText switches it to POSITION_BOTTOM when
         * the item has an icon or an icon centre.
         */
        private int textPositionFlag;
        private float textHeight;
        private float textWidth;
        /**
         * Indexed as [orientation][character]: four orientations, each with one path per road
         * coordinate.
         */
        private Path[][] textPathCombos;

        public Paint getStrokePaint() {
            return strokePaint;
        }

        public Paint getFillPaint() {
            return fillPaint;
        }

        public int getTextPositionFlag() {
            return textPositionFlag;
        }

        public float getTextHeight() {
            return textHeight;
        }

        public float getTextWidth() {
            return textWidth;
        }

        public Path[] getTextPath() {
            return textPath;
        }

        public Bitmap getIcon() {
            return icon;
        }

        public String getData_type() {
            return data_type;
        }

        public void setData_type(String data_type) {
            this.data_type = data_type;
        }

        public LatLng getIcon_center() {
            return icon_center;
        }

        public void setIcon_center(LatLng icon_center) {
            this.icon_center = icon_center;
        }

        public String getLayer_name() {
            return layer_name;
        }

        public void setLayer_name(String layer_name) {
            this.layer_name = layer_name;
        }

        public Integer getLevel_list() {
            return level_list;
        }

        public void setLevel_list(Integer level_list) {
            this.level_list = level_list;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Integer getText_type() {
            return text_type;
        }

        public void setText_type(Integer text_type) {
            this.text_type = text_type;
        }

        public ArrayList<Double> getRoad_word_angle() {
            return road_word_angle;
        }

        public void setRoad_word_angle(ArrayList<Double> road_word_angle) {
            this.road_word_angle = road_word_angle;
        }

        public ArrayList<LatLng> getRoad_word_coord() {
            return road_word_coord;
        }

        public void setRoad_word_coord(ArrayList<LatLng> road_word_coord) {
            this.road_word_coord = road_word_coord;
        }


        public Path[][] getTextPathCombos() {
            return textPathCombos;
        }

        /**
         * Order matters: the rules must be loaded before the lookup, the text paths must exist
         * before the background bounds are measured from textPath[0], and the icon must be
         * resolved before buildBackgroundBoundsWithIcon uses its size.
         */
        public void generateDrawable() {

            initConfig();
            // The level is a single number such as "12", so a rule with levels "10-14" still
            // matches through PoiConfigKey.equals. For a range comparison to run, both sides must
            // parse as integer lists.
            PoiTextData.PoiConfigKey pck = new PoiConfigKey(data_type, level_list.toString(), layer_name);
            PoiConfig poiConfig = mPoiConfigMap.get(pck);
            if (poiConfig != null) {
                textSizeDpi = poiConfig.textSize;
                textColor = poiConfig.textColor;
                textStrokeColor = poiConfig.textStrokeColor;
                bold = poiConfig.bold;
                textStrokeSizeDpi = poiConfig.textStrokeSize;
                icon = getIcon(poiConfig.imageName);
                hasBackground = poiConfig.hasBackground;
                typeface = getTypeface(poiConfig.textFontFamily);
            } else {
                // With no rule, hasBackground stays false and no icon is loaded, so only text is
                // produced.
                Log.e("no_pattern", text + "::" + pck);
                textSizeDpi = defaultTextSize;
                textColor = defaultTextColor;
                textStrokeColor = defaultTextStrokeColor;
                bold = true;
                textStrokeSizeDpi = 3;
                typeface = Typeface.DEFAULT;
            }
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(textStrokeColor);
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(textColor);
            // text_type is unboxed here; canDraw has already ensured it is set.
            if (text_type == TYPE_LINE) {
                strokePaint.setStrokeWidth(textStrokeSizeDpi * dp2pxFlat);
                generateLineText();
            } else {
                strokePaint.setStrokeWidth(textStrokeSizeDpi * dp2pxUnFlat);
                generatePointText();

                // hasBackground can only be true when a rule matched, so poiConfig is non-null
                // inside this block.
                if (hasBackground) {
                    backgroundType = poiConfig.backgroundType;
                    backgroundColor = poiConfig.backgroundColor;
                    backgroundBorderColor = poiConfig.backgroundBorderColor;
                    backgroundPaddingTopDpi = poiConfig.backgroundPaddingTopDpi;
                    backgroundPaddingLeftDpi = poiConfig.backgroundPaddingLeftDpi;
                    backgroundPaddingRightDpi = poiConfig.backgroundPaddingRightDpi;
                    backgroundPaddingBottomDpi = poiConfig.backgroundPaddingBottomDpi;
                    backgroundBorderRadiusDpi = poiConfig.backgroundBorderRadiusDpi;
                    backgroundBorderSizeDpi = poiConfig.backgroundBorderSizeDpi;
                    backgroundImg = poiConfig.backgroundImg;
                    backgroundImgBitmap = getIcon(backgroundImg);
                    // Image backgrounds get no paints; a renderer would use backgroundImgBitmap
                    // instead.
                    if (backgroundType != TilePoiManager.PoiTextData.BACKGROUND_IMAGE) {
                        if (backgroundBorderColor != null) {
                            backgroundBorderPaint = new Paint();
                            backgroundBorderPaint.setAntiAlias(true);
                            backgroundBorderPaint.setStyle(Paint.Style.STROKE);
                            backgroundBorderPaint.setStrokeWidth(backgroundBorderSizeDpi * dp2pxUnFlat);
                            backgroundBorderPaint.setColor(backgroundBorderColor);
                        }
                        backgroundPaint = new Paint();
                        backgroundPaint.setAntiAlias(true);
                        backgroundPaint.setStyle(Paint.Style.FILL);
                        backgroundPaint.setColor(backgroundColor);
                    }
                    // Text-only label: bounds of the text path plus padding. Example: text bounds
                    // left -20, right 20, a 4 dp left padding and a factor of 3 move left to -32.
                    if (icon == null) {
                        backgroundBounds = new RectF[1];
                        backgroundBounds[0] = new RectF();
                        textPath[0].computeBounds(backgroundBounds[0], true);
                        backgroundBounds[0].top -= backgroundPaddingTopDpi * dp2pxUnFlat;
                        backgroundBounds[0].left -= backgroundPaddingLeftDpi * dp2pxUnFlat;
                        backgroundBounds[0].right += backgroundPaddingRightDpi * dp2pxUnFlat;
                        backgroundBounds[0].bottom += backgroundPaddingBottomDpi * dp2pxUnFlat;
                    } else {
                        // With an icon the text may sit on any of the four sides, so a background
                        // is built for each position.
                        backgroundBounds = new RectF[4];
                        for (int i = 0; i < 4; i++) {
                            backgroundBounds[i] = buildBackgroundBoundsWithIcon(i);
                        }
                    }

                }
            }
        }

        /**
         * Offsets from the icon centre to the text centre for each position. The icon counts at
         * 85% of its size, with a 1 dp gap. Example: icon 40x40, textHeight 30, factor 2 gives a
         * top offset of -17 - 15 - 2 = -34. icon must be non-null.
         */
        public float[][] buildTextPositionOffset() {
            // These locals hold the same values as the static constants of the same names further
            // down.
            float iconAdjustFactor = 0.85F;
            float marginIconPixel = 1;
            float[][] textPositionOffset = new float[4][2];
            textPositionOffset[POSITION_TOP][0] = 0;
            textPositionOffset[POSITION_TOP][1] = -icon.getHeight() * 0.5f * iconAdjustFactor - textHeight * 0.5f - marginIconPixel * dp2pxUnFlat;
            textPositionOffset[POSITION_RIGHT][0] = icon.getWidth() * 0.5f * iconAdjustFactor + textWidth * 0.5f + marginIconPixel * dp2pxUnFlat;
            textPositionOffset[POSITION_RIGHT][1] = 0;
            textPositionOffset[POSITION_BOTTOM][0] = 0;
            textPositionOffset[POSITION_BOTTOM][1] = icon.getHeight() * 0.5f * iconAdjustFactor + textHeight * 0.5f + marginIconPixel * dp2pxUnFlat;
            textPositionOffset[POSITION_LEFT][0] = -icon.getWidth() * 0.5f * iconAdjustFactor - textWidth * 0.5f - marginIconPixel * dp2pxUnFlat;
            textPositionOffset[POSITION_LEFT][1] = 0;
            return textPositionOffset;
        }

        /**
         * Takes the text bounds, moves them to the chosen side of the icon, stretches them by the
         * full icon size towards the icon so the box covers both, then adds the padding. For
         * POSITION_RIGHT the left edge moves left by the icon width.
         */
        private RectF buildBackgroundBoundsWithIcon(int positionFlag) {
            RectF rectFBounds = new RectF();
            textPath[0].computeBounds(rectFBounds, true);
            float[][] textPositionOffset = buildTextPositionOffset();
            rectFBounds.offset(textPositionOffset[positionFlag][0], textPositionOffset[positionFlag][1]);
            switch (positionFlag) {
                case POSITION_RIGHT:
                    rectFBounds.left -= icon.getWidth();
                    break;
                case POSITION_TOP:
                    rectFBounds.bottom += icon.getHeight();
                    break;
                case POSITION_LEFT:
                    rectFBounds.right += icon.getWidth();
                    break;
                case POSITION_BOTTOM:
                    rectFBounds.top -= icon.getHeight();
                    break;
            }
            rectFBounds.top -= backgroundPaddingTopDpi * dp2pxUnFlat;
            rectFBounds.left -= backgroundPaddingLeftDpi * dp2pxUnFlat;
            rectFBounds.right += backgroundPaddingRightDpi * dp2pxUnFlat;
            rectFBounds.bottom += backgroundPaddingBottomDpi * dp2pxUnFlat;
            return rectFBounds;
        }

        /**
         * Classpath resource folder loaded through getResourceAsStream, not through the Context
         * assets.
         */
        public static final String iconPath = "/assets/icon/";
        /**
         * Shared by all items. Names that failed to decode map to mFakeBitmap so the file is not
         * read again.
         */
        private final static Map<String, Bitmap> mIconMap = new ConcurrentHashMap<String, Bitmap>();

        private Bitmap getIcon(String fileName) {
            if (TextUtils.isEmpty(fileName)) {
                return null;
            }
            Bitmap result = mIconMap.get(fileName);
            if (result == null) {
                try {
                    // A missing resource yields a null stream; decodeStream then returns null, and
                    // the name is cached as the placeholder.
                    InputStream inputStream = getClass().getResourceAsStream(iconPath + fileName);
                    // Decoded with the shared RGB_565 options and scaled from inDensity to
                    // inTargetDensity.
                    result = BitmapFactory.decodeStream(inputStream, icon_padding, options);
                    if (result != null) {
                        mIconMap.put(fileName, result);
                    } else {
                        mIconMap.put(fileName, mFakeBitmap);
                    }
                    // Any exception is swallowed and leaves the name uncached, so a later call
                    // tries again.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception ignored) {

                }
            } else if (result == mFakeBitmap) {
                // placeholder marks an icon that could not be loaded before
                result = null;
            }
            return result;
        }

        /**
         * Fonts are looked up by file name under typeFacePath in the Context assets and shared by
         * all items.
         */
        private final static Map<String, Typeface> mTypefaceMap = new ConcurrentHashMap<String, Typeface>();
        public static final String typeFacePath = "fontfamily/";

        /**
         * Returns null for an empty name or when creation throws, and setTypeface then receives
         * null. If creation returns null, Typeface.DEFAULT is cached, but this call still returns
         * null.
         */
        private Typeface getTypeface(String fontFamily) {
            Typeface result = null;
            if (!TextUtils.isEmpty(fontFamily)) {
                result = mTypefaceMap.get(fontFamily);
                if (result == null) {
                    try {
                        // Uses the static mContext, so a TilePoiManager must have been constructed
                        // first.
                        result = Typeface.createFromAsset(mContext.getAssets(), typeFacePath + fontFamily);
                        if (result != null) {
                            mTypefaceMap.put(fontFamily, result);
                        } else {
                            mTypefaceMap.put(fontFamily, Typeface.DEFAULT);
                        }
                    } catch (Exception e) {
                        Log.e("no_this_font", Log.getStackTraceString(e));
                    }
                }
            }
            return result;
        }

        private static final int marginIconPixel = 1;
        private static final float iconAdjustFactor = 0.85f;

        /**
         * Lookup key for style rules: the layer name must match exactly, while levels and data
         * types match when every value of one list lies in the other.
         */
        private class PoiConfigKey {
            String dataTypes;
            String levels;
            String layerName;

            public PoiConfigKey(String dataTypes, String levels, String layerName) {
                this.dataTypes = dataTypes;
                this.levels = levels;
                // Both stored keys and lookup keys are lowercased, so layer matching ignores case.
                this.layerName = layerName.toLowerCase();
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                PoiConfigKey other = (PoiConfigKey) o;
                // Identical strings match at once without parsing the lists.
                if (other.layerName.equals(layerName) && other.levels.equals(levels) && other.dataTypes.equals(dataTypes)) {
                    return true;
                }
                if (!other.layerName.equals(layerName)) {
                    return false;
                }
                // The map lookup calls equals on the lookup key, so this checks that every level
                // of the item lies in the rule's level list.
                if (!isListAIncludeListB(levels, other.levels)) {
                    return false;
                }
                if (!isListAIncludeListB(dataTypes, other.dataTypes)) {
                    return false;
                }
                return true;
            }

            /**
             * True when each value of A is found in B. Example: A "12", B "10-14" matches at 12
             * and breaks; A "15" reaches the last element of B without a match and returns false.
             * An empty A returns true.
             */
            private boolean isListAIncludeListB(String strListA, String strListB) {
                List<Integer> listA = toList(strListA);
                List<Integer> listB = toList(strListB);
                for (int i = 0; i < listA.size(); i++) {
                    for (int j = 0; j < listB.size(); j++) {
                        if (listA.get(i).equals(listB.get(j))) {
                            break;
                        }
                        if (j == listB.size() - 1) {
                            return false;
                        }
                    }
                }
                return true;
            }

            // parses lists such as "1,3-5" into single values
            private List<Integer> toList(String strList) {
                List<Integer> result = new ArrayList<Integer>();
                String[] items = strList.split(",");
                for (int i = 0; i < items.length; i++) {
                    String[] range = items[i].split("-");
                    if (range.length > 1) {
                        // Ranges are inclusive: "3-5" adds 3, 4 and 5, while a reversed range such
                        // as "5-3" adds nothing. Non-numeric parts throw NumberFormatException.
                        for (int j = Integer.parseInt(range[0]); j < Integer.parseInt(range[1]) + 1; j++) {
                            result.add(j);
                        }
                    } else {
                        result.add(Integer.parseInt(range[0]));
                    }
                }
                return result;
            }


            @Override
            public int hashCode() {
                // equals treats different level and type strings as equal, so the hash may only
                // use layerName; equal keys then share a hash, and all rules of one layer fall in
                // the same bucket.
                return layerName != null ? layerName.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "PoiConfigKey{" +
                        "dataTypes='" + dataTypes + '\'' +
                        ", levels='" + levels + '\'' +
                        ", layerName='" + layerName + '\'' +
                        '}';
            }
        }

        /**
         * One style rule from the XML; all sizes are in dp.
         */
        private class PoiConfig {
            float textSize;
            int textColor;
            int textStrokeColor;
            String imageName;
            boolean bold;
            float textStrokeSize;
            int backgroundType;
            int backgroundColor;
            boolean hasBackground = false;
            Integer backgroundBorderColor;
            float backgroundPaddingTopDpi = 0;
            float backgroundPaddingLeftDpi = 0;
            float backgroundPaddingRightDpi = 0;
            float backgroundPaddingBottomDpi = 0;
            float backgroundBorderRadiusDpi =0;
            float backgroundBorderSizeDpi = 0;
            String backgroundImg;
            String textFontFamily;


            @Override
            public String toString() {
                return "PoiConfig{" +
                        "textSize=" + textSize +
                        ", textColor=" + textColor +
                        ", textStrokeColor=" + textStrokeColor +
                        ", imageName='" + imageName + '\'' +
                        ", bold=" + bold +
                        ", textStrokeSize=" + textStrokeSize +
                        ", backgroundType=" + backgroundType +
                        ", backgroundColor=" + backgroundColor +
                        ", hasBackground=" + hasBackground +
                        ", backgroundBorderColor=" + backgroundBorderColor +
                        ", backgroundPaddingTopDpi=" + backgroundPaddingTopDpi +
                        ", backgroundPaddingLeftDpi=" + backgroundPaddingLeftDpi +
                        ", backgroundPaddingRightDpi=" + backgroundPaddingRightDpi +
                        ", backgroundPaddingBottomDpi=" + backgroundPaddingBottomDpi +
                        ", backgroundBorderRadiusDpi=" + backgroundBorderRadiusDpi +
                        ", backgroundImg='" + backgroundImg + '\'' +
                        '}';
            }
        }

        /**
         * Filled once by initConfig and shared by every PoiTextData.
         */
        private final static Map<PoiConfigKey, PoiConfig> mPoiConfigMap = new ConcurrentHashMap<PoiConfigKey, PoiConfig>();
        /**
         * Set after the first attempt whether parsing succeeded or failed, so the XML is never
         * read twice.
         */
        private static boolean isFontConfig = false;
        private static final String C_fontSizeDpi = "fontSizeDpi";
        private static final String C_fontColor = "fontColor";
        private static final String C_fontStrokeColor = "fontStrokeColor";
        private static final String C_image = "image";
        private static final String C_PoiFontConfig = "PoiFontConfig";
        private static final String C_bold = "bold";
        private static final String C_fontStrokeSizeDpi = "fontStrokeSizeDpi";
        private static final String C_dataType = "dataType";
        private static final String C_levels = "levels";
        private static final String C_layerName = "layerName";
        private static final String C_backgroundType = "backgroundType";
        private static final String C_backgroundColor = "backgroundColor";
        private static final String C_backgroundBorderColor = "backgroundBorderColor";
        private static final String C_backgroundPaddingTopDpi = "backgroundPaddingTopDpi";
        private static final String C_backgroundPaddingLeftDpi = "backgroundPaddingLeftDpi";
        private static final String C_backgroundPaddingRightDpi = "backgroundPaddingRightDpi";
        private static final String C_backgroundPaddingBottomDpi = "backgroundPaddingBottomDpi";
        private static final String C_backgroundImg = "backgroundImg";
        private static final String C_backgroundBorderRadiusDpi = "backgroundBorderRadiusDpi";
        private static final String C_backgroundBorderSizeDpi = "backgroundBorderSizeDpi";
        private static final String C_textFontFamily = "textFontFamily";

        /**
         * Parses each PoiFontConfig element into a PoiConfig keyed by its dataType, levels and
         * layerName attributes.
         */
        private void initConfig() {
            if (!isFontConfig) {
                synchronized (this) {
                    try {
                        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
                        DocumentBuilder builder = builderFactory.newDocumentBuilder();
                        // Read from the classpath rather than from the Context assets, like the
                        // icons.
                        Document doc = builder.parse(getClass().getResourceAsStream("/assets/PoiConfig.xml"));
                        Element documentElement = doc.getDocumentElement();
                        NodeList list = documentElement.getElementsByTagName(C_PoiFontConfig);
                        for (int i = 0; i < list.getLength(); i++) {
                            Element poiFontConfig = (Element) list.item(i);
                            PoiConfig pc = new PoiConfig();
                            // Font size, colour, stroke colour and stroke size are required. A
                            // missing one throws, the catch below ends the loop, and the rules
                            // stored before it stay.
                            pc.textSize = Float.valueOf(poiFontConfig.getElementsByTagName(C_fontSizeDpi).item(0).getTextContent());
                            pc.textColor = Color.parseColor(poiFontConfig.getElementsByTagName(C_fontColor).item(0).getTextContent());
                            pc.textStrokeColor = Color.parseColor(poiFontConfig.getElementsByTagName(C_fontStrokeColor).item(0).getTextContent());
                            pc.textStrokeSize = Float.valueOf(poiFontConfig.getElementsByTagName(C_fontStrokeSizeDpi).item(0).getTextContent());
                            if (poiFontConfig.getElementsByTagName(C_bold).item(0) != null) {
                                pc.bold = Boolean.valueOf(poiFontConfig.getElementsByTagName(C_bold).item(0).getTextContent());
                            }
                            if (poiFontConfig.getElementsByTagName(C_image).item(0) != null) {
                                pc.imageName = poiFontConfig.getElementsByTagName(C_image).item(0).getTextContent();
                            }
                            if (poiFontConfig.getElementsByTagName(C_textFontFamily).item(0) != null) {
                                pc.textFontFamily = poiFontConfig.getElementsByTagName(C_textFontFamily).item(0).getTextContent();
                            }
                            // The presence of backgroundType alone turns the background on.
                            if (poiFontConfig.getElementsByTagName(C_backgroundType).item(0) != null) {
                                pc.hasBackground = true;
                                pc.backgroundType = Integer.valueOf(poiFontConfig.getElementsByTagName(C_backgroundType).item(0).getTextContent());
                                if (poiFontConfig.getElementsByTagName(C_backgroundPaddingTopDpi).item(0) != null) {
                                    // The paddings are parsed with Integer.valueOf, so decimal
                                    // text such as "2.5" throws, although the fields are floats.
                                    pc.backgroundPaddingTopDpi = Integer.valueOf(poiFontConfig.getElementsByTagName(C_backgroundPaddingTopDpi).item(0).getTextContent());
                                }
                                if (poiFontConfig.getElementsByTagName(C_backgroundPaddingLeftDpi).item(0) != null) {
                                    pc.backgroundPaddingLeftDpi = Integer.valueOf(poiFontConfig.getElementsByTagName(C_backgroundPaddingLeftDpi).item(0).getTextContent());
                                }
                                if (poiFontConfig.getElementsByTagName(C_backgroundPaddingRightDpi).item(0) != null) {
                                    pc.backgroundPaddingRightDpi = Integer.valueOf(poiFontConfig.getElementsByTagName(C_backgroundPaddingRightDpi).item(0).getTextContent());
                                }
                                if (poiFontConfig.getElementsByTagName(C_backgroundPaddingBottomDpi).item(0) != null) {
                                    pc.backgroundPaddingBottomDpi = Integer.valueOf(poiFontConfig.getElementsByTagName(C_backgroundPaddingBottomDpi).item(0).getTextContent());
                                }
                                // Each type reads its own required elements; a background type
                                // outside 0 to 3 reads none of them.
                                switch (pc.backgroundType) {
                                    case BACKGROUND_RECT:
                                    case BACKGROUND_OVAL:
                                        pc.backgroundColor = Color.parseColor(poiFontConfig.getElementsByTagName(C_backgroundColor).item(0).getTextContent());
                                        if (poiFontConfig.getElementsByTagName(C_backgroundBorderColor).item(0) != null) {
                                            pc.backgroundBorderColor = Color.parseColor(poiFontConfig.getElementsByTagName(C_backgroundBorderColor).item(0).getTextContent());
                                            // Whenever a border colour is given, a border size
                                            // must also be present.
                                            pc.backgroundBorderSizeDpi = Float.valueOf(poiFontConfig.getElementsByTagName(C_backgroundBorderSizeDpi).item(0).getTextContent());
                                        }
                                        break;
                                    case BACKGROUND_ROUND_RECT:
                                        pc.backgroundColor = Color.parseColor(poiFontConfig.getElementsByTagName(C_backgroundColor).item(0).getTextContent());
                                        pc.backgroundBorderRadiusDpi = Float.valueOf(poiFontConfig.getElementsByTagName(C_backgroundBorderRadiusDpi).item(0).getTextContent());
                                        if (poiFontConfig.getElementsByTagName(C_backgroundBorderColor).item(0) != null) {
                                            pc.backgroundBorderColor = Color.parseColor(poiFontConfig.getElementsByTagName(C_backgroundBorderColor).item(0).getTextContent());
                                            pc.backgroundBorderSizeDpi = Float.valueOf(poiFontConfig.getElementsByTagName(C_backgroundBorderSizeDpi).item(0).getTextContent());
                                        }
                                        break;
                                    case BACKGROUND_IMAGE:
                                        pc.backgroundImg = poiFontConfig.getElementsByTagName(C_backgroundImg).item(0).getTextContent();
                                        break;
                                }

                            }
                            String dataTypes = poiFontConfig.getAttribute(C_dataType);
                            String levels = poiFontConfig.getAttribute(C_levels);
                            String layerName = poiFontConfig.getAttribute(C_layerName);
                            // A second rule with an equal key replaces the first.
                            mPoiConfigMap.put(new PoiConfigKey(dataTypes, levels, layerName), pc);
                        }

                    } catch (Exception e) {
                        Log.e("config error", Log.getStackTraceString(e));
                        // Marking done on failure as well stops a broken file from being parsed
                        // again on every item.
                        isFontConfig = true;
                    }
                    isFontConfig = true;
                }
            }
        }

        public double[] calculatePosition(LatLng latLng) {
            // Passes icon_center as the first point and level_list as the level to
            // RMapUtils.calculatePixPositionD.
            return RMapUtils.calculatePixPositionD(icon_center, latLng, level_list);
        }

        private static final int defaultTextSize = 12;
        private static final int defaultTextColor = Color.parseColor("#0000ff");
        private static final int defaultTextStrokeColor = Color.parseColor("#ff0000");
        /**
         * Per-item matrix reused for every character; it is reset before each rotation.
         */
        private Matrix mTextMatrix = new Matrix();


        /**
         * Builds one path per character, placed at each road coordinate, in four orientations so a
         * renderer can pick the one that fits the map rotation.
         */
        public void generateLineText() {
            boolean isHorizontal = false;
            // The label counts as horizontal when the longitude span between the first and last
            // coordinates exceeds the latitude span.
            if (Math.abs(road_word_coord.get(0).latitude - road_word_coord.get(road_word_coord.size() - 1).latitude) < Math.abs(road_word_coord.get(0).longitude - road_word_coord.get(road_word_coord.size() - 1).longitude)) {
                isHorizontal = true;
            }

            // One path per coordinate, each drawing one character, so the text needs at least as
            // many characters as there are coordinates.
            textPathCombos = new Path[4][road_word_coord.size()];
            char[] textCA = text.toCharArray();
            TextPaint textPaint = new TextPaint();
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(typeface);
            textPaint.setTextSize(textSizeDpi * dp2pxFlat);
            textPaint.setFakeBoldText(bold);
            for (int dimen = 0; dimen < 4; dimen++) {
                // Base angles per orientation: 0 gives 0, 1 gives 270, 2 gives 180 and 3 gives 90
                // degrees.
                float angle = dimen % 2 == 0 ? dimen * 90 : (4 - dimen) * 90;
                for (int i = 0; i < road_word_coord.size(); i++) {

                    // icon_center is overwritten with the current coordinate before
                    // calculatePosition, so after the loop it holds the last coordinate.
                    icon_center = road_word_coord.get(i);
                    double[] point = calculatePosition(road_word_coord.get(i));
                    float x = (float) point[0];
                    float y = (float) point[1];
                    float charAngle = (float) (angle + road_word_angle.get(i));

                    Path p = new Path();
                    // Shifts the baseline so the glyph box is centred on the point. Example:
                    // ascent -10, descent 3 gives 13 / 2 - 3 = 3.5 px below the point.
                    float offset = (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) / 2
                            - textPaint.getFontMetrics().descent;
                    // Characters are taken in order for orientation 0, for 1 when horizontal and
                    // for 3 when vertical; otherwise in reverse. Example: "ABC" at orientation 2
                    // puts 'C' on the first coordinate.
                    textPaint.getTextPath(textCA, dimen == 0 ||
                            (dimen == 1 && isHorizontal) || (dimen == 3 && !isHorizontal)
                            ? i :
                            road_word_coord.size() - 1 - i
                            , 1, x, y + offset, p);
                    mTextMatrix.reset();
                    // Rotates about the character's own point by the orientation angle plus the
                    // road angle at that point.
                    mTextMatrix.preRotate(charAngle, x, y);
                    p.transform(mTextMatrix);
                    textPathCombos[dimen][i] = p;
                }
            }
        }


        /**
         * Builds the whole text as one path, centred horizontally by Align.CENTER at x 0 and
         * vertically by the same offset as the line labels, and records its width and height.
         */
        public void generatePointText() {
            textPath = new Path[1];
            textPath[0] = new Path();
            textPath[0].addCircle(0, 0, 0, Path.Direction.CW);
            TextPaint textPaint = new TextPaint();
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(textSizeDpi * dp2pxUnFlat);
            textPaint.setTypeface(typeface);
            textPaint.setFakeBoldText(bold);
            // Width is rounded up to whole pixels; it feeds buildTextPositionOffset.
            textWidth = (int) (Math.ceil(textPaint.measureText(text)));
            float offset = (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) / 2
                    - textPaint.getFontMetrics().descent;
            textPaint.getTextPath(text.toCharArray(), 0,
                    text.length(), 0, offset, textPath[0]);

            // Full font height from ascent to descent, also used for the icon offsets.
            textHeight = textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent;
            // The text centre is the midpoint of the two text_rect corners, which must therefore
            // have been parsed.
            LatLng textCenter = new LatLng(
                    (text_rect[0].latitude + text_rect[1].latitude) / 2,
                    (text_rect[0].longitude + text_rect[1].longitude) / 2);
            // Only a label with neither icon nor centre is anchored at its text centre; any other
            // places its text below the icon.
            if (icon_center == null && icon == null) {
                icon_center = textCenter;
            } else {
                textPositionFlag = POSITION_BOTTOM;
            }
        }

        /**
         * Shared by every getIcon call.
         */
        private final static BitmapFactory.Options options = new BitmapFactory.Options();

        static {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            options.inDensity = 3;
            // Read once when PoiTextData is initialised, so later constructor calls that change
            // dp2pxUnFlat do not affect icon scaling.
            options.inTargetDensity = (int) dp2pxUnFlat;
        }

        private final static Rect icon_padding = new Rect(0, 0, 0, 0);
        /**
         * 1x1 placeholder stored in mIconMap for icons that failed to load; getIcon compares by
         * identity and returns null for it.
         */
        private final static Bitmap mFakeBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    }


    /**
     * Returns the cached bridge or creates and caches a new one; creating does not start loading,
     * which loadBridge or loadBridges do.
     */
    public PoiOverlayView.TilePoiBridge getTilePoiBridge(int x, int y, int z) {
        TileKey key = new TileKey(x, y, z);
        PoiOverlayView.TilePoiBridge result = getFromCache(key);
        if (result == null) {
            result = createTileBridge(key);
        }
        return result;
    }

    public PoiOverlayView.TilePoiBridge getFromCache(TileKey key) {
        // LruCache.get also marks the entry as recently used.
        return mCache.get(key);
    }

    private PoiOverlayView.TilePoiBridge createTileBridge(TileKey tileKey) {
        PoiOverlayView.TilePoiBridge result = new PoiOverlayView.TilePoiBridge(tileKey.z, tileKey.x, tileKey.y);
        // Putting may push the cache past maxSize, evicting and recycling the least recently used
        // bridge.
        mCache.put(tileKey, result);
        return result;
    }

    /**
     * One tile's label data, parsed from JSON, along with the JSON text itself for writing back.
     */
    public static final class TilePoi {
        public static final String J_createTime = "createTime";
        public static final String J_xa = "xa";
        public static final String J_ya = "ya";
        public static final String J_z = "z";
        public static final String J_data_type = "data_type";
        public static final String J_layer_name = "layer_name";
        public static final String J_items = "items";
        public static final String J_UTF8 = "UTF-8";

        public static final String J_text = "text";
        public static final String J_text_type = "text_type";
        public static final String J_road_word_angle = "road_word_angle";
        public static final String J_road_word_coord = "road_word_coord";
        public static final String J_icon_center = "icon_center";
        public static final String J_level_list = "level_list";
        public static final String J_text_rect = "text_rect";

        public static final String J_lat = "lat";
        public static final String J_lng = "lng";
        /**
         * text_rect keys: miny and minx form the first corner as latitude and longitude, maxy and
         * maxx the second.
         */
        public static final String J_miny = "miny";
        public static final String J_maxy = "maxy";
        public static final String J_minx = "minx";
        public static final String J_maxx = "maxx";

        /**
         * Milliseconds since the epoch; LocalTilePoiHandle compares it against the twelve-hour
         * limit.
         */
        private long createTime;
        private List<PoiTextData> poiTextDatas;
        private int x;
        private int y;
        private int z;
        /**
         * The serialised JSON, including createTime, that toBytes returns for storage.
         */
        private String json;

        @Override
        public String toString() {
            return "TilePoi{" +
                    "poiTextDatas=" + poiTextDatas +
                    ", x=" + x +
                    ", y=" + y +
                    ", z=" + z +
                    ", json='" + json + '\'' +
                    '}';
        }

        public List<PoiTextData> getPoiTextDatas() {
            return poiTextDatas;
        }

        public void setPoiTextDatas(List<PoiTextData> poiTextDatas) {
            this.poiTextDatas = poiTextDatas;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getZ() {
            return z;
        }

        public void setZ(int z) {
            this.z = z;
        }

        public byte[] toBytes() {
            // UTF-8 encoding is always supported, so the catch below is not expected to run;
            // fromBytes reads the result back.
            byte[] result = null;
            try {
                result = json.getBytes(J_UTF8);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return result;
        }

        // The required fields are read in order ending with level_list, so a null level_list
        // means one of them is missing.
        private static boolean canDraw(PoiTextData ptd) {
            // level_list is checked first so text_type is known to be set before it is unboxed;
            // point items pass without coordinates, but line items need road_word_coord.
            return ptd.level_list != null
                    && (ptd.text_type != PoiTextData.TYPE_LINE || ptd.road_word_coord != null);
        }

        /**
         * Parses one stored tile. createTime is required here, and any top-level JSON error
         * returns null instead of a partial tile.
         */
        public static TilePoi fromBytes(byte[] content) {
            TilePoi tilePoi = null;
            try {
                tilePoi = new TilePoi();
                String json = new String(content, "UTF-8");
                JSONObject jsonObjTilePoi = new JSONObject(json);
                tilePoi.x = jsonObjTilePoi.getInt(J_xa);
                tilePoi.y = jsonObjTilePoi.getInt(J_ya);
                tilePoi.z = jsonObjTilePoi.getInt(J_z);
                JSONArray jsonArray = jsonObjTilePoi.getJSONArray(J_items);
                tilePoi.poiTextDatas = new ArrayList<PoiTextData>();

                // Re-serialised from the parsed object, so toBytes returns the stored content
                // unchanged except for formatting.
                tilePoi.json = jsonObjTilePoi.toString();
                tilePoi.createTime = jsonObjTilePoi.getLong(J_createTime);

                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObjPoiTextData = jsonArray.getJSONObject(j);
                    PoiTextData ptd = new PoiTextData();
                    try {
                        ptd.data_type = jsonObjPoiTextData.getString(J_data_type);
                        ptd.layer_name = jsonObjPoiTextData.getString(J_layer_name);
                        ptd.text = jsonObjPoiTextData.getString(J_text);
                        ptd.text_type = jsonObjPoiTextData.getInt(J_text_type);
                        ptd.level_list = jsonObjPoiTextData.getInt(J_level_list);
                    } catch (JSONException ignored) {
                    }
                    // This and the next three blocks are optional per item. A missing array or
                    // object leaves its field null and the item is kept unless canDraw rejects
                    // it. A malformed entry
                    // part-way through keeps the entries read before it.
                    try {
                        JSONArray anglesJson = jsonObjPoiTextData.getJSONArray(J_road_word_angle);
                        ptd.road_word_angle = new ArrayList<Double>();
                        for (int k = 0; k < anglesJson.length(); k++) {
                            ptd.road_word_angle.add(anglesJson.getDouble(k));
                        }
                    } catch (JSONException ignored) {

                    }
                    try {
                        JSONArray coordsJson = jsonObjPoiTextData.getJSONArray(J_road_word_coord);
                        ptd.road_word_coord = new ArrayList<LatLng>();
                        for (int k = 0; k < coordsJson.length(); k++) {
                            JSONObject coordJson = coordsJson.getJSONObject(k);
                            LatLng latLng = new LatLng(coordJson.getDouble(J_lat), coordJson.getDouble(J_lng));
                            ptd.road_word_coord.add(latLng);
                        }
                    } catch (JSONException ignored) {

                    }
                    try {
                        JSONObject centerJson = jsonObjPoiTextData.getJSONObject(J_icon_center);
                        ptd.icon_center = new LatLng(centerJson.getDouble(J_lat), centerJson.getDouble(J_lng));
                    } catch (JSONException ignored) {

                    }
                    try {
                        JSONObject textRectJson = jsonObjPoiTextData.getJSONObject(J_text_rect);

                        ptd.text_rect = new LatLng[2];
                        ptd.text_rect[0] = new LatLng(textRectJson.getDouble(J_miny), textRectJson.getDouble(J_minx));
                        ptd.text_rect[1] = new LatLng(textRectJson.getDouble(J_maxy), textRectJson.getDouble(J_maxx));
                    } catch (JSONException ignored) {

                    }
                    if (!canDraw(ptd)) {
                        continue;
                    }
                    tilePoi.poiTextDatas.add(ptd);
                    // Builds the paints and paths during parsing, so they are ready when the tile
                    // reaches a bridge.
                    ptd.generateDrawable();

                }
            } catch (UnsupportedEncodingException e) {
                tilePoi = null;
            } catch (JSONException e) {
                tilePoi = null;
            }
            return tilePoi;
        }

        /**
         * Batch format: a 4-byte tile count, then one index entry per tile made of an 8-byte
         * absolute offset and a 4-byte size, both big-endian. Example: a count of 2 puts the index
         * entries at offsets 4 and 16, and tile data can start at 28.
         */
        public static List<TilePoi> getListFromBytes(byte[] content) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(content);
            List<TilePoi> tiles = new ArrayList<TilePoi>();
            int tileNum = byteBuffer.getInt();
            for (int i = 0; i < tileNum; i++) {
                // index entries: 8-byte offset followed by 4-byte size, after the 4-byte count
                long indexPosition = 4L + (long) i * (8 + 4);
                // Stops when an index entry would run past the end of the buffer.
                if (indexPosition + 8 + 4 > byteBuffer.limit()) {
                    break;
                }
                byteBuffer.position((int) indexPosition);
                long beginIndex = byteBuffer.getLong();
                int size = byteBuffer.getInt();
                // Skips entries whose range does not fit. The check is written as beginIndex >
                // limit - size to avoid overflow. Example: limit 100, begin 90, size 20 gives 90 >
                // 80, so the entry is skipped.
                if (beginIndex < 0 || size < 0 || beginIndex > byteBuffer.limit() - (long) size) {
                    continue;
                }
                // The cast is safe because beginIndex is at most the int limit.
                byteBuffer.position((int) beginIndex);
                byte[] tileBytes = new byte[size];
                byteBuffer.get(tileBytes);
                try {
                    TilePoi tilePoi = new TilePoi();
                    String json = new String(tileBytes, "UTF-8");
                    JSONObject jsonObjTilePoi = new JSONObject(json);
                    tilePoi.x = jsonObjTilePoi.getInt(J_xa);
                    tilePoi.y = jsonObjTilePoi.getInt(J_ya);
                    tilePoi.z = jsonObjTilePoi.getInt(J_z);
                    long now = System.currentTimeMillis();
                    // Tiles fetched from the network are stamped with the current time, and the
                    // time is written into the JSON so the stored copy carries its fetch time for
                    // the freshness check.
                    tilePoi.createTime = now;
                    jsonObjTilePoi.put(J_createTime, now);
                    tilePoi.json = jsonObjTilePoi.toString();
                    JSONArray jsonArray = jsonObjTilePoi.getJSONArray(J_items);
                    tilePoi.poiTextDatas = new ArrayList<PoiTextData>();

                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObjPoiTextData = jsonArray.getJSONObject(j);
                        PoiTextData ptd = new PoiTextData();
                        try {
                            ptd.data_type = jsonObjPoiTextData.getString(J_data_type);
                            ptd.layer_name = jsonObjPoiTextData.getString(J_layer_name);
                            ptd.text = jsonObjPoiTextData.getString(J_text);
                            ptd.text_type = jsonObjPoiTextData.getInt(J_text_type);
                            ptd.level_list = jsonObjPoiTextData.getInt(J_level_list);
                        } catch (JSONException ignored) {
                        }
                        try {
                            JSONArray anglesJson = jsonObjPoiTextData.getJSONArray(J_road_word_angle);
                            ptd.road_word_angle = new ArrayList<Double>();
                            for (int k = 0; k < anglesJson.length(); k++) {
                                ptd.road_word_angle.add(anglesJson.getDouble(k));
                            }
                        } catch (JSONException ignored) {

                        }
                        try {
                            JSONArray coordsJson = jsonObjPoiTextData.getJSONArray(J_road_word_coord);
                            ptd.road_word_coord = new ArrayList<LatLng>();
                            for (int k = 0; k < coordsJson.length(); k++) {
                                JSONObject coordJson = coordsJson.getJSONObject(k);
                                LatLng latLng = new LatLng(coordJson.getDouble(J_lat), coordJson.getDouble(J_lng));
                                ptd.road_word_coord.add(latLng);
                            }
                        } catch (JSONException ignored) {

                        }
                        try {
                            JSONObject centerJson = jsonObjPoiTextData.getJSONObject(J_icon_center);
                            ptd.icon_center = new LatLng(centerJson.getDouble(J_lat), centerJson.getDouble(J_lng));
                        } catch (JSONException ignored) {

                        }
                        try {
                            JSONObject textRectJson = jsonObjPoiTextData.getJSONObject(J_text_rect);

                            ptd.text_rect = new LatLng[2];
                            ptd.text_rect[0] = new LatLng(textRectJson.getDouble(J_miny), textRectJson.getDouble(J_minx));
                            ptd.text_rect[1] = new LatLng(textRectJson.getDouble(J_maxy), textRectJson.getDouble(J_maxx));
                        } catch (JSONException ignored) {

                        }
                        if (!canDraw(ptd)) {
                            continue;
                        }
                        // Unlike fromBytes, the drawables are built before the item is added to
                        // the list.
                        ptd.generateDrawable();
                        tilePoi.poiTextDatas.add(ptd);

                    }
                    // A tile with bad JSON is skipped without affecting the others in the batch.
                    tiles.add(tilePoi);
                } catch (UnsupportedEncodingException e) {

                } catch (JSONException e) {

                }
            }
            return tiles;
        }
    }

    /**
     * Value key for the bridge cache; equals and hashCode both use all three coordinates.
     */
    public static final class TileKey {
        private final int x;
        private final int y;
        private final int z;

        public TileKey(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TileKey tileKey = (TileKey) o;

            if (x != tileKey.x) return false;
            if (y != tileKey.y) return false;
            if (z != tileKey.z) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // The usual multiply-by-31 combination. Example: (1, 2, 3) gives 1 * 31 + 2 = 33, then
            // 33 * 31 + 3 = 1026.
            int result = x;
            result = 31 * result + y;
            result = 31 * result + z;
            return result;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getZ() {
            return z;
        }
    }
}
