/*
 * Takes the yes/no answer from the clear-messages dialog. On true it sends the fragment an intent
 * to clear the chat whose id is held in the stored effect. On false it does nothing.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoEffect
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoIntent

class ClearMessagesConfirmListener(val fragment: NotesChatInfoFragment, val effect: MviEffect) : Consumer<Boolean> {

    public override fun accept(t: Boolean) {
        val confirm = t
        if (confirm) {
            fragment.emitIntent(
                NotesChatInfoIntent.OnClearMessageDialogConfirmed(
                    (effect as NotesChatInfoEffect.ClearMessagesDialog).chatId
                )
            )
        }
    }
}
