/*
 * Message carrying a changed call time as a Long.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class RoomCallTimeChangedMsg(val callTime: Long) : Msg()
