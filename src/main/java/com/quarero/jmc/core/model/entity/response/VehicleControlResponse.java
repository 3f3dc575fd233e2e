/*
 * Adds no fields; only the BaseResponse envelope under its own type name.
 */
package com.quarero.jmc.core.model.entity.response;

public class VehicleControlResponse extends BaseResponse {


}
