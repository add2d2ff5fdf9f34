/*
 * Returns chat and thread list items as copies with the stored last-event meta set, and any other
 * item as it is.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO

class LastEventMetaApplier(private val meta: ChatListVO.LastEventMeta) : (ChatListVO) -> ChatListVO {

    override fun invoke(vo: ChatListVO): ChatListVO {
        return when (vo) {
            is ChatListVO.Chat -> vo.copy(lastEventMeta = meta)
            is ChatListVO.Thread -> vo.copy(lastEventMeta = meta)
            else -> vo
        }
    }
}
