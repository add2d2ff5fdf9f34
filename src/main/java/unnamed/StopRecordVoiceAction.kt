/*
 * A no-argument callback that sends the stop voice recording intent to its chat fragment when
 * invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class StopRecordVoiceAction(
    private val triggeredBy: ChatFragment
): () -> Unit {
    override fun invoke() {
        triggeredBy.emitIntent(ChatIntent.Input.StopRecordVoice)
    }
}
