/*
 * Hashes a byte array with a SodiumHash created once per instance and returns the digest in Base64
 * through toBase64.
 */
package ru.fenmevio.express.domain_crypto.encryption

import ru.fenmevio.express.domain_crypto.encryption.libsodium.SodiumHash

class ByteHasher() {

    private val sodiumHash: SodiumHash

    init {
        sodiumHash = SodiumHash()
    }

    fun hashSha256(message: ByteArray): String {
        return toBase64(sodiumHash.hash(message))
    }

}
