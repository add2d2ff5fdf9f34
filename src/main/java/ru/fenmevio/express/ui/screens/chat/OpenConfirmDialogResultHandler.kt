/*
 * Forwards the yes or no answer from a confirm dialog to the effect's completion callback.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.core_presentation.mvi.MviEffect

class OpenConfirmDialogResultHandler(
    private val effect: MviEffect
) : (Boolean) -> Unit {

    /**
     * The cast throws if the effect is anything other than OpenConfirmDialog.
     */
    override fun invoke(confirmed: Boolean) {
        (effect as ChatEffect.OpenConfirmDialog).onComplete(confirmed)
    }
}
