package com.sollemex.api.internal.model.tile;

import com.sollemex.api.internal.MapType;
import com.sollemex.api.internal.RMapArrangement;
import com.sollemex.api.maps.model.Tile;
import com.sollemex.api.maps.model.TileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the tiles TileLocalWriter stored: an 8-byte little-endian creation time followed by the
 * image bytes, in MAP_LOCAL_ROOT/NAME/level letter/x_y.RTM.
 */
public class TileLocalProvider implements TileProvider {

    private final int mMapType;

    public TileLocalProvider(int type) {
        mMapType = type;
    }

    /**
     * The file of the tile, as TileLocalWriter names it.
     */
    static File tileFile(int type, int x, int y, int z) {
        return new File(RMapArrangement.MAP_LOCAL_ROOT
                + MapType.getName(type).toUpperCase()
                + "/"
                + RMapArrangement.MAP_LOCAL_PATHS[z]
                + "/"
                + x
                + "_"
                + y
                + RMapArrangement.MAP_TILE_LOCAL_TYPE);
    }

    /**
     * Null when the tile has no file, or the file is too short to hold the time.
     */
    @Override
    public Tile getTile(int x, int y, int z) {
        File file = tileFile(mMapType, x, y, z);
        if (!file.isFile() || file.length() < 8) {
            return null;
        }
        byte[] content = new byte[(int) file.length()];
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            int read = 0;
            while (read < content.length) {
                int r = fis.read(content, read, content.length - read);
                if (r == -1) {
                    return null;
                }
                read += r;
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        long createTime = 0;
        for (int i = 7; i >= 0; i--) {
            createTime = (createTime << 8) | (content[i] & 0xFF);
        }
        byte[] data = new byte[content.length - 8];
        System.arraycopy(content, 8, data, 0, data.length);
        return new Tile(RMapArrangement.MAP_TILE_WIDTH, RMapArrangement.MAP_TILE_HEIGHT, data, createTime);
    }
}
