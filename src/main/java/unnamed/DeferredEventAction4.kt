/*
 * An RxJava Action whose run picks one of three deferred side effects by its index and casts the
 * two untyped constructor arguments to the types that branch needs. Index 1 stores a thread list's
 * generation time through the bundle saver, index 0 forwards an unpublished-screen event to the
 * room controller as a signaling message, and any other index posts a message-updated event on the
 * message bus. Each index must be paired with matching argument types, or the casts throw
 * ClassCastException.
 */
package unnamed

import io.reactivex.functions.Action
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.voex.VrUnpublishedScreenEvent
import ru.fenmevio.express.domain.event_bus.MessageEvent
import ru.fenmevio.express.domain.handlers.EventHandler
import ru.fenmevio.express.domain.interactors.chat_list.ChatListBundleSaver
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsSyncBundle
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrUnpublishedScreenMsg

class DeferredEventAction4(
    private val interactor: Any,
    private val arg: Any,
    private val index: Int
) : Action {

    override fun run() {
        when (index) {
            1 -> {
                val bundle = interactor as ThreadsSyncBundle
                val saver = arg as ChatListBundleSaver
                val timestamp = bundle.chatsDBBundle.generatedAt
                // A null generation time leaves the saved value untouched.
                if (timestamp != null) {
                    saver.prefHelper.saveThreadListGeneratedAt(timestamp)
                }
            }
            0 -> {
                val handler = interactor as EventHandler
                val event = arg as VrUnpublishedScreenEvent
                handler.roomController.accept(SignalingVrUnpublishedScreenMsg(event))
            }
            else -> {
                val eventInteractor = interactor as EventChangedInteractor
                val message = arg as MessageDB
                eventInteractor.messageEventBus.postEvent(
                    MessageEvent.Updated.Data.Default(message.groupChatId, message.syncId)
                )
            }
        }
    }
}
