/*
 * Turns a chat name, avatar or description change into a system MessageDB row marked VERIFIED with
 * no signature check. The row is built at once when map is called and then wrapped in a MapResult.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonChatChanged
import ru.fenmevio.express.domain_user_state.UserStateProvider

class CommonChatChangedToDB(
    private val userStateProvider: UserStateProvider,
    private val boundaryMapper: BoundaryMapper
) {

    fun map(common: CommonChatChanged)
            : Observable<MapResult> {

        // Any other event type string is still stored, as EVENT_UNKNOWN, and its sorting effect
        // comes from isAffectingSorting for that type.
        val messageType = when (common.eventType) {
            "chat_name_changed" -> MessageDB.EVENT_CHAT_NAME_CHANGED
            "chat_avatar_changed" -> MessageDB.EVENT_CHAT_AVATAR_CHANGED
            "chat_description_changed" -> MessageDB.EVENT_CHAT_DESCRIPTION_CHANGED
            else -> MessageDB.EVENT_UNKNOWN
        }

        // The payload string is stored unchanged as the body. Both boundaries go through
        // boundaryMapper; the backward one also takes the chat id.
        return Observable
            .just(
                MessageDB(
                    groupChatId = common.chatId,
                    syncId = common.syncId,
                    connType = common.serverType,
                    sender = common.senderHuid,
                    senderConnType = common.senderConnType,
                    eventType = messageType,
                    body = common.payload,
                    backwardBoundary = boundaryMapper.mapBackwardBoundary(common.chatId, common.backwardBoundary),
                    forwardBoundary = boundaryMapper.mapForwardBoundary(common.forwardBoundary),
                    insertedAt = common.insertedAt.time,
                    verification = VerifyResult.VERIFIED.id,
                    timestamp = common.insertedAt.time,
                    shared = common.shared,
                    isMy = userStateProvider.isMyHuid(common.senderHuid),
                    affectSorting = MessageDB.isAffectingSorting(messageType)
                )
            )
            .map { MapResult(it) }
    }
}
