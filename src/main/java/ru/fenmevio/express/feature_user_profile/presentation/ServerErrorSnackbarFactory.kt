/*
 * Produces the snackbar effect for a server error: an indefinite message with a retry action whose
 * callback reloads the profile through the given view model.
 */
package ru.fenmevio.express.feature_user_profile.presentation

import com.google.android.material.snackbar.Snackbar
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.feature_user_profile.R

class ServerErrorSnackbarFactory(
    private val viewModel: UserProfileViewModel
) : () -> ShowSnackbarExtEffect {
    /**
     * Each call builds a new effect; with LENGTH_INDEFINITE the snackbar stays until it is
     * dismissed or retry is pressed.
     */
    override fun invoke(): ShowSnackbarExtEffect.Default =
        ShowSnackbarExtEffect.Default(
            R.string.server_error_try_later,
            ShowSnackbarExtEffect.Action(
                R.string.snackbar_retry,
                ContextReloadCallback(
                    viewModel = viewModel
                ),
            ),
            Snackbar.LENGTH_INDEFINITE
        )
}
