/*
 * Msg carrying a publisher id string and an isMy flag, nothing more.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

data class PCDisableStatsListening(val publisherId: String, val isMy: Boolean) : Msg()
