/*
 * Maps call membership events (hang-up, join and leave) to a message row in a one-item Observable,
 * storing the member huids in the payload as one string made by join with ":".
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.core_base.extensions.join
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageDB.Companion.isAffectingSorting
import ru.fenmevio.express.domain.mappers.to_common.CommonRoomMemberEvent

class CommonRoomMemberEventToDB (
    private val boundaryMapper: BoundaryMapper
) {
    fun map(common: CommonRoomMemberEvent): Observable<MapResult> {
        // Other event types still produce a row, with EVENT_UNKNOWN.
        val type = when (common.eventType) {
            "call_member_hanged_up" -> MessageDB.EVENT_CALL_MEMBER_HANGED_UP
            "call_members_joined" -> MessageDB.EVENT_CALL_MEMBERS_JOINED
            "call_members_left" -> MessageDB.EVENT_CALL_MEMBERS_LEFT
            else -> MessageDB.EVENT_UNKNOWN
        }

        val backwardBoundary = boundaryMapper.mapBackwardBoundary(common.chatId, common.backwardBoundary)
        val forwardBoundary = boundaryMapper.mapForwardBoundary(common.forwardBoundary)

        // No sender, sender conn type or verification is set, and isMy is always false, so these
        // rows never count as the current user's own, whoever is listed.
        return Observable.just(
            MessageDB(
                syncId = common.syncId,
                groupChatId = common.chatId,
                eventType = type,
                timestamp = common.insertedAt.time,
                insertedAt = common.insertedAt.time,
                isMy = false,
                payload = common.userHuids.join(":"),
                connType = common.serverType,
                backwardBoundary = backwardBoundary,
                forwardBoundary = forwardBoundary,
                affectSorting = MessageDB.isAffectingSorting(type)
            )
        ).map { MapResult(it) }
    }
}
