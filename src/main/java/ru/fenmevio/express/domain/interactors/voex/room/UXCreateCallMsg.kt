/*
 * Message to create a call in a host chat, with member ids and the chosen Media.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class UXCreateCallMsg(
    val hostChatId: String,
    val media: Media,
    val members: List<String>
) : Msg()
