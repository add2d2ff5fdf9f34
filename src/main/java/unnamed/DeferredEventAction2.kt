/*
 * Runs one of three deferred actions chosen by kind, casting the stored owner and payload to the
 * types that branch expects. Kind 0 wraps a media event in a signaling message for the room
 * controller, and kind 1 hands a message straight to a room controller. Any other kind finishes a
 * chat event by deleting its push copy and posting a bus event.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.voex.VrMediaEvent
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrMediaMsg

class DeferredEventAction2(
    private val owner: Any,
    private val payload: Any,
    private val kind: Int,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                // If kind does not match the owner or payload types, the cast throws a
                // ClassCastException when the action runs.
                val handler = owner as EventHandler
                val mediaEvent = payload as VrMediaEvent
                handler.roomController.accept(SignalingVrMediaMsg(mediaEvent))
            }

            1 -> {
                val handler = owner as RoomSignalingEventHandler
                val signalingMessage = payload as Msg
                handler.roomController.accept(signalingMessage)
            }

            else -> {
                val interactor = owner as PutChatEventInteractor
                val event = payload as MessageDB
                // The push-delivered record with the same sync id is removed before the event is
                // announced.
                interactor.fcmMessagesDao.deleteBySyncId(event.syncId)
                // A backward boundary of 1 is reported as one event of backward history with gap
                // resolution, using the event's own sync id and time as both start and end. Any
                // other value posts a plain added event.
                if (event.backwardBoundary == 1) {
                    interactor.messageEventBus.postEvent(
                        MessageEvent.HistoryReceived(
                            chatId = event.groupChatId,
                            count = 1,
                            fromInsertedAt = event.insertedAt,
                            lastSyncId = event.syncId,
                            lastInsertedAt = event.insertedAt,
                            direction = "backward",
                            resolveGaps = true,
                        )
                    )
                } else {
                    interactor.messageEventBus.postEvent(
                        MessageEvent.Added(
                            chatId = event.groupChatId,
                            syncId = event.syncId,
                            insertedAt = event.insertedAt,
                        )
                    )
                }
            }
        }
    }
}
