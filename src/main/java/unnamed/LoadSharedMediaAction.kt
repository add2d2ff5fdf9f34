/*
 * Suspending full load of one attachment for a shared-media page. It sets the loading flag, awaits
 * the loader's Rx result, then either reloads the media or reports the error.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel
import timber.log.Timber

// Loads the attachment while the page shows its loading state, then reloads the media
class LoadSharedMediaAction(private val viewModel: SharedMediaPageViewModel, private val attachment: Attachment) {
  public suspend fun load(): Unit {
    // The selected item is cleared as loading starts.
    viewModel.reduceState {
      viewModel.currentState.copy(selectedItem = null, isLoading = true)
    }
    try {
      viewModel.attachmentLoaderInteractor.load(attachment, full = true).await()
      // reloadMedia sits inside the try, so its failure is also reported through
      // onMediaLoadingError.
      viewModel.reloadMedia()
    } catch(e: Exception) {
      Timber.e(e)
      viewModel.onMediaLoadingError(e)
    }
    // Runs after success or after a caught Exception, so the flag is reset in both cases. A
    // Throwable that is not an Exception skips this step.
    viewModel.reduceState {
      viewModel.currentState.copy(isLoading = false)
    }
  }
}
