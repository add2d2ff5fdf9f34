/*
 * Two Rx Function implementations each turn a message into one sequential Completable chain:
 * persist it, add its stealth-mode timer, then run a final step. Each step starts only after the
 * previous one completes, and an error ends the chain.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.replies.MessageNewReply
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallEnd
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler
import ru.fenmevio.express.domain.interactors.message.OnEventSentInteractor
import ru.fenmevio.express.domain.mappers.to_common.CommonRoomCallEvent
import ru.fenmevio.express.domain.mappers.to_db.MapResult

/**
 * For a call event, saves the mapped message and adds its timer. It then updates the missed-call
 * counter for the event's chat, using the event payload parsed as a call-end payload.
 */
class RoomCallEventSaveFunction(private val handler: RoomEventHandler, private val event: CommonRoomCallEvent) : Function<MapResult, Completable> {
    override fun apply(result: MapResult): Completable {
        return handler.putChatEventInteractor.save(result.message)
            .andThen(handler.stealthModeInteractor.addTimer(result.message))
            .andThen(rxCompletable {
                handler.missedCallCounterInteractor.tryIncrementMissedCallsByChat(
                    event.chatId,
                    handler.envelopeParser.fromJson(event.payload, EventPayloadCallEnd::class.java)
                )
            })
    }
}

class RoomEventPersistFunction(private val interactor: OnEventSentInteractor, private val message: MessageNewReply) : Function<MessageDB, Completable> {
    override fun apply(msg: MessageDB): Completable {
        // When the server's insertedAt is present, it overwrites both timestamp and insertedAt
        // before the update is written. When it is absent, the existing values stay.
        msg.timestamp = message.insertedAt?.time ?: msg.timestamp
        msg.insertedAt = message.insertedAt?.time ?: msg.insertedAt

        return interactor.putChatEventInteractor.update(msg)
            .andThen(interactor.stealthModeInteractor.addTimer(msg))
            .andThen(interactor.takeIf { msg.isMy }?.positionInteractor?.sendPositionReport(msg.groupChatId, msg.syncId)
                ?: Completable.complete())
    }
}
