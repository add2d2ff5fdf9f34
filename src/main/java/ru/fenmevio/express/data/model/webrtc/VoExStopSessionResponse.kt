/*
 * Gson reads a reply whose JSON "result" is a boolean, alongside its status text.
 */
package ru.fenmevio.express.data.model.webrtc

import com.google.gson.annotations.SerializedName

data class VoExStopSessionResponse(
    @SerializedName("status")
    var status: String,
    @SerializedName("result")
    var result: Boolean
)
