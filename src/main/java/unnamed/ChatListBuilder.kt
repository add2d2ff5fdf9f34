/*
 * Joins a stored chat list, held in first, with name/avatar and last-event metadata keyed by chat
 * id and with per-chat member counts. It yields one ChatListVO.Chat per stored chat, in the same
 * order. The mapper held in second supplies the typing name and the call and room flags. Used as
 * an ExoPlayer listener event instead, first and second must be an EventTime and a MediaMetadata,
 * or the casts throw ClassCastException.
 */
package unnamed

import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import io.reactivex.functions.Function3
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.ChatWithMemberCount
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper

// Holds either a chat list and its mapper, or an event time and playlist metadata,
// depending on which interface it is used through.
class ChatListBuilder(
    val first: Any,
    val second: Any
) : Function3<Map<String,ChatListVO.NameAvatarMeta>, Map<String,ChatListVO.LastEventMeta>, List<ChatWithMemberCount>, List<ChatListVO.Chat>>,
    ListenerSet.Event<AnalyticsListener> {
    /**
     * The cast to List checks only that first is a List; a wrong element type fails later, when a
     * chat is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(nameAvatarMetas: Map<String,ChatListVO.NameAvatarMeta>, lastEventMetas: Map<String,ChatListVO.LastEventMeta>, chatWithMemberCount: List<ChatWithMemberCount>): List<ChatListVO.Chat> {
        val chats = first as List<ChatDbVo>
        val mapper = second as ChatDbToVoMapper
        // Chats missing from a metadata map still appear, with NotLoaded placeholders; the name
        // placeholder carries the stored chat name.
        return chats.map { chat ->
            val nameAvatarMeta = nameAvatarMetas[chat.chatId] ?: ChatListVO.NameAvatarMeta.NotLoaded(chat.name)
            val lastEventMeta = lastEventMetas[chat.chatId] ?: ChatListVO.LastEventMeta.NotLoaded
            // When chatWithMemberCount lists a chatId twice, toMap keeps the last entry; chats
            // absent from it get a member count of 0 below.
            val memberCountMap = chatWithMemberCount.map { it.chatId to it.membersCount }.toMap()


            // A null chatSettings reads as not unread, not pinned and no pinnedAt, with
            // notifications on, since only dnd == true turns them off. A null
            // positionEventInsertedAt becomes 0L, and isUserInputReply is true whenever a reply
            // object exists.
            val baseMeta = ChatListVO.BaseMeta(
                membersType = chat.membersType,
                chatType = chat.type,
                timestamp = chat.timestamp,
                isUnread = chat.chatSettings?.isUnread == true,
                unreadMessages = chat.unreadMessages,
                unreadMentions = chat.unreadMentionsMessages,
                missedCalls = chat.missedCalls,
                userInput = chat.userInput,
                isNotificationsEnabled = chat.chatSettings?.dnd != true,
                isVisible = chat.isVisible,
                isLeft = chat.left,
                myConnType = chat.myConnType,
                isPinned = chat.chatSettings?.pinned == true,
                stealthEnabled = chat.stealthEnabled,
                stealthBurnIn = chat.stealthBurnIn,
                stealthExpireIn = chat.stealthExpireIn,
                stealthDisableWeb = chat.stealthDisableWeb,
                isTrustedCtsUsers = chat.isTrustedCtsUsers,
                amIAdmin = chat.amIAdmin,
                positionEventInsertedAt = chat.positionEventInsertedAt?.time ?: 0L,
                membersCount = memberCountMap[chat.chatId] ?: 0,
                isUserInputReply = chat.reply != null,
                insertedAt = chat.insertedAt,
                sortingInsertedAt = chat.sortingInsertedAt,
                pinnedAt = chat.chatSettings?.pinnedAt
            )
            // The typing name and the call and room flags are read from the mapper on each apply
            // call, so they reflect its state at the moment the sources emit.
            ChatListVO.Chat(
                chatId = chat.chatId,
                baseMeta = baseMeta,
                nameAvatarMeta = nameAvatarMeta,
                lastEventMeta = lastEventMeta,
                typingUsername = mapper.typingData.getTypingUserNameForChat(chat.chatId),
                isGroupCallPresent = mapper.hasActiveVoexCall(chat.chatId),
                isGroupCallActive = mapper.isVoexCallActive(chat.chatId),
                isConferencePresent = mapper.hasActiveVoexRoom(chat.chatId),
                isConferenceActive = mapper.isVoexRoomActive(chat.chatId),
                sharedHistory = chat.sharedHistory,
                searchField = chat.searchField
            )
        }
    }

    /**
     * ListenerSet calls this once for each registered listener, passing on the event time and
     * metadata held in first and second.
     */
    override fun invoke(listener: AnalyticsListener) {
        listener.onPlaylistMetadataChanged(first as AnalyticsListener.EventTime, second as MediaMetadata)
    }
}
