/*
 * Request body that Gson writes as a bot_ids array of identifiers.
 */
package ru.fenmevio.express.domain.interactors.catalog

import com.google.gson.annotations.SerializedName

data class OpenBotsRequest(
    @SerializedName("bot_ids") val botIds: List<String>
)
