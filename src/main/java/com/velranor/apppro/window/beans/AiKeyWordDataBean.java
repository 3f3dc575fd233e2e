/*
 * Holds a list of keyword entries, each a single String. data stays null until setData is given a
 * list, which is stored as passed, not copied.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class AiKeyWordDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
