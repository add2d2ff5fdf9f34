/*
 * Emits a start-voice-recording intent carrying the current text and mentions from the chat input
 * view.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView

class StartVoiceRecordAction(
    private val fragment: ChatFragment,
) : () -> Unit {
    override fun invoke() {
        // Call only while the fragment has a view: view!! throws otherwise, as does reading input
        // from a missing view_input.
        fragment.emitIntent(
            ChatIntent.Input.StartRecordVoice(
                fragment.view!!.findViewById<ChatInputView>(R.id.view_input).inputTextAndMentions
            )
        )
    }
}
