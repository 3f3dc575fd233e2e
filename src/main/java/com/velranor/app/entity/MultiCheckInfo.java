/*
 * Serializable state of one row in a multi-select list: a label, a checked flag, an int item type
 * and free text, each with a plain getter and setter.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 多选框的一项：名称、是否选中、类型（1 普通，2 其他）与其他的内容
 */
public class MultiCheckInfo implements Serializable {

    private String name;
    /**
     * Defaults to false, so a new item starts unchecked.
     */
    private boolean checked;
    /**
     * Defaults to 0, which is neither of the documented types, until setItemType is called.
     */
    private int itemType;
    /**
     * Free text for the item; it stays null until set.
     */
    private String other;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

}
