/*
 * Computes a SHA-256 digest of a whole message in one call and returns it in a new array.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium

class SodiumHash {

  fun hash(message: ByteArray): ByteArray {
    // SHA-256 digest length
    val hash = ByteArray(32)
    Sodium.crypto_hash_sha256(hash, message, message.size)
    return hash
  }
}
