package unnamed

import android.content.Context
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo
import ru.fenmevio.express.ui.screens.chat.domain.NameAvatarStarterMeta

/**
 * Builds the chat-opening value. Most flags come from sourceChat, while ids, positions and the
 * user draft come from chat.
 */
class ChatStarterVoBuilder(
    private val chat: ChatDB,
    private val sourceChat: ChatDB,
    private val namePair: Pair<String, String>?,
    private val title: String?,
    private val starter: ChatStarter,
    private val chatKey: String?,
) : (Context) -> ChatStarterVo {
    /**
     * The context parameter is not read, and every search field is reset, so the chat never opens
     * in search mode.
     */
    override fun invoke(context: Context): ChatStarterVo =
        ChatStarterVo(
            chatId = chat.chatId,
            sourceId = sourceChat.chatId,
            isActive = sourceChat.active,
            chatType = sourceChat.type,
            membersType = sourceChat.membersType,
            myConnType = sourceChat.myConnType,
            isLeft = sourceChat.left,
            isParent = chat.active,
            isMeAdmin = sourceChat.amIAdmin,
            nameAvatarStarterMeta = NameAvatarStarterMeta(
                name = namePair?.first ?: sourceChat.name,
                avatar = null,
                chatId = chat.chatId,
                title = title ?: namePair?.first ?: sourceChat.name,
            ),
            isPushActive = chat.chatSettings?.dnd == false,
            lastEventSyncId = chat.lastEventSyncId,
            lastEventInsertedAt = chat.lastEventInsertedAt,
            positionEventSyncId = chat.sortingSyncId,
            positionEventInsertedAt = chat.sortingInsertedAt,
            isSearchMode = false,
            searchEventSyncId = null,
            searchEventInsertedAt = null,
            scrollToSearchEvent = false,
            userInput = chat.userInput,
            inputMentions = starter.mentionMapper.mapMentionToMentionVo(chat.mentions),
            chatCreationEventSyncId = chat.positionEventSyncId,
            chatCreationEventInsertedAt = chat.positionEventInsertedAt,
            isTrustedCtsUsers = sourceChat.isTrustedCtsUsers,
            chatKey = chatKey,
            sharedHistory = sourceChat.sharedHistory,
            receivedPositionAt = chat.receivedPositionAt,
            readPositionAt = chat.readPositionAt,
            archivedAt = chat.insertedAt,
            messagePinnedSyncId = chat.messagePinnedSyncId,
            isReadOnly = false
        )
}
