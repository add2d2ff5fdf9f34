/*
 * Maps a routing change to a message row in a one-item Observable with a fixed event type, marked
 * verified without any check.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageDB.Companion.isAffectingSorting
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonRoutingChanged
import ru.fenmevio.express.domain_user_state.UserStateProvider
import unnamed.RoomChatMapper

class CommonRoutingChangedToDB(
    private val userStateProvider: UserStateProvider,
    private val boundaryMapper: BoundaryMapper
) {
    fun map(common: CommonRoutingChanged): Observable<MapResult> {
        val backwardBoundary = boundaryMapper.mapBackwardBoundary(common.chatId, common.backwardBoundary)
        val forwardBoundary = boundaryMapper.mapForwardBoundary(common.forwardBoundary)
        // The sender is always the current user's huid from userStateProvider, not a field of the
        // event. senderConnType falls back to serverType when the event gives none, so a null
        // senderConnType with serverType X stores X in both fields. isMy is not set here.
        return Observable.just(
            MessageDB(
                syncId = common.syncId,
                groupChatId = common.chatId,
                eventType = MessageDB.EVENT_ROUTING_CHANGED,
                sender = userStateProvider.getUserHuid(),
                senderConnType = common.senderConnType ?: common.serverType,
                shared = common.shared,
                timestamp = common.insertedAt.time,
                insertedAt = common.insertedAt.time,
                verification = VerifyResult.VERIFIED.id,
                payload = common.payload,
                connType = common.serverType,
                backwardBoundary = backwardBoundary,
                forwardBoundary = forwardBoundary,
                affectSorting = MessageDB.isAffectingSorting(MessageDB.EVENT_ROUTING_CHANGED)
            )
        ).map { MapResult(it) }
    }
}
