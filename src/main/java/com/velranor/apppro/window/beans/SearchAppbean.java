package com.velranor.apppro.window.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a SubMenusBean list. The constructor replaces the initial empty ArrayList with the given
 * list, so passing null leaves the field null.
 */
public class SearchAppbean {

    private List<SubMenusBean> allMenus = new ArrayList<>();

    public SearchAppbean(List<SubMenusBean> allMenus) {
        this.allMenus = allMenus;
    }

    public List<SubMenusBean> getAllMenus() {
        return allMenus;
    }

    public void setAllMenus(List<SubMenusBean> allMenus) {
        this.allMenus = allMenus;
    }
}
