package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

/**
 * Тело запроса для удаления зашифрованных записей пользователя
 */
data class DeleteEncryptedEntriesRequest(
        @SerializedName("entries_ids")
        val entriesIds: Collection<String>
)
