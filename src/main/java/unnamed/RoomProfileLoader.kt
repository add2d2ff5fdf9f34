package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningViewModel

suspend fun RoomProfileLoader(
    pair: Pair<String, String>, viewModel: RoomJoiningViewModel
) {
    // The first element is the room id and the second is the member huid.
    val (roomId, memberHuid) = pair
    // Start observing the room chat only when it differs from the one already shown
    if (viewModel.currentState.roomChatMeta?.chatId != roomId) {
        // Errors are logged and end the flow. Collection runs until viewModelScope is cancelled.
        viewModel.chatsDao.observeById(roomId).toObservable()
            .asFlow().catch { error ->
                Timber.e(error)
            }.onEach {
                viewModel.loadRoomChat(it.chatId)
            }.launchIn(viewModel.viewModelScope)
    }
    val profile = viewModel.profilesInteractor.getMemberProfile(
        roomId, memberHuid
    ).await()
    // The caller name becomes null when the profile result holds no value.
    viewModel.reduceState { copy(groupCallState = groupCallState.copy(callerProfileName = profile.getOrNull()?.name)) }
}
