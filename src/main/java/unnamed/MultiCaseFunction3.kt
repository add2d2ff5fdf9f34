/*
 * Rx mapping function that dispatches on caseId to five unrelated transforms, each casting owner,
 * the captured arg and the stream input t to its own types. Cases 1 and 2 turn an optional stored
 * message into a Completable of database work, and complete at once when there is nothing to do.
 * Case 0 maps a history event, case 3 builds a contact search result, and any other id maps a
 * Throwable into an error event.
 */
package unnamed

import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable
import java.util.Date
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB

class MultiCaseFunction3(val owner: Any, val arg: Any, val caseId: Int) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(t: Any): Any {
        return when (caseId) {
            0 -> {
                val handler = owner as EventsHistoryHandler
                val connType = arg as String
                val event = t as Event
                handler.toCommonMapper.mapEvent(event, connType)
            }
            1 -> {
                val interactor = owner as ChatMarkReadOrUnreadInteractor
                val chatId = arg as String
                val lastEvent = t as Optional<*>
                // When there is no last event, the chat's position is left unchanged and the
                // stream simply completes.
                if (lastEvent.isPresent) {
                    interactor.chatsDao.updatePositionAndLastEvents(
                        chatId,
                        (lastEvent.get() as MessageDB).syncId,
                        Date((lastEvent.get() as MessageDB).insertedAt),
                    )
                } else {
                    Completable.complete()
                }
            }
            2 -> {
                val interactor = owner as EventChangedInteractor
                val changedAt = arg as Date
                val optional = t as Optional<*>
                // Work proceeds only when the message exists and its deletedAt is 0; any other
                // value skips every step below.
                if (optional.isPresent && (optional.get() as MessageDB).deletedAt == 0L) {
                    val message = optional.get() as MessageDB
                    // Marking the message deleted and dropping its attachments run together. The
                    // pinned cleanup, the last-event update and the repository record follow only
                    // after both have finished.
                    Completable.mergeArray(
                        interactor.messagesDao.updateDeletedAt(message.syncId, changedAt.time),
                        interactor.attachmentsDao.deleteAllBySyncId(message.syncId),
                    )
                        .andThen(
                            rxCompletable {
                                // These suspend calls run inside rxCompletable, so an exception
                                // here fails the chain before the last event is updated.
                                val pinnedMessages = interactor.pinnedMessagesDao.getPinnedMessagesByMessageId(arrayListOf(message.syncId))
                                if (pinnedMessages.isNotEmpty()) {
                                    interactor.pinnedMessagesDao.deleteBySyncIds(arrayListOf(message.syncId))
                                    // Fetches the pinned entries at the position of the last
                                    // matching pinned record, then pairs the first one's id with
                                    // null to clear its previous pinned message.
                                    val previousMessages = interactor.pinnedMessagesDao.getAllByPositions(arrayListOf(pinnedMessages.last().position))
                                    if (previousMessages.isNotEmpty()) {
                                        interactor.pinnedMessagesDao.updatePreviousPinnedMessage(listOf(Pair(previousMessages.first().id, null)))
                                    }
                                }
                            },
                        )
                        .andThen(
                            interactor.updateLastEventInteractor.updateEvent(
                                message.groupChatId,
                                message.syncId,
                            ),
                        )
                        .doOnComplete {
                            // The message is added to the repository only after every step above
                            // completes; an error anywhere skips this.
                            interactor.messageDeletedRepository.addMessage(message)
                        }
                } else {
                    Completable.complete()
                }
            }
            3 -> {
                val interactor = owner as SearchTrustedCtsContactsInteractor
                val query = arg as String
                val profiles = t as List<*>
                // The literal 3 and false are fixed for every search made through this case.
                interactor.buildSearchResult(profiles, query, 3, false)
            }
            else -> {
                // The fallback case maps the failure t into an event that carries the
                // receiving-data-error verify and decryption status ids, along with the throwable.
                val mapper = owner as CommonBotXToDB
                val common = arg as CommonAppEvent
                val throwable = t as Throwable
                mapper.mapEvent(
                    common,
                    VerifyResult.RECEIVING_DATA_ERROR.id,
                    DecryptionResult.Status.RECEIVING_DATA_ERROR.id,
                    throwable,
                )
            }
        }
    }
}
