/*
 * Supplies the default error toast as a toast effect.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

/**
 * Returns the extended toast effect type, not a ChatEffect like the other providers.
 */
object DefaultErrorToastProvider : () -> ShowToastExtEffect {

    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.default_error)
    }

}
