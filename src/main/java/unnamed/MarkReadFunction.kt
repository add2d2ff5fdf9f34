/*
 * For the given chat, loads the messages with the stored sync ids and turns them into a
 * Completable built by SignalFlatCompletable from the interactor, event, chat and route flag.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor

class MarkReadFunction(val mind: MessageMarkReadInteractor, val proxy: List<String>, val event: String, val route: Boolean) : Function<ChatDB, Completable> {
    override fun apply(it: ChatDB): Completable = mind.messagesDao.getSeveralBySyncId(proxy).flatMapCompletable(SignalFlatCompletable(mind, event, it, route))
}
