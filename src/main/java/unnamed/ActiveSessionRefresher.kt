/*
 * Reloads the chat list whenever a session-state change involves an Active session. The reload
 * runs if either the new state or the previous state is Active, so both entering and leaving
 * Active trigger it.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.voex.room.SessionState
import ru.fenmevio.express.domain.interactors.voex.room.StateChangedMsg
import ru.fenmevio.express.ui.components.chats.ChatsComponentViewModel

class ActiveSessionRefresher(private val viewModel: ChatsComponentViewModel) {

    suspend fun refresh(message: StateChangedMsg) {
        with(message) {
            // A null oldState counts as not Active. So the first message reloads chats only if the
            // new state is Active.
            val hadSessionNotActive =
                newState.sessionState is SessionState.Active || oldState?.sessionState is SessionState.Active
            if (hadSessionNotActive) {
                viewModel.observeChats(viewModel.currentState)
            }
        }
    }

}
