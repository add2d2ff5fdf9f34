/*
 * Describes one change to a chat's message list per object, as a closed set of commands, so a when
 * over them can be exhaustive. Indexes give positions in that list, and the clear and scroll
 * commands carry no data, so each is a single shared object.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.ui.screens.chat.domain.MessageState

sealed class ChatMessagesData : ChatReactiveData() {

    data class Insert(val index: Int, val messages: List<MessageState>, val blockScroll: Boolean = false) :
        ChatMessagesData() {

        /**
         * Prints only the message count rather than every MessageState, which keeps logs short for
         * large batches.
         */
        override fun toString(): String {
            return "Insert(index=$index, messages=${messages.size})"
        }
    }

    object ClearMessages : ChatMessagesData()

    /**
     * Carries one index, so removing several messages takes one Remove per message.
     */
    data class Remove(val index: Int) : ChatMessagesData() { override fun toString(): String {
            return "Remove(index=$index)"
        } }

    data class Update(val index: Int, val updateType: UpdateType) : ChatMessagesData() {

        override fun toString(): String {
            return "Update(index=$index, updateType=$updateType)"
        }

        /**
         * Names which aspect of the message at index changed; FULL is listed apart from the
         * narrower kinds.
         */
        enum class UpdateType {
            FULL,
            TIME,
            TIME_CELL,
            NEW_MESSAGES_BAR,
            THREAD_COMMENTS_COUNT_META,
            THREAD_COMMENTS_UNREAD_META,
            THREAD_STARTED_BAR,
            BACKGROUND,
            SENDER,
            HIGHLIGHT,
            SEARCH_HIGHLIGHT,
            STATUS,
            BOTX,
            STEALTH,
            ATTACHMENT,
            ATTACHMENT_LOADING,
            VOICE,
            STICKER_LINK,
        }
    }

    data class ScrollToPosition(val index: Int, val smoothScroll: Boolean) : ChatMessagesData() {
        override fun toString(): String {
            return "ScrollToPosition(index=$index, smoothScroll=$smoothScroll)"
        }
    }

    object ScrollToBottom : ChatMessagesData()

    object ScrollToTop : ChatMessagesData()
}
