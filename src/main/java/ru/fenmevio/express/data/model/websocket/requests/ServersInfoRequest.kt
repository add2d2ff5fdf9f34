/*
 * Gson body that writes the list of server ids as a JSON array under server_ids.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class ServersInfoRequest(
    @SerializedName("server_ids")
    val serverIds: List<String>
)
