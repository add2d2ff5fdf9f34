package unnamed

import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

/**
 * Adds the sync ids of the given messages that have a thread starter to the pending ids
 * and emits both id lists while holding the model's mutex.
 */
class UpdateSyncedMessagesLambda(
    private val model: ChatViewModel,
    private val syncIds: Collection<String>
) {
    suspend fun run() {
        val loadMutex = model.loadMutex
        // Filtering happens before the lock is taken, so only messages present in messagesState2
        // at that moment count.
        val filtered = model.messagesState.messages
            .filter { syncIds.contains(it.syncId) && it.threadStarterInParentState != null }
            .map { it.syncId }
        loadMutex.withLock {
            model.pendingDeleteIds += filtered
            // ids pending deletion are dropped from the pending read ids
            model.pendingReadIds -= model.pendingDeleteIds
            // toList makes snapshots under the lock, so later edits to the id collections don't
            // change what was emitted.
            model.eventMetaSignalsB.emit(model.pendingDeleteIds.toList())
            model.eventMetaSignalsA.emit(model.pendingReadIds.toList())
        }
    }
}
