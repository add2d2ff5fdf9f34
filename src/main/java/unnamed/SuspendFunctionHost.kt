package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.StateChangedMsg
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersViewModel

/**
 * Collects the room controller's states for the members screen. While both the room and its call
 * are Active, the own admin flag and the connected and offline lists are rebuilt from the room
 * members, the chat's admins and the current streams; any other state changes nothing.
 */
class SuspendFunctionHost(private val viewModel: RoomMembersViewModel) : FlowCollector<StateChangedMsg> {

    override suspend fun emit(value: StateChangedMsg) {
        val roomState = value.newState.roomState
        val roomCallState = value.newState.roomCallState
        if (roomState !is RoomState.Active || roomCallState !is RoomCallState.Active) return

        // Admins are the chat members stored with the admin flag; a chat not stored yet has none.
        val adminHuids = viewModel.chatMembersDao.getByChatId(roomState.roomChatId).awaitSingleOrNull()
            ?.filter { it.isAdmin }
            ?.map { it.huid }
            .orEmpty()
        viewModel.reduceState(UpdateRoomMembersReducer(viewModel, adminHuids))
        viewModel.mergeMembersAndProfiles(
            roomState.roomMembers,
            adminHuids,
            roomCallState.streams,
            viewModel.currentState.membersProfiles,
            viewModel.currentState.callType
        )
    }
}
