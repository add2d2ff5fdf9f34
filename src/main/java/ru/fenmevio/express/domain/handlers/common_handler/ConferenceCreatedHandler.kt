/*
 * On a conference-created event, lets conference history handle it first and then passes the event
 * to the room controller as a signaling message, in that order within one suspend call.
 */
package ru.fenmevio.express.domain.handlers.common_handler

import ru.fenmevio.express.data.model.websocket.voex.ConferenceCreatedEvent
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.SignalingConferenceCreatedMsg

class ConferenceCreatedHandler(
    private val conferenceHistoryInteractor: ConferenceHistoryInteractor,
    private val roomController: RoomController
) {
    suspend fun handle(event: ConferenceCreatedEvent) {
        conferenceHistoryInteractor.handleConferenceCreatedEvent()
        roomController.accept(SignalingConferenceCreatedMsg(event))
    }
}
