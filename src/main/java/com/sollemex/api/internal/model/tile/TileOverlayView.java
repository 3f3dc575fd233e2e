/*
 * Draws a grid of map tiles under a 3D camera transform and rebuilds that grid whenever the map
 * camera changes. onChange rebuilds two android.graphics.Camera objects (tilt plus bearing, and
 * tilt only) and then works out which tile cells around the target fall inside the visible area.
 * It creates a TileDrawable for each such cell, and each one is bound to a TileBridge obtained
 * from the TileManager. onDraw applies the tilt and bearing matrix and draws each tile's bitmap,
 * or the asset bitmap mBankTile when none is ready. A TileBridge receives its bitmap through load
 * and fires a listener that calls postInvalidate. onChange must run before the first onDraw,
 * because onDraw reads mCamera.
 */
package com.sollemex.api.internal.model.tile;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.sollemex.api.internal.RMapArrangement;
import com.sollemex.api.internal.model.CameraRecorder;
import com.sollemex.api.internal.model.ILifecycle;
import com.sollemex.api.maps.model.LatLng;
import com.sollemex.api.maps.utils.RMapUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TileOverlayView extends View implements
        CameraRecorder.CameraChangeListener, ILifecycle {

    /**
     * Built in the constructor with a cache size derived from the device's large heap class; every
     * TileBridge comes from it.
     */
    private final TileManager mTileManager;
    private final Matrix mMatrix = new Matrix();
    /**
     * Cleared and refilled on every rebuild; onDraw walks it in insertion order, top row first.
     */
    private final List<TileDrawable> mTileDrawables = new ArrayList<TileDrawable>(
            256);
    private float[] mMatrixF;
    /**
     * Ratio of 128 dp in pixels, rounded, to the tile width; also published to
     * RMapArrangement.MAP_VIEW_SCALE_FACTOR for other code.
     */
    private float mScale;
    private float mZoom;
    private float mBearing;
    private Bitmap mBankTile;
    private Camera mSkyCamera;
    private Camera mCamera;
    /**
     * Screen y above which nothing is drawn, computed with the tilt-only matrix and never below 0.
     */
    private float mSkyBottom;
    private float mZoomScale;
    private CameraRecorder.Camera mCurrentCamera;
    /**
     * Scratch arrays for the four rotated corner x and y values; they are sorted in place, so
     * their order is lost after buildTiles.
     */
    private double xs[] = new double[4];
    private double ys[] = new double[4];
    /**
     * View size recorded in onChange; onResume and TileDrawable.setCenter reuse it, so it stays 0
     * until the first camera change.
     */
    private int w, h;

    /**
     * Rounds each added point away from zero in place, e.g. (2.3, -1.2) becomes (3, -2), so a
     * corner always covers the cell it touches.
     */
    private List<double[]> listXY = new ArrayList<double[]>(4) {
        @Override
        public boolean add(double[] object) {
            object[0] = object[0] > 0 ? Math.ceil(object[0]) : Math.floor(object[0]);
            object[1] = object[1] > 0 ? Math.ceil(object[1]) : Math.floor(object[1]);
            return super.add(object);
        }
    };
    /**
     * Orders corners by ascending x, so isInSight can treat index 0 as leftmost and index 3 as
     * rightmost.
     */
    private Comparator listXYComparator = new Comparator<double[]>() {
        @Override
        public int compare(double[] lhs, double[] rhs) {
            return lhs[0] > rhs[0] ? 1 : -1;
        }
    };

    public TileOverlayView(Context context) {
        super(context);
        initPrams();
        float density = getResources().getDisplayMetrics().density;
        float scale = density / 3f;
        // Example: a 256 MB large heap gives memClass 134,217,728 bytes; with density 3 (scale 1)
        // and a 256 by 256 tile, size is 131,072 and cacheSize is 1024 tiles.
        ActivityManager am = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE));
        // Use approximately half of the large heap (in bytes) for the cache.
        int memClass = am.getLargeMemoryClass() * 1024 * 1024 / 2;
        // Use 2 bytes per pixel
        int size = (int) (RMapArrangement.MAP_TILE_WIDTH
                * RMapArrangement.MAP_TILE_HEIGHT * 2 * scale * scale);
        int cacheSize = memClass / size;
        mTileManager = new TileManager(cacheSize, density);
    }

    /**
     * Example: at density 2 mScale is 256.5 divided by the tile width. Because inTargetDensity is
     * the integer part of density and inDensity is 4, a density of 2 decodes the asset at half
     * size. If the asset cannot be opened, mBankTile stays null.
     */
    private void initPrams() {
        mScale = (128f * getResources().getDisplayMetrics().density + 0.5f)
                / RMapArrangement.MAP_TILE_WIDTH;
        RMapArrangement.MAP_VIEW_SCALE_FACTOR = mScale;
        mMatrixF = new float[9];
        try {
            InputStream is = getResources().getAssets().open("bank_tile.png");
            BitmapFactory.Options mOptions = new BitmapFactory.Options();
            mOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            mOptions.inScaled = true;
            mOptions.inDensity = 4;
            mOptions.inTargetDensity = (int) getResources().getDisplayMetrics().density;
            mBankTile = BitmapFactory.decodeStream(is, null, mOptions);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fresh Camera objects are made on every change, so no rotation builds up across calls.
     * mCamera applies tilt and then the negated bearing and is used for drawing. mSkyCamera
     * applies tilt only and is used to measure the visible area and the sky line.
     */
    @SuppressLint("NewApi")
    private void buildMatrix(CameraRecorder.Camera camera) {
        mCamera = new Camera();
        mCamera.save();
        mCamera.setLocation(0, 0, -10);
        mCamera.rotateX(camera.getCameraPosition().tilt);
        mCamera.rotateZ(-camera.getCameraPosition().bearing);

        mSkyCamera = new Camera();
        mSkyCamera.save();
        mSkyCamera.setLocation(0, 0, -10);
        mSkyCamera.rotateX(camera.getCameraPosition().tilt);
    }

    private long buildTilesTime;

    /**
     * Converts the target into the index of the tile that holds it (mapX, mapY) and the pixel
     * position of that tile. It then finds the range of cells the tilted, rotated view can reach
     * and adds a TileDrawable for each cell inside it.
     */
    private void buildTiles(int w, int h, LatLng target, int zoom,
                            double zoomScale, float bearing, float tilt) {
        buildTilesTime = System.currentTimeMillis();
        double PI = Math.PI;
        mZoom = zoom;
        mBearing = bearing;

        double x = target.longitude / RMapArrangement.MAP_SCALE_FACTORS[zoom];
        double y = target.latitude / RMapArrangement.MAP_SCALE_FACTORS[zoom];
        x = Math.floor(x);
        y = Math.floor(y);
        int mapX = (int) x;
        int mapY = (int) y;

        // Left edge of the target's tile. Example: w = 1080, the target a quarter of the way
        // across a 256-wide tile, so offsetX = 540 - 64 = 476.
        int offsetX = (int) Math
                .round(w / 2.0
                        - (target.longitude
                        % RMapArrangement.MAP_SCALE_FACTORS[zoom]
                        * RMapArrangement.MAP_TILE_WIDTH / RMapArrangement.MAP_SCALE_FACTORS[zoom]));
        // Top edge of the target's tile, placed so that the target's fraction of the tile, counted
        // from the bottom, ends at h/2; latitude grows upward while screen y grows downward.
        int offsetY = (int) Math
                .round(h / 2.0
                        - RMapArrangement.MAP_TILE_HEIGHT
                        + (target.latitude
                        % RMapArrangement.MAP_SCALE_FACTORS[zoom]
                        * RMapArrangement.MAP_TILE_HEIGHT / RMapArrangement.MAP_SCALE_FACTORS[zoom]));

        mZoomScale = (float) zoomScale;
        // Inverting the tilt-zoom matrix at screen corner (w, h) gives the bottom-right extent
        // before projection; topY, clamped at 0, gives the top edge used for the top-right extent.
        float[] ms = getTiltZoomScaleMatrix(mZoomScale);
        double rBXY[] = getTransformXY(w, h, ms);
        double topY = (-910 * ms[4] + ms[5]) / (-910 * ms[7] + ms[8]);
        double rTXY[] = getTransformXY(w, topY > 0 ? topY : 0, ms);
        // Row and column counts from the center tile to the bottom, top and right edges, each
        // padded by one tile.
        int maxY = (int) Math.ceil((rBXY[1] - h / 2)
                / RMapArrangement.MAP_TILE_HEIGHT / mScale) + 1;
        int minY = (int) Math.floor((rTXY[1] - h / 2)
                / RMapArrangement.MAP_TILE_HEIGHT / mScale) - 1;
        int halfX = (int) Math.ceil((rTXY[0] - w / 2)
                / RMapArrangement.MAP_TILE_WIDTH / mScale) + 1;

        // The four corners of the padded range, as offsets from the center tile, go through
        // RMapUtils.rotateXY with the bearing converted to radians.
        double[] rT1DXY = RMapUtils.rotateXY((double) (bearing * PI / 180),
                halfX, minY);
        double[] lT1DXY = RMapUtils.rotateXY((double) (bearing * PI / 180),
                -halfX, minY);
        double[] rB1DXY = RMapUtils.rotateXY((double) (bearing * PI / 180),
                halfX, maxY);
        double[] lB1DXY = RMapUtils.rotateXY((double) (bearing * PI / 180),
                -halfX, maxY);

        // Copied before listXY.add, because add rounds the arrays in place.
        xs[0] = rB1DXY[0];
        xs[1] = lB1DXY[0];
        xs[2] = rT1DXY[0];
        xs[3] = lT1DXY[0];
        ys[0] = rB1DXY[1];
        ys[1] = lB1DXY[1];
        ys[2] = rT1DXY[1];
        ys[3] = lT1DXY[1];

        listXY.clear();
        listXY.add(rB1DXY);
        listXY.add(lB1DXY);
        listXY.add(rT1DXY);
        listXY.add(lT1DXY);

        Collections.sort(listXY, listXYComparator);

        // After sorting, index 0 is the minimum and index 3 the maximum, giving the bounding box
        // of the corners.
        Arrays.sort(ys);
        maxY = (int) Math.ceil(ys[3]);
        minY = (int) Math.floor(ys[0]);
        Arrays.sort(xs);
        int minX = (int) Math.floor(xs[0]);
        int maxX = (int) Math.ceil(xs[3]);

        double x0 = 0, y0 = 0;
        // Integer division, e.g. (-3 + 4) / 2 gives 0, so the center is truncated toward zero.
        x0 = (maxX + minX) / 2;
        y0 = (maxY + minY) / 2;

        ms = getTiltMatrix();
        mSkyBottom = (int) ((-910 * ms[4] + ms[5]) / (-910 * ms[7] + ms[8]));

        mSkyBottom = mSkyBottom < 0 ? 0 : mSkyBottom;

        // Walks the bounding box but keeps only cells inside the rotated quadrilateral; my = mapY
        // - yy because lower screen rows are lower map rows.
        for (int yy = minY; yy <= maxY; yy++)
            for (int xx = minX; xx <= maxX; xx++) {
                if (!isInSight(xx, yy, x0, y0, listXY)) {
                    continue;
                }
                int mx = mapX + xx;
                int my = mapY - yy;
                int offX = offsetX + RMapArrangement.MAP_TILE_WIDTH * xx;
                int offY = offsetY + RMapArrangement.MAP_TILE_HEIGHT * (yy);
                mTileDrawables.add(new TileDrawable(offX, offY, zoom, mx, my));
            }

        // Called after every TileDrawable has asked the manager for its TileBridge.
        mTileManager.invokeLoad();
        buildTilesTime = System.currentTimeMillis() - buildTilesTime;
    }

    /**
     * Tests a cell against the quadrilateral in listXY by comparing the slope from the leftmost
     * (0) and rightmost (3) corners to the cell against the slopes of the edges to the two middle
     * corners. If the two leftmost corners share an x, every cell is accepted, which also avoids
     * dividing by zero for a vertical edge.
     */
    private boolean isInSight(int i, int j, double x0, double y0,
                              List<double[]> listXY) {
        if (listXY.get(0)[0] == listXY.get(1)[0]) {
            return true;
        }
        double x = i;
        double y = j;

        // Move the tile point half a tile towards the center
        if (x > x0)
            x -= 0.5;
        else if (x == x0) {
        } else
            x += 0.5;

        // The same half-tile pull toward the center on y, so a cell that only partly overlaps the
        // edge still passes; e.g. row 5 with y0 = 0 is tested at 4.5.
        if (y > y0)
            y -= 0.5;
        else if (y == y0) {
        } else
            y += 0.5;

        // Which middle corner sits higher decides the direction of each edge, so the second branch
        // flips all four comparisons.
        if (listXY.get(1)[1] < listXY.get(2)[1]) {
            if ((y - listXY.get(0)[1]) / (x - listXY.get(0)[0]) < (listXY.get(0)[1] - listXY
                    .get(1)[1])
                    / (listXY.get(0)[0] - listXY.get(1)[0]))
                return false;
            if ((y - listXY.get(0)[1]) / (x - listXY.get(0)[0]) > (listXY.get(0)[1] - listXY
                    .get(2)[1])
                    / (listXY.get(0)[0] - listXY.get(2)[0]))
                return false;
            if ((y - listXY.get(3)[1]) / (x - listXY.get(3)[0]) > (listXY.get(3)[1] - listXY
                    .get(1)[1])
                    / (listXY.get(3)[0] - listXY.get(1)[0]))
                return false;
            if ((y - listXY.get(3)[1]) / (x - listXY.get(3)[0]) < (listXY.get(3)[1] - listXY
                    .get(2)[1])
                    / (listXY.get(3)[0] - listXY.get(2)[0]))
                return false;
        } else {
            if ((y - listXY.get(0)[1]) / (x - listXY.get(0)[0]) > (listXY.get(0)[1] - listXY
                    .get(1)[1])
                    / (listXY.get(0)[0] - listXY.get(1)[0]))
                return false;
            if ((y - listXY.get(0)[1]) / (x - listXY.get(0)[0]) < (listXY.get(0)[1] - listXY
                    .get(2)[1])
                    / (listXY.get(0)[0] - listXY.get(2)[0]))
                return false;
            if ((y - listXY.get(3)[1]) / (x - listXY.get(3)[0]) < (listXY.get(3)[1] - listXY
                    .get(1)[1])
                    / (listXY.get(3)[0] - listXY.get(1)[0]))
                return false;
            if ((y - listXY.get(3)[1]) / (x - listXY.get(3)[0]) > (listXY.get(3)[1] - listXY
                    .get(2)[1])
                    / (listXY.get(3)[0] - listXY.get(2)[0]))
                return false;
        }
        return true;
    }

    private void clearTiles() {
        mTileDrawables.clear();
    }

    /**
     * Maps view pixels through the center: move to origin, zoom, project with mSkyCamera, scale by
     * mScale, move back. It returns the 3x3 values in row-major order, with ms[6] and ms[7] as the
     * perspective terms. It overwrites the shared mMatrix and needs buildMatrix to have run first.
     */
    private float[] getTiltZoomScaleMatrix(float zoomScale) {
        float[] mValues = new float[9];
        mMatrix.reset();
        mSkyCamera.getMatrix(mMatrix);
        mMatrix.preScale(zoomScale, zoomScale);
        mMatrix.preTranslate(-getMeasuredWidth() / 2, -getMeasuredHeight() / 2);
        mMatrix.postScale(mScale, mScale, 0, 0);
        mMatrix.postTranslate(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        mMatrix.getValues(mValues);
        return mValues;
    }

    /**
     * Same mapping without the zoom, so the sky line does not depend on fractional zoom.
     */
    private float[] getTiltMatrix() {
        float[] mValues = new float[9];
        mMatrix.reset();
        mSkyCamera.getMatrix(mMatrix);
        mMatrix.preTranslate(-getMeasuredWidth() / 2, -getMeasuredHeight() / 2);
        mMatrix.postScale(mScale, mScale, 0, 0);
        mMatrix.postTranslate(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        mMatrix.getValues(mValues);
        return mValues;
    }

    /**
     * Solves for the source point whose projection under ms is (x, y). It cross-multiplies the two
     * projective equations into two linear equations, solves result[1] by elimination, then
     * substitutes it to get result[0]. A zero denominator yields infinity or NaN.
     */
    private double[] getTransformXY(double x, double y, float[] ms) {
        double[] result = new double[2];
        result[1] = ((ms[2] * y - ms[5] * x) * (ms[6] * x - ms[0]) - (ms[3]
                * x - ms[0] * y)
                * (ms[2] - ms[8] * x))
                / ((ms[3] * x - ms[0] * y) * (ms[1] - ms[7] * x) - (ms[6] * x - ms[0])
                * (ms[1] * y - ms[4] * x));
        result[0] = ((ms[1] - ms[7] * x) * result[1] + ms[2] - ms[8] * x)
                / (ms[6] * x - ms[0]);
        return result;
    }

    @Override
    public void onChange(CameraRecorder.Camera oldCamera,
                         CameraRecorder.Camera camera) {
        // A camera without a position is ignored and the previous tiles stay.
        if (camera == null || camera.getCameraPosition() == null) {
            return;
        }
        w = getMeasuredWidth();
        h = getMeasuredHeight();
        mCurrentCamera = camera;
        // buildMatrix must come first because buildTiles reads mSkyCamera; the integer zoom picks
        // the tile level and the fractional part becomes a scale.
        buildMatrix(camera);
        clearTiles();
        buildTiles(w, h, camera.getCameraPosition().target,
                (int) Math.floor(camera.getCameraPosition().zoom),
                RMapUtils.zoomScale(camera.getCameraPosition().zoom),
                camera.getCameraPosition().bearing,
                camera.getCameraPosition().tilt);
        invalidate();
    }

    @Override
    public void onCreate(Bundle bundle) {

    }

    @Override
    public void onDestroy() {
        // Empties the manager's cache for good, unlike onPause and onLowMemory, which call
        // freeCache.
        mTileManager.clearCache();
    }

    long start;
    long end;

    @Override
    protected void onDraw(Canvas canvas) {
        start = System.currentTimeMillis();
        // Clips away the area above mSkyBottom before the transform, so the clip is in screen
        // pixels.
        canvas.clipRect(0.0f, mSkyBottom, getWidth(), getHeight());
        mMatrix.reset();
        mCamera.getMatrix(mMatrix);
        // The tile rects are already relative to the view center, so the zoom and mScale scale
        // around it; the final translate moves that origin to the canvas center.
        mMatrix.preScale(mZoomScale, mZoomScale);
        mMatrix.postScale(mScale, mScale, 0, 0);
        mMatrix.postTranslate(canvas.getWidth() / 2, canvas.getHeight() / 2);
        canvas.concat(mMatrix);

        start = System.currentTimeMillis();

        for (TileDrawable mTile : mTileDrawables) {
            mTile.draw(canvas);
        }

        end = System.currentTimeMillis();

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onLowMemory() {
        mTileManager.freeCache();
    }

    @Override
    public void onPause() {
        mTileManager.freeCache();
    }

    @Override
    public void onResume() {
        // Rebuilds from the last camera and the stored w and h, reusing the Camera objects from
        // the last buildMatrix.
        if (mCurrentCamera != null) {
            clearTiles();
            buildTiles(w, h, mCurrentCamera.getCameraPosition().target,
                    (int) Math.floor(mCurrentCamera.getCameraPosition().zoom),
                    RMapUtils.zoomScale(mCurrentCamera.getCameraPosition().zoom),
                    mCurrentCamera.getCameraPosition().bearing,
                    mCurrentCamera.getCameraPosition().tilt);
        }
        invalidate();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    /**
     * One visible cell, holding a rect relative to the view center and the bridge for its tile; x
     * and y store map indices, not pixels.
     */
    final class TileDrawable {
        private Rect mRect = new Rect();
        private TileBridge mTileBridge;
        private int x, y, z;

        public TileDrawable(int x, int y, int z, int mx, int my) {
            this.x = mx;
            this.y = my;
            this.z = z;
            setCenter(x, y);
            setTileBridge(z, mx, my);
        }

        /**
         * The arguments are the tile's top-left in view pixels; subtracting half the view size
         * makes them center-relative, e.g. offX 476 with w 1080 gives left -64.
         */
        public void setCenter(int x, int y) {
            int left = x - w / 2;
            int top = y - h / 2;
            mRect.set(left, top, left + RMapArrangement.MAP_TILE_WIDTH, top
                    + RMapArrangement.MAP_TILE_HEIGHT);
        }

        /**
         * Keeps the current bridge unless it is null, recycled or for another tile; from the
         * constructor it is null, so the manager is always asked.
         */
        public void setTileBridge(int z, int x, int y) {
            if (mTileBridge == null
                    || mTileBridge.isRecycled
                    || (mTileBridge.x != x || mTileBridge.y != y || mTileBridge.zoom != z)) {
                mTileBridge = mTileManager.getTileBridge(x, y, z);
                initTileBridge();
            }
        }

        /**
         * Always asks the manager for a new bridge; draw uses it when the held bitmap was
         * recycled.
         */
        public void newTileBridge(int z, int x, int y) {
            mTileBridge = mTileManager.newTileBridge(x, y, z);
            initTileBridge();
        }

        private void initTileBridge() {
            mTileBridge.setTileLoadedListener(new TileBridge.TileLoadedListener() {

                @Override
                public void onLoaded(Bitmap result) {
                    // postInvalidate can be called from any thread, so load may run off the UI
                    // thread.
                    postInvalidate();
                }
            });

        }

        public void draw(Canvas canvas) {
            // Locks the same monitor as TileBridge.load, recycle and free, so the bitmap cannot be
            // recycled between the check and drawBitmap.
            synchronized (mTileBridge) {
                if (mTileBridge != null && mTileBridge.getTile() != null) {
                    if (!mTileBridge.getTile().isRecycled()) {
                        canvas.drawBitmap(mTileBridge.getTile(), null, mRect,
                                null);
                        return;
                    }

                    newTileBridge(z, x, y);
                }

            }
            // Reached when there is no bitmap, or after a recycled one was replaced by a new
            // bridge.
            canvas.drawBitmap(mBankTile, null, mRect, null);
        }
    }

    // -----------------------TileBridge------------------------

    public static final class TileBridge implements Serializable {
        private static final long serialVersionUID = -327486780880972084L;
        private static final String KEY = "TILE";
        /**
         * Key of the tile; TileDrawable.setTileBridge compares these to decide whether to replace
         * the bridge.
         */
        public int x, y, zoom;
        private TileLoadedListener mTileLoadedListener;
        private Bitmap mTile;
        /**
         * Only set and read through its accessors; nothing in this class acts on it.
         */
        private boolean isLoadStarted;
        private TileManager mTileManager;
        private TileManager.TileHandle mTileHandle;
        /**
         * Set only by recycle and never cleared; once set, load discards any bitmap it receives.
         */
        public boolean isRecycled = false;

        public TileBridge(int z, int x, int y, TileManager manager) {
            this.zoom = z;
            this.x = x;
            this.y = y;
            this.mTileManager = manager;
        }

        public boolean isLoadStarted() {
            return isLoadStarted;
        }

        public void setLoadStarted(boolean isLoadStarted) {
            this.isLoadStarted = isLoadStarted;
        }

        /**
         * Recycles and drops the held bitmap; a bitmap that is already recycled is left in place.
         */
        private void free() {
            synchronized (this) {
                if (mTile != null && !mTile.isRecycled()) {
                    mTile.recycle();
                    mTile = null;
                }

            }
        }

        public TileManager.TileHandle getTileHandle() {
            return mTileHandle;
        }

        public void setTileHandle(TileManager.TileHandle tHandle) {
            mTileHandle = tHandle;
        }

        /**
         * An overload, not Object.equals; compares the tile key only.
         */
        public boolean equals(int z, int x, int y) {
            return this.zoom == z && this.x == x && this.y == y;
        }

        public Bitmap getTile() {
            return mTile;
        }

        public TileLoadedListener getTileLoadedListener() {
            return mTileLoadedListener;
        }

        /**
         * If the bridge was recycled while loading, the incoming bitmap is recycled and dropped
         * and the listener is not called. Otherwise the listener runs outside the lock, after the
         * bitmap is stored.
         */
        public void load(Bitmap tile) {
            synchronized (this) {
                if (isRecycled) {
                    if (tile != null && !tile.isRecycled())
                        tile.recycle();
                    return;
                }
                setTile(tile);
            }
            if (mTileLoadedListener != null) {
                mTileLoadedListener.onLoaded(tile);
            }

        }

        /**
         * Marking and freeing under one lock means a later load cannot store a bitmap on this
         * bridge.
         */
        public void recycle() {
            synchronized (this) {
                isRecycled = true;
                free();
            }
        }

        /**
         * Recycles the previous bitmap before holding the new one.
         */
        public void setTile(Bitmap tile) {
            free();
            mTile = tile;

        }

        public void setTileLoadedListener(
                TileLoadedListener tileLoadedListener) {
            mTileLoadedListener = tileLoadedListener;
        }

        public static interface TileLoadedListener {
            public void onLoaded(Bitmap bitmap);
        }

    }

}
