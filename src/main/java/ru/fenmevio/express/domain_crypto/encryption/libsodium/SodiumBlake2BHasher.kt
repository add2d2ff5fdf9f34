/*
 * Computes an unkeyed BLAKE2b digest of libsodium's default BLAKE2b length in a single call.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium
import org.libsodium.jni.crypto.Util

class SodiumBlake2BHasher {
  fun hash(input: ByteArray): ByteArray {
    val output= Util.zeros(Sodium.crypto_generichash_blake2b_bytes())
    // A key length of zero makes the hash unkeyed, and the digest is written into output in place.
    Sodium.crypto_generichash_blake2b(output, output.size, input, input.size, ByteArray(0), 0)
    return output
  }
}
