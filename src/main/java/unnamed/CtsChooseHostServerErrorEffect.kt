/*
 * Supplies a snackbar effect carrying the choose-host screen's server-error, try-later string.
 */
package unnamed

import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.feature_auth_cts_choose_host.R

object CtsChooseHostServerErrorEffect : () -> ShowSupportExtEffect.InSnackbar {
    override fun invoke()
        = ShowSupportExtEffect.InSnackbar(R.string.server_error_try_later)
}
