/*
 * Maps one upstream value in an Rx chain, with kind choosing which interactor or handler target is
 * and what comes back. The result is a mapped DTO, a Completable, an Observable, an Optional or a
 * Single, so the caller must expect the type for its kind.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.core_base.extensions.toObservableOptional
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.chat_list.MessageStatusInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.search.DBEventsSearcher

// Shared mapping function; [kind] selects which callback [target] belongs to.
class MappingFunction5(val target: Any?, val kind: Int) : Function<Any?, Any?> {

    override fun apply(o: Any): Any? {
        return when (kind) {
            0 -> {
                val c = target as EventsHistoryHandler
                val dto = o as CommonDto
                c.commonToDBMapper.map(dto)
            }
            1 -> {
                val c = target as UpdateUnreadCountersInteractor
                val list = o as List<*>
                // DeferredEventAction runs first, and only after it completes are the counters
                // updated for the same list. An error in the action skips the update.
                Completable.fromAction(DeferredEventAction(list, c, 2))
                    .andThen(rxCompletable { c.updateCounters(list) })
            }
            2 -> {
                val c = target as MessageStatusInteractor
                val status = o as MessageEvent.Updated.Status
                // Looks up the message by sync id and converts the result through
                // CaseDispatchFunction in mode 1 before exposing it as an Observable.
                c.messagesDao.getBySyncId(status.syncId)
                    .map(
                        CaseDispatchFunction(status, 1)
                    )
                    .toObservable()
            }
            3 -> {
                val c = target as EventDeleteInteractor
                val s = o as String
                c.attachmentsDao.getBySyncId(s).toObservableOptional()
            }
            4 -> {
                val c = target as ForwardMessageInteractor
                val attachment = o as Optional<Attachment>
                // An empty Optional stays empty, and only a present attachment goes through the
                // mapper.
                if (attachment.isPresent) {
                    Optional.of(c.attachmentMapper.dbToAttachmentData(attachment.get()))
                } else {
                    Optional.empty()
                }
            }
            5 -> {
                val c = target as GetContactCardVoInteractor
                val list = o as List<*>
                // Looks up chats for the id list, with false and group_chat passed as fixed
                // arguments.
                c.chatsDao.getByIdList(list, false, "group_chat")
            }
            else -> {
                val c = target as DBEventsSearcher
                val list = o as List<*>
                // The message list is mapped inside a coroutine and exposed as a Single.
                rxSingle { unnamed.MapMessagesToVoCoroutine(list) }
            }
        }
    }
}
