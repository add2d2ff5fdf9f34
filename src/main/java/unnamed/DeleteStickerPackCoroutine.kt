package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import timber.log.Timber

/** Removes the sticker pack from the user's packs, showing an error toast on failure. */
suspend fun deleteStickerPackCoroutine(
    viewModel: ChatViewModel,
    deleted: ChatIntent.Emoji.OnStickerPackDeleted
) {
    runCatching {
        // The interactor takes a list, so the single pack id is wrapped in one.
        viewModel.userStickerPacksInteractor.deleteStickerPackFromUser(
            listOf(deleted.stickerPackId)
        )
    }.onFailure { error ->
        Timber.e(error, "Can't load add sticker pack")
        // The failure is not rethrown, so the user sees only the default error toast.
        viewModel.sendEffect(ShowDefaultErrorEffect)
    }
}
