/*
 * Gson-serializable payload that names one publisher in one call.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrUnsubscribe(
    @SerializedName("call_id") val callId: String,
    @SerializedName("publisher_id") val publisherId: String,
)
