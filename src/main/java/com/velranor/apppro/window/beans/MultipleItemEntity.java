/*
 * An item for a multi-type adapter that stores a type and a span size; only the type can be read,
 * through getItemType.
 */
package com.velranor.apppro.window.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItemEntity implements MultiItemEntity {
    public static final int TEXT = 1;
    public static final int IMG = 2;
    public static final int IMG_TEXT = 3;

    public static final int TEXT_SPAN_SIZE = 3;

    private int itemType;
    private int spanSize;

    /**
     * Leaves itemType and spanSize at 0, and 0 matches none of TEXT, IMG or IMG_TEXT.
     */
    public MultipleItemEntity() {
    }

    public MultipleItemEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
