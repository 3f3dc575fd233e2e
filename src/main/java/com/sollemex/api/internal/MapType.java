package com.sollemex.api.internal;

/**
 * The kinds of map the tile engine serves. The index is what providers and writers are built
 * with; the name is the folder of the type in tile URLs and (upper-cased) in the local cache.
 */
public enum MapType {
    MAP_TYPE_NORMAL(1, "normal");

    private final int mIndex;
    private final String mName;

    MapType(int index, String name) {
        mIndex = index;
        mName = name;
    }

    public int getIndex() {
        return mIndex;
    }

    /**
     * The name of the type with this index, or null for an unknown index.
     */
    public static String getName(int index) {
        for (MapType type : values()) {
            if (type.mIndex == index) {
                return type.mName;
            }
        }
        return null;
    }
}
