/*
 * Rx Function whose kind picks one of two behaviours on an untyped target and argument, each
 * returning a Completable: 0 deletes events grouped by key, and other kinds replace a stored stack
 * record with a failed one.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader

class EventDeleteFunction(
    private val target: Any, private val arg: Any, private val kind: Int
) : Function<Any, Any> {

    override fun apply(input: Any): Any {
        when (kind) {
            0 -> {
                val interactor = target as EventDeleteInteractor
                val chatId = arg as String
                val eventIdsMap = input as Map<String, List<String>>
                // Each map key becomes one DeleteEventsMapper observable; toList waits for all of
                // them before ChatEventMapper runs, so an error from any key fails the whole
                // Completable.
                return Observable.fromIterable(eventIdsMap.keys)
                    .flatMap { DeleteEventsMapper(eventIdsMap, interactor, chatId).apply(it) as Observable<Any> }
                    .toList().flatMapCompletable { ChatEventMapper(interactor, chatId, 2).apply(it) as Completable }
            }
            else -> {
                val interactor = target as EventLinkAttachmentLoader
                val oldStack = arg as StackDB
                val failedStack = input as StackDB
                val deleteOldStack = interactor.stackDao.deleteById(oldStack.id)
                val insertFailedStack = interactor.stackDao.insertWithResult(failedStack)
                    .doOnSuccess(MultiConsumer(interactor, 2)).ignoreElement()
                // andThen subscribes the insert only after the old stack's delete completes, so a
                // failed delete skips the insert.
                return deleteOldStack.andThen(insertFailedStack)
            }
        }
    }
}
