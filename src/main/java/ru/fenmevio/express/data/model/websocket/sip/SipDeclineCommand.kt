/*
 * Gson-mapped pair of party identifiers; unlike the accept command, it carries no SDP.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

data class SipDeclineCommand(
    @SerializedName("to")
    val to: String,

    @SerializedName("from")
    val from: String,
)
