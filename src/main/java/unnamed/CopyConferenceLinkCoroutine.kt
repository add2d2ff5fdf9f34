/*
 * Finds the voex room whose roomChatId matches the given chat, asks the join deep-link interactor
 * to load that call's conference link and copy it to the clipboard, and reports the result as a
 * toast effect. Socket-closed and Phoenix-not-connected failures show a network error toast, and
 * any other exception shows a generic link error. The link loading state is then set back to IDLE.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.exceptions.SocketClosedException
import ru.fenmevio.express.ui.screens.voex_group_call.active.LinkLoadingState
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveViewModel

@Suppress("unused")
private suspend fun RoomActiveViewModel.copyConferenceLink(roomChatId: String) {
    val voexRoom = activeRoomsData.rooms.values.firstOrNull {
        it.callType == ActiveRoomCallType.VOEX_ROOM && it.roomChatId == roomChatId
    }
    // With no matching room, callId falls back to an empty string and the interactor is still
    // called.
    val callId = voexRoom?.callId ?: ""
    try {
        joinDeepLinkInteractor.loadConferenceLinkAndCopyToClipboard(callId)
        sendEffect { ShowToastExtEffect.Default(R.string.conference_link_copied) }
    } catch (e: Exception) {
        if (e is SocketClosedException || e is PhoenixClientNotConnectedException) {
            sendEffect { ShowToastExtEffect.Default(R.string.network_error) }
        } else {
            sendEffect { ShowToastExtEffect.Default(R.string.group_chat_info_create_link_dialog_error_default) }
        }
    }
    reduceState {
        copy(
                linkLoadedState = LinkLoadingState.IDLE
        )
    }
}
