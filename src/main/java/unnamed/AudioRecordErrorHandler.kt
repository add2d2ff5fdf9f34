/*
 * On any audio recording failure, sends the chat view model one fixed voice-record error effect
 * and ignores the exception itself.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.fenmevio.express.exceptions.AudioRecordException
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class AudioRecordErrorHandler(@JvmField val viewModel: ChatViewModel) : Lambda<Unit>(1), Function1<AudioRecordException, Unit> {

    override fun invoke(exception: AudioRecordException) {
        viewModel.sendEffect(VoiceRecordErrorLambda)
    }
}
