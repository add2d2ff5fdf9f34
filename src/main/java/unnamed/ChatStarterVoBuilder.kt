/*
 * Builds the view object that opens a chat screen from two stored chats. chat supplies the id,
 * input draft, mentions and read, scroll and sorting positions. sourceChat supplies the parent id,
 * type, membership, admin and trust fields. The builder is invoked with a Context, but the body
 * never reads it.
 */
package unnamed

import android.content.Context
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo
import ru.fenmevio.express.ui.screens.chat.domain.NameAvatarStarterMeta

class ChatStarterVoBuilder(
    private val chat: ChatDB,
    private val sourceChat: ChatDB,
    private val namePair: Pair<String, String>?,
    private val title: String?,
    private val starter: ChatStarter,
    private val chatKey: String?,
) : (Context) -> ChatStarterVo {
    override fun invoke(context: Context): ChatStarterVo =
        ChatStarterVo(
            chatId = chat.chatId,
            parentChatId = sourceChat.chatId,
            parentIsActive = sourceChat.active,
            chatType = sourceChat.type,
            membersType = sourceChat.membersType,
            myConnType = sourceChat.myConnType,
            isLeft = sourceChat.left,
            isActive = chat.active,
            amIAdmin = sourceChat.amIAdmin,
            nameAvatarStarterMeta = NameAvatarStarterMeta(
                name = namePair?.first ?: sourceChat.name,
                avatar = null,
                avatarHash = chat.chatId,
                avatarInitials = title ?: namePair?.first ?: sourceChat.name,
            ),
            isNotificationEnabled = chat.chatSettings?.dnd == false,
            lastEventSyncId = chat.lastEventSyncId,
            lastEventInsertedAt = chat.lastEventInsertedAt,
            sortingSyncId = chat.sortingSyncId,
            sortingInsertedAt = chat.sortingInsertedAt,
            stealthEnabled = false,
            stealthBurnIn = null,
            stealthExpireIn = null,
            stealthDisableWeb = false,
            inputText = chat.userInput,
            inputMentions = starter.mentionMapper.mapMentionToMentionVo(chat.mentions),
            positionEventSyncId = chat.positionEventSyncId,
            positionEventInsertedAt = chat.positionEventInsertedAt,
            isTrustedCtsUsers = sourceChat.isTrustedCtsUsers,
            initialSyncIdToScroll = chatKey,
            sharedHistory = sourceChat.sharedHistory,
            receivedPositionAt = chat.receivedPositionAt,
            readPositionAt = chat.readPositionAt,
            insertedAt = chat.insertedAt,
            pinnedMessageSyncId = chat.messagePinnedSyncId,
            threadsEnabled = false
        )
}
