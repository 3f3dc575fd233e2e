/*
 * Holds one order's data as mutable properties, with booking, take and send details in nullable
 * nested objects and a ts block that always exists.
 */
package com.velranor.kotlin.model

class OrderDataBean {
    
    var dealerCode: String? = null
    var goodsName: String? = null
    var billCode: String? = null
    var booking: BookingBean? = null
    var take: TakeBean? = null
    var send: SendBean? = null
    /**
     * Non-null and built up front, so callers can read ts without a null check.
     */
    var ts: TsBean = TsBean()
    var dealerType: String? = null
    var billType: String? = null
    /**
     * resId and pid can be read anywhere but assigned only from inside this class.
     */
    var resId: String? = null
        private set
    var pid: String? = null
        private set
    
    class BookingBean {
        
        var DEALER_NAME: String? = null
        var REGIST_NO: String? = null
        var RESE_APPL_START_TIME: String? = null
        var SERIES_NAME: String? = null
        
    }
    
    class TakeBean {
        
        var addr: String? = null
        var delaAddr: String? = null
        var datetime: String? = null
        var userName: String? = null
        var userPhone: String? = null
    }
    
    class SendBean {
        
        var addr: String? = null
        var datetime: String? = null
        var userName: String? = null
        var userPhone: String? = null
    }
    
    class TsBean {
        
        /**
         * Defaults of "0.00" and "0" mean an unfilled block reads as zero prices and zero mileage
         * rather than null.
         */
        var tPrice: String? = "0.00"
        var sPrice: String? = "0.00"
        var tMileage: String? = "0"
        var sMileage: String? = "0"
    }
}
