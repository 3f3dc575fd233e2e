package com.sollemex.api.maps.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A provider that fetches each tile from the URL its subclass gives.
 */
public abstract class UrlTileProvider implements TileProvider {
    private final int mWidth;
    private final int mHeight;

    public UrlTileProvider(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * The URL of the tile, or null when there is none.
     */
    public abstract URL getTileUrl(int x, int y, int z);

    /**
     * Lets the connection answer from the HTTP cache, so a tile fetched before is read again
     * from there.
     */
    protected void putInInputStreamCache(int x, int y, int z, URLConnection conn) {
        conn.setUseCaches(true);
    }

    @Override
    public Tile getTile(int x, int y, int z) {
        URL url = getTileUrl(x, y, z);
        if (url == null) {
            return null;
        }
        InputStream is = null;
        try {
            URLConnection conn = url.openConnection();
            putInInputStreamCache(x, y, z, conn);
            is = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[2048];
            int r;
            while ((r = is.read(buf)) != -1) {
                out.write(buf, 0, r);
            }
            return new Tile(mWidth, mHeight, out.toByteArray(), System.currentTimeMillis());
        } catch (IOException e) {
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
