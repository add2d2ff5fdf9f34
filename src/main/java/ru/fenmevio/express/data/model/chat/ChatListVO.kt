/*
 * Models every row a chat list can show as one sealed hierarchy: section headers, contacts, chats,
 * threads and catalog entries. Each row passes a viewId to the base constructor. Chat and Thread
 * share ChatItem, which groups per-chat state in BaseMeta, the display name and avatar in
 * NameAvatarMeta, and the latest message in LastEventMeta. Selection never mutates a row:
 * changeSelected returns a copy with the flag set. For Searchable rows, Contact and CatalogItem
 * return a stored string from sortingSearchField, while Chat and Thread rebuild it on each call.
 */
package ru.fenmevio.express.data.model.chat

import java.util.Date
import java.util.Locale

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.ui.components.contacts.Searchable
import ru.fenmevio.express.utils.Transliterator

/**
 * viewId comes from headerType for Header, huid for Contact, and chatId for chat items and catalog
 * entries.
 */
sealed class ChatListVO(
    val viewId: String
) {
    /**
     * Callers must replace the old row with the returned copy, because every implementation here
     * builds a new instance through copy.
     */
    interface Selectable {
        fun changeSelected(isSelected: Boolean): ChatListVO
    }

    /**
     * The viewId is headerType in decimal, so CHATS gives "1", and two headers of the same type
     * share a viewId.
     */
    data class Header(
        val headerType: Int,
        val headerText: String? = null
    ) : ChatListVO(headerType.toString()) {
        companion object {
            const val THREADS = 7
            const val CATALOG = 8
            const val CHATS = 1
            const val CONTACTS = 2
            const val PERSONAL_CONTACTS = 3
            const val EXPRESS_CONTACTS = 4
            const val CORPORATE_CONTACTS = 5
            const val TRUSTED_CONTACTS = 6
        }
    }

    data class Contact(
        val huid: String,
        val connType: String,
        val chatType: String,
        val nameAvatarMeta: NameAvatarMeta,
        val isTrustedCtsUsers: Boolean,
        val headerType: Int,
        val ctsServerName: String?,
        val moreInfo: String?,
        val searchField: String = "",
        val sortField: String = searchField,
        val isSelected: Boolean = false
    ) : ChatListVO(huid), Searchable, Selectable {
        override fun changeSelected(isSelected: Boolean) =
            copy(isSelected = isSelected)

        override fun sortingSearchField() = sortField
    }

    data class Chat(
        override val chatId: String,
        override val baseMeta: BaseMeta,
        override val nameAvatarMeta: NameAvatarMeta,
        override val lastEventMeta: LastEventMeta,
        override val typingUsername: String? = null,
        val isGroupCallPresent: Boolean = false,
        val isGroupCallActive: Boolean = false,
        val isConferencePresent: Boolean = false,
        val isConferenceActive: Boolean = false,
        val sharedHistory: Boolean = false,
        val searchField: String = "",
        override val isSelected: Boolean = false
    ) : ChatItem(chatId) {

        override fun changeSelected(isSelected: Boolean) =
            copy(isSelected = isSelected)

        /**
         * This ignores the stored searchField and recomputes on every call. For example, the name
         * "Ivan" becomes "ivan" before appendTranslit. Lowercasing follows the device's default
         * locale.
         */
        override fun sortingSearchField(): String {
            val searchField = nameAvatarMeta.name().lowercase(Locale.getDefault())
            return Transliterator.appendTranslit(searchField)
        }
    }

    data class Thread(
        override val chatId: String,
        override val baseMeta: BaseMeta,
        val parentChatMeta: ParentChatMeta,
        override val nameAvatarMeta: NameAvatarMeta.NameAvatar,
        val starterMessage: StarterMessageMeta,
        override val lastEventMeta: LastEventMeta,
        override val typingUsername: String? = null,
        override val isSelected: Boolean = false
    ) : ChatItem(chatId) {

        override fun changeSelected(isSelected: Boolean) =
            copy(isSelected = isSelected)

        override fun sortingSearchField(): String {
            // The starter message text is joined to the name with no separator; a null body or
            // null text leaves just the name.
            val searchField = nameAvatarMeta.name() + (starterMessage.messageBody?.textWithoutMarkdown ?: "")
            return Transliterator.appendTranslit(searchField.lowercase(Locale.getDefault()))
        }
    }

    data class CatalogItem(
        val entryId: String,
        val chatId: String,
        val chatType: String,
        val connType: String,
        val isBot: Boolean,
        val nameAvatarMeta: NameAvatarMeta,
        val description: String?,
        val isTrustedCtsUsers: Boolean,
        val searchField: String,
        val membersType: String,
        val sharedHistory: Boolean,
        val isSelected: Boolean = false
    ) : ChatListVO(chatId), Searchable, Selectable {
        override fun changeSelected(isSelected: Boolean) =
            copy(isSelected = isSelected)

        override fun sortingSearchField() = searchField
    }

    data class BaseMeta(
        val membersType: String,
        val chatType: String,
        val timestamp: Date = Date(0L),
        val isUnread: Boolean = false,
        val unreadMessages: Int = 0,
        val unreadMentions: Int = 0,
        val missedCalls: Int = 0,
        val userInput: String? = null,
        val isNotificationsEnabled: Boolean = false,
        val isVisible: Boolean = false,
        val isLeft: Boolean = false,
        val isActive: Boolean = !isLeft,
        val myConnType: String = "",
        val isPinned: Boolean = false,
        val stealthEnabled: Boolean = false,
        val stealthBurnIn: Int? = null,
        val stealthExpireIn: Int? = null,
        val stealthDisableWeb: Boolean = false,
        val isTrustedCtsUsers: Boolean = false,
        val amIAdmin: Boolean = false,
        val positionEventInsertedAt: Long = 0L,
        val membersCount: Int = 0,
        val isUserInputReply: Boolean = false,
        val insertedAt: Date,
        val sortingInsertedAt: Date?,
        val pinnedAt: Date? = null
    )

    sealed class ChatItem(
        chatId: String
    ) : ChatListVO(chatId), Searchable, Selectable {

        abstract val chatId: String
        abstract val baseMeta: BaseMeta
        abstract val nameAvatarMeta: NameAvatarMeta
        abstract val lastEventMeta: LastEventMeta
        abstract val typingUsername: String?
        abstract val isSelected: Boolean

        /**
         * The when has no else branch, so it compiles only because Chat and Thread are the only
         * ChatItem subclasses; a new subclass would have to be added here.
         */
        val parentChatId: String?
            get() = when (this) {
                is Chat -> null
                is Thread -> parentChatMeta.chatId
            }
    }

    sealed class NameAvatarMeta {
        data class NameAvatar(
            val chatId: String,
            val huid: String?,
            val connType: String?,
            val name: String,
            val avatar: String?,
            val avatarInitials: String = name
        ) : NameAvatarMeta() {
            /**
             * Prefers the user huid and falls back to chatId when huid is null.
             */
            fun avatarHash() = huid ?: chatId
        }

        data class NotLoaded(
            val defaultName: String
        ) : NameAvatarMeta()

        fun asLoaded() = this as? NameAvatar

        /**
         * For NameAvatar this returns huid if present, otherwise the non-null chatId, so null
         * comes back only for NotLoaded.
         */
        fun avatarId(): String? {
            asLoaded()?.huid?.also { return it }
            asLoaded()?.chatId?.also { return it }
            return null
        }

        fun avatarInitials(): String = when (this) {
            is NameAvatar -> avatarInitials
            is NotLoaded -> defaultName
        }

        fun name(): String = when (this) {
            is NameAvatar -> name
            is NotLoaded -> defaultName
        }
    }

    /**
     * messageBody is open, so every variant carries a body, even Empty and NotLoaded, and
     * Thread.sortingSearchField reads it without checking the variant.
     */
    sealed class StarterMessageMeta(
        open val messageBody: ParsedBody?
    ) {
        data class Empty(
            override val messageBody: ParsedBody?
        ) : StarterMessageMeta(messageBody)

        data class NotLoaded(
            override val messageBody: ParsedBody?
        ) : StarterMessageMeta(messageBody)

        data class Loaded(
            val syncId: String,
            override val messageBody: ParsedBody?,
            val senderProfile: ProfileLiteVo? = null,
            val type: String?,
            val isDeleted: Boolean,
            val attachmentPreview: String? = null
        ) : StarterMessageMeta(messageBody)
    }

    sealed class LastEventMeta {
        data class Event(
            val chatId: String,
            val syncId: String,
            val body: ParsedBody? = null,
            val senderHuid: String? = null,
            val senderName: String? = null,
            val status: Int = 0,
            val connType: String? = null,
            val isMy: Boolean = false,
            val timestamp: Date = Date(1L),
            val inStealthMode: Boolean = false,
            val isDeleted: Boolean = false,
            val type: String?,
            val eventType: Int,
            val attachmentPreviewBase64: String? = null
        ) : LastEventMeta()

        /**
         * Empty and NotLoaded are distinct singletons, so a chat with no last event can be told
         * apart from one whose event has not been fetched.
         */
        object Empty : LastEventMeta()

        object NotLoaded : LastEventMeta()
    }
}
