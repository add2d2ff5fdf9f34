/*
 * Reacts to mention edits in the message field for ChatInputView. A partial deletion refreshes the
 * send button, an added mention reports the text and all current mentions, and a full deletion
 * does nothing.
 */
package ru.fenmevio.express.ui.screens.chat.input

import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.views.mention.mentions.Mentionable
import ru.fenmevio.express.ui.views.mention.ui.MentionsEditText

class ChatInputMentionWatcher(private val chatInputView: ChatInputView) : MentionsEditText.MentionWatcher {

    override fun onMentionDeleted(mention: Mentionable, text: String, start: Int, end: Int) {}

    /**
     * The send button is touched only for a visible Member state that is not editing a message; an
     * active recording hides it.
     */
    override fun onMentionPartiallyDeleted(mention: Mentionable, text: String, start: Int, end: Int) {
        (chatInputView.inputState as? ChatInputState.Member)?.let { memberState ->
            if (memberState.visible && memberState.editableMessage == null) {
                chatInputView.updateSendButton(!memberState.voiceState.voiceRecording, true)
            }
        }
    }

    /**
     * Sends the whole mention list read from the field, not only the added mention.
     */
    override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
        chatInputView.handleIntent(ChatIntent.Input.AfterTextChanged(text to chatInputView.inputMentions))
    }
}
