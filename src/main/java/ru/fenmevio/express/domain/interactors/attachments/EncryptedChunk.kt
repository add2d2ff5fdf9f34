/*
 * Pairs a sequence number with that chunk's encrypted bytes.
 */
package ru.fenmevio.express.domain.interactors.attachments

data class EncryptedChunk(
    val seqNum: Int,
    val bytes: ByteArray
)
