/*
 * Routes incoming app events by their eventType string to the stealth, bot, smart-app or
 * room-signaling handlers. Mentions, and events newer than the supported version, are ignored.
 * Call events are filtered before forwarding: some are always forwarded, offer/answer/hangup
 * depend on the stored chat type, and the rest are dropped. Unknown types fail the Completable
 * with UnknownEventException.
 */
package ru.fenmevio.express.domain.handlers.common_handler

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.exceptions.UnknownEventException

class AppEventHandler(
    private val roomSignalingEventHandler: RoomSignalingEventHandler,
    private val chatsDao: ChatsDao,
    private val botXEventHandler: BotXEventHandler,
    private val stealthAppEventHandler: StealthAppEventHandler,
    private val smartAppEventHandler: SmartAppEventHandler,
) {
    companion object {
        /**
         * Highest event version this router accepts.
         */
        const val EVENT_VERSION_VOEX_GROUP_CALL = 2
    }

    fun handle(event: CommonAppEvent?): Completable {
        // A null event or null version counts as version 2 and passes; version 3 returns complete
        // without dispatch.
        if ((event?.version ?: EVENT_VERSION_VOEX_GROUP_CALL) > EVENT_VERSION_VOEX_GROUP_CALL) {
            return Completable.complete()
        }
        // Matching a non-null string constant smart-casts event to non-null inside each branch; a
        // null event or null type falls to the else branch.
        return when (event?.eventType) {
            "stealth_screenshot", "stealth_video_recording" ->
                stealthAppEventHandler.handle(event)

            "bot_command",
            "bot_status_info",
            "bot_status_info_request",
            "bot_notification",
            "bot_command_result" -> botXEventHandler.handle(event)

            "mention" -> Completable.complete()

            "bot_smartapp_event" -> {
                smartAppEventHandler.handle(event)
            }

            "conference_activated",
            "call_answer",
            "call_hangup",
            "call_offer",
            "call_offer_retry",
            "call_offer_received",
            "vr_joined",
            "publishers_list",
            "call_start_speaking",
            "call_stop_speaking",
            "call_bitrate",
            "call_mute",
            "call_busy",
            "call_terminated",
            "call_already_answered",
            "call_ice",
            "call_sdp" -> {
                // Offer/answer/hangup events are forwarded only for group, VoEx or unknown chats
                when (event.eventType) {
                    "call_offer", "call_offer_retry",
                    "call_answer", "call_hangup" -> {
                        // The chat type is read synchronously; a null type, as for a chat with no
                        // stored type, still lets the event through.
                        chatsDao.getChatTypeBlocking(event.chatId).let {
                            it == "group_chat" || it == "voex_call" || it == null
                        }
                    }
                    "vr_joined",
                    "publishers_list",
                    "call_start_speaking",
                    "call_stop_speaking",
                    "call_mute",
                    "call_terminated" -> true
                    else -> false
                }.let {
                    if (it) {
                        roomSignalingEventHandler.handle(event)
                    } else {
                        Completable.complete()
                    }
                }
            }

            else -> Completable.error(UnknownEventException(event.toString()))
        }
    }
}
