package com.velranor.kotlin.model

import java.io.Serializable

/**
 * Generic serializable response that pairs an integer result code with a nullable payload of type
 * T; it is open so other response types can extend it.
 */
open class KtBaseResponse<T> : Serializable {
    /**
     * 错误码
     */
    var resultCode: Int = 0

    /**
     * 数据内容
     */
    var data: T? = null
}
