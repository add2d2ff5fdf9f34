/*
 * Wraps a PublishersListEvent in a Msg; equals and hashCode come from that one event.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.data.model.websocket.voex.PublishersListEvent

data class SignalingPublishersListMsg(val publishersList: PublishersListEvent) : Msg()
