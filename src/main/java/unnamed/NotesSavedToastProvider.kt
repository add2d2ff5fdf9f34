package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.ChatEffect

/**
 * Stateless singleton effect factory for the saved-to-notes toast.
 */
object NotesSavedToastProvider : () -> ChatEffect {
    override operator fun invoke(): ChatEffect {
        return ChatEffect.ShowToast(R.string.notes_default_correct_save_event_text)
    }
}
