/*
 * Holds encryption progress for one item: id, sequence number and sk bytes, plus an optional
 * nonce, symmetric or stream encryptor, and output buffer.
 */
package ru.fenmevio.express.domain.interactors.attachments

import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumStreamEncryptor
import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumSymEncryptor

data class EncryptedState(
    val id: String,
    val seqNum: Int,
    val sk: ByteArray,
    val nonce: ByteArray? = null,
    val symEncryptor: SodiumSymEncryptor? = null,
    val streamEncryptor: SodiumStreamEncryptor? = null,
    val encryptedBuffer: ByteArray? = null
)
