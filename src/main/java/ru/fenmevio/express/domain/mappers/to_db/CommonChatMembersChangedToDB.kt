/*
 * Turns a membership change into a system MessageDB row marked VERIFIED. The affected huids are
 * joined into the body. Observable.just evaluates its argument when map is called, so the chat
 * type lookup in ChatsDao runs on the calling thread, not when the Observable is subscribed to.
 */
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

        // Any type string not listed here becomes EVENT_UNKNOWN.
        val messageType = when (common.eventType) {
            "left_from_chat" -> MessageDB.EVENT_USER_LEFT
            "deleted_from_chat" -> MessageDB.EVENT_USER_DELETED
            "added_to_chat" -> MessageDB.EVENT_USER_ADDED
            "admin_added_to_chat" -> MessageDB.EVENT_ADMIN_ADDED
            "kicked_by_cts_logout" -> MessageDB.EVENT_KICKED_BY_CTS_LOGOUT
            "user_joined_to_chat" -> MessageDB.EVENT_USER_JOINED_TO_CHAT
            else -> MessageDB.EVENT_UNKNOWN
        }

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
                    // Each branch tests messageType first, so at most one blocking chat type query
                    // runs per event. No query runs for types other than the two shown.
                    messageType == MessageDB.EVENT_USER_ADDED && chatsDao.getChatTypeBlocking(common.chatId) == "channel" -> false
                    messageType == MessageDB.EVENT_USER_JOINED_TO_CHAT && chatsDao.getChatTypeBlocking(common.chatId) == "channel" -> false
                    else -> MessageDB.isAffectingSorting(messageType)
                }
            )
        ).map { MapResult(it) }
    }
}
