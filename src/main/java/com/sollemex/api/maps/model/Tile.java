package com.sollemex.api.maps.model;

/**
 * One map tile: its size in pixels, the encoded image bytes and when it was fetched (ms).
 */
public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;
    public final long createTime;

    public Tile(int width, int height, byte[] data, long createTime) {
        this.width = width;
        this.height = height;
        this.data = data;
        this.createTime = createTime;
    }
}
