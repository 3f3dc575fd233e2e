/*
 * Finds the file through TilePoiLocalWriter.tilePoiFile, so reads and writes agree on the path. It
 * reads all of the file's bytes and turns them into a TilePoi with TilePoi.fromBytes.
 */
package com.sollemex.api.internal.model.tile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads the POI tiles TilePoiLocalWriter stored.
 */
public class TilePoiLocalProvider {

    private final int mMapType;

    public TilePoiLocalProvider(int type) {
        mMapType = type;
    }

    /**
     * Null when the tile has no file or its JSON cannot be read.
     */
    public TilePoiManager.TilePoi getTile(int x, int y, int z) {
        File file = TilePoiLocalWriter.tilePoiFile(mMapType, x, y, z);
        // A missing file, or a directory at that path, counts as a cache miss.
        if (!file.isFile()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[2048];
            int r;
            // Reads in 2048-byte chunks until the end of the stream, so a file of any length is
            // read whole. A read error returns null.
            while ((r = fis.read(buf)) != -1) {
                out.write(buf, 0, r);
            }
            return TilePoiManager.TilePoi.fromBytes(out.toByteArray());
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
    }
}
