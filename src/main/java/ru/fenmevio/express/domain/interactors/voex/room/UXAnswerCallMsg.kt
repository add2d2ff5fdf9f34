/*
 * Message to answer a call with the given Media, handled by the rxelm program.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class UXAnswerCallMsg(
    val media: Media
) : Msg()
