package com.velranor.kotlin.model

/**
 * Answer to the check of a fetch/send-car order before paying: resultCode "1" lets the payment
 * go on; data.code "10041002" says the chosen coupon is not valid at this dealer.
 */
class CheckOrderBean {
    var resultCode: String? = null
    val data: Data? = null

    class Data {
        var code: String? = null
    }
}
