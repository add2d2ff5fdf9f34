/*
 * Rx function that turns an error into the Completable from stackHandler.handleFailure, passing
 * along the stack record and syncId fixed at construction.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.handlers.StackHandler

class StackErrorHandler2(
    private val stackHandler: StackHandler,
    private val stackDB: StackDB,
    private val syncId: String
) : Function<Throwable, Completable> {

    override fun apply(throwable: Throwable): Completable {
        return stackHandler.handleFailure(stackDB, syncId, throwable)
    }
}
