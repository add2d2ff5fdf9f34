package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoViewModel
import ru.fenmevio.express.ui.screens.vcard_info.ViewMode
import ru.fenmevio.express.ui.screens.vcard_info.VisibleState

/**
 * Follows the stealth flag of the chat the card was opened from: each change puts the chat view
 * mode back to visible, carrying the current flag, so the connection callback knows whether to
 * blur it.
 */
class StealthStateObserver(
    private val viewModel: VCardInfoViewModel,
    private val chatId: String,
    private val viewForChat: ViewMode.ViewForChat
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chatsDao.observeStealthEnabledById(chatId).asFlow().collect { stealthEnabled ->
            viewModel.reduceState {
                copy(viewMode = viewForChat.copy(visibleState = VisibleState.Visible(stealthEnabled)))
            }
        }
    }
}
