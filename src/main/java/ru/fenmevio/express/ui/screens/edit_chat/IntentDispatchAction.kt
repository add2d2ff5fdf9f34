/*
 * Adapts one intent into a function of Context that forwards it to the view model, ignoring the
 * context.
 */
package ru.fenmevio.express.ui.screens.edit_chat

import android.content.Context

class IntentDispatchAction(
    private val viewModel: GroupChatSettingsViewModel,
    private val intent: GroupChatSettingsIntent
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        viewModel.handleIntent(intent)
    }
}
