/*
 * Turns chat database rows (ChatDB and ChatDbVo) into view objects for the chat screen, the chat
 * list, common chats and personal chat info. Each public method starts several independent Rx
 * sources and merges them into one result with zip or combineLatest. These sources are the
 * name/avatar lookup, member counts from the DAOs, last-event and thread-starter meta from
 * EventDbToVoMapper, and parent chat meta from ChatsDao. Call flags are not loaded with the rest.
 * They are read synchronously from ActiveRoomsData and RoomController when each item is built, and
 * so is the typing user from TypingData. List rows of type "thread" go through buildThread, which
 * drops a thread whose parent meta is missing; all other rows go through buildChat.
 */
package ru.fenmevio.express.domain.mappers

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.core_base.extensions.toSingleOptional
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.model.chat.ChatFullData
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.chat.ChatMemberLite
import ru.fenmevio.express.data.model.chat.ParentChatMeta
import ru.fenmevio.express.data.model.chat.ParsedBody
import ru.fenmevio.express.data.model.chat.PersonalChatInfoVo
import ru.fenmevio.express.data.model.common_chats.CommonChatsVO
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.NameAvatarQuery
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomState
import ru.fenmevio.express.domain.interactors.voex.room.SessionState
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.R
import ru.fenmevio.express.utils.StatusViewUtils
import ru.fenmevio.express.utils.TimeUtil

/**
 * Keeps no mutable state of its own, so every result depends only on the injected DAOs and
 * interactors and on the live call and typing data at the moment of mapping.
 */
