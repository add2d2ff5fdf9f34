/*
 * Gson model of the reply to deleting encrypted entries: status may be null, while result carries
 * the request_id of the deletion.
 */
package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

/**
 * Ответ при удалении зашифрованных записей пользователя
 */
data class DeleteEncryptedEntriesResponse(
        @SerializedName("status")
        val status: String?,
        @SerializedName("result")
        val result: Result
) {
    data class Result(
            @SerializedName("request_id")
            val requestId: String
    )
}
