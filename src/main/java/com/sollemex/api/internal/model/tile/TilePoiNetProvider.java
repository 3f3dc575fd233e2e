package com.sollemex.api.internal.model.tile;

import com.sollemex.api.internal.MapType;
import com.sollemex.api.internal.RMapArrangement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.BufferUnderflowException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches the POI label tiles of one zoom level in one request. The answer is the batch format
 * TilePoi.getListFromBytes reads: a tile count, an index of offsets and sizes, then one JSON
 * payload per tile.
 */
public class TilePoiNetProvider {

    private final int mMapType;

    public TilePoiNetProvider(int type) {
        mMapType = type;
    }

    /**
     * The request for these tiles: MAP_POI_ROOT/name?z=level&tiles=x_y,x_y,...
     */
    URL getTileUrl(List<PoiOverlayView.TilePoiBridge> bridges, int z) throws IOException {
        StringBuilder tiles = new StringBuilder();
        for (PoiOverlayView.TilePoiBridge bridge : bridges) {
            if (bridge == null) {
                continue;
            }
            if (tiles.length() > 0) {
                tiles.append(',');
            }
            tiles.append(bridge.x).append('_').append(bridge.y);
        }
        return new URL(RMapArrangement.MAP_POI_ROOT + MapType.getName(mMapType) + "?z=" + z + "&tiles=" + tiles);
    }

    /**
     * The tiles the answer holds, keyed by their own x, y and z; null when the request fails.
     */
    public Map<TilePoiManager.TileKey, TilePoiManager.TilePoi> getTile(List<PoiOverlayView.TilePoiBridge> bridges, int z) {
        InputStream is = null;
        try {
            URLConnection conn = getTileUrl(bridges, z).openConnection();
            conn.setConnectTimeout(20 * 1000);
            is = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[2048];
            int r;
            while ((r = is.read(buf)) != -1) {
                out.write(buf, 0, r);
            }
            Map<TilePoiManager.TileKey, TilePoiManager.TilePoi> result = new HashMap<TilePoiManager.TileKey, TilePoiManager.TilePoi>();
            for (TilePoiManager.TilePoi tilePoi : TilePoiManager.TilePoi.getListFromBytes(out.toByteArray())) {
                result.put(new TilePoiManager.TileKey(tilePoi.getX(), tilePoi.getY(), tilePoi.getZ()), tilePoi);
            }
            return result;
        } catch (IOException e) {
            return null;
        } catch (BufferUnderflowException e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
