/*
 * Works the same as ShowNetworkErrorEffect: it builds a snackbar support effect with the
 * network_error string anew on each invocation.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect

object ShowNetworkErrorEffect2 : () -> ShowSupportExtEffect {
    override fun invoke(): ShowSupportExtEffect {
        return ShowSupportExtEffect.InSnackbar(
            R.string.network_error
        )
    }
}
