/*
 * Writes POI tiles to files whose path is built from the map type, level and x/y, the same path
 * TilePoiLocalProvider reads. A write replaces whatever the file held before.
 */
package com.sollemex.api.internal.model.tile;

import com.sollemex.api.internal.MapType;
import com.sollemex.api.internal.RMapArrangement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stores each POI tile as its JSON (createTime included) in
 * MAP_POI_LOCAL_ROOT/NAME/level letter/x_y.RTP.
 */
public class TilePoiLocalWriter implements TilePoiWriter {

    private final int mMapType;

    public TilePoiLocalWriter(int type) {
        mMapType = type;
    }

    /**
     * An index getName does not know gives null, and toUpperCase then throws NullPointerException.
     * z must be a valid index into MAP_LOCAL_PATHS. For example, type 1 with x 3 and y 5 gives
     * MAP_POI_LOCAL_ROOT + "NORMAL/" + the level folder + "/3_5" + MAP_POI_LOCAL_TYPE.
     */
    static File tilePoiFile(int type, int x, int y, int z) {
        return new File(RMapArrangement.MAP_POI_LOCAL_ROOT
                + MapType.getName(type).toUpperCase()
                + "/"
                + RMapArrangement.MAP_LOCAL_PATHS[z]
                + "/"
                + x
                + "_"
                + y
                + RMapArrangement.MAP_POI_LOCAL_TYPE);
    }

    /**
     * A failed write is printed and dropped; the tile is then fetched again next time.
     */
    @Override
    public void write(TilePoiManager.TilePoi tilePoi, int x, int y, int z) {
        // A null tile, or a tile whose toBytes gives null, writes nothing.
        byte[] content = tilePoi == null ? null : tilePoi.toBytes();
        if (content == null) {
            return;
        }
        File file = tilePoiFile(mMapType, x, y, z);
        File dir = file.getParentFile();
        // If the folder cannot be created, the method returns without printing anything.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(content);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
