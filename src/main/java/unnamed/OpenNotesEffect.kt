package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatEffect

/**
 * Every call returns the same effect that opens the notes chat info screen.
 */
object OpenNotesEffect : () -> ChatEffect {
    override fun invoke(): ChatEffect = ChatEffect.OpenNotesChatInfoScreen
}
