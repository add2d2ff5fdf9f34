/*
 * RxJava Action that, when run, hands the stored stack record and sync id to the handler's
 * deleteAndNotify.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.handlers.StackHandler

class StackSyncAction(

    private val stackHandler: StackHandler,
    private val stackDB: StackDB,
    private val syncId: String,
) : Action {
    override fun run() {
        stackHandler.deleteAndNotify(stackDB, syncId)
    }
}
