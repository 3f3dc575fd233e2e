/*
 * Holds one menu entry: an id, a title, an icon code, an argument string and a type.
 */
package com.velranor.apppro.window.beans;

/**
 * One app in the app manager; type 1 means it is in "my apps".
 */
public class SubMenusBean {
    /**
     * Stored as an Integer, so it can be null; unboxing a null into an int, for example when
     * comparing it with an int, throws NullPointerException.
     */
    private Integer menuId;
    private String menuTitle;
    private String iconCode;
    private String arguments;
    /**
     * A primitive, so it reads 0 when unset.
     */
    private int type;

    public Integer getMenuId() {
        return menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getIconCode() {
        return iconCode;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public String getArguments() {
        return arguments;
    }

    public void setArguments(String arguments) {
        this.arguments = arguments;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
