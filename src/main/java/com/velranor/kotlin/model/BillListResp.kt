/*
 * Wraps a result code, a total and nullable BillListBean rows, all settable only inside the class.
 */
package com.velranor.kotlin.model

class BillListResp {
    var resultCode: Int = 0
        private set
    var total: Int = 0
        private set
    var rows: List<BillListBean>? = null
        private set
}
