/*
 * Carries the CarRemoteServiceItem a receiver acts on; the constructor takes it, and the getter
 * and setter expose it.
 */
package com.velranor.apppro.window.beans;

import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;

/**
 * 通知去相应的远程服务
 */

public class GotoCarServiceEvent {
    private CarRemoteServiceItem item;

    public CarRemoteServiceItem getItem() {
        return item;
    }

    public void setItem(CarRemoteServiceItem item) {
        this.item = item;
    }

    public GotoCarServiceEvent(CarRemoteServiceItem item) {
        this.item = item;
    }
}
