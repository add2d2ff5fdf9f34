/*
 * Gson-mapped "vr_media" event for one publisher in a call, with optional audio and video flags.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class VrMediaEvent(
    @SerializedName("call_id")
    val callId: String,
    @SerializedName("publisher_id")
    val publisherId: String,
    @SerializedName("audio")
    val audio: Boolean?,
    @SerializedName("video")
    val video: Boolean?
) : PhoenixEvent<VrMediaEvent>() {
    override val type: String get() = "vr_media"
}
