/*
 * Forwards voice recording progress, meaning the elapsed millis and the lock flag, to the chat
 * view as ShowVoiceRecording data.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatInputData
import ru.fenmevio.express.ui.screens.chat.ChatInputState
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ShowVoiceRecordingLambda(
  private val viewModel: ChatViewModel
) : Function2<Long, Boolean, Unit> {
  override fun invoke(millis: Long, isLocked: Boolean) {
    viewModel.currentState.inputState.let {
      // This applies only to member input. A null voiceState fails the == false check, just as a
      // canceled one does, so nothing is sent.
      if (it is ChatInputState.Member && it.voiceState?.canceled == false) {
        viewModel.sendReactiveData(ChatInputData.ShowVoiceRecording(millis, isLocked))
      }
    }
  }
}
