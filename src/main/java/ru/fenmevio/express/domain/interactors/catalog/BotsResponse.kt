/*
 * Wraps a bot list reply: an optional status plus an optional result carrying the bots and a
 * phonebook version number.
 */
package ru.fenmevio.express.domain.interactors.catalog

import com.google.gson.annotations.SerializedName

data class BotsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: Result?
) {
    data class Result(
        @SerializedName("phonebook_version") val phonebookVersion: Int,
        @SerializedName("bots") val bots: List<BotDTO>
    )
}
