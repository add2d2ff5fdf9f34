/*
 * Gson request body whose one field, "since", is optional and is null unless the caller supplies a
 * string.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class VoexConferencesRequest(
    @SerializedName("since") val since: String? = null
)
