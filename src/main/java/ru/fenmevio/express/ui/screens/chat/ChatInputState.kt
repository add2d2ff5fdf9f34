/*
 * Sealed state for the chat input area, which holds one variant at a time: the object variants
 * carry no data, NotMember carries only a joining flag, and Member holds everything the composer
 * needs.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.botx.BotxButtonVo
import ru.fenmevio.express.data.model.botx.Command
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.ReplyVo
import ru.fenmevio.express.ui.screens.chat.domain.MessageState

sealed class ChatInputState {

    object Hidden : ChatInputState()
    object CallEnd : ChatInputState()

    data class NotMember(val isJoining: Boolean = false) : ChatInputState()

    /**
     * draftMentions has no default and may be null, unlike the other lists here, so every
     * construction of Member must pass it explicitly.
     */
    data class Member(
        val visible: Boolean,
        val sending: Boolean = false,
        val draftInput: String = "",
        val draftMentions: List<MentionVo>?,
        val hasBotxCommands: Boolean = false,
        val botxKeyboard: BotxKeyboard? = null,
        val botxCommands: List<Command>? = null,
        val editableMessage: MessageState? = null,
        val editableMessageReply: ReplyVo? = null,
        val voiceState: ChatVoiceState = ChatVoiceState(),
        val previewLinkState: PreviewLinkState = PreviewLinkState()
    ) : ChatInputState() {
        /**
         * buttons is a nested list that is empty by default; sourceSyncId is the only field
         * without a default, so it must always be supplied.
         */
        data class BotxKeyboard(
            val botHuid: String? = null,
            val sourceSyncId: String,
            val buttons: List<List<BotxButtonVo>> = emptyList(),
            val metadata: String? = null,
            val hidden: Boolean = false,
            val buttonsAutoAdjust: Boolean = false
        )
    }

    object Subscriber : ChatInputState()
}
