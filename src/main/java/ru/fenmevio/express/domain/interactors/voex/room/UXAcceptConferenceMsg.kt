/*
 * Message to accept a conference, with nullable call and host chat ids and the chosen Media.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class UXAcceptConferenceMsg(
    val callId: String?,
    val hostChatId: String?,
    val media: Media
) : Msg()
