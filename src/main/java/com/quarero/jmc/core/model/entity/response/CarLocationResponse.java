/*
 * Reply carrying one CarLocation on top of the BaseResponse envelope; location stays null until
 * set.
 */
package com.quarero.jmc.core.model.entity.response;

public class CarLocationResponse extends BaseResponse {

    private com.quarero.jmc.core.model.entity.response.CarLocation location;

    public com.quarero.jmc.core.model.entity.response.CarLocation getLocation() {
        return location;
    }

    public void setLocation(com.quarero.jmc.core.model.entity.response.CarLocation location) {
        this.location = location;
    }
}
