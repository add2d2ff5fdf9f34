/*
 * Single RxJava Consumer whose integer mode picks one of five handlers: call-error messages for
 * bot commands, a phonebook sync stage step, missing-key logging, attachment load tracking, and
 * default error logging. The target and the incoming value are cast to the types each mode
 * expects, so a wrong pairing fails with ClassCastException inside accept. Mode 3 reads and
 * changes the service's syncStatuses map and stops the service once loading is done.
 */
package unnamed

import android.accounts.NetworkErrorException
import io.reactivex.functions.Consumer
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEvent
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsHandler
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.managers.PhonebookSyncManager
import ru.fenmevio.express.exceptions.CallAlreadyStartedException
import ru.fenmevio.express.exceptions.GSMCallAlreadyStartedException
import ru.fenmevio.express.exceptions.SocketClosedException
import ru.fenmevio.express.exceptions.StartCallIfCallIsActiveException
import ru.fenmevio.express.services.attachment.LoadAttachmentService
import timber.log.Timber

/**
 * The mode selects the handler, and target and value are cast per mode.
 */
class EventConsumer(private val target: Any, private val mode: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (mode) {
            0 -> {
                // Known call exceptions map to string resources posted on the main looper. Any
                // other error is ignored unless it is a network or socket-closed error.
                val handler = target as BotxCommandsHandler
                val e = value as Throwable
                when (e) {
                    is StartCallIfCallIsActiveException -> handler.postToMainLooper(R.string.busy_call_express)
                    is CallAlreadyStartedException -> handler.postToMainLooper(R.string.call_call_already_started)
                    is GSMCallAlreadyStartedException -> handler.postToMainLooper( R.string.call_gsm_call_started)
                    else -> if (e is NetworkErrorException || e is SocketClosedException) {
                        handler.postToMainLooper(R.string.network_error)
                    }
                }
            }
            1 -> {
                val synchronizer = target as PhonebookV4Synchronizer
                val event = value as PhonebookSyncManager.PhonebookSyncEvent
                // The event's contents are not read, so any sync event moves the stage forward.
                synchronizer.proceedStageInteractor.proceed()
            }
            2 -> {
                val keyId = target as String
                val e = value as Throwable
                // Only the key id goes to the log, not the throwable.
                Timber.e("Key $keyId not found")
            }
            3 -> {
                val service = target as LoadAttachmentService
                val event = value as AttachmentLoadEvent
                // Events for sync ids the service does not track are ignored.
                if (!service.syncStatuses.containsKey(event.syncId)) return

                when (event) {
                    is AttachmentLoadEvent.Completed -> {
                        // A true value marks the load as done. The entry stays in the map, so the
                        // progress count still includes it.
                        service.syncStatuses[event.syncId] = true
                        service.updateCountProgress(service.syncStatuses)
                    }
                    is AttachmentLoadEvent.Canceled,
                    is AttachmentLoadEvent.OnError -> {
                        // A canceled or failed load is removed instead of marked done, so it drops
                        // out of the count.
                        service.syncStatuses.remove(event.syncId)
                        service.updateCountProgress(service.syncStatuses)
                    }
                    else -> {
                        // Per-item progress is shown only while exactly one attachment is tracked.
                        if (service.syncStatuses.size == 1 && event is AttachmentLoadEvent.InProgress) {
                            service.updateProgress(event)
                        }
                    }
                }

                // the service stops once every tracked attachment has finished loading
                val finishedLoad = if (service.syncStatuses.values.isNotEmpty()) {
                    // Example: with {a=true, b=false} the service keeps running; once b completes,
                    // every value is true and the service stops.
                    service.syncStatuses.values.all { it }
                } else true

                // An empty map also stops the service, for example after the last tracked load is
                // canceled.
                if (finishedLoad || service.syncStatuses.isEmpty()) {
                    service.stopSelf()
                }
            }
            else -> {
                // In the default mode the target is the Timber forest, which logs the throwable.
                val e = value as Throwable
                (target as Timber.Forest).e(e)
            }
        }
    }
}
