/*
 * Suspend extension that collects loaded messages having threadStarterInParentState and adds their
 * ids to the pending delete ids. Under loadMutex, it removes all pending delete ids from the
 * pending read ids, then emits both lists as snapshots.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

suspend fun ChatViewModel.syncSelection(loadedIds: Collection<String>) {
    val threadsSelectionIds = messagesState.messages
        .filter {
            return@filter loadedIds.contains(it.syncId) && it.threadStarterInParentState != null
        }
        .map { it.syncId }

    loadMutex.withLock {
        pendingDeleteIds += threadsSelectionIds
        // the difference is computed and stored
        pendingReadIds -= pendingDeleteIds

        eventMetaSignalsA.emit(pendingDeleteIds.toList())
        eventMetaSignalsB.emit(pendingReadIds.toList())
    }
}
