/*
 * Adapts a ChatListVO-to-ChatListVO lambda into a Function1 that simply delegates each call to it.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO

class ChatListTransformLambda(val transform: (ChatListVO) -> ChatListVO) : Function1<ChatListVO, ChatListVO> {
    override fun invoke(vo: ChatListVO): ChatListVO = transform(vo)
}
