/*
 * Carries a conference link's JSON fields; only accessCode may be null, and all four properties
 * are read-only.
 */
package ru.fenmevio.express.data.model.websocket.voex

import com.google.gson.annotations.SerializedName

data class VoexConferenceLink (
    @SerializedName("access_code")
    val accessCode: String?,
    @SerializedName("link_id")
    val linkId: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("link_type")
    val linkType: String,
)
