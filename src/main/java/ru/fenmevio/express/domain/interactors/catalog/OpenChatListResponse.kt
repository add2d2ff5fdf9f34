/*
 * Wraps an open chat list reply: an optional status and an optional result holding OpenChatDTO
 * entries under open_chats.
 */
package ru.fenmevio.express.domain.interactors.catalog

import com.google.gson.annotations.SerializedName

data class OpenChatListResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: Result?
) {
    data class Result(
        @SerializedName("generated_at") val generatedAt: String?,
        @SerializedName("open_chats") val openChatList: List<OpenChatDTO>
    )
}
