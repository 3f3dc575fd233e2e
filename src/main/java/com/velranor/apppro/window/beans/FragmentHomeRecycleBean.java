/*
 * Holds up to four menu entries for one item. Each entry is a title paired with an icon code in
 * numbered fields: menuTitle with iconCode, menuTitle2 with iconCode2, and so on. Every field
 * starts null and is filled one at a time through its setter. An item with fewer than four entries
 * leaves the later pairs null.
 */
package com.velranor.apppro.window.beans;

public class FragmentHomeRecycleBean {

    private String menuTitle;
    private String iconCode;
    private String menuTitle2;
    private String iconCode2;
    private String menuTitle3;
    private String iconCode3;
    private String menuTitle4;
    private String iconCode4;


    /**
     * Leaves every title and icon code null, so each slot has to be filled through its setter
     * before it is read.
     */
    public FragmentHomeRecycleBean() {
    }

    /**
     * The unnumbered getter is the first slot and pairs with getIconCode; slots 2 to 4 pair by
     * matching suffix.
     */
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

    public String getMenuTitle2() {
        return menuTitle2;
    }

    public void setMenuTitle2(String menuTitle2) {
        this.menuTitle2 = menuTitle2;
    }

    public String getIconCode2() {
        return iconCode2;
    }

    public void setIconCode2(String iconCode2) {
        this.iconCode2 = iconCode2;
    }

    public String getMenuTitle3() {
        return menuTitle3;
    }

    public void setMenuTitle3(String menuTitle3) {
        this.menuTitle3 = menuTitle3;
    }

    public String getIconCode3() {
        return iconCode3;
    }

    public void setIconCode3(String iconCode3) {
        this.iconCode3 = iconCode3;
    }

    public String getMenuTitle4() {
        return menuTitle4;
    }

    public void setMenuTitle4(String menuTitle4) {
        this.menuTitle4 = menuTitle4;
    }

    public String getIconCode4() {
        return iconCode4;
    }

    public void setIconCode4(String iconCode4) {
        this.iconCode4 = iconCode4;
    }
}
