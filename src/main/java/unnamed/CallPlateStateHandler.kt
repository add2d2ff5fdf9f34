/*
 * Reacts to each call plate state by recording the active room's chat id on the component,
 * optionally auto-joining a room in RETURN state, and then refreshing the indicator. The component
 * supplies the shared pieces: the currentChatId field, the chats DAO, the error handler and the
 * disposables container.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.domain.interactors.voex.CallPlateState
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import timber.log.Timber

/**
 * Обработчик изменения состояния [CallPlateState]
 */

class CallPlateStateHandler(
    private val component: CallPlateComponent,
    private val autoJoin: Boolean,
) : Consumer<CallPlateState> {
    override fun accept(state: CallPlateState) {
        val isActiveRoom = state is CallPlateState.ActiveRoom
        // The when has no else branch, so it must cover every state. Only ActiveRoom sets a chat
        // id; SIP, Mind, Vinteo and Idle states all clear it to null.
        component.currentChatId = when (state) {
            is CallPlateState.ActiveRoom -> state.chatId
            is CallPlateState.ActiveSip,
            is CallPlateState.ActiveMind,
            is CallPlateState.ActiveVinteo,
            is CallPlateState.Idle,
            -> null
        }

        if (autoJoin && isActiveRoom) {
            state as CallPlateState.ActiveRoom
            val chatId = state.chatId
            // A join starts only when the chat id is non-null, the room type is ROOM and the room
            // state is RETURN; an ActiveRoom in RETURN state with another room type does nothing.
            if (chatId != null &&
                state.roomType == CallPlateState.RoomType.ROOM &&
                state.roomState == CallPlateState.RoomState.RETURN
            ) {
                // The loaded chat info goes to startRoom, and errors reach handleError and are
                // then logged. The subscription joins component.disposables, so it is disposed
                // with them.
                component.chatsDao.getCallPlateChatInfoById(chatId)
                    .applySchedulers()
                    .doOnError(component::handleError)
                    .subscribe(component::startRoom, Timber::e)
                    .addTo(component.disposables)
            }
        }

        // Runs for every state, right after the asynchronous join is only started.
        component.updateIndicator(state)
    }
}
