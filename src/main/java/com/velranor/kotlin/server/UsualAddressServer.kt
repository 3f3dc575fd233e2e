/*
 * Sends a request to the areas endpoint through Http and only passes the reply to Tools.isSuccess,
 * so the parsed areas are neither returned nor stored here.
 */
package com.velranor.kotlin.server

import android.content.Context

import com.velranor.app.https.Http
import com.velranor.app.utils.Constants
import com.velranor.app.utils.Tools

object UsualAddressServer{

    fun getAreasP(context: Context) {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/getAreas.json"

        val httpReq = Http()
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                Tools.isSuccess(result)
            }
        },context, true)
    }
}
