/*
 * Reads one chat by its id from the view model's chats DAO, maps it to a view object, and stores a
 * summary of it as callRoomChatMeta in the view model's state.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.ui.screens.voex_group_call.active.CallRoomChatMeta
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveViewModel

class RoomChatLoader(
    val viewModel: RoomActiveViewModel,
    private val chatId: String
) {
    suspend operator fun invoke(){
        // If the DAO result is empty, this yields null and returns early, which leaves
        // callRoomChatMeta unchanged.
        val chat = viewModel.chatsDao.getDbVoById(chatId).awaitSingleOrNull()?.let {
            viewModel.chatDbToVoMapper
                .dbToVo(it)
                .await()
        } ?: return
        viewModel.reduceState {
            copy(
                callRoomChatMeta = CallRoomChatMeta(
                    roomChatId = chat.chatId,
                    chatName = chat.nameAvatarMeta.name(),
                    chatAvatar = chat.nameAvatarMeta.asLoaded()?.avatar,
                    myConnType = chat.baseMeta.myConnType,
                    membersType = chat.baseMeta.membersType,
                    imAdmin = chat.baseMeta.amIAdmin,
                    unreadCounter = chat.baseMeta.unreadMessages
                )
            )
        }
    }
}
