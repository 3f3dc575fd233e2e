/*
 * Adds no fields; it is the BaseResponse envelope under its own type name.
 */
package com.quarero.jmc.core.model.entity.response;

public class UploadFileResponse extends BaseResponse {


}
