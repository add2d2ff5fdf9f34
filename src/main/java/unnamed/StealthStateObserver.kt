/*
 * Watches a chat's stealth flag from the database. While the view mode is visible, each new value
 * is folded into the view model's state and a chat info refresh is requested.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.reactive.asFlow
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoViewModel
import ru.fenmevio.express.ui.screens.vcard_info.ViewMode
import ru.fenmevio.express.ui.screens.vcard_info.VisibleState
import timber.log.Timber

suspend fun stealthStateObserver(viewModel: VCardInfoViewModel, chatId: String, mode: ViewMode.ViewForChat) {
  // Only the newest value survives backpressure and repeats are skipped. An error is logged and
  // ends the flow without being rethrown.
  viewModel.chatsDao.observeStealthEnabledById(chatId)
    .onBackpressureLatest()
    .asFlow()
    .distinctUntilChanged()
    .catch { Timber.e(it) }
    .collect {
      if (mode.visibleState is VisibleState.Visible) {
        viewModel.reduceState(ChatViewModeReducer(mode, it))
        viewModel.sendEffect(RefreshChatInfoAction)
      }
    }
}
