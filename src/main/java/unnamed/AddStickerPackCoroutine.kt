/*
 * Adds the sticker pack from the added event to the user's packs; any failure is logged and shown
 * as the default error toast.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import timber.log.Timber

class AddStickerPackCoroutine(
  private val viewModel: ChatViewModel,
  private val addedEvent: ChatIntent.Emoji.OnStickerPackAdded
) {
  suspend fun invoke() {
    try {
      viewModel.userStickerPacksInteractor.addStickerPackToUser(addedEvent.stickerPackId)
    } catch (e: Throwable) {
      Timber.e(e, "Can't load add sticker pack")
      viewModel.sendEffect(DefaultErrorToastFactory)
    }
  }
}
