/*
 * Gson maps the snake_case JSON keys onto a SIP call's endpoints; huids and caller name may be
 * null.
 */
package ru.fenmevio.express.data.model.call

import com.google.gson.annotations.SerializedName

data class SipCallData(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("from_huid") val fromHuid: String?,
    @SerializedName("to_huid") val toHuid: String?,
    @SerializedName("from_name") val fromName: String?,
)
