/*
 * Gson model of a logout event that keeps sync_id and cts_id at the top level, with no payload
 * object.
 */
package ru.fenmevio.express.data.model.websocket.events

import com.google.gson.annotations.SerializedName

data class CtsLogoutEvent(
    @SerializedName("sync_id")
    val syncId: String,
    @SerializedName("cts_id")
    val ctsId: String
) : PhoenixEvent<CtsLogoutEvent>() {
        override val type: String
            get() = "cts_logout"

}
