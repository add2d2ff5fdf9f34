package ru.fenmevio.express.data.model.chat

import ru.fenmevio.express.data.database.models.BotXStatusDB
import ru.fenmevio.express.data.database.models.ChatDB

/**
 * A stored chat with what ChatDbToVoMapper resolves for it: the name and avatar, the reply draft,
 * the botx statuses of its bots and whether a call or room of the chat is going on.
 */
data class ChatFullData(
    val chat: ChatDB,
    val nameAvatar: ChatListVO.NameAvatarMeta,
    val reply: ReplyVo?,
    val botXStatusMap: Map<String, BotXStatusDB>,
    val voexRoomActive: Boolean,
    val voexCallActive: Boolean,
) {
    val chatId: String
        get() = chat.chatId

    /** The resolved name; the default name while it is not loaded. */
    val name: String
        get() = nameAvatar.name()

    /** Null while the name and avatar are not loaded. */
    val avatar: String?
        get() = nameAvatar.asLoaded()?.avatar

    val chatType: String
        get() = chat.type

    val membersType: String
        get() = chat.membersType

    val myConnType: String
        get() = chat.myConnType

    val isTrustedCtsUsers: Boolean
        get() = chat.isTrustedCtsUsers

    val members: List<ChatMemberLite>
        get() = ChatMemberLite.fromChatMembers(chat.members)

    /** Huids of the members who are admins. */
    val admins: List<String>
        get() = chat.members.filter { it.isAdmin }.map { it.huid }
}
