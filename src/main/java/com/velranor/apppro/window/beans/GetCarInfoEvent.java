/*
 * Carries one boolean flag; the constructor always assigns it, so the false initializer is
 * overwritten when the event is created.
 */
package com.velranor.apppro.window.beans;

/**
 * 请求车辆列表成功失败的事件
 */
public class GetCarInfoEvent {
    boolean isShowContent = false;

    public boolean isShowContent() {
        return isShowContent;
    }

    public void setShowContent(boolean showContent) {
        isShowContent = showContent;
    }

    public GetCarInfoEvent(boolean isShowContent) {
        this.isShowContent = isShowContent;
    }
}
