/*
 * Shows plain text messages and adjusts the body font size by emoji count before the base body
 * setup runs. Text with only one or two emojis is enlarged, and any other text uses the normal
 * size.
 */
package ru.fenmevio.express.ui.screens.chat.chat_item.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vdurmont.emoji.EmojiParser

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageTextState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback
import ru.fenmevio.express.ui.views.rounded_bg_text_view.RoundedBgTextView

import timber.log.Timber

class MessageTextVH(
    itemView: View,
    intentHandler: (ChatIntent.Messages) -> Unit,
    dataProvider: MessagesDataProvider,
    messagesViewCallback: MessagesViewCallback
) :
    ChatMessageVH(itemView, intentHandler, dataProvider, messagesViewCallback) {

    override fun setupBody(syncId: String, bodyState: MessageTextState) {
        bodyState.parsedBody?.text?.let { text ->
            val emojis = runCatching {
                EmojiParser.extractEmojis(text)
            }.onFailure { Timber.e(it, "Can't extract emojis from text") }.getOrDefault(emptyList())

            val textWithoutEmojis = EmojiParser.removeAllEmojis(text)
            // After the emojis the parser knows are removed, leftover symbol characters, U+FE0F
            // variation selectors and U+200D joiners are stripped too. This keeps pieces of
            // composite emoji from counting as text, and the result is whatever text remains.
            val isInvisibleEmojiExists = Regex("\\p{So}|\\uFE0F|\\u200D").replace(textWithoutEmojis, "")
            val isTextWithoutEmojisEmpty = isInvisibleEmojiExists.isBlank()

            // Messages made of only one or two emojis are shown enlarged
            itemView.findViewById<RoundedBgTextView>(R.id.tv_message_body).textSize = when {
                // For example, a single emoji gives 48f and two give 32f. Three emojis, or any
                // letter with them, give 16f.
                isTextWithoutEmojisEmpty && emojis.size == 1 -> 48f
                isTextWithoutEmojisEmpty && emojis.size == 2 -> 32f
                else -> 16f
            }
        }
        // The base setup runs after the size is set. It also runs when parsedBody or its text is
        // null, and then the size stays as the previous binding left it.
        super.setupBody(syncId, bodyState)
    }

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            isMy: Boolean,
            intentHandler: (ChatIntent.Messages) -> Unit,
            dataProvider: MessagesDataProvider,
            messagesViewCallback: MessagesViewCallback
        ): MessageTextVH {
            // No layout id is passed here, unlike in the sticker holder.
            val itemView = inflateMessage(inflater, parent, isMy)
            return MessageTextVH(itemView, intentHandler, dataProvider, messagesViewCallback)
        }
    }
}
