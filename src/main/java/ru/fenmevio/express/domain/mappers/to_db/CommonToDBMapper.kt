/*
 * Routes each common event to the mapper for its type and returns an Observable of MapResult rows
 * to store. map checks the concrete type of the CommonDto in order. Most branches hand back the
 * Observable their mapper builds, while app events are split again by version and then by event
 * type string. Wrong events and app events from a newer version produce no rows, and any type not
 * listed here produces an error carrying the DTO's text.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable

import ru.fenmevio.express.data.model.dto.CommonDto
import ru.fenmevio.express.data.model.websocket.events.AppEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonChatChanged
import ru.fenmevio.express.domain.mappers.to_common.CommonChatMembersChanged
import ru.fenmevio.express.domain.mappers.to_common.CommonDeletedEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonMessageNew
import ru.fenmevio.express.domain.mappers.to_common.CommonPinMessageEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonRoomCallEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonRoomMemberEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonRoutingChanged
import ru.fenmevio.express.domain.mappers.to_common.CommonStealthEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonUnknownEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonWrongEvent

class CommonToDBMapper(
    private val commonMessageNewToDB: CommonMessageNewToDB,
    private val commonDeletedEventToDB: CommonDeletedEventToDB,
    private val commonChatChangedToDB: CommonChatChangedToDB,
    private val commonRoutingChangedToDB: CommonRoutingChangedToDB,
    private val commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
    private val commonStealthToDB: CommonStealthToDB,
    private val commonPinMessageToDB: CommonPinMessageToDB,
    private val commonBotXToDB: CommonBotXToDB,
    private val commonCallHangupToDB: CommonCallHangupToDB,
    private val commonRoomCallEventToDB: CommonRoomCallEventToDB,
    private val commonRoomMemberEventToDB: CommonRoomMemberEventToDB,
    private val commonUnknownEventToDB: CommonUnknownEventToDB
) {
    fun map(commonDto: CommonDto): Observable<MapResult> {
        // Every branch yields an Observable, so callers handle all types alike; the pin mapper
        // returns a plain MapResult, so its branch wraps it in Observable.just to emit exactly one
        // row.
        return when (commonDto){
            is CommonMessageNew -> commonMessageNewToDB.map(commonDto)
            is CommonDeletedEvent -> commonDeletedEventToDB.map(commonDto)
            is CommonChatChanged -> commonChatChangedToDB.map(commonDto)
            is CommonRoutingChanged -> commonRoutingChangedToDB.map(commonDto)
            is CommonChatMembersChanged -> commonChatMembersChangedToDB.map(commonDto)
            is CommonStealthEvent -> commonStealthToDB.map(commonDto)
            is CommonPinMessageEvent -> Observable.just(commonPinMessageToDB.map(commonDto))
            is CommonRoomCallEvent -> commonRoomCallEventToDB.map(commonDto)
            is CommonRoomMemberEvent -> commonRoomMemberEventToDB.map(commonDto)
            is CommonAppEvent -> {
                 // App events with a version above CURRENT_VERSION are dropped with no row. Versions
                 // up to it are matched by event type.
                 if (commonDto.version > AppEvent.CURRENT_VERSION){
                    // An empty Observable completes without emitting, so the caller stores nothing
                    // and sees no error.
                    Observable.empty()
                } else {
                    // Both stealth types share one mapper, and bot_command goes to mapCommand
                    // while bot_command_result and bot_notification both go to mapResult; any
                    // other string, even within a supported version, becomes an unknown-event
                    // placeholder.
                    when(commonDto.eventType){
                        "stealth_screenshot" -> commonStealthToDB.map(commonDto)
                        "stealth_video_recording" -> commonStealthToDB.map(commonDto)
                        "bot_command" -> commonBotXToDB.mapCommand(commonDto)
                        "bot_command_result" -> commonBotXToDB.mapResult(commonDto)
                        "bot_notification" -> commonBotXToDB.mapResult(commonDto)
                        "call_hangup" -> commonCallHangupToDB.map(commonDto)
                        else -> commonUnknownEventToDB.mapAppEvent(commonDto)
                    }
                }
            }
            is CommonUnknownEvent -> commonUnknownEventToDB.map(commonDto)
            is CommonWrongEvent -> Observable.empty()
            else -> Observable.error(IllegalArgumentException(commonDto.toString()))
        }
    }
}
