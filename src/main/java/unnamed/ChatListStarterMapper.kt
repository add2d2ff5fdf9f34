/*
 * Attaches starter-message metadata to thread items, and other chat items pass through unchanged.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatListVO

class ChatListStarterMapper(
    private val starterMessageMeta: ChatListVO.StarterMessageMeta
) : (ChatListVO) -> ChatListVO {
    /**
     * Initials take the starter body's markdown-free text, and a null body keeps the previous
     * initials.
     */
    override fun invoke(it: ChatListVO) = when (it) {
        is ChatListVO.Thread -> it.copy(
            nameAvatarMeta = it.nameAvatarMeta.copy(
                avatarInitials = starterMessageMeta.messageBody?.textWithoutMarkdown
                    ?: it.nameAvatarMeta.avatarInitials
            ),
            starterMessage = starterMessageMeta
        )
        else -> it
    }
}
