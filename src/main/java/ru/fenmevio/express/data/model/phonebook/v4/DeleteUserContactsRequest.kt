package ru.fenmevio.express.data.model.phonebook.v4

import com.google.gson.annotations.SerializedName

/**
 * Тело запроса для удаления контактов телефонной книги пользователя
 */
data class DeleteUserContactsRequest(
        @SerializedName("contacts_ids")
        val contactsIds: Collection<String>
)
