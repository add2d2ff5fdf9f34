/*
 * Message with the headphone state: isPlugged is true when plugged in, false when not.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class UXHeadphonesPluggedIn(
    val isPlugged: Boolean
) : Msg()
