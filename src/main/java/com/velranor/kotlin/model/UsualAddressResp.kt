/*
 * Pairs a list of AddressBean rows with a total count and a result code.
 */
package com.velranor.kotlin.model

data class UsualAddressResp(val total: Int,
                            val rows: List<AddressBean>,
                            val resultCode: String)
