/*
 * Value holder for three numbers, each defaulting to zero, so Statistic() is an all-zero reading.
 */
package ru.fenmevio.express.domain.interactors.voex.room

data class Statistic(
    val packetLoss: Double = 0.0,
    val jitterBufferMs: Double = 0.0,
    val bitrateKbits: Int = 0
)
