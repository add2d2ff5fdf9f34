/*
 * Gson body that writes any collection of user huids as a JSON array under user_huids.
 */
package ru.fenmevio.express.data.model.websocket.requests

import com.google.gson.annotations.SerializedName

data class SubscribeContactPresencesRequest(
    @SerializedName("user_huids")
    val userHuids: Collection<String>
)
