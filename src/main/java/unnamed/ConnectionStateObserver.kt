/*
 * Sends PinErrorEffectFactory whenever the interactor reports no connection, whatever the flag;
 * only when connected and isOnline is true does it run UnpinMessageAction through launchOnIO.
 */
package unnamed

import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ConnectionStateObserver(
        val viewModel: ChatViewModel
) : (Boolean) -> Unit {

    override fun invoke(isOnline: Boolean) {
        if (!viewModel.connectionInteractor.isConnected()) {
            viewModel.sendEffect(PinErrorEffectFactory)
        } else if (isOnline) {
            viewModel.launchOnIO { UnpinMessageAction(viewModel).run() }
        }
    }

}
