/*
 * Reply carrying a list of ChildrenList under the name modelServices, on top of the BaseResponse
 * envelope; the list is null until set.
 */
package com.quarero.jmc.core.model.entity.response;

import java.util.List;

public class ModelServicesResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.ChildrenList> modelServices;

    public List<com.quarero.jmc.core.model.entity.ChildrenList> getModelServices() {
        return modelServices;
    }

    public void setModelServices(List<com.quarero.jmc.core.model.entity.ChildrenList> modelServices) {
        this.modelServices = modelServices;
    }
}
