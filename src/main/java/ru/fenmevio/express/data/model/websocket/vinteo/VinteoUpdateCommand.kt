/*
 * Gson model holding one non-null Sdp under JSON key sdp.
 */
package ru.fenmevio.express.data.model.websocket.vinteo

import com.google.gson.annotations.SerializedName

data class VinteoUpdateCommand(
    @SerializedName("sdp")
    val sdp: Sdp
)
