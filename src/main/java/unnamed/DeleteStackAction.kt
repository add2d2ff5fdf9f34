/*
 * RxJava Action that deletes the stack's row by id through the handler's DAO, blocking whichever
 * thread runs it.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.handlers.StackHandler

class DeleteStackAction(
    val handler: StackHandler,
    val stack: StackDB
) : Action {

    override fun run() {
        handler.stackDao.deleteByIdBlocking(stack.id)
    }
}
