/*
 * Reply carrying a list of EcuStatusVal as result, on top of the BaseResponse envelope; it is null
 * until set.
 */
package com.quarero.jmc.core.model.entity.response;

import java.util.List;

public class EcuDatasResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.EcuStatusVal> result;

    public List<com.quarero.jmc.core.model.entity.EcuStatusVal> getResult() {
        return result;
    }

    public void setResult(List<com.quarero.jmc.core.model.entity.EcuStatusVal> result) {
        this.result = result;
    }
}
