/*
 * Singleton factory for the default snackbar with the generic unexpected error string, which
 * SaveContactIntentFactory sends when saving cannot proceed.
 */
package ru.fenmevio.express.ui.screens.contact_card

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

/**
 * Display unexpected error message.
 */
object UnexpectedErrorEffectFactory : () -> MviEffect {

    override fun invoke(): MviEffect {
        return ShowSnackbarExtEffect.Default(R.string.error_unexpected_error)
    }
}
