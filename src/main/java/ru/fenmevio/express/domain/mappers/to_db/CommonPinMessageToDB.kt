/*
 * Maps a pin or unpin event to a message row synchronously, returning a MapResult rather than an
 * Observable. The row is marked verified without any check, and pinnedAt gives both its timestamp
 * and insertedAt.
 */
package ru.fenmevio.express.domain.mappers.to_db

import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageDB.Companion.isAffectingSorting
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonPinMessageEvent
import ru.fenmevio.express.domain_user_state.UserStateProvider

class CommonPinMessageToDB(
    private val userStateProvider: UserStateProvider,
    private val boundaryMapper: BoundaryMapper
) {
    fun map(common: CommonPinMessageEvent): MapResult {
        val backwardBoundary = boundaryMapper.mapBackwardBoundary(common.chatId, common.backwardBoundary)
        val forwardBoundary = boundaryMapper.mapForwardBoundary(common.forwardBoundary)
        val verified = VerifyResult.VERIFIED.id
        val timestamp = common.pinnedAt.time
        val serverType = common.serverType
        // Any event type other than the two pin strings still yields a row, with EVENT_UNKNOWN.
        val type = when (common.eventType) {
            "message_pinned" -> MessageDB.EVENT_MESSAGE_PINNED
            "message_unpinned" -> MessageDB.EVENT_MESSAGE_UNPINNED
            else -> MessageDB.EVENT_UNKNOWN
        }
        // True when the sender's huid is the current user's.
        val me = userStateProvider.isMyHuid(common.senderHuid)
        // affectSorting is derived from the mapped type, so an unknown event gets whatever
        // isAffectingSorting returns for EVENT_UNKNOWN.
        return MapResult(MessageDB(
            syncId = common.syncId,
            groupChatId = common.chatId,
            eventType = type,
            sender = common.senderHuid,
            senderConnType = common.senderConnType,
            shared = common.shared,
            timestamp = timestamp,
            insertedAt = common.pinnedAt.time,
            isMy = me,
            verification = verified,
            connType = common.serverType,
            backwardBoundary = backwardBoundary,
            forwardBoundary = forwardBoundary,
            affectSorting = MessageDB.isAffectingSorting(type)
        ))
    }
}
