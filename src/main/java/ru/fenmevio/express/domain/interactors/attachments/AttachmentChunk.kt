/*
 * Holds one plaintext slice of a file with its position and flags.
 */
package ru.fenmevio.express.domain.interactors.attachments

data class AttachmentChunk(
    val buffer: ByteArray,
    val encRange: LongRange,
    val seqNum: Int,
    val isLast: Boolean
) {

    val isFirst get() = seqNum == 1
}
