/*
 * Gson request body carrying a call id and offer secret, both nullable.
 */
package ru.fenmevio.express.data.model.webrtc

import com.google.gson.annotations.SerializedName

data class VoExStartSessionRequest (@SerializedName("call_id") val callId: String?,
                                    @SerializedName("offer_secret") val offerSecret: String?)
