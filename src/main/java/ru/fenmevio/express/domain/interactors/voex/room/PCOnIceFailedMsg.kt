/*
 * Msg carrying only the id of one publisher, as a String.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnIceFailedMsg(val publisherId: String) : Msg()
