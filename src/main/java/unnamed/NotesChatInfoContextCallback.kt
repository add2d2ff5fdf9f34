/*
 * Ignores the given context and asks the notes chat info view model to load chat info.
 */
package unnamed

import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoViewModel

class NotesChatInfoContextCallback(
    val viewModel: NotesChatInfoViewModel
) : (android.content.Context) -> Unit {
    override fun invoke(context: android.content.Context) {
        viewModel.getChatInfo()
    }
}
