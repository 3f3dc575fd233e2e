/*
 * Holds a menu reply: a status string and one DataBean that groups menus into three sections, the
 * user's own, nearby and a list of all menus. Each section has a title and a list of SubMenusBean
 * entries. Every member is a plain getter or setter with no checks, so an unset section or list
 * stays null and readers must test for that.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class AppManageRecycler2Bean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * myMenus and nearMenus are single sections while allMenus is a list of them, so the third
     * group can hold any number of titled sections.
     */
    public static class DataBean {
        private MyMenusBean myMenus;
        private NearMenusBean nearMenus;
        private List<AllMenusBean> allMenus;

        public MyMenusBean getMyMenus() {
            return myMenus;
        }

        public void setMyMenus(MyMenusBean myMenus) {
            this.myMenus = myMenus;
        }

        public NearMenusBean getNearMenus() {
            return nearMenus;
        }

        public void setNearMenus(NearMenusBean nearMenus) {
            this.nearMenus = nearMenus;
        }

        public List<AllMenusBean> getAllMenus() {
            return allMenus;
        }

        public void setAllMenus(List<AllMenusBean> allMenus) {
            this.allMenus = allMenus;
        }

        /**
         * MyMenusBean, NearMenusBean and AllMenusBean have the same two fields and members but are
         * separate types, so one cannot be assigned where another is expected. A change to one
         * shape has to be copied to the other two by hand.
         */
        public static class MyMenusBean {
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

        public static class NearMenusBean {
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
}
