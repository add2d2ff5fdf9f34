/*
 * Msg bundling a publisher's audio and talking flags with ConnectionStats; audioEnabledTimestamp
 * falls back to 0 when omitted.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnForeignStreamStatusMsg(
    val publisherId: String,
    val audio: Boolean,
    val isTalking: Boolean,
    val audioEnabledTimestamp: Long = 0,
    val connectionStats: ConnectionStats
) : Msg()
