/*
 * Request body that Gson writes as a chat_ids array of identifiers.
 */
package ru.fenmevio.express.domain.interactors.catalog

import com.google.gson.annotations.SerializedName

data class OpenChatsRequest(
    @SerializedName("chat_ids") val chatIds: List<String>
)
