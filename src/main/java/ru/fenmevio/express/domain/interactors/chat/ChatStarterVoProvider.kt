/*
 * Creates the ChatStarterVo on demand. Each invoke copies the captured ChatDB row's fields, adds
 * the precomputed name, avatar and hash meta and the scroll target, and builds a new object.
 * Mentions are mapped again on every call through the mention mapper borrowed from the
 * ChatStarter. The Context argument is not read.
 */
package ru.fenmevio.express.domain.interactors.chat

import android.content.Context
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.ui.screens.chat.domain.ChatStarterVo
import ru.fenmevio.express.ui.screens.chat.domain.NameAvatarStarterMeta

class ChatStarterVoProvider(
    private val chat: ChatDB,
    private val starter: ChatStarter,
    private val meta: NameAvatarStarterMeta,
    private val initialSyncIdToScroll: String?
) : (Context) -> ChatStarterVo {
    override fun invoke(context: Context): ChatStarterVo {
        // Notifications count as enabled only when settings exist and dnd is exactly false, so
        // missing settings or a null dnd read as disabled. threadsEnabled falls back to the chat
        // type's default only when the row holds null.
        return ChatStarterVo(
            chat.chatId,
            chatType = chat.type,
            membersType = chat.membersType,
            myConnType = chat.myConnType,
            isLeft = chat.left,
            isActive = chat.active,
            amIAdmin = chat.amIAdmin,
            nameAvatarStarterMeta = meta,
            isNotificationEnabled = chat.chatSettings?.dnd == false,
            lastEventSyncId = chat.lastEventSyncId,
            lastEventInsertedAt = chat.lastEventInsertedAt,
            sortingSyncId = chat.sortingSyncId,
            sortingInsertedAt = chat.sortingInsertedAt,
            stealthEnabled = chat.stealthEnabled,
            stealthBurnIn = chat.stealthBurnIn,
            stealthExpireIn = chat.stealthExpireIn,
            stealthDisableWeb = chat.stealthDisableWeb,
            inputText = chat.userInput,
            inputMentions = starter.mentionMapper.mapMentionToMentionVo(chat.mentions),
            positionEventSyncId = chat.positionEventSyncId,
            positionEventInsertedAt = chat.positionEventInsertedAt,
            isTrustedCtsUsers = chat.isTrustedCtsUsers,
            initialSyncIdToScroll = initialSyncIdToScroll,
            sharedHistory = chat.sharedHistory,
            receivedPositionAt = chat.receivedPositionAt,
            readPositionAt = chat.readPositionAt,
            insertedAt = chat.insertedAt,
            pinnedMessageSyncId = chat.messagePinnedSyncId,
            threadsEnabled = chat.threadsEnabled
                ?: starter.threadsInteractor.isThreadsInChatTypeByDefault(chat.type)
        )
    }
}
