/*
 * Reports every edit of the message field to the chat. During a change, a Member state gets a send
 * button refresh (if visible and not editing) and an OnTextChanged intent with the text; other
 * states send nothing here. After each change, AfterTextChanged carries the text and current
 * mentions.
 */
package ru.fenmevio.express.ui.screens.chat.input

import android.text.Editable
import android.text.TextWatcher
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class InputTextWatcher(private val chatInputView: ChatInputView) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        (chatInputView.inputState as? ChatInputState.Member)?.let { memberState ->
            if (memberState.visible && memberState.editableMessage == null) {
                chatInputView.updateSendButton(!memberState.voiceState.voiceRecording, true)
            }
            chatInputView.handleIntent(ChatIntent.Input.OnTextChanged(charSequence.toString()))
        }
    }

    override fun afterTextChanged(editable: Editable) {
        // Unlike onTextChanged, this fires in any state, with mentions read from the field at that
        // moment.
        chatInputView.handleIntent(ChatIntent.Input.AfterTextChanged(editable.toString() to chatInputView.inputMentions))
    }
}
