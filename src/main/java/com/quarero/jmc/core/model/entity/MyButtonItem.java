/*
 * Serializable button model that also implements FavoritesItem and acts as a folder when folder is
 * true, holding child MyButtonItem objects in menuList. getSubItemCount reports 0 when menuList is
 * null, while getSubItem indexes the list directly, so callers must keep index below
 * getSubItemCount; otherwise the call throws.
 */
package com.quarero.jmc.core.model.entity;

import com.quarero.jmc.core.widget.springboard.FavoritesItem;
import java.io.Serializable;
import java.util.List;

public class MyButtonItem implements Serializable, FavoritesItem {

    private String actionName;
    private String code;
    private String opType;
    private String op;
    private String value;
    private String statusCode;
    private boolean folder;
    /**
     * Children are MyButtonItem objects too and can be folders themselves, so the structure is a
     * tree of any depth.
     */
    private List<MyButtonItem> menuList;
    private String actionId;
    private int icon;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isFolder() {
        return folder;
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
    }

    public List<MyButtonItem> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MyButtonItem> menuList) {
        this.menuList = menuList;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }


    public MyButtonItem() {
    }

    /**
     * Arguments come in the order actionId, code, actionName, icon, opType, op, statusCode, value,
     * which differs from the field order. Folder and menuList are not set, so an item built here
     * is not a folder and has zero sub-items.
     */
    public MyButtonItem(String actionId, String code, String actionName, int icon, String opType, String op, String statusCode, String value) {
        this.actionId = actionId;
        this.code = code;
        this.actionName = actionName;
        this.icon = icon;
        this.opType = opType;
        this.op = op;
        this.statusCode = statusCode;
        this.value = value;
    }

    /** 文件夹内的按钮数 */
    public int getSubItemCount() {
        return menuList == null ? 0 : menuList.size();
    }

    public MyButtonItem getSubItem(int index) {
        return menuList.get(index);
    }
}
