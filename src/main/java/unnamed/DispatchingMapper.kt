/*
 * A single Rx Function whose behaviour is chosen by id. Each branch casts caller, first and the
 * input t to the types that branch expects, so a mismatched id or argument fails with
 * ClassCastException when apply runs. Branch 0 handles an upload error, 1 turns loaded event
 * replies into results, 2 serialises first to JSON, 3 maps a phonebook search and 4 looks up a
 * full attachment. Every other id maps a message with a receiving-data error. The return type
 * depends on the branch, so callers must cast the result.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.data.model.files.ChatFile
import ru.fenmevio.express.data.model.phonebook.PhonebookSearchResponse
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.chat_list.EventLoadResult
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonMessageNew
import ru.fenmevio.express.domain.mappers.to_db.CommonMessageNewToDB
import timber.log.Timber

/**
 * Функция, выбирающая преобразование по [id]
 */
internal class DispatchingMapper(
        private val caller: Any,
        private val first: Any,
        private val id: Int, // номер варианта преобразования
) : Function<Any, Any> {
    /**
     * The unchecked casts come from the generic List and Observable casts inside the branches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        return when (this.id) {
            // Branch 0: t is the upload error. It is logged, and the loading state is set to 4 for
            // timeouts and unknown hosts or to 2 otherwise. DispatchRunnable7 then runs on
            // completion, and the parsed error body is mapped by ResultMappingFunction.
            0 -> {
                val interactor = this.caller as AttachmentPushInteractor
                val attachment = this.first as Attachment
                val throwable = t as Throwable
                interactor.fileServiceLogger.addLogException("Upload error", attachment, throwable)
                interactor.attachmentsDao
                        .updateLoadingState(
                                attachment.syncId,
                                if (throwable is SocketTimeoutException || throwable is UnknownHostException) 4 else 2,
                        )
                        .doOnComplete(DispatchRunnable7(interactor, attachment, 1))
                        .andThen(
                                interactor.retrofitErrorHelper
                                        .getErrorBody(throwable)
                                        .flatMap { ResultMappingFunction(
                                                interactor,
                                                attachment,
                                                throwable,
                                                0,
                                        ).apply(it) as Observable<Any> }
                        )
            }
            // Branch 1: first holds the requests and t holds the loaded replies, and each request
            // is matched to its reply by syncId.
            1 -> {
                val loader = this.caller as EventsLoader
                val listRequest = this.first as List<EventsLoader.EventRequest>
                val loadedEvents = t as List<EventsLoader.EventReply>
                // If two replies share a syncId, associateBy keeps the last one.
                val map = loadedEvents.associateBy { it.event.syncId }
                val events = ArrayList<Observable<*>>()
                val skipped = ArrayList<EventLoadResult>()
                for (request in listRequest) {
                    val reply = map[request.syncId]
                    val event: Event? = reply?.event
                    // Новое сообщение без ключа считается ошибочным
                    if (event != null && !("message_new" == event.eventType && event.key == null)) {
                        // Accepted events get the fixed boundaries 1 and -1 before they are
                        // mapped.
                        event.backwardBoundary = 1
                        event.forwardBoundary = -1
                        events.add(
                                loader.eventsHistoryHandler.mapEvent(request.connType, event).map(ResultMapper10.TO_EVENT)
                        )
                    } else {
                        // A request with no reply, or with a message_new that has no key, is
                        // logged and reported as Missing with its chat and sync id.
                        Timber.e("Wrong event[${request.syncId}]: $event")
                        skipped.add(EventLoadResult.Missing(request.chatId, request.syncId))
                    }
                }
                // merge emits in completion order rather than request order. The skipped results
                // are handed to ChatEventListMapper together with the mapped events.
                Observable.merge(events).toList().map(ChatEventListMapper(skipped, 0))
            }
            // Branch 2 ignores t and serialises first; a null JSON result throws through the !!.
            2 -> (this.caller as AppEventEncryptor).envelopeParser.toJson(this.first)!!
            3 -> {
                // Branch 3 passes first as a String together with the phonebook and its
                // hasMoreEntries flag.
                val result = t as PhonebookSearchResponse.Result
                (this.caller as SearchCtsContactsInteractor).phoneEntryToVOMapper
                        .mapSearchForContactList(
                                result.phonebook,
                                this.first as String,
                                result.hasMoreEntries,
                                2,
                        )
            }
            // Branch 4 looks up the full attachment for ChatFile t, with first as a String.
            4 -> (this.caller as ChatMediaInteractor).findFullAttachment(this.first as String, t as ChatFile)
            else -> (this.caller as CommonMessageNewToDB).mapWithError(
                    this.first as CommonMessageNew,
                    VerifyResult.RECEIVING_DATA_ERROR.id,
                    DecryptionResult.Status.RECEIVING_DATA_ERROR.id,
                    t as Throwable,
            )
        }
    }
}
