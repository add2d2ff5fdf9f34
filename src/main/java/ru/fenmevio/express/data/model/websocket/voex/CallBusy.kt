/*
 * Gson model holding only a nullable call id under key call_id.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallBusy(
    @SerializedName("call_id")
    val callId: String?
)
