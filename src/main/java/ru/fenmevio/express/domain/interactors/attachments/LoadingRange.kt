/*
 * Describes one chunk's plain and encrypted byte ranges and its status flags.
 */
package ru.fenmevio.express.domain.interactors.attachments

data class LoadingRange(
    val loaded: Boolean = false,
    val seqNum: Int,
    val isLast: Boolean = false,
    val range: LongRange,
    val encRange: LongRange
)
