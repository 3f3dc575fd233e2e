/*
 * Adds no fields; its whole content is the inherited BaseResponse envelope.
 */
package com.quarero.jmc.core.model.entity.response;

public class GetVerifyCodeResponse extends BaseResponse {


}
