/*
 * Produces detached Ed25519 signatures with a secret key held for the signer's whole life.
 * SodiumVerifier checks them with the matching public key.
 */
package ru.fenmevio.express.domain_crypto.encryption.libsodium

import org.libsodium.jni.Sodium
import org.libsodium.jni.crypto.Util

class SodiumSigner (
  private val skBytes : ByteArray
) {
  fun sign(bytes: ByteArray) : ByteArray {
    // Ed25519 signature length
    val sm = Util.zeros(64)
    val siglen = IntArray(1)
    Sodium.crypto_sign_detached(sm, siglen, bytes, bytes.size, skBytes)
    // Returns a copy of the 64 signature bytes; siglen is never read.
    return Util.slice(sm, 0, 64)
  }
}