class ChatDbToVoMapper(
    internal val context: Context,
    internal val userStateProvider: UserStateProvider,
    private val chatMembersDao: ChatMembersDao,
    private val chatLoadingDepthDao: ChatLoadingDepthDao,
    private val eventDbToVoMapper: EventDbToVoMapper,
    internal val presencesInteractor: PresencesInteractor,
    internal val replyInteractor: ReplyInteractor,
    private val parseMentionsInteractor: ParseMentionsInteractor,
    internal val mentionMapper: MentionMapper,
    private val botXInteractor: BotXInteractor,
    private val getNameAvatarInteractor: GetNameAvatarInteractor,
    private val roomController: RoomController,
    private val chatsDao: ChatsDao,
    private val activeRoomsData: ActiveRoomsData,
    internal val typingData: TypingData,
) {

    /**
     * Builds the name/avatar lookup for a full ChatDB row. A "notes" chat always gets the
     * localized notes title in place of its stored name. The full avatar is preferred, and the
     * preview is used only when the avatar is null.
     */
    private fun dbToNameAvatarQuery(chatDB: ChatDB): NameAvatarQuery {
        return NameAvatarQuery(
            chatId = chatDB.chatId,
            chatType = if (chatDB.type == "notes") "notes" else chatDB.type,
            name = if (chatDB.type == "notes") context.getString(R.string.notes_default_title) else chatDB.name,
            avatar = chatDB.avatar ?: chatDB.avatarPreview,
            myConnType = chatDB.myConnType,
            loadAvatarInitials = false,
            parentChatId = chatDB.parentChatId,
        )
    }

    /**
     * Same as dbToNameAvatarQuery, but the avatar order is reversed: the preview wins. For
     * example, a row with both a preview and a full avatar sends the preview here but the full
     * avatar from a ChatDB.
     */
    private fun voToNameAvatarQuery(chatDB: ChatDbVo): NameAvatarQuery {
        return NameAvatarQuery(
            chatId = chatDB.chatId,
            chatType = if (chatDB.type == "notes") "notes" else chatDB.type,
            name = if (chatDB.type == "notes") context.getString(R.string.notes_default_title) else chatDB.name,
            avatar = chatDB.avatarPreview ?: chatDB.avatar,
            myConnType = chatDB.myConnType,
            loadAvatarInitials = false,
            parentChatId = chatDB.parentChatId,
        )
    }

    /**
     * Takes the callId of the first listed VOEX_ROOM hosted by this chat. It is true only when the
     * controller's room is Active and hosted by this chat, and its Active session has that same
     * callId. A chat with a listed room the user is not in gives false here but true from
     * hasActiveVoexRoom.
     */
    internal fun isVoexRoomActive(chatId: String): Boolean {
        val callId = activeRoomsData.rooms.values
            .firstOrNull { it.hostChatId == chatId && it.callType == ActiveRoomCallType.VOEX_ROOM }
            ?.callId
        val roomState = roomController.getState().roomState
        val sessionState = roomController.getState().sessionState
        return roomState is RoomState.Active
            && sessionState is SessionState.Active
            && roomState.hostChatId == chatId
            && sessionState.callId == callId
    }

    /**
     * Like isVoexRoomActive, but for VOEX_CALL entries, which may match on either roomChatId or
     * hostChatId. The final check still needs the controller's hostChatId to equal chatId.
     */
    internal fun isVoexCallActive(chatId: String): Boolean {
        val callId = activeRoomsData.rooms.values
            .firstOrNull { (it.roomChatId == chatId || it.hostChatId == chatId)
                    && it.callType == ActiveRoomCallType.VOEX_CALL }
            ?.callId
        val roomState = roomController.getState().roomState
        val sessionState = roomController.getState().sessionState
        return roomState is RoomState.Active
            && sessionState is SessionState.Active
            && roomState.hostChatId == chatId
            && sessionState.callId == callId
    }

    /**
     * combineLatest emits only after all three sources have emitted, then again each time any of
     * them emits. The name/avatar and BotX sources are Singles that give one value each, so any
     * later emissions come from the reply stream. isVoexCallActive is re-read on each emission.
     * ChatFullData is built positionally, so the argument order must match its constructor.
     */
    fun dbToChatVo(chat: ChatDB): Observable<ChatFullData> {
        return Observable.combineLatest(
            getNameAvatarInteractor.get(dbToNameAvatarQuery(chat)).toObservable(),
            // A chat without a reply gives an empty Optional, so the draft reply is null.
            replyInteractor.replyToReplyVO(chat.reply),
            rxSingle { botXInteractor.getBotXStatusMap(chat.chatId) }.toObservable(),
            { nameAvatar, replyVo, botXStatus ->
                // Notifications count as on unless settings exist with dnd true.
                ChatFullData(
                    chat.chatId,
                    nameAvatar.name(),
                    nameAvatar.asLoaded()?.avatar,
                    chat.myConnType,
                    chat.left,
                    chat.active,
                    chat.amIAdmin,
                    chat.userInput,
                    mentionMapper.mapMentionToMentionVo(chat.mentions),
                    chat.membersType,
                    ChatMemberLite.fromChatMembers(chat.members),
                    chat.members.filter { it.isAdmin }.map { it.huid },
                    replyVo.getOrNull(),
                    chat.positionEventSyncId,
                    botXStatus,
                    chat.positionEventInsertedAt,
                    chat.sortingSyncId,
                    chat.chatSettings?.lastIgnoreMessagesAt,
                    chat.chatSettings?.dnd != true,
                    chat.stealthEnabled,
                    chat.stealthBurnIn,
                    chat.stealthExpireIn,
                    chat.stealthDisableWeb,
                    chat.isTrustedCtsUsers,
                    isVoexCallActive(chat.chatId),
                    chat.unreadMessages,
                    chat.type,
                    chat.receivedPositionAt,
                    chat.readPositionAt,
                    chat.sharedHistory,
                    chat.missedCalls
                )
            }
        )
    }

    /**
     * Zips the name/avatar lookup with the member count. toSingle(0) turns an empty count result
     * into 0 instead of an error. insertedAt is the row timestamp in epoch milliseconds.
     */
    fun dbToCommonVo(chat: ChatDbVo): Single<CommonChatsVO> {
        return Single.zip(
            getNameAvatarInteractor.get(voToNameAvatarQuery(chat)),
            chatMembersDao.getMembersCount(chat.chatId).toSingle(0),
        ) { nameAvatar, membersCount ->
            // The avatar is null unless the name/avatar meta is loaded.
            CommonChatsVO(
                chatId = chat.chatId,
                name = nameAvatar.name(),
                avatar = nameAvatar.asLoaded()?.avatar,
                chatType = chat.type,
                membersType = chat.membersType,
                myConnType = chat.myConnType,
                memberCount = membersCount,
                insertedAt = chat.timestamp.time,
                isTrustedCtsUsers = chat.isTrustedCtsUsers,
            )
        }
    }

    /**
     * Zips the name/avatar lookup with the optional loading-depth row. When no depth row exists,
     * deepestInsertedAt is null rather than the zip failing.
     */
    fun dbToPersonalInfoVo(chat: ChatDB): Observable<PersonalChatInfoVo> {
        val nameAvatarSingle = getNameAvatarInteractor.get(dbToNameAvatarQuery(chat))
        val personalChatInfoOptionalSingle =
            chatLoadingDepthDao.getById(chat.chatId).toSingleOptional()

        return Single.zip(
            nameAvatarSingle,
            personalChatInfoOptionalSingle
        ) { nameAvatar, loadingDepthOptional ->
            // The creator is shown as the localized "you" when it is the current user.
            val creator = if (userStateProvider.isMyHuid(chat.creator)) {
                context.getString(R.string.you)
            } else {
                // Any other creator shows the resolved chat name; the creator huid itself is not
                // looked up.
                nameAvatar.name()
            }
            PersonalChatInfoVo(
                chatId = chat.chatId,
                type = chat.type,
                name = nameAvatar.name(),
                avatar = nameAvatar.asLoaded()?.avatar,
                creator = creator,
                creationDate = TimeUtil.format(chat.insertedAt, "dd.MM.yyyy"),
                status = StatusViewUtils.getStringStatus(
                    context,
                    presencesInteractor.getStatus(nameAvatar.asLoaded()?.huid)
                ),
                membersTypeIcon = MembersTypeInteractor.getConnTypeIcon(
                    chatType = chat.type,
                    membersType = chat.membersType,
                    isTrustedCtsUsers = chat.isTrustedCtsUsers
                ),
                isNotificationsEnabled = chat.chatSettings?.dnd != true,
                companionHuid = nameAvatar.asLoaded()?.huid,
                companionConnType = nameAvatar.asLoaded()?.connType,
                membersType = chat.membersType,
                myConnType = chat.myConnType,
                deepestInsertedAt = loadingDepthOptional.value?.deepestInsertedAt,
                isTrustedCtsUsers = chat.isTrustedCtsUsers,
            )
        }.toObservable()
    }

    /**
     * Single-chat variant for the chat list. It has no thread case, so a thread row also comes out
     * as a Chat item.
     */
    fun dbToVo(
        chat: ChatDbVo,
        lastEvent: Boolean = false
    ): Single<ChatListVO.Chat> {
        // The query prefers the avatar preview, as do all the ChatDbVo-based methods.
        val nameAvatarSingle = getNameAvatarInteractor.get(voToNameAvatarQuery(chat))
        // The last event is queried only when requested and the row has a sortingSyncId. Otherwise
        // the meta is Empty, not the NotLoaded value that dbsToVos uses for a missing entry.
        val lastEventVOSingle = if (lastEvent && chat.sortingSyncId != null) {
            eventDbToVoMapper.getLastEventVO(chat.sortingSyncId)
        } else {
            Single.just(ChatListVO.LastEventMeta.Empty)
        }
        // A chat with no count result gets 0 members.
        val chatMembersCountSingle = chatMembersDao.getMembersCount(chat.chatId).toSingle(0)
        return Single.zip(
            nameAvatarSingle,
            lastEventVOSingle,
            chatMembersCountSingle,
        ) { nameAvatarMeta, lastEventVO, membersCount ->

            buildChat(chat, nameAvatarMeta, lastEventVO, membersCount)
        }
    }

    /**
     * The batched form of dbToVo. It makes one name/avatar call, one last-events call and one
     * member-count call for the whole list instead of one call per chat. The output keeps the
     * input order and has one item per input row.
     */
    fun dbsToVos(
        chats: List<ChatDbVo>,
        loadLastEvent: Boolean
    ): Observable<List<ChatListVO.Chat>> {
        return Single.zip(
            getNameAvatarInteractor.getList(
                chats.map(::voToNameAvatarQuery),
                loadLastEvent
            ),
            rxSingle {
                // loadLastEvent is passed through, so what comes back when it is false depends on
                // the mapper. A missing entry becomes NotLoaded below.
                eventDbToVoMapper.getLastEventsVo(
                    chats.associate { it.chatId to it.sortingSyncId },
                    loadLastEvent
                )
            },
            chatMembersDao.getChatsMembersCount(chats.map { it.chatId }),
        ) { nameAvatarMeta, lastEvents, membersCount ->
            // A chat missing from a result gets NotLoaded meta and a member count of 0.
            val membersCountMap = membersCount.associate { it.chatId to it.membersCount }
            // Lookups are by chatId, so two rows with the same chatId receive the same looked-up
            // meta.
            chats.map { chatDbVo ->
                buildChat(
                    chatDbVo,
                    nameAvatarMeta[chatDbVo.chatId] ?: ChatListVO.NameAvatarMeta.NotLoaded(chatDbVo.name),
                    lastEvents[chatDbVo.chatId] ?: ChatListVO.LastEventMeta.NotLoaded,
                    membersCountMap[chatDbVo.chatId] ?: 0,
                )
            }
        }.toObservable()
    }

    /**
     * The mixed chat list. Thread rows become Thread items and all other rows become Chat items,
     * in input order. Thread rows without a known parent are left out.
     */
    fun dbsToVosWithThreads(chats: List<ChatDbVo>, loadLastEvent: Boolean): Observable<List<ChatListVO.ChatItem>> {
        // Returns before any DAO or interactor call is made.
        if (chats.isEmpty()) return Observable.just(emptyList())

        // The split decides which queries each row takes part in. Name/avatar and member counts
        // are fetched only for non-thread ids, parent and starter meta only for threads, and last
        // events for every row.
        val threadDbs = chats.filter { it.type == "thread" }
        val chatDbs = chats.filter { it.type != "thread" }
        val chatIds = chatDbs.map { it.chatId }

        // rxSingle runs its block only on subscription, so nothing is queried until Single.zip
        // subscribes.
        val lastEventsObs = rxSingle {
            eventDbToVoMapper.getLastEventsVo(chats.associate { it.chatId to it.sortingSyncId }, loadLastEvent)
        }

        val parentMetaObs = rxSingle {
            // Threads with a null parentChatId add no id here. Later they find no parent meta, so
            // buildThread drops them.
            val parentIds = threadDbs.mapNotNull { it.parentChatId }
            chatsDao.getParentChatMetaList(parentIds)
                .awaitSingle()
                .associateBy { it.chatId }
        }

        // Starter meta is keyed by thread chatId; a missing entry becomes a NotLoaded placeholder
        // in buildThread.
        val threadStarterMetaObs = rxSingle {
            eventDbToVoMapper.getThreadStarterEventsMeta(threadDbs.map { it.chatId })
        }

        return Single.zip(
            getNameAvatarInteractor.getListByIds(chatIds, loadLastEvent),
            lastEventsObs,
            chatMembersDao.getChatsMembersCount(chatIds),
            parentMetaObs,
            threadStarterMetaObs,
        ) { chatNameAvatars, lastEvents, chatMembersCounts, parentMetas, starterMetas ->

            val membersCountMap = chatMembersCounts.associate { it.chatId to it.membersCount }
            // mapNotNull removes threads that buildThread rejects. For example, [chat A, thread T
            // with unknown parent, chat B] gives [A, B].
            chats.mapNotNull<ChatDbVo, ChatListVO.ChatItem> { chatDbVo ->
                if (chatDbVo.type == "thread") {
                    // Threads ignore the name/avatar and member-count results, which were only
                    // fetched for non-thread ids.
                    return@mapNotNull buildThread(chatDbVo, lastEvents, parentMetas, starterMetas)
                }

                buildChat(
                    chatDbVo,
                    chatNameAvatars[chatDbVo.chatId] ?: ChatListVO.NameAvatarMeta.NotLoaded(chatDbVo.name),
                    lastEvents[chatDbVo.chatId] ?: ChatListVO.LastEventMeta.NotLoaded,
                    membersCountMap[chatDbVo.chatId] ?: 0,
                )
            }
        }.toObservable()
    }

    /**
     * One chat list item from its row and the separately loaded name/avatar, last event and member
     * count. The voex flags and the typing user are read from current state on each call.
     */
    private fun buildChat(
        chatDbVo: ChatDbVo,
        nameAvatarMeta: ChatListVO.NameAvatarMeta,
        lastEventMeta: ChatListVO.LastEventMeta,
        membersCount: Int,
    ): ChatListVO.Chat {
        // A null chatSettings counts as not unread and not pinned, and notifications stay on
        // unless dnd is exactly true.
        val baseMeta = ChatListVO.BaseMeta(
            membersType = chatDbVo.membersType,
            chatType = chatDbVo.type,
            timestamp = chatDbVo.timestamp,
            isUnread = chatDbVo.chatSettings?.isUnread == true,
            unreadMessages = chatDbVo.unreadMessages,
            unreadMentions = chatDbVo.unreadMentionsMessages,
            missedCalls = chatDbVo.missedCalls,
            userInput = chatDbVo.userInput,
            isNotificationsEnabled = chatDbVo.chatSettings?.dnd != true,
            isVisible = chatDbVo.isVisible,
            isLeft = chatDbVo.left,
            isActive = chatDbVo.active,
            myConnType = chatDbVo.myConnType,
            isPinned = chatDbVo.chatSettings?.pinned == true,
            stealthEnabled = chatDbVo.stealthEnabled,
            stealthBurnIn = chatDbVo.stealthBurnIn,
            stealthExpireIn = chatDbVo.stealthExpireIn,
            stealthDisableWeb = chatDbVo.stealthDisableWeb,
            isTrustedCtsUsers = chatDbVo.isTrustedCtsUsers,
            amIAdmin = chatDbVo.amIAdmin,
            positionEventInsertedAt = chatDbVo.positionEventInsertedAt?.time ?: 0L,
            membersCount = membersCount,
            isUserInputReply = chatDbVo.reply != null,
            insertedAt = chatDbVo.insertedAt,
            sortingInsertedAt = chatDbVo.sortingInsertedAt,
            pinnedAt = chatDbVo.chatSettings?.pinnedAt,
        )
        // A null positionEventInsertedAt is stored as 0L in baseMeta. Each "Present" flag needs
        // only a matching entry in ActiveRoomsData. Each "Active" flag also needs the user's own
        // controller session to be on that call. A chat can therefore show a call as present but
        // not active.
        return ChatListVO.Chat(
            chatId = chatDbVo.chatId,
            baseMeta = baseMeta,
            nameAvatarMeta = nameAvatarMeta,
            lastEventMeta = lastEventMeta,
            typingUsername = typingData.getTypingUserNameForChat(chatDbVo.chatId),
            isGroupCallPresent = hasActiveVoexCall(chatDbVo.chatId),
            isGroupCallActive = isVoexCallActive(chatDbVo.chatId),
            isConferencePresent = hasActiveVoexRoom(chatDbVo.chatId),
            isConferenceActive = isVoexRoomActive(chatDbVo.chatId),
            sharedHistory = chatDbVo.sharedHistory,
            searchField = chatDbVo.searchField,
        )
    }

    /**
     * Counts a room only when this chat hosts it.
     */
    internal fun hasActiveVoexRoom(chatId: String): Boolean =
        activeRoomsData.rooms.values.any {
            it.hostChatId == chatId && it.callType == ActiveRoomCallType.VOEX_ROOM
        }

    /**
     * Counts a call when this chat is either its room chat or its host chat.
     */
    internal fun hasActiveVoexCall(chatId: String): Boolean =
        activeRoomsData.rooms.values.any {
            (it.roomChatId == chatId || it.hostChatId == chatId)
                && it.callType == ActiveRoomCallType.VOEX_CALL
        }

    /**
     * Builds Thread items for the whole list inside one coroutine, awaiting each query in turn.
     * Every row is treated as a thread whatever its type, because all of them go through
     * buildThread.
     */
    fun mapDbsToThreadVOs(
        chats: List<ChatDbVo>,
        loadLastEvent: Boolean,
    ): Observable<List<ChatListVO.Thread>> {
        return rxSingle {
            // Rows without a parentChatId are not queried, and buildThread later drops them.
            val parentChatIds = chats.mapNotNull { it.parentChatId }
            val parentMeta = chatsDao.getParentChatMetaList(parentChatIds)
                .awaitSingle()
                .associateBy { it.chatId }

            // Starter messages are fetched for every row id, keyed by chatId.
            val threadsEventList = eventDbToVoMapper.getThreadStarterEventsMeta(chats.map { it.chatId })

            // If two rows share a chatId, associate keeps the sortingSyncId of the last one.
            val lastEvents = eventDbToVoMapper.getLastEventsVo(
                chats.associate { it.chatId to it.sortingSyncId },
                loadLastEvent
            )

            // The output keeps input order, minus the threads whose parent meta was not found.
            chats.mapNotNull { threadDbVo ->
                buildThread(threadDbVo, lastEvents, parentMeta, threadsEventList)
            }
        }.toObservable()
    }

    /**
     * Builds a Thread item. It returns null when the parent chat's meta is absent from
     * parentMetas, and callers drop that row.
     */
    private fun buildThread(
        threadDbVo: ChatDbVo,
        lastEvents: Map<String, ChatListVO.LastEventMeta>,
        parentMetas: Map<String, ParentChatMeta>,
        threadsEventList: Map<String, ChatListVO.StarterMessageMeta>,
    ): ChatListVO.Thread? {
        // A thread is only shown together with the chat it belongs to
        val parentMeta = parentMetas[threadDbVo.parentChatId] ?: return null

        // A thread with no starter meta gets a NotLoaded value that holds the localized starter
        // placeholder text.
        val eventMeta = threadsEventList[threadDbVo.chatId]
            ?: ChatListVO.StarterMessageMeta.NotLoaded(
                ParsedBody(context.getString(R.string.chat_list_last_message_text_starter))
            )

        // BaseMeta is filled positionally here, so its parameter order decides where each value
        // lands. The thread's own membersType, timestamps, unread counts, settings, user input and
        // reply flag are used, and the connection type comes from the parent. The chat type is
        // fixed to "thread", and the remaining fields are fixed literals. The name is the parent
        // chat's name, with no avatar or huid. A missing last event becomes NotLoaded.
        return ChatListVO.Thread(
            chatId = threadDbVo.chatId,
            baseMeta = ChatListVO.BaseMeta(
                threadDbVo.membersType,
                "thread",
                threadDbVo.timestamp,
                threadDbVo.chatSettings?.isUnread == true,
                threadDbVo.unreadMessages,
                threadDbVo.unreadMentionsMessages,
                0,
                threadDbVo.userInput,
                threadDbVo.chatSettings?.dnd != true,
                threadDbVo.isVisible,
                threadDbVo.left,
                threadDbVo.active,
                parentMeta.myConnType,
                threadDbVo.chatSettings?.pinned == true,
                false,
                null,
                null,
                false,
                false,
                true,
                threadDbVo.positionEventInsertedAt?.time ?: 0L,
                0,
                threadDbVo.reply != null,
                threadDbVo.insertedAt,
                threadDbVo.sortingInsertedAt,
                threadDbVo.chatSettings?.pinnedAt,
            ),
            parentChatMeta = parentMeta,
            nameAvatarMeta = ChatListVO.NameAvatarMeta.NameAvatar(
                chatId = threadDbVo.chatId,
                huid = null,
                connType = parentMeta.myConnType,
                name = parentMeta.name,
                avatar = null,
            ),
            starterMessage = eventMeta,
            lastEventMeta = lastEvents[threadDbVo.chatId]
                ?: ChatListVO.LastEventMeta.NotLoaded,
        )
    }
}
