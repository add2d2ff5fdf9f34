/*
 * Shows a deleted chat message as a bubble that keeps the ChatMessageVH behaviour but turns its
 * body, reply, forward, warning and stealth-icon hooks into no-ops, so none of that content is set
 * up for such messages.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.fenmevio.express.R
import ru.fenmevio.express.data.model.chat.MessageForwardVo
import ru.fenmevio.express.data.model.chat.ReplyVo
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatBubbleItemVH
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageTextState
import ru.fenmevio.express.ui.screens.chat.domain.StealthState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback

class DeletedItemVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback,
) : ChatMessageVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    /**
     * The syncId and state arguments are ignored here and in the four hooks below, so nothing from
     * bodyState, replyVo, forward, the warning flags or stealth is applied to this item.
     */
    override fun setupBody(syncId: String, bodyState: MessageTextState) {
    }

    override fun setupReply(syncId: String, replyVo: ReplyVo?) {
    }

    override fun setupForward(syncId: String, forward: MessageForwardVo?) {
    }

    override fun setupWarning(syncId: String, isDecrypted: Boolean, isVerified: Boolean, canReload: Boolean) {
    }

    override fun setupStealthIcons(syncId: String, stealth: StealthState) {
    }

    companion object {
        /**
         * Builds the holder around the bubble from ChatBubbleItemVH.inflateBubble with the deleted
         * content layout, passing messageRight straight through. The class itself extends
         * ChatMessageVH, not ChatBubbleItemVH, so the helper is called with its class name.
         */
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            messageRight: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback,
        ): DeletedItemVH {
            return DeletedItemVH(
                ChatBubbleItemVH.inflateBubble(inflater, parent, messageRight, R.layout.list_item_chat_deleted_content),
                intentHandler, dataProvider, messagesViewCallback
            )
        }
    }
}
