/*
 * Returns a toast effect carrying the voice-recording error string on every call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

object VoiceRecordErrorEffect : () -> ChatEffect {
    override fun invoke() =
        ChatEffect.ShowToast(R.string.chat_voice_record_error)
}
