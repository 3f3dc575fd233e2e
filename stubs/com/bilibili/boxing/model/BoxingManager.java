// Stand-in for Boxing's BoxingManager: holds the BoxingConfig of the picker that was last started.
package com.bilibili.boxing.model;

import com.bilibili.boxing.model.config.BoxingConfig;

public class BoxingManager {

    private static final BoxingManager INSTANCE = new BoxingManager();

    private BoxingConfig mConfig;

    private BoxingManager() {
    }

    public static BoxingManager getInstance() {
        return INSTANCE;
    }

    public BoxingConfig getBoxingConfig() {
        return mConfig;
    }

    public void setBoxingConfig(BoxingConfig config) {
        mConfig = config;
    }
}
