/*
 * Loads the host chat of an active call and applies it to the view model in one reducer step. The
 * chat record is read and mapped, room members come from the room controller's state, and the
 * screen mode comes from settings. All of these are handed to RoomActiveStateReducer through
 * reduceState.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.ui.screens.voex_group_call.active.CallHostChatMeta
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveState
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveViewModel

class RoomActiveChatLoader(
  private val chatId: String?,
  private val viewModel: RoomActiveViewModel
) {

    suspend fun load() {
        if (chatId == null) {
            return
        }
        // An empty result becomes null here, so a chat with no stored record ends the load without
        // touching state.
        val chatDbVo = viewModel.chatsDao.getDbVoById(chatId)
            .awaitSingleOrNull() ?: return

        // The cast throws ClassCastException if the mapper yields any ChatListVO subtype other
        // than Chat.
        val chatVo = viewModel.chatDbToVoMapper
            .dbToVo(chatDbVo).await() as ChatListVO.Chat

        // Only these four room states carry members; any other state gives an empty list, so the
        // call mode is then computed for zero members.
        val roomMembers = when (val roomState = viewModel.roomController.getState().roomState) {
            is RoomState.WaitingForSession -> roomState.roomMembers
            is RoomState.Creating -> roomState.roomMembers
            is RoomState.Joining -> roomState.joiningMeta.roomMembers
            is RoomState.Active -> roomState.roomMembers
            else -> emptyList()
        }

        // Screen modes exist only while a call is in progress; in any other call state the
        // settings lookup gets an empty list.
        val availableScreenModes = viewModel.currentState.let { state ->
            (state.callState as? RoomActiveState.CallState.CallInProgress)?.availableScreenModes
        } ?: emptyList()
        val userScreenMode = viewModel.getRoomViewModeFromSettings(availableScreenModes)
        val roomMeta = CallHostChatMeta(
            hostChatId = chatVo.chatId,
            chatName = chatVo.nameAvatarMeta.name(),
            chatAvatar = chatVo.nameAvatarMeta.asLoaded()?.avatar,
            myConnType = chatVo.baseMeta.myConnType,
            membersType = chatVo.baseMeta.membersType,
            imAdmin = chatVo.baseMeta.amIAdmin,
            chatType = chatVo.baseMeta.chatType,
        )
        viewModel.reduceState(
            RoomActiveStateReducer(
                viewModel,
                chatVo,
                roomMembers,
                userScreenMode,
                roomMeta
            )
        )
    }
}
