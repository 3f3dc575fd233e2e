/*
 * Empty Serializable base that the request bodies extend; it adds no fields.
 */
package com.quarero.jmc.core.model.entity.request;

import java.io.Serializable;

public class BaseRequest implements Serializable {


}
