/*
 * Resets a chat input member's voice state to a fresh ChatVoiceState and copies every other field
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatVoiceState

object ReduceMemberStateLambda : (ChatInputState.Member) -> ChatInputState.Member {

    override fun invoke(member: ChatInputState.Member): ChatInputState.Member {
        return member.copy(
                voiceState = ChatVoiceState(),
        )
    }
}
