/*
 * A response wrapper whose payload is a list of named groups of areas.
 */
package com.velranor.kotlin.model

class AreasResp : KtBaseResponse<List<AreasResp.DataBean>>() {

    class DataBean (
        val array: List<AreaBean>?,
        val name: String?
    )
}
