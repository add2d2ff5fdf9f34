/*
 * Holds one participant read by Gson from the JSON keys named in the annotations, with its
 * streams; only roles is declared nullable.
 */
package ru.fenmevio.express.data.model.websocket.mind

import com.google.gson.annotations.SerializedName

data class MindParticipant(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("roles") val roles: String?,
        @SerializedName("streams") val streams: List<MindStream>
)
