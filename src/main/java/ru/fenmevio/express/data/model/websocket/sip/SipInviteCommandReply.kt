/*
 * Gson model of a reply carrying only the call_id string.
 */
package ru.fenmevio.express.data.model.websocket.sip

import com.google.gson.annotations.SerializedName

data class SipInviteCommandReply(@SerializedName("call_id") val callId: String)
