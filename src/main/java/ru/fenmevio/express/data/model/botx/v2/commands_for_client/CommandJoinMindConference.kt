/*
 * Gson model of a client command holding a conference number and a join link, both nullable.
 */
package ru.fenmevio.express.data.model.botx.v2.commands_for_client

import com.google.gson.annotations.SerializedName

data class CommandJoinMindConference(
    @SerializedName("conference_number") val conferenceNumber: String?,
    @SerializedName("join_link") val joinLink: String?
)
