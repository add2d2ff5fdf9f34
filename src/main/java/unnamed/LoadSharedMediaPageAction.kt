/*
 * Loads one page of shared media for a chat and merges it into the view model's list. The steps
 * run in order: flag refreshing, fetch, clear the flag, update the list under the mutex and emit a
 * full-list effect, then store the new pagination. Any exception instead emits a share-error
 * effect and is logged.
 */
package unnamed

import java.util.Date

import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.sync.withLock

import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

import timber.log.Timber

class LoadSharedMediaPageAction(
    val viewModel: SharedMediaPageViewModel,
    val chatId: String,
    val before: Date?,
    val isRefresh: Boolean
) {

    suspend operator fun invoke() {
        try {
            viewModel.reduceState(LoadingStateReducer(viewModel))

            // A refresh passes null instead of the stored pagination; media type and query always
            // come from the current state.
            val result = viewModel.sharedMediaInteractor.getChatMedia(
                chatId,
                viewModel.currentState.mediaType,
                before,
                viewModel.currentState.query,
                if (isRefresh) null else viewModel.currentState.pagination
            ).awaitFirstOrNull()

            viewModel.reduceState(IdleStateReducer(viewModel))

            // A source that completes empty leaves the list and pagination untouched, although
            // isRefreshing was already cleared above.
            if (result == null) return

            viewModel.mutex.withLock {
                if (isRefresh) {
                    viewModel.currentState.mediaList.clear()
                }
                viewModel.currentState.mediaList.addAll(result.items)
                viewModel.sendEffect(FullListUpdatedEffect(viewModel))
            }

            viewModel.reduceState(
                PageLoadedStateReducer(viewModel, isRefresh, result)
            )
        } catch (e: Exception) {
            viewModel.sendEffect(
                ShareErrorEffect(e)
            )
            Timber.e(e)
        }
    }
}
