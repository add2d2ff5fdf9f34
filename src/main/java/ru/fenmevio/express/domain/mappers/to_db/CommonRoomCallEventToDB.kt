/*
 * Maps call events to a single message row wrapped in a one-item Observable. For call_end it
 * parses the payload as JSON to tell two formats apart; the format picks both the stored event
 * type and which huid decides whether the call counts as the user's own. Other event types skip
 * that check and use the sender.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageDB.Companion.isAffectingSorting
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonRoomCallEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonRoomCallEvent.Version
import ru.fenmevio.express.domain_user_state.UserStateProvider

class CommonRoomCallEventToDB(
    private val userStateProvider: UserStateProvider,
    private val boundaryMapper: BoundaryMapper,
    private val envelopeParser: EnvelopeParser
) {
    fun map(common: CommonRoomCallEvent): Observable<MapResult> {

        val backwardBoundary = boundaryMapper.mapBackwardBoundary(common.chatId, common.backwardBoundary)
        val forwardBoundary = boundaryMapper.mapForwardBoundary(common.forwardBoundary)

        val payload = common.payload
        // A parse failure, or a payload that is not a JSON object, gives null, which later counts
        // as the first format.
        val jsonObject = runCatching { envelopeParser.toJsonTree(payload).asJsonObject }.getOrNull()
        // A "call_end" payload carrying "created_by" is the second event format
        val version = if (common.eventType == "call_end") {
            if (jsonObject?.get("created_by") == null) {
                Version.V1
            } else Version.V2
        } else Version.V1
        // In the second format ownership follows created_by, not the sender; if it cannot be read
        // as a string, isMyHuid gets null.
        val senderMe = if (common.eventType == "call_end" && version == Version.V2) {
            val receiveHuid = runCatching { jsonObject?.get("created_by")?.asString }.getOrNull()
            userStateProvider.isMyHuid(receiveHuid)
        } else userStateProvider.isMyHuid(common.senderHuid)

        // Example: a call_end event whose payload object holds created_by maps to
        // EVENT_CALL_END_V2; the same event without it, or with an unparsable payload, maps to
        // EVENT_CALL_END.
        val type = when (common.eventType) {
            "call_start" -> MessageDB.EVENT_CALL_START
            "call_end" -> {
                when (version) {
                    Version.V1 -> MessageDB.EVENT_CALL_END
                    Version.V2 -> MessageDB.EVENT_CALL_END_V2
                }
            }
            "group_call_terminated" -> MessageDB.EVENT_GROUP_CALL_TERMINATED
            else -> MessageDB.EVENT_UNKNOWN
        }

        // The raw payload string is stored, not the parsed JSON.
        return Observable.just(
            MessageDB(
            syncId = common.syncId,
            groupChatId = common.chatId,
            eventType = type,
            sender = common.senderHuid,
            senderConnType = common.senderConnType,
            shared = common.shared,
            timestamp = common.insertedAt.time,
            insertedAt = common.insertedAt.time,
            isMy = senderMe,
            verification = VerifyResult.VERIFIED.id,
            payload = common.payload,
            connType = common.serverType,
            backwardBoundary = backwardBoundary,
            forwardBoundary = forwardBoundary,
            affectSorting = MessageDB.isAffectingSorting(type)
        )
        ).map { MapResult(it) }
    }
}
