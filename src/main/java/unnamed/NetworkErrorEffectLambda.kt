/*
 * Singleton factory that builds a new snackbar support effect carrying the network error string
 * resource on each call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect

object NetworkErrorEffectLambda : () -> ShowSupportExtEffect.InSnackbar {
    private val stringId = R.string.network_error

    /* The "network error effect" lambda singleton. */
    override fun invoke() : ShowSupportExtEffect.InSnackbar = ShowSupportExtEffect.InSnackbar(stringId)
}
