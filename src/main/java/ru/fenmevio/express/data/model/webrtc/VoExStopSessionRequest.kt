/*
 * Gson body carrying the nullable call_id and offer_secret values under those JSON names.
 */
package ru.fenmevio.express.data.model.webrtc

import com.google.gson.annotations.SerializedName

data class VoExStopSessionRequest(
    @SerializedName("call_id")
    var callId: String?,
    @SerializedName("offer_secret")
    var offerSecret: String?
)
