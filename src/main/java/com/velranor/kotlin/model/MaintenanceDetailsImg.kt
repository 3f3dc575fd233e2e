package com.velranor.kotlin.model

/**
 * The pictures of a maintenance bill, each one a Base64-encoded image.
 */
class MaintenanceDetailsImg {
    var picList: List<String>? = null
}
