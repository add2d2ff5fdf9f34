/*
 * Reducer that switches the share target to the selecting state with the chats carried by the send
 * click. It keeps every other field of the state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.share.ShareIntent
import ru.fenmevio.express.ui.screens.share.ShareState
import ru.fenmevio.express.ui.screens.share.TargetState

class ShareSelectionReducer(
    private val click: ShareIntent.OnSendClick
): (ShareState) -> ShareState {
    override fun invoke(state: ShareState): ShareState = state.copy(
        targetState = TargetState.Selecting(selectedChats = click.selectedChats)
    )
}
