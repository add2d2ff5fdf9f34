/*
 * Sealed set of one-shot commands that drive the chat input field, from text edits to
 * voice-recording progress; as ChatReactiveData subtypes, they can be passed wherever that type is
 * expected.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.chat.MentionVo

sealed class ChatInputData : ChatReactiveData() {

    object ClearInput : ChatInputData()

    data class SetText(
        val text: String,
        val mentions: List<MentionVo>,
        val disableTextWatcher: Boolean = true
    ) : ChatInputData()

    data class ReplaceText(val text: String, val start: Int, val end: Int) : ChatInputData()

    data class ShowVoiceRecording(val millis: Long, val voiceDetected: Boolean) : ChatInputData()
}
