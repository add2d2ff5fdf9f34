/*
 * Each instance serves only one of its two interfaces, because first and second are cast to the
 * types the called method needs and a mismatch throws ClassCastException. As an Rx Function3,
 * apply merges name/avatar meta, last-event meta and member count with fields of the stored chat
 * row and with call and room state queried from the mapper. As a Creator, create picks a
 * GroupChatInfoFragment factory overload.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import io.reactivex.functions.Function3
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.GroupChatInfoStart
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

// Serves two roles: combines chat metas into a ChatListVO.Chat (first = ChatDbVo, second =
// ChatDbToVoMapper) and creates the group chat info fragment (first = ChatStartInfo?, second =
// GroupChatInfoStart)
class ChatVoCombiner(val first: Any?, val second: Any): Creator<FragmentFactory, Fragment>, Function3<
    ChatListVO.NameAvatarMeta,
    ChatListVO.LastEventMeta,
    Int,
    ChatListVO.Chat> {
                /**
                 * Passes meta and last through unchanged and stores count as membersCount.
                 */
                override fun apply(meta: ChatListVO.NameAvatarMeta, last: ChatListVO.LastEventMeta, count: Int): ChatListVO.Chat {
                    val chat = this.first as ChatDbVo
                    val mapper = this.second as ChatDbToVoMapper
                    // A null chatSettings yields isUnread false, isPinned false and notifications
                    // on, since dnd != true holds. A null positionEventInsertedAt becomes 0L, and
                    // isUserInputReply is true whenever any reply is attached.
                    val baseMeta = ChatListVO.BaseMeta(
                        chat.membersType,
                        chat.type,
                        chat.timestamp,
                        chat.chatSettings?.isUnread==true,
                        chat.unreadMessages,
                        chat.unreadMentionsMessages,
                        chat.missedCalls,
                        chat.userInput,
                        chat.chatSettings?.dnd != true,
                        chat.isVisible,
                        chat.left,
                        myConnType = chat.myConnType,
                        isPinned = chat.chatSettings?.pinned==true,
                        stealthEnabled = chat.stealthEnabled,
                        stealthBurnIn = chat.stealthBurnIn,
                        stealthExpireIn = chat.stealthExpireIn,
                        stealthDisableWeb = chat.stealthDisableWeb,
                        isTrustedCtsUsers = chat.isTrustedCtsUsers,
						amIAdmin = chat.amIAdmin,
                        positionEventInsertedAt = chat.positionEventInsertedAt?.time ?: 0L,
                        membersCount = count,
                        isUserInputReply = chat.reply != null,
                        insertedAt = chat.insertedAt,
                        sortingInsertedAt = chat.sortingInsertedAt,
                    )
                    // The four call and conference flags are read from the mapper for this chatId
                    // when the combine runs, so they reflect the mapper's state at that moment.
                    return ChatListVO.Chat(
                        chat.chatId, baseMeta, meta, last,
                        isGroupCallPresent = mapper.hasActiveVoexCall(chat.chatId),
                        isGroupCallActive = mapper.isVoexCallActive(chat.chatId),
                        isConferencePresent = mapper.hasActiveVoexRoom(chat.chatId),
                        isConferenceActive = mapper.isVoexRoomActive(chat.chatId),
                        sharedHistory = chat.sharedHistory,
						searchField = chat.searchField
                    )
                }

            /**
             * The factory argument is not used.
             */
            override fun create(factory: FragmentFactory): Fragment {
            val startInfo = first as ChatStartInfo?
            val joinInfo = second as GroupChatInfoStart
            // Full start info takes priority; otherwise only the chatId from the join info is
            // used, and isJoining is forwarded in both cases.
            return if(startInfo != null) GroupChatInfoFragment.newFragment(startInfo, joinInfo.isJoining)
                   else GroupChatInfoFragment.newFragment(joinInfo.chatId, joinInfo.isJoining)
    }

}
