/*
 * Forwards every back press to the auth activity as an OnBackPressed intent.
 */
package ru.fenmevio.express.feature_auth.presentation

import androidx.activity.OnBackPressedCallback

class AuthBackPressedCallback(
    private val activity: AuthActivity
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        activity.emitIntent(AuthIntent.OnBackPressed)
    }
}
