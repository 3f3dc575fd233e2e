/*
 * Reply carrying the ElectronicFence list under the name shapes, on top of the BaseResponse
 * envelope; it is null until set.
 */
package com.quarero.jmc.core.model.entity.response;

import java.util.List;

public class EFenceResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.ElectronicFence> shapes;

    public List<com.quarero.jmc.core.model.entity.ElectronicFence> getShapes() {
        return shapes;
    }

    public void setShapes(List<com.quarero.jmc.core.model.entity.ElectronicFence> shapes) {
        this.shapes = shapes;
    }
}
