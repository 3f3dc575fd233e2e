/*
 * Carries one AddressResponse; the constructor stores it, and the setter can replace it
 * afterwards.
 */
package com.velranor.apppro.window.beans;

import com.quarero.jmc.core.model.entity.response.AddressResponse;

public class GetLocationEvent {
    private AddressResponse response;

    public GetLocationEvent(AddressResponse response) {
        this.response = response;
    }

    public AddressResponse getResponse() {
        return response;
    }

    public void setResponse(AddressResponse response) {
        this.response = response;
    }
}
