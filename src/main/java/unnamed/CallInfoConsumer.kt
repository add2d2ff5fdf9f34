/*
 * Handles each call-info update for a room call service. When the info has no name and a call id
 * is known, it swaps the service's chat subscription for one that watches the call's chat and
 * sends changes to a CallInfoUpdater. It then stores the info on the service and refreshes the
 * call notification. Callers must pass a CallInfo, or the cast throws.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.VoexCallType
import ru.fenmevio.express.services.voex.CallInfo
import ru.fenmevio.express.services.voex.RoomCallService
import timber.log.Timber

class CallInfoConsumer(
    private val service: RoomCallService,
    private val callId: String?,
    private val callChatId: String,
    private val callType: VoexCallType
) : Consumer<Any> {
    override fun accept(t: Any) {
        val it = t as CallInfo
        var state: RoomState? = null
        // Resubscribe unless an active subscription already tracks this call
        if (it.name == null && callId != null && (service.chatSubscription?.second?.isDisposed?.not() != true || service.chatSubscription?.first != callId)) {
            // The old subscription is disposed before it is replaced, so two chat observers do not
            // update the same service at once.
            service.chatSubscription?.second?.dispose()
            val updater = CallInfoUpdater(service, callId, callType)
            // The call id is kept in the pair so that the next check can tell which call the live
            // subscription belongs to.
            service.chatSubscription = callId to service.chatsDao.observeById(callChatId).applySchedulers()
                .flatMap(DispatchFunction(service, 6))
                .subscribe(updater, TimberErrorConsumer(Timber.Forest, 1))
        }
        // The info is stored whether or not a resubscription happened.
        service.callInfo = it
        val callController = service.roomController.getState()
        // The controller's room state is used when there is one. Otherwise the local state, still
        // null here, is passed.
        service.showCallNotification(callController?.roomState ?: state)
    }
}
