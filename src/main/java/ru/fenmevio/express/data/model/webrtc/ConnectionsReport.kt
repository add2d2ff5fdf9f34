/*
 * Gson model of one connection's report: a timestamp and SDP text, plus a replaceable list of ICE
 * results.
 */
package ru.fenmevio.express.data.model.webrtc

import com.google.gson.annotations.SerializedName

data class ConnectionsReport (
    @SerializedName("timestamp") val timestamp: String? = null,
    @SerializedName("sdp") val sdp: String? = null,
    @SerializedName("ice") var ice: ArrayList<IceReport>? = null)
