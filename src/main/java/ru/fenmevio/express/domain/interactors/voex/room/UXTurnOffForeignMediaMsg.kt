/*
 * Message naming a media type to turn off for the listed huids.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class UXTurnOffForeignMediaMsg(
    val huids: List<String>,
    val mediaType: MediaType
) : Msg()
