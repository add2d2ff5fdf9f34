/*
 * Handles a stack release error by deleting the stack record on a topic mismatch and enqueuing the
 * release worker again.
 */
package unnamed

import io.reactivex.functions.Consumer

import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.exceptions.UnmatchedTopicException

class StackReleaseErrorConsumer(
    private val handler: StackHandler,
    private val stackDB: StackDB
) : Consumer<Throwable> {

    override fun accept(th: Throwable) {
        // Only UnmatchedTopicException removes the stack; any other error keeps the stored stack.
        if(th is UnmatchedTopicException) {
            handler.stackDao.deleteByIdBlocking(stackDB.id)
        }
        // The worker is enqueued for every error, after any deletion, since the delete call
        // blocks.
        handler.workersManager.enqueueReleaseStackWorker()
    }
}
