package ru.fenmevio.express.data.model.chat

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ChatSettings(
    @SerializedName("dnd")                      val dnd: Boolean? = null,
    @SerializedName("hidden")                   val hidden: Boolean? = null,
    @SerializedName("hidden_at")                val hiddenAt: Date? = null,
    @SerializedName("last_ignore_messages_at")  val lastIgnoreMessagesAt: Date? = null,
    @SerializedName("pinned")                   val pinned: Boolean? = null,
    @SerializedName("pinned_at")                val pinnedAt: Date? = null,
    @SerializedName("unread")                   var isUnread: Boolean? = null,
) {
    /**
     * Null settings or a null or false hidden flag means visible. When hidden is true, the chat
     * shows only if hiddenAt is non-null and strictly before chatSortingInsertedAt; equal dates
     * keep it hidden.
     */
    companion object {
        /**
         * Сравнение даты [hiddenAt] из [ChatSettings] с внутренней [Date],
         * которая характеризует последнюю дату сортировки чата в списке.
         * Если внутренняя дата после даты hiddenAt - чат видим, иначе скрыт
         */
        fun isChatVisible(settings: ChatSettings?, chatSortingInsertedAt: Date?): Boolean =
            (settings?.hidden ?: false).not()
                || (chatSortingInsertedAt != null && settings?.hiddenAt?.before(chatSortingInsertedAt) ?: false)
    }
}
