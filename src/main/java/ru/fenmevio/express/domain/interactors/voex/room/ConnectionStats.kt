/*
 * Pairs a bad-connection flag with optional video and audio statistics.
 */
package ru.fenmevio.express.domain.interactors.voex.room

data class ConnectionStats (
    val isConnectionBad: Boolean = false,
    val videoStats: Statistic? = null,
    val audioStats: Statistic? = null
)
