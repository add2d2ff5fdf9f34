/*
 * Supplies a default toast effect showing the network error string; instance is a shared stateless
 * provider.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

class NetworkErrorToastProvider : Function0<ShowToastExtEffect> {

    companion object {
        val instance = NetworkErrorToastProvider()
    }

    override fun invoke() = ShowToastExtEffect.Default(R.string.notes_error_network_error)
}
