package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

/**
 * Ответ при удалении аккаунта пользователя
 */
data class DeleteAccountResponse(
        @SerializedName("status")
        val status: String?,
        @SerializedName("result")
        val result: Any?
)
