/*
 * Gson model of a call session: call id, offer secret, login and password, and STUN and TURN
 * server lists, none declared nullable.
 */
package ru.fenmevio.express.data.model.webrtc

import com.google.gson.annotations.SerializedName

data class VoExSession (@SerializedName("call_id") val callId: String,
                        @SerializedName("offer_secret") val offerSecret: String,
                        @SerializedName("login") val login: String,
                        @SerializedName("password") val password: String,
    @SerializedName("stun_server") val stunServer: List<String>,
    @SerializedName("turn_server") val turnServer: List<String>)
