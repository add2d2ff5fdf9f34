/*
 * A no-argument callback that asks the given chat fragment to cancel voice recording through an
 * input intent.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent

class CancelVoiceRecordAction(
    private val fragment: ChatFragment
) : () -> Unit {

    override fun invoke() {
        fragment.emitIntent(ChatIntent.Input.CancelRecordVoice)
    }
}
