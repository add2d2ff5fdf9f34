/*
 * Reports one publisher's talking state and connection statistics as an rxelm message.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCOnLocalStreamStatusMsg(
    val publisherId: String,
    val isTalking: Boolean,
    val connectionStats: ConnectionStats
) : Msg()
