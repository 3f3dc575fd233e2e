package com.sollemex.api.internal.model.tile;

/**
 * Keeps a fetched POI label tile so a later local load finds it.
 */
public interface TilePoiWriter {
    void write(TilePoiManager.TilePoi tilePoi, int x, int y, int z);
}
