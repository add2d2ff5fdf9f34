/*
 * RxJava mapping function whose job is chosen by `kind`. Each branch casts `captured` and the
 * input to the types that kind expects, so a mismatched pairing throws ClassCastException.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.domain.interactors.chat_list.ChatListSyncBundle
import ru.fenmevio.express.domain.interactors.search.EventMeta
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallTimeChangedMsg
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.mappers.ThreadListSyncBundle

class PairingFunction(
    private val captured: Any,
    private val kind: Int,
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        when (kind) {
            0 -> {
                val newChatState = captured as ServerEventsSearcher.State.ChatState
                // Kind 0 pairs the chat state with the event metas present in the input, dropping
                // empty Optionals.
                return  newChatState to (t as List<Optional<EventMeta>>).mapNotNull {
                    it.getOrNull()
                }
            }
            1 -> {
                val controller = captured as RoomController
                // Kind 1 ignores the input and wraps the controller's current call duration in a
                // time-changed message.
                return RoomCallTimeChangedMsg(controller.getState().calcDuration())
            }
            else -> {
                // Any other kind pairs the chat-list bundle with the incoming thread-list bundle.
                val syncBundle = captured as ChatListSyncBundle
                return syncBundle to (t as ThreadListSyncBundle)
            }
        }
    }
}
