/*
 * Turns four chat-shaped models into the same ChatInfoVo: a database row, a common-chats entry, a
 * group chat info and a personal chat info. Each method copies the chat id, type, name, avatar,
 * members type, own connection type and trusted flag field by field. The methods keep no state and
 * do not depend on each other.
 */
package ru.fenmevio.express.domain.mappers

import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.model.chat.ChatInfoVo
import ru.fenmevio.express.data.model.chat.GroupChatInfoVo
import ru.fenmevio.express.data.model.chat.PersonalChatInfoVo
import ru.fenmevio.express.data.model.common_chats.CommonChatsVO

class ChatInfoVoMapper {

    fun chatDBToVo(chatDB: ChatDB): ChatInfoVo {
        return ChatInfoVo(
                chatId = chatDB.chatId,
                chatType = chatDB.type,
                name = chatDB.name,
                avatar = chatDB.avatar,
                membersType = chatDB.membersType,
                myConnType = chatDB.myConnType,
                isTrustedCtsUsers = chatDB.isTrustedCtsUsers
        )
    }

    /**
     * The common-chats entry already carries a non-null-shaped name, so it is copied as is, unlike
     * the personal mapping below.
     */
    fun commonChatsVOToVo(commonChatsVO: CommonChatsVO): ChatInfoVo {
        return ChatInfoVo(
                chatId = commonChatsVO.chatId,
                chatType = commonChatsVO.chatType,
                name = commonChatsVO.name,
                avatar = commonChatsVO.avatar,
                membersType = commonChatsVO.membersType,
                myConnType = commonChatsVO.myConnType,
                isTrustedCtsUsers = commonChatsVO.isTrustedCtsUsers
        )
    }

    fun groupChatInfoVoToVo(groupChatInfoVo: GroupChatInfoVo): ChatInfoVo {
        return ChatInfoVo(
                chatId = groupChatInfoVo.chatId,
                chatType = groupChatInfoVo.chatType,
                name = groupChatInfoVo.name,
                avatar = groupChatInfoVo.avatar,
                membersType = groupChatInfoVo.membersType,
                myConnType = groupChatInfoVo.myConnType,
                isTrustedCtsUsers = groupChatInfoVo.isTrustedCtsUsers
        )
    }

    /**
     * Two fields differ from the other mappings. The type is read from `type` rather than
     * `chatType`, and a null personal chat name becomes an empty string through orEmpty so the
     * result always has a name value.
     */
    fun personalChatInfoVoToVo(personalChatInfoVo: PersonalChatInfoVo): ChatInfoVo {
        return ChatInfoVo(
                chatId = personalChatInfoVo.chatId,
                chatType = personalChatInfoVo.type,
                name = personalChatInfoVo.name.orEmpty(),
                avatar = personalChatInfoVo.avatar,
                membersType = personalChatInfoVo.membersType,
                myConnType = personalChatInfoVo.myConnType,
                isTrustedCtsUsers = personalChatInfoVo.isTrustedCtsUsers
        )
    }

}
