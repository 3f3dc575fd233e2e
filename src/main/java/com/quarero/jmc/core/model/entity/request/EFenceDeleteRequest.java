/*
 * Request carrying the list of ids to delete; the setter keeps the caller's list itself, not a
 * copy.
 */
package com.quarero.jmc.core.model.entity.request;

import java.util.List;

public class EFenceDeleteRequest extends BaseRequest {

    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
