/*
 * Runs with the answer to a permission request: when granted and no call is active it updates the
 * input state and starts recording, otherwise it sends an effect to the view.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.voex.UXCallState
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class RecordPermissionHandler(
    val viewModel: ChatViewModel,
    val voice: ChatIntent.Input.StartRecordVoice,
    val selectedIds: List<String>
) : Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            val callState: UXCallState = viewModel.uxCallStateInteractor.getCallState()
            // Recording is refused while a call is active, which is signalled by
            // VoiceRecordErrorEffect.
            if (viewModel.uxCallStateInteractor.isCallActive(callState)) {
                viewModel.sendEffect(VoiceRecordErrorEffect)
            } else {
                viewModel.updateInputState(StartRecordVoiceReducer(voice))
                viewModel.audioRecorder.startRecord(
                    ShowVoiceRecordingLambda(viewModel),
                    AudioRecordErrorHandler(viewModel)
                )
            }
        } else {
            // A denied permission sends an effect carrying the selected ids.
            viewModel.sendEffect(PermissionRequestLambda(selectedIds, viewModel))
        }
    }
}
