/*
 * Replaces the member's voice state with a new ChatVoiceState marked canceled, so its other fields
 * take their defaults instead of the previous values.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatVoiceState

object CancelRecordVoiceReducer : Function1<ChatInputState.Member, ChatInputState.Member> {
    override fun invoke(member: ChatInputState.Member): ChatInputState.Member {
        return member.copy(voiceState = ChatVoiceState(canceled = true))
    }
}
