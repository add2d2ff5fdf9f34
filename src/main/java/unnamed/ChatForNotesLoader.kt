package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.share.ShareViewModel
import timber.log.Timber

// Requests the chat for notes and logs any failure
class ChatForNotesLoader(private val viewModel: ShareViewModel) {
  public suspend fun load(scope: CoroutineScope): Unit {
    // Catching Throwable also swallows cancellation, so the caller never sees an exception.
    try {
      viewModel.createChatInteractor.getChatForNotes()
    } catch(e: Throwable) {
      Timber.e(e)
    }
  }
}
