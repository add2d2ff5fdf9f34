/*
 * Builds the default snackbar effect carrying the generic unexpected-error string resource; it
 * holds no state, so one object serves every call.
 */
package ru.fenmevio.express.ui.screens.contact_card

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect

object UnexpectedErrorSnackbarLambda : () -> ShowSnackbarExtEffect {
    override fun invoke() : ShowSnackbarExtEffect {
        return ShowSnackbarExtEffect.Default(R.string.error_unexpected_error)
    }
}
