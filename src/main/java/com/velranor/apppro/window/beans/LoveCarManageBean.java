/*
 * Nests a list of menus, each a title with its own SubMenusBean list, forming a two-level menu
 * tree.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class LoveCarManageBean {

    private List<AllMenusBean> allMenus;

    public List<AllMenusBean> getAllMenus() {
        return allMenus;
    }

    public void setAllMenus(List<AllMenusBean> allMenus) {
        this.allMenus = allMenus;
    }

    /**
     * A static nested class, so it can be built without an outer instance; it mirrors
     * AllMenusLocalBean, but its list is named subMenus.
     */
    public static class AllMenusBean {
        private String menuTitle;

        private List<SubMenusBean> subMenus;

        public String getMenuTitle() {
            return menuTitle;
        }

        public void setMenuTitle(String menuTitle) {
            this.menuTitle = menuTitle;
        }

        public List<SubMenusBean> getSubMenus() {
            return subMenus;
        }

        public void setSubMenus(List<SubMenusBean> subMenus) {
            this.subMenus = subMenus;
        }
    }
}
