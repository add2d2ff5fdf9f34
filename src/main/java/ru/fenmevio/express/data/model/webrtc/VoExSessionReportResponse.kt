/*
 * Gson model of the report reply, holding an optional status and result string.
 */
package ru.fenmevio.express.data.model.webrtc

import com.google.gson.annotations.SerializedName

data class VoExSessionReportResponse (@SerializedName("status") val status: String? = null,
                                      @SerializedName("result") val result: String? = null)
