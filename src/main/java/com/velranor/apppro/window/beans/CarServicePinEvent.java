package com.velranor.apppro.window.beans;

import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;

/**
 * A remote-control service chosen on another screen, with the PIN the user entered for it.
 */
public class CarServicePinEvent {
    private CarRemoteServiceItem item;
    private String pin;

    public CarServicePinEvent(CarRemoteServiceItem item, String pin) {
        this.item = item;
        this.pin = pin;
    }

    public CarRemoteServiceItem getItem() {
        return item;
    }

    public void setItem(CarRemoteServiceItem item) {
        this.item = item;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
