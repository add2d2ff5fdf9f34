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

// Serves two roles: combines chat metas into a ChatListVO.Chat (it = ChatDbVo, mde = ChatDbToVoMapper)
// and creates the group chat info fragment (it = ChatStartInfo?, mde = GroupChatInfoStart)
class ChatVoCombiner(val it: Any?, val mde: Any): Creator<FragmentFactory, Fragment>, Function3<
    ChatListVO.NameAvatarMeta,
    ChatListVO.LastEventMeta,
    Int,
    ChatListVO.Chat> {
                /**
                 * count becomes membersCount; meta and last pass through to the Chat unchanged.
                 */
                override fun apply(meta: ChatListVO.NameAvatarMeta, last: ChatListVO.LastEventMeta, count: Int): ChatListVO.Chat {
                    // Only valid when built with a ChatDbVo and ChatDbToVoMapper; otherwise these
                    // casts throw ClassCastException.
                    val it = this.it as ChatDbVo
                    val mde = this.mde as ChatDbToVoMapper
                    // A null chatSettings counts as not unread and not pinned, and the dnd
                    // argument is true unless dnd is exactly true; a null positionEventInsertedAt
                    // becomes 0L.
                    val meta2 = ChatListVO.BaseMeta(
                        it.membersType,
                        it.type,
                        it.timestamp,
                        it.chatSettings?.isUnread==true,
                        it.unreadMessages,
                        it.unreadMentionsMessages,
                        it.missedCalls,
                        it.userInput,
                        it.chatSettings?.dnd != true,
                        it.isVisible,
                        it.left,
                        myConnType = it.myConnType,
                        isPinned = it.chatSettings?.pinned==true,
                        stealthEnabled = it.stealthEnabled,
                        stealthBurnIn = it.stealthBurnIn,
                        stealthExpireIn = it.stealthExpireIn,
                        stealthDisableWeb = it.stealthDisableWeb,
                        isTrustedCtsUsers = it.isTrustedCtsUsers,
						amIAdmin = it.amIAdmin,
                        positionEventInsertedAt = it.positionEventInsertedAt?.time ?: 0L,
                        membersCount = count,
                        isUserInputReply = it.reply != null,
                        insertedAt = it.insertedAt,
                        sortingInsertedAt = it.sortingInsertedAt,
                    )
                    // Voex call and room flags are read from the mapper by chatId each time a
                    // combination is emitted.
                    return ChatListVO.Chat(
                        it.chatId, meta2, meta, last,
                        isGroupCallPresent = mde.hasActiveVoexCall(it.chatId),
                        isGroupCallActive = mde.isVoexCallActive(it.chatId),
                        isConferencePresent = mde.hasActiveVoexRoom(it.chatId),
                        isConferenceActive = mde.isVoexRoomActive(it.chatId),
                        sharedHistory = it.sharedHistory,
						searchField = it.searchField
                    )
                }

            override fun create(factory: FragmentFactory): Fragment {
            // Nullable cast: with no ChatStartInfo, the fragment is opened by chatId from
            // GroupChatInfoStart.
            val startInfo = it as ChatStartInfo?
            val joinInfo = mde as GroupChatInfoStart
            return if(startInfo != null) GroupChatInfoFragment.newFragment(startInfo, joinInfo.isJoining)
                   else GroupChatInfoFragment.newFragment(joinInfo.chatId, joinInfo.isJoining)
    }

}
