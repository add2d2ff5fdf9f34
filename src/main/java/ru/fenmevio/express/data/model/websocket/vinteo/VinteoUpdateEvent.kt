/*
 * Gson model of a PhoenixEvent carrying an optional Sdp.
 */
package ru.fenmevio.express.data.model.websocket.vinteo

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class VinteoUpdateEvent(
    @SerializedName("sdp")
    val sdp: Sdp?
) : PhoenixEvent<VinteoUpdateEvent>() {

    /**
     * Constant tag; every instance reports the same value.
     */
    override val type: String
        get() = "vinteo_update"
}
