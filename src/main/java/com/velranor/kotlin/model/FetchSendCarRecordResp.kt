/*
 * Holds a result code, a total count and a nullable list of FetchSendCarRecordBean rows.
 */
package com.velranor.kotlin.model

class FetchSendCarRecordResp {
    val resultCode:Int=0
    val total:Int=0
    val rows:List<FetchSendCarRecordBean>?=null
}
