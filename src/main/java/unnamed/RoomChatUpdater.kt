/*
 * Copies a room chat's id, name, avatar, connection type, members type, admin flag and unread
 * count into the view model's call-room meta through reduceState, leaving other state fields
 * unchanged.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.ui.screens.voex_group_call.active.CallRoomChatMeta
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveViewModel

fun RoomChatUpdater(room: ChatListVO.Chat, viewModel: RoomActiveViewModel) = viewModel.reduceState {
    copy(
        callRoomChatMeta = CallRoomChatMeta(
            roomChatId = room.chatId,
            chatName = room.nameAvatarMeta.name(),
            chatAvatar = room.nameAvatarMeta.asLoaded()?.avatar,

            myConnType = room.baseMeta.myConnType,
            membersType = room.baseMeta.membersType,
            imAdmin = room.baseMeta.amIAdmin,
            unreadCounter = room.baseMeta.unreadMessages
        )
    )
}
