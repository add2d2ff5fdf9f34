/*
 * Wraps a ConferenceCreatedEvent in a Msg; two instances are equal when their events are equal.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.ConferenceCreatedEvent

data class SignalingConferenceCreatedMsg(val conferenceCreatedEvent: ConferenceCreatedEvent) : Msg()
