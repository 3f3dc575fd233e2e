/*
 * Abstract Serializable base for request beans, with a fixed serialVersionUID.
 */
package coms.tima.carteam.model.entity.request;

import java.io.Serializable;

public abstract class BaseRequest implements Serializable {
    private static final long serialVersionUID = -6719383825736019011L;

}
