package com.sollemex.api.internal.model.tile;

import com.sollemex.api.maps.model.Tile;

/**
 * Keeps a fetched tile so a later load finds it.
 */
public interface TileWriter {
    void write(Tile tile, int x, int y, int z);
}
