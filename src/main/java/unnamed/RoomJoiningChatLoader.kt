/*
 * Loads the host chat for the joining screen and applies it through a reducer. If any step fails,
 * it falls back to the reset reducer instead.
 */
package unnamed

import kotlinx.coroutines.rx2.awaitFirst

import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningViewModel

import timber.log.Timber

class RoomJoiningChatLoader(private val viewModel: RoomJoiningViewModel, private val chatId: String) {

    suspend fun load() {
        try {
            // awaitFirst throws if the stream completes without emitting, which lands in the catch
            // below.
            val chatVo = viewModel.chatVoInteractor
                .getForChat(chatId).awaitFirst()

            // A null controller state, or any state without members, yields an empty list.
            val roomMembers = when (val roomState = viewModel.roomController.getState()?.roomState) {
                is RoomState.WaitingForSession -> roomState.roomMembers
                is RoomState.Creating -> roomState.roomMembers
                is RoomState.Joining -> roomState.joiningMeta.roomMembers
                is RoomState.Active -> roomState.roomMembers
                else -> emptyList()
            }
            viewModel.reduceState(RoomJoiningStateReducer(chatVo, viewModel, roomMembers))
        } catch (e: Exception) {
            Timber.e(e)
            viewModel.reduceState(RoomJoiningResetReducer)
        }
    }
}
