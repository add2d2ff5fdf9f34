package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO

public class ChatNameOverrideLambda(private val chatName: String?) : (ChatListVO) -> ChatListVO {

    override fun invoke(it: ChatListVO): ChatListVO {
        var result = it
        if (it is ChatListVO.Chat) {
            // Channels keep their own name; other chats take chatName, and non-Chat items pass
            // unchanged.
            if (it.baseMeta.chatType != "channel") {
                result = it.copy(typingUsername = chatName)
            }
        }
        return result
    }
}
