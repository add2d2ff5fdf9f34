/*
 * A reducer that copies a loaded chat's fields into the joining screen state and marks the host
 * chat as existing. The group-call flag is decided by the view model from the chat type and the
 * count of room members captured when the reducer was built.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatFullData
import ru.fenmevio.express.ui.screens.voex_group_call.joining.HostChatState
import ru.fenmevio.express.ui.screens.voex_group_call.joining.JoiningChatMeta
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningState
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningViewModel

class RoomJoiningStateReducer(
    private val chatVo: ChatFullData,
    private val viewModel: RoomJoiningViewModel,
    private val roomMembers: List<String>,
) : Function1<RoomJoiningState, RoomJoiningState> {

    override fun invoke(state: RoomJoiningState): RoomJoiningState {
        // Member identifiers follow the chat's member order; an empty member list gives an empty
        // list.
        val chatInfo = JoiningChatMeta(
            chatId = chatVo.chatId,
            chatName = chatVo.name,
            chatAvatar = chatVo.avatar,
            myConnType = chatVo.myConnType,
            membersType = chatVo.membersType,
            membersHuids = chatVo.members.map { it.huid },
            hasTrustedCtsUsers = chatVo.isTrustedCtsUsers,
            chatType = chatVo.chatType,
        )
        // Only isGroupCall changes inside groupCallState; copy keeps its other fields.
        return state.copy(
            hostChatMeta = chatInfo,
            hostChatState = HostChatState.EXIST,
            groupCallState = state.groupCallState.copy(
                isGroupCall = viewModel.isGroupCall(
                    chatType = chatVo.chatType,
                    membersCount = roomMembers.size
                )
            )
        )
    }
}
