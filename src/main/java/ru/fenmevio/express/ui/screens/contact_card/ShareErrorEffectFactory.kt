/*
 * Builds a share-error snackbar effect from a message Int and the Throwable that caused it, making
 * a fresh effect on each call.
 */
package ru.fenmevio.express.ui.screens.contact_card

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

class ShareErrorEffectFactory(private val text: Int, private val cause: Throwable) : () -> MviEffect {

    override fun invoke(): MviEffect {
        // The cause is wrapped as the error body.
        return ShowSnackbarExtEffect.ShareError(
            text,
            ShowSnackbarExtEffect.ErrorBody.Cause(cause)
        )
    }
}
