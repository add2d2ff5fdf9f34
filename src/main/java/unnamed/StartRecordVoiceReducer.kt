/*
 * Reducer that starts voice recording: it saves the intent's text and mentions into the voice
 * state, turns recording on and clears any earlier cancel flag, leaving the member's other fields
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class StartRecordVoiceReducer(
    val voice: ChatIntent.Input.StartRecordVoice,
) : (ChatInputState.Member) -> ChatInputState.Member {
    override fun invoke(item: ChatInputState.Member) = item.copy(
        voiceState = item.voiceState.copy(
            savedInput = voice.inputTextAndMentions,
            voiceRecording = true,
            canceled = false
        )
    )
}
