/*
 * A reducer, passed to reduceState, that writes the loaded host chat into the active-call screen
 * state. It holds values gathered at load time and merges them into whatever state exists when it
 * is invoked.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.screens.voex_group_call.active.CallHostChatMeta
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveScreenMode
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveState
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveViewModel

class RoomActiveStateReducer(
    private val viewModel: RoomActiveViewModel,
    private val chatVo: ChatListVO.Chat,
    private val roomMembers: List<String>,
    private val userScreenMode: RoomActiveScreenMode,
    private val roomHostMeta: CallHostChatMeta
) : Function1<RoomActiveState, RoomActiveState> {

    override fun invoke(state: RoomActiveState): RoomActiveState {
        // The call mode is recomputed from the chat type and the number of room members found at
        // load time.
        val newCallMode = viewModel.getCallMode(
            type = chatVo.baseMeta.chatType,
            roomMembersSize = roomMembers.size
        )
        // The screen mode is replaced only while a call is in progress; other call states pass
        // through unchanged.
        val newCallState = when (state.callState) {
            is RoomActiveState.CallState.CallInProgress -> state.callState.copy(
                screenMode = userScreenMode
            )
            else -> state.callState
        }
        return state.copy(
            callHostChatMeta = roomHostMeta,
            callMode = newCallMode,
            callState = newCallState
        )
    }
}
