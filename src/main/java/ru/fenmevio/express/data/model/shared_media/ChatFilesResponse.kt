/*
 * Gson-mapped response pairing a status string with a Result that holds an optional chat id and
 * its file list.
 */
package ru.fenmevio.express.data.model.shared_media

import com.google.gson.annotations.SerializedName

data class ChatFilesResponse(
    @SerializedName("status") val status: String,
    @SerializedName("result") val result: Result
) {
    data class Result(
        @SerializedName("chat_id") val chatId: String? = null,
        @SerializedName("files") val files: List<ChatFile>
    )
}
