/*
 * Supplies a snackbar effect with the network-error string, sent after a failed connect.
 */
package unnamed

import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.feature_auth_cts_logout.R

object NetworkErrorSnackbarEffect : () -> ShowSupportExtEffect.InSnackbar {
    override fun invoke()
        = ShowSupportExtEffect.InSnackbar(R.string.network_error)
}
