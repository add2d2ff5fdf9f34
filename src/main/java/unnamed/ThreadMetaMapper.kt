/*
 * Attaches a parent chat's metadata to thread items of a chat list, returning every other item
 * type unchanged.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.chat.ParentChatMeta

class ThreadMetaMapper(
    private val parentChatMeta: ParentChatMeta
): Function1<ChatListVO, ChatListVO> {
    override fun invoke(vo: ChatListVO): ChatListVO {
        return if (vo is ChatListVO.Thread) {
            // The thread copy also takes the parent's connection type and name into its avatar
            // meta.
            vo.copy(
                parentChatMeta = parentChatMeta,
                nameAvatarMeta = vo.nameAvatarMeta.copy(
                    connType = parentChatMeta.myConnType,
                    name = parentChatMeta.name,
                )
            )
        } else vo
    }
}
