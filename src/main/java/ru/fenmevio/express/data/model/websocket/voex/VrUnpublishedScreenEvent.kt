/*
 * Gson-mapped websocket event carrying call_id and publisher_id, reporting its type as
 * "vr_unpublished_screen".
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent

data class VrUnpublishedScreenEvent(
    @SerializedName("call_id") val callId: String,
    @SerializedName("publisher_id") val publisherId: String,
) : PhoenixEvent<VrUnpublishedScreenEvent>() {

    override val type: String get() = "vr_unpublished_screen"
}
