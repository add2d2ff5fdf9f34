/*
 * Gathers what a group chat info screen shows from local database DAOs and other interactors: chat
 * details with a formatted description, a live member tree with online counts, header info for a
 * chat or a thread under a parent chat, and a read-only view of a chat known only from the
 * catalog. The one-shot suspend methods log any exception and return null. The observe-style
 * methods return flows that re-query on each database emission and drop consecutive equal results.
 * Member lists become tree nodes and then GroupChatMembersInfo through MembersInfoMapper, which
 * calls back into getMembersStatus.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.interactor

import android.text.SpannableString
import android.text.Spanned
import android.text.util.Linkify
import androidx.core.text.util.LinkifyCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.model.chat.ChatMembersStatusVo
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.NameAvatarQuery
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatMemberNodeVO
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo
import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatInfoDetails
import ru.fenmevio.express.ui.screens.group_chat_info.data.GroupChatMembersInfo
import ru.fenmevio.express.ui.views.tree_view.TreeNode
import ru.fenmevio.express.utils.TimeUtil
import timber.log.Timber

/**
 * Holds only its injected dependencies as read-only fields, so calls share no mutable state
 * through the instance.
 */
class GroupChatInfoInteractor(
    private val chatsDao: ChatsDao,
    private val catalogDao: CatalogDao,
    private val chatMembersDao: ChatMembersDao,
    private val chatDescriptionDao: ChatDescriptionDao,
    private val chatLoadingDepthDao: ChatLoadingDepthDao,
    private val membersToNodesMapper: MembersToNodesMapper,
    private val profilesInteractor: ProfilesInteractor,
    private val activeRoomsData: ActiveRoomsData,
    private val getNameAvatarInteractor: GetNameAvatarInteractor,
    private val markdownInteractor: MarkdownInteractor,
    private val threadsDao: ThreadsDao,
    private val threadsInteractor: ThreadsInteractor
) {

    /**
     * Returns null when toCreator is null or the profile lookup throws. The connection type comes
     * from the last member whose huid matches, else from connType; e.g. matches typed "x" then "y"
     * give "y".
     */
    private suspend fun getProfileLite(toCreator: String?, connType: String?, members: List<ChatMemberDB>?): ProfileLiteVo? {
        toCreator ?: return null
        val finalConnType = members?.lastOrNull { toCreator == it.huid }?.connectionType ?: connType
        return try {
            profilesInteractor.getProfileLiteVo(ProfileVoQuery(toCreator, finalConnType)).await()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Backs both isGroupCallActive and the ended-call check: a chat counts as having a call only
     * while a room is associated with it.
     */
    private fun hasActiveRoom(chatId: String): Boolean = activeRoomsData.findAssociatedRoom(chatId) != null

    /**
     * Markdown is rendered first, and link detection for URLs, phone numbers and emails then runs
     * over the rendered text rather than the raw markdown source.
     */
    private fun formatDescription(desc: String): Spanned {
        val spannable = SpannableString.valueOf(markdownInteractor.toMarkdown(desc))
        LinkifyCompat.addLinks(spannable, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS or Linkify.EMAIL_ADDRESSES)
        return spannable
    }

    /**
     * Counts only the direct children of each top-level node; e.g. groups with 3 and 2 children
     * give total 5. Null statuses are dropped. Each child's content must be a ChatMemberNodeVO,
     * otherwise the cast throws.
     */
    internal fun getMembersStatus(memberNodes: List<TreeNode>): ChatMembersStatusVo {
        return ChatMembersStatusVo(memberNodes.sumBy { node ->
            node.childList.size
        }, memberNodes.flatMap { node ->
            node.childList.mapNotNull { childNode -> (childNode.content as ChatMemberNodeVO).chatMemberVo.status }
        })
    }

    /**
     * Returns null when the chat row is missing or any step throws. The description from the
     * description table wins over the chat row's own. Thread existence is queried only when the
     * chat allows threads. Unlike observeChatDetailInfo, this leaves out the creator and the
     * creation date.
     */
    suspend fun getChatDetailInfo(chatId: String): GroupChatInfoDetails? {
        return try {
            val chatDb = chatsDao.getById(chatId).awaitSingleOrNull() ?: return null
            val chatDescriptionDB = chatDescriptionDao.getByChatId(chatId)
            val desc = formatDescription(chatDescriptionDB?.description ?: chatDb.description)
            val chatLoadingDepthDB = chatLoadingDepthDao.getById(chatId).awaitSingleOrNull()
            val isThreadsExistsByParentChatId = if (chatDb.isThreadsAvailable()) {
                threadsDao.isThreadsExistsByParentChatId(chatId)
            } else {
                false
            }
            val groupChatDetails =
                GroupChatInfoDetails(
                    description = desc,
                    deepestInsertedAt = chatLoadingDepthDB?.deepestInsertedAt,
                    isTrustedCtsUsers = chatDb.isTrustedCtsUsers,
                    isGroupCallActive = hasActiveRoom(chatId),
                    endToEndEncrypt = !chatDb.sharedHistory,
                    hasThreads = isThreadsExistsByParentChatId
                )
            groupChatDetails
        } catch (e: Exception) {
            Timber.e(e, "Can't get chat details: ")
            null
        }
    }


    /**
     * A plain chat or a channel observes its own member rows. A thread observes its subscriber
     * huids and resolves them against the parent chat's members, and a null huid list becomes an
     * empty query.
     */
    suspend fun getChatMembers(chatId: String, parentChatId: String?, chatType: String): Flow<GroupChatMembersInfo> {
        val flow = if (parentChatId == null || chatType == "channel") {
            chatMembersDao.observeByChatId(chatId).distinctUntilChanged().asFlow()
        } else {
            // Runs once, when getChatMembers is called, not each time the returned flow is
            // collected.
            threadsInteractor.updateThreadSubscribers(chatId)
            threadsDao.observeSubscriberHuids(chatId).distinctUntilChanged().transform { huids ->
                emit(chatMembersDao.getByHuids(parentChatId, huids?.strings.orEmpty()))
            }
        }
        // flatMapLatest drops an unfinished node mapping as soon as a newer member list arrives,
        // and the trailing distinctUntilChanged suppresses identical results.
        return flow.flatMapLatest { members ->
            val nodes = membersToNodesMapper.mapMembersToNodes(members)
                .map<GroupChatMembersInfo>(MembersInfoMapper(this, members))
                .asFlow()

            return@flatMapLatest nodes
        }.distinctUntilChanged()
    }


    /**
     * Emits one ChatStartInfo per emitted chat row, with equal consecutive values dropped.
     */
    suspend fun getChatStartInfo(chatId: String): Flow<ChatStartInfo> {
        // Re-evaluated against the parent chat when an emitted chat has one
        var isChatExists = catalogDao.isChatExists(chatId)
        return chatsDao.observeById(chatId).asFlow().transform { chat ->
            val parentChat = chat.parentChatId?.let { chatsDao.getByIdSuspend(it) }
            val nameAvatar = getNameAvatarInteractor.get(NameAvatarQuery(chat.chatId,
                chat.type,
                chat.name,
                chat.avatar ?: chat.avatarPreview,
                chat.myConnType,
                true,
                chat.parentChatId)).await()
            // An explicit threadsEnabled value wins; null falls back to the default for the chat
            // type.
            val threadEnabled = chat.threadsEnabled ?: threadsInteractor.isThreadsInChatTypeByDefault(chat.type)
            // Top-level chat: name and avatar URL come from the resolved name/avatar, and the call
            // counts as ended only for type "voex_call" with no active room. Notifications count
            // as enabled unless dnd is true, so missing settings mean enabled.
            val info = if (parentChat == null) {
                ChatStartInfo(
                    threadEnabled = threadEnabled,
                    chatId = chat.chatId,
                    chatType = chat.type,
                    amIAdmin = chat.amIAdmin,
                    name = nameAvatar.name(),
                    avatarHash = chat.chatId,
                    membersType = chat.membersType,
                    myConnectionType = chat.myConnType,
                    avatarUrl = nameAvatar.asLoaded()?.avatar,
                    membersTypeIcon = MembersTypeInteractor.getConnTypeIcon(chat.type, null, chat.membersType, chat.isTrustedCtsUsers),
                    isNotificationEnabled = chat.chatSettings?.dnd != true,
                    isLeft = chat.left,
                    isEndedCall = chat.type == "voex_call" && !hasActiveRoom(chat.chatId),
                    isOpenChat = isChatExists)
            } else {
                // Thread: type, admin flag, name, members type and left state come from the
                // parent. Threads are off and only initials are shown as the avatar. Notifications
                // and isActive come from the thread itself.
                val parentChatId = parentChat.chatId
                isChatExists = catalogDao.isChatExists(parentChatId)
                ChatStartInfo(
                    chatId = chat.chatId,
                    chatType = parentChat.type,
                    amIAdmin = parentChat.amIAdmin,
                    threadEnabled = false,
                    name = parentChat.name,
                    avatarInitials = nameAvatar.avatarInitials(),
                    avatarUrl = null,
                    membersType = parentChat.membersType,
                    myConnectionType = parentChat.myConnType,
                    membersTypeIcon = MembersTypeInteractor.getConnTypeIcon(parentChat.type, null, parentChat.membersType, parentChat.isTrustedCtsUsers),
                    isNotificationEnabled = chat.chatSettings?.dnd != true,
                    isLeft = parentChat.left,
                    isEndedCall = false,
                    isActive = chat.active,
                    parentChatId = parentChatId,
                    isOpenChat = isChatExists,
                    parentIsActive = parentChat.active)
            }
            emit(info)
        }.distinctUntilChanged()
    }

    /**
     * Returns null when the catalog has no entry or anything throws. Because the user is outside
     * the chat, the values are fixed: not admin, notifications off, not left, trusted, no threads,
     * and no encryption or loading depth. A null description renders as empty text.
     */
    suspend fun getOpenChatInfo(chatId: String): Pair<ChatStartInfo, GroupChatInfoDetails>? {
        return try {
            val catalog = catalogDao.getByChatId(chatId) ?: return null
            val chatInfo = ChatStartInfo(
                threadEnabled = false,
                avatarHash = catalog.entryId,
                chatId = catalog.chatId,
                chatType = catalog.chatType,
                amIAdmin = false,
                name = catalog.name,
                avatarUrl = catalog.avatar,
                membersType = catalog.membersType,
                myConnectionType = catalog.connType,
                membersTypeIcon = MembersTypeInteractor.getConnTypeIcon(catalog.chatType, null, catalog.membersType, true),
                isNotificationEnabled = false,
                isLeft = false)

            // formatDescription needs a non-null string, so a missing catalog description is
            // passed as empty text.
            val desc = formatDescription(catalog.description ?: "")
            val chatInfoDetails = GroupChatInfoDetails(
                desc,
                deepestInsertedAt = null,
                isGroupCallActive = hasActiveRoom(chatId),
                isTrustedCtsUsers = true,
                endToEndEncrypt = false,
                hasThreads = false
            )
            Pair(chatInfo, chatInfoDetails)
        } catch (e: Exception) {
            Timber.e(e, "Can't get open chat start info: ")
            null
        }
    }

    /**
     * A deleted chat row emits null. Each emission re-reads the description, loading depth and
     * thread existence. It adds the creator's name, which is null if the profile lookup fails, and
     * the insertion date formatted as day.month.year.
     */
    fun observeChatDetailInfo(chatId: String): Flow<GroupChatInfoDetails?> {
        return chatsDao.observeByIdFlow(chatId).map { chatDb ->
            chatDb ?: return@map null
            // No member list is passed, so the creator lookup always uses the chat's own
            // connection type.
            val chatCreator = getProfileLite(chatDb.creator, chatDb.myConnType, null)
            val chatDescriptionDB = chatDescriptionDao.getByChatId(chatId)
            val chatLoadingDepthDB = chatLoadingDepthDao.getByIdSuspended(chatId)
            val isThreadsExistsByParentChatId = if (chatDb.isThreadsAvailable()) {
                threadsDao.isThreadsExistsByParentChatId(chatId)
            } else {
                false
            }
            val desc = formatDescription(chatDescriptionDB?.description ?: chatDb.description)
            val info =
                GroupChatInfoDetails(
                    description = desc,
                    chatCreator = chatCreator?.name,
                    chatCreationDate = TimeUtil.format(chatDb.insertedAt, "dd.MM.yyyy"),
                    deepestInsertedAt = chatLoadingDepthDB?.deepestInsertedAt,
                    isTrustedCtsUsers = chatDb.isTrustedCtsUsers,
                    isGroupCallActive = hasActiveRoom(chatDb.chatId),
                    endToEndEncrypt = !chatDb.sharedHistory,
                    hasThreads = isThreadsExistsByParentChatId
                )
            info

        }.distinctUntilChanged()
    }

    companion object

}
