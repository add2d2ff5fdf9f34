/*
 * Carries a chat id and an isLeft flag together as a Msg.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class SignalingRoomChatUpdatedMsg(val chatId: String, val isLeft: Boolean) : Msg()
