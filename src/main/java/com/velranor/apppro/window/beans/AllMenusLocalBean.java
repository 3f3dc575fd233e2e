/*
 * Pairs a menu title with its list of SubMenusBean entries; both are set after construction, so
 * the list stays null until setSubMenusList is called.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class AllMenusLocalBean {

    private String menuTitle;
    private List<SubMenusBean> subMenusList;

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public List<SubMenusBean> getSubMenusList() {
        return subMenusList;
    }

    public void setSubMenusList(List<SubMenusBean> subMenusList) {
        this.subMenusList = subMenusList;
    }
}
