/*
 * Reducer that returns a copy of the chats state with search set back to Idle, keeping every other
 * field.
 */
package unnamed

import ru.fenmevio.express.ui.components.chats.ChatsComponentState
import ru.fenmevio.express.ui.components.chats.SearchState

object ResetSearchStateReducer : (ChatsComponentState) -> ChatsComponentState {

    override fun invoke(prev: ChatsComponentState): ChatsComponentState {
        return prev.copy(searchState = SearchState.Idle)
    }
}
