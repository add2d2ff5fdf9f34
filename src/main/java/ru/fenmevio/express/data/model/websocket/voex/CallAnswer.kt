/*
 * Gson model pairing nullable call and answer ids from snake_case JSON keys.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class CallAnswer(
    @SerializedName("call_id")
    val callId: String?,
    @SerializedName("answer_id")
    val answerId: String?
)
