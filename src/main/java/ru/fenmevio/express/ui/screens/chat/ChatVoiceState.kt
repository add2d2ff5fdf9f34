/*
 * Immutable voice-recording state for the chat screen; savedInput keeps input text with its
 * MentionVo list, and several fields are nullable.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.chat.MentionVo

data class ChatVoiceState(
    val savedInput: Pair<CharSequence, List<MentionVo>>? = null,
    val voiceRecording: Boolean = false,
    val millis: Long? = null,
    val canceled: Boolean = false,
    val voiceDetected: Boolean? = null,
)
