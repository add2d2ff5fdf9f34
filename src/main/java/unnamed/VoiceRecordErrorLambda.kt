/*
 * Supplies a toast effect for a failed voice recording.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

internal object VoiceRecordErrorLambda : () -> ChatEffect {
	override fun invoke(): ChatEffect {
		return ChatEffect.ShowToast(R.string.chat_voice_record_error)
	}
}
