/*
 * Gson reads a start-session reply, taking the session object from the JSON "result" field.
 */
package ru.fenmevio.express.data.model.webrtc

import com.google.gson.annotations.SerializedName

data class VoExStartSessionResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("result")
    var voExSession: VoExSession
)
