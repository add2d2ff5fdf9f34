/*
 * A function of Context that ignores the context and passes its stored intent to the view model's
 * handleIntent.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info

import android.content.Context

class NotesChatInfoIntentHandler(
    private val viewModel: NotesChatInfoViewModel,
    private val intent: NotesChatInfoIntent
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        viewModel.handleIntent(intent)
    }
}
