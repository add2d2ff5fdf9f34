/*
 * Under the view model's mutex, replaces the media item whose attachment sync id matches with a
 * copy at loading state 1 and the new percentages, then sends an item-updated effect only if the
 * loading state moved.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageEffect
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

class SharedMediaProgressUpdater(
    private val viewModel: SharedMediaPageViewModel,
    private val percentages: Long,
    private val syncId: String?
) {
    suspend operator fun invoke() {
        viewModel.mutex.withLock {
            val items = viewModel.currentState.mediaList
            val idx = items.indexOfFirst { it.attachment?.syncId == syncId }
            // When nothing matches, indexOfFirst gives -1, getOrNull yields null and the update
            // returns without touching the list.
            val item = items.getOrNull(idx) ?: return
            val newValue = item.copy(loadingState = 1, percentages = percentages)
            viewModel.currentState.mediaList[idx] = newValue
            // A change in percentages alone is stored without an effect being sent.
            if (item.loadingState != newValue.loadingState) {
                viewModel.sendEffect { SharedMediaPageEffect.OnItemUpdated(newValue) }
            }
        }
    }
}
