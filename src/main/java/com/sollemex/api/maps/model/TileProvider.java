package com.sollemex.api.maps.model;

/**
 * Gives the tile at x, y and zoom z, or null when it has none.
 */
public interface TileProvider {
    Tile getTile(int x, int y, int z);
}
