/*
 * Serializable data holder for one list entry; SortAdapter puts it in an Intent bundle under
 * "area", so every field added must also be serializable.
 */
package com.velranor.app.views.Sort;

import java.io.Serializable;

/**
 * 按字母排序的列表项
 */
public class SortModel implements Serializable {

    private String id;
    private String name;
    private String managerCode;
    /**
     * Group letter used for sorting and headers, such as "A" or "#"; PinyinComparator and
     * SortAdapter read it with no null check.
     */
    private String sortLetters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManagerCode() {
        return managerCode;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

}
