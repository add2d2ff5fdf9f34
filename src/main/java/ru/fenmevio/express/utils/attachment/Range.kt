/*
 * Holds one chunk's start, end, seqNum and seqSum values as emitted per range.
 */
package ru.fenmevio.express.utils.attachment

data class Range(
    val start: Int,
    val end: Int,
    val seqNum: Int,
    val seqSum: Int
)
