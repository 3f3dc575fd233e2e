/*
 * Adds no fields; it is just BaseResponse under its own type name.
 */
package com.quarero.jmc.core.model.entity.response;

public class BindMqttServerResponse extends BaseResponse {


}
