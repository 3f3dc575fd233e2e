package com.velranor.kotlin.model

/**
 * Answer to taking a coupon: resultCode "1" taken, "0" refused.
 */
class TakeDiscountBean {
    var resultCode: String? = null
}
