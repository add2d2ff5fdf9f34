/*
 * Turns the five stealth chat events (set, enabled, disabled, video recording, screenshot) into
 * CommonStealthEvent, with one method per type for live websocket events and a matching overload
 * for history Events. Live events carry their own server type and map directly. History events all
 * go through createStealthEvent, which checks the chat id and event type and otherwise yields
 * CommonWrongEvent. Only set and enabled read a payload: it is serialized to JSON via
 * EnvelopeParser, and burn-in, expire-in and the web-disable flag are also copied out of it.
 */
package ru.fenmevio.express.domain.mappers.to_common

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.StealthDisabledChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthEnabledChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthScreenshotChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthSetChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthVideoRecordingChatEvent
import ru.fenmevio.express.data.model.websocket.replies.events_history.Event
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadStealthEnabled
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadStealthSet

class StealthEventToCommon(
    private val envelopeParser: EnvelopeParser,
) {
    /**
     * Disabled, screenshot and video-recording live events read no payload, so payload, burnIn,
     * expireIn and disabledWeb are left at the constructor's defaults.
     */
    fun mapStealthDisabled(event: StealthDisabledChatEvent): CommonStealthEvent {
        return CommonStealthEvent(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            insertedAt = event.insertedAt
        )
    }

    /**
     * Enabled and set map identically: the payload is stored whole as JSON and is also split into
     * burnIn, expireIn and disabledWeb (taken from disableWeb).
     */
    fun mapStealthEnabled(event: StealthEnabledChatEvent): CommonStealthEvent {
        return CommonStealthEvent(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            payload = envelopeParser.toJson(event.payload),
            insertedAt = event.insertedAt,
            burnIn = event.payload.burnIn,
            expireIn = event.payload.expireIn,
            disabledWeb = event.payload.disableWeb
        )
    }

    fun mapStealthScreenshot(event: StealthScreenshotChatEvent): CommonStealthEvent {
        return CommonStealthEvent(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            insertedAt = event.insertedAt
        )
    }

    fun mapStealthSet(event: StealthSetChatEvent): CommonStealthEvent {
        return CommonStealthEvent(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            payload = envelopeParser.toJson(event.payload),
            insertedAt = event.insertedAt,
            burnIn = event.payload.burnIn,
            expireIn = event.payload.expireIn,
            disabledWeb = event.payload.disableWeb
        )
    }

    fun mapStealthVideoRecording(event: StealthVideoRecordingChatEvent): CommonStealthEvent {
        return CommonStealthEvent(
            chatId = event.groupChatId,
            syncId = event.syncId,
            eventType = event.type,
            serverType = event.serverType,
            senderHuid = event.sender,
            insertedAt = event.insertedAt
        )
    }

    /**
     * Shared builder for history events. The three payload-less types call it with only event and
     * serverType, so payload, burnIn and expireIn are null and disableWeb is false. Unlike the
     * live path, it also copies senderConnType, shared, deletedAt and the two boundaries.
     */
    private fun createStealthEvent(
        event: Event,
        serverType: String,
        payload: String? = null,
        burnIn: Int? = null,
        expireIn: Int? = null,
        disableWeb: Boolean = false
    ): CommonDto {
        // Only groupChatId and eventType are required, and the !! below rely on this check. A
        // missing payload does not lead to CommonWrongEvent.
        return if (event.groupChatId != null && event.eventType != null) {
            CommonStealthEvent(
                chatId = event.groupChatId!!,
                syncId = event.syncId,
                eventType = event.eventType!!,
                serverType = serverType,
                senderHuid = event.sender,
                senderConnType = event.senderConnType,
                shared = event.shared,
                payload = payload,
                insertedAt = event.insertedAt,
                deletedAt = event.deletedAt,
                burnIn = burnIn,
                expireIn = expireIn,
                disabledWeb = disableWeb,
                backwardBoundary = event.backwardBoundary,
                forwardBoundary = event.forwardBoundary,
            )
        } else {
            CommonWrongEvent(
                objString = event.toString()
            )
        }
    }

    fun mapStealthDisabled(event: Event, serverType: String): CommonDto {
        return createStealthEvent(event, serverType)
    }

    fun mapStealthScreenshot(event: Event, serverType: String): CommonDto {
        return createStealthEvent(event, serverType)
    }

    fun mapStealthVideoRecording(event: Event, serverType: String): CommonDto {
        return createStealthEvent(event, serverType)
    }

    fun mapStealthEnabled(event: Event, serverType: String): CommonDto {
        // The cast lets a null payload through, while a payload of another type throws. With a
        // null payload the result is still a CommonStealthEvent: burnIn and expireIn are null and
        // disableWeb falls back to false.
        val eventPayload = event.eventPayload as EventPayloadStealthEnabled?
        return createStealthEvent(
            event,
            serverType,
            payload = envelopeParser.toJson(eventPayload),
            burnIn = eventPayload?.burnIn,
            expireIn = eventPayload?.expireIn,
            disableWeb = eventPayload?.disableWeb ?: false
        )
    }

    fun mapStealthSet(event: Event, serverType: String): CommonDto {
        // Same handling as mapStealthEnabled, but for the stealth-set payload type.
        val eventPayload = event.eventPayload as EventPayloadStealthSet?
        return createStealthEvent(
            event,
            serverType,
            payload = envelopeParser.toJson(eventPayload),
            burnIn = eventPayload?.burnIn,
            expireIn = eventPayload?.expireIn,
            disableWeb = eventPayload?.disableWeb ?: false
        )
    }
}
