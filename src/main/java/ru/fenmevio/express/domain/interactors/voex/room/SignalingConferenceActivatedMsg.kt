/*
 * Wraps a ConferenceActivatedEvent in a Msg; as a data class, equality compares the event.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.ConferenceActivatedEvent

data class SignalingConferenceActivatedMsg(val conferenceActivatedEvent: ConferenceActivatedEvent) : Msg()
