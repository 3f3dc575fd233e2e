/*
 * Groups two lists of SaleVedioBean, one for pictures and one for videos. Each list starts empty,
 * so the getters return a list rather than null unless a setter is given null. Setters keep the
 * given list, not a copy.
 */
package com.velranor.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleListBean implements Serializable {
    private List<SaleVedioBean> modelPicList = new ArrayList<>();
    private List<SaleVedioBean> modelVidList = new ArrayList<>();

    public List<SaleVedioBean> getModelPicList() {
        return modelPicList;
    }

    public void setModelPicList(List<SaleVedioBean> modelPicList) {
        this.modelPicList = modelPicList;
    }

    public List<SaleVedioBean> getModelVidList() {
        return modelVidList;
    }

    public void setModelVidList(List<SaleVedioBean> modelVidList) {
        this.modelVidList = modelVidList;
    }
}
