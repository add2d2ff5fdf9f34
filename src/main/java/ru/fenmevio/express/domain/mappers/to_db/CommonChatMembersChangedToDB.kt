package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonChatMembersChanged
import ru.fenmevio.express.domain_user_state.UserStateProvider

class CommonChatMembersChangedToDB(
    private val userStateProvider: UserStateProvider,
    private val boundaryMapper: BoundaryMapper,
    private val chatsDao: ChatsDao
) {

    fun map(common: CommonChatMembersChanged)
            : Observable<MapResult> {

        // An unknown eventType becomes type -1 and is still stored.
        val messageType = when (common.eventType) {
            "left_from_chat" -> 1001
            "deleted_from_chat" -> 1002
            "added_to_chat" -> 1003
            "admin_added_to_chat" -> 1005
            "kicked_by_cts_logout" -> 1007
            "user_joined_to_chat" -> 1022
            else -> -1
        }

        // Observable.just takes a ready value, so the row, including the chat type lookups below,
        // is built when map() is called, not on subscription.
        return Observable.just(
            MessageDB(
                groupChatId = common.chatId,
                syncId = common.syncId,
                connType = common.serverType,
                sender = common.senderHuid,
                senderConnType = common.senderConnType,
                eventType = messageType,
                body = common.userHuids.join(),
                backwardBoundary = boundaryMapper.mapBackwardBoundary(
                    common.chatId,
                    common.backwardBoundary,
                    common.eventType,
                    common.userHuids
                ),
                forwardBoundary = boundaryMapper.mapForwardBoundary(common.forwardBoundary),
                insertedAt = common.insertedAt.time,
                verification = VerifyResult.VERIFIED.id,
                timestamp = common.insertedAt.time,
                shared = common.shared,
                isMy = userStateProvider.isMyHuid(common.senderHuid),
                // Members added to or joining a channel don't change chat sorting
                affectSorting = when {
                    // Only adds (1003) and joins (1022) in a channel are excluded from sorting.
                    // Every other case follows MessageDB.isAffectingSorting.
                    messageType == 1003 && chatsDao.getChatTypeBlocking(common.chatId) == "channel" -> false
                    messageType == 1022 && chatsDao.getChatTypeBlocking(common.chatId) == "channel" -> false
                    else -> MessageDB.isAffectingSorting(messageType)
                }
            )
        ).map { MapResult(it) }
    }
}
