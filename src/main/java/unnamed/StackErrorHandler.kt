/*
 * Handles a failure while processing a stored stack: unmatched-topic errors delete the stack row,
 * and every error then queues the release-stack worker.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.exceptions.UnmatchedTopicException

class StackErrorHandler(private val handler: StackHandler,
                        private val stackDb: StackDB) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Стек с несовпавшим топиком больше не нужен — удаляем его
        if (throwable is UnmatchedTopicException)
            // The deletion is called before the worker is queued.
            handler.stackDao.deleteByIdBlocking(stackDb.id)

        handler.workersManager.enqueueReleaseStackWorker()
    }
}
