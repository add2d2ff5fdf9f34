/*
 * Maps stealth-related events to message rows, each wrapped in a one-item Observable, with two map
 * overloads sharing one event type table. The CommonStealthEvent overload keeps the payload and
 * builds a MessageStealthMode from the event's burnIn, expireIn and disabledWeb fields. The
 * CommonAppEvent overload passes through an existing stealthMode and burnAt and stores no payload.
 * Both mark the row verified without checking and derive isMy by comparing the sender's huid with
 * the current user.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.database.models.MessageDB.Companion.isAffectingSorting
import ru.fenmevio.express.data.model.websocket.requests.MessageStealthMode
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonStealthEvent
import ru.fenmevio.express.domain_user_state.UserStateProvider

class CommonStealthToDB(
    private val userStateProvider: UserStateProvider,
    private val boundaryMapper: BoundaryMapper
) {

    /**
     * Translates the five stealth event strings to stored event codes; anything else, null
     * included, gives EVENT_UNKNOWN, so the row is still written.
     */
    private fun toStealthCode(eventType: String?): Int = when (eventType) {
        "stealth_set" -> MessageDB.EVENT_STEALTH_SET
        "stealth_disabled" -> MessageDB.EVENT_STEALTH_DISABLED
        "stealth_enabled" -> MessageDB.EVENT_STEALTH_ENABLED
        "stealth_screenshot" -> MessageDB.EVENT_STEALTH_SCREENSHOT
        "stealth_video_recording" -> MessageDB.EVENT_STEALTH_VIDEO_RECORDING
        else -> MessageDB.EVENT_UNKNOWN
    }

    /**
     * Unlike the app-event overload, this one does not pass affectSorting, so the row keeps
     * MessageDB's default for it.
     */
    fun map(common: CommonStealthEvent): Observable<MapResult> {
        val backwardBoundary = boundaryMapper.mapBackwardBoundary(common.chatId, common.backwardBoundary)
        val forwardBoundary = boundaryMapper.mapForwardBoundary(common.forwardBoundary)
        // stealthMode is rebuilt from three separate event fields, with disabledWeb going into
        // disableWeb.
        return Observable.just(
            MessageDB(
                syncId = common.syncId,
                groupChatId = common.chatId,
                eventType = toStealthCode(common.eventType),
                sender = common.senderHuid,
                senderConnType = common.senderConnType,
                shared = common.shared,
                timestamp = common.insertedAt.time,
                isMy = userStateProvider.isMyHuid(common.senderHuid),
                insertedAt = common.insertedAt.time,
                verification = VerifyResult.VERIFIED.id,
                payload = common.payload,
                connType = common.serverType,
                backwardBoundary = backwardBoundary,
                forwardBoundary = forwardBoundary,
                stealthMode = MessageStealthMode(
                    burnIn = common.burnIn,
                    expireIn = common.expireIn,
                    disableWeb = common.disabledWeb
                )
            )
        ).map { MapResult(it) }
    }

    /**
     * Used for app events that share the stealth codes; affectSorting is derived from the mapped
     * type.
     */
    fun map(common: CommonAppEvent): Observable<MapResult> {
        val me = userStateProvider.isMyHuid(common.senderHuid)
        val backwardBoundary = boundaryMapper.mapBackwardBoundary(common.chatId, common.backwardBoundary)
        val forwardBoundary = boundaryMapper.mapForwardBoundary(common.forwardBoundary)
        val type = toStealthCode(common.eventType)
        // burnAt and stealthMode come from the event as given, and payload is left unset.
        return Observable.just(
            MessageDB(
                syncId = common.syncId,
                groupChatId = common.chatId,
                eventType = type,
                sender = common.senderHuid,
                senderConnType = common.senderConnType,
                shared = common.shared,
                timestamp = common.insertedAt.time,
                isMy = me,
                insertedAt = common.insertedAt.time,
                verification = VerifyResult.VERIFIED.id,
                connType = common.serverType,
                backwardBoundary = backwardBoundary,
                forwardBoundary = forwardBoundary,
                stealthMode = common.stealthMode,
                burnAt = common.burnAt,
                affectSorting = MessageDB.isAffectingSorting(type)
            )
        ).map { MapResult(it) }
    }
}
