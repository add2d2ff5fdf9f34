/*
 * Adds one thread key to the view model's pending list while holding its load mutex, then emits a
 * snapshot of the whole list. It does nothing if adding was disabled at construction.
 */
package unnamed

import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatAddThreadLambda(
    private val addEnabled: Boolean,
    private val viewModel: ChatViewModel,
    private val threadKey: String
) {

    suspend operator fun invoke() {
        if (!addEnabled) return
        val lock = viewModel.loadMutex
        lock.lock()
        try {
            val pendingIds = viewModel.pendingReadIds
            pendingIds.add(this.threadKey)
            val flow = viewModel.eventMetaSignalsA
            // toList makes a new list, so collectors get a snapshot that later adds cannot change.
            flow.emit(pendingIds.toList())
        } finally {
            // This runs in finally so that a failed emit or a cancellation still releases the
            // mutex.
            lock.unlock(null)
        }
    }
}
