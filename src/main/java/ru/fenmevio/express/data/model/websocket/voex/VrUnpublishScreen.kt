/*
 * Screen unpublish payload, separate from the plain unpublish, that holds only "call_id".
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VrUnpublishScreen(
    @SerializedName("call_id") val callId: String
)
