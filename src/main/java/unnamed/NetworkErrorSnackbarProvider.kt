package unnamed

import ru.fenmevio.express.core_presentation.mvi.ShowSupportExtEffect
import ru.fenmevio.express.feature_auth_cts_login.R

object NetworkErrorSnackbarProvider : Function0<ShowSupportExtEffect.InSnackbar> {
    /**
     * Passes only the network_error resource id from this feature module.
     */
    override fun invoke() = ShowSupportExtEffect.InSnackbar(R.string.network_error)
}
