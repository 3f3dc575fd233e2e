package com.sollemex.api.internal.model.tile;

/**
 * The POI label layer; TilePoiManager caches one TilePoiBridge per label tile.
 */
public class PoiOverlayView {

    /**
     * Carries one label tile from its loader to the layer. Once recycled it takes no more
     * tiles, and its pending local load is told to stop.
     */
    public static final class TilePoiBridge {
        public int x, y, zoom;
        private boolean isStartLoad = false;
        private boolean isRecycled = false;
        private TilePoiManager.TilePoi mTilePoi;
        private TilePoiManager.LocalTilePoiHandle mLocalTilePoiHandle;

        public TilePoiBridge(int z, int x, int y) {
            this.zoom = z;
            this.x = x;
            this.y = y;
        }

        public boolean isStartLoad() {
            return isStartLoad;
        }

        public void setStartLoad() {
            isStartLoad = true;
        }

        public void setLocalTilePoiHandle(TilePoiManager.LocalTilePoiHandle localTilePoiHandle) {
            mLocalTilePoiHandle = localTilePoiHandle;
        }

        public synchronized void load(TilePoiManager.TilePoi tilePoi) {
            if (!isRecycled) {
                mTilePoi = tilePoi;
            }
        }

        public synchronized void recycle() {
            isRecycled = true;
            mTilePoi = null;
            if (mLocalTilePoiHandle != null) {
                mLocalTilePoiHandle.setIsRecycle(true);
            }
        }
    }
}
