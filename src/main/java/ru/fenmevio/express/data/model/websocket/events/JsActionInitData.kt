/*
 * Gson-mapped init message with smart app URL, session URL and token. Its type defaults to
 * TYPE_INIT, so callers supply only those three values.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class JsActionInitData(
        @SerializedName("type")
        val type: String = TYPE_INIT,
        @SerializedName("smartapp_url")
        val smartAppUrl: String,
        @SerializedName("session_url")
        val sessionUrl: String,
        @SerializedName("token")
        val token: String
){
    companion object {
        const val TYPE_INIT = "init"
    }
}
