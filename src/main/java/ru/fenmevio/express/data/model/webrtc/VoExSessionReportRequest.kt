/*
 * Gson request body describing how a call went: its originator and user, platform and sender
 * device, answered and succeeded flags, duration, hang-up reason and connection reports.
 */
package ru.fenmevio.express.data.model.webrtc

import com.google.gson.annotations.SerializedName

/**
 * callSucceeded, callAnswered and callHangupReason have no default and must be passed; the hang-up
 * reason may be null, and duration defaults to 0.
 */
data class VoExSessionReportRequest (@SerializedName("call_id") val callId: String? = null,
                                     @SerializedName("originator_huid") val originatorHuid: String? = null,
                                     @SerializedName("user_huid") val userHuid: String? = null,
                                     @SerializedName("platform") val platform: String? = null,
                                     @SerializedName("sender_udid") val senderUdid: String? = null,
                                     @SerializedName("call_succeeded") val callSucceeded: Boolean,
                                     @SerializedName("call_answered") val callAnswered: Boolean,
                                     @SerializedName("call_duration") val callDuration: Long = 0L,
                                     @SerializedName("call_hangup_reason") val callHangupReason: String?,
                                     @SerializedName("connections") val connections: List<ConnectionsReport>? = null)
