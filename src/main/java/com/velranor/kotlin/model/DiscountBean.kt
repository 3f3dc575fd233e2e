/*
 * Models a result code plus a paged coupon list in three nested levels: DiscountBean, then Tickets
 * with paging counters and a record list, then Records holding one coupon each. All fields start
 * as null, zero or false until assigned.
 */
package com.velranor.kotlin.model

class DiscountBean {
    var resultCode: String? = null
    var tickets: Tickets? = null
    class Tickets {
        var totalRecords = 0
        var curPage = 0
        var pageSize = 0
        var totalPages = 0
        /**
         * Private with only a getter, so code outside Tickets can read this list but never assign
         * it.
         */
        private var records: List<Records>? = null

        fun getRecords(): List<Records>? {
            return records
        }

        class Records {
            var DEALER_NAME: String? = null
            var COUPON_TYPE: String? = null
            var COUPON_NAME: String? = null
            var DISCOUNT: String? = null
            var COUPON_ID: String? = null
            var EXCHANGE_TITLE: String? = null
            var COPYRIGHT: String? = null
            var BC_NAME: String? = null
            var UNUSE_STATUS: String? = null
            var CONPON_USE_REMARK: String? = null
            var COUPON_BEGIN: String? = null
            var TC_NAME: String? = null
            var GRANT_TYPE: String? = null
            var COUPON_END: String? = null
            /**
             * Count and cost are text like every other coupon field, so arithmetic needs parsing
             * first.
             */
            var COUPON_COUNT: String? = null
            var BATCH_ID: String? = null
            var COUPON_COST: String? = null

            /**
             * 优惠卷是否已领取
             */
            var isTake = false
        }
    }
}
