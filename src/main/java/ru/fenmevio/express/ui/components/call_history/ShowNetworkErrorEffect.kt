/*
 * Produces a snackbar support effect carrying the network_error string resource, built anew on
 * every invocation.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect

object ShowNetworkErrorEffect : () -> ShowSupportExtEffect {
    override fun invoke(): ShowSupportExtEffect {
        return ShowSupportExtEffect.InSnackbar(
            R.string.network_error
        )
    }
}
