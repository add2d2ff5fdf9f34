/*
 * Holds chat details deserialized by Gson from snake_case JSON keys, and makes chats sortable
 * through Searchable.
 */
package ru.fenmevio.express.domain.interactors.smartapp

import com.google.gson.annotations.SerializedName
import java.util.Locale
import ru.fenmevio.express.ui.components.contacts.Searchable
import ru.fenmevio.express.utils.Transliterator

data class SmartAppGetChatInfo(

    @SerializedName("group_chat_id")
    val chatId: String,

    @SerializedName("chat_type")
    val chatType: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("members_type")
    val membersType: String,

    @SerializedName("is_trusted")
    val isTrusted: Boolean,

    ) : Searchable {

    /**
     * The key is the lowercased name with its transliteration appended. It uses the default
     * Locale, so the result can vary with device settings.
     */
    override fun sortingSearchField(): String {
        val lowerName = name.lowercase(Locale.getDefault())
        return Transliterator.appendTranslit(lowerName)
    }

}
