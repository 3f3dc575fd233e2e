/*
 * Wraps one FetchSendCarRecordBean with a type code, which a multi-type list adapter reads through
 * getItemType to choose how each row is shown.
 */
package com.velranor.kotlin.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyMultipleItem implements MultiItemEntity {
    public static final int FIRST_TYPE = 1;
    public static final int SECOND_TYPE = 2;
    public static final int NORMAL_TYPE = 3;
    /**
     * Set only in the constructor, and any int is accepted, not just the three constants above.
     */
    private int itemType;
    private FetchSendCarRecordBean data;

    public MyMultipleItem(int type, FetchSendCarRecordBean mdata){
        itemType = type;
        data = mdata;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public FetchSendCarRecordBean getData(){
        return data;
    }
}
