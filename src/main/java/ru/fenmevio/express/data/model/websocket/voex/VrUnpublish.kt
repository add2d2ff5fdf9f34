/*
 * Unpublish payload that carries only the call id, under "call_id".
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrUnpublish(
    @SerializedName("call_id") val callId: String
)
