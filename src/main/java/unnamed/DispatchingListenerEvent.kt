/*
 * Serves two unrelated roles, and how it is called decides which one applies. As an RxJava
 * Function5, it maps the chat rows in first, using the mapper in second and five lookup maps, into
 * chat list items. As an ExoPlayer listener event, it passes the event time in first and a payload
 * in second to a listener, and kind picks the callback. Both roles read the same fields as
 * different types, so the constructor values must match the role the object is used in.
 */
package unnamed

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import io.reactivex.functions.Function5
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.ChatWithMemberCount
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper

// Merged lambdas and function references.
class DispatchingListenerEvent(val first: Any, val second: Any, val kind: Int) : ListenerSet.Event<AnalyticsListener>, Function5<Map<String, ChatListVO.NameAvatarMeta>, Map<String, ChatListVO.LastEventMeta>, List<ChatWithMemberCount>, Map<String, Any>, Map<String, Any>, List<ChatListVO.ChatItem>> {

  override fun apply(nameAvatars: Map<String, ChatListVO.NameAvatarMeta>, lastEvents: Map<String, ChatListVO.LastEventMeta>, membersCount: List<ChatWithMemberCount>, parentChatMetas: Map<String, Any>, threadStarterMetas: Map<String, Any>): List<ChatListVO.ChatItem> {
    @Suppress("UNCHECKED_CAST")
    val chats = first as List<ChatDbVo>
    val mapper = second as ChatDbToVoMapper
    val items = ArrayList<ChatListVO.ChatItem>()
    for (vo in chats) {
      val item: ChatListVO.ChatItem?
      if (vo.type == "thread") {
        item = mapper.mapThread(vo, lastEvents, parentChatMetas, threadStarterMetas)
      } else {
        // Missing lookups fall back to NotLoaded, and the name placeholder is seeded from the
        // row's own name, so the chat still shows before its metadata arrives.
        val nameAvatarMeta = nameAvatars[vo.chatId] ?: ChatListVO.NameAvatarMeta.NotLoaded(vo.name)
        val lastEventMeta = lastEvents[vo.chatId] ?: ChatListVO.LastEventMeta.NotLoaded
        val countsByChat = LinkedHashMap<String, Int>(CollectionSizes.mapCapacity(membersCount, 10, 16))
        for (count in membersCount) {
          val pair = count.chatId to count.membersCount
          // A later entry with the same chatId overwrites an earlier one; a chat absent from
          // membersCount gets 0 in BaseMeta below.
          countsByChat[pair.first] = pair.second
        }
        val baseMeta = ChatListVO.BaseMeta(
          vo.membersType,
          vo.type,
          vo.timestamp,
          vo.chatSettings?.isUnread == true,
          vo.unreadMessages,
          vo.unreadMentionsMessages,
          vo.missedCalls,
          vo.userInput,
          !(vo.chatSettings?.dnd == true),
          vo.isVisible,
          vo.left,
          false,
          vo.myConnType,
          vo.chatSettings?.pinned == true,
          vo.stealthEnabled,
          vo.stealthBurnIn,
          vo.stealthExpireIn,
          vo.stealthDisableWeb,
          vo.isTrustedCtsUsers,
          vo.amIAdmin,
          vo.positionEventInsertedAt?.time ?: 0L,
          countsByChat[vo.chatId] ?: 0,
          vo.reply != null,
          vo.insertedAt,
          vo.sortingInsertedAt,
          vo.chatSettings?.pinnedAt
        )
        item = ChatListVO.Chat(
          vo.chatId,
          baseMeta,
          nameAvatarMeta,
          lastEventMeta,
          null,
          mapper.hasActiveCall(vo.chatId),
          mapper.isSelectedChat(vo.chatId),
          mapper.isPendingChat(vo.chatId),
          mapper.isSyncingChat(vo.chatId),
          vo.sharedHistory,
          vo.searchField,
          false
        )
      }
      // Only mapThread can yield null here, and such threads are left out of the returned list.
      if (item != null) {
        items.add(item)
      }
    }
    return items
  }

  override fun invoke(listener: AnalyticsListener) {
    when (kind) {
      0 -> run {
        val eventTime = first as AnalyticsListener.EventTime
        val videoSize = second as VideoSize
        listener.onVideoSizeChanged(eventTime, videoSize)
        // Kind 0 calls both overloads, the VideoSize one and the one taking width, height,
        // rotation and pixel ratio, so listeners that override either one receive the change.
        listener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio)
      }
      else -> run {
        listener.onDownstreamFormatChanged(first as AnalyticsListener.EventTime, second as MediaLoadData)
      }
    }
  }
}
