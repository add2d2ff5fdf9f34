/*
 * Handles the end of a voice recording. When a file exists and the input is a member state, it
 * sends the file on IO and then updates the input state. When there is no file, it shows a
 * too-short toast and updates the input state the same way.
 */
package unnamed

import java.io.File
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatFileResultHandler(
    private val viewModel: ChatViewModel
) : (Number, File?) -> Unit {

    override fun invoke(duration: Number, file: File?) {
        // toLong truncates a fractional duration, e.g. 1500.9 becomes 1500.
        val durationMs = duration.toLong()
        if (file != null) {
            val current = viewModel.currentState.inputState
            // With any other input state, the recorded file is neither sent nor followed by a
            // state update.
            if (current is ChatInputState.Member) {
                viewModel.launchOnIO {
                    sendVoiceMessage(viewModel, current, file, durationMs)
                }
                viewModel.updateInputState { ReduceMemberStateLambda(this) }
            }
        } else {
            viewModel.sendEffect { ChatEffect.ShowToast(R.string.chat_voice_record_too_short) }
            viewModel.updateInputState { ReduceMemberStateLambda(this) }
        }
    }
}
